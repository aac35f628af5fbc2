/*
 * Holds one active speaker model's frame settings (customcode, header, ending, transmit) and one
 * code string per key, each in a private field reached through its own setter and, for most of
 * them, a getter. Instances are filled through the setters in any order and read back through the
 * getters. No method calls another and no field derives from another, so each value changes only
 * through its own setter. String fields stay null and transmit stays 0 until set, and every setter
 * stores null or empty text unchanged.
 */
package jalralix.polytron.com.jalralix;

/**
 * Plain holder for one active speaker model, as Database reads it: its type, jenis, customcode, header,
 * ending and transmit values and one code string per key. Nothing is checked or converted.
 */
public class SPEAKERAKTIF {
    /**
     * type and jenis are stored exactly as given; nothing here compares, trims or combines them.
     */
    private String type;
    private String jenis;
    /**
     * customcode, header and ending stay as raw text: no parsing happens in this class, so a
     * malformed value is stored and returned unchanged.
     */
    private String customcode;
    private String header;
    private String ending;
    /**
     * transmit is the only primitive field; an instance whose setter never ran reports 0, which a
     * caller cannot tell from an explicit 0.
     */
    private int transmit;
    /**
     * Each field from here on holds one key's code string and reads back as null until its setter
     * runs.
     */
    private String mute;
    private String power;
    private String volup;
    private String voldown;
    private String play;
    private String stop;
    private String ff;
    private String bf;
    private String next;
    private String prev;
    private String menu;
    /**
     * left, up, enter, down and right are independent fields; each must be set on its own.
     */
    private String left;
    private String up;
    private String enter;
    private String down;
    private String right;
    /**
     * num1 to num9 come first and num0 last; each digit has its own field and accessors.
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
    private String sleep;
    private String title;
    private String prog;
    private String setup;
    private String egoto;
    private String repeat;
    private String ab;
    private String timer;
    private String mode;
    private String sndmenu;
    private String record;
    private String bluetooth;
    private String eq;
    private String linein;
    private String fm;
    private String gadgetin;
    /**
     * play_1 is a field of its own, separate from play: setting one leaves the other unchanged.
     */
    private String play_1;
    private String pause;

    /**
     * Stores the reference as given and replaces any earlier value; the last call wins.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
    }

    /**
     * Returns the value from the last setCustomcode call, or null if none ran.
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
     * Accepts any int, zero and negative values included; no range is enforced.
     */
    public void setTransmit(int transmit) {
        this.transmit = transmit;
    }

    /**
     * Each key getter from here to getPause returns its stored String untouched, or null before
     * its setter has run.
     */
    public String getMute() {
        return mute;
    }

    /**
     * Each key setter overwrites only its own field, so the order in which keys are set does not
     * change the result.
     */
    public void setMute(String mute) {
        this.mute = mute;
    }

    public String getPower() {
        return power;
    }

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

    public void setPlay(String play) {
        this.play = play;
    }

    public String getStop() {
        return stop;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public String getFf() {
        return ff;
    }

    public void setFf(String ff) {
        this.ff = ff;
    }

    public String getBf() {
        return bf;
    }

    public void setBf(String bf) {
        this.bf = bf;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getPrev() {
        return prev;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getUp() {
        return up;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public String getEnter() {
        return enter;
    }

    public void setEnter(String enter) {
        this.enter = enter;
    }

    public String getDown() {
        return down;
    }

    public void setDown(String down) {
        this.down = down;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    /**
     * The digit getters return only their own fields; none falls back to another key when its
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

    public String getSleep() {
        return sleep;
    }

    public void setSleep(String sleep) {
        this.sleep = sleep;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProg() {
        return prog;
    }

    public void setProg(String prog) {
        this.prog = prog;
    }

    public String getSetup() {
        return setup;
    }

    public void setSetup(String setup) {
        this.setup = setup;
    }

    public String getEgoto() {
        return egoto;
    }

    public void setEgoto(String egoto) {
        this.egoto = egoto;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getAb() {
        return ab;
    }

    public void setAb(String ab) {
        this.ab = ab;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getSndmenu() {
        return sndmenu;
    }

    public void setSndmenu(String sndmenu) {
        this.sndmenu = sndmenu;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(String bluetooth) {
        this.bluetooth = bluetooth;
    }

    public String getEq() {
        return eq;
    }

    public void setEq(String eq) {
        this.eq = eq;
    }

    public String getLinein() {
        return linein;
    }

    public void setLinein(String linein) {
        this.linein = linein;
    }

    public String getFm() {
        return fm;
    }

    public void setFm(String fm) {
        this.fm = fm;
    }

    public String getGadgetin() {
        return gadgetin;
    }

    public void setGadgetin(String gadgetin) {
        this.gadgetin = gadgetin;
    }

    /**
     * Returns only play_1's own value; a value stored by setPlay is not seen here.
     */
    public String getPlay_1() {
        return play_1;
    }

    public void setPlay_1(String play_1) {
        this.play_1 = play_1;
    }

    public String getPause() {
        return pause;
    }

    public void setPause(String pause) {
        this.pause = pause;
    }
}
