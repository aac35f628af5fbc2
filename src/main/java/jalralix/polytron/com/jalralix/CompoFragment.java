/*
 * Shows a remote-control screen for one audio-compo device type and sends each key press as an
 * infrared pattern through the platform's ConsumerIrManager. onAttach keeps the hosting
 * MainActivity and onCreateView inflates the layout. onViewCreated then reads the stored type from
 * the TYPE preferences, loads that type's rows from Database, caches the header, ending, custom
 * code and carrier frequency of the first row, and binds the keys. Each key handler builds the
 * same six-part comma-separated string from those cached fields plus its own stored key code,
 * turns it into an int array through Database, transmits it and vibrates. Volume up and down also
 * get RemoteRepeatKey touch listeners that run the same sequence through two callback fields.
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
 * The lifecycle drives all setup here. onAttach runs before onViewCreated, which needs activity
 * for setDragView. Every key listener depends on db, Compodata, Ir, vibe and the cached frame
 * pieces, and onViewCreated assigns all of these before it registers any listener.
 */
public class CompoFragment extends Fragment {
    /**
     * Each onViewCreated sets these to the views of its layout. imageviewCompo is static, so the
     * type dialog reaches the label of the most recently created view.
     */
    public Button stop, play, power, eject, mute, setting;
    public static Button imageviewCompo;
    /**
     * These key buttons are private. Each one is found in onViewCreated and gets its own click
     * listener that sends a single frame; the listeners differ only in which COMPO getter supplies
     * the key code.
     */
    private Button osd,browser,clock,ereturn,egoto,sleep,repeat,multimedia,ab;
    private Button red,green,yellow,blue;
    private Button slow,step,sound,karaoke,zoom,menu,enter,up,down,left,right;
    private Button num1,num2,num3,num4,num5,num6,num7,num8,num9,num0;
    private Button title,subtitle,pn,prog,add,funct,audio,setup;

    private Button next,prev;
    /**
     * These four are ImageButtons, so the layout views with these ids must be ImageButtons or the
     * casts in onViewCreated throw ClassCastException. volup and voldown also carry
     * RemoteRepeatKey touch listeners.
     */
    private ImageButton ff,bf,volup,voldown;

    /**
     * customcode holds the result of db.convertHextobiner on the first row's custom code, and
     * inversecustom holds db.inverseBiner applied to customcode. Both are computed once per
     * onViewCreated and reused by every key.
     */
    String customcode,inversecustom;
    /**
     * header and ending are taken as is from the first COMPO row and open and close every frame
     * string. They are cached per view creation, so replacing Compodata alone does not change
     * them.
     */
    private String header,ending;
    /**
     * Carrier frequency passed as the first argument of ConsumerIrManager.transmit, which takes it
     * in hertz. It is read from the first COMPO row in onViewCreated and used for every key of the
     * loaded type.
     */
    int Transmit;
    /**
     * Vibration length in milliseconds for Vibrator.vibrate(long). Every press, whether a click or
     * a repeat callback, vibrates for 50 ms, and only after transmit has returned.
     */
    private static int getar=50;
    /**
     * Obtained from the vibrator system service in onViewCreated. It is called only after a
     * transmit, never on its own.
     */
    Vibrator vibe;
    View rootView;
    /**
     * Platform infrared service. It is null when getSystemService returns no ConsumerIrManager,
     * and every handler checks for that before transmitting.
     */
    private ConsumerIrManager Ir;
    /**
     * Created anew in each onViewCreated with the fragment's context. It supplies the COMPO rows
     * and every string and array conversion used to build frames.
     */
    Database db;
    /**
     * Taken from the hosting activity in onViewCreated. It is used only to show the
     * type chooser dialog.
     */
    private FragmentManager fm;
    /**
     * sharedType points at the TYPE file, whose COMPO key selects which rows onViewCreated loads
     * and what the label shows.
     */
    private SharedPreferences sharedPreferences,sharedType,sharedSetting;
    /**
     * Static, so every instance of this fragment shares it and other classes can reach it.
     * onViewCreated replaces it with the rows for the current type, and handlers read their key
     * code from element 0 on each press.
     */
    public static ArrayList<COMPO> Compodata;
    private RelativeLayout slideActionBar,relativeLayout;
    /**
     * The host activity, set in onAttach by a cast and used to register the slide action bar as
     * its drag view.
     */
    private MainActivity activity;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fira_compo_layout,container,false);
        return rootView;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any host other than
        // MainActivity.
        activity = (MainActivity) context;

    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        slideActionBar = (RelativeLayout) rootView.findViewById(R.id.slide_action_bar);
        // The slide action bar found in this layout is handed to the activity as its drag view.
        // This is why activity must already be set by onAttach.
        activity.setDragView(slideActionBar);
        relativeLayout=(RelativeLayout) rootView.findViewById(R.id.rel);
        sharedPreferences=getContext().getSharedPreferences("JENIS",Context.MODE_APPEND);
        vibe=(Vibrator)getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // The TYPE file is the one getType reads. Each onViewCreated fetches it again from the
        // current context.
        sharedType= getContext().getSharedPreferences("TYPE",Context.MODE_APPEND);
        fm=getActivity().getSupportFragmentManager();
        imageviewCompo=(Button) rootView.findViewById(R.id.imageViewcompo);
        // The label text is COMPO- followed by getType(). For example, it reads COMPO-UNIVERSAL
        // when the TYPE file has no COMPO entry.
        imageviewCompo.setText("COMPO-"+getType());
        imageviewCompo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the label opens typefragment with jenis set to AUDIO-COMPO and serial
                // set to the type read at tap time, not at view creation. The dialog is shown
                // through the activity's fragment manager under the tag aa.
                Bundle args=new Bundle();
                args.putString("jenis","AUDIO-COMPO");
                args.putString("serial",getType());
                typefragment typefragment=new typefragment();
                typefragment.setArguments(args);
                typefragment.show(fm,"aa");
            }
        });
        // Everything from here to the first listener is read once per view creation. If the stored
        // type changes, the frame pieces follow only after onViewCreated runs again.
        db = new Database(getContext());
        Ir = (ConsumerIrManager)getContext().getSystemService(Context.CONSUMER_IR_SERVICE);
        // Loads the rows for the current type, and only element 0 is ever used. An empty list
        // makes get(0) throw IndexOutOfBoundsException here, before any key is bound.
        Compodata = db.getAllCompo(getType());
        header = Compodata.get(0).getHeader();
        ending = Compodata.get(0).getEnding();
        // customcode is converted once here and is passed through convertHextosinyal inside every
        // handler, so each press repeats only that second step for the custom code.
        customcode = db.convertHextobiner(Compodata.get(0).getCustomcode());
        // inversecustom is derived from the already converted customcode and is never read from
        // the row.
        inversecustom = db.inverseBiner(customcode);
        // This frequency is used for every transmit until the view is created again and reads a
        // new first row.
        Transmit = Compodata.get(0).getTransmit();

        //initalize

        mute=(Button)rootView.findViewById(R.id.au_mute);
        // Each id must exist in fira_compo_layout. A missing one leaves its field null, and the
        // matching setOnClickListener below then throws NullPointerException.
        power=(Button)rootView.findViewById(R.id.au_power);
        eject=(Button)rootView.findViewById(R.id.au_eject);
        volup=(ImageButton)rootView.findViewById(R.id.au_volup);
        voldown=(ImageButton)rootView.findViewById(R.id.au_voldown);
        // volup and voldown get a RemoteRepeatKey touch listener with the INTERVAL constant and a
        // callback field. The callbacks are built when the fragment is constructed, but they read
        // db, Compodata, Ir and the cached pieces only when called, and those are all set above.
        volup.setOnTouchListener(new RemoteRepeatKey(RemoteRepeatKey.INTERVAL, mKeyCallbackUp));
        voldown.setOnTouchListener(new RemoteRepeatKey(RemoteRepeatKey.INTERVAL, mKeyCallbackDown));
        next=(Button)rootView.findViewById(R.id.au_next);
        prev=(Button)rootView.findViewById(R.id.au_prev);
        play=(Button)rootView.findViewById(R.id.au_play);
        stop=(Button)rootView.findViewById(R.id.au_stop);
        bf=(ImageButton)rootView.findViewById(R.id.au_bf);
        ff=(ImageButton)rootView.findViewById(R.id.au_ff);
        funct=(Button)rootView.findViewById(R.id.au_funct);
        menu=(Button)rootView.findViewById(R.id.au_menu);
        left=(Button)rootView.findViewById(R.id.au_left);
        up=(Button)rootView.findViewById(R.id.au_up);
        enter=(Button)rootView.findViewById(R.id.au_enter);
        down=(Button)rootView.findViewById(R.id.au_down);
        right=(Button)rootView.findViewById(R.id.au_right);
        num1=(Button)rootView.findViewById(R.id.au_1);
        num2=(Button)rootView.findViewById(R.id.au_2);
        num3=(Button)rootView.findViewById(R.id.au_3);
        num4=(Button)rootView.findViewById(R.id.au_4);
        num5=(Button)rootView.findViewById(R.id.au_5);
        num6=(Button)rootView.findViewById(R.id.au_6);
        num7=(Button)rootView.findViewById(R.id.au_7);
        num8=(Button)rootView.findViewById(R.id.au_8);
        num9=(Button)rootView.findViewById(R.id.au_9);
        num0=(Button)rootView.findViewById(R.id.au_0);
        multimedia=(Button)rootView.findViewById(R.id.au_multimedia);
        osd=(Button)rootView.findViewById(R.id.au_osd);
        sleep=(Button)rootView.findViewById(R.id.au_sleep);
        title=(Button)rootView.findViewById(R.id.au_title);
        subtitle=(Button)rootView.findViewById(R.id.au_subtitle);
        audio=(Button)rootView.findViewById(R.id.au_audio);
        pn=(Button)rootView.findViewById(R.id.au_pn);
        prog=(Button)rootView.findViewById(R.id.au_prog);
        add=(Button)rootView.findViewById(R.id.au_add);
        setup=(Button)rootView.findViewById(R.id.au_setup);
        sound=(Button)rootView.findViewById(R.id.au_sound);
        karaoke=(Button)rootView.findViewById(R.id.au_karaoke);
        zoom=(Button)rootView.findViewById(R.id.au_zoom);
        clock=(Button)rootView.findViewById(R.id.au_clock);
        ereturn=(Button)rootView.findViewById(R.id.au_return);
        egoto=(Button)rootView.findViewById(R.id.au_goto);
        browser=(Button)rootView.findViewById(R.id.au_browser);
        repeat=(Button)rootView.findViewById(R.id.au_repeat);
        ab=(Button)rootView.findViewById(R.id.au_ab);
        slow=(Button)rootView.findViewById(R.id.au_slow);
        step=(Button)rootView.findViewById(R.id.au_step);
        red=(Button)rootView.findViewById(R.id.au_red);
        green=(Button)rootView.findViewById(R.id.au_green);
        yellow=(Button)rootView.findViewById(R.id.au_yellow);
        blue=(Button)rootView.findViewById(R.id.au_blue);
        //on clicklistener
        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every key handler below uses this sequence and differs only in the COMPO getter.
                // The key code is fetched from Compodata.get(0) on each press, so it follows
                // whatever list the static field holds at that moment. header, ending and the
                // custom-code pair stay as cached at view creation.
                String pesan=db.convertHextobiner(Compodata.get(0).getMute());
                // inversepesan is always derived from pesan. The frame therefore carries the key
                // code followed by its inverseBiner form, just as customcode is followed by
                // inversecustom.
                String inversepesan=db.inverseBiner(pesan);
                // The six pieces are joined in the order header, customcode, inversecustom, pesan,
                // inversepesan, ending, and no separator is added. The pieces must carry their own
                // commas for split to give one number per element. For example, "10,20," followed
                // by "30,40," splits into 10, 20, 30, 40, but "10,20" followed by "30,40," splits
                // into 10, 2030, 40. A trailing comma is harmless because split drops trailing
                // empty strings.
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                // The pattern is built before this check, so the Database calls run even without
                // an IR service. When Ir is null the handler returns without transmitting and
                // without vibrating.
                if (Ir == null) return;
                // transmit takes the carrier frequency in hertz and an int array of alternating on
                // and off durations in microseconds. Transmit supplies the frequency, and
                // convertarray turns the split strings into that array. Click handlers run on the
                // main thread, so this call does too.
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                // The vibration comes after transmit, so a buzz means the transmit call returned.
                // getar makes it 50 ms.
                vibe.vibrate(getar);
            }
        });
        // Sends the frame built from getPower. If Compodata is empty at press time, get(0) throws
        // inside this handler before the Ir check is reached.
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getPower());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);

            }
        });
        // Sends the frame for getEject. Nothing is stored between presses, so two taps send two
        // identical frames.
        eject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getEject());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);

            }
        });
        // volup has this click listener and the RemoteRepeatKey touch listener. On Android, a
        // touch listener that returns true from onTouch stops the click from being performed, so
        // whether a tap sends one frame or two depends on RemoteRepeatKey.
        volup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getVolup());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Same pairing as volup. This click path and mKeyCallbackDown build identical frames from
        // getVoldown, so the stored code reaches the emitter the same way whichever path fires.
        voldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getVoldown());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getNext. next and prev are plain Buttons, while the seek keys bf and
        // ff are ImageButtons; the frame logic is the same for both kinds.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getNext());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getPrev. It has no repeat listener, so holding the key still sends a
        // single frame.
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getPrev());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getPlay. play and stop are public fields that other classes can
        // reach, but their listeners are bound only here.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getPlay());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getStop. The Database conversions and the transmit both run on the
        // main thread inside this click.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getStop());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getBf. bf has only a click listener, so holding it sends one frame,
        // unlike volup and voldown.
        bf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getBf());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getFf. As with bf, each tap gives at most one transmit and one 50 ms
        // vibration.
        ff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getFf());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getFunct, assembled in the same order: header, customcode,
        // inversecustom, key, inverse key, ending.
        funct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getFunct());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getMenu. Menu, the four arrows and enter each use their own getter
        // on the same first row.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getMenu());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getLeft. Each direction has its own getter, so the code a direction
        // sends comes only from its column in the stored row.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getLeft());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getUp. Like the other arrows it has no repeat behaviour, so holding
        // it sends one frame.
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getUp());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getEnter. The Ir null check comes after the pattern string is built,
        // so the conversions still run on devices without an IR service.
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getEnter());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getDown. The vibration is skipped whenever the early return for a
        // null Ir is taken, so no buzz means nothing was sent.
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getDown());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getRight. split receives the whole six-part string, so an empty
        // piece between two commas would become an empty element in the array given to
        // convertarray.
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getRight());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The digit keys num1 to num0 each use their own getter, getNum1 to getNum0. A multi-digit
        // number is sent as one frame per tap.
        num1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getNum1());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getNum2. Like every digit, it uses the same cached customcode and
        // inversecustom as all other keys.
        num2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getNum2());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getNum3 at the Transmit frequency from the first row, the same
        // frequency every key of this type uses.
        num3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getNum3());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getNum4. The listener is attached only in onViewCreated, so it can
        // never run before the frame pieces are cached.
        num4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getNum4());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getNum5. The key code goes through convertHextobiner, then
        // inverseBiner, and then convertHextosinyal twice: once for itself and once for its
        // inverse.
        num5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getNum5());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getNum6. Database does all the conversions, so beyond the order of
        // the pieces this handler holds no knowledge of the frame format.
        num6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getNum6());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getNum7. The row index is fixed at 0, so other rows in Compodata
        // never affect a press.
        num7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getNum7());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getNum8. vibe.vibrate receives the static getar, which every
        // instance shares.
        num8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getNum8());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getNum9. The frame string and the split array are built fresh on
        // every press.
        num9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getNum9());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getNum0, the last digit key. It follows the same sequence as num1
        // through num9.
        num0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getNum0());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getMultimedia. The mode and display keys from here on are bound the
        // same way as the transport keys.
        multimedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getMultimedia());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getOsd, one frame per tap and no repeat.
        osd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getOsd());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getSleep. Each tap sends the stored code once, and any cycling
        // through settings is left to the receiver.
        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getSleep());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getTitle, using the header and ending cached for the current type.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getTitle());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getSubtitle. Its code comes from Compodata element 0 at the moment
        // of the tap.
        subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getSubtitle());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getAudio, the same six-part pattern with this key's code in the
        // middle pair.
        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getAudio());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getPn. The getter is used exactly as named.
        pn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getPn());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getProg. A null Ir skips both the transmit and the vibration.
        prog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getProg());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getAdd, built and sent on the main thread like the other keys.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getAdd());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getSetup. This key has no extra behaviour, such as opening a dialog,
        // on the device side of the app.
        setup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getSetup());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getSound. The carrier frequency is the cached Transmit value.
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getSound());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getKaraoke, with one transmit per tap.
        karaoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getKaraoke());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getZoom. Its inverse part comes from inverseBiner applied to this
        // key's code.
        zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getZoom());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getClock. The key code is read on each press rather than cached.
        clock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getClock());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getEreturn. The field and getter names avoid the return keyword.
        ereturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getEreturn());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getEgoto. The field and getter names avoid the goto keyword.
        egoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getEgoto());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getBrowser, using the same custom-code pair as every other key.
        browser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getBrowser());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getRepeat as a single frame per tap. Holding the button does not
        // resend it.
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getRepeat());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getAb. Each tap sends the same stored code.
        ab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getAb());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getSlow. The vibration call that closes this handler shares its line
        // with the closing brace.
        slow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getSlow());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);            }
        });
        // Sends the frame for getStep, one frame per tap.
        step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getStep());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);            }
        });
        // The four colour keys use getRed, getGreen, getYellow and getBlue. Each sends its own
        // stored code through the same sequence.
        red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getRed());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getGreen, with the 50 ms vibration after transmit returns.
        green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getGreen());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);            }
        });
        // Sends the frame for getYellow. An empty Compodata at press time throws from get(0) here.
        yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getYellow());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the frame for getBlue, the last key bound in onViewCreated.
        blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(Compodata.get(0).getBlue());
                String inversepesan=db.inverseBiner(pesan);
                String pattern = header
                        + db.convertHextosinyal(customcode)
                        + db.convertHextosinyal(inversecustom)
                        + db.convertHextosinyal(pesan)
                        + db.convertHextosinyal(inversepesan)
                        + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);            }
        });

    }
    /**
     * Passed with INTERVAL to the RemoteRepeatKey on volup. Each onKeyPressed call sends one
     * getVolup frame and vibrates once. The object is created when the fragment is constructed, so
     * a call before onViewCreated would find db and Compodata still null.
     */
    private RemoteRepeatKey.RemoteRepeatKeyCallback mKeyCallbackUp = new RemoteRepeatKey.RemoteRepeatKeyCallback()
    {
        @Override
        public void onKeyPressed()
        {
            // Reads db, Compodata, header, ending and the custom-code pair at call time.
            // onViewCreated assigns all of these before it attaches the touch listener that holds
            // this callback.
            String pesan=db.convertHextobiner(Compodata.get(0).getVolup());
            String inversepesan=db.inverseBiner(pesan);
            String pattern = header
                    + db.convertHextosinyal(customcode)
                    + db.convertHextosinyal(inversecustom)
                    + db.convertHextosinyal(pesan)
                    + db.convertHextosinyal(inversepesan)
                    + ending;
            // The same null-Ir rule as the click handlers applies, so a missing IR service makes
            // every repeat call a silent no-op.
            if (Ir == null) return;
            Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
            vibe.vibrate(getar);
        }
    };
    /**
     * The voldown counterpart of mKeyCallbackUp. It sends the getVoldown frame on each
     * onKeyPressed call from its RemoteRepeatKey and has the same dependence on onViewCreated
     * having run.
     */
    private RemoteRepeatKey.RemoteRepeatKeyCallback mKeyCallbackDown = new RemoteRepeatKey.RemoteRepeatKeyCallback()
    {
        @Override
        public void onKeyPressed()
        {
            // The key code is read from Compodata on every repeat, so each repeated frame uses
            // whatever row 0 holds at that moment.
            String pesan=db.convertHextobiner(Compodata.get(0).getVoldown());
            String inversepesan=db.inverseBiner(pesan);
            String pattern = header
                    + db.convertHextosinyal(customcode)
                    + db.convertHextosinyal(inversecustom)
                    + db.convertHextosinyal(pesan)
                    + db.convertHextosinyal(inversepesan)
                    + ending;
            if (Ir == null) return;
            Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
            vibe.vibrate(getar);
        }
    };
    /**
     * Animates the int property named propertyName on v from its current value to value over
     * duration milliseconds, starting at once. ObjectAnimator looks up a setter on v that matches
     * that name.
     */
    private void playAnimation(View v,String propertyName,int value,int duration)
    {
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(v, propertyName, value).setDuration(duration);
        objectAnimator.start();
    }
    /**
     * Returns the type stored under COMPO in the TYPE preferences, or UNIVERSAL when the key is
     * absent. For example, with no entry the label shows COMPO-UNIVERSAL and db.getAllCompo
     * receives UNIVERSAL. sharedType must be assigned first, so a call before onViewCreated throws
     * NullPointerException.
     */
    private String getType()
    {
        String type;
        // The null default lets an absent key be told apart from a stored value, and only the
        // absent case falls back.
        if(sharedType.getString("COMPO",null)==null)
        {
            type="UNIVERSAL";
        }
        else
        {
            // The preference is read a second time here, and the stored string is returned
            // unchanged.
            type=sharedType.getString("COMPO",null);
        }
        return type;
    }

}
