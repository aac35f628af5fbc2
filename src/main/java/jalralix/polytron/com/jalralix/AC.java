/*
 * Holds the settings of one air-conditioner remote code as public static fields, so any code in
 * the app can read and change them as shared global state. The timing arrays come first, then
 * bytes grouped by the letter-and-digit prefixes in their names. Nothing in this class reads or
 * combines those fields. The two methods only turn a setting index from 0 to 14 into display text.
 */
package jalralix.polytron.com.jalralix;

import android.util.Log;

/**
 * class used for generate AC codes
 */

public class AC {

    /**
     * Two timing values for the header, in the order given by the trailing comment.
     */
    public static int[] header = {9000, 4500};          //header start - between message low and high setting
    public static int[] separator = {560, 8000};        //separation between low settings - divide between message

    public static int[] ending = {560};        //message and signal ending

    /**
     * The prefix bytes sit in a two-element array; the other settings are single bytes.
     */
    public static byte[] a0 = {0b00001000, 0b00000011};

    public static byte[] a1 = {
            0b00000000,
            0b00000110,
    };

    //signal 2
    public static byte a2_swing_flag = 0;   //control swing
    public static byte a2_offset_temp = 0;
    public static byte a2_sleep_flag = 0;
    public static byte a2_power_flag = 0;
    public static byte a2_fan_mode = 0b00000011;

    //signal 3
    public static byte a3_temp = 0b00000011;
    public static byte a3_mode = 0b00000010;

    //signal 4
    public static byte a4_smartflag = 0;

    public static byte a5_superflag = 0;

    public static byte b0_clockflag = 1;
    public static byte b0_dimmer = 0;

    public static byte b0_clockhour = 0;

    public static byte b1_timeroffflag = 0;
    public static byte b1_clockminute = 0;

    //byte 2
    public static byte b2_swinghorizontal = 0;
    public static byte b2_swingvertical = 0;

    public static byte b2_timeroffhour = 0;


    public static byte b3_timeronflag = 0;
    public static byte b3_timeroffminute = 0;

    public static byte b4_always0 = 0;

    public static byte b4_timeronhour = 0;

    public static byte b5_always1 = 0;

    public static byte b5_timeronminute = 0;

    //B6 byte
    public static byte b6_tempsensor = 0b00001101;


    //byte C
    public static byte c0_always0 = 0;

    public static byte c1_keycode = 0b00000010;

    //c2 byte
    public static byte c2_always0 =   0;

    public static byte c2_extbit = 0;

    //byte c3
    public static byte c3_always0 =   0;

    //byte c4
    public static byte c4_always0 =   0;
    public static byte c4_always8 =   8;

    public static byte c5_always0 = 0;


    /**
     * Adds 16 to the index and returns it as text, so index 0 gives "16", 5 gives "21" and 14
     * gives "30". Any value outside 0 to 14, negatives included, gives "x". Each call logs the raw
     * index at error level under the tag "shared".
     */
    public static String getTemperature(int temp) {
        Log.e("shared","getTemp: " + temp);
        String temperatureText = "";
        switch (temp) {
            case 0:
                temperatureText = "16";
                break;
            case 1:
                temperatureText = "17";
                break;
            case 2:
                temperatureText = "18";
                break;
            case 3:
                temperatureText = "19";
                break;
            case 4:
                temperatureText = "20";
                break;
            case 5:
                temperatureText = "21";
                break;
            case 6:
                temperatureText = "22";
                break;
            case 7:
                temperatureText = "23";
                break;
            case 8:
                temperatureText = "24";
                break;
            case 9:
                temperatureText = "25";
                break;
            case 10:
                temperatureText = "26";
                break;
            case 11:
                temperatureText = "27";
                break;
            case 12:
                temperatureText = "28";
                break;
            case 13:
                temperatureText = "29";
                break;
            case 14:
                temperatureText = "30";
                break;
            default:
                temperatureText = "x";
                break;
        }

        return temperatureText;
    }

    /**
     * Shows an index from 0 to 14 as a signed offset with 7 as the middle. Index 3 gives "-4",
     * index 10 gives "3", and index 7 gives "--". Any out-of-range index also gives "--", so a
     * caller cannot tell it apart from 7 by the returned text.
     */
    public static String getDrySmartTemperature(int temp) {
        String temperatureText = "";
        switch (temp) {
            case 0:
                temperatureText = "-7";
                break;
            case 1:
                temperatureText = "-6";
                break;
            case 2:
                temperatureText = "-5";
                break;
            case 3:
                temperatureText = "-4";
                break;
            case 4:
                temperatureText = "-3";
                break;
            case 5:
                temperatureText = "-2";
                break;
            case 6:
                temperatureText = "-1";
                break;
            case 7:
                temperatureText = "--";
                break;
            case 8:
                temperatureText = "1";
                break;
            case 9:
                temperatureText = "2";
                break;
            case 10:
                temperatureText = "3";
                break;
            case 11:
                temperatureText = "4";
                break;
            case 12:
                temperatureText = "5";
                break;
            case 13:
                temperatureText = "6";
                break;
            case 14:
                temperatureText = "7";
                break;
            default:
                temperatureText = "--";
                break;
        }

        return temperatureText;
    }
}
