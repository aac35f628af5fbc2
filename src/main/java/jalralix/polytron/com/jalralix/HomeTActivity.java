/*
 * Runs a full-screen infrared remote for a home theatre and lets the user switch to the other
 * remote screens. onCreate first checks the stored "remote" choice and may hand off to another
 * screen through pref(). It then loads the first HOMET record for the selected type from Database
 * and fixes the header, ending, custom code and carrier frequency. Every key is wired so that a
 * click builds a comma-separated timing pattern and sends it through ConsumerIrManager.
 * buttonMenu() makes each device button store its name in the "JENIS" preferences before opening
 * that screen, and pref() reads that name on a later creation; a toggle slides a panel by
 * animating its scrollY.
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

/**
 * All key listeners are anonymous classes created in onCreate. They close over the locals db,
 * vibe, customcode, inversecustom and Transmit, so those values stay fixed for as long as this
 * activity instance lives, while the command part of each frame is reread from the static
 * HomeTdata on every click.
 */
public class HomeTActivity extends AppCompatActivity {
    /**
     * The "JENIS" preferences. Their "remote" key holds the name of the last chosen remote screen;
     * buttonMenu() writes it and pref() reads it to decide whether to forward elsewhere.
     */
    private SharedPreferences sharedPreferences;
    /**
     * The "TYPE" preferences. getType() reads the "HOMETHEATRE" key from them to pick which record
     * set the database query loads and which type the title shows.
     */
    private SharedPreferences sharedType;
    /**
     * Device selector buttons. buttonMenu() gives every one of them a listener except butHomeT,
     * which it disables instead, so tapping the current screen's own button does nothing.
     */
    private ImageButton butTv,butHomeT,butCompo,butDvd,butHifi,butSettopbox,butSpeakerAktif,butAc;
    /**
     * Records returned by Database.getAllHomeT for the current type; this class reads only index
     * 0. Being static and public, it is replaced on each onCreate and can be reached from other
     * classes, and the key listeners reread it on every click rather than keeping their own copy.
     */
    public static ArrayList<HOMET> HomeTdata;
    /**
     * Assigned from the consumer IR system service; it is null where that service is absent, which
     * is why every key listener checks it before calling transmit.
     */
    private ConsumerIrManager Ir;
    /**
     * The first and last pieces of every transmitted pattern string, copied once from record 0 in
     * onCreate and never changed afterwards by this class.
     */
    private String header,ending;
    private int transmit;
    /**
     * Its checked state, read inside its own click listener, chooses the scroll target for
     * relativeLayout.
     */
    private ToggleButton toggleButton;
    private SharedPreferences sharedSetting;
    private boolean isSound,isVibrate;
    /**
     * The view whose scrollY property the toggle animates through playAnimation.
     */
    private RelativeLayout relativeLayout;

    /**
     * These views are assigned in onCreate from this activity's layout.
     */
    private ImageButton mute, power, eject, volup, voldown, next, prev, play, stop, bf, ff, left, up, enter, down, right;
    /**
     * Text keys bound in onCreate. Each field is paired with the HOMET getter of the same name,
     * capitalised, so ereturn reads getEreturn and egoto reads getEgoto; that pairing is the only
     * thing that differs between their listeners.
     */
    private Button funct, menu, num1, num2, num3, num4, num5, num6, num7, num8, num9, num0, multimedia, osd, sleep, title, subtitle, audio, pn, prog, add, setup, sound, karaoke, zoom, clock, ereturn, egoto, browser, repeat, ab, slow, step, red, green, yellow, blue;
    /**
     * Support fragment manager used only to show the type dialog from the title button.
     */
    private FragmentManager fm;
    /**
     * A Button whose text shows the current type. Its click listener opens the type dialog, and
     * its text is set only once, in onCreate.
     */
    public Button imageviewHomeT;
    /**
     * Vibration length passed to Vibrator.vibrate, which takes milliseconds, so 50 gives a 50 ms
     * buzz on each toggle tap and after each sent key.
     */
    private static int getar = 50;

    /**
     * Builds the screen in a fixed order: window flag and layout first, then the possible hand-off
     * in pref(), then data loading, view lookups and listener wiring. The data steps assume
     * getAllHomeT returns at least one record; with an empty list, HomeTdata.get(0) throws
     * IndexOutOfBoundsException and the activity fails during creation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // AppCompatActivity needs its own onCreate to run before the window and content calls
        // below.
        super.onCreate(savedInstanceState);
        // Passing FLAG_FULLSCREEN as both the flags and the mask argument turns on just that bit
        // and leaves the window's other flags unchanged, hiding the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById below depends on this layout being set first; before it, the lookups
        // would return null.
        setContentView(R.layout.homet_layout);
        // Both views are looked up here because the toggle listener near the end of onCreate
        // captures them through the fields.
        toggleButton = (ToggleButton)findViewById(R.id.openView);
        relativeLayout = (RelativeLayout)findViewById(R.id.rel);
        // Read before any data loading so that a stored choice for another screen is acted on as
        // early as possible.
        sharedPreferences =getSharedPreferences("JENIS",MODE_APPEND);
        // Declared final so the anonymous listeners below can capture it; the same instance buzzes
        // for the toggle and for every key.
        final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Only a non-null choice is passed on, which is the precondition pref() relies on when it
        // calls equals on the stored value. If pref() starts another screen, finish() only
        // schedules this activity to close; control returns here and the rest of onCreate still
        // runs.
        if(sharedPreferences.getString("remote", null)!=null){
            pref();
        }
        // Must be assigned before getType() is first called on the following lines, because
        // getType() reads this field.
        sharedType =getSharedPreferences("TYPE",MODE_APPEND);
        fm = getSupportFragmentManager();
        imageviewHomeT= (Button)findViewById(R.id.imageViewhomet);
        // Example: with no "HOMETHEATRE" entry stored, getType() returns "UNIVERSAL" and the text
        // reads "HOME THEATRE-UNIVERSAL".
        imageviewHomeT.setText("HOME THEATRE"+"-"+getType());
        // The listener only opens the dialog. Nothing in this class refreshes the title text or
        // the loaded codes afterwards, so a newly chosen type takes effect only on a later
        // onCreate.
        imageviewHomeT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives a single fixed argument under "jenis"; it is the same for
                // every click and does not include the current type.
                Bundle args = new Bundle();
                args.putString("jenis", "AUDIO-HOMETHEATRE");
                typefragment dialogFragment = new typefragment();
                dialogFragment.setArguments(args);
                dialogFragment.show(fm, "aa");
            }
        });
        // One Database instance serves the load below and every conversion helper that the key
        // listeners call later, so it is captured by all of them.
        final Database db = new Database(this);
        // Looked up after the layout but before any listener can run, so every click sees the
        // final value of this field.
        Ir = (ConsumerIrManager)getSystemService(Context.CONSUMER_IR_SERVICE);
        // getType() picks the record set here; header, ending, custom code and carrier below are
        // all derived once from this result.
        HomeTdata = db.getAllHomeT(getType());
        // Header and ending come from the same record 0 as the custom code, so all of them belong
        // to one type for as long as this instance lives.
        header = HomeTdata.get(0).getHeader();
        ending = HomeTdata.get(0).getEnding();
        // The custom code is converted once at creation rather than on each click, and the same
        // string is reused unchanged in every frame.
        final String customcode = db.convertHextobiner(HomeTdata.get(0).getCustomcode());
        // inverseBiner derives the second half of the custom code part from the converted string;
        // both halves are then sent, one after the other, in every frame.
        final String inversecustom = db.inverseBiner(customcode);
        // Carrier frequency handed as the first argument of ConsumerIrManager.transmit, which
        // takes it in hertz; kept as a final local so the listeners can capture it.
        final int Transmit = HomeTdata.get(0).getTransmit();
        // Device selector buttons; their listeners are attached later by buttonMenu(), after every
        // lookup has run.
        butTv =(ImageButton)findViewById(R.id.but_tv);
        butHomeT =(ImageButton)findViewById(R.id.but_hometheatre);
        butCompo =(ImageButton)findViewById(R.id.but_compo);
        butDvd =(ImageButton)findViewById(R.id.but_dvd);
        butHifi =(ImageButton)findViewById(R.id.but_hifi);
        butSettopbox =(ImageButton)findViewById(R.id.but_settopbox);
        butSpeakerAktif =(ImageButton)findViewById(R.id.but_speakeraktif);
        butAc =(ImageButton)findViewById(R.id.but_ac);

        // Key buttons. Each ID must exist in homet_layout, because the listener setup below
        // dereferences every one of these fields and a missing view would throw
        // NullPointerException.
        mute = (ImageButton) findViewById(R.id.au_mute);
        power = (ImageButton) findViewById(R.id.au_power);
        eject = (ImageButton) findViewById(R.id.au_eject);
        volup = (ImageButton) findViewById(R.id.au_volup);
        voldown = (ImageButton) findViewById(R.id.au_voldown);
        next = (ImageButton) findViewById(R.id.au_next);
        prev = (ImageButton) findViewById(R.id.au_prev);
        play = (ImageButton) findViewById(R.id.au_play);
        stop = (ImageButton) findViewById(R.id.au_stop);
        bf = (ImageButton) findViewById(R.id.au_bf);
        ff = (ImageButton) findViewById(R.id.au_ff);
        // From funct onward the keys are text Buttons rather than ImageButtons; setOnClickListener
        // comes from View, so the same listener shape works for both kinds.
        funct = (Button) findViewById(R.id.au_funct);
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
        multimedia = (Button) findViewById(R.id.au_multimedia);
        osd = (Button) findViewById(R.id.au_osd);
        sleep = (Button) findViewById(R.id.au_sleep);
        title = (Button) findViewById(R.id.au_title);
        subtitle = (Button) findViewById(R.id.au_subtitle);
        audio = (Button) findViewById(R.id.au_audio);
        pn = (Button) findViewById(R.id.au_pn);
        prog = (Button) findViewById(R.id.au_prog);
        add = (Button) findViewById(R.id.au_add);
        setup = (Button) findViewById(R.id.au_setup);
        sound = (Button) findViewById(R.id.au_sound);
        karaoke = (Button) findViewById(R.id.au_karaoke);
        zoom = (Button) findViewById(R.id.au_zoom);
        clock = (Button) findViewById(R.id.au_clock);
        ereturn = (Button) findViewById(R.id.au_return);
        egoto = (Button) findViewById(R.id.au_goto);
        browser = (Button) findViewById(R.id.au_browser);
        repeat = (Button) findViewById(R.id.au_repeat);
        ab = (Button) findViewById(R.id.au_ab);
        slow = (Button) findViewById(R.id.au_slow);
        step = (Button) findViewById(R.id.au_step);
        red = (Button) findViewById(R.id.au_red);
        green = (Button) findViewById(R.id.au_green);
        yellow = (Button) findViewById(R.id.au_yellow);
        blue = (Button) findViewById(R.id.au_blue);
        // This must come after every findViewById above, because buttonMenu() dereferences the
        // button fields. Called earlier, it would use null or stale views.
        buttonMenu();
        // Slides the panel and gives a buzz; unlike the keys, this listener runs even when there
        // is no IR emitter.
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The buzz comes before the animation starts, so it fires on every tap regardless
                // of which branch follows.
                vibe.vibrate(getar);
                // ToggleButton flips its checked state before calling the click listener, so
                // isChecked() here already reflects the new state.
                if (!toggleButton.isChecked()) {
                    // Example: starting from unchecked, a first tap checks the button and scrolls
                    // to -250; the next tap unchecks it and lands here, scrolling back to 0 over
                    // 500 ms.
                    playAnimation(relativeLayout, "scrollY", 0, 500);
                } else {
                    // A negative scrollY shifts the content of relativeLayout down, here by 250
                    // pixels.
                    playAnimation(relativeLayout, "scrollY", -250, 500);
                }
            }
        });
        // Template that every key listener in this method follows: convert the key's code, derive
        // its inverse, assemble the frame, then transmit and buzz. Only the HOMET getter differs
        // from key to key.
        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The command is read from HomeTdata at click time, not captured at creation like
                // the custom code, so it follows whatever list HomeTdata holds when the button is
                // pressed.
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getMute());
                // Computed on every click, because the command differs per key while the custom
                // code part stays fixed.
                final String inversepesan = db.inverseBiner(pesan);
                // Frame order: header, custom code, its inverse, command, its inverse, ending. The
                // pieces are joined with no separator and only split on commas afterwards, so the
                // converted pieces must already carry the commas between them; otherwise the last
                // number of one piece and the first of the next would fuse into one value.
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                // Without an IR emitter the click ends here, so nothing is sent and there is no
                // buzz. The pattern string has still been built by this point.
                if (Ir == null) return;
                // ConsumerIrManager.transmit takes the carrier frequency in hertz and an int array
                // of alternating on and off durations in microseconds; convertarray turns the
                // split string pieces into that array. String.split drops trailing empty pieces,
                // so a final comma is harmless, but an empty piece in the middle would reach
                // convertarray as an empty string.
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                // The buzz follows transmit, so it only happens once a send has been attempted.
                vibe.vibrate(getar);
            }
        });
        // Same frame layout as mute with the power code. Because every key builds its own pattern
        // string, any change to the frame order has to be repeated in each listener in this
        // method.
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getPower());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Each click sends exactly one frame; none of these listeners repeats the code while a
        // button is held down.
        eject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getEject());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Volume keys share the custom code prefix with every other key; only the command part and
        // its inverse change from key to key.
        volup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getVolup());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Several volume steps need several taps, one frame per tap, since onClick fires once per
        // completed click.
        voldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getVoldown());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Track keys read the same record 0 as every other key, so they always address the device
        // type that was loaded in onCreate.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getNext());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getPrev());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Play and stop read their codes fresh on each click. If other code replaces the static
        // HomeTdata list, only these command values change, while header, ending, custom code and
        // carrier stay as loaded in onCreate.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getPlay());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getStop());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Uses the same template; its code comes from the getter named after the field, getBf.
        bf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getBf());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        ff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getFf());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // First of the text Button keys; the template is unchanged, and it reads getFunct on each
        // click.
        funct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getFunct());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getMenu());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Direction keys and enter send a complete frame, header and ending included, on every
        // tap.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getLeft());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getUp());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getEnter());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getDown());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getRight());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The ten digit keys each send one frame with their own code. Nothing here buffers or
        // combines digits; every tap is transmitted on its own as soon as it happens.
        num1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getNum1());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getNum2());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getNum3());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getNum4());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getNum5());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getNum6());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getNum7());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getNum8());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getNum9());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getNum0());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The remaining text keys all use the same template; the only per-key input is the HOMET
        // getter named after the button field.
        multimedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getMultimedia());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        osd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getOsd());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getSleep());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getTitle());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getSubtitle());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getAudio());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        pn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getPn());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        prog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getProg());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getAdd());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        setup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getSetup());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getSound());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        karaoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getKaraoke());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getZoom());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        clock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getClock());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The field name's prefix carries over to the getter, so this key reads getEreturn and the
        // next one reads getEgoto.
        ereturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getEreturn());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        egoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getEgoto());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        browser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getBrowser());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getRepeat());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Same template; its code comes from getAb, the getter that matches the field name.
        ab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getAb());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        slow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getSlow());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getStep());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The four colour keys close the list. Registration order has no effect, since each
        // listener reads only its own getter and the shared captured values.
        red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getRed());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getGreen());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getYellow());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Last listener set in onCreate; once it is attached, every key button found above has a
        // listener.
        blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pesan = db.convertHextobiner(HomeTdata.get(0).getBlue());
                final String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
    }
    /**
     * Returns the type stored under "HOMETHEATRE" in the "TYPE" preferences, or "UNIVERSAL" when
     * nothing is stored there. Only null triggers the default; any stored string is returned as it
     * is and becomes the argument of getAllHomeT.
     */
    private String getType() {
        String type;
        // The key is read here and read again in the else branch, so the two reads come from the
        // same preferences object one after the other.
        if(sharedType.getString("HOMETHEATRE",null)==null){
             type= "UNIVERSAL";
        }
        else{
             type= sharedType.getString("HOMETHEATRE",null);
        }
        return type;
    }
    /**
     * Animates one int property of the view from its current value to the given value over
     * duration milliseconds. The property name must match a setter on the view; "scrollY" resolves
     * to setScrollY.
     */
    private void playAnimation(View view, String propertyName, int value, int duration) {
        // ofInt with a single value makes the current property value the start point, so a tap in
        // the middle of an animation continues from wherever the panel is.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(view, propertyName, value).setDuration(duration);
        objectAnimator.start();
    }
    /**
     * Wires the device selector buttons. Each listener stores the target name under "remote",
     * starts that screen and finishes this one, so pressing back from the new screen does not
     * return here.
     */
    private void buttonMenu(){
        // Pattern shared by every selector below: store the name, then start the screen, then
        // finish.
        butTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomeTActivity.this, TvActivity.class);
                // A fresh editor is taken for each click; the change is applied only when commit()
                // runs.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "TV");
                // commit() writes synchronously, so the stored choice is on disk before the new
                // screen starts.
                editor.commit();
                startActivity(i);
                // Called after startActivity so the new screen is already requested when this one
                // closes.
                finish();
            }
        });
        // No listener is set here; disabling the button is enough to make taps on it do nothing.
        butHomeT.setEnabled(false);
        // Stores "COMPO", the same name pref() matches to reopen CompoActivity.
        butCompo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomeTActivity.this, CompoActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "COMPO");
                editor.commit();
                startActivity(i);
                finish();
            }
        });
        // Stores "DVD", matched by pref() to reopen DVDActivity.
        butDvd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomeTActivity.this, DVDActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "DVD");
                editor.commit();
                startActivity(i);
                finish();
            }
        });
        // The hifi button opens NanoActivity and stores "NANO", the name pref() checks for that
        // screen.
        butHifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomeTActivity.this, NanoActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "NANO");
                editor.commit();
                startActivity(i);
                finish();
            }
        });
        // Stores "SETTOPBOX" before opening the set-top box screen, matching the name checked in
        // pref().
        butSettopbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomeTActivity.this, SetTopBoxActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "SETTOPBOX");
                editor.commit();
                startActivity(i);
                finish();
            }
        });
        // Stores "SPEAKERAKTIF", the exact string pref() compares against, so the spelling must
        // match in both places.
        butSpeakerAktif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomeTActivity.this, SpeakerAktifActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "SPEAKERAKTIF");
                editor.commit();
                startActivity(i);
                finish();
            }
        });
        // Each stored name in this method has a matching branch in pref(). A new device button
        // needs both the put here and a branch there, or its choice will not be followed when this
        // activity is created.
        butAc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomeTActivity.this, ACActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "AC");
                editor.commit();
                startActivity(i);
                finish();
            }
        });
    }
    /**
     * Forwards to the screen named by the stored "remote" value by checking each name in turn and
     * starting that screen, then finishing this activity, on the first match. Example: a stored
     * "DVD" fails the "TV" and "COMPO" tests and starts DVDActivity. A value with no branch falls
     * through and this activity simply continues. The caller must ensure the value is not null,
     * because equals is called on it directly.
     */
    private void  pref(){
        // Each test reads the preference again rather than keeping the value in a local; every
        // read returns the same stored string.
        if (sharedPreferences.getString("remote", null).equals("TV"))
        {
            // Started without extras; the target screen receives only the intent itself.
            Intent i = new Intent(HomeTActivity.this, TvActivity.class);
            startActivity(i);
            finish();
        }
        else if (sharedPreferences.getString("remote", null).equals("COMPO"))
        {
            Intent i = new Intent(HomeTActivity.this, CompoActivity.class);
            startActivity(i);
            finish();
        }
        else if (sharedPreferences.getString("remote", null).equals("DVD"))
        {
            Intent i = new Intent(HomeTActivity.this, DVDActivity.class);
            startActivity(i);
            finish();
        }
        else if (sharedPreferences.getString("remote", null).equals("NANO"))
        {
            Intent i = new Intent(HomeTActivity.this, NanoActivity.class);
            startActivity(i);
            finish();
        }
        else if(sharedPreferences.getString("remote", null).equals("SETTOPBOX"))
        {
            Intent i = new Intent(HomeTActivity.this, SetTopBoxActivity.class);
            startActivity(i);
            finish();
        }
        else if(sharedPreferences.getString("remote", null).equals("SPEAKERAKTIF"))
        {
            Intent i = new Intent(HomeTActivity.this, SpeakerAktifActivity.class);
            startActivity(i);
            finish();
        }
        else if(sharedPreferences.getString("remote", null).equals("AC"))
        {
            // AC is the last name checked; if it fails too, pref() returns without starting
            // anything and onCreate carries on with this screen.
            Intent i = new Intent(HomeTActivity.this, ACActivity.class);
            startActivity(i);
            finish();
        }
    }
}
