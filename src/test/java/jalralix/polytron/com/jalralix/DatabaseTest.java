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

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static long rows(Database db, String table, String jenis) {
        return DatabaseUtils.queryNumEntries(db.getReadableDatabase(), table, "jenis=?", new String[]{jenis});
    }

    private static void assertSeeded(Database db) {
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
        Database again = new Database(context);
        assertSeeded(again);

        TV tv = again.getAllTV("PLD32T710").get(0);
        assertEquals("80", tv.getCustomcode());
        assertEquals("14", tv.getNaventer());
        assertEquals(38000, tv.getTransmit());

        assertEquals(1, again.getAllDVD("DVD 2191").size());
        assertEquals(38000, again.getAllDVD("DVD 2191").get(0).getTransmit());
        assertEquals(1, again.getAllSetTopBox("PDV 500T2A").size());
        assertEquals(0, again.getAllHomeT("NO SUCH MODEL").size());
    }

    @Test
    public void aVersionRaiseRebuildsTheSeededRows() {
        Database db = new Database(context);
        SQLiteDatabase sql = db.getWritableDatabase();
        ContentValues extra = new ContentValues();
        extra.put("type", "OLD");
        extra.put("jenis", "TV");
        sql.insert("TV", null, extra);

        db.onUpgrade(sql, 2, 3);
        assertEquals(0, DatabaseUtils.queryNumEntries(sql, "TV"));

        assertSeeded(new Database(context));
    }
}
