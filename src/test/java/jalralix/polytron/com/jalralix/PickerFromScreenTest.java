/*
 * Runs the model picker from each full-screen remote activity, using the start, started and prefs
 * helpers of RemoteScreenTest. A pick must close the dialog and store the model in the TYPE
 * preferences under the group's key. The next creation of the screen must then show that model in
 * its title button and send its power code. That power code is set to 2A only after the pick, so
 * the frame proves the new screen read the stored model's row. The pages' static fields are
 * cleared first, and a last test checks a pick made from a page inside MainActivity.
 */
package jalralix.polytron.com.jalralix;

import android.app.Activity;
import android.content.ContentValues;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static jalralix.polytron.com.jalralix.RemoteScreenTest.prefs;
import static jalralix.polytron.com.jalralix.RemoteScreenTest.start;
import static jalralix.polytron.com.jalralix.RemoteScreenTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The model picker opened from the full-screen remotes. */
@RunWith(RobolectricTestRunner.class)
public class PickerFromScreenTest {

    /** The pages were never shown in this process: their static fields are empty. */
    @Before
    public void noPageShown() {
        // Each page keeps its title view and its data list in static fields, while AcFragment
        // keeps only its title view.
        TvFragment.imageviewTV = null;
        TvFragment.TVdata = null;
        HometFragment.imageviewHomeT = null;
        HometFragment.HomeTdata = null;
        CompoFragment.imageviewCompo = null;
        CompoFragment.Compodata = null;
        DvdFragment.imageviewDVD = null;
        DvdFragment.DVDdata = null;
        NanoHifiFragment.imageviewNano = null;
        NanoHifiFragment.Nanodata = null;
        SetTopBoxFragment.imageviewSetTopBox = null;
        SetTopBoxFragment.SetTopBoxdata = null;
        SpeakerFragment.imageviewSpeakerAktif = null;
        SpeakerFragment.SpeakerAktifdata = null;
        AcFragment.imageviewAC = null;
    }

    /** Opens the picker from the screen's title button, picks the model and checks the dialog closed. */
    private static void pick(AppCompatActivity screen, int title, String model) {
        screen.findViewById(title).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is the fragment under tag "aa", and idling first lets its transaction run.
        ListView list = screen.getSupportFragmentManager().findFragmentByTag("aa").getView().findViewById(R.id.lv);
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            // The model name is read from the row's R.id.type view.
            TextView row = rows.getView(i, null, list).findViewById(R.id.type);
            if (row.getText().toString().equals(model)) {
                // Clicking the matching row goes through the list's item listener, as a tap would.
                list.performItemClick(row, i, 0);
                ShadowLooper.idleMainLooper();
                assertNull(screen.getSupportFragmentManager().findFragmentByTag("aa"));
                return;
            }
        }
        // A model missing from the list fails the test.
        throw new AssertionError(model + " is not listed");
    }

    /** Gives the model its own power code, 2A, so a switch to it shows in the frame sent. */
    private static void givePower2A(String table, String jenis, String model) {
        // Several groups share the AUDIO table, so the row is chosen by both type and jenis.
        ContentValues code = new ContentValues();
        code.put("power", "2A");
        new Database(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .update(table, code, "type=? AND jenis=?", new String[]{model, jenis});
    }

    /** Picks the model on the screen and checks the next creation of the screen labels and sends it. */
    private static void assertPick(Class<? extends AppCompatActivity> screen, int title, String label, String key,
                                   String table, String model, int power, int custom) {
        pick(start(screen), title, model);
        // The pick is stored at once, under the group's key.
        assertEquals(model, prefs("TYPE").getString(key, null));

        // This runs after the pick and before the next start, so only a screen that reads the
        // stored model's row sends 2A.
        givePower2A(table, key, model);
        Activity next = start(screen);
        // The label is the screen's own prefix, whose spacing differs from screen to screen,
        // followed by the model.
        assertEquals(label + model, ((Button) next.findViewById(title)).getText().toString());
        next.findViewById(power).performClick();
        // The frame carries the group's seeded custom code with the new power code.
        Frames.assertLastSent(38000, Frames.nec(custom, 0x2A));
    }

    @Test
    public void tvScreen() {
        assertPick(TvActivity.class, R.id.imageView, "TV-", "TV", "TV", "PLD32T710", R.id.power1, 0x80);
    }

    @Test
    public void homeTheatreScreen() {
        assertPick(HomeTActivity.class, R.id.imageViewhomet, "HOME THEATRE-", "HOMETHEATRE", "AUDIO", "PHT 175 LU", R.id.au_power, 0x91);
    }

    @Test
    public void compoScreen() {
        assertPick(CompoActivity.class, R.id.imageViewcompo, "COMPO-", "COMPO", "AUDIO", "FX 952", R.id.au_power, 0x91);
    }

    @Test
    public void dvdScreen() {
        assertPick(DVDActivity.class, R.id.imageViewdvd, "DVD-", "DVD", "AUDIO", "DVD 2191", R.id.au_power, 0x81);
    }

    @Test
    public void nanoHifiScreen() {
        assertPick(NanoActivity.class, R.id.imageViewnano, "NANO HIFI - ", "NANOHIFI", "AUDIO", "PNH 1001", R.id.au_power, 0x91);
    }

    @Test
    public void setTopBoxScreen() {
        // The set top box has its own table, power key and custom code 0x83.
        assertPick(SetTopBoxActivity.class, R.id.imageViewSetTopBox, "SET TOP BOX - ", "SETTOPBOX", "SETTOPBOX", "PDV 500T2A", R.id.set_power, 0x83);
    }

    @Test
    public void activeSpeakerScreen() {
        assertPick(SpeakerAktifActivity.class, R.id.imageViewSpeakerAktif, "SPEAKER ACTIVE - ", "SPEAKERAKTIF", "AUDIO", "PAS 58 BM", R.id.au_power, 0x91);
    }

    /** From the PAC **VF screen another model is stored, and the next launch opens ACActivity with it. */
    @Test
    public void acScreens() throws Exception {
        // JENIS remote is set to AC, the state in which starting TvActivity is expected to hand
        // over to ACActivity.
        prefs("JENIS").edit().putString("remote", "AC").commit();
        pick(start(ACActivityVF.class), R.id.imageViewACVF, "PAC **VG");
        assertEquals("PAC **VG", prefs("TYPE").getString("AC", null));
        assertEquals(ACActivity.class, started(start(TvActivity.class)));

        ACActivity ac = start(ACActivity.class);
        assertEquals("AC - PAC **VG", ((Button) ac.findViewById(R.id.imageViewAC)).getText().toString());
        // ACActivity's own picker switches to a third model, and a fresh ACActivity shows it.
        pick(ac, R.id.imageViewAC, "PAC **VX");
        assertEquals("AC - PAC **VX", ((Button) start(ACActivity.class).findViewById(R.id.imageViewAC)).getText().toString());
    }

    /** A pick from a page still relabels the page and reloads its codes at once. */
    @Test
    public void aPickFromAPageStillUpdatesThePage() {
        // Only DVD 2191 gets the 2A power code, so the frame sent after the pick shows which
        // model's codes the page holds.
        givePower2A("AUDIO", "DVD", "DVD 2191");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.dvdFragment).performClick();
        ShadowLooper.idleMainLooper();
        pick(main, R.id.imageViewdvd, "DVD 2191");
        assertEquals("DVD 2191", prefs("TYPE").getString("DVD", null));
        // The page's static title view, set when the page was shown, now carries the new label.
        assertEquals("DVD - DVD 2191", DvdFragment.imageviewDVD.getText().toString());
        // The power key is found through the activity, inside the page shown in the panel.
        main.findViewById(R.id.au_power).performClick();
        Frames.assertLastSent(38000, Frames.nec(0x81, 0x2A));
    }
}
