/*
 * Opens the model picker from the Home Theatre page of MainActivity and follows one pick through.
 * It checks the rows and the marked current model, the dialog closing, and the model stored under
 * HOMETHEATRE in the TYPE preferences. It then checks the page's new label and the frame its power
 * key sends. The chosen model's power code is first changed to 2A, so the frame shows whose codes
 * were loaded.
 */
package jalralix.polytron.com.jalralix;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The model picker opened from a page's title button. */
@RunWith(RobolectricTestRunner.class)
public class ModelPickerTest {

    private MainActivity main;

    private typefragment openPicker(View page, int title) {
        page.findViewById(title).performClick();
        // Idling the main looper lets the dialog's fragment transaction run before it is looked up
        // by its tag "aa".
        ShadowLooper.idleMainLooper();
        return (typefragment) main.getSupportFragmentManager().findFragmentByTag("aa");
    }

    /** The picker's rows as the list shows them, with the row marked as the current model. */
    private static List<String> rows(typefragment picker, String[] marked) {
        ListView list = picker.getView().findViewById(R.id.lv);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh with no recycled view; the row in colour #593EDA is the
            // current model, and marked[0] is left as it was if no row has that colour.
            TextView row = (TextView) adapter.getView(i, null, list);
            rows.add(row.getText().toString());
            if (row.getCurrentTextColor() == Color.parseColor("#593EDA")) {
                marked[0] = row.getText().toString();
            }
        }
        return rows;
    }

    private static void pick(typefragment picker, int position) {
        ListView list = picker.getView().findViewById(R.id.lv);
        // Fires the list's item listener with the row's own view and position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aPickStoresTheModelRelabelsThePageAndSwitchesTheCodesSent() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentValues power = new ContentValues();
        power.put("power", "2A");
        // PHT 175 LU's power code becomes 2A in the AUDIO table.
        new Database(main).getWritableDatabase().update("AUDIO", power, "jenis=? AND type=?", new String[]{"HOMETHEATRE", "PHT 175 LU"});
        main.findViewById(R.id.hometFragment).performClick();
        ShadowLooper.idleMainLooper();
        // The page is the fragment shown in the sliding panel's container.
        View page = main.getSupportFragmentManager().findFragmentById(R.id.fragment_sliding).getView();

        typefragment picker = openPicker(page, R.id.imageViewhomet);
        String[] marked = new String[1];
        assertEquals(Arrays.asList("UNIVERSAL", "PHT 720 SU", "PHT 500 SRU", "PHT 175 LU", "PHT 728 SU", "PHT 925 LU"), rows(picker, marked));
        // With nothing picked yet, UNIVERSAL is the current model.
        assertEquals("UNIVERSAL", marked[0]);

        // Position 3 is PHT 175 LU in the list above.
        pick(picker, 3);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("aa"));
        assertEquals("PHT 175 LU", main.getSharedPreferences("TYPE", Context.MODE_PRIVATE).getString("HOMETHEATRE", null));
        assertEquals("HOME THEATRE - PHT 175 LU", ((TextView) page.findViewById(R.id.imageViewhomet)).getText().toString());
        page.findViewById(R.id.au_power).performClick();
        // 0x91 is the home theatre's seeded custom code and 0x2A the code just written, so the
        // page has loaded the picked model's row.
        Frames.assertLastSent(38000, Frames.nec(0x91, 0x2A));

        rows(openPicker(page, R.id.imageViewhomet), marked);
        // When reopened, the picker marks the stored model.
        assertEquals("PHT 175 LU", marked[0]);
    }
}
