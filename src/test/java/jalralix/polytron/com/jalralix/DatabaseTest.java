/*
 * Checks the Database helper under Robolectric, starting with the rows it seeds into the TV,
 * SETTOPBOX and AUDIO tables. A second helper on the same file must add no rows, and a version
 * raise empties the tables until the next helper seeds them again. The string helpers are checked
 * too: they turn hex into bit strings, bits into comma-separated durations, and that text into an
 * int array.
 */
package jalralix.polytron.com.jalralix;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static long rows(Database db, String table, String jenis) {
        // Counts the rows of one group by the jenis column, used for the AUDIO groups whose model
        // lists are not compared.
        return DatabaseUtils.queryNumEntries(db.getReadableDatabase(), table, "jenis=?", new String[]{jenis});
    }

    private static void assertSeeded(Database db) {
        // getTable lists UNIVERSAL first and then the group's models in table order.
        assertEquals(Arrays.asList("UNIVERSAL", "PLD32T100", "PLD32T710", "PLD32T711", "PLD24T810"), db.getTable("TV", "TV"));
        assertEquals(Arrays.asList("UNIVERSAL", "PDV 500T2", "PDV 500T2A"), db.getTable("SETTOPBOX", "SETTOPBOX"));
        assertEquals(6, rows(db, "AUDIO", "HOMETHEATRE"));
        assertEquals(4, rows(db, "AUDIO", "COMPO"));
        assertEquals(7, rows(db, "AUDIO", "DVD"));
        assertEquals(6, rows(db, "AUDIO", "NANOHIFI"));
        assertEquals(Arrays.asList("UNIVERSAL", "PAS 79 BUS", "PAS 58 BM", "PAS 78 BU"), db.getTable("AUDIO", "SPEAKERAKTIF"));
    }

    @Test
    public void firstRunSeedsEveryGroupOnceAndLookupsReturnTheRows() {
        assertSeeded(new Database(context));
        // A second helper opens the file already created, and the exact counts prove nothing was
        // seeded twice.
        Database again = new Database(context);
        assertSeeded(again);

        TV tv = again.getAllTV("PLD32T710").get(0);
        // The custom code is kept as hex text; 80 is the 0x80 that the TV frames carry.
        assertEquals("80", tv.getCustomcode());
        assertEquals("14", tv.getNaventer());
        assertEquals(38000, tv.getTransmit());

        assertEquals(1, again.getAllDVD("DVD 2191").size());
        assertEquals(38000, again.getAllDVD("DVD 2191").get(0).getTransmit());
        assertEquals(1, again.getAllSetTopBox("PDV 500T2A").size());
        // An unknown model gives an empty list.
        assertEquals(0, again.getAllHomeT("NO SUCH MODEL").size());
    }

    @Test
    public void aVersionRaiseRebuildsTheSeededRows() {
        Database db = new Database(context);
        SQLiteDatabase sql = db.getWritableDatabase();
        ContentValues extra = new ContentValues();
        extra.put("type", "OLD");
        extra.put("jenis", "TV");
        // Adds a row that only the upgrade can remove, to show the tables are rebuilt rather than
        // added to.
        sql.insert("TV", null, extra);

        // Straight after onUpgrade the TV table holds no rows; the seeded rows come back only with
        // the next helper, and the exact counts show the OLD row is gone.
        db.onUpgrade(sql, 2, 3);
        assertEquals(0, DatabaseUtils.queryNumEntries(sql, "TV"));

        assertSeeded(new Database(context));
    }

    @Test
    public void hexBecomesAtLeastEightBitsAndItsInverse() {
        Database db = new Database(context);
        // Hex is padded with zeros to eight bits but never cut, so 1FF keeps all nine.
        assertEquals("01011100", db.convertHextobiner("5C"));
        assertEquals("00001011", db.convertHextobiner("B"));
        assertEquals("00001011", db.convertHextobiner("0B"));
        assertEquals("111111111", db.convertHextobiner("1FF"));
        assertThrows(NumberFormatException.class, () -> db.convertHextobiner("ZZ"));
        assertThrows(NumberFormatException.class, () -> db.convertHextobiner(null));

        assertEquals("10100011", db.inverseBiner("01011100"));
        // Each 0 and 1 is flipped and any other character is dropped, so "0 x1" gives "10".
        assertEquals("10", db.inverseBiner("0 x1"));
        assertEquals("", db.inverseBiner(""));
    }

    @Test
    public void bitsBecomeDurationPairsLowestBitFirstAndTheFrameTextBecomesNumbers() {
        Database db = new Database(context);
        // Characters are read from last to first, so 0011 gives 1, 1, 0, 0, each as 562 then 1687
        // or 562 with a leading space and trailing comma; any other character gives only a comma.
        assertEquals(" 562, 1687, 562, 1687, 562, 562, 562, 562,", db.convertHextosinyal("0011"));
        assertEquals(" 562, 562,,", db.convertHextosinyal("x0"));
        assertEquals("", db.convertHextosinyal(""));

        // Leading spaces are accepted, but an empty or null piece throws.
        assertArrayEquals(new int[]{9000, 4500, 562}, db.convertarray(new String[]{"9000", " 4500", " 562"}));
        assertArrayEquals(new int[0], db.convertarray(new String[0]));
        assertThrows(NumberFormatException.class, () -> db.convertarray(new String[]{"562", ""}));
        assertThrows(NullPointerException.class, () -> db.convertarray(new String[]{null}));
        // header + bits + ending, split on commas as the keys do, reads as one list of numbers
        String frame = "9000, 4500, " + db.convertHextosinyal("01") + "562, 40500";
        // "01" reads bit 1 first, giving " 562, 1687, 562, 562,", so the split yields eight
        // numbers.
        assertArrayEquals(new int[]{9000, 4500, 562, 1687, 562, 562, 562, 40500}, db.convertarray(frame.split(",")));
    }
}
