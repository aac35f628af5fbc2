/*
 * Drives an infrared remote screen for an active speaker: it inflates a keypad layout, loads the
 * code rows for the selected speaker type from Database, and wires each key so that a press builds
 * a pulse pattern and sends it through ConsumerIrManager. onAttach must run before onViewCreated,
 * because onViewCreated hands a drag view to the stored MainActivity. onViewCreated then reads the
 * type preference, fetches the rows, and copies header, ending, custom code, its inverse and the
 * carrier frequency from the first row into fields that every key handler shares. Each handler
 * reads its own command from row 0 of the static SpeakerAktifdata list at press time, frames it as
 * header, custom code, inverse custom code, command, inverse command and ending, transmits it, and
 * vibrates. The label button opens a typefragment dialog with the category and current type as
 * arguments, and the two volume keys also repeat while held through RemoteRepeatKey.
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
 * State shared by all key handlers lives in fields; the handlers are anonymous classes that read
 * those fields when a key is pressed, not when the listener is registered, so the fields must be
 * filled before any press can happen.
 */
public class SpeakerFragment extends Fragment {

    /**
     * Each onViewCreated sets these view fields to the views of its layout.
     */
    private ImageButton butAc, butTv, butHomeT, butCompo, butDvd, butHifi, butSettopbox, butSpeakerAktif;
    /**
     * Support fragment manager of the host activity, taken in onViewCreated and used to show the
     * type selection dialog.
     */
    private FragmentManager fm;
    private SharedPreferences sharedPreferences;
    private SharedPreferences sharedSetting;
    /**
     * Preferences file "TYPE" holding the selected speaker type under the key "SPEAKERAKTIF";
     * getType reads it, so it has to be assigned before getType is first called in onViewCreated.
     */
    private SharedPreferences sharedType;
    /**
     * Text keys bound in onViewCreated; each one that gets a listener there sends its own command
     * code from row 0.
     */
    private Button down, right, left, enter, up, menu, prog, setup, prev, next, pause, power, bluetooth, repeat;
    /**
     * Image keys; the two volume keys get both a RemoteRepeatKey touch listener and a click
     * listener.
     */
    private ImageButton volup, voldown, ff, bf;
    private Button record, num1, num2, num3, num4, num5, num6, num7, num8, num9, num0, stop, play, linein, gadgetin, timer, egoto, eq, butFm, title;
    private Button mute, sndmenu, ab, sleep, mode;

    private RelativeLayout relativeLayout;

    /**
     * Vibration length in milliseconds passed to Vibrator.vibrate after each transmit, so every
     * sent frame gives a 50 ms buzz.
     */
    private int getar = 50;
    /**
     * Carrier frequency in hertz for ConsumerIrManager.transmit, copied from the first data row in
     * onViewCreated; it has package access, so other classes in this package can read or change
     * it.
     */
    int Transmit;
    /**
     * Header strip found in the layout and handed to MainActivity.setDragView.
     */
    private RelativeLayout slideActionBar;
    /**
     * Host activity cast in onAttach; a host that is not a MainActivity makes that cast throw
     * ClassCastException.
     */
    private MainActivity activity;

    private boolean isSound;
    private boolean isVibrate;
    /**
     * Pulse-pattern text placed before and after the four coded segments; copied once per
     * onViewCreated from row 0, so later changes to the data list do not reach these two fields
     * until the view is created again.
     */
    private String header, ending;
    /**
     * System vibrator obtained in onViewCreated and used after each successful transmit.
     */
    Vibrator vibe;
    /**
     * IR emitter service; when getSystemService yields null for it, every IR handler returns
     * before transmitting or vibrating.
     */
    private ConsumerIrManager Ir;
    /**
     * Created in onViewCreated and used both to load the rows and to turn the stored code strings
     * into pulse text and into the int array that transmit needs.
     */
    Database db;

    /**
     * Custom code after db.convertHextobiner, stored in that converted form and passed through
     * db.convertHextosinyal again on every press.
     */
    String customcode;
    /**
     * Inverse of customcode from db.inverseBiner, computed once in onViewCreated and sent right
     * after the custom code in every frame.
     */
    String inversecustom;
    View rootView;
    /**
     * Static, so it refers to the label of the most recently created view and can be reached from
     * other classes, including after this view is gone.
     */
    public static Button imageviewSpeakerAktif;
    public Button setting;


    /**
     * Static list of rows for the current type; handlers read only index 0, and they read it at
     * press time, so replacing this list elsewhere changes the command codes sent while header,
     * ending, customcode, inversecustom and Transmit keep the values copied in onViewCreated.
     */
    public static ArrayList<SPEAKERAKTIF> SpeakerAktifdata;

    // Volume callbacks for RemoteRepeatKey
    private RemoteRepeatKey.RemoteRepeatKeyCallback mKeyCallbackUp = new RemoteRepeatKey.RemoteRepeatKeyCallback() {
        // Registered with RemoteRepeatKey for the volume-up key; it builds and sends the same
        // frame as the volume-up click listener.
        @Override
        public void onKeyPressed() {
            // The command code is converted on each call, unlike the custom code, which
            // onViewCreated converted once.
            String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getVolup());
            // The inverse command is derived from the just-converted command, so it follows
            // whatever code row 0 holds at this moment.
            String inversepesan = db.inverseBiner(pesan);
            // Pieces are joined with no separator added between them, so any comma between the
            // header, the four segments and the ending has to come from the strings themselves
            // before the split below; for example "1,2,3" splits into three tokens, "1,2," into
            // two because String.split drops trailing empty tokens, while a leading comma yields
            // an empty first token.
            String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
            // The null check comes after the pattern is built, so the conversions still run on a
            // device without an IR service; only transmit and vibrate are skipped.
            if (Ir == null) return;
            // transmit takes the carrier frequency and an int array of alternating on and off
            // durations in microseconds, which db.convertarray builds from the comma-split tokens.
            Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
            // Vibration follows transmit, so the user feels a buzz only after a frame was handed
            // to the emitter.
            vibe.vibrate(getar);
        }
    };
    /**
     * Volume-down twin of mKeyCallbackUp; only the getter on row 0 differs, and it matches the
     * volume-down click listener.
     */
    private RemoteRepeatKey.RemoteRepeatKeyCallback mKeyCallbackDown = new RemoteRepeatKey.RemoteRepeatKeyCallback() {
        @Override
        public void onKeyPressed() {
            String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getVoldown());
            String inversepesan = db.inverseBiner(pesan);
            String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
            if (Ir == null) return;
            Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
            vibe.vibrate(getar);
        }
    };

    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to
     * container; the same view is also kept in rootView, which onViewCreated searches for every
     * key.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fira_speaker_layout, container, false);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the host so onViewCreated can call setDragView; the lifecycle runs onAttach
        // before onViewCreated, which this order relies on.
        activity = (MainActivity) context;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The strip is looked up in rootView, which is the view returned by onCreateView and so
        // the same as the view parameter here.
        slideActionBar = (RelativeLayout) rootView.findViewById(R.id.slide_action_bar);
        // Needs activity, set in onAttach, to be non-null at this point.
        activity.setDragView(slideActionBar);
        relativeLayout = (RelativeLayout) rootView.findViewById(R.id.rel);
        sharedPreferences = getContext().getSharedPreferences("JENIS", Context.MODE_APPEND);
        // Fetched before any listener exists, so every handler registered below can call vibrate.
        vibe = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

        butTv = (ImageButton) rootView.findViewById(R.id.but_tv);
        butHomeT = (ImageButton) rootView.findViewById(R.id.but_hometheatre);
        butCompo = (ImageButton) rootView.findViewById(R.id.but_compo);
        butDvd = (ImageButton) rootView.findViewById(R.id.but_dvd);
        butHifi = (ImageButton) rootView.findViewById(R.id.but_hifi);
        butSettopbox = (ImageButton) rootView.findViewById(R.id.but_settopbox);
        butSpeakerAktif = (ImageButton) rootView.findViewById(R.id.but_speakeraktif);
        butAc = (ImageButton) rootView.findViewById(R.id.but_ac);

        mute = (Button) rootView.findViewById(R.id.au_mute);
        power = (Button) rootView.findViewById(R.id.au_power);
        bluetooth = (Button) rootView.findViewById(R.id.au_bluetooth);
        volup = (ImageButton) rootView.findViewById(R.id.au_volup);
        voldown = (ImageButton) rootView.findViewById(R.id.au_voldown);
        // RemoteRepeatKey gets the repeat interval and the callback; db and the code fields it
        // relies on are assigned further down, which is acceptable because the callbacks run only
        // on touch, after onViewCreated has returned.
        volup.setOnTouchListener(new RemoteRepeatKey(RemoteRepeatKey.INTERVAL, mKeyCallbackUp));
        voldown.setOnTouchListener(new RemoteRepeatKey(RemoteRepeatKey.INTERVAL, mKeyCallbackDown));
        bf = (ImageButton) rootView.findViewById(R.id.au_bf);
        ff = (ImageButton) rootView.findViewById(R.id.au_ff);
        next = (Button) rootView.findViewById(R.id.au_next);
        prev = (Button) rootView.findViewById(R.id.au_prev);

        menu = (Button) rootView.findViewById(R.id.au_menu);
        left = (Button) rootView.findViewById(R.id.au_left);
        up = (Button) rootView.findViewById(R.id.au_up);
        enter = (Button) rootView.findViewById(R.id.au_enter);
        down = (Button) rootView.findViewById(R.id.au_down);
        right = (Button) rootView.findViewById(R.id.au_right);

        // Numeric 1 2 3
        num1 = (Button) rootView.findViewById(R.id.au_1);
        num2 = (Button) rootView.findViewById(R.id.au_2);
        num3 = (Button) rootView.findViewById(R.id.au_3);
        // numeric 4 5 6
        num4 = (Button) rootView.findViewById(R.id.au_4);
        num5 = (Button) rootView.findViewById(R.id.au_5);
        num6 = (Button) rootView.findViewById(R.id.au_6);
        // numeric 7 8 9
        num7 = (Button) rootView.findViewById(R.id.au_7);
        num8 = (Button) rootView.findViewById(R.id.au_8);
        num9 = (Button) rootView.findViewById(R.id.au_9);
        num0 = (Button) rootView.findViewById(R.id.au_0);
        sleep = (Button) rootView.findViewById(R.id.au_sleep);
        title = (Button) rootView.findViewById(R.id.au_title);
        eq = (Button) rootView.findViewById(R.id.au_eq);
        // more menu
        linein = (Button) rootView.findViewById(R.id.au_linein);
        prog = (Button) rootView.findViewById(R.id.au_prog);
        setup = (Button) rootView.findViewById(R.id.au_setup);
        egoto = (Button) rootView.findViewById(R.id.au_goto);
        repeat = (Button) rootView.findViewById(R.id.au_repeat);
        ab = (Button) rootView.findViewById(R.id.au_ab);
        mode = (Button) rootView.findViewById(R.id.au_mode);
        timer = (Button) rootView.findViewById(R.id.au_timer);
        sndmenu = (Button) rootView.findViewById(R.id.au_sndmenu);
        gadgetin = (Button) rootView.findViewById(R.id.au_gadgetin);
        butFm = (Button) rootView.findViewById(R.id.au_fm);
        pause = (Button) rootView.findViewById(R.id.au_pause);
        play = (Button) rootView.findViewById(R.id.au_play);
        stop = (Button) rootView.findViewById(R.id.au_stop);
        record = (Button) rootView.findViewById(R.id.au_record);

        // Must be assigned before the getType calls below, which read this file.
        sharedType = getContext().getSharedPreferences("TYPE", Context.MODE_APPEND);
        // Taken once here and used by the label click listener to show the dialog.
        fm = getActivity().getSupportFragmentManager();

        imageviewSpeakerAktif = (Button) rootView.findViewById(R.id.imageViewSpeakerAktif);
        // With no saved type the label reads "SPEAKER ACTIVE - UNIVERSAL"; the text is set only
        // here in this class.
        imageviewSpeakerAktif.setText("SPEAKER ACTIVE - " + getType());
        imageviewSpeakerAktif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments for typefragment: the fixed category "AUDIO-SPEAKERAKTIF" and the
                // current type under "serial".
                Bundle bundle = new Bundle();
                bundle.putString("jenis", "AUDIO-SPEAKERAKTIF");
                // getType runs at click time, so the dialog receives the type saved in preferences
                // at that moment, which may differ from the one shown on the label.
                bundle.putString("serial", getType());
                typefragment dialog = new typefragment();
                dialog.setArguments(bundle);
                // Shown with the tag "aa" through the fragment manager taken above.
                dialog.show(fm, "aa");
            }
        });


        // Each onViewCreated creates a new Database instance, and every handler uses the most
        // recent one through this field.
        db = new Database(getContext());
        // May be null when the device offers no IR service; the handlers check for that before
        // sending.
        Ir = (ConsumerIrManager) getContext().getSystemService(Context.CONSUMER_IR_SERVICE);
        // Replaces the static list for every instance; if it comes back empty, get(0) on the next
        // line throws IndexOutOfBoundsException, so the database must hold at least one row for
        // the type, the fallback "UNIVERSAL" included.
        SpeakerAktifdata = db.getAllSpeakerAktif(getType());
        header = SpeakerAktifdata.get(0).getHeader();
        ending = SpeakerAktifdata.get(0).getEnding();

        // Converted here once and kept for every press; the stored value is the converted form,
        // not the raw text from the row.
        customcode = db.convertHextobiner(SpeakerAktifdata.get(0).getCustomcode());

        // Derived from the converted custom code, so both stay consistent with the same row 0.
        inversecustom = db.inverseBiner(customcode);

        // Every handler uses this single carrier frequency, whichever key is pressed.
        Transmit = SpeakerAktifdata.get(0).getTransmit();


        // Every IR key below repeats one pipeline: read its code from row 0, convert it, derive
        // its inverse, frame it between header and ending with the custom code pair, transmit,
        // vibrate; only the getter called on row 0 differs between keys.
        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getMute());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                // Returning here skips the vibration too, so a press gives no feedback when there
                // is no IR service.
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The custom code pair is the same for every key, so two keys differ on the wire only in
        // their command segment and its inverse.
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getPower());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        bluetooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The getter is called on the list entry present at click time, so a list replaced
                // after onViewCreated changes what this key sends.
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getBluetooth());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sends the same frame as mKeyCallbackUp; this click listener and the touch listener set
        // earlier are both registered on the key.
        volup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getVolup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        voldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same code source as mKeyCallbackDown, so a click and a held press send identical
                // frames.
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getVoldown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The play code comes from getPlay_1 on row 0.
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getPlay_1());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getStop());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        bf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getBf());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        ff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getFf());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Track skip keys: next and prev each send one frame per click with their own code.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNext());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getPrev());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The menu key and the four arrows with enter below each send a single frame per click;
        // nothing here tracks a cursor or menu state.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getMenu());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getLeft());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getUp());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);

            }
        });
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getEnter());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getDown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getRight());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Each digit key sends its own stored code right away; digits are not collected into a
        // number before sending.
        num1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum1());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum2());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum3());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum4());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum5());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum6());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum7());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum8());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum9());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Registration order of the digit listeners has no effect; each key is bound to its own
        // getter.
        num0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum0());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        eq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getEq());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);

            }
        });
        // The input select keys in this group, linein, gadgetin and butFm, each send the code
        // stored for that input, one frame per click.
        linein.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getLinein());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);

            }
        });
        prog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getProg());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        setup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getSetup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        egoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getEgoto());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);

            }
        });
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getRepeat());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Sleep and timer each send one stored code; no countdown is kept on the phone side.
        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getSleep());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getTitle());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        ab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getAb());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getRecord());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);

            }
        });
        // Sends the stored mode code once per click; the speaker, not this class, tracks any mode
        // it cycles through.
        mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getMode());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);

            }
        });
        timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getTimer());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);

            }
        });
        sndmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getSndmenu());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);

            }
        });
        gadgetin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getGadgetin());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);

            }
        });
        // butFm carries the FM code from getFm on row 0.
        butFm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getFm());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);

            }
        });

        // Pause has its own code, separate from play, so the two keys send different command
        // segments.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getPause());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });


    }
    /**
     * Returns the saved speaker type, or "UNIVERSAL" when nothing is stored; sharedType must
     * already be assigned, so it can only be called from onViewCreated onward.
     */
    private String getType() {
        String type;
        // A missing key yields the null default, which selects the fallback; an empty stored
        // string is not null and is returned as is.
        if (sharedType.getString("SPEAKERAKTIF", null) == null) {
            type = "UNIVERSAL";

        } else {
            // Reads the key a second time rather than reusing the first result; both reads give
            // the same value unless the file changes in between.
            type = sharedType.getString("SPEAKERAKTIF", null);

        }
        return type;
    }

    /**
     * Starts an int-property animation on the view; with a single target value, ObjectAnimator
     * takes the start value from the property's getter and runs for duration milliseconds.
     */
    private void playAnimation(View view, String propertyName, int value, int duration) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(view, propertyName, value).setDuration(duration);
        objectAnimator.start();
    }
}
