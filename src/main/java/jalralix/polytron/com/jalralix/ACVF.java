package jalralix.polytron.com.jalralix;

/**
 * class used for generate AC codes
 */

public class ACVF {

    public static int[] header =   {9000, 4500};                   //header start - between message low and high setting
    public static int[] separator =  {560, 8000};                 //separation between low settings - divide between message

    public static int[] ending = {560};  //message and signal ending

    /**
     * Differs from AC.a0 only in the first byte.
     */
    public static byte[] a0 = {0b00001100, 0b00000011};

    //byte1
    public static byte a1_temp =   0b00010000;          //temp + 8

    public static byte a1_swing = 0b00000111;

    //byte 2
    public static byte a2_alwaysE = 0b00001110;

    //byte 4
    public static byte a4_fan =   0b00000010;

    public static byte a4_timeroffvalue = 0b00000000;

    //byte 5
    public static byte a5_strongflag =   0b00000000;
    public static byte a5_timeroff =   0b00000000;

    //byte6
    public static byte a6_mode =   0b00000010;

    public static byte a6_roomflag = 0;
    public static byte a6_sleepmode = 0;

    //byte7
    public static byte a7_tempsensor = 0;

    public static byte a9_timeroffflag = 0b00000000;
    public static byte a9_powerflag = 0b00000000;
    public static byte a9_heatmodeflag = 0b00000000;

    public static byte a9_clean = 0b00000000;

    public static byte a11_buttonpress = 0b00000101;


    /**
     * Returns temp + 8 as text with no range check. For example, the a1_temp default of 16 gives
     * "24", and -10 gives "-2".
     */
    public static String getTemperature(int temp) {
        return ""+(temp+8);
    }
}
