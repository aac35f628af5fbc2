/*
 * Turns the phone into an infrared remote for one audio device. onCreate builds a full-screen
 * keypad and loads code rows from Database for the type stored in the "TYPE" preferences. It then
 * gives each key a listener that builds a comma-separated timing pattern and sends it through
 * ConsumerIrManager. The header, ending, custom code and carrier frequency are captured once at
 * startup; each key's own command code is read from the shared static list at click time. A row of
 * device buttons saves the chosen remote under "remote" in the "JENIS" preferences and switches
 * activity, and on the next start pref() reads that key and forwards to the saved screen.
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

public class NanoActivity extends AppCompatActivity {
    /**
     * The title button, and the loaded rows, which are static and so reachable from other classes
     * without this activity instance.
     */
    public Button imageviewNano;
    /**
     * Reassigned on every onCreate from db.getAllNano. Listeners read index 0 of this list at
     * click time, so a list placed here by other code changes the command codes sent. Header,
     * ending, custom code and frequency stay as they were captured in onCreate.
     */
    public static ArrayList<NANOHIFI> Nanodata;
    /**
     * getar is the vibration length in milliseconds passed to Vibrator.vibrate, so each key tap
     * and toggle tap buzzes for 50 ms.
     */
    private int transmit, getar=50;
    /**
     * sharedPreferences is the "JENIS" file holding the last chosen remote under "remote".
     * sharedType is the "TYPE" file whose "NANOHIFI" entry picks which rows getAllNano loads.
     */
    private SharedPreferences sharedPreferences, sharedType;
    /**
     * Set in onCreate, as are the view fields below.
     */
    private FragmentManager fm;
    /**
     * Looked up from CONSUMER_IR_SERVICE in onCreate. The key listeners return early when it is
     * null, so on such a device a tap neither transmits nor vibrates.
     */
    private ConsumerIrManager Ir;
    /**
     * The view scrolled by the toggle's animation; its scrollY is the animated property.
     */
    private RelativeLayout relativeLayout;
    private ToggleButton toggleButton;
    /**
     * Both come from row 0 in onCreate and wrap every transmitted pattern, one at the front and
     * one at the end; they are not refreshed if Nanodata is replaced later.
     */
    private String header, ending;
    private boolean isSound, isVibrate;
    public Button setting;
    private SharedPreferences sharedSetting;

    // BUTTON MENU ATAS
    private ImageButton butTv;
    /**
     * These device-switch buttons, together with butTv, are wired in buttonMenu to save a remote
     * name and open another activity; butHifi is disabled there instead of getting a listener.
     */
    private ImageButton butHomeT;
    private ImageButton butCompo;
    private ImageButton butDvd;
    private ImageButton butHifi;
    private ImageButton butSettopbox;
    private ImageButton butSpeakerAktif;
    private ImageButton butAc;
    // BUTTON
    private ImageButton mute;
    /**
     * Each key below is found in onCreate and gets a listener that sends the code from the
     * matching getter on row 0. The ImageButton or Button type of each field must match the cast
     * used in onCreate, or findViewById's result fails the cast at startup.
     */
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
    private Button subtitle;
    private Button audio;
    private Button prog;
    private Button setup;
    private Button egoto;
    private Button repeat;
    private Button ab;
    private ImageButton record;
    private Button mode;
    private Button timer;
    private Button sndmenu;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.nano_layout);
        toggleButton = (ToggleButton) findViewById(R.id.openView);
        relativeLayout = (RelativeLayout) findViewById(R.id.rel);
        // Opened before the saved-remote check because pref() reads from this object.
        sharedPreferences = getSharedPreferences("JENIS", Context.MODE_APPEND);
        final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE) ;

        // OPEN LAST CHOSEN REMOTE
        if(sharedPreferences.getString("remote", null) != null){
            pref();
        }
        // Must be assigned before getType() is first called for the title text, since getType
        // reads this field directly.
        sharedType = getSharedPreferences("TYPE", Context.MODE_APPEND);

        // Kept so the title button's listener can show its dialog through the support fragment
        // manager.
        fm = getSupportFragmentManager();

        imageviewNano = (Button) findViewById(R.id.imageViewnano);
        // For example, with no "NANOHIFI" entry stored, the title reads "NANO HIFI - UNIVERSAL".
        imageviewNano.setText("NANO HIFI - "+getType());
        // LISTENER BUTTON TYPE
        imageviewNano.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the argument "jenis" = "AUDIO-NANOHIFI" and is shown under
                // the tag "aa".
                Bundle data = new Bundle();
                data.putString("jenis", "AUDIO-NANOHIFI");
                typefragment aDialog = new typefragment();
                aDialog.setArguments(data);
                aDialog.show(fm,"aa");
            }
        });

        // Final so the anonymous listeners can capture it. It supplies the query and every
        // conversion step used to build a pattern.
        final Database db = new Database(NanoActivity.this);
        Ir = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // Loads rows for the current type; with nothing stored this is getAllNano("UNIVERSAL").
        Nanodata = db.getAllNano(getType());

        // Requires at least one row: get(0) on an empty list throws IndexOutOfBoundsException and
        // onCreate stops. Only the first row is ever used by this activity.
        header = Nanodata.get(0).getHeader();
        ending = Nanodata.get(0).getEnding();


        // The custom code and its db.inverseBiner counterpart are the same for every key, so they
        // are computed once here. They are final so the listeners can capture them.
        final String customcode = db.convertHextobiner(Nanodata.get(0).getCustomcode());
        final String inversecustom = db.inverseBiner(customcode);
        // Carrier frequency in hertz, passed as the first argument of ConsumerIrManager.transmit
        // by every key listener.
        final int Transmit = Nanodata.get(0).getTransmit();

                //MENU
                butTv = (ImageButton) findViewById(R.id.but_tv);
                butHomeT = (ImageButton) findViewById(R.id.but_hometheatre);
                butCompo = (ImageButton) findViewById(R.id.but_compo);
                butDvd = (ImageButton) findViewById(R.id.but_dvd);
                butHifi = (ImageButton) findViewById(R.id.but_hifi);
                butSettopbox = (ImageButton) findViewById(R.id.but_settopbox);
                butSpeakerAktif = (ImageButton) findViewById(R.id.but_speakeraktif);
                butAc = (ImageButton) findViewById(R.id.but_ac);
                //BUTTON
                mute = (ImageButton) findViewById(R.id.au_mute);
                power = (ImageButton) findViewById(R.id.au_power);
                volup = (ImageButton) findViewById(R.id.au_volup);
                voldown = (ImageButton) findViewById(R.id.au_voldown);
                play = (ImageButton) findViewById(R.id.au_play);
                stop = (ImageButton) findViewById(R.id.au_stop);
                bf = (ImageButton) findViewById(R.id.au_bf);
                ff = (ImageButton) findViewById(R.id.au_ff);
                record = (ImageButton) findViewById(R.id.au_record);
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
                subtitle = (Button) findViewById(R.id.au_subtitle);
                audio = (Button) findViewById(R.id.au_audio);
                prog = (Button) findViewById(R.id.au_prog);
                setup = (Button) findViewById(R.id.au_setup);
                egoto = (Button) findViewById(R.id.au_goto);
                repeat = (Button) findViewById(R.id.au_repeat);
                ab =  (Button) findViewById(R.id.au_ab);
                menu = (Button) findViewById(R.id.au_menu);
                mode = (Button) findViewById(R.id.au_mode);
                timer = (Button) findViewById(R.id.au_timer);
                sndmenu = (Button) findViewById(R.id.au_sndmenu);



        // Called only after the device buttons have been found above, because buttonMenu
        // dereferences each of them.
        buttonMenu();

        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the ToggleButton has already flipped its checked
                // state. Checking slides the layout to scrollY -250, so its content is drawn 250
                // pixels lower; unchecking returns it to 0. Each move takes 500 ms.
                vibe.vibrate(getar);
                if(!toggleButton.isChecked()){
                    playAnimation(relativeLayout, "scrollY", 0, 500);

                }else{
                    playAnimation(relativeLayout, "scrollY", -250, 500);
                }
            }
        });

        // Template for every key listener below. Each one reads its command code, derives the
        // db.inverseBiner form, and joins six parts with the header. It then transmits at the
        // row's frequency and vibrates. Only the getter differs from key to key.
        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read from Nanodata at click time rather than captured, so the list current at
                // the moment of the tap supplies the code.
                String pesan = db.convertHextobiner(Nanodata.get(0).getMute());
                String inversepesan = db.inverseBiner(pesan);
                // The six strings are joined with no separator, so the boundaries must already
                // carry commas for split(",") to yield one number per element. For example,
                // "9000,4500," followed by "560,560," splits into four numbers, but without the
                // trailing comma "4500560" would merge into one.
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                // Checked only after the pattern is built, so the conversions still run on a
                // device without IR, but nothing is sent and no vibration happens.
                if (Ir == null) return;
                // The split strings go through db.convertarray to form the int array that transmit
                // takes: alternating on and off durations in microseconds, starting with on.
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                // Vibrates only after transmit has returned, so the buzz follows the send.
                vibe.vibrate(getar);
            }
        });
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getPower());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Volume up and down send one frame per tap. Only clicks are handled, so holding the
        // button does not repeat the signal.
        volup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getVolup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        voldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getVoldown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getPlay());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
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
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        bf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getBf());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        ff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getFf());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getMenu());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The navigation keys left, up, enter, down and right follow the same sequence, each with
        // its own getter.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getLeft());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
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
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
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
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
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
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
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
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Digit keys num1 through num0 each read their own getter. Each listener is independent,
        // so wiring one digit to the wrong getter affects only that key.
        num1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum1());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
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
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum3());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum4());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum5());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum6());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum7());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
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
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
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
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        num0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getNum0());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The text-labelled keys from sleep through sndmenu repeat the template, each with its own
        // getter.
        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getSleep());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getTitle());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getSubtitle());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getAudio());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        prog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getProg());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        setup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getSetup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        egoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getEgoto());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getRepeat());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        ab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getAb());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getRecord());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getMode());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getTimer());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // This is the last key listener. A new key needs a field, a findViewById in the block
        // above and a copy of this listener with its own getter.
        sndmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(Nanodata.get(0).getSndmenu());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header+db.convertHextosinyal(customcode)+db.convertHextosinyal(inversecustom)+ db.convertHextosinyal(pesan)+db.convertHextosinyal(inversepesan)+ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
    }

    // GET PRF FROM DATA TYPE
    private String getType() {
        // Returns the "NANOHIFI" entry of sharedType, or "UNIVERSAL" when that entry is absent.
        // The result both labels the title and selects the rows loaded by getAllNano. sharedType
        // must be assigned before this is called.
        String type;
        // An absent key gives null here, so a stored empty string is still returned as the type
        // rather than replaced by "UNIVERSAL".
        if(sharedType.getString("NANOHIFI", null) == null){
            type = "UNIVERSAL";
        }else{
            type = sharedType.getString("NANOHIFI", null);
        }
        return type;
    }

    // ANIMATION EXPANDABLE
    private void playAnimation(View view, String propertyName, int value, int duration) {
        // Animates the named int property from its current value to value over duration
        // milliseconds. The view needs a matching int setter, here setScrollY.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(view, propertyName, value).setDuration(duration);
        objectAnimator.start();
    }

    // LISTENER BUTTON ATAS
    private void buttonMenu() {
        // Each device button saves its remote name under "remote" before starting the target and
        // finishing. commit() writes synchronously, so the name is already stored when pref()
        // reads it on the next start.
        butTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NanoActivity.this, TvActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "TV");
                editor.commit();
                startActivity(i);
                // finish() takes this activity off the back stack, so pressing Back on the new
                // screen does not return here.
                finish();
            }
        });
        butHomeT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NanoActivity.this, HomeTActivity.class);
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
                Intent i = new Intent(NanoActivity.this, CompoActivity.class);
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
                Intent i = new Intent(NanoActivity.this, DVDActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "DVD");
                editor.commit();
                startActivity(i);
                finish();
            }
        });
        // Disabled instead of wired, so this screen never writes a "remote" value for itself, and
        // pref() has no branch for one either.
        butHifi.setEnabled(false);
        butSettopbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NanoActivity.this, SetTopBoxActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "SETTOPBOX");
                editor.commit();
                startActivity(i);
                finish();
            }
        });
        butSpeakerAktif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NanoActivity.this, SpeakerAktifActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "SPEAKERAKTIF");
                editor.commit();
                startActivity(i);
                finish();
            }
        });
        butAc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NanoActivity.this, ACActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "AC");
                editor.commit();
                startActivity(i);
                finish();
            }
        });
    }

    /**
     * Maps the saved name to its activity: "TV", "HOMET", "COMPO", "DVD", "SETTOPBOX",
     * "SPEAKERAKTIF" and "AC". Any other string matches no branch, so nothing is started. onCreate
     * calls this only after checking that the key is non-null, because each equals call would
     * throw NullPointerException on a null value.
     */
    private void pref() {
        if(sharedPreferences.getString("remote", null).equals("TV")){
            Intent i = new Intent(NanoActivity.this, TvActivity.class);
            startActivity(i);
            finish();
        }else if(sharedPreferences.getString("remote", null).equals("HOMET")){
            Intent i = new Intent(NanoActivity.this, HomeTActivity.class);
            startActivity(i);
            finish();
        }else if(sharedPreferences.getString("remote", null).equals("COMPO")){
            Intent i = new Intent(NanoActivity.this, CompoActivity.class);
            startActivity(i);
            finish();
        }else if(sharedPreferences.getString("remote", null).equals("DVD")){
            Intent i = new Intent(NanoActivity.this, DVDActivity.class);
            startActivity(i);
            finish();
        }else if(sharedPreferences.getString("remote", null).equals("SETTOPBOX")){
            Intent i = new Intent(NanoActivity.this, SetTopBoxActivity.class);
            startActivity(i);
            finish();
        }else if(sharedPreferences.getString("remote", null).equals("SPEAKERAKTIF")){
            Intent i = new Intent(NanoActivity.this, SpeakerAktifActivity.class);
            startActivity(i);
            finish();
        }else if(sharedPreferences.getString("remote", null).equals("AC")){
            Intent i = new Intent(NanoActivity.this, ACActivity.class);
            startActivity(i);
            // After this, control returns to onCreate, which keeps setting up the views of the
            // finishing instance.
            finish();
        }
    }

}
