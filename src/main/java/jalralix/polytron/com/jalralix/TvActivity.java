/*
 * Runs a TV remote screen that turns button presses into infrared bursts, unless a saved remote
 * choice sends the user to another remote screen first. onCreate reads the "remote" entry of the
 * "JENIS" preferences and, when one is present, pref() starts the matching activity and finishes
 * this one. It then loads the TV code rows for the type stored under "TV" in the "TYPE"
 * preferences, with "UNIVERSAL" as the fallback from getType(), and keeps the first row's header,
 * ending, custom code and carrier value. Every key listener joins these with its own key code into
 * a comma-separated pattern and sends it through ConsumerIrManager.transmit. The switch buttons in
 * buttonMenu() save a new "remote" value before changing screens, so a later launch forwards
 * through pref(), and a toggle button slides a panel by animating its scrollY.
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
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import java.util.ArrayList;

/**
 * Most working state lives in onCreate locals that the anonymous listeners capture; the fields
 * below hold the views, the IR manager and the frame header and ending, which the listeners read
 * when clicked.
 */
public class TvActivity extends AppCompatActivity {
    /**
     * Static, so one list is shared by every instance of this activity and outlives a single
     * instance; onCreate replaces it on each run, and each key listener calls TVdata.get(0) at
     * click time, so the list last loaded by any instance is the one whose key codes are sent.
     */
    public static ArrayList<TV> TVdata;

    /**
     * These views are set in onCreate from this activity's layout.
     */
    private ToggleButton toggleButton;


    /**
     * The panel whose scrollY the toggle animates between 0 and -290.
     */
    private RelativeLayout relativeLayout;
    /**
     * Each of these text buttons gets a listener in onCreate that sends one code of the first TV
     * row, read through the getter of the same name; for example butNum5 uses getNum5() and
     * butPsource uses getPsource().
     */
    private Button butMsi, butLang, butSubw, butEfec, butRed, butGreen, butYellow, butBlue, butPic, butSound, butSurr, butAna, butStill, butMain, butPip, butPsource, butNum0, butNum1, butNum2, butNum3,
            butNum4, butNum5, butNum6, butNum7, butNum8, butNum9, butMenu, butBack, butFav, butSwap, butPsv;
    /**
     * The first eight, butTv through butAc, switch between remote screens in buttonMenu(), where
     * butTv is disabled so only the other seven react; the rest are keys that send codes exactly
     * as the text buttons do.
     */
    private ImageButton butTv, butHomeT, butCompo, butDvd, butHifi, butSettopbox, butSpeakerAktif, butAc, butMute, butPower, butInput, butVolup, butVoldown, butChup, butChdown,
            butNavleft, butNavup, butNaventer, butNavdown, butNavright, butFb, butPlay, butFf, butPrev, butStop, butNext, butRepeat, butRecord;

    /**
     * Looked up once in onCreate and shared by every key listener; when the lookup gives null,
     * each listener returns before transmitting.
     */
    private ConsumerIrManager Ir;
    /**
     * Pattern prefix and suffix from the first TV row; they are joined to the other parts as plain
     * strings, so they must already be in the comma-separated form that the listeners split.
     */
    private String header, ending;

    /**
     * sharedPreferences ("JENIS") holds "remote", the screen name that buttonMenu() writes and
     * pref() reads; sharedType ("TYPE") holds device types, read here under the keys "TV" and
     * "AC".
     */
    private SharedPreferences sharedPreferences, sharedType;
    private SharedPreferences sharedSetting;
    public Button imageviewTV;
    public Button setting;
    private boolean isVibrate, isSound;
    /**
     * Length passed to Vibrator.vibrate(long), which takes milliseconds, so each press buzzes for
     * 50 ms.
     */
    private static int getar = 50;

    private FragmentManager fm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same constant is passed as flags and as mask, so only the fullscreen bit changes and
        // this window hides the status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before every findViewById below, because the lookups search this layout; an id
        // missing from it yields null and a later setOnClickListener on that view throws.
        setContentView(R.layout.tv_layout);
        toggleButton = (ToggleButton) findViewById(R.id.openView);
        relativeLayout = (RelativeLayout) findViewById(R.id.reltv);
        // The "remote" key in this store decides which remote screen opens on launch.
        sharedPreferences = getSharedPreferences("JENIS", MODE_APPEND);

        sharedType = getSharedPreferences("TYPE", MODE_APPEND);
        // Final so the anonymous listeners can capture it; the label, the toggle and every key
        // listener buzz through this one instance.
        final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Only a stored value leads to pref(), which calls equals on the value without its own
        // null check. finish() inside pref() does not stop this method, so onCreate still goes on
        // to load the database and wire every view even when it forwards; a value that none of
        // pref()'s branches names keeps this screen open.
        if (sharedPreferences.getString("remote", null) != null)
            pref();

        // Listeners read the fragment manager at click time.
        fm = getSupportFragmentManager();
        imageviewTV = (Button) findViewById(R.id.imageView);
        // The label shows the current type, for example "TV-UNIVERSAL" when nothing is stored
        // under "TV".
        imageviewTV.setText("TV-" + getType());
        imageviewTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buzz comes before the dialog is built, so feedback does not wait on fragment
                // creation.
                vibe.vibrate(getar);
                Bundle args = new Bundle();
                // The dialog receives the fixed value "TV-TV" under "jenis", independent of the
                // type shown on the label.
                args.putString("jenis", "TV-TV");
                typefragment typefragment = new typefragment();
                typefragment.setArguments(args);
                // The dialog is shown through the fragment manager kept in fm, under
                // the tag "aa".
                typefragment.show(fm, "aa");
            }
        });

        // Final because every key listener calls its conversion methods at click time, not only
        // here.
        final Database db = new Database(this);
        // The manager is fetched once and reused by every button.
        Ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // The list must hold at least one row: get(0) on an empty ArrayList throws
        // IndexOutOfBoundsException, and onCreate would stop here before any listener is attached.
        TVdata = db.getAllTV(getType());
        // Only the first row supplies the frame; header and ending go into fields, while the
        // custom code and carrier go into final locals below.
        header = TVdata.get(0).getHeader();
        ending = TVdata.get(0).getEnding();
        // The custom code and its inverse from inverseBiner are derived once here, so each press
        // only converts its own key code; both are passed through convertHextosinyal in every
        // listener.
        final String customcode = db.convertHextobiner(TVdata.get(0).getCustomcode());
        final String inversecustom = db.inverseBiner(customcode);
        // Passed as the first argument of ConsumerIrManager.transmit, which is the carrier
        // frequency in hertz; one value from the row serves all keys.
        final int Transmit = TVdata.get(0).getTransmit();

        //MENU BUTTON
        butTv = (ImageButton) findViewById(R.id.but_tv);
        butHomeT = (ImageButton) findViewById(R.id.but_hometheatre);
        butCompo = (ImageButton) findViewById(R.id.but_compo);
        butDvd = (ImageButton) findViewById(R.id.but_dvd);
        butHifi = (ImageButton) findViewById(R.id.but_hifi);
        butSettopbox = (ImageButton) findViewById(R.id.but_settopbox);
        butSpeakerAktif = (ImageButton) findViewById(R.id.but_speakeraktif);
        butAc = (ImageButton) findViewById(R.id.but_ac);

        // From here the lookups bind key buttons; each id must exist in tv_layout with the widget
        // class cast to, or a ClassCastException stops onCreate.
        butMute = (ImageButton) findViewById(R.id.mute1);
        butPower = (ImageButton) findViewById(R.id.power1);
        butInput = (ImageButton) findViewById(R.id.input1);
        butVolup = (ImageButton) findViewById(R.id.volup1);
        butVoldown = (ImageButton) findViewById(R.id.voldown1);
        butChup = (ImageButton) findViewById(R.id.chup);
        butChdown = (ImageButton) findViewById(R.id.chdown);
        butMenu = (Button) findViewById(R.id.menu);
        butBack = (Button) findViewById(R.id.back);
        butNavleft = (ImageButton) findViewById(R.id.navleft);
        butNavup = (ImageButton) findViewById(R.id.navup);
        butNaventer = (ImageButton) findViewById(R.id.naventer);
        butNavdown = (ImageButton) findViewById(R.id.navdown);
        butNavright = (ImageButton) findViewById(R.id.navright);

        butFav = (Button) findViewById(R.id.fav);
        butSwap = (Button) findViewById(R.id.swap);
        butNum1 = (Button) findViewById(R.id.num1);
        butNum2 = (Button) findViewById(R.id.num2);
        butNum3 = (Button) findViewById(R.id.num3);
        butNum4 = (Button) findViewById(R.id.num4);
        butNum5 = (Button) findViewById(R.id.num5);
        butNum6 = (Button) findViewById(R.id.num6);
        butNum7 = (Button) findViewById(R.id.num7);
        butNum8 = (Button) findViewById(R.id.num8);
        butNum9 = (Button) findViewById(R.id.num9);
        butNum0 = (Button) findViewById(R.id.num0);
        butFb = (ImageButton) findViewById(R.id.fb);
        butPlay = (ImageButton) findViewById(R.id.play);
        butFf = (ImageButton) findViewById(R.id.ff);

        butPrev = (ImageButton) findViewById(R.id.prev);
        butStop = (ImageButton) findViewById(R.id.stop);
        butNext = (ImageButton) findViewById(R.id.next);
        butRepeat = (ImageButton) findViewById(R.id.repeat);
        butRecord = (ImageButton) findViewById(R.id.record);
        butPsv = (Button) findViewById(R.id.psv);

        butRed = (Button) findViewById(R.id.red1);
        butGreen = (Button) findViewById(R.id.green1);
        butYellow = (Button) findViewById(R.id.yellow1);
        butBlue = (Button) findViewById(R.id.blue1);

        butPic = (Button) findViewById(R.id.pic);
        butSound = (Button) findViewById(R.id.sound);
        butSurr = (Button) findViewById(R.id.surr);
        butAna = (Button) findViewById(R.id.ana);

        butStill = (Button) findViewById(R.id.still);
        butMain = (Button) findViewById(R.id.main);
        butPip = (Button) findViewById(R.id.pip);
        butPsource = (Button) findViewById(R.id.psource);

        butMsi = (Button) findViewById(R.id.msi);
        butLang = (Button) findViewById(R.id.lang);
        butSubw = (Button) findViewById(R.id.subw);
        butEfec = (Button) findViewById(R.id.efec);

        //BUKA-TUTUP RELATIVE Layout
        toggleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                vibe.vibrate(getar);
                // A ToggleButton flips its checked state before the click listener runs, so
                // isChecked() is the new state: unchecked scrolls the panel back to 0, checked
                // scrolls it to -290, which draws its content 290 pixels lower.
                if (!toggleButton.isChecked()) {
                    playAnimation(relativeLayout, "scrollY", 0, 500);
                } else {
                    playAnimation(relativeLayout, "scrollY", -290, 500);
                }
            }
        });


        // Menu buttons are wired after all views are looked up, because buttonMenu() uses the
        // fields set above.
        buttonMenu();

        // Builds the frame in six parts: header, custom code, inverse custom code, key code,
        // inverse key code, ending. The key code from getMute() goes through convertHextobiner and
        // inverseBiner just as the custom code did in onCreate, then the four middle parts go
        // through convertHextosinyal; the joined string is split on commas and convertarray turns
        // the pieces into the int array transmit takes.
        butMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getMute());
                String inversepesan = db.inverseBiner(pesan);
                // The six pieces are joined with no separator added here, so any comma between two
                // pieces must come from the pieces themselves; a null header or ending would enter
                // the text as "null", since Java string concatenation converts null that way.
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                // The check comes after the pattern is built, so the conversions still run;
                // returning here also skips the vibration, so no buzz confirms a press that sent
                // nothing.
                if (Ir == null) return;
                // Carrier, header, ending and custom code were fixed in onCreate; across listeners
                // only the key code differs.
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Same frame as mute with getPower() as key code; each tap sends the pattern once, and no
        // listener here repeats it while the button is held.
        butPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getPower());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Key code from getInput(); as in every key listener, the getter runs on each press
        // against the current TVdata, while header, ending and custom code stay as captured in
        // onCreate.
        butInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getInput());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Each volume tap sends one full frame, so raising the volume by five steps takes five
        // taps and five transmissions.
        butVolup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getVolup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Same build as the volume-up key with getVoldown() as key code.
        butVoldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getVoldown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Channel keys follow the same build with getChup() and getChdown(); a change to the key
        // code changes both the code part and its inverse part of the frame.
        butChup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getChup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butChdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getChdown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // butMenu and butBack are text Buttons while the nearby navigation keys are ImageButtons;
        // setOnClickListener and the listener body are the same for both kinds.
        butMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getMenu());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Key code from getBack(), sent in the same six-part frame.
        butBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getBack());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The five navigation keys send the codes of getNavleft, getNavup, getNaventer, getNavdown
        // and getNavright, one frame per tap.
        butNavleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNavleft());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butNavup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNavup());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butNaventer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNaventer());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butNavdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNavdown());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butNavright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNavright());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Key code from getFav(); like every key, a press with no IR service does nothing visible.
        butFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getFav());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // Key code from getSwap(), sent in the same frame layout.
        butSwap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getSwap());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The digit keys butNum1 to butNum9 and butNum0 each send the code of the getter with the
        // same digit, one frame per digit, so entering channel 12 takes two taps and two
        // transmissions.
        butNum1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum1());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butNum2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum2());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butNum3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum3());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butNum4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum4());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butNum5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum5());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butNum6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum6());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butNum7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum7());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butNum8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum8());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butNum9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum9());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butNum0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNum0());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The transport keys from here (butFb, butPlay, butFf, butPrev, butStop, butNext,
        // butRepeat, butRecord) send the codes of the getters with the same names, using the same
        // header, custom code and carrier as the TV keys.
        butFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getFb());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getPlay());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        butFf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getFf());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        butPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getPrev());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getStop());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getNext());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        butRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getRepeat());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getRecord());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Key code from getPsv(), sent in the same frame layout.
        butPsv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getPsv());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // The four color keys send the codes of getRed, getGreen, getYellow and getBlue from the
        // first row.
        butRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getRed());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getGreen());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getYellow());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getBlue());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // Picture and sound keys (butPic, butSound, butSurr, butAna) send the codes of getPic,
        // getSound, getSurr and getAna.
        butPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getPic());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getSound());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butSurr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getSurr());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butAna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getAna());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        // butStill, butMain, butPip and butPsource send the codes of the getters with the same
        // names.
        butStill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getStill());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getMain());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butPip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getPip());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butPsource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getPsource());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        // The last four keys (butMsi, butLang, butSubw, butEfec) send the codes of getMsi,
        // getLang, getSubw and getEfec; after them onCreate attaches nothing more.
        butMsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getMsi());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getLang());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });
        butSubw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getSubw());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });

        butEfec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pesan = db.convertHextobiner(TVdata.get(0).getEfec());
                String inversepesan = db.inverseBiner(pesan);
                String pattern = header + db.convertHextosinyal(customcode) + db.convertHextosinyal(inversecustom) + db.convertHextosinyal(pesan) + db.convertHextosinyal(inversepesan) + ending;
                if (Ir == null) return;
                Ir.transmit(Transmit, db.convertarray(pattern.split(",")));
                vibe.vibrate(getar);
            }
        });


    }

    /**
     * ObjectAnimator.ofInt with one value animates from the property's current value to that
     * value, calling the setter named by propertyName (here setScrollY) on each frame, over
     * duration milliseconds; a tap during a slide therefore starts from wherever the panel
     * currently is.
     */
    private void playAnimation(View view, String propertyName, int value, int duration) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(view, propertyName, value).setDuration(duration);
        objectAnimator.start();
    }


    /**
     * Returns the string stored under "TV" in the "TYPE" store, or "UNIVERSAL" when that key is
     * absent; onCreate calls it for both the label and the database query, so both see the same
     * type.
     */
    private String getType() {
        String type;
        if (sharedType.getString("TV", null) == null) {
            type = "UNIVERSAL";
        } else {
            type = sharedType.getString("TV", null);
        }
        return type;
    }

    /**
     * Intent pada menu/button
     */
    private void buttonMenu() {
        // butTv gets no listener and is disabled, so tapping the current screen's own button does
        // nothing.
        butTv.setEnabled(false);
        // Each switch button writes its screen name under "remote" with commit(), which writes
        // synchronously, so the value is stored before the new activity starts; pref() in a later
        // launch maps the same names back to activities.
        butHomeT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TvActivity.this, HomeTActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "HOMET");
                editor.commit();
                startActivity(i);
                // Finishing removes this screen from the back stack, so Back from the new screen
                // does not return here.
                TvActivity.this.finish();
            }
        });


        butCompo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TvActivity.this, CompoActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "COMPO");
                editor.commit();
                startActivity(i);
                TvActivity.this.finish();

            }
        });
        butDvd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TvActivity.this, DVDActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "DVD");
                editor.commit();
                startActivity(i);
                TvActivity.this.finish();

            }
        });
        // butHifi opens NanoActivity and stores "NANO", the name pref() maps back to NanoActivity.
        butHifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TvActivity.this, NanoActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "NANO");
                editor.commit();
                startActivity(i);
                TvActivity.this.finish();
            }
        });
        butSettopbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TvActivity.this, SetTopBoxActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "SETTOPBOX");
                editor.commit();
                startActivity(i);
                TvActivity.this.finish();

            }
        });
        butSpeakerAktif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TvActivity.this, SpeakerAktifActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "SPEAKERAKTIF");
                editor.commit();
                startActivity(i);
                TvActivity.this.finish();

            }
        });
        // This always opens ACActivity, while pref() chooses between ACActivityVF and ACActivity
        // from the stored AC type, so a later launch after this tap may land on either of them.
        butAc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Make the Intent
                Intent i = new Intent(TvActivity.this, ACActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "AC");
                editor.commit();
                startActivity(i);
                TvActivity.this.finish();

            }
        });
    }

    /**
     * Precondition: "remote" is non-null, as onCreate checks before calling; null here would throw
     * at the first equals. The chain maps each name written by buttonMenu() to its activity,
     * starts it and finishes this one; a name it does not know starts nothing and leaves this
     * screen running.
     */
    private void pref() {
        // Logs the stored value under the tag "shared" at error level.
        Log.e("shared", "pref: " + sharedPreferences.getString("remote", null));
        if (sharedPreferences.getString("remote", null).equals("HOMET")) {
            Intent i = new Intent(TvActivity.this, HomeTActivity.class);
            startActivity(i);
            TvActivity.this.finish();

        } else if (sharedPreferences.getString("remote", null).equals("COMPO")) {
            Intent i = new Intent(TvActivity.this, CompoActivity.class);
            startActivity(i);
            TvActivity.this.finish();
        } else if (sharedPreferences.getString("remote", null).equals("DVD")) {
            Intent i = new Intent(TvActivity.this, DVDActivity.class);
            startActivity(i);
            TvActivity.this.finish();
        } else if (sharedPreferences.getString("remote", null).equals("NANO")) {
            Intent i = new Intent(TvActivity.this, NanoActivity.class);
            startActivity(i);
            TvActivity.this.finish();
        } else if (sharedPreferences.getString("remote", null).equals("SETTOPBOX")) {
            Intent i = new Intent(TvActivity.this, SetTopBoxActivity.class);
            startActivity(i);
            TvActivity.this.finish();
        } else if (sharedPreferences.getString("remote", null).equals("SPEAKERAKTIF")) {
            Intent i = new Intent(TvActivity.this, SpeakerAktifActivity.class);
            startActivity(i);
            TvActivity.this.finish();
        } else if (sharedPreferences.getString("remote", null).equals("AC")) {
            // The default here only affects the log line; the branch below uses its own default.
            Log.e("pref", "pref: " + sharedType.getString("AC", "zzzz"));

            // With no "AC" entry the default equals the compared text, so ACActivityVF opens; a
            // stored value matching it ignoring case does the same, and any other value opens
            // ACActivity.
            if (sharedType.getString("AC", "PAC **VF").equalsIgnoreCase("PAC **VF")) {
                Intent i = new Intent(TvActivity.this, ACActivityVF.class);
                startActivity(i);
                TvActivity.this.finish();
            } else {
                Intent i = new Intent(TvActivity.this, ACActivity.class);
                startActivity(i);
                TvActivity.this.finish();
            }
        }
    }


}
