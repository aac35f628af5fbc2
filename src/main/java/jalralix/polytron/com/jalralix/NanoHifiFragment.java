/*
 * Shows an infrared remote screen for one device type and sends one IR frame each time a key is
 * pressed. When the view is created, the type is read from the TYPE preferences (falling back to
 * UNIVERSAL), the matching rows are loaded through Database into the static Nanodata list, and the
 * header, ending, custom code and carrier frequency of the first row are cached in fields. Each
 * key listener takes its own code from Nanodata.get(0) and wraps it between those cached parts. It
 * hands the resulting int array to ConsumerIrManager.transmit and then vibrates briefly. The
 * volume keys also carry a RemoteRepeatKey touch listener whose callbacks build the same frame.
 * Tapping the title button opens typefragment so another type can be chosen.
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

import java.util.ArrayList;

/**
 * Must be hosted by MainActivity (see onAttach). Every key listener runs the same frame-building
 * steps and differs only in which Nanodata getter supplies the key code.
 */
public class NanoHifiFragment extends Fragment {

    /**
     * Layout inflated in onCreateView. onViewCreated looks up every button through this field
     * rather than through its view parameter, which is the same object returned from onCreateView.
     */
    private View rootView;
    private RelativeLayout slideActionBar, relativeLayout;
    Vibrator vibe;
    private MainActivity activity;
    /**
     * Vibration length in milliseconds passed to Vibrator.vibrate after each transmit, so every
     * key that actually sends buzzes for 50 ms.
     */
    private int getar = 50;
    private ImageButton butTv, butHomeT, butCompo, butDvd ,butHifi ,butAc ,butSpeakerAktif ,butSettopbox;
    private Button mute, power, title, subtitle, audio ,play,stop ,prog ,repeat , menu ,
            timer ,mode , egoto , record, sndmenu , ab ,setup;
    public Button setting;
    private ImageButton next , prev , volup , voldown;
    private Button up , down, left, right, enter , sleep;
    /**
     * customcode holds the convertHextobiner result of the row's custom code, and inversecustom
     * holds inverseBiner applied to that result. Both are set once in onViewCreated and reused by
     * every key, so only the key-specific half of the frame is converted on each press.
     */
    String customcode , inversecustom;
    /**
     * Carrier frequency passed as the first argument of ConsumerIrManager.transmit, which takes it
     * in hertz. It is copied from the first loaded row in onViewCreated.
     */
    int Transmit;
    private Button num1, num2, num3, num4, num5, num6, num7, num8, num9, num0;
    private SharedPreferences sharedPreferences;
    /**
     * Static, so it is shared by every instance of this fragment and replaced on each
     * onViewCreated. Listeners read Nanodata.get(0) at press time, so key codes come from
     * whichever list was loaded last. Header, ending, customcode and Transmit stay as this
     * instance loaded them. Only element 0 is read anywhere in this class.
     */
    public static ArrayList<NANOHIFI> Nanodata;
    private SharedPreferences sharedType;
    Database db;
    /**
     * Null when getSystemService returns no consumer IR service. Every send path checks it and
     * returns before transmitting or vibrating.
     */
    private ConsumerIrManager Ir;
    /**
     * Leading and trailing parts of every frame string, taken verbatim from the row. They are
     * joined as text with the converted codes, so they must already be in the same comma-separated
     * form that the later split expects.
     */
    private String header, ending;
    /**
     * Set on each onViewCreated from the hosting activity; the type dialog is shown on it.
     */
    private FragmentManager fm;
    private SharedPreferences sharedSetting;
    /**
     * Public and static, so it refers to the title button of the most recently created view. Its
     * text is set from the type on each onViewCreated.
     */
    public static Button imageviewNano;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself. Keeping the reference in rootView lets onViewCreated search this layout.
        rootView = inflater.inflate(R.layout.fira_nano_layout, container, false);
        return rootView;
    }

    /**
     * Repeat callback for volume up, driven by the RemoteRepeatKey set on volup. It builds the
     * same frame as the volup click listener and uses getVolup. It dereferences db, Nanodata and
     * the cached frame parts, so it must not fire before onViewCreated has assigned them.
     */
    private RemoteRepeatKey.RemoteRepeatKeyCallback mKeyCallbackUp = new RemoteRepeatKey.RemoteRepeatKeyCallback() {
        @Override
        public void onKeyPressed() {
            // The key code goes through convertHextobiner, and inverseBiner is applied to that
            // result. This mirrors how customcode and inversecustom were derived from the row's
            // custom code.
            String pesan = db.convertHextobiner(Nanodata.get(0).getVolup());
            String inversepesan = db.inverseBiner(pesan);
            // Frame order is header, custom code, inversecustom, key code, its inverse, then
            // ending. Each middle part passes through convertHextosinyal, and the parts are
            // concatenated with no separator added between them.
            String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                    db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
            // The pattern string is built before this check. When Ir is null the conversion still
            // runs, but nothing is sent and the vibration is skipped too.
            if (Ir == null) return;
            // split(",") relies on the parts already carrying commas at their joins. If one part
            // ended in "…,560" and the next began "560,…", the split would yield the single token
            // "560560". Java's split drops trailing empty strings, so a trailing comma in ending
            // adds no token, but a leading comma in header would produce an empty first token.
            // transmit reads the array as alternating on and off durations in microseconds,
            // starting with on.
            Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
            // Reached only after transmit returns normally, so the buzz marks a frame actually
            // handed to the IR service.
            vibe.vibrate(getar);
        }
    };

    /**
     * Volume-down counterpart of mKeyCallbackUp, driven by the RemoteRepeatKey on voldown. It
     * differs only in taking the key code from getVoldown.
     */
    private RemoteRepeatKey.RemoteRepeatKeyCallback mKeyCallbackDown = new RemoteRepeatKey.RemoteRepeatKeyCallback() {
        @Override
        public void onKeyPressed() {
            String pesan = db.convertHextobiner(Nanodata.get(0).getVoldown());
            String inversepesan = db.inverseBiner(pesan);
            String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                    db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
            if (Ir == null) return;
            Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
            vibe.vibrate(getar);
        }
    };
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the fragment is attached to a host that is not
        // MainActivity. onViewCreated depends on this reference for setDragView.
        activity = (MainActivity) context;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity is already set here, because onAttach always runs before onViewCreated in the
        // fragment lifecycle.
        slideActionBar = (RelativeLayout) rootView.findViewById(R.id.slide_action_bar);
        activity.setDragView(slideActionBar);
        relativeLayout = (RelativeLayout) rootView.findViewById(R.id.rel);
        sharedPreferences = getContext().getSharedPreferences("JENIS",Context.MODE_APPEND);
        vibe = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Must be assigned before the first getType call a few lines below, because getType reads
        // from it.
        sharedType =this.getContext().getSharedPreferences("TYPE",Context.MODE_APPEND);
        // The activity's support FragmentManager is used rather than the fragment's child manager,
        // so the type dialog is added at activity level.
        fm = getActivity().getSupportFragmentManager();
        imageviewNano= (Button)rootView.findViewById(R.id.imageViewnano);
        // The type is read once at this point. If the stored value changes later, this label only
        // changes when a new view is created or something writes to the static field.
        imageviewNano.setText("NANO HIFI - "+getType());
        imageviewNano.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the fixed jenis value AUDIO-NANOHIFI plus the type current at
                // click time. That type is read fresh through getType, not taken from the label.
                Bundle bundle = new Bundle();
                bundle.putString("jenis","AUDIO-NANOHIFI");
                bundle.putString("serial",getType());
                typefragment typefragment = new typefragment();
                typefragment.setArguments(bundle);
                // Shown under the tag "aa" on the FragmentManager captured in fm.
                typefragment.show(fm,"aa");
            }
        });
        // db has to exist before getAllNano just below and before any key press, because every
        // listener and both repeat callbacks convert through it.
        db = new Database(getContext());
        Ir = (ConsumerIrManager) getContext().getSystemService(Context.CONSUMER_IR_SERVICE);
        // getType is called again here, so the loaded rows match the label set above. Everything
        // after this assumes the list has at least one element. On an empty list, Nanodata.get(0)
        // throws IndexOutOfBoundsException and no buttons get wired.
        Nanodata = db.getAllNano(getType());
        header = Nanodata.get(0).getHeader();
        ending = Nanodata.get(0).getEnding();
        // The custom code and its inverse are the same for every key, so they are converted once
        // here instead of on each press.
        customcode = db.convertHextobiner(Nanodata.get(0).getCustomcode());
        inversecustom = db.inverseBiner(customcode);
        Transmit = Nanodata.get(0).getTransmit();
        butTv = (ImageButton) rootView.findViewById(R.id.but_tv);
        butHomeT= (ImageButton) rootView.findViewById(R.id.but_hometheatre);
        butCompo= (ImageButton) rootView.findViewById(R.id.but_compo);
        butDvd= (ImageButton) rootView.findViewById(R.id.but_dvd);
        butHifi= (ImageButton) rootView.findViewById(R.id.but_hifi);
        butSettopbox= (ImageButton) rootView.findViewById(R.id.but_settopbox);
        butSpeakerAktif= (ImageButton) rootView.findViewById(R.id.but_speakeraktif);
        butAc= (ImageButton) rootView.findViewById(R.id.but_ac);
        mute = (Button) rootView.findViewById(R.id.au_mute);
        power = (Button) rootView.findViewById(R.id.au_power);
        volup = (ImageButton) rootView.findViewById(R.id.au_volup);
        voldown = (ImageButton) rootView.findViewById(R.id.au_voldown);
        // Both volume keys get a RemoteRepeatKey touch listener with its INTERVAL and a callback
        // that sends the volume frame. A click listener sending the same frame is also attached to
        // each further down. How the two interact depends on RemoteRepeatKey's touch handling.
        volup.setOnTouchListener(new RemoteRepeatKey(RemoteRepeatKey.INTERVAL, mKeyCallbackUp));
        voldown.setOnTouchListener(new RemoteRepeatKey(RemoteRepeatKey.INTERVAL, mKeyCallbackDown));
        prev = (ImageButton) rootView.findViewById(R.id.au_prev);
        next = (ImageButton) rootView.findViewById(R.id.au_next);
        left = (Button) rootView.findViewById(R.id.au_left);
        up = (Button) rootView.findViewById(R.id.au_up);
        enter = (Button) rootView.findViewById(R.id.au_enter);
        down = (Button) rootView.findViewById(R.id.au_down);
        right = (Button) rootView.findViewById(R.id.au_right);
        num1 = (Button) rootView.findViewById(R.id.au_1);
        num2 = (Button) rootView.findViewById(R.id.au_2);
        num3 = (Button) rootView.findViewById(R.id.au_3);
        num4 = (Button) rootView.findViewById(R.id.au_4);
        num5 = (Button) rootView.findViewById(R.id.au_5);
        num6 = (Button) rootView.findViewById(R.id.au_6);
        num7 = (Button) rootView.findViewById(R.id.au_7);
        num8 = (Button) rootView.findViewById(R.id.au_8);
        num9 = (Button) rootView.findViewById(R.id.au_9);
        num0= (Button) rootView.findViewById(R.id.au_0);
        sleep = (Button) rootView.findViewById(R.id.au_sleep);
        title = (Button) rootView.findViewById(R.id.au_title);
        subtitle= (Button) rootView.findViewById(R.id.au_subtitle);
        audio= (Button) rootView.findViewById(R.id.au_audio);
        prog= (Button) rootView.findViewById(R.id.au_prog);
        setup= (Button) rootView.findViewById(R.id.au_setup);
        egoto= (Button) rootView.findViewById(R.id.au_goto);
        repeat= (Button) rootView.findViewById(R.id.au_repeat);
        ab= (Button) rootView.findViewById(R.id.au_ab);
        menu= (Button) rootView.findViewById(R.id.au_menu);
        mode= (Button) rootView.findViewById(R.id.au_mode);
        timer= (Button) rootView.findViewById(R.id.au_timer);
        sndmenu= (Button) rootView.findViewById(R.id.au_sndmenu);
        record= (Button) rootView.findViewById(R.id.au_record);
        play= (Button) rootView.findViewById(R.id.au_play);
        stop= (Button) rootView.findViewById(R.id.au_stop);

        // From here on, every listener follows the same five steps. It converts the key's code,
        // takes its inverseBiner form, wraps both around the cached header, custom code and
        // ending, returns if Ir is null, and otherwise transmits and vibrates for getar
        // milliseconds.
        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getMute());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                // Returning here also skips the vibration, so a device without an IR service gives
                // no feedback on any key.
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Power uses getPower. Like every key, it sends the same frame regardless of the device's
        // current state, so toggling is left to the receiver.
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getPower());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Click path for volume up, separate from mKeyCallbackUp. Both read getVolup, so a change
        // to that code in the loaded row affects both paths.
        volup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getVolup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Click path for volume down, matching mKeyCallbackDown through getVoldown.
        voldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getVoldown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Play takes its code from getPlay and stop, below, from getStop. Neither keeps any local
        // playback state.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getPlay());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getStop());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // The previous button sends the code returned by getBf, not a getter named after the
        // button.
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getBf());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // The next button sends the code returned by getFf.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getFf());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Menu reads getMenu. A null Ir makes this, like every key, a silent no-op.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getMenu());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // The four direction keys and enter read getLeft, getUp, getEnter, getDown and getRight in
        // the order they are wired here.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getLeft());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getUp());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getEnter());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getDown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getRight());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Each digit key reads its own getter, getNum1 through getNum9 and getNum0. Nothing else
        // differs between the ten listeners.
        num1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum1());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        num2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum2());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        num3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum3());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        num4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum4());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        num5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum5());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        num6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum6());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        num7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum7());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        num8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum8());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        num9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum9());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        num0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum0());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sleep sends the getSleep code once per tap and has no repeat listener.
        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getSleep());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Title, subtitle and audio read getTitle, getSubtitle and getAudio.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getTitle());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getSubtitle());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getAudio());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Prog reads getProg.
        prog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getProg());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Setup reads getSetup.
        setup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getSetup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // The egoto button reads getEgoto.
        egoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getEgoto());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Repeat reads getRepeat and, below, ab reads getAb. Both send a single frame per tap.
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getRepeat());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        ab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getAb());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Record reads getRecord.
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getRecord());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Mode reads getMode.
        mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getMode());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Timer reads getTimer.
        timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getTimer());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sndmenu reads getSndmenu. It is the last key wired; after this, each press depends only
        // on the fields assigned earlier in this method.
        sndmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getSndmenu());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit , db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

    }

    /**
     * Returns the NANOHIFI entry from the TYPE preferences, or UNIVERSAL when no entry is stored.
     * For example, with nothing stored, the title reads "NANO HIFI - UNIVERSAL" and getAllNano
     * receives "UNIVERSAL". sharedType must already be set, so this is only callable from
     * onViewCreated onward.
     */
    private String getType(){
        String type = null;
        if (sharedType.getString("NANOHIFI", null)==null) {
            type = "UNIVERSAL";
        }else{
            type = sharedType.getString("NANOHIFI", null);
        }


        return type;
    }

    /**
     * Animates the int property named propertyName on view to value over duration milliseconds.
     * Given a single value, ObjectAnimator.ofInt starts from the current value read through the
     * property's getter, so view needs matching get and set methods for that name.
     */
    private void playAnimation(View view, String propertyName, int value, int duration) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(view, propertyName, value).setDuration(duration);
        objectAnimator.start();
    }
}
