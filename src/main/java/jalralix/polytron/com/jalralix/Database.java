/*
 * Keeps a local SQLite database of per-model button code tables for TVs, five kinds of audio
 * device and set-top boxes, and converts stored hex codes into binary and pulse-pair text.
 * Constructing the helper opens the database, which lets SQLiteOpenHelper create or rebuild the
 * three tables; then one check method per device group seeds a fixed list of models when that
 * group has no rows. Each insert method writes one row per model: shared timing fields (header,
 * ending, transmit), a group-specific customcode, and one hex string per button. The getAll
 * methods read one model's row back into a model object by column name, and getTable lists the
 * model names of a group. Schema column names, ContentValues keys and getColumnIndex names must
 * stay identical across these methods, because a mismatch only shows up when the database is
 * opened or a row is read.
 */
package jalralix.polytron.com.jalralix;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

/**
 * Subclass of SQLiteOpenHelper, so the schema is built or rebuilt lazily by the first
 * getReadableDatabase or getWritableDatabase call; here that call happens in the constructor,
 * through the first check method.
 */
public class Database extends SQLiteOpenHelper {
    private Context mcon;
    /**
     * File name given to SQLiteOpenHelper; changing it points the helper at a new file, which is
     * created empty and then seeded by the constructor's checks.
     */
    private static final String DB_NAME = "remotepolytron";
    /**
     * Log tag shared by the read methods; all of their messages are written at error level.
     */
    private static final String TAG = "DBAdapter";
    /**
     * The three drop statements run only from onUpgrade, each followed there by the matching
     * create statement.
     */
    private static final String DROP_TB_TV = "DROP TABLE TV";
    private static final String DROP_TB_AUDIO = "DROP TABLE AUDIO";
    private static final String DROP_TB_SETTOPBOX = "DROP TABLE SETTOPBOX";
    /**
     * Schema version handed to SQLiteOpenHelper. Raising it makes the next open call onUpgrade,
     * which empties and recreates every table, after which the constructor's checks see empty
     * groups and reseed the defaults. A stored version higher than this value is rejected by
     * SQLiteOpenHelper's default onDowngrade.
     */
    private static final int DB_VER = 3;


    /**
     * One row per TV model, with type as primary key, so a second insert with the same type is
     * refused instead of duplicated. The protocol fields (jenis, customcode, header, ending,
     * transmit) come first and every other column holds one button's hex code as text; these names
     * must match the keys in insertTv and the lookups in getAllTV.
     */
    private static final String TB_TV = "CREATE TABLE TV (type text primary key, jenis text, customcode text, header text, ending text, transmit int, mute text, power text, input text, volup text, voldown text, chup text, chdown text, menu text, back text," +
                                        "ezcast text, zoom text, info text, navup text, navleft text, navcenter text, navdown text, navright text, fav text, swap text," +
                                        "num1 text, num2 text, num3 text, num4 text, num5 text, num6 text, num7 text, num8 text, num9 text, num0 text," +
                                        "fb text, playpause text, ff text, prev text, stop text, next text, repeat text, record text, psv text," +
                                        "red text, green text, yellow text, blue text, pic text, sound text, surr text, ana text," +
                                        "still text, main text, pip text, psource text," +
                                        "msi text, lang text, subw text, efec text)";

    /**
     * Shared by five audio groups that are told apart only by jenis: HOMETHEATRE, COMPO, DVD,
     * NANOHIFI and SPEAKERAKTIF. type has no key constraint, so the same name, such as UNIVERSAL,
     * exists once per group and every reader must filter on jenis as well as type. Columns that a
     * group's insert method does not set stay NULL in that group's rows.
     */
    private static final String TB_AUDIO = "CREATE TABLE AUDIO (type text, jenis text, customcode text, header text, ending text, transmit int," +
                                            "mute text, power text, eject text, volup text, voldown text, next text, prev text, play text, stop text, bf text, ff text, funct text," +
                                            "menu text, left text, up text, enter text, down text, right text, num1 text, num2 text, num3 text, num4 text, num5 text, num6 text, num7 text, num8 text, num9 text, num0 text," +
                                            "multimedia text, osd text, sleep text, title text, subtitle text, audio text, pn text, prog text, addclear text, setup text," +
                                            "bluetooth text, micup text, micdown text, sound text, karaoke text, zoom text, clock text, ereturn text, egoto text, browser text, repeat text, ab text, slow text," +
                                            "step text, red text, green text, yellow text, blue text, mode text, record text, sndmenu text, linein text, fm text, gadgetin text, eq text, play_1 text, pause text)";

    /**
     * Same idea as the TV table: type is the primary key, seeded rows all carry jenis SETTOPBOX,
     * and each remaining text column stores one button's hex code.
     */
    private static final String TB_SETTOPBOX = "CREATE TABLE SETTOPBOX(type text primary key, jenis text, customcode text, header text, ending text, transmit int," +
                                                "multimedia text, power text, volup text, voldown text, chup text, chdown text, info text, menu text, epg text, exit text, navleft text, navup text, naventer text, navdown text, navright text, fav text, pvr text, mute text, qv text," +
                                                "num1 text, num2 text, num3 text, num4 text, num5 text, num6 text, num7 text, num8 text, num9 text, num0 text," +
                                                "fb text, play text, ff text, prev text, stop text, next text, repeat text, record text, psv text, red text, green text, yellow text, blue text," +
                                                "txt text, setindex text, prlist text, sleep text, hold text, size text, mix text, reveal text, audio text, subt text, pgdn text, pgup text," +
                                                "rotate text, timer text, tvmode text, ratio text)";




    /**
     * Every construction runs all seven checks, so each new instance costs seven count queries;
     * seeding itself only happens for groups that are empty, such as on first install or right
     * after onUpgrade.
     */
    public Database(Context context) {
        super(context, DB_NAME, null, DB_VER);
        mcon = context;
        // Must come before any read: this first check opens the database, which runs onCreate or
        // onUpgrade before its count query, so the later checks always find the tables present.
        cekInsertTv();
        cekInsertHomeT();
        cekInsertCompo();
        cekInsertDVD();
        cekInsertNano();
        cekInsertSpeakerAktif();
        cekInsertSettopbox();
    }

    /**
     * SQLiteOpenHelper calls this only when the database has no schema yet; it builds the three
     * empty tables, and the rows are added afterwards by the constructor's checks, not here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(TB_TV);
        db.execSQL(TB_AUDIO);
        db.execSQL(TB_SETTOPBOX);
    }

    /**
     * Rebuild-on-upgrade: every row is discarded, including any added outside the seed lists, and
     * the empty tables are refilled with the default models by the constructor's checks after the
     * open completes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls onUpgrade only when the stored version is lower than the
        // requested one, so this condition holds on each call it receives; it also keeps the
        // rebuild from running for an equal or lower version.
        if(newVersion>oldVersion){
            // Tables are dropped before being created again because the create statements have no
            // IF NOT EXISTS and would fail while the old table is still present.
            db.execSQL(DROP_TB_TV);
            db.execSQL(DROP_TB_AUDIO);
            db.execSQL(DROP_TB_SETTOPBOX);
            // Recreated in the same order as onCreate, so a fresh install and an upgraded install
            // end with the same three empty tables.
            db.execSQL(TB_TV);
            db.execSQL(TB_AUDIO);
            db.execSQL(TB_SETTOPBOX);
        }
    }

    /**
     * Counts the whole TV table rather than one jenis, since every seeded TV row carries jenis TV;
     * the five models are inserted only when the count is zero, so later launches do not add them
     * again.
     */
    public void cekInsertTv(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("SELECT * FROM TV",new String[] {});
        // getCount makes the query run; the branch is taken only when no row exists, for example
        // on first launch or straight after onUpgrade emptied the table.
        if(res.getCount()<=0) {
            insertTv("UNIVERSAL");
            insertTv("PLD32T100");
            insertTv("PLD32T710");
            insertTv("PLD32T711");
            insertTv("PLD24T810");
        }
        // The cursor is closed on both paths once the count has been read; nothing else is taken
        // from it.
        res.close();
    }

    /**
     * Filters on jenis because AUDIO holds several groups: a table that already has compo or DVD
     * rows must still get its home theatre models. Six models, UNIVERSAL among them, are inserted
     * when none exist.
     */
    public void cekInsertHomeT(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("SELECT * FROM AUDIO WHERE jenis=?",new String[] {"HOMETHEATRE"});
        if(res.getCount()<=0) {
            insertHomeT("UNIVERSAL");
            insertHomeT("PHT 720 SU");
            insertHomeT("PHT 500 SRU");
            insertHomeT("PHT 175 LU");
            insertHomeT("PHT 728 SU");
            insertHomeT("PHT 925 LU");
        }
        res.close();
    }

    /**
     * Same check-then-seed pattern for the COMPO group, with four models; it runs independently of
     * the other AUDIO groups, so each group is seeded on its own first empty check.
     */
    public void cekInsertCompo(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("SELECT * FROM AUDIO WHERE jenis=?",new String[] {"COMPO"});
        if(res.getCount()<=0) {
            insertCompo("UNIVERSAL");
            insertCompo("SXL 28015");
            insertCompo("FX 952");
            insertCompo("XL 9200");
        }
        res.close();
    }

    /**
     * Seeds seven DVD models when the DVD group is empty. Each insert call asks for the writable
     * database again; SQLiteOpenHelper keeps its open connection and hands back the same one.
     */
    public void cekInsertDVD(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("SELECT * FROM AUDIO WHERE jenis=?",new String[] {"DVD"});
        if(res.getCount()<=0) {
            insertDvd("UNIVERSAL");
            insertDvd("DVD 2165");
            insertDvd("DVD 2291 HD");
            insertDvd("DVD 2191");
            insertDvd("DVD 2192");
            insertDvd("DTIB 2567");
            insertDvd("DTIB 2367");
        }
        res.close();
    }

    /**
     * Seeds six NANOHIFI models when that group has no rows; the check and the inserts use the
     * same jenis text, so a change to one must be mirrored in the other.
     */
    public void cekInsertNano(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("SELECT * FROM AUDIO WHERE jenis=?",new String[] {"NANOHIFI"});
        if(res.getCount()<=0) {
            insertNano("UNIVERSAL");
            insertNano("PNH 2101");
            insertNano("PNH 1001");
            insertNano("PNH 2201");
            insertNano("EPNH 2100");
            insertNano("PPNH 2100");
        }
        res.close();
    }

    /**
     * Seeds four SPEAKERAKTIF models on an empty result; the literal used in this query must equal
     * the jenis value written by insertSpeakerAktif, or the check would never see its own rows and
     * would reseed on each construction.
     */
    public void cekInsertSpeakerAktif(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("SELECT * FROM AUDIO WHERE jenis=?",new String[] {"SPEAKERAKTIF"});
        if(res.getCount()<=0) {
            insertSpeakerAktif("UNIVERSAL");
            insertSpeakerAktif("PAS 79 BUS");
            insertSpeakerAktif("PAS 58 BM");
            insertSpeakerAktif("PAS 78 BU");
        }
        res.close();
    }

    /**
     * Like the TV check, counts the whole SETTOPBOX table, because that table holds only set-top
     * box rows; three models are inserted when it is empty.
     */
    public void cekInsertSettopbox(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("SELECT * FROM SETTOPBOX ",new String[] {});
        if(res.getCount()<=0) {
            insertSetTopBox("UNIVERSAL");
            insertSetTopBox("PDV 500T2");
            insertSetTopBox("PDV 500T2A");
        }
        res.close();
    }

    /**
     * Turns an array of number strings into ints of the same length, trimming each entry first so
     * the leading spaces that convertHextosinyal puts before every number do not break parsing.
     * Example: {" 562", " 1687"} gives {562, 1687}. An empty, blank or non-numeric entry throws
     * NumberFormatException, and a null array or null entry throws NullPointerException.
     */
    public int[] convertarray(String[] data){
        int[] pattern = new int[data.length];
        // The enhanced for loop supplies no index, so i tracks the write position; it ends equal
        // to data.length.
        int i=0;
        for (String s : data) {
            pattern[i++] =Integer.parseInt(s.trim());
        }

        return pattern;
    }

    /**
     * Walks the bit string from its last character to its first, so the least significant bit
     * comes out first. Example: "01011100" is read as 0,0,1,1,1,0,1,0 and gives " 562, 562, 562,
     * 562, 562, 1687, 562, 1687, 562, 1687, 562, 562, 562, 1687, 562, 562,". Every character adds
     * a trailing comma, so the result always ends with one; any character other than 0 or 1 adds
     * only that comma, and an empty input returns an empty string.
     */
    public String convertHextosinyal(String biner){
        //konversi data string biner (dibaca dari karakter terakhir) ke format sinyal: 0 => (562,562), 1 => (562,1687)
        String patt="";
        // biner.length()-(i+1) maps i=0 to the last index; for an 8-character string the
        // characters are read at indexes 7, 6, down to 0.
        for(int i=0;i<biner.length();i++){
            if(biner.charAt(biner.length()-(i+1))=='0'){
                // Each pair starts with a space and uses ", " inside it, which is why convertarray
                // trims every entry before parsing.
                patt=patt+" 562"+", "+"562";
            }else if(biner.charAt(biner.length()-(i+1))=='1') {
                patt = patt + " 562"+", "+"1687";
            }
            // Appended after every character, matched or not, so consecutive pairs stay
            // comma-separated and any text appended after the result continues the same list.
            patt=patt+",";
        }
        return patt;
    }
    /**
     * Parses the text as base-16, takes the binary digits of that int and left-pads them with
     * zeros to at least 8 characters. Example: "5C" is 92, whose binary "1011100" has 7 digits, so
     * one zero is added to give "01011100"; "B" and "0B" both become "00001011", so seeded codes
     * with or without a leading zero give the same bits. Values above FF yield more than 8 digits
     * with no padding, and empty or non-hex text throws NumberFormatException.
     */
    public String convertHextobiner(String hex){
        String data=Integer.toBinaryString(Integer.parseInt(hex,16));
        String nol="";
        // data is never reassigned, so the bound 8-data.length() stays fixed and exactly that many
        // zeros are added; when it is zero or negative the loop does not run.
        for(int i=0;i<8-data.length();i++){
            nol=nol+"0";
        }
        return nol+data;
    }
    /**
     * Flips each 0 to 1 and each 1 to 0, keeping the order; any other character is dropped, so the
     * result can be shorter than the input. Example: "01011100" becomes "10100011"; applied to
     * convertHextobiner output for a code up to FF it gives that code's 8-bit complement.
     */
    public String inverseBiner(String biner){
        String data="";
        for(int i=0;i<biner.length();i++){
            if(biner.charAt(i)=='0'){
                data+="1";
            }else if(biner.charAt(i)=='1'){
                data+="0";
            }
        }
        return data;
    }


    /**
     * Writes one AUDIO row for an active-speaker model; all rows of this group get identical codes
     * and differ only in type. Codes are stored as unpadded hex text, such as "B" or "4E", and
     * reach binary form only through convertHextobiner, which pads them to 8 digits.
     */
    public void insertSpeakerAktif(String type){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("type", type);
        cv.put("jenis", "SPEAKERAKTIF");
        // customcode varies by group: 91 for speaker, nano, compo and home theatre rows, 81 for
        // DVD, 80 for TV and 83 for set-top box.
        cv.put("customcode", "91");
        // The header text ends with ", " and the ending text has no trailing separator; the same
        // header, ending and transmit values are written by each of the seven insert methods.
        cv.put("header", "9000, 4500, ");
        cv.put("ending", "562, 40500");
        // transmit is the one value stored as a number; the schema declares it int and every
        // getAll method reads it with getInt.
        cv.put("transmit", 38000);
        cv.put("mute", "15");
        cv.put("power", "17");
        cv.put("volup", "50");
        cv.put("voldown", "51");
        cv.put("play", "13");
        cv.put("stop", "12");
        cv.put("bf", "19");
        cv.put("ff", "18");
        cv.put("next", "1A");
        cv.put("prev", "1B");
        // bluetooth, linein, fm, gadgetin and eq are set only by this insert method;
        // getAllSpeakerAktif reads all five back.
        cv.put("bluetooth", "58");
        cv.put("menu", "B");
        cv.put("left", "F");
        cv.put("up", "C");
        cv.put("enter", "14");
        cv.put("down", "D");
        cv.put("right", "E");
        cv.put("num1", "1");
        cv.put("num2", "2");
        cv.put("num3", "3");
        cv.put("num4", "4");
        cv.put("num5", "5");
        cv.put("num6", "6");
        cv.put("num7", "7");
        cv.put("num8", "8");
        cv.put("num9", "9");
        cv.put("num0", "0");
        cv.put("sleep", "16");
        cv.put("title", "43");
        cv.put("subtitle", "45");
        cv.put("audio", "47");
        cv.put("pn", "4E");
        cv.put("prog", "11");
        cv.put("addclear", "57");
        cv.put("setup", "4C");
        cv.put("sound", "53");
        cv.put("sndmenu", "52");
        cv.put("zoom", "4B");
        cv.put("clock", "4D");
        cv.put("ereturn", "10");
        cv.put("egoto", "1D");
        cv.put("repeat", "1E");
        cv.put("ab", "1F");
        cv.put("mode", "55");
        cv.put("record", "5F");
        cv.put("linein", "5A");
        cv.put("fm", "5C");
        cv.put("gadgetin", "5B");
        cv.put("eq", "31");
        cv.put("play_1", "32");
        cv.put("pause", "44");
        // SQLiteDatabase.insert reports a failed write by returning -1 instead of throwing; this
        // method discards that result.
        db.insert("AUDIO", null, cv);
    }

    /**
     * Writes one NANOHIFI row; it sets no next, prev, eject, funct, multimedia or osd columns, so
     * those stay NULL in nano rows, and getAllNano does not read them.
     */
    public void insertNano(String type) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("type", type);
        cv.put("jenis", "NANOHIFI");
        cv.put("customcode", "91");
        cv.put("header", "9000, 4500, ");
        cv.put("ending", "562, 40500");
        cv.put("transmit", 38000);
        cv.put("mute", "15");
        cv.put("power", "17");
        cv.put("volup", "50");
        cv.put("voldown", "51");
        cv.put("play", "13");
        cv.put("stop", "12");
        // bf and ff for this group are stored as 1B and 1A; in the other AUDIO groups those two
        // codes sit under prev and next.
        cv.put("bf", "1B");
        cv.put("ff", "1A");
        cv.put("menu", "B");
        cv.put("left", "F");
        cv.put("up", "C");
        cv.put("enter", "14");
        cv.put("down", "D");
        cv.put("right", "E");
        cv.put("num1", "1");
        cv.put("num2", "2");
        cv.put("num3", "3");
        cv.put("num4", "4");
        cv.put("num5", "5");
        cv.put("num6", "6");
        cv.put("num7", "7");
        cv.put("num8", "8");
        cv.put("num9", "9");
        cv.put("num0", "0");
        cv.put("sleep", "16");
        cv.put("title", "43");
        cv.put("subtitle", "45");
        cv.put("audio", "47");
        cv.put("pn", "4E");
        cv.put("prog", "11");
        cv.put("addclear", "57");
        cv.put("setup", "4C");
        cv.put("sound", "53");
        cv.put("sndmenu", "52");
        cv.put("zoom", "4B");
        cv.put("clock", "4D");
        cv.put("ereturn", "10");
        cv.put("egoto", "1D");
        cv.put("repeat", "1E");
        cv.put("ab", "1F");
        cv.put("mode", "55");
        cv.put("record", "5F");
        db.insert("AUDIO", null, cv);
    }

    /**
     * Writes one DVD row with customcode 81. It sets every key that insertCompo sets, plus play_1,
     * pause, micup and micdown, all of which getAllDVD reads back.
     */
    public void insertDvd(String type) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("type", type);
        cv.put("jenis", "DVD");
        cv.put("customcode", "81");
        cv.put("header", "9000, 4500, ");
        cv.put("ending", "562, 40500");
        cv.put("transmit", 38000);
        cv.put("mute", "15");
        cv.put("power", "17");
        cv.put("eject", "41");
        cv.put("volup", "50");
        cv.put("voldown", "51");
        cv.put("next", "1A");
        cv.put("prev", "1B");
        cv.put("play", "13");
        cv.put("stop", "12");
        cv.put("bf", "19");
        cv.put("ff", "18");
        // funct is stored with a leading zero as 0A; convertHextobiner turns it and a bare A into
        // the same "00001010".
        cv.put("funct", "0A");
        cv.put("menu", "B");
        cv.put("left", "F");
        cv.put("up", "C");
        cv.put("enter", "14");
        cv.put("down", "D");
        cv.put("right", "E");
        cv.put("num1", "1");
        cv.put("num2", "2");
        cv.put("num3", "3");
        cv.put("num4", "4");
        cv.put("num5", "5");
        cv.put("num6", "6");
        cv.put("num7", "7");
        cv.put("num8", "8");
        cv.put("num9", "9");
        cv.put("num0", "0");
        cv.put("multimedia", "55");
        cv.put("osd", "4A");
        cv.put("sleep", "16");
        cv.put("title", "43");
        cv.put("subtitle", "45");
        cv.put("audio", "47");
        cv.put("pn", "4E");
        cv.put("prog", "11");
        cv.put("addclear", "57");
        cv.put("setup", "4C");
        cv.put("sound", "53");
        cv.put("karaoke", "52");
        cv.put("zoom", "4B");
        cv.put("clock", "4D");
        cv.put("ereturn", "10");
        cv.put("egoto", "1D");
        cv.put("browser", "4F");
        cv.put("repeat", "1E");
        cv.put("ab", "1F");
        cv.put("slow", "1C");
        cv.put("step", "46");
        cv.put("red", "59");
        cv.put("green", "42");
        cv.put("yellow", "40");
        cv.put("blue", "58");
        cv.put("play_1", "32");
        cv.put("pause", "44");
        cv.put("micup", "36");
        cv.put("micdown", "37");
        db.insert("AUDIO", null, cv);
    }

    /**
     * Writes one COMPO row; its codes match insertHomeT key for key except menu, stored here as
     * "B" and there as "0B", which convertHextobiner maps to the same "00001011".
     */
    public void insertCompo(String type) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("type", type);
        cv.put("jenis", "COMPO");
        cv.put("customcode", "91");
        cv.put("header", "9000, 4500, ");
        cv.put("ending", "562, 40500");
        cv.put("transmit", 38000);
        cv.put("mute", "15");
        cv.put("power", "17");
        cv.put("eject", "41");
        cv.put("volup", "50");
        cv.put("voldown", "51");
        cv.put("play", "13");
        cv.put("stop", "12");
        cv.put("next", "1A");
        cv.put("prev", "1B");
        cv.put("bf", "19");
        cv.put("ff", "18");
        cv.put("funct", "0A");
        cv.put("menu", "B");
        cv.put("left", "F");
        cv.put("up", "C");
        cv.put("enter", "14");
        cv.put("down", "D");
        cv.put("right", "E");
        cv.put("num1", "1");
        cv.put("num2", "2");
        cv.put("num3", "3");
        cv.put("num4", "4");
        cv.put("num5", "5");
        cv.put("num6", "6");
        cv.put("num7", "7");
        cv.put("num8", "8");
        cv.put("num9", "9");
        cv.put("num0", "0");
        cv.put("multimedia", "55");
        cv.put("osd", "4A");
        cv.put("sleep", "16");
        cv.put("title", "43");
        cv.put("subtitle", "45");
        cv.put("audio", "47");
        cv.put("pn", "4E");
        cv.put("prog", "11");
        cv.put("addclear", "57");
        cv.put("setup", "4C");
        cv.put("sound", "53");
        cv.put("karaoke", "52");
        cv.put("zoom", "4B");
        cv.put("clock", "4D");
        cv.put("ereturn", "10");
        cv.put("egoto", "1D");
        cv.put("browser", "4F");
        cv.put("repeat", "1E");
        cv.put("ab", "1F");
        cv.put("slow", "1C");
        cv.put("step", "46");
        cv.put("red", "59");
        cv.put("green", "42");
        cv.put("yellow", "40");
        cv.put("blue", "58");
        db.insert("AUDIO", null, cv);
    }

    /**
     * Writes one HOMETHEATRE row; jenis is put before type here, which has no effect since
     * ContentValues is keyed by column name, not position.
     */
    public void insertHomeT(String type) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("jenis", "HOMETHEATRE");
        cv.put("type", type);
        cv.put("customcode", "91");
        cv.put("header", "9000, 4500, ");
        cv.put("ending", "562, 40500");
        cv.put("transmit", 38000);

        cv.put("mute", "15");
        cv.put("power", "17");
        cv.put("eject", "41");
        cv.put("volup", "50");
        cv.put("voldown", "51");
        cv.put("next", "1A");
        cv.put("prev", "1B");
        cv.put("bf", "19");
        cv.put("ff", "18");
        cv.put("play", "13");
        cv.put("stop", "12");
        cv.put("funct", "0A");
        // Only this group stores menu with a leading zero; padding in convertHextobiner makes it
        // equal to the "B" used elsewhere.
        cv.put("menu", "0B");
        cv.put("left", "F");
        cv.put("up", "C");
        cv.put("enter", "14");
        cv.put("down", "D");
        cv.put("right", "E");
        cv.put("num1", "1");
        cv.put("num2", "2");
        cv.put("num3", "3");
        cv.put("num4", "4");
        cv.put("num5", "5");
        cv.put("num6", "6");
        cv.put("num7", "7");
        cv.put("num8", "8");
        cv.put("num9", "9");
        cv.put("num0", "0");
        cv.put("multimedia", "55");
        cv.put("osd", "4A");
        cv.put("sleep", "16");
        cv.put("title", "43");
        cv.put("subtitle", "45");
        cv.put("audio", "47");
        cv.put("pn", "4E");
        cv.put("prog", "11");
        cv.put("addclear", "57");
        cv.put("setup", "4C");
        cv.put("sound", "53");
        cv.put("karaoke", "52");
        cv.put("zoom", "4B");
        cv.put("clock", "4D");
        cv.put("ereturn", "10");
        cv.put("egoto", "1D");
        cv.put("browser", "4F");
        cv.put("repeat", "1E");
        cv.put("ab", "1F");
        cv.put("slow", "1C");
        cv.put("step", "46");
        cv.put("red", "59");
        cv.put("green", "42");
        cv.put("yellow", "40");
        cv.put("blue", "58");
        db.insert("AUDIO", null, cv);
    }

    /**
     * Writes one TV row. Because type is the primary key, calling this with a name already present
     * makes db.insert log the constraint error and return -1, and the existing row is left as it
     * was.
     */
    public void insertTv(String type) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("type", type);
        cv.put("jenis", "TV");
        cv.put("customcode", "80");
        cv.put("header", "9000, 4500, ");
        cv.put("ending", "562, 40500");
        cv.put("transmit", 38000);

        cv.put("mute", "15");
        cv.put("power", "17");
        cv.put("input", "5C");
        cv.put("volup", "50");
        cv.put("voldown", "51");
        cv.put("chup", "12");
        cv.put("chdown", "18");
        cv.put("menu", "B");
        cv.put("back", "4B");
        cv.put("navup", "C");
        cv.put("navleft", "F");
        // Stored under navcenter; getAllTV reads this column into setNaventer, so renaming the
        // column means changing both places.
        cv.put("navcenter", "14");
        cv.put("navdown", "D");
        cv.put("navright", "E");
        cv.put("fav", "1C");
        cv.put("swap", "19");
        cv.put("num1", "1");
        cv.put("num2", "2");
        cv.put("num3", "3");
        cv.put("num4", "4");
        cv.put("num5", "5");
        cv.put("num6", "6");
        cv.put("num7", "7");
        cv.put("num8", "8");
        cv.put("num9", "9");
        cv.put("num0", "0");
        cv.put("fb", "58");
        // Stored under playpause; getAllTV passes this column to setPlay.
        cv.put("playpause", "40");
        cv.put("ff", "55");
        cv.put("prev", "59");
        cv.put("next", "5B");
        cv.put("stop", "1F");
        cv.put("repeat", "1E");
        cv.put("record", "57");
        cv.put("psv", "1D");
        cv.put("red", "57");
        cv.put("green", "4F");
        cv.put("yellow", "5D");
        cv.put("blue", "5E");
        cv.put("pic", "1A");
        cv.put("sound", "1B");
        cv.put("surr", "52");
        cv.put("ana", "53");
        cv.put("still", "A");
        cv.put("main", "45");
        cv.put("pip", "42");
        cv.put("psource", "43");
        cv.put("msi", "11");
        cv.put("lang", "54");
        cv.put("subw", "10");
        cv.put("efec", "44");
        cv.put("ezcast", "5F");
        cv.put("zoom", "41");
        cv.put("info", "4A");

        // The target table name must match the table whose column names are used as keys above; a
        // key that is not a TV column makes the whole insert fail.
        db.insert("TV", null, cv);
    }

    /**
     * Writes one SETTOPBOX row with customcode 83; like TV, type is the primary key here, so a
     * repeated name is refused by the table rather than stored twice.
     */
    public void insertSetTopBox(String type){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("type", type);
        cv.put("jenis", "SETTOPBOX");
        cv.put("customcode", "83");
        cv.put("header", "9000, 4500, ");
        cv.put("ending", "562, 40500");
        cv.put("transmit", 38000);

        cv.put("multimedia", "5C");
        cv.put("power", "17");
        cv.put("volup", "50");
        cv.put("voldown", "51");
        cv.put("chup", "12");
        cv.put("chdown", "18");
        cv.put("info", "1C");
        cv.put("menu", "B");
        cv.put("epg", "5F");
        cv.put("exit", "4B");
        cv.put("navleft", "F");
        cv.put("navup", "C");
        cv.put("naventer", "14");
        cv.put("navdown", "D");
        cv.put("navright", "E");
        cv.put("fav", "41");
        cv.put("pvr", "4A");
        cv.put("mute", "15");
        cv.put("qv", "19");
        cv.put("num1", "1");
        cv.put("num2", "2");
        cv.put("num3", "3");
        cv.put("num4", "4");
        cv.put("num5", "5");
        cv.put("num6", "6");
        cv.put("num7", "7");
        cv.put("num8", "8");
        cv.put("num9", "9");
        cv.put("num0", "0");
        cv.put("fb", "58");
        cv.put("play", "40");
        cv.put("ff", "55");
        cv.put("prev", "59");
        cv.put("stop", "1E");
        cv.put("next", "5B");
        cv.put("repeat", "1D");
        cv.put("record", "57");
        cv.put("psv", "1D");
        cv.put("red", "57");
        cv.put("green", "4F");
        cv.put("yellow", "5D");
        cv.put("blue", "5E");
        cv.put("txt", "A");
        // Stored under setindex; getAllSetTopBox reads it into setIndex.
        cv.put("setindex", "45");
        cv.put("prlist", "42");
        cv.put("sleep", "43");
        cv.put("hold", "11");
        cv.put("size", "54");
        cv.put("mix", "10");
        cv.put("reveal", "44");
        cv.put("audio", "1A");
        cv.put("subt", "1B");
        cv.put("pgdn", "52");
        cv.put("pgup", "53");
        cv.put("rotate", "58");
        cv.put("timer", "55");
        cv.put("tvmode", "59");
        cv.put("ratio", "5B");
        // A key that is not a SETTOPBOX column makes this insert fail as a whole, so new keys need
        // a matching column in TB_SETTOPBOX and a version bump.
        db.insert("SETTOPBOX", null, cv);
    }
    /**
     * Returns the type values of every row in the given table whose jenis equals the argument, in
     * cursor order. The table name is joined into the SQL text while jenis is bound as a
     * parameter, so table has to be one of TV, AUDIO or SETTOPBOX. Example: on a freshly seeded
     * database getTable("AUDIO","DVD") returns the seven DVD names and getTable("TV","TV") the
     * five TV names; an unmatched jenis returns an empty list.
     */
    public ArrayList<String> getTable(String table,String jenis){
        // Both trace lines go out through Log.e, the same level the methods use for their
        // empty-result messages.
        Log.e(TAG,table+"-"+jenis);
        ArrayList<String> data = new ArrayList<>();
        String type;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("SELECT type FROM "+table+" WHERE jenis = ?",new String[] {jenis});
        Log.e(TAG, "getTable: "+res.getCount() );
        if(res==null){
            Log.e(TAG, "Data error nih");
        }else {
            // On an empty result moveToFirst fails and isAfterLast is already true, so the loop
            // body never runs and the empty list is returned; the same holds in each getAll method
            // below.
            res.moveToFirst();
            while (!res.isAfterLast()) {
                // The query selects only type, so this lookup always yields column 0; it is looked
                // up by name so the query can change without touching the index.
                type = res.getString(res.getColumnIndex("type"));
                data.add(type);
                res.moveToNext();
            }
            res.close();
        }
        return data;
    }

    /**
     * Reads the rows whose jenis is SPEAKERAKTIF and whose type matches into SPEAKERAKTIF objects,
     * field by field by column name. The jenis filter is what keeps a same-named row from another
     * AUDIO group, such as UNIVERSAL, out of the result; an unknown type gives an empty list.
     */
    public ArrayList<SPEAKERAKTIF> getAllSpeakerAktif(String type){
        ArrayList<SPEAKERAKTIF> data = new ArrayList<>();
        SPEAKERAKTIF speakeraktif = new SPEAKERAKTIF();
        SQLiteDatabase db = this.getReadableDatabase();
        // Parameters bind in order: the first ? takes the jenis literal and the second the
        // caller's type.
        Cursor res = db.rawQuery("SELECT * FROM AUDIO WHERE jenis =? AND type =?",new String[] {"SPEAKERAKTIF", type});
        if(res==null){
            Log.e(TAG, "SPEAKER AKTIF data kosong");
        }else {
            res.moveToFirst();
            while (!res.isAfterLast()){
                speakeraktif.setType(res.getString(res.getColumnIndex("type")));
                speakeraktif.setJenis(res.getString(res.getColumnIndex("jenis")));
                speakeraktif.setCustomcode(res.getString(res.getColumnIndex("customcode")));
                speakeraktif.setHeader(res.getString(res.getColumnIndex("header")));
                speakeraktif.setEnding(res.getString(res.getColumnIndex("ending")));
                // transmit is read with getInt to match its int column; the remaining fields are
                // read as text because button codes are stored as hex strings.
                speakeraktif.setTransmit(res.getInt(res.getColumnIndex("transmit")));
                speakeraktif.setMute(res.getString(res.getColumnIndex("mute")));
                speakeraktif.setPower(res.getString(res.getColumnIndex("power")));
                speakeraktif.setVolup(res.getString(res.getColumnIndex("volup")));
                speakeraktif.setVoldown(res.getString(res.getColumnIndex("voldown")));
                speakeraktif.setPlay(res.getString(res.getColumnIndex("play")));
                speakeraktif.setStop(res.getString(res.getColumnIndex("stop")));
                speakeraktif.setFf(res.getString(res.getColumnIndex("ff")));
                speakeraktif.setBf(res.getString(res.getColumnIndex("bf")));
                speakeraktif.setNext(res.getString(res.getColumnIndex("next")));
                speakeraktif.setPrev(res.getString(res.getColumnIndex("prev")));

                speakeraktif.setMenu(res.getString(res.getColumnIndex("menu")));
                speakeraktif.setLeft(res.getString(res.getColumnIndex("left")));
                speakeraktif.setUp(res.getString(res.getColumnIndex("up")));
                speakeraktif.setEnter(res.getString(res.getColumnIndex("enter")));
                speakeraktif.setDown(res.getString(res.getColumnIndex("down")));
                speakeraktif.setRight(res.getString(res.getColumnIndex("right")));

                speakeraktif.setNum1(res.getString(res.getColumnIndex("num1")));
                speakeraktif.setNum2(res.getString(res.getColumnIndex("num2")));
                speakeraktif.setNum3(res.getString(res.getColumnIndex("num3")));
                speakeraktif.setNum4(res.getString(res.getColumnIndex("num4")));
                speakeraktif.setNum5(res.getString(res.getColumnIndex("num5")));
                speakeraktif.setNum6(res.getString(res.getColumnIndex("num6")));
                speakeraktif.setNum7(res.getString(res.getColumnIndex("num7")));
                speakeraktif.setNum8(res.getString(res.getColumnIndex("num8")));
                speakeraktif.setNum9(res.getString(res.getColumnIndex("num9")));
                speakeraktif.setNum0(res.getString(res.getColumnIndex("num0")));

                speakeraktif.setSleep(res.getString(res.getColumnIndex("sleep")));
                speakeraktif.setTitle(res.getString(res.getColumnIndex("title")));
                speakeraktif.setProg(res.getString(res.getColumnIndex("prog")));
                speakeraktif.setSetup(res.getString(res.getColumnIndex("setup")));

                speakeraktif.setEgoto(res.getString(res.getColumnIndex("egoto")));
                speakeraktif.setRepeat(res.getString(res.getColumnIndex("repeat")));
                speakeraktif.setAb(res.getString(res.getColumnIndex("ab")));

                // The clock column is passed to setTimer; renaming either side has to keep this
                // pairing.
                speakeraktif.setTimer(res.getString(res.getColumnIndex("clock")));

                speakeraktif.setMode(res.getString(res.getColumnIndex("mode")));
                speakeraktif.setSndmenu(res.getString(res.getColumnIndex("sndmenu")));
                speakeraktif.setRecord(res.getString(res.getColumnIndex("record")));
                speakeraktif.setMenu(res.getString(res.getColumnIndex("menu")));
                // A column missing from the schema makes getColumnIndex return -1, and reading
                // index -1 fails, so every name here must exist in TB_AUDIO.
                speakeraktif.setBluetooth(res.getString(res.getColumnIndex("bluetooth")));
                speakeraktif.setEq(res.getString(res.getColumnIndex("eq")));
                speakeraktif.setLinein(res.getString(res.getColumnIndex("linein")));
                speakeraktif.setFm(res.getString(res.getColumnIndex("fm")));
                speakeraktif.setGadgetin(res.getString(res.getColumnIndex("gadgetin")));
                speakeraktif.setPlay_1(res.getString(res.getColumnIndex("play_1")));
                speakeraktif.setPause(res.getString(res.getColumnIndex("pause")));
                data.add(speakeraktif);
                res.moveToNext();
            }
            res.close();
        }

        return data;
    }

    /**
     * Filters on type alone because SETTOPBOX rows all belong to one group; with type as primary
     * key the returned list holds zero or one element.
     */
    public ArrayList<SETTOPBOX> getAllSetTopBox(String type){
        ArrayList<SETTOPBOX> data = new ArrayList<>();
        SETTOPBOX settopbox = new SETTOPBOX();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("SELECT * FROM SETTOPBOX WHERE type=?",new String[] {type});
        if(res==null){
            Log.e(TAG, "Set Top Box data kosong");
        }else {
            res.moveToFirst();
            while (!res.isAfterLast()){
                settopbox.setType(res.getString(res.getColumnIndex("type")));
                settopbox.setJenis(res.getString(res.getColumnIndex("jenis")));
                settopbox.setCustomcode(res.getString(res.getColumnIndex("customcode")));
                settopbox.setHeader(res.getString(res.getColumnIndex("header")));
                settopbox.setEnding(res.getString(res.getColumnIndex("ending")));
                // transmit is the one field read with getInt; all other fields are read as
                // strings.
                settopbox.setTransmit(res.getInt(res.getColumnIndex("transmit")));

                settopbox.setMultimedia(res.getString(res.getColumnIndex("multimedia")));
                settopbox.setPower(res.getString(res.getColumnIndex("power")));
                settopbox.setVolup(res.getString(res.getColumnIndex("volup")));
                settopbox.setVoldown(res.getString(res.getColumnIndex("voldown")));
                settopbox.setChup(res.getString(res.getColumnIndex("chup")));
                settopbox.setChdown(res.getString(res.getColumnIndex("chdown")));
                settopbox.setInfo(res.getString(res.getColumnIndex("info")));
                settopbox.setMenu(res.getString(res.getColumnIndex("menu")));
                settopbox.setEpg(res.getString(res.getColumnIndex("epg")));
                settopbox.setExit(res.getString(res.getColumnIndex("exit")));
                settopbox.setNavleft(res.getString(res.getColumnIndex("navleft")));
                settopbox.setNavup(res.getString(res.getColumnIndex("navup")));
                settopbox.setNaventer(res.getString(res.getColumnIndex("naventer")));
                settopbox.setNavdown(res.getString(res.getColumnIndex("navdown")));
                settopbox.setNavright(res.getString(res.getColumnIndex("navright")));
                settopbox.setFav(res.getString(res.getColumnIndex("fav")));
                settopbox.setPvr(res.getString(res.getColumnIndex("pvr")));
                settopbox.setMute(res.getString(res.getColumnIndex("mute")));
                settopbox.setQv(res.getString(res.getColumnIndex("qv")));

                settopbox.setNum1(res.getString(res.getColumnIndex("num1")));
                settopbox.setNum2(res.getString(res.getColumnIndex("num2")));
                settopbox.setNum3(res.getString(res.getColumnIndex("num3")));
                settopbox.setNum4(res.getString(res.getColumnIndex("num4")));
                settopbox.setNum5(res.getString(res.getColumnIndex("num5")));
                settopbox.setNum6(res.getString(res.getColumnIndex("num6")));
                settopbox.setNum7(res.getString(res.getColumnIndex("num7")));
                settopbox.setNum8(res.getString(res.getColumnIndex("num8")));
                settopbox.setNum9(res.getString(res.getColumnIndex("num9")));
                settopbox.setNum0(res.getString(res.getColumnIndex("num0")));
                settopbox.setFb(res.getString(res.getColumnIndex("fb")));


                settopbox.setPlay(res.getString(res.getColumnIndex("play")));
                settopbox.setFf(res.getString(res.getColumnIndex("ff")));
                settopbox.setPrev(res.getString(res.getColumnIndex("prev")));
                settopbox.setStop(res.getString(res.getColumnIndex("stop")));
                settopbox.setNext(res.getString(res.getColumnIndex("next")));
                settopbox.setRepeat(res.getString(res.getColumnIndex("repeat")));
                settopbox.setRecord(res.getString(res.getColumnIndex("record")));
                settopbox.setPsv(res.getString(res.getColumnIndex("psv")));
                settopbox.setRed(res.getString(res.getColumnIndex("red")));
                settopbox.setGreen(res.getString(res.getColumnIndex("green")));
                settopbox.setYellow(res.getString(res.getColumnIndex("yellow")));
                settopbox.setBlue(res.getString(res.getColumnIndex("blue")));

                settopbox.setTxt(res.getString(res.getColumnIndex("txt")));
                // The setindex column feeds setIndex; this is the only place the set-top box
                // reader renames a column on its way into a setter.
                settopbox.setIndex(res.getString(res.getColumnIndex("setindex")));
                settopbox.setPrlist(res.getString(res.getColumnIndex("prlist")));
                settopbox.setSleep(res.getString(res.getColumnIndex("sleep")));
                settopbox.setHold(res.getString(res.getColumnIndex("hold")));
                settopbox.setSize(res.getString(res.getColumnIndex("size")));
                settopbox.setMix(res.getString(res.getColumnIndex("mix")));
                settopbox.setReveal(res.getString(res.getColumnIndex("reveal")));
                settopbox.setAudio(res.getString(res.getColumnIndex("audio")));
                settopbox.setSubt(res.getString(res.getColumnIndex("subt")));
                settopbox.setPgdn(res.getString(res.getColumnIndex("pgdn")));
                settopbox.setPgup(res.getString(res.getColumnIndex("pgup")));
                settopbox.setRotate(res.getString(res.getColumnIndex("rotate")));
                settopbox.setTimer(res.getString(res.getColumnIndex("timer")));
                settopbox.setTvmode(res.getString(res.getColumnIndex("tvmode")));
                settopbox.setRatio(res.getString(res.getColumnIndex("ratio")));

                data.add(settopbox);
                res.moveToNext();
            }
            res.close();
        }

        return data;
    }

    /**
     * Reads the NANOHIFI row(s) for one model name into NANOHIFI objects; the jenis filter
     * separates nano rows from same-named rows of other AUDIO groups.
     */
    public ArrayList<NANOHIFI> getAllNano(String type){
        ArrayList<NANOHIFI> data = new ArrayList<>();
        NANOHIFI nano= new NANOHIFI();
        SQLiteDatabase db = this.getReadableDatabase();
        // The jenis literal must equal the value written by insertNano, otherwise no row matches
        // and the list is empty.
        Cursor res = db.rawQuery("SELECT * FROM AUDIO WHERE jenis =? AND type =?",new String[] {"NANOHIFI",type});
        if(res==null){
            Log.e(TAG, "Nano Hifi data kosong");
        }else {
            res.moveToFirst();
            while (!res.isAfterLast()){
                nano.setType(res.getString(res.getColumnIndex("type")));
                nano.setJenis(res.getString(res.getColumnIndex("jenis")));
                nano.setCustomcode(res.getString(res.getColumnIndex("customcode")));
                nano.setHeader(res.getString(res.getColumnIndex("header")));
                nano.setEnding(res.getString(res.getColumnIndex("ending")));
                nano.setTransmit(res.getInt(res.getColumnIndex("transmit")));
                nano.setMute(res.getString(res.getColumnIndex("mute")));
                nano.setPower(res.getString(res.getColumnIndex("power")));
                nano.setVolup(res.getString(res.getColumnIndex("volup")));
                nano.setVoldown(res.getString(res.getColumnIndex("voldown")));
                nano.setPlay(res.getString(res.getColumnIndex("play")));
                nano.setStop(res.getString(res.getColumnIndex("stop")));
                nano.setFf(res.getString(res.getColumnIndex("ff")));
                nano.setBf(res.getString(res.getColumnIndex("bf")));

                nano.setMenu(res.getString(res.getColumnIndex("menu")));
                nano.setLeft(res.getString(res.getColumnIndex("left")));
                nano.setUp(res.getString(res.getColumnIndex("up")));
                nano.setEnter(res.getString(res.getColumnIndex("enter")));
                nano.setDown(res.getString(res.getColumnIndex("down")));
                nano.setRight(res.getString(res.getColumnIndex("right")));

                nano.setNum1(res.getString(res.getColumnIndex("num1")));
                nano.setNum2(res.getString(res.getColumnIndex("num2")));
                nano.setNum3(res.getString(res.getColumnIndex("num3")));
                nano.setNum4(res.getString(res.getColumnIndex("num4")));
                nano.setNum5(res.getString(res.getColumnIndex("num5")));
                nano.setNum6(res.getString(res.getColumnIndex("num6")));
                nano.setNum7(res.getString(res.getColumnIndex("num7")));
                nano.setNum8(res.getString(res.getColumnIndex("num8")));
                nano.setNum9(res.getString(res.getColumnIndex("num9")));
                nano.setNum0(res.getString(res.getColumnIndex("num0")));

                nano.setSleep(res.getString(res.getColumnIndex("sleep")));
                nano.setTitle(res.getString(res.getColumnIndex("title")));
                nano.setSubtitle(res.getString(res.getColumnIndex("subtitle")));
                nano.setAudio(res.getString(res.getColumnIndex("audio")));
                nano.setProg(res.getString(res.getColumnIndex("prog")));
                nano.setSetup(res.getString(res.getColumnIndex("setup")));

                nano.setEgoto(res.getString(res.getColumnIndex("egoto")));
                nano.setRepeat(res.getString(res.getColumnIndex("repeat")));
                nano.setAb(res.getString(res.getColumnIndex("ab")));

                // As in the speaker reader, the clock column is passed to setTimer.
                nano.setTimer(res.getString(res.getColumnIndex("clock")));

                nano.setMode(res.getString(res.getColumnIndex("mode")));
                nano.setSndmenu(res.getString(res.getColumnIndex("sndmenu")));
                nano.setRecord(res.getString(res.getColumnIndex("record")));
                nano.setMenu(res.getString(res.getColumnIndex("menu")));
                data.add(nano);
                res.moveToNext();
            }
            res.close();
        }

        return data;
    }

    /**
     * Reads the DVD row(s) for one model name into DVD objects, including the micup, micdown,
     * play_1 and pause columns that only insertDvd sets.
     */
    public ArrayList<DVD> getAllDVD(String type){
        ArrayList<DVD> data = new ArrayList<>();
        DVD dvd= new DVD();
        SQLiteDatabase db = this.getReadableDatabase();
        // This query puts type before jenis, the reverse of the nano and speaker readers; the
        // argument array is ordered to match, since values bind to the ? marks by position.
        Cursor res = db.rawQuery("SELECT * FROM AUDIO WHERE type =? AND jenis=?",new String[] {type,"DVD"});
        if(res==null){
            Log.e(TAG, "Home Theatre data kosong");
        }else {
            res.moveToFirst();
            while (!res.isAfterLast()){
                // The microphone fields come first here, but the order of setter calls has no
                // effect because each reads its own column by name.
                dvd.setMicUp(res.getString(res.getColumnIndex("micup")));
                dvd.setMicDown(res.getString(res.getColumnIndex("micdown")));
                dvd.setType(res.getString(res.getColumnIndex("type")));
                dvd.setJenis(res.getString(res.getColumnIndex("jenis")));
                dvd.setCustomcode(res.getString(res.getColumnIndex("customcode")));
                dvd.setHeader(res.getString(res.getColumnIndex("header")));
                dvd.setEnding(res.getString(res.getColumnIndex("ending")));
                dvd.setTransmit(res.getInt(res.getColumnIndex("transmit")));
                dvd.setMute(res.getString(res.getColumnIndex("mute")));
                dvd.setPower(res.getString(res.getColumnIndex("power")));
                dvd.setEject(res.getString(res.getColumnIndex("eject")));
                dvd.setVolup(res.getString(res.getColumnIndex("volup")));
                dvd.setVoldown(res.getString(res.getColumnIndex("voldown")));
                dvd.setNext(res.getString(res.getColumnIndex("next")));
                dvd.setPrev(res.getString(res.getColumnIndex("prev")));
                dvd.setPlay(res.getString(res.getColumnIndex("play")));
                dvd.setStop(res.getString(res.getColumnIndex("stop")));
                dvd.setBf(res.getString(res.getColumnIndex("bf")));
                dvd.setFf(res.getString(res.getColumnIndex("ff")));
                dvd.setFunct(res.getString(res.getColumnIndex("funct")));

                dvd.setMenu(res.getString(res.getColumnIndex("menu")));
                dvd.setLeft(res.getString(res.getColumnIndex("left")));
                dvd.setUp(res.getString(res.getColumnIndex("up")));
                dvd.setEnter(res.getString(res.getColumnIndex("enter")));
                dvd.setDown(res.getString(res.getColumnIndex("down")));
                dvd.setRight(res.getString(res.getColumnIndex("right")));

                dvd.setNum1(res.getString(res.getColumnIndex("num1")));
                dvd.setNum2(res.getString(res.getColumnIndex("num2")));
                dvd.setNum3(res.getString(res.getColumnIndex("num3")));
                dvd.setNum4(res.getString(res.getColumnIndex("num4")));
                dvd.setNum5(res.getString(res.getColumnIndex("num5")));
                dvd.setNum6(res.getString(res.getColumnIndex("num6")));
                dvd.setNum7(res.getString(res.getColumnIndex("num7")));
                dvd.setNum8(res.getString(res.getColumnIndex("num8")));
                dvd.setNum9(res.getString(res.getColumnIndex("num9")));
                dvd.setNum0(res.getString(res.getColumnIndex("num0")));

                dvd.setMultimedia(res.getString(res.getColumnIndex("multimedia")));
                dvd.setOsd(res.getString(res.getColumnIndex("osd")));
                dvd.setSleep(res.getString(res.getColumnIndex("sleep")));
                dvd.setTitle(res.getString(res.getColumnIndex("title")));
                dvd.setSubtitle(res.getString(res.getColumnIndex("subtitle")));
                dvd.setAudio(res.getString(res.getColumnIndex("audio")));
                dvd.setPn(res.getString(res.getColumnIndex("pn")));
                dvd.setProg(res.getString(res.getColumnIndex("prog")));
                // The addclear column is passed to setAdd; the compo and home theatre readers use
                // the same pairing.
                dvd.setAdd(res.getString(res.getColumnIndex("addclear")));
                dvd.setSetup(res.getString(res.getColumnIndex("setup")));
                dvd.setSound(res.getString(res.getColumnIndex("sound")));
                dvd.setKaraoke(res.getString(res.getColumnIndex("karaoke")));

                dvd.setZoom(res.getString(res.getColumnIndex("zoom")));
                dvd.setClock(res.getString(res.getColumnIndex("clock")));
                dvd.setEreturn(res.getString(res.getColumnIndex("ereturn")));
                dvd.setEgoto(res.getString(res.getColumnIndex("egoto")));
                dvd.setBrowser(res.getString(res.getColumnIndex("browser")));
                dvd.setRepeat(res.getString(res.getColumnIndex("repeat")));
                dvd.setAb(res.getString(res.getColumnIndex("ab")));
                dvd.setSlow(res.getString(res.getColumnIndex("slow")));
                dvd.setStep(res.getString(res.getColumnIndex("step")));
                dvd.setRed(res.getString(res.getColumnIndex("red")));
                dvd.setGreen(res.getString(res.getColumnIndex("green")));
                dvd.setYellow(res.getString(res.getColumnIndex("yellow")));
                dvd.setBlue(res.getString(res.getColumnIndex("blue")));
                dvd.setPlay_1(res.getString(res.getColumnIndex("play_1")));
                dvd.setPause(res.getString(res.getColumnIndex("pause")));
                data.add(dvd);
                res.moveToNext();
            }
            res.close();
        }

        return data;
    }

    /**
     * Reads the COMPO row(s) for one model name into COMPO objects; type binds to the first ? and
     * the COMPO literal to the second.
     */
    public ArrayList<COMPO> getAllCompo(String type){
        ArrayList<COMPO> data = new ArrayList<>();
        COMPO compo= new COMPO();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("SELECT * FROM AUDIO WHERE type =? AND jenis =?",new String[] {type,"COMPO"});
        if(res==null){
            Log.e(TAG, "Home Theatre data kosong");
        }else {
            res.moveToFirst();
            while (!res.isAfterLast()){
                compo.setType(res.getString(res.getColumnIndex("type")));
                compo.setJenis(res.getString(res.getColumnIndex("jenis")));
                compo.setCustomcode(res.getString(res.getColumnIndex("customcode")));
                compo.setHeader(res.getString(res.getColumnIndex("header")));
                compo.setEnding(res.getString(res.getColumnIndex("ending")));
                compo.setTransmit(res.getInt(res.getColumnIndex("transmit")));
                compo.setMute(res.getString(res.getColumnIndex("mute")));
                compo.setPower(res.getString(res.getColumnIndex("power")));
                compo.setEject(res.getString(res.getColumnIndex("eject")));
                compo.setVolup(res.getString(res.getColumnIndex("volup")));
                compo.setVoldown(res.getString(res.getColumnIndex("voldown")));
                compo.setNext(res.getString(res.getColumnIndex("next")));
                compo.setPrev(res.getString(res.getColumnIndex("prev")));
                compo.setPlay(res.getString(res.getColumnIndex("play")));
                compo.setStop(res.getString(res.getColumnIndex("stop")));
                compo.setBf(res.getString(res.getColumnIndex("bf")));
                compo.setFf(res.getString(res.getColumnIndex("ff")));
                compo.setFunct(res.getString(res.getColumnIndex("funct")));

                compo.setMenu(res.getString(res.getColumnIndex("menu")));
                compo.setLeft(res.getString(res.getColumnIndex("left")));
                compo.setUp(res.getString(res.getColumnIndex("up")));
                compo.setEnter(res.getString(res.getColumnIndex("enter")));
                compo.setDown(res.getString(res.getColumnIndex("down")));
                compo.setRight(res.getString(res.getColumnIndex("right")));

                compo.setNum1(res.getString(res.getColumnIndex("num1")));
                compo.setNum2(res.getString(res.getColumnIndex("num2")));
                compo.setNum3(res.getString(res.getColumnIndex("num3")));
                compo.setNum4(res.getString(res.getColumnIndex("num4")));
                compo.setNum5(res.getString(res.getColumnIndex("num5")));
                compo.setNum6(res.getString(res.getColumnIndex("num6")));
                compo.setNum7(res.getString(res.getColumnIndex("num7")));
                compo.setNum8(res.getString(res.getColumnIndex("num8")));
                compo.setNum9(res.getString(res.getColumnIndex("num9")));
                compo.setNum0(res.getString(res.getColumnIndex("num0")));

                compo.setMultimedia(res.getString(res.getColumnIndex("multimedia")));
                compo.setOsd(res.getString(res.getColumnIndex("osd")));
                compo.setSleep(res.getString(res.getColumnIndex("sleep")));
                compo.setTitle(res.getString(res.getColumnIndex("title")));
                compo.setSubtitle(res.getString(res.getColumnIndex("subtitle")));
                compo.setAudio(res.getString(res.getColumnIndex("audio")));
                compo.setPn(res.getString(res.getColumnIndex("pn")));
                compo.setProg(res.getString(res.getColumnIndex("prog")));
                // addclear goes to setAdd, matching the pairing in getAllDVD and getAllHomeT.
                compo.setAdd(res.getString(res.getColumnIndex("addclear")));
                compo.setSetup(res.getString(res.getColumnIndex("setup")));
                compo.setSound(res.getString(res.getColumnIndex("sound")));
                compo.setKaraoke(res.getString(res.getColumnIndex("karaoke")));

                compo.setZoom(res.getString(res.getColumnIndex("zoom")));
                compo.setClock(res.getString(res.getColumnIndex("clock")));
                compo.setEreturn(res.getString(res.getColumnIndex("ereturn")));
                compo.setEgoto(res.getString(res.getColumnIndex("egoto")));
                compo.setBrowser(res.getString(res.getColumnIndex("browser")));
                compo.setRepeat(res.getString(res.getColumnIndex("repeat")));
                compo.setAb(res.getString(res.getColumnIndex("ab")));
                compo.setSlow(res.getString(res.getColumnIndex("slow")));
                compo.setStep(res.getString(res.getColumnIndex("step")));
                compo.setRed(res.getString(res.getColumnIndex("red")));
                compo.setGreen(res.getString(res.getColumnIndex("green")));
                compo.setYellow(res.getString(res.getColumnIndex("yellow")));
                compo.setBlue(res.getString(res.getColumnIndex("blue")));
                data.add(compo);
                res.moveToNext();
            }
            res.close();
        }

        return data;
    }

    /**
     * Reads the HOMETHEATRE row(s) for one model name into HOMET objects, using the same
     * column-to-setter mapping as getAllCompo; only the jenis filter differs.
     */
    public ArrayList<HOMET> getAllHomeT(String type){
        ArrayList<HOMET> data = new ArrayList<>();
        HOMET homet= new HOMET();
        SQLiteDatabase db = this.getReadableDatabase();
        // jenis binds to the first ? and type to the second; the literal must match the value
        // written by insertHomeT.
        Cursor res = db.rawQuery("SELECT * FROM AUDIO WHERE jenis =? AND type =?",new String[] {"HOMETHEATRE",type});
        if(res==null){
            Log.e(TAG, "Home Theatre data kosong");
        }else {
            res.moveToFirst();
            while (!res.isAfterLast()){
                homet.setType(res.getString(res.getColumnIndex("type")));
                homet.setJenis(res.getString(res.getColumnIndex("jenis")));
                homet.setCustomcode(res.getString(res.getColumnIndex("customcode")));
                homet.setHeader(res.getString(res.getColumnIndex("header")));
                homet.setEnding(res.getString(res.getColumnIndex("ending")));
                homet.setTransmit(res.getInt(res.getColumnIndex("transmit")));
                homet.setMute(res.getString(res.getColumnIndex("mute")));
                homet.setPower(res.getString(res.getColumnIndex("power")));
                homet.setEject(res.getString(res.getColumnIndex("eject")));
                homet.setVolup(res.getString(res.getColumnIndex("volup")));
                homet.setVoldown(res.getString(res.getColumnIndex("voldown")));
                homet.setNext(res.getString(res.getColumnIndex("next")));
                homet.setPrev(res.getString(res.getColumnIndex("prev")));
                homet.setPlay(res.getString(res.getColumnIndex("play")));
                homet.setStop(res.getString(res.getColumnIndex("stop")));
                homet.setBf(res.getString(res.getColumnIndex("bf")));
                homet.setFf(res.getString(res.getColumnIndex("ff")));
                homet.setFunct(res.getString(res.getColumnIndex("funct")));

                homet.setMenu(res.getString(res.getColumnIndex("menu")));
                homet.setLeft(res.getString(res.getColumnIndex("left")));
                homet.setUp(res.getString(res.getColumnIndex("up")));
                homet.setEnter(res.getString(res.getColumnIndex("enter")));
                homet.setDown(res.getString(res.getColumnIndex("down")));
                homet.setRight(res.getString(res.getColumnIndex("right")));

                homet.setNum1(res.getString(res.getColumnIndex("num1")));
                homet.setNum2(res.getString(res.getColumnIndex("num2")));
                homet.setNum3(res.getString(res.getColumnIndex("num3")));
                homet.setNum4(res.getString(res.getColumnIndex("num4")));
                homet.setNum5(res.getString(res.getColumnIndex("num5")));
                homet.setNum6(res.getString(res.getColumnIndex("num6")));
                homet.setNum7(res.getString(res.getColumnIndex("num7")));
                homet.setNum8(res.getString(res.getColumnIndex("num8")));
                homet.setNum9(res.getString(res.getColumnIndex("num9")));
                homet.setNum0(res.getString(res.getColumnIndex("num0")));

                homet.setMultimedia(res.getString(res.getColumnIndex("multimedia")));
                homet.setOsd(res.getString(res.getColumnIndex("osd")));
                homet.setSleep(res.getString(res.getColumnIndex("sleep")));
                homet.setTitle(res.getString(res.getColumnIndex("title")));
                homet.setSubtitle(res.getString(res.getColumnIndex("subtitle")));
                homet.setAudio(res.getString(res.getColumnIndex("audio")));
                homet.setPn(res.getString(res.getColumnIndex("pn")));
                homet.setProg(res.getString(res.getColumnIndex("prog")));
                homet.setAdd(res.getString(res.getColumnIndex("addclear")));
                homet.setSetup(res.getString(res.getColumnIndex("setup")));
                homet.setSound(res.getString(res.getColumnIndex("sound")));
                homet.setKaraoke(res.getString(res.getColumnIndex("karaoke")));

                homet.setZoom(res.getString(res.getColumnIndex("zoom")));
                homet.setClock(res.getString(res.getColumnIndex("clock")));
                homet.setEreturn(res.getString(res.getColumnIndex("ereturn")));
                homet.setEgoto(res.getString(res.getColumnIndex("egoto")));
                homet.setBrowser(res.getString(res.getColumnIndex("browser")));
                homet.setRepeat(res.getString(res.getColumnIndex("repeat")));
                homet.setAb(res.getString(res.getColumnIndex("ab")));
                homet.setSlow(res.getString(res.getColumnIndex("slow")));
                homet.setStep(res.getString(res.getColumnIndex("step")));
                homet.setRed(res.getString(res.getColumnIndex("red")));
                homet.setGreen(res.getString(res.getColumnIndex("green")));
                homet.setYellow(res.getString(res.getColumnIndex("yellow")));
                homet.setBlue(res.getString(res.getColumnIndex("blue")));
                data.add(homet);
                res.moveToNext();
            }
            res.close();
        }

        return data;
    }

    /**
     * Looks the model up by type only; since type is the TV table's primary key, the list holds
     * zero or one element, and an unknown name yields an empty list.
     */
    public ArrayList<TV> getAllTV(String type){
        ArrayList<TV> data = new ArrayList<>();
        TV tv = new TV();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from TV where type = ?",new String[]{type});
        if(res==null){
            Log.e(TAG, "TV data kosong");
        }else {
            res.moveToFirst();
            while (!res.isAfterLast()){
                tv.setType(res.getString(res.getColumnIndex("type")));
                tv.setJenis(res.getString(res.getColumnIndex("jenis")));
                tv.setCustomcode(res.getString(res.getColumnIndex("customcode")));
                tv.setHeader(res.getString(res.getColumnIndex("header")));
                tv.setEnding(res.getString(res.getColumnIndex("ending")));
                tv.setTransmit(res.getInt(res.getColumnIndex("transmit")));
                tv.setMute(res.getString(res.getColumnIndex("mute")));
                tv.setPower(res.getString(res.getColumnIndex("power")));
                tv.setInput(res.getString(res.getColumnIndex("input")));
                tv.setVolup(res.getString(res.getColumnIndex("volup")));
                tv.setVoldown(res.getString(res.getColumnIndex("voldown")));
                tv.setChup(res.getString(res.getColumnIndex("chup")));
                tv.setChdown(res.getString(res.getColumnIndex("chdown")));
                tv.setMenu(res.getString(res.getColumnIndex("menu")));
                tv.setBack(res.getString(res.getColumnIndex("back")));
                tv.setNavup(res.getString(res.getColumnIndex("navup")));
                tv.setNavleft(res.getString(res.getColumnIndex("navleft")));
                // Column navcenter feeds setNaventer, matching how insertTv stores the centre
                // navigation code.
                tv.setNaventer(res.getString(res.getColumnIndex("navcenter")));
                tv.setNavdown(res.getString(res.getColumnIndex("navdown")));
                tv.setNavright(res.getString(res.getColumnIndex("navright")));
                tv.setFav(res.getString(res.getColumnIndex("fav")));
                tv.setSwap(res.getString(res.getColumnIndex("swap")));
                tv.setNum1(res.getString(res.getColumnIndex("num1")));
                tv.setNum2(res.getString(res.getColumnIndex("num2")));
                tv.setNum3(res.getString(res.getColumnIndex("num3")));
                tv.setNum4(res.getString(res.getColumnIndex("num4")));
                tv.setNum5(res.getString(res.getColumnIndex("num5")));
                tv.setNum6(res.getString(res.getColumnIndex("num6")));
                tv.setNum7(res.getString(res.getColumnIndex("num7")));
                tv.setNum8(res.getString(res.getColumnIndex("num8")));
                tv.setNum9(res.getString(res.getColumnIndex("num9")));
                tv.setNum0(res.getString(res.getColumnIndex("num0")));
                tv.setFb(res.getString(res.getColumnIndex("fb")));
                // Column playpause feeds setPlay, so the play/pause code written by insertTv is
                // exposed through the play field.
                tv.setPlay(res.getString(res.getColumnIndex("playpause")));
                tv.setFf(res.getString(res.getColumnIndex("ff")));
                tv.setPrev(res.getString(res.getColumnIndex("prev")));
                tv.setStop(res.getString(res.getColumnIndex("stop")));
                tv.setNext(res.getString(res.getColumnIndex("next")));
                tv.setRepeat(res.getString(res.getColumnIndex("repeat")));
                tv.setRecord(res.getString(res.getColumnIndex("record")));
                tv.setPsv(res.getString(res.getColumnIndex("psv")));
                tv.setRed(res.getString(res.getColumnIndex("red")));
                tv.setGreen(res.getString(res.getColumnIndex("green")));
                tv.setYellow(res.getString(res.getColumnIndex("yellow")));
                tv.setBlue(res.getString(res.getColumnIndex("blue")));
                tv.setPic(res.getString(res.getColumnIndex("pic")));
                tv.setSound(res.getString(res.getColumnIndex("sound")));
                tv.setSurr(res.getString(res.getColumnIndex("surr")));
                tv.setAna(res.getString(res.getColumnIndex("ana")));
                tv.setStill(res.getString(res.getColumnIndex("still")));
                tv.setMain(res.getString(res.getColumnIndex("main")));
                tv.setPip(res.getString(res.getColumnIndex("pip")));
                tv.setPsource(res.getString(res.getColumnIndex("psource")));
                tv.setMsi(res.getString(res.getColumnIndex("msi")));
                tv.setLang(res.getString(res.getColumnIndex("lang")));
                tv.setSubw(res.getString(res.getColumnIndex("subw")));
                tv.setEfec(res.getString(res.getColumnIndex("efec")));
                tv.setEzcast(res.getString(res.getColumnIndex("ezcast")));
                tv.setZoom(res.getString(res.getColumnIndex("zoom")));
                // Every column read here is set by insertTv, so for seeded rows none of these
                // getString calls returns null.
                tv.setInfo(res.getString(res.getColumnIndex("info")));

                data.add(tv);
                res.moveToNext();
            }
            res.close();
        }

        return data;
    }
}
