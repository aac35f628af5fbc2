/*
 * Runs a full-screen infrared remote screen for one active-speaker code set, chosen by the
 * "SPEAKERAKTIF" value in the "TYPE" preferences and loaded as rows from Database. Each key press
 * takes that key's code from the first row and joins it with the row's header, custom code, the
 * inverseBiner forms of both codes and the ending. It splits the result on commas, converts it to
 * an int array and sends it through ConsumerIrManager, then vibrates. Navigation buttons store a
 * remote name under "remote" in the "JENIS" preferences and switch activity, and onCreate calls
 * pref() so a stored name jumps straight to that remote. The key listeners share db, customcode,
 * inversecustom and Transmit captured in onCreate, plus the header and ending fields and the
 * static SpeakerAktifdata list.
 */
package jalralix.polytron.com.jalralix;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import java.util.ArrayList;

public class SpeakerAktifActivity extends AppCompatActivity {
    private ImageButton butTv;
    private ImageButton butHomeT;
    private ImageButton butCompo;
    private ImageButton butDvd;
    private ImageButton butHifi;
    private ImageButton butSettopbox;
    private ImageButton butSpeakerAktif;
    private ImageButton butAc;
    private ImageButton mute;
    private ImageButton power;
    private ImageButton volup;
    private ImageButton voldown;
    private ImageButton play;
    private ImageButton stop;
    private ImageButton bf;
    private ImageButton ff;
    private Button menu;
    private ImageButton left;
    private ImageButton up;
    private ImageButton enter;
    private ImageButton down;
    private ImageButton right;
    private Button num1;
    private Button num2;
    private Button num3;
    private Button num4;
    private Button num5;
    private Button num6;
    private Button num7;
    private Button num8;
    private Button num9;
    private Button num0;
    private Button sleep;
    private Button title;
    private Button eq;
    private Button linein;
    private Button prog;
    private Button setup;
    private Button egoto;
    private Button repeat;
    private Button ab;
    private Button mode;
    private Button timer;
    private Button sndmenu;
    private Button gadgetin;
    private Button butFm;
    private ImageButton pause;
    private ImageButton record;
    /**
     * header and ending come from the first SpeakerAktifdata row, once, in onCreate. Every key
     * pattern starts with header and finishes with ending. Listeners read these fields when
     * clicked, so they keep the loaded values unless this class assigns them again.
     */
    private String header, ending;
    /**
     * getar is the duration handed to Vibrator.vibrate, in milliseconds: 50 gives a 50 ms buzz
     * after each sent key and on each toggle tap.
     */
    private int transmit, getar = 50;
    /**
     * sharedPreferences is the "JENIS" file, whose "remote" key names the last remote screen
     * picked in buttonMenu. sharedType is the "TYPE" file, whose "SPEAKERAKTIF" key selects which
     * code set getType passes to the database.
     */
    private SharedPreferences sharedPreferences, sharedType, sharedSetting;
    private ConsumerIrManager Ir;
    /**
     * Public and static, so other classes can reach it. The key listeners call get(0) on every
     * press, so if this list is replaced, later presses use the new row's key codes. customcode,
     * inversecustom, Transmit, header and ending stay as captured in onCreate.
     */
    public static ArrayList<SPEAKERAKTIF> SpeakerAktifdata;
    public Button imageviewSpeakerAktif;
    public Button setting;
    /**
     * Support fragment manager used only to show the typefragment opened from the label button.
     */
    private FragmentManager fm;
    /**
     * toggleButton drives the slide of relativeLayout: its checked state decides the target scroll
     * position in the listener at 179.
     */
    private ToggleButton toggleButton;
    private RelativeLayout relativeLayout;
    private boolean isSound, isVibrate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing FLAG_FULLSCREEN as both value and mask turns on only that window flag and leaves
        // the others unchanged, hiding the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.speakeraktif_layout);
        toggleButton = (ToggleButton) findViewById(R.id.openView);
        relativeLayout = (RelativeLayout) findViewById(R.id.rel);
        // This is the same "JENIS" file that buttonMenu writes and pref reads, so a choice made on
        // this screen is seen here the next time this activity is created.
        sharedPreferences = getSharedPreferences("JENIS",
                Context.MODE_APPEND);
        // Kept as a final local so the anonymous listeners below can capture it. It is shared by
        // the toggle and every key listener.
        final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE); //Creating an instance of vibrator
        // Each ID must exist in speakeraktif_layout as the widget class it is cast to. A missing
        // ID gives null and the setOnClickListener calls below would throw, and a wrong widget
        // class throws ClassCastException here.
        butTv = (ImageButton) findViewById(R.id.but_tv);
        butHomeT = (ImageButton) findViewById(R.id.but_hometheatre);
        butCompo = (ImageButton) findViewById(R.id.but_compo);
        butDvd = (ImageButton) findViewById(R.id.but_dvd);
        butHifi = (ImageButton) findViewById(R.id.but_hifi);
        butSettopbox = (ImageButton) findViewById(R.id.but_settopbox);
        butSpeakerAktif = (ImageButton) findViewById(R.id.but_speakeraktif);
        butAc = (ImageButton) findViewById(R.id.but_ac);
        mute = (ImageButton) findViewById(R.id.au_mute);
        power = (ImageButton) findViewById(R.id.au_power);
        volup = (ImageButton) findViewById(R.id.au_volup);
        voldown = (ImageButton) findViewById(R.id.au_voldown);
        play = (ImageButton) findViewById(R.id.au_play);
        stop = (ImageButton) findViewById(R.id.au_stop);
        bf = (ImageButton) findViewById(R.id.au_bf);
        ff = (ImageButton) findViewById(R.id.au_ff);
        // menu is cast to Button while its neighbours are ImageButton, so the layout must declare
        // it as a Button or a subclass.
        menu = (Button) findViewById(R.id.au_menu);
        left = (ImageButton) findViewById(R.id.au_left);
        up = (ImageButton) findViewById(R.id.au_up);
        enter = (ImageButton) findViewById(R.id.au_enter);
        down = (ImageButton) findViewById(R.id.au_down);
        right = (ImageButton) findViewById(R.id.au_right);
        num1 = (Button) findViewById(R.id.au_1);
        num2 = (Button) findViewById(R.id.au_2);
        num3 = (Button) findViewById(R.id.au_3);
        num4 = (Button) findViewById(R.id.au_4);
        num5 = (Button) findViewById(R.id.au_5);
        num6 = (Button) findViewById(R.id.au_6);
        num7 = (Button) findViewById(R.id.au_7);
        num8 = (Button) findViewById(R.id.au_8);
        num9 = (Button) findViewById(R.id.au_9);
        num0 = (Button) findViewById(R.id.au_0);
        sleep = (Button) findViewById(R.id.au_sleep);
        title = (Button) findViewById(R.id.au_title);
        eq = (Button) findViewById(R.id.au_eq);
        linein = (Button) findViewById(R.id.au_linein);
        prog = (Button) findViewById(R.id.au_prog);
        setup = (Button) findViewById(R.id.au_setup);
        egoto = (Button) findViewById(R.id.au_goto);
        repeat = (Button) findViewById(R.id.au_repeat);
        ab = (Button) findViewById(R.id.au_ab);
        record = (ImageButton) findViewById(R.id.au_record);
        mode = (Button) findViewById(R.id.au_mode);
        timer = (Button) findViewById(R.id.au_timer);
        sndmenu = (Button) findViewById(R.id.au_sndmenu);
        gadgetin = (Button) findViewById(R.id.au_gadgetin);
        butFm = (Button) findViewById(R.id.au_fm);
        pause = (ImageButton) findViewById(R.id.au_pause);
        // getString returns null when no remote has been stored yet, and pref calls equals on the
        // value, so the check keeps pref from throwing. pref may start another activity and call
        // finish, but finish does not end onCreate. The code below still runs, loading data and
        // wiring listeners for a screen that is about to close.
        if (sharedPreferences.getString("remote", null) != null) {
            pref();
        }

        // sharedType must be assigned before the first getType call at 153, which reads it.
        // Calling getType above this line would throw NullPointerException.
        sharedType = getSharedPreferences("TYPE",
                Context.MODE_APPEND);

        fm = getSupportFragmentManager();

        imageviewSpeakerAktif = (Button) findViewById(R.id.imageViewSpeakerAktif);
        // Example: with no "SPEAKERAKTIF" key stored, getType returns "UNIVERSAL" and the label
        // reads "SPEAKER ACTIVE - UNIVERSAL". The same type string is passed to the database at
        // 169.
        imageviewSpeakerAktif.setText("SPEAKER ACTIVE - " + getType());
        imageviewSpeakerAktif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment receives the fixed string "AUDIO-SPEAKERAKTIF" under the key
                // "jenis" through its arguments bundle. setArguments must happen before show.
                Bundle bundle = new Bundle();
                bundle.putString("jenis", "AUDIO-SPEAKERAKTIF");
                typefragment fr = new typefragment();
                fr.setArguments(bundle);
                // Shown through the support fragment manager under the tag "aa". The label text is
                // set once in onCreate, so it is not refreshed here after the fragment closes.
                fr.show(fm, "aa");
            }
        });

        // A final local so every key listener can use the same Database instance for its
        // conversions.
        final Database db = new Database(this);
        // Ir is fetched once and shared by all key listeners. It is null on a phone without IR,
        // and then a press sends nothing.
        Ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // The list for the current type must hold at least one row. On an empty list, get(0) below
        // throws IndexOutOfBoundsException before any listener is wired. Only index 0 is read
        // anywhere in this class, so extra rows are ignored.
        SpeakerAktifdata = db.getAllSpeakerAktif(getType());
        header = SpeakerAktifdata.get(0).getHeader();
        ending = SpeakerAktifdata.get(0).getEnding();
        // customcode is run through convertHextobiner once here. Each listener then passes this
        // converted value to convertHextosinyal on every press, so the conversion order is
        // convertHextobiner first, convertHextosinyal second.
        final String customcode = db.convertHextobiner(SpeakerAktifdata.get(0).getCustomcode());
        final String inversecustom = db.inverseBiner(customcode);

        // Captured as a final local and passed to ConsumerIrManager.transmit as its first
        // argument, which that API takes as the carrier frequency in hertz. It is read from the
        // row only once, at creation.
        final int Transmit = SpeakerAktifdata.get(0).getTransmit();

        buttonMenu();

        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buzz comes before the animation on every tap. It does not depend on the IR
                // service, so it still happens on a phone without an IR emitter.
                vibe.vibrate(getar);
                // When a ToggleButton's click listener runs, isChecked already holds the new
                // state. The first tap checks it and slides to -250, and the next tap unchecks it
                // and returns to 0.
                if (!toggleButton.isChecked()) {
                    playAnimation(relativeLayout, "scrollY", 0, 500);
                } else {
                    // A scrollY of -250 shifts the layout's content 250 pixels downward. The
                    // animator starts from the current scroll position, so a tap during a running
                    // slide begins from wherever that slide has reached.
                    playAnimation(relativeLayout, "scrollY", -250, 500);
                }
            }
        });

        // Each key listener runs these steps in this order: read the key's code from row 0, run it
        // through convertHextobiner, derive its inverseBiner form, join the six pieces and send
        // them. Only the getter differs between listeners.
        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key code is read and converted on every press, not cached at creation, so a
                // replaced SpeakerAktifdata list takes effect on the next press.
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getMute());
                String inversepesan = db.inverseBiner(pesan);
                // The six pieces are joined with no separators, and the result is cut only at
                // commas, so the pieces must carry their own commas at the joins. For example,
                // "100,200" followed by "300,400" gives "100,200300,400", which splits into three
                // tokens with 200300 as one value.
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                // The pattern is built before this check, so a phone without IR still does the
                // conversions, then returns before vibrate: no frame is sent and there is no buzz.
                if (Ir == null) return;
                // convertarray turns the comma-separated tokens into the int array that transmit
                // expects. That API reads the array as alternating on and off durations in
                // microseconds, starting with on.
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                // The buzz comes only after transmit returns, so it confirms a frame was handed to
                // the IR service.
                vibe.vibrate(getar);
            }
        });

        // Same steps as mute, but with the code from getPower. One click sends exactly one frame.
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getPower());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        // A click listener fires once per completed tap. Holding the button down sends nothing
        // more, so each volume step needs its own press.
        volup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getVolup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        // Same steps as volup, with the code from getVoldown.
        voldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getVoldown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        // The code comes from getPlay_1. It is the only key getter here whose name carries a
        // suffix, so renaming it in the data class means changing this line.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getPlay_1());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        // Same steps with getStop. Stop, play and pause each send a separate code, and the screen
        // keeps no playback state.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getStop());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        // bf and ff read getBf and getFf. Each press sends one frame, just like the other keys.
        bf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getBf());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        ff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getFf());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        // Declared as a Button rather than an ImageButton, but setOnClickListener is defined on
        // View, so the listener is the same.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getMenu());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        // The four arrow keys and enter, from here to 360, follow the same steps, each with its
        // own getter: getLeft, getUp, getEnter, getDown, getRight.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getLeft());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getUp());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getEnter());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getDown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getRight());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        // The digit keys, from num1 to num0, each read their own getter and send one frame per
        // press. A number with several digits is entered as separate presses with separate frames.
        num1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum1());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        num2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum2());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        num3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum3());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        num4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum4());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        num5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum5());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        num6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum6());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        num7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum7());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        num8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum8());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        num9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum9());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        // None of these listeners can fire before onCreate returns, so the order in which the
        // buttons are wired does not affect behaviour.
        num0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getNum0());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        // Same steps with getEq. The code is taken from the same row 0 as the other keys, so every
        // key on this screen belongs to one code set.
        eq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getEq());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        // Same steps with getLinein.
        linein.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getLinein());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        // prog, setup, egoto and repeat, down to 568, read getProg, getSetup, getEgoto and
        // getRepeat and otherwise match the other keys.
        prog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getProg());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        setup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getSetup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        egoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getEgoto());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getRepeat());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });
        // sleep and title are found near the top of onCreate but wired here. The position of a
        // listener in this method has no effect on when it runs.
        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getSleep());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getTitle());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });
        // Same steps with getAb.
        ab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getAb());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        // record is an ImageButton found between ab and mode. Its code comes from getRecord.
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getRecord());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        // mode, timer, sndmenu and gadgetin, down to 669, use getMode, getTimer, getSndmenu and
        // getGadgetin with the same six-piece pattern.
        mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getMode());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getTimer());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        sndmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getSndmenu());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        gadgetin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getGadgetin());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        // butFm shares the but prefix of the navigation buttons, but it sends an IR code from
        // getFm rather than switching screens.
        butFm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getFm());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

        // This pause listener is the last wiring step in onCreate.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SpeakerAktifdata.get(0).getPause());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) +
                        db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray((pattern.split(","))));
                vibe.vibrate(getar);
            }
        });

    }

    /**
     * Reads the selected code-set name from the "TYPE" file. When the "SPEAKERAKTIF" key is absent
     * it returns "UNIVERSAL". The stored value is read twice on the else path. onCreate calls it
     * twice, for the label and for the database query, and both calls see the same stored value
     * because nothing writes in between.
     */
    private String getType() {
        String type;
        if (sharedType.getString("SPEAKERAKTIF", null) == null) {
            type = "UNIVERSAL";
        } else {
            type = sharedType.getString("SPEAKERAKTIF", null);
        }
        return type;
    }

    /**
     * Animates an int property, looked up by name, from its current value to value over duration
     * milliseconds. The name must match an int setter on the view, such as "scrollY" for
     * setScrollY. The lookup happens by reflection at run time, so a misspelt name is not caught
     * by the compiler.
     */
    private void playAnimation(View view, String propertyName, int value, int duration) {
        // setDuration returns the same animator, so the chained result is the one started. With
        // only one int value given, the start is read from the view's current scrollY when the
        // animation starts.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(view, propertyName, value).setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Each navigation listener stores a name under "remote", opens the matching activity and
     * finishes this one. The seven stored names, TV, HOMET, COMPO, DVD, NANO, SETTOPBOX and AC,
     * match the seven branches in pref, so the next creation of this activity redirects to the
     * last remote chosen. No listener here stores a name for this screen.
     */
    private void buttonMenu() {
        butTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SpeakerAktifActivity.this, TvActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "TV");
                // commit writes synchronously and returns whether it succeeded, a result ignored
                // here. The choice is therefore saved before the new activity starts and this one
                // finishes.
                editor.commit();
                startActivity(i);
                // Finishing means this remote is not kept beneath the new one, so pressing back
                // there does not return to this screen.
                finish();
            }
        });

        butHomeT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SpeakerAktifActivity.this, HomeTActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "HOMET");
                editor.commit();
                startActivity(i);
                finish();
            }
        });

        butCompo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SpeakerAktifActivity.this, CompoActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "COMPO");
                editor.commit();
                startActivity(i);
                finish();
            }
        });

        butDvd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SpeakerAktifActivity.this, DVDActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "DVD");
                editor.commit();
                startActivity(i);
                finish();
            }
        });

        butHifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hifi button opens NanoActivity and stores "NANO". The stored string, not the
                // button name, must match the "NANO" branch in pref.
                Intent i = new Intent(SpeakerAktifActivity.this, NanoActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "NANO");
                editor.commit();
                startActivity(i);
                finish();
            }
        });

        butSettopbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SpeakerAktifActivity.this, SetTopBoxActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "SETTOPBOX");
                editor.commit();
                startActivity(i);
                finish();
            }
        });

        // Disabled because it would switch to the screen already showing, so it gets no listener.
        butSpeakerAktif.setEnabled(false);

        butAc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SpeakerAktifActivity.this, ACActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "AC");
                editor.commit();
                startActivity(i);
                finish();
            }
        });
    }

    /**
     * Opens the activity matching the stored "remote" value and closes this one. The caller must
     * ensure the value is not null. The matched values are TV, HOMET, COMPO, DVD, NANO, SETTOPBOX
     * and AC. Any other string matches no branch, and this screen stays as the active one.
     */
    private void pref() {
        // equals is case-sensitive, so a stored "tv" matches no branch. The value is fetched again
        // for each comparison rather than once.
        if (sharedPreferences.getString("remote", null).equals("TV")) {
            Intent i = new Intent(SpeakerAktifActivity.this, TvActivity.class);
            startActivity(i);
            finish();
        } else if (sharedPreferences.getString("remote", null).equals("HOMET")) {
            Intent i = new Intent(SpeakerAktifActivity.this, HomeTActivity.class);
            startActivity(i);
            finish();
        } else if (sharedPreferences.getString("remote", null).equals("COMPO")) {
            Intent i = new Intent(SpeakerAktifActivity.this, CompoActivity.class);
            startActivity(i);
            finish();
        } else if (sharedPreferences.getString("remote", null).equals("DVD")) {
            Intent i = new Intent(SpeakerAktifActivity.this, DVDActivity.class);
            startActivity(i);
            finish();
        } else if (sharedPreferences.getString("remote", null).equals("NANO")) {
            Intent i = new Intent(SpeakerAktifActivity.this, NanoActivity.class);
            startActivity(i);
            finish();
        }  else if (sharedPreferences.getString("remote", null).equals("SETTOPBOX")) {
            Intent i = new Intent(SpeakerAktifActivity.this, SetTopBoxActivity.class);
            startActivity(i);
            finish();
        } else if (sharedPreferences.getString("remote", null).equals("AC")) {
            Intent i = new Intent(SpeakerAktifActivity.this, ACActivity.class);
            startActivity(i);
            finish();
        }
    }
}
