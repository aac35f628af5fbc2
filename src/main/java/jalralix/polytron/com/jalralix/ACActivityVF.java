/*
 * Runs an air-conditioner remote screen that sends infrared commands. Each button handler updates
 * the screen fields and an ACVF object's fields, sets a button-press code and calls sendCommand.
 * sendCommand packs those fields into twelve bytes plus a mod-256 checksum. It bit-reverses each
 * byte, expands every bit into a mark/space pair and transmits header, data and ending through the
 * consumer IR service at 38 kHz. Screen state is restored from the "ACvf" preferences in onCreate
 * and written back in onDestroy. Menu buttons and the "JENIS"/"TYPE" preferences move the user to
 * other remote screens.
 */
package jalralix.polytron.com.jalralix;

import android.animation.ObjectAnimator;
import android.content.Context;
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

public class ACActivityVF extends AppCompatActivity {
    private ImageButton tempUpBtn,tempDownBtn,modeBtn,fanBtn, swingBtnVertical,strongButton,cleanButton,powerBtn;
    private ToggleButton toggleButton;
    private RelativeLayout relativeLayout;
    private ImageView imgMode, imgFan, imgSuper;
    private TextView tvTemp, tvmode, tvfan, tvSuper, tvClean, lblDerajat, lblCelcius;
    /**
     * Hold the same upper-case names that getIndexFanMode, getIndexMode and loadCondition compare
     * against, so any new value must be added to all three.
     */
    private String currentFan, currentMode;
    /**
     * currentTemp is the raw value that the up/down buttons keep between 8 and 24 and that goes
     * into the frame; it passes through ac.getTemperature only for display. currentPower is 0 for
     * off and 1 for on.
     */
    private byte currentTemp, currentPower;
    /**
     * The mode handler clears canSetTemp only in FAN and AUTO. canSetFanStrong decides whether the
     * next strong press turns strong on (true) or off (false). cleanFlag mirrors the clean
     * indicator and isSwing flips on each swing press.
     */
    private boolean canSetTemp = true, canSetFanStrong = false, cleanFlag = false, isSwing = false;
    private boolean isSound, isVibrate;
    private ImageButton butTv, butHomeT, butCompo, butDvd, butHifi, butSettopbox, butSpeakerAktif;
    private FragmentManager fm;
    private ConsumerIrManager Ir;
    /**
     * Vibration length in milliseconds for every button press.
     */
    private static int getar = 50;
    public Button imageviewACVF;
    public Button setting ;


    /**
     * Writes screen state to the "ACvf" preferences; it is created after pref() runs and is used
     * again in onDestroy.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences.Editor editType;
    private SharedPreferences acSharedPreferences, sharedPreferences,sharedType,sharedSetting;
    /**
     * Holds every field that sendCommand packs into the frame, plus the header and ending pulse
     * arrays; the handlers write its fields directly before each send.
     */
    ACVF ac;
    /**
     * Wires views and listeners and restores the last saved state before anything is sent; no IR
     * frame is transmitted during creation.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.acvf_layout);
        butTv = (ImageButton) findViewById(R.id.but_tv);
        butHomeT = (ImageButton) findViewById(R.id.but_hometheatre);
        butCompo = (ImageButton) findViewById(R.id.but_compo);
        butDvd = (ImageButton) findViewById(R.id.but_dvd);
        butHifi = (ImageButton) findViewById(R.id.but_hifi);
        butSettopbox = (ImageButton) findViewById(R.id.but_settopbox);
        butSpeakerAktif = (ImageButton) findViewById(R.id.but_speakeraktif);
        powerBtn = (ImageButton)findViewById(R.id.acpower);
        toggleButton = (ToggleButton)findViewById(R.id.openView);
        relativeLayout = (RelativeLayout)findViewById(R.id.rel);

        tvTemp = (TextView)findViewById(R.id.tvtemp);
        tvmode = (TextView)findViewById(R.id.tvmode);
        tvfan = (TextView)findViewById(R.id.tvfan);
        tvSuper = (TextView)findViewById(R.id.tvsuper);
        tvClean = (TextView)findViewById(R.id.tvclean);
        lblDerajat = (TextView)findViewById(R.id.derajat);
        lblCelcius = (TextView)findViewById(R.id.celcius);

        imgMode = (ImageView)findViewById(R.id.imagemode);
        imgFan = (ImageView)findViewById(R.id.imagefan);
        imgSuper = (ImageView)findViewById(R.id.imagesuper);

        tempUpBtn = (ImageButton)findViewById(R.id.actempup);
        tempDownBtn = (ImageButton)findViewById(R.id.actempdown);
        modeBtn = (ImageButton)findViewById(R.id.acmode);
        fanBtn = (ImageButton)findViewById(R.id.acfan);
        swingBtnVertical = (ImageButton)findViewById(R.id.acswingvertical);
        strongButton = (ImageButton)findViewById(R.id.acstrong);
        cleanButton = (ImageButton)findViewById(R.id.acclean);

        // May be null on devices without an IR emitter; sendCommand checks this before
        // transmitting and skips only the transmit step.
        Ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        ac = new ACVF();

        final Vibrator vibe = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        // "ACvf" holds this screen's state, "JENIS" holds the last chosen remote under "remote",
        // and "TYPE" holds the AC model under "AC".
        acSharedPreferences = this.getSharedPreferences("ACvf", Context.MODE_APPEND);
        sharedPreferences = getSharedPreferences("JENIS", Context.MODE_APPEND);
        sharedType = getSharedPreferences("TYPE", Context.MODE_APPEND);
        editType = sharedType.edit();
        fm = getSupportFragmentManager();

        // Listeners are set before pref() so they exist even when this screen stays open.
        buttonMenu();

        // pref() may start another screen and call finish(), but the rest of onCreate still runs
        // for this instance.
        if(sharedPreferences.getString("remote",null) != null){
            pref();
        }
        editor = acSharedPreferences.edit();

        // On first run this stores the default type "PAC **VF". pref() compares against that same
        // string, so an AC selection keeps this screen on later starts.
        getType();
        imageviewACVF = (Button)findViewById(R.id.imageViewACVF);
        imageviewACVF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(getar);
                // Opens the type-picker dialog with "jenis" set to "AC-AC"; the dialog is shown
                // through the support fragment manager under tag "aa".
                Bundle args = new Bundle();
                args.putString("jenis","AC-AC");
                typefragment dialogFragment = new typefragment();
                dialogFragment.setArguments(args);
                dialogFragment.show(fm,"aa");
            }
        });


        // TEMP is absent only before the first onDestroy has saved state, so this branch seeds the
        // defaults: fan AUTO, 16, COOL, power off.
        if (acSharedPreferences.getString("TEMP", null) == null) {
            Log.e("shared", "shared is null");
            editor.putString("FAN", "AUTO");
            editor.putString("TEMP", "16");
            editor.putString("MODE_OP", "COOL");
            editor.putInt("POWER", 0);
            editor.putBoolean("CANSETTEMP", true);
            editor.putBoolean("CANSETFANSTRONG", false);
            editor.commit();

            // With the power flag at 0, the first send from a handler other than power goes out as
            // off.
            ac.a9_powerflag = 0; //off on start
            ac.a4_fan = getIndexFanMode("AUTO");
            ac.a1_temp = 16;
            ac.a6_mode = getIndexMode("COOL");

            currentFan = "AUTO";
            currentMode = "COOL";
            currentPower = 0;
            currentTemp = 16;
            canSetTemp = true;
            canSetFanStrong = true;

            imgMode.setImageResource(R.drawable.ac_mode_cool);
            imgFan.setImageResource(R.drawable.ac_fan_auto);
            tvfan.setText("AUTO");
            tvmode.setText("COOL");
            // The power starts off, so every value label is hidden until the power button is
            // pressed.
            tvTemp.setVisibility(View.INVISIBLE);
            lblDerajat.setVisibility(View.INVISIBLE);
            lblCelcius.setVisibility(View.INVISIBLE);
            tvmode.setVisibility(View.INVISIBLE);
            imgMode.setVisibility(View.INVISIBLE);
            tvfan.setVisibility(View.INVISIBLE);
            imgFan.setVisibility(View.INVISIBLE);
        } else {
            Log.e("shared", "shared is not null");
            Log.e("shared", acSharedPreferences.getString("FAN", null));
            Log.e("shared", acSharedPreferences.getString("TEMP", null));
            Log.e("shared", acSharedPreferences.getString("MODE_OP", null));
            Log.e("shared", "" + acSharedPreferences.getInt("POWER", 0));

            // Rebuilds the frame fields from the saved strings with the same converters the
            // handlers use, so a restored session sends what was last shown.
            ac.a4_fan = getIndexFanMode(acSharedPreferences.getString("FAN", null));
            // TEMP is stored as a decimal string by onDestroy, such as "16", so parseByte reads it
            // back into currentTemp's range.
            ac.a1_temp = Byte.parseByte(acSharedPreferences.getString("TEMP", null));
            ac.a6_mode = getIndexMode(acSharedPreferences.getString("MODE_OP", null));
            ac.a9_powerflag = (byte) acSharedPreferences.getInt("POWER",0);
            canSetTemp = acSharedPreferences.getBoolean("CANSETTEMP", true);
            canSetFanStrong = acSharedPreferences.getBoolean("CANSETFANSTRONG", false);

            // loadCondition parses temp only for HEAT, COOL and DRY; the saved TEMP is always
            // numeric, so this first call can parse in any mode.
            loadCondition(acSharedPreferences.getString("FAN", null), acSharedPreferences.getString("TEMP", null), acSharedPreferences.getString("MODE_OP",null));

            currentFan = acSharedPreferences.getString("FAN", null);
            currentMode = acSharedPreferences.getString("MODE_OP", null);
            currentTemp = Byte.parseByte(acSharedPreferences.getString("TEMP", null));
            currentPower = (byte) acSharedPreferences.getInt("POWER", 0);
            // Power off hides the value labels; power on shows them with the temperature text.
            if (currentPower == 0) {
                tvTemp.setVisibility(View.INVISIBLE);
                lblDerajat.setVisibility(View.INVISIBLE);
                lblCelcius.setVisibility(View.INVISIBLE);
                tvmode.setVisibility(View.INVISIBLE);
                imgMode.setVisibility(View.INVISIBLE);
                tvfan.setVisibility(View.INVISIBLE);
                imgFan.setVisibility(View.INVISIBLE);
            } else {
                tvTemp.setText(""+ac.getTemperature(currentTemp));
                lblDerajat.setText("o");
                lblCelcius.setText("C");
                tvTemp.setVisibility(View.VISIBLE);
                lblDerajat.setVisibility(View.VISIBLE);
                lblCelcius.setVisibility(View.VISIBLE);
                tvmode.setVisibility(View.VISIBLE);
                imgMode.setVisibility(View.VISIBLE);
                tvfan.setVisibility(View.VISIBLE);
                imgFan.setVisibility(View.VISIBLE);
            }

            // Recomputes the display from canSetTemp. An empty temp string is passed only when
            // canSetTemp is false, and the mode handler clears it only for FAN and AUTO, the two
            // loadCondition branches that never parse temp.
            if (!canSetTemp) {
                tvTemp.setText(" ");
                lblDerajat.setText(" ");
                lblCelcius.setText(" ");
                loadCondition(currentFan, "", currentMode);
            } else {
                tvTemp.setText(ac.getTemperature(currentTemp));
                lblDerajat.setText("o");
                lblCelcius.setText("C");
                loadCondition(currentFan, currentTemp+"", currentMode);
            }

        }

        // Loads the font from the app's assets and applies it to the temperature text only.
        final Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/oswald.ttf");
        tvTemp.setTypeface(typeface);

        // Slides the panel by animating its scrollY to 0 when unchecked and to -250 when checked,
        // over 500 ms.
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(getar);
                if(!toggleButton.isChecked()){
                    playAnimation(relativeLayout, "scrollY", 0, 500);
                }
                else{
                    playAnimation(relativeLayout, "scrollY", -250, 500);
                }
            }
        });

        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibe.vibrate(getar);
                // Clean toggles only while the power is off. It sets 0x4 in the low bits of a9 and
                // sends button code 0x13 whether clean turns on or off.
                if (currentPower == 0) {
                    cleanFlag = !cleanFlag;
                    if (cleanFlag) {
                        ac.a9_clean = 0x4;
                        ac.a11_buttonpress = 0x13;
                        tvClean.setVisibility(View.VISIBLE);
                    } else {
                        ac.a9_clean = 0;
                        ac.a11_buttonpress = 0x13;
                        tvClean.setVisibility(View.INVISIBLE);
                    }
                    sendCommand();
                }
            }
        });

        // Flips the power and sends button code 0x5 with the full current state, so mode, fan and
        // temperature are resent together with the new power flag.
        powerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibe.vibrate(getar);
                if (currentPower == 0) {
                    ac.a9_powerflag = 1;
                    // In FAN or AUTO mode the temperature field is sent as 0 rather than the
                    // remembered currentTemp.
                    if (!canSetTemp) {
                        tvTemp.setText(" ");
                        lblDerajat.setText(" ");
                        lblCelcius.setText(" ");
                        loadCondition(currentFan, "", currentMode);
                        ac.a1_temp = 0;
                    } else {
                        Log.e("error","current temp : "+currentTemp);
                        tvTemp.setText(ac.getTemperature(currentTemp));
                        lblDerajat.setText("o");
                        lblCelcius.setText("C");
                        loadCondition(currentFan, currentTemp+"", currentMode);
                        ac.a1_temp = currentTemp;
                    }
                    // A clean request set while off is dropped when the unit is turned on, and a9
                    // loses its 0x4 bits.
                    if (cleanFlag) {
                        cleanFlag = !cleanFlag;
                        tvClean.setVisibility(View.INVISIBLE);
                        ac.a9_clean = 0;
                    }
                    tvTemp.setVisibility(View.VISIBLE);
                    lblDerajat.setVisibility(View.VISIBLE);
                    lblCelcius.setVisibility(View.VISIBLE);
                    tvmode.setVisibility(View.VISIBLE);
                    imgMode.setVisibility(View.VISIBLE);
                    tvfan.setVisibility(View.VISIBLE);
                    imgFan.setVisibility(View.VISIBLE);
                    currentPower = 1;
                } else {
                    ac.a9_powerflag = 0;
                    tvTemp.setVisibility(View.INVISIBLE);
                    lblDerajat.setVisibility(View.INVISIBLE);
                    lblCelcius.setVisibility(View.INVISIBLE);
                    tvmode.setVisibility(View.INVISIBLE);
                    imgMode.setVisibility(View.INVISIBLE);
                    tvfan.setVisibility(View.INVISIBLE);
                    imgFan.setVisibility(View.INVISIBLE);
                    currentPower = 0;
                }
                // Every power press clears the strong flag. Fan and mode are rebuilt from the
                // strings, which never hold "STRONG", so a strong fan always reverts to the stored
                // fan.
                ac.a5_strongflag = 0;
                tvmode.setText(""+currentMode);
                tvfan.setText(""+currentFan);

                ac.a6_mode = getIndexMode(currentMode);
                ac.a4_fan = getIndexFanMode(currentFan);
                ac.a11_buttonpress = 0x5;
                Log.e("pulse","temp :  "+currentTemp);
                sendCommand();

                // Re-syncs currentPower from the flag that was actually sent, which is 1 after
                // turning on and 0 after turning off.
                currentPower = ac.a9_powerflag;
                tvSuper.setVisibility(View.INVISIBLE);
                imgSuper.setVisibility(View.INVISIBLE);
            }
        });

        strongButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(getar);
                // Acts only while on and sends button code 0x8. Strong on sends fan index 1 (the
                // HIGH code) with strongflag 1, without changing currentFan; strong off restores
                // the normal fan icon and code.
                if (currentPower == 1) {
                    ac.a11_buttonpress = 0x8;
                    if (canSetFanStrong) {
                        ac.a4_fan = getIndexFanMode("HIGH");
                        ac.a5_strongflag = 1;
                        imgFan.setImageResource(R.drawable.ac_fan_strong);
                        tvfan.setText("STRONG");
                    } else {
                        ac.a4_fan = getIndexFanMode(currentFan);
                        ac.a5_strongflag = 0;
                        loadCondition(currentFan, ""+currentTemp, currentMode);
                    }
                    // FAN and AUTO modes send temperature 0, as the power handler does.
                    ac.a1_temp = canSetTemp ? currentTemp : 0;
                    ac.a9_powerflag = currentPower;

                    sendCommand();

                    // Only COOL and HEAT alternate strong on and off. The other modes reach this
                    // point with canSetFanStrong false, set by the mode handler, so each press
                    // resends the normal fan with strongflag 0.
                    if (currentMode.equalsIgnoreCase("COOL") || currentMode.equalsIgnoreCase("HEAT")) {
                        canSetFanStrong = !canSetFanStrong;
                    }
                }
            }
        });

        tempUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(getar);
                // Acts only while on, with button code 0x0. When canSetTemp is false the display
                // is blanked and nothing is sent.
                if (currentPower == 1) {
                    ac.a11_buttonpress = 0x0;
                    ac.a9_powerflag = currentPower;
                    if (!canSetTemp) {
                        tvTemp.setText(" ");
                        lblDerajat.setText(" ");
                        lblCelcius.setText(" ");
                        ac.a1_temp = 0;
                        loadCondition(currentFan, "", currentMode);
                    } else {
                        // Caps at 24: a press at 24 keeps 24 but still sends the frame.
                        if (currentTemp < 24) {
                            currentTemp += 1;
                        }
                        Log.e("shared", "currentTemp" + currentTemp);
                        ac.a1_temp = currentTemp;
                        tvTemp.setText(ac.getTemperature(currentTemp));
                        lblDerajat.setText("o");
                        lblCelcius.setText("C");
                        loadCondition(currentFan, currentTemp+"", currentMode);
                        sendCommand();
                    }
                }
            }
        });

        tempDownBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(getar);
                // Mirror of the up button with button code 0x1 and a floor of 8: a press at 8
                // keeps 8 and still sends.
                if (currentPower == 1) {
                    ac.a11_buttonpress = 0x1;
                    ac.a9_powerflag = currentPower;
                    if (!canSetTemp) {
                        tvTemp.setText(" ");
                        lblDerajat.setText(" ");
                        lblCelcius.setText(" ");
                        ac.a1_temp = 0;
                        loadCondition(currentFan, "", currentMode);
                    } else {
                        if (currentTemp > 8) {
                            currentTemp -= 1;
                        }
                        Log.e("shared", "currentTemp" + currentTemp);
                        ac.a1_temp = currentTemp;
                        tvTemp.setText(ac.getTemperature(currentTemp));
                        lblDerajat.setText("o");
                        lblCelcius.setText("C");
                        loadCondition(currentFan, currentTemp+"", currentMode);
                        sendCommand();
                    }
                }
            }
        });

        modeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(getar);
                // Cycles AUTO → COOL → DRY → FAN → AUTO with button code 0x6. HEAT has a code in
                // getIndexMode but this cycle never enters it. m stays 0 (the AUTO code) if
                // currentMode matches none of the four branches.
                if (currentPower == 1) {
                    ac.a11_buttonpress = 0x6;
                    byte m = 0;
                    if (currentMode.equalsIgnoreCase("AUTO")) {
                        //AUTO -> COOL
                        currentMode = "COOL";
                        canSetFanStrong = true;
                        canSetTemp = true;
                        m = 0x2;
                        ac.a1_temp = currentTemp;
                        loadCondition(currentFan, currentTemp+"", currentMode);
                    } else if (currentMode.equalsIgnoreCase("COOL")) {
                        //COOL -> DRY
                        currentMode = "DRY";
                        canSetFanStrong = false;
                        canSetTemp = true;
                        m = 0x4;
                        ac.a1_temp = currentTemp;
                        loadCondition(currentFan, currentTemp+"", currentMode);
                    } else if (currentMode.equalsIgnoreCase("DRY")) {
                        //DRY -> FAN
                        currentMode = "FAN";
                        canSetFanStrong = false;
                        canSetTemp = false;
                        m = 0xC;
                        ac.a1_temp = 0;
                        // FAN mode's fan cycle has no AUTO step, so an AUTO fan becomes LOW (code
                        // 0x3) when entering FAN.
                        if (currentFan.equalsIgnoreCase("AUTO")) {
                            currentFan = "LOW";
                            ac.a4_fan = 0x3;
                            imgFan.setImageResource(R.drawable.ac_fan_low);
                        }
                        loadCondition(currentFan, "", currentMode);
                    } else if (currentMode.equalsIgnoreCase("FAN")) {
                        //FAN -> AUTO
                        currentMode = "AUTO";
                        // Entering AUTO mode forces the fan to AUTO (code 0x5). loadCondition's
                        // AUTO branch blanks the temperature text even though a numeric temp is
                        // passed.
                        currentFan = "AUTO";
                        canSetFanStrong = false;
                        canSetTemp = false;
                        m = 0x0;
                        ac.a1_temp = 0;
                        ac.a4_fan = 0x5;
                        loadCondition(currentFan, currentTemp+"", currentMode);
                    }
                    ac.a6_mode = m;
                    sendCommand();
                }
            }
        });

        fanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(getar);
                // Acts only while on, with button code 0x4. In FAN mode the cycle is LOW → MEDIUM
                // → HIGH → LOW; in other modes it is AUTO → LOW → MEDIUM → HIGH → AUTO. If no
                // branch matches, such as AUTO while in FAN mode, f stays 0, currentFan is
                // unchanged and fan code 0 is sent.
                if (currentPower == 1) {
                    ac.a11_buttonpress = 0x4;
                    byte f = 0;
                    if (currentMode.equalsIgnoreCase("FAN")) {
                        if (currentFan.equalsIgnoreCase("HIGH")){
                            currentFan = "LOW";
                            f = 0x3;
                            imgFan.setImageResource(R.drawable.ac_fan_low);
                        }
                        else if (currentFan.equalsIgnoreCase("LOW")){
                            currentFan = "MEDIUM";
                            f = 0x2;
                            imgFan.setImageResource(R.drawable.ac_fan_medium);
                        }
                        else if (currentFan.equalsIgnoreCase("MEDIUM")){
                            currentFan = "HIGH";
                            f = 0x1;
                            imgFan.setImageResource(R.drawable.ac_fan_high);
                        }
                    } else {
                        if (currentFan.equalsIgnoreCase("AUTO")) {
                            currentFan = "LOW";
                            f = 0x3;
                            imgFan.setImageResource(R.drawable.ac_fan_low);
                        }
                        else if (currentFan.equalsIgnoreCase("LOW")) {
                            currentFan = "MEDIUM";
                            f = 0x2;
                            imgFan.setImageResource(R.drawable.ac_fan_medium);
                        }
                        else if (currentFan.equalsIgnoreCase("MEDIUM")) {
                            currentFan = "HIGH";
                            f = 0x1;
                            imgFan.setImageResource(R.drawable.ac_fan_high);
                        }
                        else if (currentFan.equalsIgnoreCase("HIGH")) {
                            currentFan = "AUTO";
                            f = 0x5;
                            imgFan.setImageResource(R.drawable.ac_fan_auto);
                        }
                    }
                    ac.a4_fan = f;
                    sendCommand();
                    tvfan.setText(""+currentFan);
                }
            }
        });

        swingBtnVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(getar);
                // Acts only while on. The first press after creation sets isSwing true and sends
                // swing bits 0; the next press sends 0x7 in the low three bits of a1.
                if (currentPower == 1) {
                    isSwing = !isSwing;
                    if (isSwing) {
                        ac.a1_swing = 0;
                    } else
                        ac.a1_swing = 0x7;
                    sendCommand();
                }
            }
        });

    }

    /**
     * Switches to the screen last chosen in "JENIS"; the caller has already checked that "remote"
     * is set. A value with no branch here leaves this screen open.
     */
    private void pref(){
        if(sharedPreferences.getString("remote",null).equals("TV")){
            Intent intent = new Intent(this, TvActivity.class);
            startActivity(intent);
            finish();
        }else if(sharedPreferences.getString("remote",null).equals("HOMET")){
            Intent intent = new Intent(this, HomeTActivity.class);
            startActivity(intent);
            finish();
        }else if(sharedPreferences.getString("remote",null).equals("COMPO")){
            Intent intent = new Intent(this, CompoActivity.class);
            startActivity(intent);
            finish();
        }else if(sharedPreferences.getString("remote",null).equals("DVD")){
            Intent intent = new Intent(this, DVDActivity.class);
            startActivity(intent);
            finish();
        }else if(sharedPreferences.getString("remote",null).equals("NANO")){
            Intent intent = new Intent(this, NanoActivity.class);
            startActivity(intent);
            finish();
        }else if(sharedPreferences.getString("remote",null).equals("SETTOPBOX")){
            Intent intent = new Intent(this, SetTopBoxActivity.class);
            startActivity(intent);
            finish();
        }else if(sharedPreferences.getString("remote",null).equals("SPEAKERAKTIF")){
            Intent intent = new Intent(this, SpeakerAktifActivity.class);
            startActivity(intent);
            finish();
        }else if(sharedPreferences.getString("remote",null).equals("AC")){


            Log.e("pref","pref: "+sharedType.getString("AC","zzzz"));
            if(!sharedType.getString("AC","PAC **VF").equalsIgnoreCase("PAC **VF")){
                Intent intent = new Intent(this, ACActivity.class);
                startActivity(intent);
                finish();
            }



        }
    }

    /**
     * Persists the state that onCreate restores. TEMP is stored as a string and POWER as an int,
     * matching how the restore path reads them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        editor.putString("FAN", currentFan);
        editor.putString("TEMP", ""+currentTemp);
        editor.putString("MODE_OP", currentMode);
        editor.putInt("POWER", currentPower);
        editor.putBoolean("CANSETTEMP", canSetTemp);
        editor.putBoolean("CANSETFANSTRONG", canSetFanStrong);
        Log.e("shared", "power : "+currentPower);
        editor.commit();
        finish();
    }

    /**
     * Mirrors the 8 bits of x so bit 0 becomes bit 7. For example, 0x87 (10000111) becomes 0xE1
     * (11100001) and 0x01 becomes 0x80, which is -128 as a byte. Each step adds a distinct power
     * of two, so the sum never carries; the compound += casts back to byte, which only sets the
     * sign when bit 7 is added.
     */
    public byte reverseBitsByte(byte x) {
        int intSize = 8;
        byte y = 0;
        for (int position = intSize - 1; position >= 0; position--) {
            y += ((x & 1) << position);
            // The shift sign-extends negative values, but only the original bits 0–7 are ever read
            // over the 8 passes, so the filled bits never reach the result.
            x >>= 1;
        }
        return y;
    }

    /**
     * Expands the low 8 bits of data, most significant first, into 16 durations in microseconds: a
     * 560 mark followed by a 1690 space for a 1 and a 560 space for a 0. For example, 0xA0 starts
     * 560,1690, 560,560, 560,1690, then five 560,560 pairs.
     */
    public int[] maskingToPulse(int data){
        int[] pulse = new int[16];
        int index = 0;
        for (int bit = 0x80; bit != 0x00; bit >>= 1){
            // A byte passed in is sign-extended to int, but every mask here is at most 0x80, so
            // the test sees only the low 8 bits and a negative byte such as -128 still reads bit 7
            // as 1.
            if ((data & bit) > 0){
                pulse[index] = 560;
                pulse[index+1] = 1690;
            } else {
                pulse[index] = 560;
                pulse[index+1] = 560;
            }
            index+=2;
        }

        return pulse;
    }

    /**
     * Gives the 0–255 value of a byte, so -128 counts as 128 when summing the checksum.
     */
    public static int unsignedToBytes(byte b) {
        return b & 0xFF;
    }

    /**
     * Packs the ac fields into bytes a0–a11. Each byte's unsigned value is added to the checksum
     * before it is bit-reversed, so the checksum covers the unreversed bytes. Because
     * maskingToPulse emits the most significant bit first, the reversal makes each byte go out
     * least significant bit first.
     */
    private void sendCommand(){
        // Running sum of the unreversed unsigned byte values, reduced to 8 bits before a12 is
        // built.
        int A12 = 0;

        //a0
        byte a0 = (byte)((ac.a0[0] << 4) | ac.a0[1]);
        // a0 puts ac.a0[0] in the upper nibble and ac.a0[1] in the lower nibble.
        A12 += unsignedToBytes(a0);
        a0 = reverseBitsByte(a0);
        int[] pulse_A0 = maskingToPulse(a0);

        //a1
        byte a1 = (byte)((ac.a1_temp << 3) | ac.a1_swing);
        // a1 puts the temperature in bits 3–7 and swing in bits 0–2. Temperature 16 with swing 7
        // gives 0x80 | 0x07 = 0x87, which is sent reversed as 0xE1; the maximum of 24 gives 0xC0
        // before swing, so the field never spills.
        Log.e("pulse","a1 sebelum reverse: "+unsignedToBytes(a1));
        A12 += unsignedToBytes(a1);
        a1 = reverseBitsByte(a1);
        int[] pulse_A1 = maskingToPulse(a1);

        //a2
        byte a2 = (byte)(ac.a2_alwaysE << 4);
        // a2 carries a2_alwaysE in its upper nibble with a zero lower nibble.
        Log.e("pulse","a2 sebelum reverse: "+unsignedToBytes(a2));
        A12 += unsignedToBytes(a2);
        a2 = reverseBitsByte(a2);
        int[] pulse_A2 = maskingToPulse(a2);

        //a3
        byte a3 = 0;
        // Zero bytes still add 0 to the checksum and produce eight 560/560 pairs, keeping the
        // frame length fixed.
        A12 += unsignedToBytes(a3);
        a3 = reverseBitsByte(a3);
        int[] pulse_A3 = maskingToPulse(a3);

        //a4 (fan speed)
        byte a4 = (byte)((ac.a4_fan << 5) | ac.a4_timeroffvalue);
        // The fan code sits in bits 5–7 above the timer-off value. AUTO (5) gives 0xA0, HIGH (1)
        // gives 0x20 and LOW (3) gives 0x60.
        A12 += unsignedToBytes(a4);
        a4 = reverseBitsByte(a4);
        int[] pulse_A4 = maskingToPulse(a4);

        //a5 (strongflag)
        byte a5 = (byte)((ac.a5_strongflag << 6) | ac.a5_timeroff);
        // The strong flag is bit 6, so strong on adds 0x40.
        A12 += unsignedToBytes(a5);
        a5 = reverseBitsByte(a5);
        int[] pulse_A5 = maskingToPulse(a5);

        //a6 (mode)
        byte a6 = (byte)((ac.a6_mode<<4)|(ac.a6_roomflag<<3)|(ac.a6_roomflag<<2));
        // The mode code occupies the upper nibble, so COOL (0x2) gives 0x20 and FAN (0xC) gives
        // 0xC0; a6_roomflag is written into both bit 3 and bit 2.
        A12 += unsignedToBytes(a6);
        a6 = reverseBitsByte(a6);
        int[] pulse_A6 = maskingToPulse(a6);

        //a7 (temperature sensor)
        byte a7 = ac.a7_tempsensor;
        // The temperature-sensor byte is used as it is, with no packing.
        A12 += unsignedToBytes(a7);
        a7 = reverseBitsByte(a7);
        int[] pulse_A7 = maskingToPulse(a7);

        //a8
        byte a8 = 0;
        A12 += unsignedToBytes(a8);
        a8 = reverseBitsByte(a8);
        int[] pulse_A8 = maskingToPulse(a8);

        //a9 (timer off, power, heat mode, clean flags)
        byte a9 = (byte)((ac.a9_timeroffflag << 6) | (ac.a9_powerflag << 5) | (ac.a9_heatmodeflag << 4) | ac.a9_clean);
        // Power is bit 5 and clean uses the low bits. Power on with no other flags gives 0x20, and
        // power off with clean set gives 0x04.
        A12 += unsignedToBytes(a9);
        a9 = reverseBitsByte(a9);
        int[] pulse_A9 = maskingToPulse(a9);

        //a10
        byte a10 = 0;
        A12 += unsignedToBytes(a10);
        a10 = reverseBitsByte(a10);
        int[] pulse_A10 = maskingToPulse(a10);

        //a11
        byte a11 = ac.a11_buttonpress;
        // The button-press code identifies which key the handlers report: 0x0 up, 0x1 down, 0x4
        // fan, 0x5 power, 0x6 mode, 0x8 strong and 0x13 clean.
        A12 += unsignedToBytes(a11);
        a11 = reverseBitsByte(a11);
        int[] pulse_A11 = maskingToPulse(a11);

        //a12 checksum of the unreversed bytes
        // The checksum is the low 8 bits of the sum, so a total of 300 sends 44. It is reversed
        // like the other bytes.
        A12 %= 256;
        Log.e("pulse", "sum A12 : "+A12);
        // A sum of 128 or more becomes a negative byte here, which maskingToPulse still expands
        // correctly from its low 8 bits.
        int[] pulse_A12 = maskingToPulse(reverseBitsByte((byte)A12));

        // test print
        Log.e("pulse", "A0: " + Arrays.toString(pulse_A0) + " byte : "+unsignedToBytes(a0));
        Log.e("pulse", "A1: " + Arrays.toString(pulse_A1) + " byte : "+unsignedToBytes(a1));
        Log.e("pulse", "A2: " + Arrays.toString(pulse_A2) + " byte : "+unsignedToBytes(a2));
        Log.e("pulse", "A3: " + Arrays.toString(pulse_A3) + " byte : "+unsignedToBytes(a3));
        Log.e("pulse", "A4: " + Arrays.toString(pulse_A4) + " byte : "+unsignedToBytes(a4));
        Log.e("pulse", "A5: " + Arrays.toString(pulse_A5) + " byte : "+unsignedToBytes(a5));
        Log.e("pulse", "A6: " + Arrays.toString(pulse_A6) + " byte : "+unsignedToBytes(a6));
        Log.e("pulse", "A7: " + Arrays.toString(pulse_A7) + " byte : "+unsignedToBytes(a7));
        Log.e("pulse", "A8: " + Arrays.toString(pulse_A8) + " byte : "+unsignedToBytes(a8));
        Log.e("pulse", "A9: " + Arrays.toString(pulse_A9) + " byte : "+unsignedToBytes(a9));
        Log.e("pulse", "A10: " + Arrays.toString(pulse_A10) + " byte : "+unsignedToBytes(a10));
        Log.e("pulse", "A11: " + Arrays.toString(pulse_A11) + " byte : "+unsignedToBytes(a11));
        Log.e("pulse", "A12: " + Arrays.toString(pulse_A12) + " byte : "+A12);

        int pos = 0;
        // Holds header + 13 × 16 data durations (208) + ending, so its length depends on the
        // header and ending sizes in ACVF.
        int[] fin = new int[ac.header.length + pulse_A0.length + pulse_A1.length + pulse_A2.length + pulse_A3.length + pulse_A4.length +
                pulse_A5.length + pulse_A6.length + pulse_A7.length + pulse_A8.length + pulse_A9.length +
                pulse_A10.length + pulse_A11.length + pulse_A12.length + ac.ending.length];
        //header
        System.arraycopy(ac.header,0,fin,pos,ac.header.length);
        pos += ac.header.length;
        System.arraycopy(pulse_A0,0,fin,pos,pulse_A0.length);
        pos += pulse_A0.length;
        System.arraycopy(pulse_A1,0,fin,pos,pulse_A1.length);
        pos += pulse_A1.length;
        System.arraycopy(pulse_A2,0,fin,pos,pulse_A2.length);
        pos += pulse_A2.length;
        System.arraycopy(pulse_A3,0,fin,pos,pulse_A3.length);
        pos += pulse_A3.length;
        System.arraycopy(pulse_A4,0,fin,pos,pulse_A4.length);
        pos += pulse_A4.length;
        System.arraycopy(pulse_A5,0,fin,pos,pulse_A5.length);
        pos += pulse_A5.length;
        System.arraycopy(pulse_A6,0,fin,pos,pulse_A6.length);
        pos += pulse_A6.length;
        System.arraycopy(pulse_A7,0,fin,pos,pulse_A7.length);
        pos += pulse_A7.length;
        System.arraycopy(pulse_A8,0,fin,pos,pulse_A8.length);
        pos += pulse_A8.length;
        System.arraycopy(pulse_A9,0,fin,pos,pulse_A9.length);
        pos += pulse_A9.length;
        System.arraycopy(pulse_A10,0,fin,pos,pulse_A10.length);
        pos += pulse_A10.length;
        System.arraycopy(pulse_A11,0,fin,pos,pulse_A11.length);
        pos += pulse_A11.length;
        System.arraycopy(pulse_A12,0,fin,pos,pulse_A12.length);
        pos += pulse_A12.length;
        System.arraycopy(ac.ending,0,fin,pos,ac.ending.length);
        pos += ac.ending.length;

        Log.e("pulse", Arrays.toString(fin));

        // Without an IR manager the frame is still built and logged, but nothing is sent.
        if (Ir == null) return;
        // transmit takes the carrier frequency in hertz and alternating on/off durations in
        // microseconds, starting with on, which is how header, mark/space pairs and ending are
        // laid out.
        Ir.transmit(38000,fin);
    }
    /**
     * Returns the stored AC type. On first run it writes "PAC **VF" so pref() treats AC as this
     * screen.
     */
    private String getType() {
        String type;
        if (sharedType.getString("AC", null) == null) {
            type = "PAC **VF";
            editType.putString("AC", type);
            editType.commit();
        } else {
            type = sharedType.getString("AC", null);
        }
        return type;
    }

    /**
     * Each menu button stores its screen name under "remote" in "JENIS", then opens that screen
     * and finishes this one; pref() reads the same key on the next start. AC has no button here.
     */
    private void buttonMenu() {
        butTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ACActivityVF.this, TvActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "TV");
                editor.commit();
                startActivity(intent);
                finish();
            }
        });

        butHomeT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ACActivityVF.this, HomeTActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "HOMET");
                editor.commit();
                startActivity(intent);
                finish();
            }
        });

        butCompo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ACActivityVF.this, CompoActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "COMPO");
                editor.commit();
                startActivity(intent);
                finish();
            }
        });

        butDvd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ACActivityVF.this, DVDActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "DVD");
                editor.commit();
                startActivity(intent);
                finish();
            }
        });

        butHifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ACActivityVF.this, NanoActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "NANO");
                editor.commit();
                startActivity(intent);
                finish();
            }
        });

        butSettopbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ACActivityVF.this, SetTopBoxActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "SETTOPBOX");
                editor.commit();
                startActivity(intent);
                finish();
            }
        });

        butSpeakerAktif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ACActivityVF.this, SpeakerAktifActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote", "SPEAKERAKTIF");
                editor.commit();
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Maps fan names to the 3-bit code placed in a4 (AUTO 5, HIGH 1, MEDIUM 2, LOW 3),
     * case-insensitively. Any other name, including "STRONG", gives 0.
     */
    private byte getIndexFanMode(String fan) {
        byte f = 0;
        if (fan.equalsIgnoreCase("AUTO")) {
            f = 0x5;
        }
        else if (fan.equalsIgnoreCase("HIGH")) {
            f = 0x1;
        }
        else if (fan.equalsIgnoreCase("MEDIUM")) {
            f = 0x2;
        }
        else if (fan.equalsIgnoreCase("LOW")) {
            f = 0x3;
        }
        return f;
    }

    /**
     * Maps mode names to the code placed in the upper nibble of a6 (AUTO 0, COOL 2, DRY 4, HEAT 8,
     * FAN 12). Unknown names also give 0, the same as AUTO.
     */
    private byte getIndexMode(String mode) {
        byte m = 0;
        if (mode.equalsIgnoreCase("AUTO")) {
            m = 0x0;
        }
        else if (mode.equalsIgnoreCase("HEAT")) {
            m = 0x8;
        }
        else if (mode.equalsIgnoreCase("COOL")) {
            m = 0x2;
        }
        else if (mode.equalsIgnoreCase("DRY")) {
            m = 0x4;
        }
        else if (mode.equalsIgnoreCase("FAN")) {
            m = 0xC;
        }
        return m;
    }

    /**
     * Animates an int property of the view from its current value to value over duration
     * milliseconds.
     */
    private void playAnimation(View view, String propertyName, int value, int duration){
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(view,propertyName,value).setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Redraws the fan icon, mode icon and temperature text from string state. A fan name outside
     * the four known ones keeps the old icon. temp is parsed as an int only for HEAT, COOL and
     * DRY, so AUTO and FAN accept an empty string. tvmode and tvfan always show the passed names
     * as given.
     */
    private void loadCondition(String fan, String temp, String mode) {
        if (fan.equalsIgnoreCase("AUTO")) {
            imgFan.setImageResource(R.drawable.ac_fan_auto);
        }
        else if (fan.equalsIgnoreCase("HIGH")) {
            imgFan.setImageResource(R.drawable.ac_fan_high);
        }
        else if (fan.equalsIgnoreCase("MEDIUM")) {
            imgFan.setImageResource(R.drawable.ac_fan_medium);
        }
        else if (fan.equalsIgnoreCase("LOW")) {
            imgFan.setImageResource(R.drawable.ac_fan_low);
        }

        if (mode.equalsIgnoreCase("AUTO")) {
            imgMode.setImageResource(R.drawable.ac_mode_auto);
            tvTemp.setText(" ");
            lblDerajat.setText(" ");
            lblCelcius.setText(" ");
        }
        else if (mode.equalsIgnoreCase("HEAT")) {
            imgMode.setImageResource(R.drawable.ac_mode_smart);
            tvTemp.setText(ac.getTemperature(Integer.parseInt(temp)));
            lblDerajat.setText("o");
            lblCelcius.setText("C");
        }
        else if (mode.equalsIgnoreCase("COOL")) {
            imgMode.setImageResource(R.drawable.ac_mode_cool);
            tvTemp.setText(ac.getTemperature(Integer.parseInt(temp)));
            lblDerajat.setText("o");
            lblCelcius.setText("C");
        }
        else if (mode.equalsIgnoreCase("DRY")) {
            imgMode.setImageResource(R.drawable.ac_mode_dry);
            tvTemp.setText(ac.getTemperature(Integer.parseInt(temp)));
            lblDerajat.setText("o");
            lblCelcius.setText("C");
        }
        else if (mode.equalsIgnoreCase("FAN")) {
            imgMode.setImageResource(R.drawable.ac_mode_fan);
            tvTemp.setText(" ");
            lblDerajat.setText(" ");
            lblCelcius.setText(" ");
        }

        tvmode.setText(mode);
        tvfan.setText(fan);
    }
}
