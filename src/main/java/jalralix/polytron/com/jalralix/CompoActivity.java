/*
 * Runs the audio-compo remote screen. It loads the IR code rows for the selected compo type from
 * Database. Each key on the layout builds an infrared pattern from row 0 and sends it through
 * ConsumerIrManager, then vibrates briefly. On creation it first checks the "remote" entry in the
 * JENIS preferences; when that entry names another device screen, it starts that activity and
 * finishes this one. The type stored in the TYPE preferences picks which rows are loaded and
 * labels the title button, which opens a type dialog. Device buttons record the chosen screen in
 * "remote" and switch to it, and a toggle slides the key panel by animating its scroll offset.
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
 * Every view and preference field is assigned in onCreate, so no other method may touch them
 * before onCreate has run. buttonMenu relies on the device buttons already having been looked up.
 * The key listeners are anonymous classes that read the header, ending, Ir and Compodata fields at
 * click time, not at the time they were registered.
 */
public class CompoActivity extends AppCompatActivity {
    /**
     * Set in onCreate. The type dialog opened from imageviewCompo shows itself through
     * it.
     */
    private FragmentManager fm;
    /**
     * Static, so it is shared by every instance of this class and outlives any single activity.
     * onCreate replaces it with the rows for the current type. Every key listener reads row 0
     * again on each click, so if the list is reassigned later, later presses send the codes of the
     * new row 0. The header, ending and custom code, however, stay as they were captured during
     * onCreate.
     */
    public static ArrayList<COMPO> Compodata;
    public Button imageviewCompo,setting;
    private SharedPreferences sharedPreferences,sharedSetting,sharedType;
    /**
     * Passed to Vibrator.vibrate(long), which takes milliseconds, so each confirmation buzz lasts
     * 50 ms. The same duration is used by the panel toggle and by every IR key.
     */
    private static int  getar = 50; // Time when vibrating
    private boolean isSound, isVibrate;
    private RelativeLayout relativeLayout;
    private ToggleButton toggleButton;
    /**
     * Copied from row 0 once in onCreate. Every transmitted pattern starts with header and
     * finishes with ending, around the four coded parts, so all keys share the same framing.
     */
    private String header,ending;
    /**
     * getSystemService returns null when the device has no consumer IR service. Each key listener
     * checks for that and returns without sending or vibrating.
     */
    private ConsumerIrManager Ir;
    private int transmit;

    /**
     * Device selector buttons. buttonMenu gives each one a listener that switches screens, except
     * butCompo, which represents this screen and is disabled.
     */
    private ImageButton butTv,butHomeT,butCompo,butDvd,butHifi,butSettopbox,butSpeakerAktif,butAc;
    /**
     * Remote keys. Each has its own listener in onCreate that sends the matching code field of row
     * 0.
     */
    private ImageButton  mute,power,eject,volup;
    private ImageButton  voldown,next ,prev ,play ;
    private ImageButton stop,bf,ff,up;
    private ImageButton down,right,enter,left;
    private Button num1,num2,num3,num4;
    private Button num5,num6,num7,num8;
    private Button num9,num0,multimedia,osd;
    private Button sleep,title,subtitle,audio;
    private Button pn,prog,add,setup;
    private Button sound,karaoke,zoom,clock;
    private Button ereturn,egoto,browser,repeat;
    private Button ab,slow,step,red;
    private Button green,yellow,blue,funct,menu;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The superclass call must come first so AppCompatActivity can restore state before this
        // screen builds its views.
        super.onCreate(savedInstanceState);
        // Hides the status bar so the remote layout fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be inflated before any findViewById call below; until then every lookup
        // returns null.
        setContentView(R.layout.minicompo_layout);
        toggleButton = (ToggleButton) findViewById(R.id.openView);
        relativeLayout = (RelativeLayout) findViewById(R.id.rel);
        // The JENIS preferences store the "remote" key, which names the last device screen chosen
        // through buttonMenu.
        sharedPreferences = getSharedPreferences("JENIS", MODE_APPEND);
        // Declared final so the anonymous listeners below can capture it. The same Vibrator gives
        // feedback for the toggle and for every IR key.
        final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The TYPE preferences store the selected model per device kind; this screen reads only
        // its "COMPO" key, through getType.
        sharedType = getSharedPreferences("TYPE",MODE_APPEND);

        // The null check is what makes pref safe: pref calls equals on the stored string without
        // checking it first.
        if(sharedPreferences.getString("remote",null)!=null){

            // When "remote" names another screen, pref starts that screen and calls finish. finish
            // only schedules the close, so the rest of onCreate still runs in this call. A value
            // that matches no branch leaves this screen open.
            pref();
        }


        // Must be assigned before the title button can be clicked, because its listener shows the
        // dialog through this manager.
        fm = getSupportFragmentManager();
        imageviewCompo = (Button) findViewById(R.id.imageViewcompo);

        // Example: with no "COMPO" entry in TYPE, getType returns "UNIVERSAL" and the label reads
        // "COMPO-UNIVERSAL".
        imageviewCompo.setText("COMPO-"+getType());
        imageviewCompo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the device kind "AUDIO-COMPO" through its arguments bundle.
                // This is a different string from the "COMPO" preference key read by getType.
                Bundle args = new Bundle();
                args.putString("jenis","AUDIO-COMPO");
                typefragment dialogFragment = new typefragment();
                dialogFragment.setArguments(args);
                // Shown under the tag "aa" through the support fragment manager, so the dialog is
                // tied to this activity's lifecycle.
                dialogFragment.show(fm,"aa");



            }
        });

        // Final so the key listeners can capture it. The listeners use db only for its conversion
        // helpers, not for queries.
        final Database db = new Database(this);
        // Looked up once. A null result is tolerated here and checked again on every key press.
        Ir = (ConsumerIrManager)getSystemService(Context.CONSUMER_IR_SERVICE);
        // Loads the rows for the type returned by getType. The code below and every listener read
        // index 0, so the query must return at least one row; on an empty ArrayList, get(0) throws
        // IndexOutOfBoundsException.
        Compodata = db.getAllCompo(getType());
        header = Compodata.get(0).getHeader();
        ending = Compodata.get(0).getEnding();
        // The custom code and its inverse are computed once and captured by every listener, so
        // they come from row 0 as it was at creation time.
        final String  customcode = db.convertHextobiner(Compodata.get(0).getCustomcode());
        final String inversecustom = db.inverseBiner(customcode);
        // The first argument of ConsumerIrManager.transmit is the carrier frequency in hertz.
        // Every key uses this one value from row 0.
        final int Transmit = Compodata.get(0).getTransmit();


        // The device buttons must be found before buttonMenu runs, because buttonMenu dereferences
        // them.
        butTv = (ImageButton)findViewById(R.id.but_tv);
        butHomeT = (ImageButton)findViewById(R.id.but_hometheatre);
        butCompo = (ImageButton)findViewById(R.id.but_compo);
        butDvd = (ImageButton)findViewById(R.id.but_dvd);
        butHifi = (ImageButton)findViewById(R.id.but_hifi);
        butSettopbox = (ImageButton)findViewById(R.id.but_settopbox);
        butSpeakerAktif = (ImageButton)findViewById(R.id.but_speakeraktif);
        butAc = (ImageButton)findViewById(R.id.but_ac);

        // Each key view must exist in minicompo_layout; a missing id would leave the field null,
        // and setting its listener below would throw.
        mute = (ImageButton)findViewById(R.id.au_mute);
        power = (ImageButton)findViewById(R.id.au_power);
        eject = (ImageButton)findViewById(R.id.au_eject);
        volup = (ImageButton)findViewById(R.id.au_volup);
        voldown = (ImageButton)findViewById(R.id.au_voldown);
        next = (ImageButton)findViewById(R.id.au_next);
        prev = (ImageButton)findViewById(R.id.au_prev);
        play = (ImageButton)findViewById(R.id.au_play);
        stop = (ImageButton)findViewById(R.id.au_stop);
        bf = (ImageButton)findViewById(R.id.au_bf);
        ff = (ImageButton)findViewById(R.id.au_ff);
        // funct and menu are plain Buttons, while the other transport and arrow keys are
        // ImageButtons. The listener code is the same for both kinds.
        funct = (Button) findViewById(R.id.au_funct);
        menu = (Button) findViewById(R.id.au_menu);
        left = (ImageButton)findViewById(R.id.au_left);
        up = (ImageButton)findViewById(R.id.au_up);
        enter = (ImageButton)findViewById(R.id.au_enter);
        down = (ImageButton)findViewById(R.id.au_down);
        right = (ImageButton)findViewById(R.id.au_right);
        num1 = (Button)findViewById(R.id.au_1);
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
        sleep = (Button)findViewById(R.id.au_sleep);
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




        // Called only after every device button has been assigned above.
        buttonMenu();


        // Slides the key panel between two scroll positions. The toggle's checked state, not a
        // separate flag, decides which position is used.
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vibrates before the animation starts, so feedback comes even while the panel is
                // moving.
                vibe.vibrate(getar);
                // Example: when unchecked, scrollY animates to 0 over 500 ms; when checked, to
                // -250. A negative scroll offset moves the content down by 250 pixels.
                if(!toggleButton.isChecked())
                    playAnimation(relativeLayout,"scrollY",0,500);
                else playAnimation(relativeLayout,"scrollY",-250,500);
            }
        });

        // Every key listener in this method follows the same steps, spelled out here once. It
        // reads the key's code from row 0 and converts it. It pairs the code with its inverse,
        // frames both with the header, the custom code and its inverse, and sends the result. It
        // vibrates only after a send.
        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is fetched from Compodata at click time, not when the listener is
                // created.
                String pesan = db.convertHextobiner(Compodata.get(0).getMute());
                // The command is sent twice: first as converted, then in the form returned by
                // inverseBiner. This mirrors the pair sent for the custom code.
                String inversepesan = db.inverseBiner(pesan);
                // Order of parts: header, custom code, inverse custom code, command, inverse
                // command, ending. The pieces are joined with no separator, so each piece must
                // carry its own commas for split(",") to yield one number per entry.
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                // The pattern string is built before this check, but nothing is sent and no
                // vibration happens when the device lacks an IR service.
                if (Ir == null) return;
                // convertarray turns the split strings into the int array that transmit expects.
                // ConsumerIrManager reads that array as alternating on and off durations in
                // microseconds.
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                // The buzz follows the transmit call, so it happens only when a transmit was
                // attempted.
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's power code, framed the same way as the mute key. Each press sends one
        // frame; no toggling state is kept on this side.
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getPower());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's eject code. Only the command part of the pattern differs from the other
        // keys.
        eject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getEject());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's volume-up code once per tap. Holding the button down does not repeat the
        // send, because only a click listener is registered.
        volup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getVolup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's volume-down code once per tap, with the same framing and carrier frequency
        // as volume up.
        voldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getVoldown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's next-track code, looked up from Compodata at the moment of the click.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getNext());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's previous-track code. Nothing is recorded locally, so repeated taps just
        // send repeated frames.
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getPrev());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's play code. There is no separate pause key in this listener set.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getPlay());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's stop code, with the header, custom code and ending fixed at onCreate.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getStop());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code from getBf. Like every key, it does nothing visible when Ir is null.
        bf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getBf());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code from getFf, built the same way as the getBf key.
        ff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getFf());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's function code. funct is a text Button, but its listener matches the image
        // keys exactly.
        funct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getFunct());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's menu code. This menu is a layout button and is unrelated to the activity's
        // options menu.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getMenu());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's left-arrow code. The four arrows and enter each send a single frame per
        // tap.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getLeft());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's up-arrow code.
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getUp());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's enter code, looked up at click time like the arrows around it.
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getEnter());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's down-arrow code.
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getDown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's right-arrow code. This is the last of the navigation keys.
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getRight());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Digit keys: each digit has its own listener and sends one frame. No multi-digit number
        // is collected or delayed before sending.
        num1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getNum1());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code for digit 2.
        num2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getNum2());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code for digit 3.
        num3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getNum3());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code for digit 4.
        num4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getNum4());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code for digit 5.
        num5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getNum5());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code for digit 6.
        num6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getNum6());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code for digit 7.
        num7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getNum7());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code for digit 8.
        num8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getNum8());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code for digit 9.
        num9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getNum9());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code for digit 0. Its field sits after num9 in both the field list and the
        // listener order.
        num0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getNum0());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's multimedia code, framed like every other key.
        multimedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getMultimedia());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code from getOsd.
        osd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getOsd());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's sleep code. Any timer logic would be in the receiving device, since
        // nothing here keeps time.
        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getSleep());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's title code.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getTitle());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's subtitle code.
        subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getSubtitle());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's audio code.
        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getAudio());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code from getPn.
        pn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getPn());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code from getProg.
        prog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getProg());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code from getAdd.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getAdd());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's setup code. This is an IR key and does not open any settings screen in
        // this app.
        setup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getSetup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's sound code.
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getSound());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's karaoke code.
        karaoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getKaraoke());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's zoom code.
        zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getZoom());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's clock code.
        clock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getClock());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code from getEreturn. This layout button has no link to the system back
        // key.
        ereturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getEreturn());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code from getEgoto.
        egoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getEgoto());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code from getBrowser.
        browser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getBrowser());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's repeat code. Each tap sends one frame, so any repeat mode changes on the
        // receiving device.
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getRepeat());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's code from getAb.
        ab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getAb());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's slow code.
        slow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getSlow());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's step code.
        step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getStep());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Colour keys: red, green, yellow and blue each send their own code from row 0, framed
        // like the other keys.
        red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getRed());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's green code.
        green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getGreen());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's yellow code.
        yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getYellow());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sends row 0's blue code. This is the last listener registered in onCreate.
        blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Compodata.get(0).getBlue());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit,db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
    }

    /**
     * Returns the model type stored under "COMPO" in the TYPE preferences, or "UNIVERSAL" when
     * none is stored. The result labels the title button and selects the rows loaded from
     * Database, so both always agree.
     */
    private String getType(){
        String type;
        // The key is read twice: once to test for null and once to take the value. An empty stored
        // string is not null, so it is returned as it is rather than replaced.
        if(sharedType.getString("COMPO",null)==null)type="UNIVERSAL";
        else type = sharedType.getString("COMPO",null);
        return type;
    }

    /**
     * Animates an int property of the view from its current value to the given value over the
     * given number of milliseconds. With "scrollY", ObjectAnimator drives the view's setScrollY.
     * Each call creates and starts a new animator and does not cancel any earlier one.
     */
    private void playAnimation(View view, String propertyName, int value, int duration){
        final ObjectAnimator objectAnimator = ObjectAnimator.ofInt(view,propertyName, value);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Wires the device selector row. Each enabled button records its screen name under "remote" in
     * JENIS, opens that screen's activity and finishes this one, so only one remote screen stays
     * on the back stack at a time.
     */
    private void buttonMenu(){
        butTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CompoActivity.this,TvActivity.class);
                // The preference is written before startActivity, so it is already stored when the
                // next screen starts and later checks the value.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote","TV");
                // commit writes synchronously and returns only after the change is stored. That
                // guarantees the new value is visible to the next activity's preference reads.
                editor.commit();
                startActivity(i);
                // Finishing here means the back key from the TV screen does not return to this
                // compo screen.
                finish();
            }
        });

        butHomeT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CompoActivity.this,HomeTActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Stores "HOMET", one of the values that pref checks.
                editor.putString("remote","HOMET");
                editor.commit();
                startActivity(i);
                finish();
            }
        });

        // Disabled because it would open the current screen; it is the only device button left
        // without a listener.
        butCompo.setEnabled(false);

        butDvd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CompoActivity.this,DVDActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Stores "DVD" before switching, following the same order as the TV button.
                editor.putString("remote","DVD");
                editor.commit();
                startActivity(i);
                finish();
            }
        });

        butHifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hi-fi button opens NanoActivity and stores "NANO"; the button name and the
                // stored value differ on purpose, so keep them as they are.
                Intent i = new Intent(CompoActivity.this,NanoActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote","NANO");
                editor.commit();
                startActivity(i);
                finish();
            }
        });

        butSettopbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CompoActivity.this,SetTopBoxActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Stores "SETTOPBOX", which pref maps back to SetTopBoxActivity.
                editor.putString("remote","SETTOPBOX");
                editor.commit();
                startActivity(i);
                finish();
            }
        });

        butSpeakerAktif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CompoActivity.this,SpeakerAktifActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Stores "SPEAKERAKTIF", which pref maps back to SpeakerAktifActivity.
                editor.putString("remote","SPEAKERAKTIF");
                editor.commit();
                startActivity(i);
                finish();
            }
        });
        // Stores "AC" and opens ACActivity. The same string and class pair appears in pref's last
        // branch.
        butAc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CompoActivity.this,ACActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote","AC");
                editor.commit();
                startActivity(i);
                finish();
            }
        });


    }


    /**
     * Maps the stored "remote" value to its activity, starts it and finishes this one. The strings
     * must match the ones written in buttonMenu exactly, because equals is case-sensitive. A value
     * with no branch, such as one naming this compo screen, falls through and this screen stays.
     */
    private void pref(){
        // Called only after onCreate has checked that "remote" is not null. The value is read
        // again in every branch rather than once, so each comparison performs its own preference
        // lookup.
        if(sharedPreferences.getString("remote",null).equals("TV")) {
            Intent i = new Intent(this, TvActivity.class);
            startActivity(i);
            // finish ends only the activity; pref returns normally, and onCreate continues with
            // the remaining setup.
            finish();

        }else if(sharedPreferences.getString("remote",null).equals("HOMET")){
            Intent i = new Intent(this,HomeTActivity.class);
            startActivity(i);
            finish();
        }
        else if(sharedPreferences.getString("remote",null).equals("DVD")){
            Intent i = new Intent(this,DVDActivity.class);
            startActivity(i);
            finish();
        }
        else if(sharedPreferences.getString("remote",null).equals("NANO")){
            Intent i = new Intent(this,NanoActivity.class);
            startActivity(i);
            // "NANO" is the value written by the hi-fi button.
            finish();
        }
        else if(sharedPreferences.getString("remote",null).equals("SETTOPBOX")){
            Intent i = new Intent(this,SetTopBoxActivity.class);
            startActivity(i);
            finish();
        }else if(sharedPreferences.getString("remote",null).equals("SPEAKERAKTIF")){
            Intent i = new Intent(this,SpeakerAktifActivity.class);
            startActivity(i);
            finish();
        }else if(sharedPreferences.getString("remote",null).equals("AC")){
            Intent i = new Intent(this,ACActivity.class);
            startActivity(i);
            // This is the last branch. After it, pref ends without starting anything for unmatched
            // values.
            finish();
        }
    }

}
