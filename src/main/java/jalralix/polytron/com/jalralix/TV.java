/*
 * Holds one set of string values named after remote keys (Mute, Power, Volup, digits, navigation,
 * colour keys and others), plus the strings type, jenis, customcode, header and ending and the int
 * transmit. Every field is private and has its own getter/setter pair. No method checks, converts
 * or combines values: a setter stores the reference it is given, and the matching getter returns
 * that same reference. Until their setters run, the String fields read null and transmit reads 0,
 * so code that fills an instance must set every field it will later read.
 */
package jalralix.polytron.com.jalralix;

public class TV {
     /**
      * Capitalised fields such as Mute differ from their setter parameters only in case. Java
      * treats Mute and mute as separate names, so a plain assignment like Mute = mute writes the
      * field without needing this.
      */
     private String Mute;
     private String Power;
     private String Input;
     private String Volup;
     private String Voldown;
     private String Chup;
     private String Chdown;
     private String Menu;
     private String Back;
     private String Navleft;
     private String Navup;
     private String Naventer;
     private String Navdown;
     private String Navright;
     private String Fav;
     private String Swap;
     private String Num1;
     private String Num2;
     private String Num3;
     private String Num4;
     private String Num5;
     /**
      * num6 is the only digit field spelled in lower case, so its parameter has exactly the same
      * name. The setter must write this.num6, because a bare num6 = num6 would assign the
      * parameter to itself and leave the field null.
      */
     private String num6;
     private String Num7;
     private String Num8;
     private String Num9;
     private String Num0;
     private String Fb;
    private String Play;
    private String Ff;
    private String Prev;
    private String Stop;
    private String Next;
    private String Repeat;
    private String Record;
    private String Psv;
    private String Red;
    private String Green;
    private String Yellow;
    private String Blue;
    private String Pic;
    private String Sound;
    private String Surr;
    private String Ana;
    private String Still;
    private String Main;
    private String Pip;
    private String Psource;
    private String Msi;
    private String Lang;
    private String Subw;
    /**
     * Like num6, the lower-case fields from here down share their setter parameter's name and rely
     * on this. in their setters to reach the field.
     */
    private String ezcast;
    private String Efec;
    private String zoom;
    private String info;
    private String type;
    private String jenis;
    private String customcode;
    private String header;
    private String ending;
    /**
     * The only non-String field. As a primitive int it reads 0 when never set, where the Strings
     * read null, so a 0 from getTransmit cannot be told apart from an explicit setTransmit(0).
     */
    private int  transmit;

    /**
     * Returns exactly what the last setEzcast stored, or null if it was never called.
     */
    public String getEzcast() {
        return ezcast;
    }

    /**
     * Stores the reference as given, with no trimming or null check; a later call overwrites it.
     */
    public void setEzcast(String ezcast) {
        this.ezcast = ezcast;
    }

    public String getZoom() {
        return zoom;
    }

    public void setZoom(String zoom) {
        this.zoom = zoom;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJenis() {
        return jenis;
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
    }

    public String getCustomcode() {
        return customcode;
    }

    public void setCustomcode(String customcode) {
        this.customcode = customcode;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getEnding() {
        return ending;
    }

    public void setEnding(String ending) {
        this.ending = ending;
    }

    /**
     * Cannot return null, unlike every String getter here; it returns 0 until a value is set.
     */
    public int getTransmit()
    {
        return transmit;
    }
    public void setTransmit(int transmit) {
        this.transmit = transmit;
    }

    /**
     * Returns the stored reference itself. String is immutable, so a caller cannot alter the held
     * value through it.
     */
    public String getMute() {
        return Mute;
    }

    /**
     * Accepts null, which clears the value back to its initial state.
     */
    public void setMute(String mute) {
        Mute = mute;
    }

    public String getPower() {
        return Power;
    }

    public void setPower(String power) {
        Power = power;
    }

    public String getInput() {
        return Input;
    }

    public void setInput(String input) {
        Input = input;
    }

    public String getVolup() {
        return Volup;
    }

    public void setVolup(String volup) {
        Volup = volup;
    }

    public String getVoldown() {
        return Voldown;
    }

    public void setVoldown(String voldown) {
        Voldown = voldown;
    }

    public String getChup() {
        return Chup;
    }

    public void setChup(String chup) {
        Chup = chup;
    }

    public String getChdown() {
        return Chdown;
    }

    public void setChdown(String chdown) {
        Chdown = chdown;
    }

    public String getMenu() {
        return Menu;
    }

    public void setMenu(String menu) {
        Menu = menu;
    }

    public String getBack() {
        return Back;
    }

    public void setBack(String back) {
        Back = back;
    }

    public String getNavleft() {
        return Navleft;
    }

    public void setNavleft(String navleft) {
        Navleft = navleft;
    }

    public String getNavup() {
        return Navup;
    }

    public void setNavup(String navup) {
        Navup = navup;
    }

    public String getNaventer() {
        return Naventer;
    }

    public void setNaventer(String naventer) {
        Naventer = naventer;
    }

    public String getNavdown() {
        return Navdown;
    }

    public void setNavdown(String navdown) {
        Navdown = navdown;
    }

    public String getNavright() {
        return Navright;
    }

    public void setNavright(String navright) {
        Navright = navright;
    }

    public String getFav() {
        return Fav;
    }

    public void setFav(String fav) {
        Fav = fav;
    }

    public String getSwap() {
        return Swap;
    }

    public void setSwap(String swap) {
        Swap = swap;
    }

    public String getNum1() {
        return Num1;
    }

    public void setNum1(String num1) {
        Num1 = num1;
    }

    public String getNum2() {
        return Num2;
    }

    public void setNum2(String num2) {
        Num2 = num2;
    }

    public String getNum3() {
        return Num3;
    }

    public void setNum3(String num3) {
        Num3 = num3;
    }

    public String getNum4() {
        return Num4;
    }

    public void setNum4(String num4) {
        Num4 = num4;
    }

    public String getNum5() {
        return Num5;
    }

    public void setNum5(String num5) {
        Num5 = num5;
    }

    /**
     * Reads the lower-case num6 field even though the accessor is named like Num5 and Num7, so
     * renaming the field must also update this getter and the setter.
     */
    public String getNum6() {
        return num6;
    }

    public void setNum6(String num6) {
        this.num6 = num6;
    }

    public String getNum7() {
        return Num7;
    }

    public void setNum7(String num7) {
        Num7 = num7;
    }

    public String getNum8() {
        return Num8;
    }

    public void setNum8(String num8) {
        Num8 = num8;
    }

    public String getNum9() {
        return Num9;
    }

    public void setNum9(String num9) {
        Num9 = num9;
    }

    public String getNum0() {
        return Num0;
    }

    public void setNum0(String num0) {
        Num0 = num0;
    }

    public String getFb() {
        return Fb;
    }

    public void setFb(String fb) {
        Fb = fb;
    }

    public String getPlay() {
        return Play;
    }

    public void setPlay(String play) {
        Play = play;
    }

    public String getFf() {
        return Ff;
    }

    public void setFf(String ff) {
        Ff = ff;
    }

    public String getPrev() {
        return Prev;
    }

    public void setPrev(String prev) {
        Prev = prev;
    }

    public String getStop() {
        return Stop;
    }

    public void setStop(String stop) {
        Stop = stop;
    }

    public String getNext() {
        return Next;
    }

    public void setNext(String next) {
        Next = next;
    }

    public String getRepeat() {
        return Repeat;
    }

    public void setRepeat(String repeat) {
        Repeat = repeat;
    }

    public String getRecord() {
        return Record;
    }

    public void setRecord(String record) {
        Record = record;
    }

    public String getPsv() {
        return Psv;
    }

    public void setPsv(String psv) {
        Psv = psv;
    }

    public String getRed() {
        return Red;
    }

    public void setRed(String red) {
        Red = red;
    }

    public String getGreen() {
        return Green;
    }

    public void setGreen(String green) {
        Green = green;
    }

    public String getYellow() {
        return Yellow;
    }

    public void setYellow(String yellow) {
        Yellow = yellow;
    }

    public String getBlue() {
        return Blue;
    }

    public void setBlue(String blue) {
        Blue = blue;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public String getSound() {
        return Sound;
    }

    public void setSound(String sound) {
        Sound = sound;
    }

    public String getSurr() {
        return Surr;
    }

    public void setSurr(String surr) {
        Surr = surr;
    }

    public String getAna() {
        return Ana;
    }

    public void setAna(String ana) {
        Ana = ana;
    }

    public String getStill() {
        return Still;
    }

    public void setStill(String still) {
        Still = still;
    }

    public String getMain() {
        return Main;
    }

    public void setMain(String main) {
        Main = main;
    }

    public String getPip() {
        return Pip;
    }

    public void setPip(String pip) {
        Pip = pip;
    }

    public String getPsource() {
        return Psource;
    }

    public void setPsource(String psource) {
        Psource = psource;
    }

    public String getMsi() {
        return Msi;
    }

    public void setMsi(String msi) {
        Msi = msi;
    }

    public String getLang() {
        return Lang;
    }

    public void setLang(String lang) {
        Lang = lang;
    }

    public String getSubw() {
        return Subw;
    }

    public void setSubw(String subw) {
        Subw = subw;
    }

    /**
     * Efec's accessors come after the others even though the field is declared between ezcast and
     * zoom; declaration order has no effect on behaviour here.
     */
    public String getEfec() {
        return Efec;
    }

    public void setEfec(String efec) {
        Efec = efec;
    }
}
