/*
 * Turns a screen of buttons into infrared key frames for a DVD player, using a code set picked by
 * a stored type. When the view is created, the fragment reads the type from the "TYPE" preferences
 * and loads the matching rows through Database. It keeps the first row's header, ending, carrier
 * value and custom code pair in instance fields. Each key listener later fetches its own code from
 * that first row, joins a comma-separated frame from these parts, hands the parsed numbers to
 * ConsumerIrManager and then vibrates briefly. The volume keys are also driven by RemoteRepeatKey
 * callbacks, and the title button opens a typefragment dialog for picking another type.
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
 * A support-library Fragment hosted by MainActivity, with every remote key wired in onViewCreated.
 * The anonymous listeners hold the fragment itself rather than copies of its fields, so they read
 * header, ending, customcode, inversecustom, Transmit, db and Ir when clicked, not when created.
 */
public class DvdFragment extends Fragment {
    /**
     * The view returned by onCreateView. onViewCreated looks every view up through this field
     * rather than through its view parameter; both are the same object, because the framework
     * passes the returned view back.
     */
    View rootView;
    private RelativeLayout relativeLayout;
    /**
     * Static, so it is shared by every instance of this fragment and survives view recreation;
     * each onViewCreated replaces it with the rows for the currently stored type. Listeners read
     * element 0 from it at click time, while the header, ending, custom codes and carrier are
     * instance copies taken once. A later reload, from this or another instance, therefore changes
     * the key codes sent without changing the frame around them.
     */
    public static ArrayList<DVD> DVDdata;
    private SharedPreferences sharedPreferences;
    private SharedPreferences sharedSetting;
    private SharedPreferences sharedType;
    private int transmit;
    private boolean isVibrate;
    private boolean isSound;
    /**
     * Set on every onViewCreated from the hosting activity; the type dialog is shown on it.
     */
    private FragmentManager fm;
    /**
     * Obtained from VIBRATOR_SERVICE in onViewCreated. Every handler calls vibrate on it only
     * after a transmit call returns, so it signals that a frame was handed to the emitter.
     */
    Vibrator vibe;
    /**
     * Feedback length shared by all key handlers; Vibrator.vibrate(long) takes milliseconds, so
     * each successful send gives a 50 ms pulse.
     */
    private static int getar = 50;
    private RelativeLayout slideActionBar;

    /**
     * Static like DVDdata, so the reference always points at the label button of the most recently
     * created view of any instance. Its text is "DVD-" followed by the current type.
     */
    public static Button imageviewDVD;
    /**
     * The first row's custom code after db.convertHextobiner, and the result of db.inverseBiner on
     * that converted string. Both are computed once per onViewCreated and placed, in that order,
     * right after the header in every frame.
     */
    String customcode, inversecustom;
    /**
     * Null when getSystemService finds no consumer infrared service on the device; every handler
     * tests it immediately before transmitting.
     */
    private ConsumerIrManager Ir;
    /**
     * Carrier frequency handed to ConsumerIrManager.transmit, which takes it in hertz; copied from
     * getTransmit of the first row when the view is created.
     */
    int Transmit;
    /**
     * Leading and trailing pieces of every frame, taken as stored from the first row. Unlike the
     * custom and key codes, they go through no db conversion before concatenation, so they must
     * already be in the comma-separated number form the split expects.
     */
    private String header, ending;

    /**
     * Set in onAttach by casting the host context, so hosting this fragment in anything other than
     * a MainActivity fails there with ClassCastException. onViewCreated relies on it to register
     * the drag view.
     */
    private MainActivity activity;
    /**
     * Created in onViewCreated because it needs a Context. Its getAllDVD result fills DVDdata, and
     * its conversion helpers run on every key press to turn stored codes into the int array that
     * reaches the emitter.
     */
    Database db;
    /**
     * Like the key buttons below, set in onViewCreated to views of this fragment's layout.
     */
    private ImageButton butTv,
            butHifi,
            butHomeT,
            butCompo,
            butAc,
            butDvd,
            butSettopbox,
            butSpeakerAktif;

    /**
     * Each onViewCreated binds the key buttons to the new view and attaches fresh listeners.
     */
    private ImageButton volup, voldown, micup, micdown;
    /**
     * One Button per remote key. Each gets a click listener in onViewCreated that differs from the
     * others only in which getter of DVDdata row 0 supplies the key code.
     */
    private Button power, eject, next, prev, bf, ff, multimedia, funct, menu, left, up, enter, down,
            right, num1, num2, num3, num4, num5, num6, num7, num8, num9, num0, osd, sleep, title, subtitle, audio, pn, prog,
            setup, sound, karaoke, zoom, clock, egoto, repeat, ab, slow, step, red, green, yellow, blue, pause, play, mute, stop, add, ereturn, browser;

    /**
     * Inflates fira_dvd_layout with attachToRoot false, because the framework adds the returned
     * view to container itself. The result is also kept in rootView for onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fira_dvd_layout, container, false);
        return rootView;
    }

    /**
     * Runs before onCreateView and onViewCreated in the fragment lifecycle, so activity is already
     * set when onViewCreated calls setDragView on it.
     */
    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    /**
     * Wires the whole remote in a required order: the type preferences before the first getType
     * call, the Database before getAllDVD, and the first row's frame parts before any listener can
     * fire. Because this runs again whenever the view is recreated, all lookups and listeners are
     * rebuilt against the new view, and DVDdata is reloaded for whatever type is stored at that
     * moment.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The slide bar inside this layout is handed to MainActivity through setDragView, which
        // depends on onAttach having set activity.
        slideActionBar = rootView.findViewById(R.id.slide_action_bar);
        activity.setDragView(slideActionBar);

        this.relativeLayout = (RelativeLayout) rootView.findViewById(R.id.rel);
        // Preference file named "JENIS", opened with the fragment's context.
        this.sharedPreferences = getContext().getSharedPreferences("JENIS", Context.MODE_APPEND);
        this.vibe = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Preference file "TYPE" holds the chosen code set under the key "DVD". It has to be
        // assigned before the label text below is set, because getType reads this field and would
        // otherwise throw NullPointerException on first view creation.
        this.sharedType = getContext().getSharedPreferences("TYPE", Context.MODE_APPEND);
        fm = getActivity().getSupportFragmentManager();
        this.imageviewDVD = (Button) this.rootView.findViewById(R.id.imageViewdvd);
        // With no "DVD" entry stored the label reads "DVD-UNIVERSAL"; with a stored type it reads
        // "DVD-" followed by that string. The text is set only here, so it shows the type as it
        // was when the view was created.
        this.imageviewDVD.setText("DVD-"+ getType());
        // Tapping the label lets the user pick another type through a dialog. Nothing in this
        // method reloads DVDdata afterwards, so the new codes take effect when onViewCreated runs
        // again.
        this.imageviewDVD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arguments are built at click time, so "serial" carries the type stored at
                // the moment of the click. That can differ from the type DVDdata was loaded with
                // if the preference changed after the view was created.
                Bundle bundle = new Bundle();
                // A fixed category string for this screen, passed along so the dialog can tell
                // which kind of device it serves.
                bundle.putString("jenis","AUDIO-DVD");
                bundle.putString("serial",getType());
                // A new dialog instance is created on each click, and its arguments are attached
                // before show. A fragment's arguments cannot be set once it is added and its state
                // saved.
                typefragment dialogFragment = new typefragment();
                dialogFragment.setArguments(bundle);
                // Shown through fm under the tag "aa".
                dialogFragment.show(fm,"aa");
            }
        });
        // Must exist before getAllDVD below; it is created anew on each onViewCreated.
        this.db = new Database(getContext());
        // May be null on hardware without an IR emitter. Nothing fails here in that case, because
        // each handler tests Ir just before transmitting.
        this.Ir =  (ConsumerIrManager) getContext().getSystemService(Context.CONSUMER_IR_SERVICE);
        // getType reads the preference again here, so the label and DVDdata come from two reads
        // made moments apart. The code below uses element 0 only, so the list has to hold at least
        // one row; an empty list makes get(0) throw IndexOutOfBoundsException and ends the view
        // setup.
        this.DVDdata = this.db.getAllDVD(getType());

        // Only the frame parts from row 0 are cached in fields. Key codes are not cached; each
        // handler fetches its own when clicked.
        this.header = this.DVDdata.get(0).getHeader();
        this.ending = this.DVDdata.get(0).getEnding();
        // Converted once here instead of per click. Every frame for this view therefore shares the
        // same custom code, even if DVDdata is later reloaded.
        this.customcode = this.db.convertHextobiner(this.DVDdata.get(0).getCustomcode());
        // The inverse is taken from the converted custom code, not from the raw stored string, so
        // inverseBiner always receives convertHextobiner's output. Key codes are handled the same
        // way in each handler.
        this.inversecustom = this.db.inverseBiner(this.customcode);
        this.Transmit = this.DVDdata.get(0).getTransmit();

        this.butTv = (ImageButton) this.rootView.findViewById(R.id.but_tv);
        this.butHomeT = (ImageButton) this.rootView.findViewById(R.id.but_hometheatre);
        this.butCompo = (ImageButton) this.rootView.findViewById(R.id.but_compo);
        this.butDvd = (ImageButton) this.rootView.findViewById(R.id.but_dvd);
        this.butHifi = (ImageButton) this.rootView.findViewById(R.id.but_hifi);
        this.butSettopbox = (ImageButton) this.rootView.findViewById(R.id.but_settopbox);
        this.butSpeakerAktif = (ImageButton) this.rootView.findViewById(R.id.but_speakeraktif);
        this.butAc = (ImageButton) this.rootView.findViewById(R.id.but_ac);

        // Volume up and down are ImageButtons. They receive a RemoteRepeatKey touch listener here
        // and a click listener further down. Android delivers onClick only when the touch listener
        // does not consume the event, so which path sends a frame depends on what
        // RemoteRepeatKey's onTouch returns.
        this.volup = (ImageButton) this.rootView.findViewById(R.id.au_volup);
        this.voldown = (ImageButton) this.rootView.findViewById(R.id.au_voldown);
        // mKeyCallbackUp is an instance field initializer, so it already exists when onViewCreated
        // runs, even though it is declared later in the class.
        this.volup.setOnTouchListener(new RemoteRepeatKey(RemoteRepeatKey.INTERVAL, mKeyCallbackUp));
        this.voldown.setOnTouchListener(new RemoteRepeatKey(RemoteRepeatKey.INTERVAL, mKeyCallbackDown));
        // Each lookup casts findViewById's result. An id missing from fira_dvd_layout yields null,
        // and the later setOnClickListener call on that field throws NullPointerException.
        this.next = (Button) this.rootView.findViewById(R.id.au_next);
        this.prev = (Button) this.rootView.findViewById(R.id.au_prev);
        this.bf = (Button) this.rootView.findViewById(R.id.au_bf);
        this.ff = (Button) this.rootView.findViewById(R.id.au_ff);
        this.micup = (ImageButton) this.rootView.findViewById(R.id.au_micup);
        this.micdown = (ImageButton) this.rootView.findViewById(R.id.au_micdown);
        this.funct = (Button) this.rootView.findViewById(R.id.au_funct);
        this.menu = (Button) this.rootView.findViewById(R.id.au_menu);
        this.left = (Button) this.rootView.findViewById(R.id.au_left);
        this.up = (Button) this.rootView.findViewById(R.id.au_up);
        this.enter = (Button) this.rootView.findViewById(R.id.au_enter);
        this.down = (Button) this.rootView.findViewById(R.id.au_down);
        this.right = (Button) this.rootView.findViewById(R.id.au_right);
        this.num1 = (Button) this.rootView.findViewById(R.id.au_1);
        this.num2 = (Button) this.rootView.findViewById(R.id.au_2);
        this.num3 = (Button) this.rootView.findViewById(R.id.au_3);
        this.num4 = (Button) this.rootView.findViewById(R.id.au_4);
        this.num5 = (Button) this.rootView.findViewById(R.id.au_5);
        this.num6 = (Button) this.rootView.findViewById(R.id.au_6);
        this.num7 = (Button) this.rootView.findViewById(R.id.au_7);
        this.num8 = (Button) this.rootView.findViewById(R.id.au_8);
        this.num9 = (Button) this.rootView.findViewById(R.id.au_9);
        this.num0 = (Button) this.rootView.findViewById(R.id.au_0);
        this.multimedia = (Button) this.rootView.findViewById(R.id.au_multimedia);
        this.osd = (Button) this.rootView.findViewById(R.id.au_osd);
        this.sleep = (Button) this.rootView.findViewById(R.id.au_sleep);
        this.title = (Button) this.rootView.findViewById(R.id.au_title);
        this.subtitle = (Button) this.rootView.findViewById(R.id.au_subtitle);
        this.audio = (Button) this.rootView.findViewById(R.id.au_audio);
        this.pn = (Button) this.rootView.findViewById(R.id.au_pn);
        this.prog = (Button) this.rootView.findViewById(R.id.au_prog);
        this.add = (Button) this.rootView.findViewById(R.id.au_add);
        this.setup = (Button) this.rootView.findViewById(R.id.au_setup);
        this.sound = (Button) this.rootView.findViewById(R.id.au_sound);
        this.karaoke = (Button) this.rootView.findViewById(R.id.au_karaoke);
        this.zoom = (Button) this.rootView.findViewById(R.id.au_zoom);
        this.clock = (Button) this.rootView.findViewById(R.id.au_clock);
        this.ereturn = (Button) this.rootView.findViewById(R.id.au_return);
        this.egoto = (Button) this.rootView.findViewById(R.id.au_goto);
        this.browser = (Button) this.rootView.findViewById(R.id.au_browser);
        this.repeat = (Button) this.rootView.findViewById(R.id.au_repeat);
        this.ab = (Button) this.rootView.findViewById(R.id.au_ab);
        this.slow = (Button) this.rootView.findViewById(R.id.au_slow);
        this.step = (Button) this.rootView.findViewById(R.id.au_step);
        this.red = (Button) this.rootView.findViewById(R.id.au_red);
        this.green = (Button) this.rootView.findViewById(R.id.au_green);
        this.yellow = (Button) this.rootView.findViewById(R.id.au_yellow);
        this.blue = (Button) this.rootView.findViewById(R.id.au_blue);
        this.mute = (Button) this.rootView.findViewById(R.id.au_mute);
        this.power = (Button) this.rootView.findViewById(R.id.au_power);
        this.eject = (Button) this.rootView.findViewById(R.id.au_eject);

        this.play = (Button) this.rootView.findViewById(R.id.au_play);
        this.stop = (Button) this.rootView.findViewById(R.id.au_stop);
        this.pause = (Button) this.rootView.findViewById(R.id.au_pause);

        // Every key handler follows one recipe: read the key's code from DVDdata row 0, convert
        // it, invert the converted form, assemble the frame, return if Ir is missing, transmit,
        // then vibrate. Adding a key means a new view lookup plus a listener that changes only the
        // getter.
        this.mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DVDdata is read at click time, not captured when the listener is made, so if the
                // static list was reloaded since this view was created, this sends the reloaded
                // row's mute code.
                String pesan = db.convertHextobiner(DVDdata.get(0).getMute());
                // Inverting the converted key code mirrors how inversecustom was derived from
                // customcode.
                String inversepesan = db.inverseBiner(pesan);
                // Frame order is header, custom code, inverted custom code, key code, inverted key
                // code, ending. Nothing is inserted between the parts, so any comma at a join must
                // come from the pieces themselves. For example, a header "1,2" followed by a piece
                // "3,4" concatenates to "1,23,4", which splits into three numbers instead of four.
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                // The check comes after the string work. On a device without an IR service, the
                // frame is still built, but nothing is sent and no vibration follows.
                if (Ir == null) return;
                // convertarray turns the split strings into the int array transmit takes.
                // ConsumerIrManager reads that array as alternating on and off durations in
                // microseconds, starting with on, at the carrier frequency Transmit. Sending
                // requires the TRANSMIT_IR permission.
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                // Vibration follows the transmit call, so if the parsing or transmit throws, the
                // user feels nothing.
                vibe.vibrate(getar);
            }
        });

        // Power reads getPower from row 0. The frame around it uses the header, ending and custom
        // code pair cached when the view was created.
        this.power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getPower());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Eject reads getEject. Like most keys here it has only a click listener, so holding it
        // sends one frame per click and no repeats.
        this.eject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getEject());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Volume up is also driven by mKeyCallbackUp through the touch listener. Both paths build
        // an identical frame from getVolup, so a tap that reaches onClick and a callback from the
        // touch handler send the same code.
        this.volup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getVolup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Counterpart of volume up: reads getVoldown and shares its code with mKeyCallbackDown.
        this.voldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getVoldown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Next reads getNext from row 0, and each click transmits at most one frame.
        this.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getNext());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Previous reads getPrev; it shares the cached frame parts with next, so only the key code
        // and its inverse differ between the two frames.
        this.prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getPrev());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Mic up is an ImageButton like the volume keys but has no touch listener here, so it
        // sends one frame per click from getMicUp.
        this.micup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getMicUp());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Mic down reads getMicDown; like mic up, it has no repeat callback.
        this.micdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getMicDown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Play reads getPlay_1, the getter as the DVD class names it.
        this.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getPlay_1());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Stop reads getStop; if the stored row returns null for a key, the failure happens inside
        // db.convertHextobiner before anything is sent.
        this.stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getStop());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The bf key reads getBf; it is a plain click key, so holding it does not repeat the
        // frame.
        this.bf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getBf());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The ff key reads getFf, the counterpart getter to bf on the same row.
        this.ff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getFf());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // The funct key reads getFunct; the frame is sent as soon as the click is delivered, with
        // no confirmation or state kept in the fragment.
        this.funct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getFunct());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Menu reads getMenu. The directional keys and enter that follow work the same way, each
        // with its own getter.
        this.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getMenu());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The four direction keys read getLeft, getUp, getDown and getRight, and enter reads
        // getEnter, all from row 0. Each one rebuilds the whole frame on every click instead of
        // reusing a cached pattern.
        this.left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getLeft());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getUp());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Enter reads getEnter; its frame differs from the arrow keys' frames only in the key code
        // and its inverse.
        this.enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getEnter());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getDown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getRight());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Digit keys num1 through num9 read getNum1 through getNum9. They are bound in numeric
        // order, and order does not change behaviour, because each listener is independent.
        this.num1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getNum1());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.num2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getNum2());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.num3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getNum3());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.num4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getNum4());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.num5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getNum5());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.num6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getNum6());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.num7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getNum7());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.num8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getNum8());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.num9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getNum9());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Digit zero is bound after nine and reads getNum0; it behaves like the other digits.
        this.num0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getNum0());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Multimedia reads getMultimedia from the same row as every other key, so switching the
        // stored type and recreating the view changes all keys together.
        this.multimedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getMultimedia());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The osd key reads getOsd; like every handler, it returns before vibrating when Ir is
        // null.
        this.osd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getOsd());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sleep reads getSleep; the fragment keeps no timer or state of its own for it, and a
        // click only transmits the frame.
        this.sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getSleep());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Title reads getTitle; this Button is separate from the imageviewDVD label button, which
        // opens the type dialog instead of transmitting.
        this.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getTitle());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getSubtitle());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getAudio());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The pn key reads getPn; it is wired the same way as its neighbours in the layout.
        this.pn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getPn());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The prog key reads getProg, and the add key below reads getAdd.
        this.prog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getProg());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getAdd());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Setup reads getSetup; sound and karaoke after it read getSound and getKaraoke.
        this.setup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getSetup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getSound());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Karaoke reads getKaraoke from row 0 of the shared static list.
        this.karaoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getKaraoke());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Zoom reads getZoom, and clock below it reads getClock.
        this.zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getZoom());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.clock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getClock());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The ereturn key reads getEreturn, and the egoto key after it reads getEgoto.
        this.ereturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getEreturn());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.egoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getEgoto());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Browser reads getBrowser; its frame uses the carrier value Transmit copied from row 0
        // when the view was created.
        this.browser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getBrowser());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Repeat reads getRepeat, and the ab, slow and step keys that follow read getAb, getSlow
        // and getStep.
        this.repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getRepeat());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The ab key reads getAb; a click sends one frame, and any repeat-mode logic lives in the
        // receiving player, not in this fragment.
        this.ab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getAb());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.slow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getSlow());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getStep());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The colour keys red, green, yellow and blue read getRed, getGreen, getYellow and getBlue
        // in that order.
        this.red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getRed());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getGreen());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getYellow());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        this.blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getBlue());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Pause reads getPause. It is the last listener attached in this method, after play and
        // stop, which were looked up next to it.
        this.pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(DVDdata.get(0).getPause());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+
                        db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                        db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
    }
    /**
     * Returns the stored "DVD" entry of the "TYPE" preferences, or "UNIVERSAL" when that key is
     * absent. It reads sharedType, so calling it before onViewCreated assigns that field throws
     * NullPointerException.
     */
    private String getType(){
        String type;
        // The same entry is read twice: once for the null test and once for the result. A change
        // between the two reads would return the newer value.
        if (this.sharedType.getString("DVD", null) == null){
            type = "UNIVERSAL";
        }else{
            type = this.sharedType.getString("DVD", null);
        }
        return type;
    }

    /**
     * Repeat callback for volume up. It is created when the fragment is constructed but reads db,
     * DVDdata, header and Ir only when RemoteRepeatKey calls onKeyPressed, so it relies on
     * onViewCreated having run before the first call.
     */
    private RemoteRepeatKey.RemoteRepeatKeyCallback mKeyCallbackUp = new RemoteRepeatKey.RemoteRepeatKeyCallback() {
        @Override
        public void onKeyPressed() {
            // Builds the same frame as the volume up click listener, so held and tapped presses
            // send identical codes.
            String pesan = db.convertHextobiner(DVDdata.get(0).getVolup());
            String inversepesan = db.inverseBiner(pesan);
            String pattern = header+db.convertHextosinyal(customcode)+
                    db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                    db.convertHextosinyal(inversepesan)+ending;
            // Without an IR service the repeat yields neither a frame nor a vibration, just like a
            // click.
            if (Ir == null) return;
            Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
            // Each repeat vibrates again for getar milliseconds, so a held key gives one pulse per
            // frame sent.
            vibe.vibrate(getar);
        }
    };

    /**
     * Repeat callback for volume down, constructed with the fragment like mKeyCallbackUp and bound
     * to the voldown touch listener.
     */
    private RemoteRepeatKey.RemoteRepeatKeyCallback mKeyCallbackDown = new RemoteRepeatKey.RemoteRepeatKeyCallback() {
        @Override
        public void onKeyPressed() {
            // Reads getVoldown at call time, so a reload of DVDdata during a long press changes
            // the code sent by the next repeat.
            String pesan = db.convertHextobiner(DVDdata.get(0).getVoldown());
            String inversepesan = db.inverseBiner(pesan);
            String pattern = header+db.convertHextosinyal(customcode)+
                    db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+
                    db.convertHextosinyal(inversepesan)+ending;
            if (Ir == null) return;
            Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
            vibe.vibrate(getar);
        }
    };
}
