/*
 * Shows a television remote-control screen and sends one infrared frame through ConsumerIrManager
 * for each key pressed. When the view is created, onViewCreated asks Database for the TV rows of
 * the type chosen by getType, then caches from the first row its header, ending, carrier value and
 * converted custom code, and binds one listener per key. Every listener, and both volume repeat
 * callbacks, reads that key's code from the first row at press time and joins six pieces into one
 * comma-separated string: header, custom code, inverted custom code, key code, inverted key code
 * and ending. It then transmits that string and vibrates. onAttach must run before onViewCreated,
 * which the fragment lifecycle ensures, because onViewCreated hands the drag view to the host
 * activity.
 */
package jalralix.polytron.com.jalralix;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import java.util.ArrayList;

public class TvFragment extends Fragment {
    /**
     * Host activity, set in onAttach; onViewCreated uses it to register the slide bar as the drag
     * view.
     */
    private MainActivity activity;
    /**
     * The layout inflated in onCreateView. onViewCreated looks every button up here rather than in
     * its view parameter, which is the same object because the framework passes along the view
     * that onCreateView returned.
     */
    private View rootView;
    private RelativeLayout slideActionBar, relativeLayout;

    /**
     * Each onViewCreated sets these. imageviewTV is static, so it points at the label of the most
     * recently created view.
     */
    private ToggleButton toggleButton;
    private FragmentManager fm;

    public Button setting;
    public static Button imageviewTV;

    /**
     * Custom code after db.convertHextobiner, and the inverseBiner result of that. Both are
     * computed once in onViewCreated and passed through convertHextosinyal on every press, so a
     * change to the row's custom code only takes effect after the view is created again.
     */
    String customcode, inversecustom;
    /**
     * Created in onViewCreated; every listener and repeat callback calls its conversion methods,
     * so none of them may run before that assignment.
     */
    Database db;
    /**
     * Length passed to Vibrator.vibrate, which takes milliseconds, so each transmitted key buzzes
     * for 50 ms; being static, it is shared by every instance.
     */
    private static int getar = 50;
    Vibrator vibe;
    private boolean isVibrate, isSound;
    /**
     * Leading and trailing pieces of every frame, copied from the first TV row in onViewCreated
     * and joined as plain strings. They must carry their own commas, because the join adds none
     * before the result is split on commas.
     */
    private String ending, header;

    private SharedPreferences sharedPreferences, sharedSetting, sharedType;

    /**
     * These button fields are set when the view is created, and the listeners stay bound to the
     * views they were set on.
     */
    private Button  butMsi, butLang, butSubw, butEfec, ezcast, zoom, info;
    private Button butMute, butPower, butFav, butSwap;
    private Button butRed, butGreen, butYellow, butBlue;
    private Button butNum0, butNum1, butNum2, butNum3, butNum4, butNum5, butNum6, butNum7, butNum8, butNum9;
    private Button butStop, butPsource, butPrev, butNext, butPlay, butFb, butFf;
    private ImageButton butHifi, butSettopbox,  butTv, butDvd, butCompo, butAc;
    private Button butInput, butRecord, butRepeat, butPip, butMenu, butBack;
    private Button butNavup, butNavdown, butNavleft, butNavright, butNaventer;
    private Button butPic, butSound, butAna, butSurr, butStill, butMain, butPsv;

    private ImageButton butSpeakerAktif, butHomeT, butChdown, butChup, butVolup, butVoldown;

    /**
     * Infrared emitter service. getSystemService returns null when the service is absent, and each
     * sender then returns before transmitting or vibrating.
     */
    private ConsumerIrManager Ir;

    /**
     * Carrier frequency handed as the first argument to ConsumerIrManager.transmit, taken once
     * from the first TV row in onViewCreated.
     */
    int Transmit;

    /**
     * Static, so every TvFragment instance shares one list. Listeners read TVdata.get(0) when
     * pressed, so after another instance reloads it, this instance sends the new row's key codes
     * with its own cached header, ending and custom code.
     */
    public static ArrayList<TV> TVdata;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the inflated layout so onViewCreated can find its children; attachToRoot is false
        // because the fragment manager adds the view to container itself.
        return rootView = inflater.inflate(R.layout.fira_tv_layout, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than MainActivity.
        activity = (MainActivity) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        slideActionBar = (RelativeLayout) rootView.findViewById(R.id.slide_action_bar);
        // Needs activity, which onAttach set; the lifecycle calls onAttach before onCreateView and
        // onViewCreated.
        activity.setDragView(slideActionBar);
        relativeLayout = (RelativeLayout) rootView.findViewById(R.id.reltv);
        sharedPreferences = getContext().getSharedPreferences("JENIS", Context.MODE_APPEND);
        sharedType = getContext().getSharedPreferences("TYPE", Context.MODE_APPEND);
        vibe = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Kept for the title button's dialog.
        fm = getActivity().getSupportFragmentManager();

        //init this button
        imageviewTV = (Button) rootView.findViewById(R.id.imageView);
        // Disabled and not clickable, so this button only displays its text and ignores taps.
        imageviewTV.setClickable(false);
        imageviewTV.setEnabled(false);

        db = new Database(getContext());
        // May be null on devices without an infrared service. Listeners are still bound, so every
        // key shows and responds to taps but sends nothing there.
        Ir = (ConsumerIrManager) getContext().getSystemService(Context.CONSUMER_IR_SERVICE);

        // getType reads sharedType, so the sharedType assignment above must come first. The list
        // holds the rows Database returns for that type, or for "UNIVERSAL" when no type was
        // saved.
        TVdata = db.getAllTV(getType());
        // Only the first row is read anywhere in this class. If getAllTV returns an empty list,
        // this get(0) throws IndexOutOfBoundsException and no key listener is ever bound.
        header = TVdata.get(0).getHeader();
        ending = TVdata.get(0).getEnding();
        // The custom-code field goes through convertHextobiner here and through convertHextosinyal
        // at send time; inversecustom, built from it by inverseBiner, follows it in each frame.
        customcode = db.convertHextobiner(TVdata.get(0).getCustomcode());
        inversecustom = db.inverseBiner(customcode);
        // Cached once, so every key of this view transmits on the same carrier frequency until the
        // view is recreated.
        Transmit = TVdata.get(0).getTransmit();

        butMute = (Button) rootView.findViewById(R.id.au_mute);
        butPower = (Button) rootView.findViewById(R.id.au_power);
        butVolup = (ImageButton) rootView.findViewById(R.id.volup1);
        butVoldown = (ImageButton) rootView.findViewById(R.id.voldown1);
        // Touches on the volume buttons go to RemoteRepeatKey with its INTERVAL constant and a
        // callback that builds the same frame as the volume click listeners below. The callbacks
        // are field initializers, so they already exist when passed here.
        butVolup.setOnTouchListener(new RemoteRepeatKey(RemoteRepeatKey.INTERVAL, mKeyCallbackUp));
        butVoldown.setOnTouchListener(new RemoteRepeatKey(RemoteRepeatKey.INTERVAL, mKeyCallbackDown));
        butChup = (ImageButton) rootView.findViewById(R.id.chup);
        butChdown = (ImageButton) rootView.findViewById(R.id.chdown);
        butMenu = (Button) rootView.findViewById(R.id.menu);
        butBack = (Button) rootView.findViewById(R.id.back);
        butNavleft = (Button) rootView.findViewById(R.id.navleft);
        butNavup = (Button) rootView.findViewById(R.id.navup);
        butNaventer = (Button) rootView.findViewById(R.id.naventer);
        butNavdown = (Button) rootView.findViewById(R.id.navdown);
        butNavright = (Button) rootView.findViewById(R.id.navright);
        butStop = (Button) rootView.findViewById(R.id.stop);
        butRepeat = (Button) rootView.findViewById(R.id.repeat);
        butRecord = (Button) rootView.findViewById(R.id.record);
        butInput = (Button) rootView.findViewById(R.id.input1);
        butFav = (Button) rootView.findViewById(R.id.fav);
        butSwap = (Button) rootView.findViewById(R.id.swap);
        butNum1 = (Button) rootView.findViewById(R.id.num1);
        butNum2 = (Button) rootView.findViewById(R.id.num2);
        butNum3 = (Button) rootView.findViewById(R.id.num3);
        butNum4 = (Button) rootView.findViewById(R.id.num4);
        butNum5 = (Button) rootView.findViewById(R.id.num5);
        butNum6 = (Button) rootView.findViewById(R.id.num6);
        butNum7 = (Button) rootView.findViewById(R.id.num7);
        butNum8 = (Button) rootView.findViewById(R.id.num8);
        butNum9 = (Button) rootView.findViewById(R.id.num9);
        butNum0 = (Button) rootView.findViewById(R.id.num0);
        butFb = (Button) rootView.findViewById(R.id.fb);
        butPlay = (Button) rootView.findViewById(R.id.play);
        butFf = (Button) rootView.findViewById(R.id.ff);
        butPrev = (Button) rootView.findViewById(R.id.prev);
        butNext = (Button) rootView.findViewById(R.id.next);
        butPsv = (Button) rootView.findViewById(R.id.psv);

        butRed = (Button) rootView.findViewById(R.id.au_red);
        butGreen = (Button) rootView.findViewById(R.id.au_green);
        butYellow = (Button) rootView.findViewById(R.id.au_yellow);
        butBlue = (Button) rootView.findViewById(R.id.au_blue);

        butPic = (Button) rootView.findViewById(R.id.pic);
        butSound = (Button) rootView.findViewById(R.id.sound);
        butSurr = (Button) rootView.findViewById(R.id.surr);
        butAna = (Button) rootView.findViewById(R.id.ana);
        butStill = (Button) rootView.findViewById(R.id.still);
        butMain = (Button) rootView.findViewById(R.id.main);
        butPip = (Button) rootView.findViewById(R.id.pip);
        butPsource = (Button) rootView.findViewById(R.id.psource);
        butMsi = (Button) rootView.findViewById(R.id.msi);
        butLang = (Button) rootView.findViewById(R.id.lang);
        butSubw = (Button) rootView.findViewById(R.id.subw);
        butEfec = (Button) rootView.findViewById(R.id.efec);

        ezcast = (Button) rootView.findViewById(R.id.ezcast);
        zoom = (Button) rootView.findViewById(R.id.zoom);
        info = (Button) rootView.findViewById(R.id.info);

        // Every key listener from here on has this shape and differs only in which getter of the
        // first row supplies the key code; this one uses getEzcast.
        ezcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key code is read from TVdata on every press rather than cached, then
                // converted with convertHextobiner; the inverseBiner of that result is placed
                // right after it in the frame.
                String pesan = db.convertHextobiner(TVdata.get(0).getEzcast());
                String inversepesan = db.inverseBiner(pesan);
                // Order inside the frame: header, custom code, inverted custom code, key code,
                // inverted key code, ending. Each middle piece goes through convertHextosinyal and
                // the pieces are joined with no separator. Example: pieces "1,2," and "3," join to
                // "1,2,3,", which split(",") turns into three elements because String.split drops
                // trailing empty strings.
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                // Checked only after the frame is built, so the conversions run even without an
                // emitter, but then nothing is sent and no vibration follows.
                if (Ir == null) return;
                // convertarray turns the split strings into the int array transmit takes. Transmit
                // is the carrier frequency, and ConsumerIrManager reads the array as alternating
                // on and off durations in microseconds.
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                // Runs only after transmit returns, so if transmit throws, the exception leaves
                // onClick and the phone does not vibrate.
                vibe.vibrate(getar);
            }
        });
        // Same frame layout with getZoom as the key code; header, ending and custom code are the
        // values cached in onViewCreated.
        zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pesan = db.convertHextobiner(TVdata.get(0).getZoom());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getInfo supplies the key code; the listener sends one frame per click and keeps no state
        // between clicks.
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pesan = db.convertHextobiner(TVdata.get(0).getInfo());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Mute frame from getMute. Nothing here records whether sound is muted, so every press
        // sends the identical frame.
        butMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getMute());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getPower supplies the key code. As with mute, no on or off state is kept here, and
        // repeated presses send the same frame each time.
        butPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getPower());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Input frame from getInput, sent once per click with the same header, custom code and
        // carrier as every other key of this view.
        butInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getInput());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame from getVolup, the same one mKeyCallbackUp builds. A click reaches this
        // listener only if the RemoteRepeatKey touch listener leaves the touch unconsumed, because
        // a touch listener that returns true stops the view's own click handling.
        butVolup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getVolup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Counterpart of the volume-up pair: getVoldown supplies the key code, shared with
        // mKeyCallbackDown, and the same touch-versus-click rule decides whether this listener
        // fires.
        butVoldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getVoldown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // butChup is an ImageButton, so the layout's chup view must be one for the cast at its
        // lookup to succeed; the frame uses getChup.
        butChup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getChup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getChdown supplies the key code. No touch listener is attached to the channel keys, so
        // each click sends exactly one frame.
        butChdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getChdown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Menu frame from getMenu, built and sent like every other key.
        butMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getMenu());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getBack supplies the key code; like every key here, it goes to the receiver and never
        // triggers the fragment's own back navigation.
        butBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getBack());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // First of five navigation keys. Each reads its own getter (getNavleft here) and shares
        // the frame layout, so the receiver tells them apart only by the key code and its inverse.
        butNavleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNavleft());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Navigation up, from getNavup.
        butNavup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNavup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Confirm key of the navigation group, from getNaventer.
        butNaventer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNaventer());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Navigation down, from getNavdown.
        butNavdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNavdown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Navigation right, from getNavright, last of the five navigation listeners.
        butNavright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNavright());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getFav supplies the key code for this button.
        butFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getFav());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getSwap supplies the key code; the frame is built from the row at press time like the
        // rest.
        butSwap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getSwap());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Digit keys, one listener each, with getNum1 here. Each press is its own frame and
        // nothing is buffered, so a multi-digit number reaches the receiver as a series of
        // separate frames.
        butNum1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum1());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Digit 2, from getNum2.
        butNum2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum2());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Digit 3, from getNum3.
        butNum3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum3());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Digit 4, from getNum4.
        butNum4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum4());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Digit 5, from getNum5.
        butNum5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum5());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Digit 6, from getNum6.
        butNum6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum6());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Digit 7, from getNum7.
        butNum7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum7());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Digit 8, from getNum8.
        butNum8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum8());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Digit 9, from getNum9.
        butNum9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum9());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Digit 0, from getNum0; it is bound after 9 here, and binding order does not affect which
        // frame each button sends.
        butNum0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum0());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Playback group starts here: getFb supplies the key code, and each playback key is a
        // single click with no repeat helper.
        butFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getFb());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getPlay supplies the key code. No play or pause state is tracked, so each press sends
        // the same frame.
        butPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getPlay());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getFf supplies the key code.
        butFf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getFf());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getPrev supplies the key code.
        butPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getPrev());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getStop supplies the key code.
        butStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getStop());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getNext supplies the key code.
        butNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNext());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getRepeat supplies the key code; it sends one frame per click and does not resend
        // anything by itself.
        butRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getRepeat());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getRecord supplies the key code.
        butRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getRecord());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getPsv supplies the key code.
        butPsv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getPsv());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Colour keys, one listener each, with getRed here; they differ only in the getter used
        // for the key code.
        butRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getRed());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Green colour key, from getGreen.
        butGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getGreen());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Yellow colour key, from getYellow.
        butYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getYellow());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Blue colour key, from getBlue.
        butBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getBlue());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getPic supplies the key code.
        butPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getPic());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getSound supplies the key code.
        butSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getSound());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getSurr supplies the key code.
        butSurr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getSurr());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getAna supplies the key code.
        butAna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getAna());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getStill supplies the key code.
        butStill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getStill());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getMain supplies the key code.
        butMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getMain());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getPip supplies the key code.
        butPip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getPip());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getPsource supplies the key code.
        butPsource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getPsource());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getMsi supplies the key code.
        butMsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getMsi());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getLang supplies the key code.
        butLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getLang());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // getSubw supplies the key code.
        butSubw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getSubw());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Last key listener bound in onViewCreated; getEfec supplies the key code.
        butEfec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getEfec());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
    }

    /**
     * A field initializer, so it exists before onViewCreated passes it to RemoteRepeatKey. It
     * reads db, TVdata, header, customcode and Ir only when invoked, and onViewCreated assigns all
     * of them before attaching the touch listener.
     */
    private RemoteRepeatKey.RemoteRepeatKeyCallback mKeyCallbackUp
            = new RemoteRepeatKey.RemoteRepeatKeyCallback() {
        @Override
        public void onKeyPressed() {
            // Same key code and frame layout as the volume-up click listener, so both paths
            // transmit identical frames.
            String pesan = db.convertHextobiner(TVdata.get(0).getVolup());
            String inversepesan = db.inverseBiner(pesan);

            String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                    + db.convertHextosinyal(inversepesan) + ending;
            // Without an emitter the callback returns early, so the key produces neither frames
            // nor vibration however often it is invoked.
            if (Ir == null) return;
            Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
            vibe.vibrate(getar);
        }
    };
    /**
     * Mirror of mKeyCallbackUp for the volume-down button, using getVoldown for the key code.
     */
    private RemoteRepeatKey.RemoteRepeatKeyCallback mKeyCallbackDown
            = new RemoteRepeatKey.RemoteRepeatKeyCallback() {
        @Override
        public void onKeyPressed() {
            String pesan = db.convertHextobiner(TVdata.get(0).getVoldown());
            String inversepesan = db.inverseBiner(pesan);
            String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan)
                    + db.convertHextosinyal(inversepesan) + ending;
            if (Ir == null) return;
            Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
            // Every invocation vibrates for getar milliseconds, so each frame sent through this
            // callback gets its own buzz.
            vibe.vibrate(getar);
        }
    };

    /**
     * ObjectAnimator.ofInt with a single value animates the named int property from its current
     * getter value to value over duration milliseconds. For example, propertyName "rotation" would
     * need int accessors on view. The view must have a public setter named after propertyName, or
     * the animator cannot find the property.
     */
    private void playAnimation(View view, String propertyName, int value, int duration) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(view, propertyName, value).setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Returns the TV type saved under key "TV" in the TYPE preferences, or "UNIVERSAL" when none
     * is saved; onViewCreated passes the result to getAllTV. sharedType must be assigned before
     * this call, or it throws NullPointerException.
     */
    private String getType(){
        String type;
        // A missing key returns the null default, which selects the fallback; otherwise the stored
        // value is read a second time for the else branch.
        if(sharedType.getString("TV", null) == null){
            type = "UNIVERSAL";
        }else{
            type = sharedType.getString("TV", null);
        }
        return type;
    }
}
