/*
 * Drives an infrared air-conditioner remote. The fragment keeps the current mode, fan speed and
 * temperature index, shows them in its views, and on each button press writes fields of an AC
 * object and calls sendCommand. sendCommand packs those fields into three blocks: six A bytes,
 * eight B bytes ending in an XOR check byte, and seven C bytes ending in another. It reverses each
 * byte's bit order, turns every byte into mark/space durations and transmits the frame at 38 kHz
 * through ConsumerIrManager. The state lives in fields shared by all click handlers; it is saved
 * to the "AC" preferences in onDestroyView and read back in onViewCreated, which relies on
 * onAttach having stored the activity.
 */
package jalralix.polytron.com.jalralix;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.Arrays;

public class AcFragment extends Fragment {

    View rootView ;
    public Button setting, modeBtn, fanBtn, swingBtnVertical, swingBtnHorizontal, superButton;
    public static Button imageviewAC;
    private ImageButton powerBtn, tempUpBtn, tempDownBtn, butTv, butHomeT, butCompo, butDvd, butHifi, butSettopbox, butSpeakerAktif;
    private ConsumerIrManager Ir;
    SharedPreferences.Editor editor;
    /**
     * canSetTemp gates the temperature buttons and canSetFan gates the fan button; the mode cycle
     * sets both per mode. isSuper records that the last super press turned super on, so the next
     * temperature, mode or fan press only restores the previous state.
     */
    private boolean canSetTemp = true, canSetFan = true, isSuper = false;
    private AC ac;
    private SharedPreferences.Editor editType;
    private ToggleButton toggleButton;
    private RelativeLayout relativeLayout, slideActionBar;
    private FragmentManager fm;
    /**
     * These hold the upper-case names that getIndexFanMode, getIndexMode and loadCondition compare
     * against; a name matching none of them maps to index 0.
     */
    private String currentFan, currentMode;
    /**
     * A step index from 0 to 14, not a reading: the temperature buttons clamp it to that range,
     * and the shown text comes from the AC object's getTemperature or getDrySmartTemperature.
     */
    private byte currentTemp;
    private SharedPreferences acSharedPreferences, sharedPreferences, sharedType, sharedSetting;
    ImageView imgMode, imgFan;
    TextView tvTemp, tvmode, tvfan, lblCelcius, lblDerajat;
    private boolean isVibrate, isSound;
    private MainActivity activity;
    /**
     * Vibration length in milliseconds passed to vibrate on every press.
     */
    private static int getar = 50;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView, and onViewCreated finds every widget through it.
        rootView = inflater.inflate(R.layout.fira_ac_layout, container, false);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosting this fragment in any activity other than MainActivity throws ClassCastException
        // here; onViewCreated needs activity to be set.
        activity = (MainActivity) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        slideActionBar = (RelativeLayout) rootView.findViewById(R.id.slide_action_bar);
        activity.setDragView(slideActionBar);

        // Declared final so the anonymous click listeners below can capture it.
        final Vibrator vibe = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

        // "AC" holds the saved remote state (FAN, TEMP, MODE_OP, CANSETTEMP, CANSETFAN), and
        // "TYPE" holds the model label read by getType.
        acSharedPreferences = getContext().getSharedPreferences("AC", Context.MODE_APPEND);
        sharedPreferences = getContext().getSharedPreferences("JENIS", Context.MODE_APPEND);
        sharedType = getContext().getSharedPreferences("TYPE", Context.MODE_APPEND);
        editType = sharedType.edit();

        fm = getActivity().getSupportFragmentManager();

        editor = acSharedPreferences.edit();
        // One AC instance per view. Its fields are the frame contents and carry over between
        // presses, so a handler that sets a one-shot flag must clear it after sendCommand.
        ac = new AC();

        butTv = (ImageButton) rootView.findViewById(R.id.but_tv);
        butHomeT = (ImageButton) rootView.findViewById(R.id.but_hometheatre);
        butCompo = (ImageButton) rootView.findViewById(R.id.but_compo);
        butDvd = (ImageButton) rootView.findViewById(R.id.but_dvd);
        butHifi = (ImageButton) rootView.findViewById(R.id.but_hifi);
        butSettopbox = (ImageButton) rootView.findViewById(R.id.but_settopbox);
        butSpeakerAktif = (ImageButton) rootView.findViewById(R.id.but_speakeraktif);
        powerBtn = (ImageButton) rootView.findViewById(R.id.acpower);
        toggleButton = (ToggleButton) rootView.findViewById(R.id.openView);
        relativeLayout = (RelativeLayout) rootView.findViewById(R.id.rel);

        tvTemp = (TextView) rootView.findViewById(R.id.tvtemp);
        tvmode = (TextView) rootView.findViewById(R.id.tvmode);
        tvfan = (TextView) rootView.findViewById(R.id.tvfan);
        lblDerajat = (TextView) rootView.findViewById(R.id.derajat);
        lblCelcius = (TextView) rootView.findViewById(R.id.celcius);
        imgMode = (ImageView) rootView.findViewById(R.id.imagemode);
        imgFan = (ImageView) rootView.findViewById(R.id.imagefan);

        tempUpBtn = (ImageButton) rootView.findViewById(R.id.actempup);
        tempDownBtn = (ImageButton) rootView.findViewById(R.id.actempdown);
        modeBtn = (Button) rootView.findViewById(R.id.acmode);
        fanBtn = (Button) rootView.findViewById(R.id.acfan);
        swingBtnVertical = (Button) rootView.findViewById(R.id.acswingvertical);
        swingBtnHorizontal = (Button) rootView.findViewById(R.id.acswinghorizontal);
        superButton = (Button) rootView.findViewById(R.id.acsuper);
        imageviewAC = (Button) rootView.findViewById(R.id.imageViewAC);

        // getType runs here before any click. On first use it also writes its default label into
        // the TYPE preferences.
        imageviewAC.setText("AC - "+getType());

        imageviewAC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives the fixed "jenis" value and the current type as "serial". It
                // is shown with fm, which was assigned above before the listener could fire.
                Bundle bundle = new Bundle();
                bundle.putString("jenis", "AC-AC");
                bundle.putString("serial", getType());

                typefragment dialogFragment = new typefragment();
                dialogFragment.setArguments(bundle);
                dialogFragment.show(fm, "aa");
            }
        });

        sharedSetting = getContext().getSharedPreferences("setting", Context.MODE_APPEND);

        // A missing TEMP key is treated as a first run: defaults are written (fan AUTO, index 5,
        // COOL) and mirrored into the AC object and the current fields.
        if (acSharedPreferences.getString("TEMP", null) == null) {
            Log.e("shared", "shared is null");

            editor.putString("FAN", "AUTO");
            editor.putString("TEMP", "5");
            editor.putString("MODE_OP", "COOL");

            editor.putBoolean("CANSETTEMP", true);
            editor.putBoolean("CANSETFAN", true);
            editor.commit();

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

            // This branch expects FAN and MODE_OP to have been saved together with TEMP, as
            // onDestroyView does; a null would throw inside getIndexFanMode or getIndexMode. TEMP
            // is decimal text, so "5" parses to index 5.
            ac.a2_fan_mode = getIndexFanMode(acSharedPreferences.getString("FAN", null));
            ac.a3_temp = Byte.parseByte(acSharedPreferences.getString("TEMP", null));
            ac.a3_mode = getIndexMode(acSharedPreferences.getString("MODE_OP", null));
            // The smart flag is rebuilt from the mode: index 1 (SMART) gives 1, and every other
            // mode gives 0.
            ac.a4_smartflag = (byte) (ac.a3_mode == 1 ? 1 : 0);

            canSetTemp = acSharedPreferences.getBoolean("CANSETTEMP", true);
            canSetFan = acSharedPreferences.getBoolean("CANSETFAN", true);

            // loadCondition redraws icons and labels, so it must run after all the views above are
            // looked up.
            loadCondition(acSharedPreferences.getString("FAN", null), acSharedPreferences.getString("TEMP", null), acSharedPreferences.getString("MODE_OP", null));

            currentFan = acSharedPreferences.getString("FAN", null);
            currentMode = acSharedPreferences.getString("MODE_OP", null);
            currentTemp = Byte.parseByte(acSharedPreferences.getString("TEMP", null));
        }

        Typeface.createFromAsset(getContext().getAssets(), "fonts/oswald.ttf");

        // When checked, relativeLayout's content scrolls to scrollY -250; when unchecked, it
        // scrolls back to 0. Each move takes 500 ms.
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

        // getSystemService returns null on devices without an IR emitter; sendCommand then still
        // builds and logs the frame but skips transmit.
        Ir = (ConsumerIrManager) getContext().getSystemService(Context.CONSUMER_IR_SERVICE);

        powerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibe.vibrate(getar);
                // Power is a one-shot flag: it is set for this single frame and cleared right
                // after sendCommand, so later keys send power 0. Temperature, mode and fan are
                // refreshed from the current fields because a super press may have overwritten
                // them in ac.
                ac.a5_superflag = 0;
                ac.a2_power_flag = 1;
                ac.a3_temp = currentTemp;
                ac.a3_mode = getIndexMode(currentMode);
                ac.a2_fan_mode = getIndexFanMode(currentFan);
                ac.c1_keycode = 0x01;
                sendCommand();
                ac.a2_power_flag = 0;

                tvmode.setText(currentMode + "");
                tvfan.setText(currentFan + "");

                // The mode cycle clears canSetTemp only when entering FAN, and loadCondition's FAN
                // branch never parses temp. Passing "" therefore does not reach Integer.parseInt,
                // which the AUTO and COOL branches would call.
                if (canSetTemp == false) {
                    tvTemp.setText(" ");
                    lblDerajat.setText("--");
                    lblCelcius.setText(" ");

                    loadCondition(currentFan, "", currentMode);
                } else {
                    Log.e("error", "current temp : " + currentTemp);
                    tvTemp.setText(ac.getTemperature(currentTemp));
                    lblDerajat.setText("o");
                    lblCelcius.setText("C");

                    loadCondition(currentFan, currentTemp + "", currentMode);

                }
                // Power resends the normal state, so super is no longer treated as active.
                isSuper = false;
            }
        });

        superButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibe.vibrate(getar);
                // Each press toggles super. Turning it on sends superflag 9 with temp 0, fan index
                // 1 and mode index 2. Turning it off resends the saved current state. The current
                // fields are never touched here, which is what lets the previous mode, fan and
                // temperature be restored.
                isSuper = !isSuper;
                ac.c1_keycode = 0x04;
                if (isSuper == true) {
                    ac.a5_superflag = 9;
                    ac.a3_temp = 0;
                    ac.a2_fan_mode = 1;
                    ac.a3_mode = 2;
                    // sendCommand's DRY and SMART adjustments read currentMode and currentTemp,
                    // not these ac fields, so they still follow the mode that was active before
                    // super.
                    sendCommand();
                    tvTemp.setText(" ");
                    lblCelcius.setText(" ");
                    lblDerajat.setText(" ");
                    tvfan.setText("HIGH");
                    tvmode.setText("SUPER");
                    imgMode.setImageResource(R.drawable.ac_super_icon);
                    imgFan.setImageResource(R.drawable.ac_fan_high);
                    // Cleared after the send so the flag goes out in this frame only. The temp,
                    // fan and mode written above stay in ac until another handler overwrites them.
                    ac.a5_superflag = 0;
                } else {
                    ac.a3_mode = getIndexMode(currentMode);
                    ac.a2_fan_mode = getIndexFanMode(currentFan);
                    ac.a3_temp = currentTemp;

                    sendCommand();
                    tvmode.setText(currentMode + "");
                    tvfan.setText(currentFan + "");
                    if (canSetTemp == false) {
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
                // While super is on, the first temperature press does not step. It resends the
                // pre-super state with this key code and clears isSuper.
                if (isSuper == true) {
                    ac.a3_mode = getIndexMode(currentMode);
                    ac.a2_fan_mode = getIndexFanMode(currentFan);
                    ac.a3_temp = currentTemp;

                    sendCommand();
                    tvmode.setText(currentMode + "");
                    tvfan.setText(currentFan + "");
                    if (canSetTemp == false) {
                        tvTemp.setText(" ");
                        lblDerajat.setText(" ");

                        loadCondition(currentFan, "", currentMode);
                    } else {
                        tvTemp.setText(ac.getTemperature(currentTemp));
                        lblDerajat.setText("o");

                        loadCondition(currentFan, currentTemp + "", currentMode);
                    }
                    isSuper = false;
                } else {
                    if (canSetTemp == true) {
                        // Clamped at 14: pressing at 14 still sends a frame, with the same index.
                        // For example, 5 becomes 6.
                        if(currentTemp < 14){
                            currentTemp++;
                        }
                        Log.e("shared", "currentTemp" + currentTemp);

                        // Only the temperature is refreshed in ac; mode and fan go out as last
                        // written there.
                        ac.a3_temp = currentTemp;
                        sendCommand();

                        // SMART and DRY show getDrySmartTemperature text and hide the degree
                        // labels; other modes use getTemperature and show the labels.
                        if (currentMode.equalsIgnoreCase("SMART") || currentMode.equalsIgnoreCase("DRY")) {
                            tvTemp.setText(ac.getDrySmartTemperature(currentTemp));
                            lblDerajat.setVisibility(View.GONE);
                            lblCelcius.setVisibility(View.GONE);
                        } else {
                            tvTemp.setText(ac.getTemperature(currentTemp));
                            lblDerajat.setVisibility(View.VISIBLE);
                            lblCelcius.setVisibility(View.VISIBLE);
                        }

                        isSuper = false;
                    }
                }
            }
        });

        tempDownBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibe.vibrate(getar);
                ac.c1_keycode = 0x02;
                // Same super handling as the up key: the press restores the previous state instead
                // of stepping.
                if (isSuper == true) {
                    ac.a3_mode = getIndexMode(currentMode);
                    ac.a2_fan_mode = getIndexFanMode(currentFan);
                    ac.a3_temp = currentTemp;
                    sendCommand();
                    tvmode.setText(currentMode + "");
                    tvfan.setText(currentFan + "");
                    if (canSetTemp == false) {
                        tvTemp.setText(" ");
                        lblDerajat.setText(" ");
                        loadCondition(currentFan, "", currentMode);
                    } else {
                        tvTemp.setText(ac.getTemperature(currentTemp));
                        lblDerajat.setText("o");
                        loadCondition(currentFan, currentTemp + "", currentMode);
                    }
                    isSuper = false;
                } else {
                    if (canSetTemp == true) {
                        // Clamped at 0, mirroring the upper bound of 14 in the up handler.
                        if(currentTemp > 0) {
                            currentTemp--;
                        }
                        Log.e("shared", "currentTemp" + currentTemp);
                        ac.a3_temp = currentTemp;
                        sendCommand();

                        if (currentMode.equalsIgnoreCase("SMART") || currentMode.equalsIgnoreCase("DRY")) {
                            tvTemp.setText(ac.getDrySmartTemperature(currentTemp));
                            lblDerajat.setVisibility(View.GONE);
                            lblCelcius.setVisibility(View.GONE);
                        } else {
                            tvTemp.setText(ac.getTemperature(currentTemp));
                            lblDerajat.setVisibility(View.VISIBLE);
                            lblCelcius.setVisibility(View.VISIBLE);
                        }

                        isSuper = false;
                    }
                }
            }
        });

        modeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibe.vibrate(getar);
                ac.c1_keycode = 0x06;
                // With super on, a mode press restores the pre-super state and does not advance
                // the cycle.
                if (isSuper == true) {
                    ac.a3_mode = getIndexMode(currentMode);
                    ac.a2_fan_mode = getIndexFanMode(currentFan);
                    ac.a3_temp = currentTemp;

                    sendCommand();
                    tvmode.setText(currentMode + "");
                    tvfan.setText(currentFan + "");
                    if (canSetTemp == false) {
                        tvTemp.setText(" ");
                        lblDerajat.setText("--");
                        lblCelcius.setText(" ");

                        loadCondition(currentFan, "", currentMode);
                    } else {
                        tvTemp.setText(ac.getTemperature(currentTemp));
                        lblDerajat.setText("o");
                        lblCelcius.setText("C");

                        loadCondition(currentFan, currentTemp + "", currentMode);
                    }
                    isSuper = false;
                } else {
                    // The mode cycles AUTO, SMART, COOL, DRY, FAN, then back to SMART, so AUTO can
                    // only come from saved state. Each step sets m to the matching getIndexMode
                    // value, resets the fan name (HIGH for FAN, AUTO otherwise) and sets both
                    // permission flags. A mode matching no branch sends m 0 and leaves the strings
                    // unchanged.
                    byte m = 0;
                    if (currentMode.equalsIgnoreCase("AUTO")) {
                        currentMode = "SMART";
                        m = 1;
                        imgMode.setImageResource(R.drawable.ac_mode_smart);
                        imgFan.setImageResource(R.drawable.ac_fan_auto);
                        canSetTemp = true;
                        canSetFan = true;
                        currentFan = "AUTO";
                        ac.a4_smartflag = 0;
                    } else if (currentMode.equalsIgnoreCase("SMART")) {
                        currentMode = "COOL";
                        m = 2;
                        imgMode.setImageResource(R.drawable.ic_cool);
                        imgFan.setImageResource(R.drawable.ac_fan_auto);
                        canSetTemp = true;
                        canSetFan = true;
                        currentFan = "AUTO";
                        ac.a4_smartflag = 0;
                    } else if (currentMode.equalsIgnoreCase("COOL")) {
                        currentMode = "DRY";
                        m = 3;
                        imgMode.setImageResource(R.drawable.ac_mode_dry);
                        imgFan.setImageResource(R.drawable.ac_fan_auto);
                        canSetTemp = true;
                        canSetFan = false;
                        currentFan = "AUTO";
                        ac.a4_smartflag = 0;
                    } else if (currentMode.equalsIgnoreCase("DRY")) {
                        currentMode = "FAN";
                        m = 4;
                        imgMode.setImageResource(R.drawable.ac_mode_fan);
                        imgFan.setImageResource(R.drawable.ac_fan_high);
                        canSetTemp = false;
                        canSetFan = true;
                        currentFan = "HIGH";
                        ac.a4_smartflag = 0;
                    } else if (currentMode.equalsIgnoreCase("FAN")) {
                        currentMode = "SMART";
                        m = 1;
                        imgMode.setImageResource(R.drawable.ac_mode_smart);
                        imgFan.setImageResource(R.drawable.ac_fan_auto);
                        canSetTemp = true;
                        canSetFan = true;
                        currentFan = "AUTO";
                        // This FAN to SMART step is the only one that sets the smart flag; every
                        // other step clears it.
                        ac.a4_smartflag = 1;
                    }
                    // The new mode index and the fan index derived from the reset name go out with
                    // the unchanged temperature index.
                    ac.a3_mode = m;
                    ac.a2_fan_mode = getIndexFanMode(currentFan);
                    ac.a3_temp = currentTemp;

                    sendCommand();
                    tvmode.setText(currentMode + "");
                    tvfan.setText(currentFan + "");

                    // When canSetTemp is false (FAN), the display shows "--". Otherwise it chooses
                    // text the same way as the temperature handlers.
                    if (canSetTemp == false) {
                        tvTemp.setText("--");
                        lblDerajat.setText(" ");
                        lblCelcius.setText(" ");
                    } else {

                        if (currentMode.equalsIgnoreCase("SMART") || currentMode.equalsIgnoreCase("DRY")) {
                            tvTemp.setText(ac.getDrySmartTemperature(currentTemp));
                            lblDerajat.setVisibility(View.GONE);
                            lblCelcius.setVisibility(View.GONE);
                        } else {
                            tvTemp.setText(ac.getTemperature(currentTemp));
                            lblDerajat.setVisibility(View.VISIBLE);
                            lblCelcius.setVisibility(View.VISIBLE);
                        }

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
                ac.c1_keycode = 0x0B;
                // With super on, a fan press restores the pre-super state and does not change the
                // speed.
                if (isSuper == true) {
                    ac.a3_mode = getIndexMode(currentMode);
                    ac.a2_fan_mode = getIndexFanMode(currentFan);
                    ac.a3_temp = currentTemp;

                    sendCommand();
                    tvmode.setText(currentMode + "");
                    tvfan.setText(currentFan + "");
                    if (canSetTemp == false) {
                        tvTemp.setText("--");
                        lblDerajat.setText(" ");
                        lblCelcius.setText(" ");

                        loadCondition(currentFan, "", currentMode);
                    } else {
                        tvTemp.setText(ac.getTemperature(currentTemp));
                        lblDerajat.setText("o");
                        lblCelcius.setText("C");

                        loadCondition(currentFan, currentTemp + "", currentMode);
                    }
                    isSuper = false;
                } else {
                    // canSetFan is cleared when entering DRY, so fan presses there send nothing.
                    // In FAN mode the cycle skips AUTO: HIGH, MEDIUM, LOW, HIGH. Other modes go
                    // AUTO, HIGH, MEDIUM, LOW, AUTO. If currentFan is AUTO while in FAN mode, no
                    // branch matches: index 0 is sent and the name stays AUTO.
                    if (canSetFan == true) {
                        byte f = 0;
                        if (currentMode.equalsIgnoreCase("FAN")) {
                            if (currentFan.equalsIgnoreCase("HIGH")) {
                                currentFan = "MEDIUM";
                                f = 2;
                                imgFan.setImageResource(R.drawable.ac_fan_medium);
                            } else if (currentFan.equalsIgnoreCase("MEDIUM")) {
                                currentFan = "LOW";
                                f = 3;
                                imgFan.setImageResource(R.drawable.ac_fan_low);
                            } else if (currentFan.equalsIgnoreCase("LOW")) {
                                currentFan = "HIGH";
                                f = 1;
                                imgFan.setImageResource(R.drawable.ac_fan_high);
                            }
                        } else {
                            if (currentFan.equalsIgnoreCase("AUTO")) {
                                currentFan = "HIGH";
                                f = 1;
                                imgFan.setImageResource(R.drawable.ac_fan_high);
                            } else if (currentFan.equalsIgnoreCase("HIGH")) {
                                currentFan = "MEDIUM";
                                f = 2;
                                imgFan.setImageResource(R.drawable.ac_fan_medium);
                            } else if (currentFan.equalsIgnoreCase("MEDIUM")) {
                                currentFan = "LOW";
                                f = 3;
                                imgFan.setImageResource(R.drawable.ac_fan_low);
                            } else if (currentFan.equalsIgnoreCase("LOW")) {
                                currentFan = "AUTO";
                                f = 0;
                                imgFan.setImageResource(R.drawable.ac_fan_auto);
                            }
                        }
                        // Only the fan index is refreshed; mode and temperature go out as the
                        // previous handler left them in ac.
                        ac.a2_fan_mode = f;

                        sendCommand();
                        tvfan.setText(currentFan + "");
                    }
                }
            }
        });

        // Vertical swing sets both the A2 swing flag and the B2 vertical bit for one frame. All
        // three swing fields are cleared after the send so later frames carry 0.
        swingBtnVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibe.vibrate(getar);
                ac.c1_keycode = 0x07;
                ac.a2_swing_flag = 0x01;
                ac.b2_swingvertical = 0x01;
                ac.b2_swinghorizontal = 0x00;
                sendCommand();
                ac.a2_swing_flag = 0x00;
                ac.b2_swingvertical = 0x00;
                ac.b2_swinghorizontal = 0x00;
            }
        });

        swingBtnHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibe.vibrate(getar);
                ac.c1_keycode = 0x08;
                // Horizontal swing sets only the B2 horizontal bit; the A2 swing flag stays 0.
                ac.a2_swing_flag = 0x00;
                ac.b2_swingvertical = 0x00;
                ac.b2_swinghorizontal = 0x01;
                sendCommand();
                ac.a2_swing_flag = 0x00;
                ac.b2_swingvertical = 0x00;
                ac.b2_swinghorizontal = 0x00;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Saves the state that onViewCreated reads back. TEMP is stored as decimal text because
        // the restore parses it with Byte.parseByte.
        editor.putString("FAN", currentFan);
        editor.putString("TEMP", currentTemp+"");
        editor.putString("MODE_OP", currentMode);
        editor.putBoolean("CANSETTEMP", canSetTemp);
        editor.putBoolean("CANSETFAN", canSetFan);
        editor.commit();
    }

    /**
     * Returns the saved AC model label from the TYPE preferences. When the key is absent, it
     * writes a built-in default and returns that.
     */
    private String getType() {
        String type;
        if (sharedType.getString("AC", null) == null) {
            type = "PAC **LE";
            editType.putString("AC", type);
            editType.commit();
        } else {
            type = sharedType.getString("AC", null);
        }
        return type;
    }

    /**
     * Redraws the fan and mode icons and the three labels from names. An unknown name leaves its
     * icon unchanged but is still written to the text view. temp is parsed only for AUTO and COOL,
     * so it must be numeric text there; SMART, DRY and FAN show "--" and ignore it.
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

        if (mode.equalsIgnoreCase("AUTO")) {
            imgMode.setImageResource(R.drawable.ac_mode_auto);
            tvTemp.setText(ac.getTemperature(Integer.parseInt(temp)));
            lblDerajat.setText("o");
            lblCelcius.setText("C");
        } else if (mode.equalsIgnoreCase("SMART")) {
            imgMode.setImageResource(R.drawable.ac_mode_smart);
            tvTemp.setText("--");
            lblDerajat.setText(" ");
            lblCelcius.setText(" ");
        } else if (mode.equalsIgnoreCase("COOL")) {
            imgMode.setImageResource(R.drawable.ic_cool);
            tvTemp.setText(ac.getTemperature(Integer.parseInt(temp)));
            lblDerajat.setText("o");
            lblCelcius.setText("C");
        } else if (mode.equalsIgnoreCase("DRY")) {
            imgMode.setImageResource(R.drawable.ac_mode_dry);
            tvTemp.setText("--");
            lblDerajat.setText(" ");
            lblCelcius.setText(" ");
        } else if (mode.equalsIgnoreCase("FAN")) {
            imgMode.setImageResource(R.drawable.ac_mode_fan);
            tvTemp.setText("--");
            lblDerajat.setText(" ");
            lblCelcius.setText(" ");
        }
        tvmode.setText(mode);
        tvfan.setText(fan);
    }

    /**
     * Maps fan names case-insensitively: AUTO 0, HIGH 1, MEDIUM 2, LOW 3. Any other name yields 0,
     * and null throws.
     */
    private byte getIndexFanMode(String fan) {
        byte f = 0;
        if (fan.equalsIgnoreCase("AUTO")) {
            f = 0;
        } else if (fan.equalsIgnoreCase("HIGH")) {
            f = 1;
        } else if (fan.equalsIgnoreCase("MEDIUM")) {
            f = 2;
        } else if (fan.equalsIgnoreCase("LOW")) {
            f = 3;
        }
        return f;
    }

    /**
     * Mode indices are AUTO 0, SMART 1, COOL 2, DRY 3, FAN 4; sendCommand places them in the low
     * nibble of A3. Unknown names yield 0.
     */
    private byte getIndexMode(String mode) {
        byte m = 0;
        if (mode.equalsIgnoreCase("AUTO")) {
            m = 0;
        } else if (mode.equalsIgnoreCase("SMART")) {
            m = 1;
        } else if (mode.equalsIgnoreCase("COOL")) {
            m = 2;
        } else if (mode.equalsIgnoreCase("DRY")) {
            m = 3;
        } else if (mode.equalsIgnoreCase("FAN")) {
            m = 4;
        }
        return m;
    }

    /**
     * Returns the low hex digit for 0x10 through 0x1E; for example, 0x1A gives "A". 0x1F and every
     * value outside that range give "5".
     */
    private String getHexaTemp(int temp) {
        String hexaTemp = "";
        switch (temp) {
            case 0x10:
                hexaTemp = "0";
                break;
            case 0x11:
                hexaTemp = "1";
                break;
            case 0x12:
                hexaTemp = "2";
                break;
            case 0x13:
                hexaTemp = "3";
                break;
            case 0x14:
                hexaTemp = "4";
                break;
            case 0x15:
                hexaTemp = "5";
                break;
            case 0x16:
                hexaTemp = "6";
                break;
            case 0x17:
                hexaTemp = "7";
                break;
            case 0x18:
                hexaTemp = "8";
                break;
            case 0x19:
                hexaTemp = "9";
                break;
            case 0x1A:
                hexaTemp = "A";
                break;
            case 0x1B:
                hexaTemp = "B";
                break;
            case 0x1C:
                hexaTemp = "C";
                break;
            case 0x1D:
                hexaTemp = "D";
                break;
            case 0x1E:
                hexaTemp = "E";
                break;
            default:
                hexaTemp = "5";
        }
        return hexaTemp;
    }

    /**
     * Builds one complete frame from ac plus currentMode and currentTemp, logs it, then transmits
     * it. Every byte except the check bytes B7 and C6 is bit-reversed before maskingToPulse, so
     * its least significant bit goes out first. The frame order is header, A0 to A5, separator, B0
     * to B7, separator, C0 to C6, ending, with each data byte becoming 16 durations.
     */
    private void sendCommand() {
        //A0
        byte a0 = (byte) ((ac.a0[0] << 4) | (ac.a0[1] << 0));
        // A0 and A1 each pack two nibbles from ac's arrays, the first element in the high half.
        a0 = reverseBitsByte(a0);
        int[] pulse_A0 = maskingToPulse(a0);

        //A1
        byte a1 = (byte) ((ac.a1[0] << 4) | (ac.a1[1] << 0));
        a1 = reverseBitsByte(a1);
        int[] pulse_A1 = maskingToPulse(a1);

        //A2
        byte a2 = (byte) (
                (ac.a2_swing_flag << 7) |
                        (ac.a2_offset_temp << 6) |
                        (ac.a2_sleep_flag << 3) |
                        (ac.a2_power_flag << 2) |
                        (ac.a2_fan_mode)
        );

        // For DRY and SMART (an exact, case-sensitive match on currentMode), A2 is rebuilt from
        // currentTemp. Indices 0 to 5 add 0x60, 6 adds 0x50, 7 adds nothing, 8 adds 0x10, and 9 to
        // 14 add 0x20. Other values hit default and keep the composed byte. Example: SMART, fan
        // AUTO, index 2 gives 0x60 before the flags are merged back.
        if (currentMode.equals("DRY") || currentMode.equals("SMART")) {
            switch (currentTemp) {
                case 0x00:
                    // The byte is rebuilt from the fan mode and these offset bits; the swing,
                    // sleep and power fields composed above are put back after the switch.
                    a2 = (byte) (ac.a2_fan_mode | 0x60);
                    Log.d("remote_ac", "(-2 or more) a2: " + byteToString(a2));
                    break;
                case 0x01:
                    a2 = (byte) (ac.a2_fan_mode | 0x60);
                    Log.d("remote_ac", "(-2 or more) a2: " + byteToString(a2));
                    break;
                case 0x02:
                    a2 = (byte) (ac.a2_fan_mode | 0x60);
                    Log.d("remote_ac", "(-2 or more) a2: " + byteToString(a2));
                    break;
                case 0x03:
                    a2 = (byte) (ac.a2_fan_mode | 0x60);
                    Log.d("remote_ac", "(-2 or more) a2: " + byteToString(a2));
                    break;
                case 0x04:
                    a2 = (byte) (ac.a2_fan_mode | 0x60);
                    Log.d("remote_ac", "(-2 or more) a2: " + byteToString(a2));
                    break;
                case 0x05:
                    a2 = (byte) (ac.a2_fan_mode | 0x60);
                    Log.d("remote_ac", "(-2 or more) a2: " + byteToString(a2));
                    break;
                case 0x06:
                    a2 = (byte) (ac.a2_fan_mode | 0x50);
                    Log.d("remote_ac", "(-1) a2: " + byteToString(a2));
                    break;
                case 0x07:
                    a2 = (byte) (ac.a2_fan_mode | 0x00);
                    Log.d("remote_ac", "(--) a2: " + byteToString(a2));
                    break;
                case 0x08:
                    a2 = (byte) (ac.a2_fan_mode | 0x10);
                    Log.d("remote_ac", "(+1) a2: " + byteToString(a2));
                    break;
                case 0x09:
                    a2 = (byte) (ac.a2_fan_mode | 0x20);
                    break;
                case 0x0A:
                    a2 = (byte) (ac.a2_fan_mode | 0x20);
                    break;
                case 0x0B:
                    a2 = (byte) (ac.a2_fan_mode | 0x20);
                    break;
                case 0x0C:
                    a2 = (byte) (ac.a2_fan_mode | 0x20);
                    break;
                case 0x0D:
                    a2 = (byte) (ac.a2_fan_mode | 0x20);
                    break;
                case 0x0E:
                    a2 = (byte) (ac.a2_fan_mode | 0x20);
                    Log.d("remote_ac", "(+2 or more) a2: " + byteToString(a2));
                    break;
                default:
                    break;
            }
            // Only swing, sleep and power are merged back; in these modes the bits at 0x70 come
            // from the switch, not from a2_offset_temp.
            a2 |= (ac.a2_swing_flag << 7) | (ac.a2_sleep_flag << 3) | (ac.a2_power_flag << 2);
        }

        // Reversal comes after the mode adjustment, so both paths end in the same bit order.
        a2 = reverseBitsByte(a2);

        int[] pulse_A2 = maskingToPulse(a2);

        //A3
        byte a3 = (byte) ((ac.a3_temp << 4) | (ac.a3_mode << 0));
        // Temperature index in the high nibble, mode index in the low one. Example: index 5 with
        // COOL (2) gives 0x52, which reverses to 0x4A, so the first bits sent are 0 and then 1.
        a3 = reverseBitsByte(a3);
        int[] pulse_A3 = maskingToPulse(a3);

        //A4
        byte a4 = (byte) (ac.a4_smartflag << 7);
        // The smart flag sits at bit 7 before reversal, so it becomes bit 0 and is transmitted
        // last of this byte.
        a4 = reverseBitsByte(a4);
        int[] pulse_A4 = maskingToPulse(a4);

        //A5
        byte a5 = (byte) (ac.a5_superflag << 4);
        // The super flag fills the high nibble: 9 gives 0x90, which reverses to 0x09.
        a5 = reverseBitsByte(a5);
        int[] pulse_A5 = maskingToPulse(a5);

        //B0
        byte b0 = (byte) (
                (ac.b0_clockflag << 7) |
                        (ac.b0_dimmer << 5) |
                        (ac.b0_clockhour)
        );

        // B0 through B6 are composed the same way from ac's clock, dimmer, timer, swing and sensor
        // fields.
        b0 = reverseBitsByte(b0);
        int[] pulse_B0 = maskingToPulse(b0);

        //B1
        byte b1 = (byte) (
                (ac.b1_timeroffflag << 7) |
                        (ac.b1_clockminute << 6)
        );
        b1 = reverseBitsByte(b1);
        int[] pulse_B1 = maskingToPulse(b1);

        //B2
        byte b2 = (byte) (
                (ac.b2_swinghorizontal << 7) |
                        (ac.b2_swingvertical << 6) |
                        (ac.b2_timeroffhour << 4)
        );
        // The swing handlers' bits land here: horizontal at bit 7 and vertical at bit 6 before
        // reversal.
        b2 = reverseBitsByte(b2);
        int[] pulse_B2 = maskingToPulse(b2);

        //B3
        byte b3 = (byte) (
                (ac.b3_timeronflag << 7) |
                        (ac.b3_timeroffminute << 6)
        );
        b3 = reverseBitsByte(b3);
        int[] pulse_B3 = maskingToPulse(b3);

        //B4
        byte b4 = (byte) (
                (ac.b4_always0 << 7) |
                        (ac.b4_timeronhour << 4)
        );
        b4 = reverseBitsByte(b4);
        int[] pulse_B4 = maskingToPulse(b4);

        //B5
        byte b5 = (byte) (
                (ac.b5_always1 << 7) |
                        (ac.b5_timeronminute << 6)
        );
        b5 = reverseBitsByte(b5);
        int[] pulse_B5 = maskingToPulse(b5);

        //B6
        byte b6 = ac.b6_tempsensor;
        b6 = reverseBitsByte(b6);
        int[] pulse_B6 = maskingToPulse(b6);

        //B7
        byte b7 = (byte) (
                a2 ^ a3 ^ a4 ^ a5 ^ b0 ^ b1 ^ b2 ^ b3 ^ b4 ^ b5 ^ b6
        );
        // B7 is the XOR of the already reversed A2 through B6 (A0 and A1 are left out) and is not
        // reversed itself. Because reversal distributes over XOR, it equals the reversed XOR of
        // the unreversed bytes.
        int[] pulse_B7 = maskingToPulse(b7);


        //C0
        byte c0 = (byte) (ac.c0_always0 << 7);
        c0 = reverseBitsByte(c0);
        int[] pulse_C0 = maskingToPulse(c0);

        //C1
        byte c1 = (ac.c1_keycode);
        c1 = reverseBitsByte(c1);
        int[] pulse_C1 = maskingToPulse(c1);

        //C2
        byte c2 = (byte) ((ac.c2_extbit << 4) | (ac.c2_always0 << 1));
        // In DRY and SMART, C2 gains an offset that is symmetric around the middle. Indices 0 to 4
        // add 0x14, 0x10, 0x0C, 0x08 and 0x04; 5 to 9 keep the base value; 10 to 14 add 0x04
        // rising to 0x14. Example: index 12 adds 0x0C.
        if (currentMode.equals("DRY") || currentMode.equals("SMART")) {
            switch (currentTemp) {
                case 0x00:
                    c2 = (byte) ((ac.c2_extbit << 4) | (ac.c2_always0 << 1) | 0x14);
                    Log.d("remote_ac", "(-7) c2: " + byteToString(c2));
                    break;
                case 0x01:
                    c2 = (byte) ((ac.c2_extbit << 4) | (ac.c2_always0 << 1) | 0x10);
                    Log.d("remote_ac", "(-6) c2: " + byteToString(c2));
                    break;
                case 0x02:
                    c2 = (byte) ((ac.c2_extbit << 4) | (ac.c2_always0 << 1) | 0x0C);
                    Log.d("remote_ac", "(-5) c2: " + byteToString(c2));
                    break;
                case 0x03:
                    c2 = (byte) ((ac.c2_extbit << 4) | (ac.c2_always0 << 1) | 0x08);
                    Log.d("remote_ac", "(-4) c2: " + byteToString(c2));
                    break;
                case 0x04:
                    c2 = (byte) ((ac.c2_extbit << 4) | (ac.c2_always0 << 1) | 0x04);
                    Log.d("remote_ac", "(-3) c2: " + byteToString(c2));
                    break;
                case 0x05:
                    Log.d("remote_ac", "(-3) c2: " + byteToString(c2));
                    break;
                case 0x06:
                    Log.d("remote_ac", "(-3) c2: " + byteToString(c2));
                    break;
                case 0x07:
                    Log.d("remote_ac", "(-3) c2: " + byteToString(c2));
                    break;
                case 0x08:
                    Log.d("remote_ac", "(-3) c2: " + byteToString(c2));
                    break;
                case 0x0A:
                    c2 = (byte) ((ac.c2_extbit << 4) | (ac.c2_always0 << 1) | 0x04);
                    Log.d("remote_ac", "(+3) c2: " + byteToString(c2));
                    break;
                case 0x0B:
                    c2 = (byte) ((ac.c2_extbit << 4) | (ac.c2_always0 << 1) | 0x08);
                    Log.d("remote_ac", "(+4) c2: " + byteToString(c2));
                    break;
                case 0x0C:
                    c2 = (byte) ((ac.c2_extbit << 4) | (ac.c2_always0 << 1) | 0x0C);
                    Log.d("remote_ac", "(+5) c2: " + byteToString(c2));
                    break;
                case 0x0D:
                    c2 = (byte) ((ac.c2_extbit << 4) | (ac.c2_always0 << 1) | 0x10);
                    Log.d("remote_ac", "(+6) c2: " + byteToString(c2));
                    break;
                case 0x0E:
                    c2 = (byte) ((ac.c2_extbit << 4) | (ac.c2_always0 << 1) | 0x14);
                    Log.d("remote_ac", "(+7) c2: " + byteToString(c2));
                    break;
                default:
                    break;
            }
        }
        c2 = reverseBitsByte(c2);
        int[] pulse_C2 = maskingToPulse(c2);

        //C3
        byte c3 = (ac.c3_always0);
        c3 = reverseBitsByte(c3);
        int[] pulse_C3 = maskingToPulse(c3);

        //C4
        byte c4 = (ac.c4_always8);
        c4 = reverseBitsByte(c4);
        int[] pulse_C4 = maskingToPulse(c4);

        //C5
        byte c5 = (ac.c5_always0);
        c5 = reverseBitsByte(c5);
        int[] pulse_C5 = maskingToPulse(c5);

        //C6
        byte c6 = (byte) (c0 ^ c1 ^ c2 ^ c3 ^ c4 ^ c5);
        // C6 is the XOR of the reversed C0 through C5 and, like B7, is sent without reversal.
        int[] pulse_C6 = maskingToPulse(c6);

        int pos = 0;
        // The buffer is sized from every piece, so the copies below fill it exactly and pos ends
        // equal to fin.length.
        int[] fin = new int[ac.header.length + pulse_A0.length + pulse_A1.length + pulse_A2.length + pulse_A3.length + pulse_A4.length + pulse_A5.length + ac.separator.length
                + pulse_B0.length + pulse_B1.length + pulse_B2.length + pulse_B3.length + pulse_B4.length + pulse_B5.length + pulse_B6.length + pulse_B7.length + ac.separator.length
                + pulse_C0.length + pulse_C1.length + pulse_C2.length + pulse_C3.length + pulse_C4.length + pulse_C5.length + pulse_C6.length + ac.ending.length
                ];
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

        // Logged before the null check, so the pattern can be inspected even on devices without an
        // emitter.
        Log.e("pulse", Arrays.toString(fin));
        if (Ir == null) return;
        // transmit takes the carrier in hertz and alternating on and off durations in
        // microseconds, starting with on.
        Ir.transmit(38000, fin);
    }

    private void playAnimation(View view, String propertyName, int value, int duration) {
        // ofInt drives the named int property through its setter; for scrollY this moves the
        // view's content, not the view itself.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(view, propertyName, value).setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Builds y by reading x's lowest bit each round and placing it at positions 7 down to 0. The
     * arithmetic shift on a negative byte brings ones in at the top, but only the original eight
     * bits are ever read. Example: 0x52 (01010010) becomes 0x4A (01001010).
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

    // Encodes the byte MSB first as mark/space pairs (long space for a 1 bit)
    public int[] maskingToPulse(int data) {
        // Each of the 8 bits yields a 560 mark followed by a 560 or 1690 space. Masking with 0xFF
        // limits sign-extended negative bytes, such as the check bytes, to their low eight bits.
        // Example: 0x4A starts 560, 560, 560, 1690.
        int[] pulse = new int[16];
        for (int mask = 0x80, idx = 0; mask != 0x0; mask >>= 1, idx += 2) {
            if (((data & 0xFF) & mask) > 0) {
                pulse[idx] = 560;
                pulse[idx + 1] = 1690;
            } else {
                pulse[idx] = 560;
                pulse[idx + 1] = 560;
            }
        }
        return pulse;
    }

    /**
     * Renders b's bits as eight characters, most significant first, for the debug logs. Example:
     * 0x60 gives "01100000".
     */
    private static String byteToString(byte b) {
        StringBuilder sb = new StringBuilder("00000000");
        for (int bit = 0; bit < 8; bit++) {
            if (((b >> bit) & 1) > 0) {
                sb.setCharAt(7 - bit, '1');
            }
        }
        return sb.toString();
    }
}
