/*
 * Shows a set-top box remote screen and sends an infrared command each time one of its keys is
 * pressed. When the view is created, it reads the chosen model name from the "TYPE" preferences,
 * falling back to "UNIVERSAL". It then loads that model's code rows from Database and caches the
 * header, ending, carrier frequency and custom code of the first row in fields. Each key handler
 * later looks up its own hex command in that first row and builds a frame from the header, custom
 * code, inverted custom code, command, inverted command and ending. It hands that frame to
 * ConsumerIrManager.transmit and then vibrates briefly. onAttach and onViewCreated must both have
 * run before any key handler fires, because the handlers rely on the fields those two methods
 * fill.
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
 * A support-library Fragment whose host must be MainActivity, since onAttach casts the context to
 * that type.
 */
public class SetTopBoxFragment extends Fragment {

    private RelativeLayout relativeLayout;
    /**
     * Vibration length in milliseconds passed to Vibrator.vibrate after each transmit, so 50 gives
     * a 50 ms buzz as key feedback; being static, the value is shared by all instances.
     */
    private static int getar = 50;

    private SharedPreferences sharedSetting;
    /**
     * Preferences file "TYPE"; getType reads its "SETTOPBOX" key to decide which model's codes
     * onViewCreated loads.
     */
    private SharedPreferences sharedType;
    /**
     * Binary form of the first row's custom code, produced by convertHextobiner in onViewCreated
     * and reused unchanged by every key handler and both repeat callbacks.
     */
    String customcode;
    /**
     * Inverse of customcode from inverseBiner; every frame sends it immediately after customcode.
     */
    String inversecustom;
    /**
     * Header and ending text of the first row, placed before and after the four converted parts of
     * every pattern before the whole string is split on commas.
     */
    private String header;
    private String ending;
    Vibrator vibe;
    /**
     * Carrier frequency passed as the first argument of ConsumerIrManager.transmit, in hertz per
     * that API, taken from the first row's getTransmit.
     */
    int Transmit;
    private SharedPreferences sharedPreferences;
    /**
     * Host activity cached in onAttach so that onViewCreated can register the drag view on it.
     */
    private MainActivity activity;
    private RelativeLayout slideActionBar;
    public Button setting;
    /**
     * Public and static, so it is reachable without a fragment reference; each onViewCreated
     * replaces it with the button of the newest view.
     */
    public static Button imageviewSetTopBox;
    /**
     * Each onViewCreated binds these views to its own layout.
     */
    private ImageButton butTv,butHomeT,butCompo,butDvd,butHifi,butSettopbox,butSpeakerAktif,butAc,Power,Voldown,Chup,Chdown,Volup;
    private Button Info,Exit,Fav,Pvr,Stop,Repeat,Record,Play,Psv,Audio,Qv
            ,Prlist,Size,Hold,Txt,Mix,Reveal,Navup,Navdown,Navleft,Navright,Menu,Epg,Fb,Ff,Index,Sleep,Subt,Pgup,Pgdn,Multimedia,Next,Prev,Naventer,Green,Red,Yellow,Blue,Mute,Num1,Num2,Num3,Num4,Num5,Num6,Num7,Num8,Num9,Num0;
    private FragmentManager fm;
    /**
     * Created in onViewCreated; serves both the model query and the hex, binary and signal
     * conversions that every handler calls.
     */
    Database db;
    /**
     * Static list of rows for the current model, filled in onViewCreated; handlers read index 0 at
     * press time, and a list with no rows makes onViewCreated throw IndexOutOfBoundsException at
     * the header lookup.
     */
    public static ArrayList<SETTOPBOX> SetTopBoxdata;
    View rootView;
    /**
     * Holds null when the device offers no consumer IR service, which is why every handler checks
     * it before transmitting.
     */
    private ConsumerIrManager Ir; // IR Variable

    /**
     * Repeat callback for the volume-up key, attached through a RemoteRepeatKey touch listener in
     * onViewCreated; it sends the same frame as the Volup click handler.
     */
    private RemoteRepeatKey.RemoteRepeatKeyCallback mKeyCallbackUp = new RemoteRepeatKey.RemoteRepeatKeyCallback() {
        @Override
        public void onKeyPressed() {
            // The command is looked up when the callback fires rather than cached, so it follows
            // whatever list SetTopBoxdata holds at that moment.
            String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getVolup());
            String inversepesan=db.inverseBiner(pesan);
            // Frame order is header, custom code, its inverse, command, its inverse, ending; the
            // parts are joined with no separator, so each piece must carry its own commas at the
            // joins or neighbouring numbers would merge into one token after the split.
            String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
            // The pattern is built before this check, so on a device without IR the conversions
            // still run, but nothing is sent and the vibration is skipped.
            if (Ir == null) return;
            // split yields text tokens; convertarray turns them into the int array that transmit
            // takes as alternating on and off durations in microseconds.
            Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
            // transmit is synchronous, so the buzz comes after the pattern has gone out, one buzz
            // per frame.
            vibe.vibrate(getar);
        }
    };

    /**
     * Volume-down counterpart of mKeyCallbackUp, differing only in reading getVoldown; keep the
     * two frame layouts identical.
     */
    private RemoteRepeatKey.RemoteRepeatKeyCallback mKeyCallbackDown = new RemoteRepeatKey.RemoteRepeatKeyCallback() {
        @Override
        public void onKeyPressed() {
            String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getVoldown());
            String inversepesan=db.inverseBiner(pesan);
            String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
            if (Ir == null) return;
            Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
            vibe.vibrate(getar);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching (false) because the fragment manager adds the returned view
        // to the container itself; the view is kept in rootView for onViewCreated.
        rootView = inflater.inflate(R.layout.fira_settopbox_layout, container, false);
        return rootView;

    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        this.activity=(MainActivity)context;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        slideActionBar =(RelativeLayout)rootView.findViewById(R.id.slide_action_bar);
        // Gives the slide bar to the host activity as its drag handle; this needs activity, which
        // onAttach has already set.
        activity.setDragView(slideActionBar);
        relativeLayout=(RelativeLayout)rootView.findViewById(R.id.rel);
        sharedPreferences = getContext().getSharedPreferences("JENIS", Context.MODE_APPEND);
        vibe = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Must be assigned before getType is first called just below, since getType reads
        // sharedType.
        sharedType = getContext().getSharedPreferences("TYPE", Context.MODE_APPEND);
        // This is kept in a field because the click handler below opens the dialog later, after
        // this method has returned.
        fm = getActivity().getSupportFragmentManager();
        imageviewSetTopBox =(Button) rootView.findViewById(R.id.imageViewSetTopBox);
        // Example: with no "SETTOPBOX" value stored, getType returns "UNIVERSAL" and the label
        // reads "SET TOP BOX - UNIVERSAL".
        imageviewSetTopBox.setText("SET TOP BOX - "+getType());
        imageviewSetTopBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the category string and the current model name to typefragment as
                // arguments, then shows it as a dialog through fm.
                Bundle args = new Bundle();
                args.putString("jenis", "SETTOPBOX-SETTOPBOX");
                // getType is read at click time, so the dialog receives the value stored now,
                // which may differ from the one used to load the codes.
                args.putString("serial", getType());
                typefragment dialogFragment = new typefragment();
                dialogFragment.setArguments(args);
                dialogFragment.show(fm, "aa");
            }
        });

        // Built before the row query below and before any handler can call db.
        db=new Database(getContext());
        // getSystemService may return null when the IR service is unavailable; the handlers test
        // Ir rather than assuming it exists.
        Ir = (ConsumerIrManager)getContext().getSystemService(Context.CONSUMER_IR_SERVICE); // Initialization Of ConsumerIrManager
        // Loads every row for the current model; only the first row is used, both here and by the
        // handlers.
        SetTopBoxdata=db.getAllSetTopBox(getType());
        // Header, ending, custom code pair and frequency come from row 0 and are set only here, so
        // they stay fixed for the life of this view even if SetTopBoxdata is later replaced.
        header=SetTopBoxdata.get(0).getHeader();
        ending=SetTopBoxdata.get(0).getEnding();
        // Kept in binary form so inverseBiner can build the inverse on the next line; both are
        // then passed through convertHextosinyal in every frame, just like the command.
        customcode=db.convertHextobiner(SetTopBoxdata.get(0).getCustomcode());
        inversecustom=db.inverseBiner(customcode);
        Transmit=SetTopBoxdata.get(0).getTransmit();
        butTv=(ImageButton) rootView.findViewById(R.id.but_tv);
        butHomeT=(ImageButton) rootView.findViewById(R.id.but_hometheatre);
        butCompo=(ImageButton) rootView.findViewById(R.id.but_compo);
        butDvd=(ImageButton) rootView.findViewById(R.id.but_dvd);
        butHifi=(ImageButton) rootView.findViewById(R.id.but_hifi);
        butSettopbox=(ImageButton) rootView.findViewById(R.id.but_settopbox);
        butSpeakerAktif=(ImageButton) rootView.findViewById(R.id.but_speakeraktif);
        butAc=(ImageButton) rootView.findViewById(R.id.but_ac);
        Power=(ImageButton) rootView.findViewById(R.id.au_power);
        Volup=(ImageButton) rootView.findViewById(R.id.volup1);
        Voldown=(ImageButton) rootView.findViewById(R.id.voldown1);
        // Volume keys also get a RemoteRepeatKey touch listener at RemoteRepeatKey.INTERVAL with
        // the callbacks above, in addition to the click handlers registered later.
        Volup.setOnTouchListener(new RemoteRepeatKey(RemoteRepeatKey.INTERVAL, mKeyCallbackUp));
        Voldown.setOnTouchListener(new RemoteRepeatKey(RemoteRepeatKey.INTERVAL, mKeyCallbackDown));
        Chup=(ImageButton) rootView.findViewById(R.id.chup);
        Chdown=(ImageButton) rootView.findViewById(R.id.chdown);

        Info=(Button) rootView.findViewById(R.id.setinfo);
        Menu=(Button) rootView.findViewById(R.id.setmenu);
        Epg=(Button) rootView.findViewById(R.id.setepg);
        Exit=(Button) rootView.findViewById(R.id.setexit);
        Fav=(Button) rootView.findViewById(R.id.setfav);
        Pvr=(Button) rootView.findViewById(R.id.setpvr);
        Multimedia=(Button) rootView.findViewById(R.id.au_multimedia);
        Mute=(Button) rootView.findViewById(R.id.au_mute);
        Qv=(Button) rootView.findViewById(R.id.setqv);

        Num1=(Button) rootView.findViewById(R.id.au_1);
        Num2=(Button) rootView.findViewById(R.id.au_2);
        Num3=(Button) rootView.findViewById(R.id.au_3);
        Num4=(Button) rootView.findViewById(R.id.au_4);
        Num5=(Button) rootView.findViewById(R.id.au_5);
        Num6=(Button) rootView.findViewById(R.id.au_6);
        Num7=(Button) rootView.findViewById(R.id.au_7);
        Num8=(Button) rootView.findViewById(R.id.au_8);
        Num9=(Button) rootView.findViewById(R.id.au_9);
        Num0=(Button) rootView.findViewById(R.id.au_0);

        Stop=(Button) rootView.findViewById(R.id.stop);
        Repeat=(Button) rootView.findViewById(R.id.repeat);
        Record=(Button) rootView.findViewById(R.id.record);
        Fb=(Button) rootView.findViewById(R.id.fb);
        Play=(Button) rootView.findViewById(R.id.play);
        Ff=(Button) rootView.findViewById(R.id.ff);
        Prev=(Button) rootView.findViewById(R.id.prev);
        Next=(Button) rootView.findViewById(R.id.next);
        Psv=(Button) rootView.findViewById(R.id.psv);

        Red=(Button) rootView.findViewById(R.id.au_red);
        Green=(Button) rootView.findViewById(R.id.au_green);
        Yellow=(Button) rootView.findViewById(R.id.au_yellow);
        Blue=(Button) rootView.findViewById(R.id.au_blue);

        Txt=(Button) rootView.findViewById(R.id.settxt);
        Index=(Button) rootView.findViewById(R.id.setindex);
        Prlist=(Button) rootView.findViewById(R.id.setprlist);
        Sleep=(Button) rootView.findViewById(R.id.setsleep);

        Hold=(Button) rootView.findViewById(R.id.sethold);
        Size=(Button) rootView.findViewById(R.id.setsize);
        Mix=(Button) rootView.findViewById(R.id.setmix);
        Reveal=(Button) rootView.findViewById(R.id.setreveal);

        Audio=(Button) rootView.findViewById(R.id.setaudio);
        Subt=(Button) rootView.findViewById(R.id.setsubt);
        Pgdn=(Button) rootView.findViewById(R.id.setpgdn);
        Pgup=(Button) rootView.findViewById(R.id.setpgup);

        Navleft=(Button) rootView.findViewById(R.id.navleft);
        Navup=(Button) rootView.findViewById(R.id.navup);
        Naventer=(Button) rootView.findViewById(R.id.naventer);
        Navdown=(Button) rootView.findViewById(R.id.navdown);
        Navright=(Button) rootView.findViewById(R.id.navright);

        // Every button handler from here on follows one recipe: take its own hex code from row 0
        // of SetTopBoxdata, build the same six-part frame as mKeyCallbackUp, transmit at Transmit
        // and vibrate; only the getter differs.
        Multimedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getMultimedia is read on each press, so a replaced SetTopBoxdata list takes
                // effect without registering the listener again.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getMultimedia());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        Power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Power uses the same address fields as every other key; only the command from
                // getPower and its inverse change the frame.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getPower());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        Volup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Volup click path; it shares its frame with mKeyCallbackUp, so any change to the
                // frame layout must be made in both places.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getVolup());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Voldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Voldown click path, mirroring mKeyCallbackDown; keep the two in step.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getVoldown());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Channel keys, unlike the volume keys, have only a click listener, so each tap sends
        // exactly one frame.
        Chup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getChup supplies the command; its inverse from inverseBiner follows it in the
                // frame, as for every key.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getChup());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Chdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Channel down reads getChdown; everything else in the frame is shared with
                // channel up.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getChdown());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Info reads getInfo from row 0; the anonymous listener reads the fragment's
                // fields when it runs, not copies taken at registration.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getInfo());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu reads getMenu; db must already be non-null, which holds because it is
                // assigned before any listener is registered.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getMenu());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Epg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Epg reads getEpg, using the same custom code pair and carrier frequency as every
                // other key of this model.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getEpg());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit reads getExit; if Ir is null the handler returns silently, with no error
                // shown and no vibration.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getExit());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Navleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The five navigation keys differ only in their getter: getNavleft, getNavup,
                // getNaventer, getNavdown and getNavright, each sent as one full frame per tap.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getNavleft());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Navup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navup reads getNavup; the header and ending wrap it exactly as for the other
                // keys.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getNavup());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Naventer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Naventer reads getNaventer; its frame is the same length as every other key's,
                // since every part is built the same way.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getNaventer());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Navdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navdown reads getNavdown from the row loaded for the model returned by getType
                // at view creation.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getNavdown());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Navright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navright reads getNavright, the last of the navigation group.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getNavright());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fav reads getFav; the frequency Transmit comes from the same row, so all keys of
                // a model share one carrier.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getFav());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Pvr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pvr reads getPvr; transmit blocks until the pattern is sent, so the click
                // callback returns only after transmission.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getPvr());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mute reads getMute and sends one frame per tap; repeat behaviour is wired only
                // for the volume keys.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getMute());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Qv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Qv reads getQv; building the pattern converts the custom code again on each
                // press rather than reusing a converted copy.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getQv());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Num1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Digit keys 1 to 9 and 0 each read their own getter; every press sends one full
                // frame, so a multi-digit number goes out as separate frames.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getNum1());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Num2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Num2 reads getNum2; the rest of the frame matches the other digits.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getNum2());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Num3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Num3 reads getNum3 from row 0 at press time.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getNum3());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Num4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Num4 reads getNum4; the inverse is derived here on each press, not stored in the
                // row.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getNum4());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Num5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Num5 reads getNum5; the frame layout is the same as for every other digit key.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getNum5());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Num6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Num6 reads getNum6 and is transmitted at the model's carrier frequency.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getNum6());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Num7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Num7 reads getNum7; a null Ir skips both the send and the buzz.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getNum7());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Num8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Num8 reads getNum8; the conversion chain is the same as for every other digit
                // key.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getNum8());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Num9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Num9 reads getNum9, the last digit before zero in registration order.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getNum9());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Num0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Num0 reads getNum0; its button is bound to R.id.au_0 in onViewCreated.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getNum0());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback keys begin here; Fb reads getFb and uses the same frame as every other
                // key.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getFb());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play reads getPlay; one tap sends exactly one frame.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getPlay());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Ff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ff reads getFf, built the same way as Fb.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getFf());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prev reads getPrev from row 0 at press time.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getPrev());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stop reads getStop; the custom code pair ahead of it is the one cached at view
                // creation.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getStop());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next reads getNext, paired with Prev.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getNext());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat reads getRepeat; this is a single send per tap, separate from the
                // RemoteRepeatKey behaviour of the volume keys.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getRepeat());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Record reads getRecord and vibrates only after the frame has been sent.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getRecord());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Psv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Psv reads getPsv, the last playback-row key.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getPsv());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four colour keys read getRed, getGreen, getYellow and getBlue respectively,
                // each building its own frame from scratch.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getRed());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Green reads getGreen; the frame is otherwise the same as Red's.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getGreen());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yellow reads getYellow at press time.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getYellow());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blue reads getBlue, the last colour key.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getBlue());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Txt reads getTxt; it is the first of the group bound to the settxt, setindex,
                // setprlist and setsleep buttons.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getTxt());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index reads getIndex; the handler has no state of its own beyond the fragment
                // fields.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getIndex());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Prlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prlist reads getPrlist from the current model's first row.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getPrlist());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sleep reads getSleep; like every key, it sends one frame per tap.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getSleep());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Hold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hold reads getHold; it is the first of the sethold, setsize, setmix and
                // setreveal group.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getHold());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Size reads getSize; its frame is built and sent the same way as Hold's.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getSize());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Mix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mix reads getMix from row 0.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getMix());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Reveal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveal reads getReveal, the last key of that group.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getReveal());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Audio reads getAudio; it is the first of the setaudio, setsubt, setpgdn and
                // setpgup group.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getAudio());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Subt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subt reads getSubt; the carrier frequency is again Transmit from row 0.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getSubt());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Pgdn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pgdn reads getPgdn; a press sends one frame and one buzz.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getPgdn());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        Pgup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pgup reads getPgup, the last listener registered in onViewCreated.
                String pesan=db.convertHextobiner(SetTopBoxdata.get(0).getPgup());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

    }

    /**
     * Starts an ObjectAnimator that drives the int property named propertyName on view, through
     * its setter, from its current value to value over duration milliseconds.
     */
    private void playAnimation(View view, String propertyName, int value, int duration) {
        ObjectAnimator animation = ObjectAnimator.ofInt(view, propertyName, value).setDuration(duration);
        animation.start();
    }

    /**
     * Returns the model name stored under "SETTOPBOX" in the "TYPE" preferences, or "UNIVERSAL"
     * when no value is stored; sharedType must already be set, or the call throws
     * NullPointerException.
     */
    private String getType() {
        String type;
        // A stored value is read a second time in the else branch, so with "T1" stored the method
        // returns "T1" and onViewCreated queries getAllSetTopBox("T1").
        if (sharedType.getString("SETTOPBOX", null) == null)
            type = "UNIVERSAL";
        else
            type = sharedType.getString("SETTOPBOX", null);
        return type;
    }
}
