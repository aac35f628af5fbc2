/*
 * Holds one set-top box model's frame settings (customcode, header, ending, transmit) and one code
 * string per remote key, each in a private field with its own setter and, for most of them, a
 * getter. Callers fill an instance through the setters in any order and read values back through
 * the getters. No method calls another and no field depends on another, so setting one value never
 * changes a different one. Every String field stays null and transmit stays 0 until its setter
 * runs, and every setter stores null or empty text unchanged.
 */
package jalralix.polytron.com.jalralix;

/**
 * Plain holder for one set-top box model, as Database reads it: its type, jenis, customcode, header,
 * ending and transmit values and one code string per key. Nothing is checked or converted.
 */
public class SETTOPBOX {
    /**
     * type and jenis are stored exactly as passed to their setters; nothing in the class compares,
     * trims or combines them.
     */
    private String type;
    private String jenis;
    /**
     * customcode, header and ending are kept as raw text: the class never parses them, so a
     * malformed value is stored and handed back unchanged through its getter.
     */
    private String customcode;
    private String header;
    private String ending;
    /**
     * transmit is the only primitive field. An instance whose setTransmit never ran reports 0,
     * which a caller cannot tell apart from an explicit 0.
     */
    private int transmit;
    /**
     * From here on each field holds the code string of one key. A key whose setter never ran reads
     * back as null, so callers must handle null for any key a model lacks.
     */
    private String multimedia;
    private String power;
    private String volup;
    private String voldown;
    private String chup;
    private String chdown;
    private String info;
    private String menu;
    private String epg;
    private String exit;
    /**
     * navleft, navup, naventer, navdown and navright are five independent fields; nothing ties
     * them together, so each one has to be set on its own.
     */
    private String navleft;
    private String navup;
    private String naventer;
    private String navdown;
    private String navright;
    private String fav;
    private String pvr;
    private String mute;
    private String qv;
    /**
     * num1 to num9 come first and num0 last, in field order and accessor order alike; each is a
     * separate String with its own getter and setter.
     */
    private String num1;
    private String num2;
    private String num3;
    private String num4;
    private String num5;
    private String num6;
    private String num7;
    private String num8;
    private String num9;
    private String num0;
    /**
     * fb, play, ff, prev, stop, next, repeat and record are plain independent fields like the
     * rest; no ordering or pairing between them is kept.
     */
    private String fb;
    private String play;
    private String ff;
    private String prev;
    private String stop;
    private String next;
    private String repeat;
    private String record;
    private String psv;
    /**
     * red, green, yellow and blue are separate fields; setting one leaves the other three as they
     * were.
     */
    private String red;
    private String green;
    private String yellow;
    private String blue;
    private String txt;
    private String index;
    private String prlist;
    private String sleep;
    private String hold;
    private String size;
    private String mix;
    private String reveal;
    private String audio;
    private String subt;
    private String pgdn;
    private String pgup;
    private String rotate;
    private String timer;
    private String tvmode;
    private String ratio;

    /**
     * Stores the reference it is given with no check; a later call replaces it, and the last call
     * wins.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
    }

    /**
     * Returns whatever the last setCustomcode call stored, or null if none ran.
     */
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

    /**
     * Returns the ending text as it was set; no trimming or default is applied.
     */
    public String getEnding() {
        return ending;
    }

    public void setEnding(String ending) {
        this.ending = ending;
    }

    /**
     * Returns 0 when setTransmit was never called, since int fields start at 0.
     */
    public int getTransmit() {
        return transmit;
    }

    /**
     * Any int is accepted, including zero and negative values; no range is enforced here.
     */
    public void setTransmit(int transmit) {
        this.transmit = transmit;
    }

    /**
     * Returns the stored multimedia code untouched, or null if its setter never ran.
     */
    public String getMultimedia() {
        return multimedia;
    }

    public void setMultimedia(String multimedia) {
        this.multimedia = multimedia;
    }

    /**
     * Every key getter from here to getPgup follows the same rule: it returns the stored String as
     * is, or null before its setter has run.
     */
    public String getPower() {
        return power;
    }

    /**
     * Every key setter overwrites its one field and nothing else, so setting keys in a different
     * order gives the same result.
     */
    public void setPower(String power) {
        this.power = power;
    }

    public String getVolup() {
        return volup;
    }

    public void setVolup(String volup) {
        this.volup = volup;
    }

    public String getVoldown() {
        return voldown;
    }

    public void setVoldown(String voldown) {
        this.voldown = voldown;
    }

    public String getChup() {
        return chup;
    }

    public void setChup(String chup) {
        this.chup = chup;
    }

    public String getChdown() {
        return chdown;
    }

    public void setChdown(String chdown) {
        this.chdown = chdown;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getEpg() {
        return epg;
    }

    public void setEpg(String epg) {
        this.epg = epg;
    }

    public String getExit() {
        return exit;
    }

    public void setExit(String exit) {
        this.exit = exit;
    }

    public String getNavleft() {
        return navleft;
    }

    public void setNavleft(String navleft) {
        this.navleft = navleft;
    }

    public String getNavup() {
        return navup;
    }

    public void setNavup(String navup) {
        this.navup = navup;
    }

    public String getNaventer() {
        return naventer;
    }

    public void setNaventer(String naventer) {
        this.naventer = naventer;
    }

    public String getNavdown() {
        return navdown;
    }

    public void setNavdown(String navdown) {
        this.navdown = navdown;
    }

    public String getNavright() {
        return navright;
    }

    public void setNavright(String navright) {
        this.navright = navright;
    }

    public String getFav() {
        return fav;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }

    public String getPvr() {
        return pvr;
    }

    public void setPvr(String pvr) {
        this.pvr = pvr;
    }

    public String getMute() {
        return mute;
    }

    public void setMute(String mute) {
        this.mute = mute;
    }

    public String getQv() {
        return qv;
    }

    public void setQv(String qv) {
        this.qv = qv;
    }

    /**
     * Each digit getter returns only its own field; no getter falls back to another key when its
     * value is null.
     */
    public String getNum1() {
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getNum2() {
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getNum3() {
        return num3;
    }

    public void setNum3(String num3) {
        this.num3 = num3;
    }

    public String getNum4() {
        return num4;
    }

    public void setNum4(String num4) {
        this.num4 = num4;
    }

    public String getNum5() {
        return num5;
    }

    public void setNum5(String num5) {
        this.num5 = num5;
    }

    public String getNum6() {
        return num6;
    }

    public void setNum6(String num6) {
        this.num6 = num6;
    }

    public String getNum7() {
        return num7;
    }

    public void setNum7(String num7) {
        this.num7 = num7;
    }

    public String getNum8() {
        return num8;
    }

    public void setNum8(String num8) {
        this.num8 = num8;
    }

    public String getNum9() {
        return num9;
    }

    public void setNum9(String num9) {
        this.num9 = num9;
    }

    public String getNum0() {
        return num0;
    }

    public void setNum0(String num0) {
        this.num0 = num0;
    }

    public String getFb() {
        return fb;
    }

    public void setFb(String fb) {
        this.fb = fb;
    }

    public String getPlay() {
        return play;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public String getFf() {
        return ff;
    }

    public void setFf(String ff) {
        this.ff = ff;
    }

    public String getPrev() {
        return prev;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public String getStop() {
        return stop;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getPsv() {
        return psv;
    }

    public void setPsv(String psv) {
        this.psv = psv;
    }

    /**
     * The colour-key getters return their own fields independently of one another.
     */
    public String getRed() {
        return red;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public String getGreen() {
        return green;
    }

    public void setGreen(String green) {
        this.green = green;
    }

    public String getYellow() {
        return yellow;
    }

    public void setYellow(String yellow) {
        this.yellow = yellow;
    }

    public String getBlue() {
        return blue;
    }

    public void setBlue(String blue) {
        this.blue = blue;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getPrlist() {
        return prlist;
    }

    public void setPrlist(String prlist) {
        this.prlist = prlist;
    }

    public String getSleep() {
        return sleep;
    }

    public void setSleep(String sleep) {
        this.sleep = sleep;
    }

    public String getHold() {
        return hold;
    }

    public void setHold(String hold) {
        this.hold = hold;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMix() {
        return mix;
    }

    public void setMix(String mix) {
        this.mix = mix;
    }

    public String getReveal() {
        return reveal;
    }

    public void setReveal(String reveal) {
        this.reveal = reveal;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getSubt() {
        return subt;
    }

    public void setSubt(String subt) {
        this.subt = subt;
    }

    public String getPgdn() {
        return pgdn;
    }

    public void setPgdn(String pgdn) {
        this.pgdn = pgdn;
    }

    public String getPgup() {
        return pgup;
    }

    public void setPgup(String pgup) {
        this.pgup = pgup;
    }

    /**
     * setRotate, setTimer, setTvmode and setRatio store their values like the other setters, with
     * no check or conversion.
     */
    public void setRotate(String rotate) {
        this.rotate = rotate;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public void setTvmode(String tvmode) {
        this.tvmode = tvmode;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
