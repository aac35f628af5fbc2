/*
 * Turns this screen into an infrared air-conditioner remote: each button handler updates the
 * shared `ac` frame object and the mirror fields (currentMode, currentFan, currentTemp, isSuper,
 * canSetTemp, canSetFan), then calls sendCommand. sendCommand packs the frame fields into 21
 * bytes, bit-reverses each byte, expands every bit into a mark/space pair and transmits the
 * pattern through ConsumerIrManager at 38 kHz. The display is redrawn either by loadCondition or
 * directly by the handler that changed the state. The mode, fan and temperature survive restarts
 * through the "AC" preferences, which onCreate reads and onDestroy writes. The "JENIS" preferences
 * record the last remote screen chosen so that onCreate can forward to it through pref.
 */
package jalralix.polytron.com.jalralix;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.Arrays;

public class ACActivity extends AppCompatActivity{

    private ImageButton butTv;
    private ImageButton butHomeT;
    private ImageButton butCompo;
    private ImageButton butDvd;
    private ImageButton butHifi;
    private ImageButton butSettopbox;
    private ImageButton butSpeakerAktif;
    /**
     * Used only to show the type-chooser dialog from the header button.
     */
    private FragmentManager fm;
    /**
     * Header button labelled "AC - " plus the stored model string from getType; tapping it opens
     * the type dialog.
     */
    public Button imageviewAC;

    /**
     * Stays null when the device offers no IR service; sendCommand then builds and logs the
     * pattern but skips transmitting.
     */
    private ConsumerIrManager Ir;

    /**
     * "JENIS" store; its "remote" key names the remote screen chosen last, written by buttonMenu
     * and read by pref.
     */
    private SharedPreferences sharedPreferences;
    /**
     * "TYPE" store; its "AC" key holds the chosen AC model string, read by getType and pref.
     */
    private SharedPreferences sharedType;
    private SharedPreferences.Editor editType;

//    lyout declaration
    private ImageButton powerBtn;
    private ImageButton superButton;
    /**
     * A single frame object reused by every handler. Fields raised for one action (power flag,
     * swing bits, super flag) are cleared right after sending, so later frames do not repeat that
     * action.
     */
    private AC ac;
    /**
     * True while super mode is shown. In that state the next press of temp, mode or fan only
     * leaves super mode and does not apply its own change. It is not persisted, so each start
     * begins outside super mode.
     */
    private boolean isSuper;

    private ImageButton tempUpBtn;
    private ImageButton tempDownBtn;
    /**
     * Cleared by the mode handler for SMART, DRY and FAN. When false, the temperature buttons do
     * nothing and the temperature display is blanked.
     */
    private boolean canSetTemp = true;
    /**
     * Temperature index, not degrees. The temp buttons keep it within 0..14, and it is written
     * into the high nibble of a3.
     */
    private byte currentTemp;

    private ImageButton modeBtn;
    /**
     * One of AUTO, SMART, COOL, DRY or FAN; persisted under MODE_OP and mapped to 0..4 by
     * getIndexMode.
     */
    private String currentMode;

    private ImageButton fanBtn;
    /**
     * One of AUTO, HIGH, MEDIUM or LOW; persisted under FAN and mapped to 0..3 by getIndexFanMode.
     */
    private String currentFan;
    /**
     * Cleared only when the mode handler enters DRY; while false, fan presses send nothing.
     */
    private boolean canSetFan = true;

    private ImageButton swingBtnVertical;
    private ImageButton swingBtnHorizontal;

    private ToggleButton toggleButton;
    private RelativeLayout relativeLayout;

    /**
     * "AC" store holding FAN, TEMP (an index as text), MODE_OP, CANSETTEMP and CANSETFAN.
     */
    private SharedPreferences acSharedPreferences;
    private SharedPreferences sharedSetting;
    private boolean isVibrate;
    private boolean isSound;

    /**
     * Shared by the first-run defaults in onCreate and by the save in onDestroy.
     */
    SharedPreferences.Editor editor;

    TextView tvTemp;
    TextView tvmode;
    TextView tvfan;
    TextView tvSuper;

    TextView lblDerajat;
    TextView lblCelcius;

    ImageView imgMode;
    ImageView imgFan;
    ImageView imgSuper;
    /**
     * Vibration length in milliseconds applied on every button press.
     */
    private static int getar=50;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ac_layout);

        // Declared final so the anonymous click listeners below can capture it.
        final Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        acSharedPreferences = getSharedPreferences("AC", Activity.MODE_APPEND);
        sharedPreferences = getSharedPreferences("JENIS",Activity.MODE_APPEND);
        sharedType=getSharedPreferences("TYPE",Activity.MODE_APPEND);
        editType=sharedType.edit();

        fm = getSupportFragmentManager();

        // When a remote screen was recorded, pref may start that screen and call finish. finish
        // does not end onCreate, so the setup below still runs for this instance.
        if (sharedPreferences.getString("remote", null) != null) {
            pref();
        }

        editor = acSharedPreferences.edit();

        // Must exist before loadCondition runs below, because loadCondition reads
        // ac.getTemperature.
        ac = new AC();
        butTv = (ImageButton) findViewById(R.id.but_tv);
        butHomeT = (ImageButton) findViewById(R.id.but_hometheatre);
        butCompo = (ImageButton) findViewById(R.id.but_compo);
        butDvd = (ImageButton) findViewById(R.id.but_dvd);
        butHifi = (ImageButton) findViewById(R.id.but_hifi);
        butSettopbox = (ImageButton) findViewById(R.id.but_settopbox);
        butSpeakerAktif = (ImageButton) findViewById(R.id.but_speakeraktif);
        buttonMenu();

        powerBtn = (ImageButton) findViewById(R.id.acpower);
        toggleButton = (ToggleButton) findViewById(R.id.openView);
        relativeLayout = (RelativeLayout) findViewById(R.id.rel);
        tvTemp = (TextView) findViewById(R.id.tvtemp);
        tvmode = (TextView) findViewById(R.id.tvmode);
        tvfan = (TextView) findViewById(R.id.tvfan);
        tvSuper = (TextView) findViewById(R.id.tvsuper);

        lblDerajat = (TextView) findViewById(R.id.derajat);
        lblCelcius = (TextView) findViewById(R.id.celcius);

        imgMode = (ImageView) findViewById(R.id.imagemode);
        imgFan = (ImageView) findViewById(R.id.imagefan);
        imgSuper = (ImageView) findViewById(R.id.imagesuper);

        tempUpBtn = (ImageButton) findViewById(R.id.actempup);
        tempDownBtn = (ImageButton) findViewById(R.id.actempdown);
        modeBtn = (ImageButton) findViewById(R.id.acmode);
        fanBtn = (ImageButton) findViewById(R.id.acfan);
        swingBtnVertical = (ImageButton) findViewById(R.id.acswingvertical);
        swingBtnHorizontal = (ImageButton) findViewById(R.id.acswinghorizontal);
        superButton = (ImageButton) findViewById(R.id.acsuper);

        imageviewAC = (Button) findViewById(R.id.imageViewAC);
        imageviewAC.setText("AC - "+getType());
        imageviewAC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args=new Bundle();
                args.putString("jenis","AC-AC");
                typefragment dialogFragment=new typefragment();
                dialogFragment.setArguments(args);
                dialogFragment.show(fm,"aa");
            }
        });

        sharedSetting = getSharedPreferences("setting",Activity.MODE_APPEND);

        isSuper = false;

        // A missing TEMP key marks a first run. The defaults are fan AUTO, temperature index 5 and
        // mode COOL. commit writes them synchronously so the next start takes the else branch.
        if (acSharedPreferences.getString("TEMP", null) == null) {
            Log.e("shared", "shared is null");
            editor.putString("FAN", "AUTO");
            editor.putString("TEMP", "5");
            editor.putString("MODE_OP", "COOL");
            editor.putBoolean("CANSETTEMP", true);
            editor.putBoolean("CANSETFAN", true);
            editor.commit();

            // Mirrors the defaults into the frame: fan index 0, temp 5, mode index 2 (COOL).
            ac.a2_fan_mode = getIndexFanMode("AUTO");
            ac.a3_temp = 5;
            ac.a3_mode = getIndexMode("COOL");

            currentFan = "AUTO";
            currentMode = "COOL";
            currentTemp = 5;
            Log.e("shared", currentTemp + "");

            canSetTemp = true;
            canSetFan = true;

            loadCondition(currentFan, currentTemp + "", currentMode);
        } else {
            Log.e("shared", "shared is not null");
            Log.e("shared", acSharedPreferences.getString("FAN", null));
            Log.e("shared", acSharedPreferences.getString("TEMP", null));
            Log.e("shared", acSharedPreferences.getString("MODE_OP", null));

            ac.a2_fan_mode = getIndexFanMode(acSharedPreferences.getString("FAN", null));
            ac.a3_temp = Byte.parseByte(acSharedPreferences.getString("TEMP", null));
            ac.a3_mode = getIndexMode(acSharedPreferences.getString("MODE_OP", null));
            // Only SMART (index 1) raises the smart flag. For example, MODE_OP "SMART" gives 1 and
            // "COOL" (index 2) gives 0, matching what the mode handler sets.
            ac.a4_smartflag = (byte) (ac.a3_mode == 1 ? 1 : 0);

            canSetTemp = acSharedPreferences.getBoolean("CANSETTEMP", true);
            canSetFan = acSharedPreferences.getBoolean("CANSETFAN", true);

            // loadCondition parses TEMP only for AUTO or COOL, and for those modes the stored
            // value is a number.
            loadCondition(acSharedPreferences.getString("FAN", null), acSharedPreferences.getString("TEMP", null), acSharedPreferences.getString("MODE_OP", null));

            currentFan = acSharedPreferences.getString("FAN", null);
            currentMode = acSharedPreferences.getString("MODE_OP", null);
            currentTemp = Byte.parseByte(acSharedPreferences.getString("TEMP", null));
        }

        Typeface custom = Typeface.createFromAsset(getAssets(), "fonts/oswald.ttf");
        tvTemp.setTypeface(custom);

        // When checked, the panel scrolls to scrollY -250, which shifts its content down 250 px;
        // when unchecked, it returns to 0. Both animate over 500 ms.
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibe.vibrate(getar);
                if (!toggleButton.isChecked()) {
                    playAnimation(relativeLayout, "scrollY", 0, 500);
                } else {
                    playAnimation(relativeLayout, "scrollY", -250, 500);
                }
            }
        });

        Ir = (ConsumerIrManager) getSystemService(Activity.CONSUMER_IR_SERVICE);

        powerBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                vibe.vibrate(getar);
                // Clears any leftover super flag so the power frame does not carry super mode.
                ac.a5_superflag = 0;
                // The power flag is raised for this one frame only and dropped after sending, so
                // frames from other keys carry 0.
                ac.a2_power_flag = 1;
                // Rebuilds temp, mode and fan from the saved values, so a power press made during
                // super mode sends the user's settings rather than the super overrides.
                ac.a3_temp = currentTemp;
                ac.a3_mode = getIndexMode(currentMode);
                ac.a2_fan_mode = getIndexFanMode(currentFan);
                ac.c1_keycode = 0x01;
                sendCommand();
                ac.a2_power_flag = 0;

                tvmode.setText(currentMode + "");
                tvfan.setText(currentFan + "");

                // The temperature can only be unsettable in SMART, DRY or FAN, and loadCondition
                // does not parse the empty temp string for those modes.
                if (!canSetTemp) {
                    tvTemp.setText(" ");
                    lblDerajat.setText(" ");
                    lblCelcius.setText(" ");

                    loadCondition(currentFan, "", currentMode);
                } else {
                    Log.e("error", "current temp : " + currentTemp);
                    tvTemp.setText(ac.getTemperature(currentTemp));
                    lblDerajat.setText("o");
                    lblCelcius.setText("C");

                    loadCondition(currentFan, currentTemp + "", currentMode);
                }

                // Pressing power also leaves super mode.
                isSuper = false;
                tvSuper.setVisibility(View.INVISIBLE);
                imgSuper.setVisibility(View.INVISIBLE);
            }
        });

        superButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(getar);
                // Each press flips super mode; both directions send a frame with key code 0x04.
                isSuper = !isSuper;
                ac.c1_keycode = 0x04;
                if (isSuper) {
                    // Super overrides: super flag 0x09 in the high nibble of a5, temp index 0, fan
                    // HIGH (1) and mode COOL (2). For example, a5 becomes 0x90, which sendCommand
                    // reverses to 0x09.
                    ac.a5_superflag = 0x09;
                    ac.a3_temp = 0;
                    ac.a2_fan_mode = 1;
                    ac.a3_mode = 2;
                    sendCommand();

                    tvTemp.setText(" ");
                    lblCelcius.setText(" ");
                    lblDerajat.setText(" ");
                    tvfan.setText("HIGH");
                    tvmode.setText("COOL");

                    imgMode.setImageResource(R.drawable.ac_mode_cool);
                    imgFan.setImageResource(R.drawable.ac_fan_high);

                    tvSuper.setVisibility(View.VISIBLE);
                    imgSuper.setVisibility(View.VISIBLE);

                    // Cleared after sending so later frames do not carry it. The current* fields
                    // were never touched, so leaving super can restore them.
                    ac.a5_superflag = 0x00;
                } else {
                    // Leaving super resends the saved mode, fan and temperature and redraws them.
                    ac.a3_mode = getIndexMode(currentMode);
                    ac.a2_fan_mode = getIndexFanMode(currentFan);
                    ac.a3_temp = currentTemp;
                    sendCommand();

                    tvmode.setText(currentMode + "");
                    tvfan.setText(currentFan + "");

                    tvSuper.setVisibility(View.INVISIBLE);
                    imgSuper.setVisibility(View.INVISIBLE);

                    if (!canSetTemp) {
                        tvTemp.setText(" ");

                        lblDerajat.setText(" ");
                        lblCelcius.setText(" ");

                        loadCondition(currentFan, "", currentMode);
                    } else {
                        Log.e("error", "current temp: " + currentTemp);
                        tvTemp.setText(ac.getTemperature(currentTemp));

                        lblDerajat.setText("o");
                        lblCelcius.setText("C");

                        loadCondition(currentFan, currentTemp + "", currentMode);
                    }
                }
            }
        });

        tempUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibe.vibrate(getar);
                ac.c1_keycode = 0x02;
                // During super mode, the first press only leaves super and resends the saved state
                // with key code 0x02; it does not raise the temperature.
                if (isSuper) {
                    ac.a3_mode = getIndexMode(currentMode);
                    ac.a2_fan_mode = getIndexFanMode(currentFan);
                    ac.a3_temp = currentTemp;
                    sendCommand();

                    tvmode.setText(currentMode + "");
                    tvfan.setText(currentFan + "");

                    if (!canSetTemp) {
                        tvTemp.setText(" ");

                        lblCelcius.setText(" ");
                        lblDerajat.setText(" ");

                        loadCondition(currentFan, "", currentMode);
                    } else {
                        tvTemp.setText(ac.getTemperature(currentTemp));

                        lblCelcius.setText("C");
                        lblDerajat.setText("o");

                        loadCondition(currentFan, currentTemp + "", currentMode);
                    }

                    isSuper = false;

                    tvSuper.setVisibility(View.INVISIBLE);
                    imgSuper.setVisibility(View.INVISIBLE);
                } else {
                    if (canSetTemp) {
                        // Upper clamp: at 14 the press still sends a frame, but with 14 unchanged.
                        if (currentTemp < 14) {
                            currentTemp++;
                        }
                        Log.e("shared", "currentTemp" + currentTemp);
                        // Only a3_temp changes; mode and fan stay as the last frame left them.
                        ac.a3_temp = currentTemp;
                        sendCommand();
                        tvTemp.setText(ac.getTemperature(currentTemp));
                        isSuper = false;
                        tvSuper.setVisibility(View.INVISIBLE);
                        imgSuper.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        tempDownBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibe.vibrate(getar);
                ac.c1_keycode = 0x02;
                // Same super-exit path as temperature up; the temperature is not lowered on this
                // press.
                if (isSuper) {
                    ac.a3_mode = getIndexMode(currentMode);
                    ac.a2_fan_mode = getIndexFanMode(currentFan);
                    ac.a3_temp = currentTemp;
                    sendCommand();

                    tvmode.setText(currentMode + "");
                    tvfan.setText(currentFan + "");

                    if (!canSetTemp) {
                        tvTemp.setText(" ");

                        lblCelcius.setText(" ");
                        lblDerajat.setText(" ");

                        loadCondition(currentFan, "", currentMode);
                    } else {
                        tvTemp.setText(ac.getTemperature(currentTemp));

                        lblCelcius.setText("C");
                        lblDerajat.setText("o");

                        loadCondition(currentFan, currentTemp + "", currentMode);
                    }

                    isSuper = false;

                    tvSuper.setVisibility(View.INVISIBLE);
                    imgSuper.setVisibility(View.INVISIBLE);

                } else {
                    if (canSetTemp) {
                        // Lower clamp at index 0; a press at 0 resends 0.
                        if (currentTemp > 0) {
                            currentTemp--;
                        }
                        Log.e("shared", "currentTemp" + currentTemp);
                        ac.a3_temp = currentTemp;

                        sendCommand();
                        tvTemp.setText(ac.getTemperature(currentTemp));
                        isSuper = false;
                        tvSuper.setVisibility(View.INVISIBLE);
                        imgSuper.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        modeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibe.vibrate(getar);
                ac.c1_keycode = 0x06;
                // During super mode, the first press only restores the saved state with key code
                // 0x06; it does not advance the mode.
                if (isSuper) {
                    ac.a3_mode = getIndexMode(currentMode);
                    ac.a2_fan_mode = getIndexFanMode(currentFan);
                    ac.a3_temp = currentTemp;
                    sendCommand();

                    tvmode.setText(currentMode + "");
                    tvfan.setText(currentFan + "");

                    if (!canSetTemp) {
                        tvTemp.setText(" ");

                        lblCelcius.setText(" ");
                        lblDerajat.setText(" ");

                        loadCondition(currentFan, "", currentMode);
                    } else {
                        tvTemp.setText(ac.getTemperature(currentTemp));

                        lblCelcius.setText("C");
                        lblDerajat.setText("o");

                        loadCondition(currentFan, currentTemp + "", currentMode);
                    }

                    isSuper = false;

                    tvSuper.setVisibility(View.INVISIBLE);
                    imgSuper.setVisibility(View.INVISIBLE);
                } else {
                    // i becomes the mode index sent. The cycle is AUTO→SMART→COOL→DRY→FAN→SMART,
                    // so AUTO appears only from stored state. An unrecognised mode leaves every
                    // field unchanged and sends index 0.
                    byte i = 0;
                    if (currentMode.equalsIgnoreCase("AUTO")) {
                        // Each branch also resets the fan and temperature index to that mode's
                        // starting values and sets which of them the user may change.
                        currentMode = "SMART";
                        i = 1;

                        imgMode.setImageResource(R.drawable.ac_mode_smart);
                        imgFan.setImageResource(R.drawable.ac_fan_auto);

                        canSetTemp = false;
                        canSetFan = true;

                        currentFan = "AUTO";
                        currentTemp = 7;

                        // Only SMART raises the smart flag; every other branch clears it so it
                        // does not linger into the next mode.
                        ac.a4_smartflag = 1;
                    } else if (currentMode.equalsIgnoreCase("SMART")) {
                        currentMode = "COOL";
                        i = 2;

                        imgMode.setImageResource(R.drawable.ac_mode_cool);
                        imgFan.setImageResource(R.drawable.ac_fan_auto);

                        canSetTemp = true;
                        canSetFan = true;

                        currentFan = "AUTO";
                        currentTemp = 8;

                        ac.a4_smartflag = 0;
                    } else if (currentMode.equalsIgnoreCase("COOL")) {
                        currentMode = "DRY";
                        i = 3;

                        imgMode.setImageResource(R.drawable.ac_mode_dry);
                        imgFan.setImageResource(R.drawable.ac_fan_auto);

                        canSetTemp = false;
                        canSetFan = false;

                        currentFan = "AUTO";
                        currentTemp = 7;

                        ac.a4_smartflag = 0;
                    } else if (currentMode.equalsIgnoreCase("DRY")) {
                        currentMode = "FAN";
                        i = 4;

                        imgMode.setImageResource(R.drawable.ac_mode_fan);
                        imgFan.setImageResource(R.drawable.ac_fan_high);

                        canSetTemp = false;
                        canSetFan = true;

                        currentFan = "HIGH";
                        currentTemp = 7;

                        ac.a4_smartflag = 0;
                    } else if (currentMode.equalsIgnoreCase("FAN")) {
                        currentMode = "SMART";
                        i = 1;

                        imgMode.setImageResource(R.drawable.ac_mode_smart);
                        imgFan.setImageResource(R.drawable.ac_fan_auto);

                        canSetTemp = false;
                        canSetFan = true;

                        currentFan = "AUTO";
                        currentTemp = 7;

                        ac.a4_smartflag = 1;
                    }

                    // Example: going from COOL to DRY gives i 3, fan AUTO (0) and temp 7. a3 is
                    // then 0x73 before reversal.
                    ac.a3_mode = i;
                    ac.a2_fan_mode = getIndexFanMode(currentFan);
                    ac.a3_temp = currentTemp;
                    sendCommand();

                    tvmode.setText(currentMode + "");
                    tvfan.setText(currentFan + "");

                    // loadCondition is not called here because each branch already set both icons
                    // directly.
                    if (!canSetTemp) {
                        tvTemp.setText(" ");

                        lblDerajat.setText(" ");
                        lblCelcius.setText(" ");
                    } else {

                        tvTemp.setText(ac.getTemperature(currentTemp));

                        lblDerajat.setText("o");
                        lblCelcius.setText("C");
                    }
                }
            }
        });

        fanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibe.vibrate(getar);
                ac.c1_keycode = 0x0b;
                // During super mode, the first press only restores the saved state with key code
                // 0x0b; it does not step the fan.
                if (isSuper) {
                    ac.a3_mode = getIndexMode(currentMode);
                    ac.a2_fan_mode = getIndexFanMode(currentFan);
                    ac.a3_temp = currentTemp;
                    sendCommand();

                    tvmode.setText(currentMode + "");
                    tvfan.setText(currentFan + "");

                    if (!canSetTemp) {
                        tvTemp.setText(" ");

                        lblCelcius.setText(" ");
                        lblDerajat.setText(" ");

                        loadCondition(currentFan, "", currentMode);
                    } else {
                        tvTemp.setText(ac.getTemperature(currentTemp));

                        lblCelcius.setText("C");
                        lblDerajat.setText("o");

                        loadCondition(currentFan, currentTemp + "", currentMode);
                    }

                    isSuper = false;

                    tvSuper.setVisibility(View.INVISIBLE);
                    imgSuper.setVisibility(View.INVISIBLE);
                } else {
                    // Presses in DRY are ignored and send no frame.
                    if (canSetFan) {
                        byte i = 0;
                        // FAN mode cycles HIGH→MEDIUM→LOW→HIGH, skipping AUTO; the other modes add
                        // AUTO after LOW. If the fan is AUTO in FAN mode, no inner branch matches,
                        // so the fan stays AUTO and index 0 is sent.
                        if (currentMode.equalsIgnoreCase("FAN")) {
                            if (currentFan.equalsIgnoreCase("HIGH")) {
                                currentFan = "MEDIUM";
                                i = 2;
                                imgFan.setImageResource(R.drawable.ac_fan_medium);
                            } else if (currentFan.equalsIgnoreCase("MEDIUM")) {
                                currentFan = "LOW";
                                i = 3;
                                imgFan.setImageResource(R.drawable.ac_fan_low);
                            } else if (currentFan.equalsIgnoreCase("LOW")) {
                                currentFan = "HIGH";
                                i = 1;
                                imgFan.setImageResource(R.drawable.ac_fan_high);
                            }
                        } else if (currentFan.equalsIgnoreCase("AUTO")) {
                            currentFan = "HIGH";
                            i = 1;

                            imgFan.setImageResource(R.drawable.ac_fan_high);
                        } else if (currentFan.equalsIgnoreCase("HIGH")) {
                            currentFan = "MEDIUM";
                            i = 2;

                            imgFan.setImageResource(R.drawable.ac_fan_medium);
                        } else if (currentFan.equalsIgnoreCase("MEDIUM")) {
                            currentFan = "LOW";
                            i = 3;

                            imgFan.setImageResource(R.drawable.ac_fan_low);
                        } else if (currentFan.equalsIgnoreCase("LOW")) {
                            currentFan = "AUTO";
                            i = 0;

                            imgFan.setImageResource(R.drawable.ac_fan_auto);
                        }

                        // Only the fan bits are updated; temp and mode keep whatever the frame
                        // last held.
                        ac.a2_fan_mode = i;
                        sendCommand();
                        tvfan.setText(currentFan + "");
                    }
                }
            }
        });

        swingBtnVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibe.vibrate(getar);
                ac.c1_keycode = 0x07;
                // The vertical swing frame uses key code 0x07 with both the a2 swing flag and the
                // b2 vertical bit set. All three are cleared after sending, so later frames do not
                // swing again.
                ac.a2_swing_flag = 1;
                ac.b2_swingvertical = 1;
                ac.b2_swinghorizontal = 0;
                sendCommand();
                ac.a2_swing_flag = 0;
                ac.b2_swingvertical = 0;
                ac.b2_swinghorizontal = 0;
            }
        });

        swingBtnHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibe.vibrate(getar);
                ac.c1_keycode = 0x08;
                // The horizontal swing frame uses key code 0x08 and sets only the b2 horizontal
                // bit, leaving the a2 swing flag at 0.
                ac.a2_swing_flag = 0;
                ac.b2_swingvertical = 0;
                ac.b2_swinghorizontal = 1;
                sendCommand();
                ac.a2_swing_flag = 0;
                ac.b2_swingvertical = 0;
                ac.b2_swinghorizontal = 0;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The state is saved only here, so the next onCreate restores it. commit writes
        // synchronously before the activity is torn down.
        editor.putString("FAN", currentFan);
        editor.putString("TEMP", currentTemp+"");
        editor.putString("MODE_OP", currentMode);
        editor.putBoolean("CANSETTEMP", canSetTemp);
        editor.putBoolean("CANSETFAN", canSetFan);
        editor.commit();
        finish();
    }
    /**
     * Returns the stored AC model string. On first use it stores the default so later reads,
     * including pref's, find that value.
     */
    private String getType(){
        String type;
        if(sharedType.getString("AC",null)==null) {
            type="PAC **LE";
            editType.putString("AC", type);
            editType.commit();
        }else{
            type=sharedType.getString("AC",null);
        }
        return type;
    }
    /**
     * Each screen button records its remote name before starting that screen and then finishes
     * this one. The commit happens first, so the next launch's pref can forward straight there.
     */
    private void buttonMenu(){
        butTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(ACActivity.this,TvActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "TV");
                editor.commit();
                startActivity(i);
                finish();
            }
        });
        butHomeT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(ACActivity.this,HomeTActivity.class);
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
                Intent i=new Intent(ACActivity.this,CompoActivity.class);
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
                Intent i=new Intent(ACActivity.this,DVDActivity.class);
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
                Intent i=new Intent(ACActivity.this,NanoActivity.class);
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
                Intent i=new Intent(ACActivity.this,SetTopBoxActivity.class);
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
                Intent i=new Intent(ACActivity.this,SpeakerAktifActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "SPEAKERAKTIF");
                editor.commit();
                startActivity(i);
                finish();
            }
        });
    }
    private void pref() {
        // Called only after onCreate has checked that "remote" is non-null, so the equals calls
        // cannot throw. Unknown values match no branch and leave this screen open.
        if (sharedPreferences.getString("remote", null).equals("TV")) {
            Intent i=new Intent(ACActivity.this,TvActivity.class);
            startActivity(i);
            finish();
        } else if (sharedPreferences.getString("remote", null).equals("HOMET")) {
            Intent i=new Intent(ACActivity.this,HomeTActivity.class);
            startActivity(i);
            finish();
        } else if (sharedPreferences.getString("remote", null).equals("COMPO")) {
            Intent i=new Intent(ACActivity.this,CompoActivity.class);
            startActivity(i);
            finish();
        } else if (sharedPreferences.getString("remote", null).equals("DVD")) {
            Intent i=new Intent(ACActivity.this,DVDActivity.class);
            startActivity(i);
            finish();
        } else if (sharedPreferences.getString("remote", null).equals("NANO")) {
            Intent i=new Intent(ACActivity.this,NanoActivity.class);
            startActivity(i);
            finish();
        } else if (sharedPreferences.getString("remote", null).equals("SETTOPBOX")) {
            Intent i=new Intent(ACActivity.this,SetTopBoxActivity.class);
            startActivity(i);
            finish();
        } else if (sharedPreferences.getString("remote", null).equals("SPEAKERAKTIF")) {
            Intent i=new Intent(ACActivity.this,SpeakerAktifActivity.class);
            startActivity(i);
            finish();
        } else if (sharedPreferences.getString("remote", null).equals("AC")) {
            // The fallback here only affects the log line, not the decision below.
            Log.e("pref","pref: "+ sharedType.getString("AC","zzzz"));
            if(sharedType.getString("AC","PAC **VF").equalsIgnoreCase("PAC **VF")) {
                Intent i = new Intent(ACActivity.this, ACActivityVF.class);
                startActivity(i);
                finish();
            }
        }
    }
    /**
     * Redraws the fan icon, mode icon, temperature and labels from the string state. Unknown fan
     * or mode values leave their icon as it was, though the texts are still set.
     */
    private void loadCondition(String fan, String temp, String mode) {
        if (fan.equalsIgnoreCase("AUTO")) {
            imgFan.setImageResource(R.drawable.ac_fan_auto);
        } else if (fan.equalsIgnoreCase("HIGH")) {
            imgFan.setImageResource(R.drawable.ac_fan_high);
        } else if (fan.equalsIgnoreCase("MEDIUM")) {
            imgFan.setImageResource(R.drawable.ac_fan_medium);
        } else if (fan.equalsIgnoreCase("LOW")) {
            imgFan.setImageResource(R.drawable.ac_fan_low);
        }

        // temp is parsed only for AUTO and COOL, where it must be integer text. SMART, DRY and FAN
        // blank the display and accept any string, including "".
        if (mode.equalsIgnoreCase("AUTO")) {
            imgMode.setImageResource(R.drawable.ac_mode_auto);

            tvTemp.setText(ac.getTemperature(Integer.parseInt(temp)));
            lblDerajat.setText("o");
            lblCelcius.setText("C");
        } else if (mode.equalsIgnoreCase("SMART")) {
            imgMode.setImageResource(R.drawable.ac_mode_smart);
            tvTemp.setText(" ");
            lblDerajat.setText(" ");
            lblCelcius.setText(" ");
        } else if (mode.equalsIgnoreCase("COOL")) {
            imgMode.setImageResource(R.drawable.ac_mode_cool);

            tvTemp.setText(ac.getTemperature(Integer.parseInt(temp)));
            lblDerajat.setText("o");
            lblCelcius.setText("C");
        } else if (mode.equalsIgnoreCase("DRY")) {
            imgMode.setImageResource(R.drawable.ac_mode_dry);
            tvTemp.setText(" ");
            lblDerajat.setText(" ");
            lblCelcius.setText(" ");
        } else if (mode.equalsIgnoreCase("FAN")) {
            imgMode.setImageResource(R.drawable.ac_mode_fan);
            tvTemp.setText(" ");
            lblDerajat.setText(" ");
            lblCelcius.setText(" ");
        }

        tvmode.setText(mode + "");
        tvfan.setText(fan + "");
    }
    /**
     * Maps AUTO 0, HIGH 1, MEDIUM 2, LOW 3, comparing case-insensitively; anything else gives 0.
     * The result fills the low two bits of a2, just under the power flag at bit 2. fan must not be
     * null.
     */
    private byte getIndexFanMode(String fan) {
        byte i = 0;

        if (fan.equalsIgnoreCase("AUTO")) {
            i = 0;
        } else if (fan.equalsIgnoreCase("HIGH")) {
            i = 1;
        } else if (fan.equalsIgnoreCase("MEDIUM")) {
            i = 2;
        } else if (fan.equalsIgnoreCase("LOW")) {
            i = 3;
        }

        return i;
    }
    /**
     * Maps AUTO 0, SMART 1, COOL 2, DRY 3, FAN 4; anything else gives 0. The result fills the low
     * nibble of a3. mode must not be null.
     */
    private byte getIndexMode(String mode) {
        byte i = 0;
        if (mode.equalsIgnoreCase("AUTO")) {
            i = 0;
        } else if (mode.equalsIgnoreCase("SMART")) {
            i = 1;
        } else if (mode.equalsIgnoreCase("COOL")) {
            i = 2;
        } else if (mode.equalsIgnoreCase("DRY")) {
            i = 3;
        } else if (mode.equalsIgnoreCase("FAN")) {
            i = 4;
        }

        return i;
    }
    /**
     * Maps 16..30 °C to the hex digit of the value minus 16; for example, 24 gives "8". Values
     * outside that range give "5", the digit for 21.
     */
    private String getHexaTemp(int temp) {
        String hexaTemp;

        switch (temp) {
            case 16:
                hexaTemp = "0";
                break;
            case 17:
                hexaTemp = "1";
                break;
            case 18:
                hexaTemp = "2";
                break;
            case 19:
                hexaTemp = "3";
                break;
            case 20:
                hexaTemp = "4";
                break;
            case 21:
                hexaTemp = "5";
                break;
            case 22:
                hexaTemp = "6";
                break;
            case 23:
                hexaTemp = "7";
                break;
            case 24:
                hexaTemp = "8";
                break;
            case 25:
                hexaTemp = "9";
                break;
            case 26:
                hexaTemp = "A";
                break;
            case 27:
                hexaTemp = "B";
                break;
            case 28:
                hexaTemp = "C";
                break;
            case 29:
                hexaTemp = "D";
                break;
            case 30:
                hexaTemp = "E";
                break;
            default:
                hexaTemp = "5";
                break;
        }

        return hexaTemp;
    }

    /**
     * Builds a frame of three sections: header, A0..A5, separator, B0..B7, separator, C0..C6, then
     * the ending. Every byte is bit-reversed before expansion, so maskingToPulse, which emits the
     * most significant bit first, effectively sends each field least significant bit first.
     */
    private void sendCommand() {
        // a0 joins two nibbles: ac.a0[0] goes high and ac.a0[1] goes low.
        byte a0 = (byte) ((ac.a0[0] << 4) | ac.a0[1]);
        a0 = reverseBitsByte(a0);
        int[] pulse_A0 = maskingToPulse(a0);

        byte a1 = (byte) ((ac.a1[0] << 4) | ac.a1[1]);
        a1 = reverseBitsByte(a1);
        int[] pulse_A1 = maskingToPulse(a1);

        // Example: power 1 with fan HIGH (1) gives 0b00000101 = 0x05, reversed to 0xA0. Fields
        // wider than their slot would spill into the neighbouring bits.
        byte a2 = (byte) ((ac.a2_swing_flag << 7) | (ac.a2_offset_temp << 6) | (ac.a2_sleep_flag << 3) | (ac.a2_power_flag << 2) | (ac.a2_fan_mode));
        a2 = reverseBitsByte(a2);
        int[] pulse_A2 = maskingToPulse(a2);

        // Example: temp index 5 with COOL (2) gives 0x52, reversed to 0x4A. The temp must stay
        // below 16: the byte cast keeps only 8 bits, so 16 << 4 = 256 would become 0.
        byte a3 = (byte) ((ac.a3_temp << 4) | (ac.a3_mode));
        a3 = reverseBitsByte(a3);
        int[] pulse_A3 = maskingToPulse(a3);

        byte a4 = (byte) (ac.a4_smartflag << 7);
        a4 = reverseBitsByte(a4);
        int[] pulse_A4 = maskingToPulse(a4);

        byte a5 = (byte) (ac.a5_superflag << 4);
        a5 = reverseBitsByte(a5);
        int[] pulse_A5 = maskingToPulse(a5);

        byte b0 = (byte) ((ac.b0_clockflag << 7) | (ac.b0_dimmer << 5) | (ac.b0_clockhour));
        b0 = reverseBitsByte(b0);
        int[] pulse_B0 = maskingToPulse(b0);

        byte b1 = (byte) ((ac.b1_timeroffflag << 7) | (ac.b1_clockminute << 6));
        b1 = reverseBitsByte(b1);
        int[] pulse_B1 = maskingToPulse(b1);

        byte b2 = (byte) ((ac.b2_swinghorizontal << 7) | (ac.b2_swingvertical << 6) | (ac.b2_timeroffhour << 4));
        b2 = reverseBitsByte(b2);
        int[] pulse_B2 = maskingToPulse(b2);

        byte b3 = (byte) ((ac.b3_timeronflag << 7) | (ac.b3_timeroffminute << 6));
        b3 = reverseBitsByte(b3);
        int[] pulse_B3 = maskingToPulse(b3);

        byte b4 = (byte) ((ac.b4_always0 << 7) | (ac.b4_timeronhour << 4));
        b4 = reverseBitsByte(b4);
        int[] pulse_B4 = maskingToPulse(b4);

        byte b5 = (byte) ((ac.b5_always1 << 7) | (ac.b5_timeronminute << 6));
        b5 = reverseBitsByte(b5);
        int[] pulse_B5 = maskingToPulse(b5);

        byte b6 = ac.b6_tempsensor;
        b6 = reverseBitsByte(b6);
        int[] pulse_B6 = maskingToPulse(b6);

        // The checksum XORs the already reversed a2..b6; a0 and a1 are left out. It is not
        // reversed again because reversing each byte and then XORing equals reversing the XOR, so
        // b7 is already in transmit order.
        byte b7 = (byte) (a2 ^ a3 ^ a4 ^ a5 ^ b0 ^ b1 ^ b2 ^ b3 ^ b4 ^ b5 ^ b6);
        int[] pulse_B7 = maskingToPulse(b7);

        byte c0 = (byte) (ac.c0_always0 << 7);
        c0 = reverseBitsByte(c0);
        int[] pulse_C0 = maskingToPulse(c0);

        byte c1 = ac.c1_keycode;
        c1 = reverseBitsByte(c1);
        int[] pulse_C1 = maskingToPulse(c1);

        byte c2 = (byte) ((ac.c2_extbit << 4) | (ac.c2_always0 << 1));
        c2 = reverseBitsByte(c2);
        int[] pulse_C2 = maskingToPulse(c2);

        byte c3 = ac.c3_always0;
        c3 = reverseBitsByte(c3);
        int[] pulse_C3 = maskingToPulse(c3);

        byte c4 = ac.c4_always8;
        c4 = reverseBitsByte(c4);
        int[] pulse_C4 = maskingToPulse(c4);

        byte c5 = ac.c5_always0;
        c5 = reverseBitsByte(c5);
        int[] pulse_C5 = maskingToPulse(c5);

        // The C-section checksum follows the same rule over the reversed c0..c5.
        byte c6 = (byte) (c0 ^ c1 ^ c2 ^ c3 ^ c4 ^ c5);
        int[] pulse_C6 = maskingToPulse(c6);

        int pos = 0;

        // Each pulse array has 16 entries, so the total is the header length plus 21 × 16 = 336,
        // plus two separators, plus the ending.
        int aLength = ac.header.length
                + pulse_A0.length
                + pulse_A1.length
                + pulse_A2.length
                + pulse_A3.length
                + pulse_A4.length
                + pulse_A5.length;
        int bLength = aLength + ac.separator.length
                + pulse_B0.length
                + pulse_B1.length
                + pulse_B2.length
                + pulse_B3.length
                + pulse_B4.length
                + pulse_B5.length
                + pulse_B6.length
                + pulse_B7.length;
        int cLength = bLength + ac.separator.length
                + pulse_C0.length
                + pulse_C1.length
                + pulse_C2.length
                + pulse_C3.length
                + pulse_C4.length
                + pulse_C5.length
                + pulse_C6.length;
        int fin[] = new int[cLength + ac.ending.length];

        // The copy order must match the length sums above, or arraycopy would run past the end of
        // fin or leave gaps.
        System.arraycopy(ac.header, 0, fin, pos, ac.header.length);
        pos += ac.header.length;
        System.arraycopy(pulse_A0, 0, fin, pos, pulse_A0.length);
        pos += pulse_A0.length;
        System.arraycopy(pulse_A1, 0, fin, pos, pulse_A1.length);
        pos += pulse_A1.length;
        System.arraycopy(pulse_A2, 0, fin, pos, pulse_A2.length);
        pos += pulse_A2.length;
        System.arraycopy(pulse_A3, 0, fin, pos, pulse_A3.length);
        pos += pulse_A3.length;
        System.arraycopy(pulse_A4, 0, fin, pos, pulse_A4.length);
        pos += pulse_A4.length;
        System.arraycopy(pulse_A5, 0, fin, pos, pulse_A5.length);
        pos += pulse_A5.length;
        System.arraycopy(ac.separator, 0, fin, pos, ac.separator.length);
        pos += ac.separator.length;
        System.arraycopy(pulse_B0, 0, fin, pos, pulse_B0.length);
        pos += pulse_B0.length;
        System.arraycopy(pulse_B1, 0, fin, pos, pulse_B1.length);
        pos += pulse_B1.length;
        System.arraycopy(pulse_B2, 0, fin, pos, pulse_B2.length);
        pos += pulse_B2.length;
        System.arraycopy(pulse_B3, 0, fin, pos, pulse_B3.length);
        pos += pulse_B3.length;
        System.arraycopy(pulse_B4, 0, fin, pos, pulse_B4.length);
        pos += pulse_B4.length;
        System.arraycopy(pulse_B5, 0, fin, pos, pulse_B5.length);
        pos += pulse_B5.length;
        System.arraycopy(pulse_B6, 0, fin, pos, pulse_B6.length);
        pos += pulse_B6.length;
        System.arraycopy(pulse_B7, 0, fin, pos, pulse_B7.length);
        pos += pulse_B7.length;
        System.arraycopy(ac.separator, 0, fin, pos, ac.separator.length);
        pos += ac.separator.length;
        System.arraycopy(pulse_C0, 0, fin, pos, pulse_C0.length);
        pos += pulse_C0.length;
        System.arraycopy(pulse_C1, 0, fin, pos, pulse_C1.length);
        pos += pulse_C1.length;
        System.arraycopy(pulse_C2, 0, fin, pos, pulse_C2.length);
        pos += pulse_C2.length;
        System.arraycopy(pulse_C3, 0, fin, pos, pulse_C3.length);
        pos += pulse_C3.length;
        System.arraycopy(pulse_C4, 0, fin, pos, pulse_C4.length);
        pos += pulse_C4.length;
        System.arraycopy(pulse_C5, 0, fin, pos, pulse_C5.length);
        pos += pulse_C5.length;
        System.arraycopy(pulse_C6, 0, fin, pos, pulse_C6.length);
        pos += pulse_C6.length;
        System.arraycopy(ac.ending, 0, fin, pos, ac.ending.length);
        pos += ac.ending.length;
        // The pattern is logged even when no IR service exists.
        Log.e("pulse", Arrays.toString(fin));
        if (Ir == null) return;
        // Transmits on a 38 kHz carrier. fin alternates on and off durations in microseconds,
        // starting with on, as ConsumerIrManager expects.
        Ir.transmit(38000, fin);
    }

    private void playAnimation(View view, String propertyName, int value, int duration) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(view, propertyName, value).setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Reverses the bit order; for example, 0x52 becomes 0x4A. A negative x shifts in sign bits,
     * but only its original eight low bits are read across the eight passes. The bits added to y
     * never overlap, so += acts as OR, and the compound narrowing keeps 8 bits, with position 7
     * giving a negative byte.
     */
    public byte reverseBitsByte(byte x) {
        int intSize = 8;
        byte y = 0;
        for (int position = intSize - 1; position >= 0; position--) {
            y += ((x & 1) << position);
            x >>= 1;
        }
        return y;
    }

    /**
     * Expands the low 8 bits, most significant first, into 560/1690 pairs for a 1 and 560/560
     * pairs for a 0. Sign-extended byte input is fine because only masks 0x80..0x01 are tested.
     * Example: 0x4A = 01001010 places 1690 at the 2nd, 5th and 7th pairs.
     */
    public int[] maskingToPulse(int data) {
        int[] pulse = new int[16];
        int index = 0;
        for (int i = 0x80; i != 0; i >>= 1) {
            if ((data & i) > 0) {
                pulse[index] = 560;
                pulse[index + 1] = 1690;
            } else {
                pulse[index] = 560;
                pulse[index + 1] = 560;
            }
            index += 2;
        }
        return pulse;
    }
}
