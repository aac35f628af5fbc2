/*
 * Runs a full-screen infrared remote for one set-top-box type. onCreate reads the chosen type from
 * the TYPE preferences, falling back to UNIVERSAL, and loads the matching rows through Database.
 * It keeps the first row's header, ending, custom code and transmit value for as long as the
 * screen lives. Each remote key looks up its own hex code in that same row, builds a
 * comma-separated pattern around it and sends it with ConsumerIrManager.transmit, then gives a
 * short vibration. A row of device buttons saves the chosen remote under "remote" in the JENIS
 * preferences and switches activity, and pref() reads that same value at start-up to forward away
 * from this screen.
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
 * State is filled once in onCreate and then read by the anonymous click listeners, so every field
 * a listener uses must be assigned before the first click can arrive.
 */
public class SetTopBoxActivity extends AppCompatActivity {

    /**
     * imageviewSetTopBox shows the current type as its label and opens the type dialog when
     * tapped.
     */
    public Button imageviewSetTopBox, setting;
    /**
     * Length in milliseconds passed to Vibrator.vibrate after each sent key and each toggle tap.
     * Because it is static, every instance of this activity shares the same value.
     */
    private static int getar = 50;
    /**
     * Support FragmentManager that shows the type dialog. It is assigned in onCreate before the
     * title button's listener exists, so it is never null when that listener runs.
     */
    private FragmentManager fm;
    private RelativeLayout relativeLayout;
    private ToggleButton toggleButton;


    /**
     * sharedPreferences is the JENIS file, which holds the last chosen remote under "remote".
     * sharedType is the TYPE file, which holds the set-top-box type under "SETTOPBOX".
     */
    private SharedPreferences sharedPreferences, sharedType, sharedSetting;
    /**
     * Public and static, so all instances share it and other classes can replace it. Only index 0
     * is ever read. Listeners read it again at click time, so a replaced list changes the command
     * codes but not the header, ending, custom code or transmit value fixed in onCreate.
     */
    public static ArrayList<SETTOPBOX> SetTopBoxdata;
    /**
     * Infrared service handle. Each key listener checks it for null before sending.
     */
    private ConsumerIrManager Ir;
    /**
     * Leading and trailing pieces of every pattern string, copied from row 0 in onCreate and
     * reused unchanged for each key.
     */
    private String header, ending;
    private boolean isVibrate, isSound;
    private int transmit;

    /**
     * Device selector bar. buttonMenu wires these, and the one for this screen is disabled rather
     * than given a listener.
     */
    private ImageButton butTv, butDvd, butHomeT, butCompo, butHifi, butSettopbox, butSpeakerAktif, butAc;

    /**
     * Image keys of the remote. Each gets the same send-and-vibrate listener in onCreate,
     * differing only in which code getter it reads from row 0.
     */
    private ImageButton Multimedia,Power,Volup,Voldown,Chup,Chdown,Naventer,Navup,Navleft,Navdown,Navright,Mute,Fb,Ff,Prev,Stop,Next,Repeat,Record,Play;
    /**
     * Text keys of the remote. These are wired exactly like the image keys, one SETTOPBOX getter
     * per button.
     */
    private Button Info, Menu, Epg, Exit, Fav, Pvr, Qv, Num1, Num2, Num3, Num4, Num5, Num6, Num7, Num8, Num9, Num0,
    Psv, Red, Green, Yellow, Blue, Txt, Index, Prlist, Sleep, Hold, Size, Mix, Reveal, Audio, Subt, Pgdn, Pgup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must run before the window flags and content view are touched.
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is first measured without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById below looks up ids in this layout. An id that is not in it yields
        // null, and the later setOnClickListener call on that view would then throw.
        setContentView(R.layout.settopbox_layout);


        toggleButton = (ToggleButton) findViewById(R.id.openView);
        relativeLayout = (RelativeLayout) findViewById(R.id.rel);

        // The "remote" key in this file drives both the start-up forward in pref() and the device
        // buttons in buttonMenu.
        sharedPreferences = getSharedPreferences("JENIS", Context.MODE_APPEND);
        // Declared final so the anonymous listeners can capture it. The toggle and every key use
        // this single instance.
        final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        sharedType = getSharedPreferences("TYPE", Context.MODE_APPEND);
        fm = getSupportFragmentManager();

        imageviewSetTopBox = (Button) findViewById(R.id.imageViewSetTopBox);
        // The label is built once here. A type chosen later only shows after onCreate runs again.
        // For example, with nothing stored the text is "SET TOP BOX - UNIVERSAL".
        imageviewSetTopBox.setText("SET TOP BOX - " + getType());
        imageviewSetTopBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives its category only through the "jenis" argument. The fixed
                // value "SETTOPBOX-SETTOPBOX" is passed unchanged on every tap.
                Bundle args = new Bundle();
                args.putString("jenis", "SETTOPBOX-SETTOPBOX");
                typefragment dialogFragment = new typefragment();
                dialogFragment.setArguments(args);
                // Shown through the support FragmentManager under the tag "aa". Nothing in this
                // class reads the choice back, so the data loaded below stays as it is until the
                // activity is recreated.
                dialogFragment.show(fm, "aa");
            }
        });


        // Final so the key listeners can capture it. Each click reuses this one instance for all
        // of its conversion calls.
        final Database db = new Database(this);

        // This lookup is done before any listener is attached, so the null check inside each
        // listener sees the final value.
        Ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // Rows are fetched for the same type string shown in the title. The next lines read index
        // 0 with no size check, so an empty result throws IndexOutOfBoundsException. That happens
        // even on launches where pref() is about to forward elsewhere, because the query runs
        // before pref().
        SetTopBoxdata = db.getAllSetTopBox(getType());
        header = SetTopBoxdata.get(0).getHeader();
        ending = SetTopBoxdata.get(0).getEnding();
        // The custom code and its inverseBiner counterpart are computed once per screen. Only the
        // per-key command part is rebuilt on each click.
        final String customcode = db.convertHextobiner(SetTopBoxdata.get(0).getCustomcode());
        final String inversecustom = db.inverseBiner(customcode);
        // Passed as the first argument of ConsumerIrManager.transmit, which that API takes as the
        // carrier frequency in hertz.
        final int Transmit = SetTopBoxdata.get(0).getTransmit();


        butTv = (ImageButton) findViewById(R.id.but_tv);
        butHomeT = (ImageButton) findViewById(R.id.but_hometheatre);
        butCompo = (ImageButton) findViewById(R.id.but_compo);
        butDvd = (ImageButton) findViewById(R.id.but_dvd);
        butHifi = (ImageButton) findViewById(R.id.but_hifi);
        butSettopbox = (ImageButton) findViewById(R.id.but_settopbox);
        butSpeakerAktif = (ImageButton) findViewById(R.id.but_speakeraktif);
        butAc = (ImageButton) findViewById(R.id.but_ac);


        Multimedia = (ImageButton) findViewById(R.id.set_multimedia);
        Power = (ImageButton) findViewById(R.id.set_power);
        Volup = (ImageButton) findViewById(R.id.setvolup);
        Voldown = (ImageButton) findViewById(R.id.setvoldown);
        Chup = (ImageButton) findViewById(R.id.setchup);
        Chdown = (ImageButton) findViewById(R.id.setchdown);
        Info = (Button) findViewById(R.id.setinfo);
        Menu = (Button) findViewById(R.id.setmenu);
        Epg = (Button) findViewById(R.id.setepg);
        Exit = (Button) findViewById(R.id.setexit);
        Navleft = (ImageButton) findViewById(R.id.navleft);
        Navup = (ImageButton) findViewById(R.id.navup);
        Naventer = (ImageButton) findViewById(R.id.naventer);
        Navdown = (ImageButton) findViewById(R.id.navdown);
        Navright = (ImageButton) findViewById(R.id.navright);
        Fav = (Button) findViewById(R.id.setfav);
        Pvr = (Button) findViewById(R.id.setpvr);
        Mute = (ImageButton) findViewById(R.id.setmute);
        Qv = (Button) findViewById(R.id.setqv);
        Num1 = (Button) findViewById(R.id.num1);
        Num2 = (Button) findViewById(R.id.num2);
        Num3 = (Button) findViewById(R.id.num3);
        Num4 = (Button) findViewById(R.id.num4);
        Num5 = (Button) findViewById(R.id.num5);
        Num6 = (Button) findViewById(R.id.num6);
        Num7 = (Button) findViewById(R.id.num7);
        Num8 = (Button) findViewById(R.id.num8);
        Num9 = (Button) findViewById(R.id.num9);
        Num0 = (Button) findViewById(R.id.num0);
        Fb = (ImageButton) findViewById(R.id.fb);
        Play = (ImageButton) findViewById(R.id.play);
        Ff = (ImageButton) findViewById(R.id.ff);
        Prev = (ImageButton) findViewById(R.id.prev);
        Stop = (ImageButton) findViewById(R.id.stop);
        Next = (ImageButton) findViewById(R.id.next);
        Repeat = (ImageButton) findViewById(R.id.repeat);
        Record = (ImageButton) findViewById(R.id.record);
        Psv = (Button) findViewById(R.id.psv);
        Red = (Button) findViewById(R.id.setred);
        Green = (Button) findViewById(R.id.setgreen);
        Yellow = (Button) findViewById(R.id.setyellow);
        Blue = (Button) findViewById(R.id.setblue);
        Txt = (Button) findViewById(R.id.settxt);
        Index = (Button) findViewById(R.id.setindex);
        Prlist = (Button) findViewById(R.id.setprlist);
        Sleep = (Button) findViewById(R.id.setsleep);
        Hold = (Button) findViewById(R.id.sethold);
        Size = (Button) findViewById(R.id.setsize);
        Mix = (Button) findViewById(R.id.setmix);
        Reveal = (Button) findViewById(R.id.setreveal);
        Audio = (Button) findViewById(R.id.setaudio);
        Subt = (Button) findViewById(R.id.setsubt);
        Pgdn = (Button) findViewById(R.id.setpgdn);
        Pgup = (Button) findViewById(R.id.setpgup);

        // pref() only runs when "remote" has been saved. The null check here is what keeps its
        // equals calls from throwing. finish() does not stop onCreate, so the listener wiring
        // below still runs even when the screen is forwarding away.
        if (sharedPreferences.getString("remote", null) != null) {
            pref();
        }

        // Wires the device bar. It does not depend on the row data, only on the views found above.
        buttonMenu();

        // ObjectAnimator.ofInt with a single value animates from the current scrollY. A tap during
        // a running slide therefore starts the new slide from wherever the panel is at that
        // moment.
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(getar);
                // isChecked already reflects the new state when onClick runs. Unchecked returns
                // the panel to scrollY 0, and checked moves it to -250, which draws the content
                // 250 pixels lower, each over 500 ms.
                if (!toggleButton.isChecked()) {
                    playAnimation(relativeLayout, "scrollY", 0, 500);

                } else {
                    playAnimation(relativeLayout, "scrollY", -250, 500);

                }
            }
        });

       Multimedia.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Command pipeline for one key: the row's hex code goes through convertHextobiner,
               // and that result is passed to inverseBiner. Both then go through
               // convertHextosinyal alongside the two custom-code strings.
               String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getMultimedia());
               String inversepesan = db.inverseBiner(pesan);
               // Order is header, custom code, its counterpart, command, its counterpart, ending.
               // The whole string is later split on commas, so the pieces must join into one
               // comma-separated list; a missing separator at a join would fuse two numbers into
               // one entry.
               String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
               // The pattern is built before this check, so with no IR service the click still
               // does the conversions. It then returns without sending and also without vibrating.
               if (Ir == null) return;
               // convertarray turns the comma-split pieces into the int array that
               // ConsumerIrManager.transmit takes as alternating on and off durations in
               // microseconds.
               Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
               // Vibration happens only after transmit returns, so an exception thrown by transmit
               // also skips the feedback.
               vibe.vibrate(getar);
           }
       });

        // Sends row 0's Power code through the same pipeline, with the same header, ending and
        // custom code.
        Power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getPower());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Volume-up key. Each press builds and sends one full pattern; nothing here repeats while
        // the button is held.
        Volup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getVolup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Volume-down key. It differs from the volume-up listener only in the getter it reads.
        Voldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getVoldown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Channel-up key. It uses the same fixed custom code captured in onCreate as every other
        // key.
        Chup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getChup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Channel-down key, built from getChdown of the first row.
        Chdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getChdown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Info key. The row lookup happens at click time, so it reads whatever list SetTopBoxdata
        // holds at that moment.
        Info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getInfo());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Menu key, sent with the shared header and ending.
        Menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getMenu());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // EPG key, sent through the common pattern builder.
        Epg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getEpg());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Exit key. It only sends a code and does not close this activity.
        Exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getExit());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Left navigation key, read from getNavleft.
        Navleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getNavleft());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Up navigation key, read from getNavup.
        Navup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getNavup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Centre navigation key, read from getNaventer.
        Naventer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getNaventer());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Down navigation key, read from getNavdown.
        Navdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getNavdown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Right navigation key, read from getNavright.
        Navright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getNavright());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Favourite key. Its code comes from getFav.
        Fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getFav());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // PVR key. Its code comes from getPvr.
        Pvr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getPvr());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Mute key. It sends the same code on every press, so there is no toggle state kept here.
        Mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getMute());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // QV key, read from getQv.
        Qv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getQv());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Digit keys follow. Each sends a single code per press, so a multi-digit entry is just a
        // series of separate transmits.
        Num1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getNum1());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Digit 2, read from getNum2.
        Num2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getNum2());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Digit 3, read from getNum3.
        Num3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getNum3());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Digit 4, read from getNum4.
        Num4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getNum4());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Digit 5, read from getNum5.
        Num5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getNum5());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Digit 6, read from getNum6.
        Num6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getNum6());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Digit 7, read from getNum7.
        Num7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getNum7());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Digit 8, read from getNum8.
        Num8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getNum8());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Digit 9, read from getNum9.
        Num9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getNum9());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Digit 0, read from getNum0.
        Num0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getNum0());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Playback keys follow. They use the same header and custom code as the menu keys; only
        // the command part changes.
        Fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getFb());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Play key, read from getPlay.
        Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getPlay());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Fast-forward key, read from getFf.
        Ff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getFf());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Previous key, read from getPrev.
        Prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getPrev());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Stop key, read from getStop.
        Stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getStop());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Next key, read from getNext.
        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getNext());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Repeat key, read from getRepeat.
        Repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getRepeat());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Record key, read from getRecord.
        Record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getRecord());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // PSV key, read from getPsv.
        Psv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getPsv());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // The four colour keys follow, each a separate column of the same row.
        Red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getRed());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Green key, read from getGreen.
        Green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getGreen());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Yellow key, read from getYellow.
        Yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getYellow());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Blue key, read from getBlue.
        Blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getBlue());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // The text keys follow: Txt, Index, Hold, Size, Mix, Reveal and the page keys, each mapped
        // to its own getter.
        Txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getTxt());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Index key, read from getIndex.
        Index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getIndex());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Programme-list key, read from getPrlist.
        Prlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getPrlist());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Sleep key. It only transmits, so no timer is kept on the phone side.
        Sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getSleep());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Hold key, read from getHold.
        Hold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getHold());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Size key, read from getSize.
        Size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getSize());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Mix key, read from getMix.
        Mix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getMix());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Reveal key, read from getReveal.
        Reveal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getReveal());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Audio key, read from getAudio.
        Audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getAudio());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Subtitle key, read from getSubt.
        Subt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getSubt());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Page-down key, read from getPgdn.
        Pgdn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getPgdn());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Page-up key. It is the last key wired, and no key listener depends on the order of
        // wiring.
        Pgup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(SetTopBoxdata.get(0).getPgup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

    }

    /**
     * Returns the stored type, or "UNIVERSAL" when the TYPE file has no "SETTOPBOX" entry. The
     * same string labels the title button and selects the database rows, so the two always match
     * within one onCreate.
     */
    private String getType() {
        String type;
        // A stored empty string is not null, so it is returned as is rather than replaced by the
        // fallback.
        if (sharedType.getString("SETTOPBOX", null) == null) {
            type = "UNIVERSAL";
        } else {
            type = sharedType.getString("SETTOPBOX", null);
        }

        return type;
    }
    /**
     * Starts an int property animation on the view, going from the property's current value to
     * value. The property is found by name through its setter, so "scrollY" drives
     * View.setScrollY.
     */
    private void playAnimation(View view, String propertyName, int value, int duration) {
        // No listener or reference is kept, so a new call runs alongside any earlier animation
        // still going on the same property.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(view, propertyName, value).setDuration(duration);
        objectAnimator.start();

    }

    /**
     * Device bar: each enabled button stores a fixed "remote" string and opens the matching
     * activity. Those strings are exactly the ones pref() tests, so the next launch of this screen
     * forwards straight to the last remote chosen here.
     */
    private void buttonMenu(){
        butTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SetTopBoxActivity.this, TvActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "TV");
                // commit writes synchronously, so the new value is on disk before the next
                // activity starts and before this one finishes.
                editor.commit();
                startActivity(i);
                // Finishing keeps this remote off the back stack, so Back from the new remote does
                // not return here.
                finish();
            }
        });


        // Home theatre button. It saves "HOMET", which pref() maps back to HomeTActivity.
        butHomeT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(SetTopBoxActivity.this, HomeTActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "HOMET");
                editor.commit();
                startActivity(i);
                finish();
            }
        });

        // Compo button. It saves "COMPO" for CompoActivity.
        butCompo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(SetTopBoxActivity.this, CompoActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "COMPO");
                editor.commit();
                startActivity(i);
                finish();
            }
        });

        // DVD button. It saves "DVD" for DVDActivity.
        butDvd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(SetTopBoxActivity.this, DVDActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "DVD");
                editor.commit();
                startActivity(i);
                finish();
            }
        });

        // The hifi button opens NanoActivity and saves "NANO", the string pref() checks for that
        // activity.
        butHifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(SetTopBoxActivity.this, NanoActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "NANO");
                editor.commit();
                startActivity(i);
                finish();
            }
        });

        // Disabled because this activity is already the set-top-box remote. No value that would
        // point back here is written by this class.
        butSettopbox.setEnabled(false);

        // Active-speaker button. It saves "SPEAKERAKTIF" for SpeakerAktifActivity.
        butSpeakerAktif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SetTopBoxActivity.this, SpeakerAktifActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "SPEAKERAKTIF");
                editor.commit();
                startActivity(i);
                finish();
            }
        });

        // AC button. It saves "AC" for ACActivity, the last branch tested in pref().
        butAc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(SetTopBoxActivity.this, ACActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "AC");
                editor.commit();
                startActivity(i);
                finish();
            }
        });
    }


    /**
     * Redirects to the remote named by the saved "remote" value. Precondition: the value is
     * non-null, as checked by the caller. Only TV, HOMET, COMPO, DVD, NANO, SPEAKERAKTIF and AC
     * start another activity. Any other value falls through and leaves this activity showing. Each matching branch calls finish(), so this screen is not left underneath the
     * target remote.
     */
    private void pref(){
        // Each branch reads the preference again and compares it against one literal. For example,
        // a stored "DVD" fails the TV, HOMET and COMPO tests, matches the fourth branch and starts
        // DVDActivity.
        if (sharedPreferences.getString("remote", null).equals("TV")) {
            Intent i = new Intent(this, TvActivity.class);
            startActivity(i);
            finish();
        } else if (sharedPreferences.getString("remote", null).equals("HOMET")) {
            Intent i = new Intent(this, HomeTActivity.class);
            startActivity(i);
            finish();
        } else if (sharedPreferences.getString("remote", null).equals("COMPO")) {
            Intent i = new Intent(this, CompoActivity.class);
            startActivity(i);
            finish();
        }  else if (sharedPreferences.getString("remote", null).equals("DVD")) {
            Intent i = new Intent(this, DVDActivity.class);
            startActivity(i);
            finish();
        }  else if (sharedPreferences.getString("remote", null).equals("NANO")) {
            Intent i = new Intent(this, NanoActivity.class);
            startActivity(i);
            finish();
        } else if (sharedPreferences.getString("remote", null).equals("SPEAKERAKTIF")) {
            Intent i = new Intent(this, SpeakerAktifActivity.class);
            startActivity(i);
            finish();
        } else if (sharedPreferences.getString("remote", null).equals("AC")) {
            Intent i = new Intent(this, ACActivity.class);
            startActivity(i);
            finish();
        }
    }
}
