/*
 * Sends infrared remote-control frames to a home-theatre device whose type is read from shared
 * preferences. onAttach keeps the host MainActivity and onCreateView inflates the layout.
 * onViewCreated reads the type, loads its rows from Database and caches the first row's header,
 * ending, carrier frequency and customcode with its inverse. It then attaches a handler to each
 * remote key. Each handler, and each of the two volume repeat callbacks, joins that cached data
 * with one key code read from HomeTdata at press time, transmits the result and vibrates for getar
 * milliseconds. Tapping the type label opens a typefragment dialog.
 */
package jalralix.polytron.com.jalralix;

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
 * Remote-control screen for a home theatre. Each button sends one infrared frame built from the
 * codes in the first HOMET row stored for the selected type, then vibrates briefly. The title
 * label and HomeTdata are static, so they hold whatever the most recently created instance
 * assigned.
 */
public class HometFragment extends Fragment {

    /**
     * Set by onCreateView. onViewCreated finds every child through this field rather than its view
     * argument, which the fragment framework passes as this same inflated tree.
     */
    private View rootView;
    /**
     * Captured in onAttach. It stays null until then, so setDragView in onViewCreated depends on
     * onAttach having run, which the fragment lifecycle always does first.
     */
    private MainActivity activity;
    /**
     * Passed to the host through setDragView as soon as the view is created.
     */
    private RelativeLayout slideActionBar;
    private RelativeLayout relativeLayout;
    private SharedPreferences sharedSetting;
    private int transmit;
    private boolean isSound, isVibrate;
    /**
     * sharedType is the "TYPE" preferences file; getType reads the chosen home-theatre type from
     * it under the key "HOMETHEATRE".
     */
    private SharedPreferences sharedPreferences, sharedType;
    private FragmentManager fm;
    /**
     * Because it is public and static, it refers to the label of whichever instance last ran
     * onViewCreated. Its text is "HOME THEATRE-" followed by the result of getType.
     */
    public static Button imageviewHomeT;
    private ImageButton butTv,butHomeT,butDvd,butCompo,butHifi,butSettopbox,butSpeakerAktif,butAc;
    /**
     * Created anew in each onViewCreated. It supplies the rows for the current type and the
     * convert helpers that turn stored codes into the comma-separated text that becomes the
     * transmit pattern.
     */
    Database db;
    /**
     * Holds the list returned by getAllHomeT for the current type. Only index 0 is used, both when
     * the view is created and inside every key handler at the moment of the press.
     */
    public static ArrayList<HOMET> HomeTdata;
    /**
     * Stays null on hardware with no infrared emitter. Every handler tests it after building the
     * pattern, so such a press builds the frame but never transmits or vibrates.
     */
    private ConsumerIrManager Ir;
    /**
     * Passed as the carrier frequency, in hertz, to ConsumerIrManager.transmit. It is copied from
     * the first row once per view, so later changes to HomeTdata do not affect it.
     */
    int Transmit;
    /**
     * These are the leading and trailing parts of every pattern string and are copied once from
     * the first row. They are concatenated directly with the converted key parts, so any comma
     * separating two numbers across a join must come from these strings or from
     * convertHextosinyal's output.
     */
    private String header,ending;
    /**
     * Computed once per view: customcode is getCustomcode of the first row passed through
     * convertHextobiner, and inversecustom is customcode passed through inverseBiner. The handlers
     * pass both through convertHextosinyal again on every press.
     */
    String customcode,inversecustom;
    Vibrator vibe;
    /**
     * Vibration length in milliseconds for Vibrator.vibrate, given after each transmit. At 50 the
     * buzz is a brief tick that confirms a press.
     */
    private static int getar=50;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Attaching it here as well would give the view two parents.
        rootView = inflater.inflate(R.layout.fira_homet_layout, container, false);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be MainActivity. Any other host makes this cast throw ClassCastException.
        activity = (MainActivity) context;
    }
    /**
     * Assigned from each new view in onViewCreated.
     */
    private ImageButton volup,voldown, ff,bf;
    /**
     * Each one is assigned in onViewCreated before its listener is set.
     */
    private Button add,next,prev,play,stop,funct,menu,left,up,enter,down,right,num1,num2,num3,num4,num5,num6,num7,num8,num9,num0,multimedia,osd,sleep,title,subtitle,audio,pn,prog,setup,sound,karaoke,zoom,clock,ereturn,
            egoto,browser,repeat,slow,step,ab,red,green,yellow,blue,mute,power,eject;
    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Init slideActionBar
        slideActionBar = (RelativeLayout) rootView.findViewById(R.id.slide_action_bar);
        // This call uses the activity field, so it depends on onAttach having already assigned it.
        activity.setDragView(slideActionBar);

        // Init relativeLayout
        relativeLayout = (RelativeLayout) rootView.findViewById(R.id.rel);

        sharedPreferences = getContext().getSharedPreferences("JENIS", Context.MODE_APPEND);
        // This must be opened before the getType calls below, because getType reads sharedType and
        // would fail on null.
        sharedType=getContext().getSharedPreferences("TYPE", Context.MODE_APPEND);
        // The click listener below reads fm at click time to show the dialog.
        fm = getActivity().getSupportFragmentManager();
        imageviewHomeT=(Button) rootView.findViewById(R.id.imageViewhomet);
        // With nothing stored under "HOMETHEATRE", getType returns "UNIVERSAL" and the label reads
        // "HOME THEATRE-UNIVERSAL".
        imageviewHomeT.setText("HOME THEATRE-"+getType());
        // A tap opens the type-selection dialog. The label does not update itself; it shows the
        // type that was read when this view was created.
        imageviewHomeT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog receives a fixed "jenis" value and, under "serial", the type read
                // from preferences at the moment of the tap.
                Bundle bundle = new Bundle();
                bundle.putString("jenis", "AUDIO-HOMETHEATRE");
                bundle.putString("serial", getType());
                typefragment dialogFragment = new typefragment();
                dialogFragment.setArguments(bundle);
                // This is shown through the activity's support fragment manager under the tag
                // "aa".
                dialogFragment.show(fm, "aa");
            }
        });
        // Every later step in this method reads index 0 of the loaded list. An empty result makes
        // get(0) throw IndexOutOfBoundsException, so at least one row must exist for the type.
        db=new Database(getContext());
        // Reassigning the static list also changes what older instances send, because their
        // handlers read HomeTdata at press time while their header, ending and Transmit stay as
        // cached.
        HomeTdata=db.getAllHomeT(getType());
        header=HomeTdata.get(0).getHeader();
        ending=HomeTdata.get(0).getEnding();
        // The first row's transmit value becomes the carrier frequency for every key on this
        // screen.
        Transmit=HomeTdata.get(0).getTransmit();
        // Null on a phone without IR; each key then sends nothing.
        Ir=(ConsumerIrManager)getContext().getSystemService(Context.CONSUMER_IR_SERVICE);
        // Order matters: customcode must be converted before its inverse is derived on the next
        // line.
        customcode=db.convertHextobiner(HomeTdata.get(0).getCustomcode());
        inversecustom=db.inverseBiner(customcode);
        // A Vibrator is requested once here and reused by every handler after a transmit.
        vibe = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // The device-selector buttons are looked up here, but this method attaches no listener to
        // them.
        butTv=(ImageButton) rootView.findViewById(R.id.but_tv);
        butHomeT=(ImageButton) rootView.findViewById(R.id.but_hometheatre);
        butCompo=(ImageButton) rootView.findViewById(R.id.but_compo);
        butDvd=(ImageButton) rootView.findViewById(R.id.but_dvd);
        butHifi=(ImageButton) rootView.findViewById(R.id.but_hifi);
        butSettopbox=(ImageButton) rootView.findViewById(R.id.but_settopbox);
        butSpeakerAktif=(ImageButton) rootView.findViewById(R.id.but_speakeraktif);
        butAc=(ImageButton) rootView.findViewById(R.id.but_ac);
        volup=(ImageButton) rootView.findViewById(R.id.au_volup);
        voldown=(ImageButton) rootView.findViewById(R.id.au_voldown);
        // Volume up has two listeners: this RemoteRepeatKey touch listener, built with its
        // INTERVAL constant and mKeyCallbackUp, and a click listener further down. The callback
        // field is already non-null here because field initializers run when the fragment is
        // constructed.
        volup.setOnTouchListener(new RemoteRepeatKey(RemoteRepeatKey.INTERVAL, mKeyCallbackUp));
        // This mirrors volume up for volume down, with its own RemoteRepeatKey using
        // mKeyCallbackDown.
        voldown.setOnTouchListener(new RemoteRepeatKey(RemoteRepeatKey.INTERVAL, mKeyCallbackDown));
        next=(Button) rootView.findViewById(R.id.au_next);
        prev=(Button) rootView.findViewById(R.id.au_prev);
        play=(Button) rootView.findViewById(R.id.au_play);
        stop=(Button) rootView.findViewById(R.id.au_stop);
        bf=(ImageButton) rootView.findViewById(R.id.au_bf);
        ff=(ImageButton) rootView.findViewById(R.id.au_ff);
        funct=(Button) rootView.findViewById(R.id.au_funct);
        menu=(Button) rootView.findViewById(R.id.au_menu);
        left=(Button) rootView.findViewById(R.id.au_left);
        up=(Button) rootView.findViewById(R.id.au_up);
        enter=(Button) rootView.findViewById(R.id.au_enter);
        down=(Button) rootView.findViewById(R.id.au_down);
        right=(Button) rootView.findViewById(R.id.au_right);
        num1=(Button) rootView.findViewById(R.id.au_1);
        num2=(Button) rootView.findViewById(R.id.au_2);
        num3=(Button) rootView.findViewById(R.id.au_3);
        num4=(Button) rootView.findViewById(R.id.au_4);
        num5=(Button) rootView.findViewById(R.id.au_5);
        num6=(Button) rootView.findViewById(R.id.au_6);
        num7=(Button) rootView.findViewById(R.id.au_7);
        num8=(Button) rootView.findViewById(R.id.au_8);
        num9=(Button) rootView.findViewById(R.id.au_9);
        num0=(Button) rootView.findViewById(R.id.au_0);
        multimedia=(Button) rootView.findViewById(R.id.au_multimedia);
        osd=(Button) rootView.findViewById(R.id.au_osd);
        sleep=(Button) rootView.findViewById(R.id.au_sleep);
        title=(Button) rootView.findViewById(R.id.au_title);
        subtitle=(Button) rootView.findViewById(R.id.au_subtitle);
        audio=(Button) rootView.findViewById(R.id.au_audio);
        pn=(Button) rootView.findViewById(R.id.au_pn);
        prog=(Button) rootView.findViewById(R.id.au_prog);
        add=(Button) rootView.findViewById(R.id.au_add);
        setup=(Button) rootView.findViewById(R.id.au_setup);
        sound=(Button) rootView.findViewById(R.id.au_sound);
        karaoke=(Button) rootView.findViewById(R.id.au_karaoke);
        zoom=(Button) rootView.findViewById(R.id.au_zoom);
        clock=(Button) rootView.findViewById(R.id.au_clock);
        ereturn=(Button) rootView.findViewById(R.id.au_return);
        egoto=(Button) rootView.findViewById(R.id.au_goto);
        browser=(Button) rootView.findViewById(R.id.au_browser);
        repeat=(Button) rootView.findViewById(R.id.au_repeat);
        ab=(Button) rootView.findViewById(R.id.au_ab);
        slow=(Button) rootView.findViewById(R.id.au_slow);
        step=(Button) rootView.findViewById(R.id.au_step);
        red=(Button) rootView.findViewById(R.id.au_red);
        green=(Button) rootView.findViewById(R.id.au_green);
        yellow=(Button) rootView.findViewById(R.id.au_yellow);
        blue=(Button) rootView.findViewById(R.id.au_blue);
        mute=(Button) rootView.findViewById(R.id.au_mute);
        power=(Button) rootView.findViewById(R.id.au_power);
        eject=(Button) rootView.findViewById(R.id.au_eject);

        // Every key handler below follows the same five steps and differs only in which getter of
        // the first row supplies the key code.
        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key code is read from the static list at press time, not cached, so a reload
                // by a newer instance changes what this key sends.
                String pesan=db.convertHextobiner(HomeTdata.get(0).getMute());
                // The key code's inverse is derived on every press, in the same way inversecustom
                // was derived from customcode.
                String inversepesan=db.inverseBiner(pesan);
                // The frame order is header, customcode, its inverse, the key code, its inverse,
                // then ending, all concatenated with no added separators. For example, parts that
                // join into "1,2,3" give a pattern of three values.
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                // The frame is built before this check, so a phone without infrared still does the
                // conversions but returns before transmitting or vibrating.
                if (Ir == null) return;
                // Splitting on commas gives one string per value, and convertarray turns them into
                // the int array that ConsumerIrManager.transmit takes as its pattern. Transmit is
                // the carrier frequency.
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                // The vibration is reached only after transmit returns, so a throwing transmit
                // gives no buzz.
                vibe.vibrate(getar);
            }
        });
        // Power sends the getPower code exactly like any other key, with no confirmation step and
        // no state kept about whether the device is on.
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getPower());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Eject uses the getEject code of the first row.
        eject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getEject());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // This click handler runs alongside the RemoteRepeatKey touch listener set earlier and
        // sends the same getVolup frame that mKeyCallbackUp builds.
        volup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getVolup());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // This is the click counterpart of mKeyCallbackDown and uses the same getVoldown code.
        voldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getVoldown());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Next and previous are separate keys, each with its own stored code and no shared track
        // state.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getNext());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getPrev());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Play and stop use the getPlay and getStop codes. Each press sends one frame and keeps no
        // playback state.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getPlay());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getStop());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // bf and ff are ImageButtons rather than Buttons, but their handlers build frames exactly
        // as the text keys do.
        bf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getBf());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        ff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getFf());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // funct reads getFunct from the first row.
        funct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getFunct());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Menu and the direction keys that follow each send one fixed frame per tap; holding them
        // does not repeat, since only the volume keys have a repeat listener.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getMenu());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getLeft());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getUp());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Enter uses getEnter, the confirm key between the four direction keys.
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getEnter());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getDown());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getRight());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The ten digit keys, num1 through num0, differ only in their getter. Entering a two-digit
        // number therefore sends two separate frames, one per tap.
        num1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getNum1());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getNum2());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getNum3());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getNum4());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // num5 reads getNum5. Like every other key it reuses the header and customcode cached at
        // view creation.
        num5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getNum5());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getNum6());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getNum7());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getNum8());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getNum9());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // num0 is attached last among the digits but behaves like the other nine.
        num0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getNum0());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // multimedia uses getMultimedia. If that stored code is missing, the concatenation and
        // split decide what pattern results.
        multimedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getMultimedia());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // osd and sleep each send their own getter's code.
        osd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getOsd());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getSleep());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Title, subtitle and audio are independent keys, each reading its own column of the first
        // row.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getTitle());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getSubtitle());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getAudio());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // pn and prog use getPn and getProg. The names are kept as they appear in the row
        // accessors.
        pn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getPn());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        prog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getProg());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // add was assigned earlier than its position in the field list suggests. Its handler only
        // needs it to be non-null at this point.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getAdd());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // setup and sound use getSetup and getSound.
        setup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getSetup());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getSound());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // karaoke, zoom and clock follow the same frame layout with their own codes.
        karaoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getKaraoke());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getZoom());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        clock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getClock());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // ereturn and egoto read getEreturn and getEgoto, keeping the prefixed names used by the
        // row accessors.
        ereturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getEreturn());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        egoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getEgoto());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // browser reads getBrowser.
        browser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getBrowser());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // repeat, ab, slow and step are one-shot keys. Each tap sends exactly one frame with its
        // own code.
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getRepeat());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        ab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getAb());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        slow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getSlow());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getStep());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The four colour keys, red, green, yellow and blue, each send their own getter's code and
        // close the set of handlers this method attaches.
        red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getRed());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getGreen());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getYellow());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan=db.convertHextobiner(HomeTdata.get(0).getBlue());
                String inversepesan=db.inverseBiner(pesan);
                String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
    }
    /**
     * This field is created at construction, before onViewCreated, but it reads db, HomeTdata,
     * header, ending, customcode and Ir only when called. It works only after onViewCreated has
     * assigned them, which holds because volup gets its listener there.
     */
    private RemoteRepeatKey.RemoteRepeatKeyCallback mKeyCallbackUp = new RemoteRepeatKey.RemoteRepeatKeyCallback() {
        @Override
        public void onKeyPressed() {
            // This builds the same getVolup frame as the volup click handler, so the single-press
            // and repeated paths send identical patterns.
            String pesan=db.convertHextobiner(HomeTdata.get(0).getVolup());
            String inversepesan=db.inverseBiner(pesan);
            String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
            // The same null check as the click handlers applies, so a repeated press on a phone
            // without infrared also sends nothing.
            if (Ir == null) return;
            Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
            vibe.vibrate(getar);
        }
    };
    /**
     * This is the volume-down counterpart of mKeyCallbackUp, with the same rule that onViewCreated
     * must have run before it is called.
     */
    private RemoteRepeatKey.RemoteRepeatKeyCallback mKeyCallbackDown = new RemoteRepeatKey.RemoteRepeatKeyCallback() {
        @Override
        public void onKeyPressed() {
            // This uses the getVoldown code, matching the voldown click handler.
            String pesan=db.convertHextobiner(HomeTdata.get(0).getVoldown());
            String inversepesan=db.inverseBiner(pesan);
            String pattern=header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
            if (Ir == null) return;
            Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
            vibe.vibrate(getar);
        }
    };
    /**
     * Returns the stored home-theatre type, or "UNIVERSAL" when the "HOMETHEATRE" key is absent.
     * It needs sharedType to be set, so it can only be called after onViewCreated has opened it.
     */
    private String getType(){
        String tipe;
        // The preference is read twice, once for the null test and once for the value. A stored
        // empty string is not null, so it is returned as is.
        if(sharedType.getString("HOMETHEATRE", null)==null)
            tipe="UNIVERSAL";
        else
            tipe=sharedType.getString("HOMETHEATRE", null);

        return tipe;
    }
}
