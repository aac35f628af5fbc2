/*
 * Drives each full-screen remote through Robolectric. For each one it checks that a key sends its
 * IR frame and vibrates, that the panel toggle slides out and back, and that the device menu saves
 * the chosen remote and hands over to its screen. MENU, REMOTE and SCREEN are parallel arrays:
 * index i ties a menu button to the name saved under "remote" in the "JENIS" preferences and to
 * the activity it must start. Tests write those preferences before starting a screen to check that
 * it forwards to the remembered remote. The AC model stored under "TYPE" changes which AC screen
 * is chosen.
 */
package jalralix.polytron.com.jalralix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full-screen remotes and their device menus, as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class RemoteScreenTest {

    /** The device menu, in layout order: button, name stored under "remote", screen started. */
    static final int[] MENU = {R.id.but_tv, R.id.but_hometheatre, R.id.but_compo, R.id.but_dvd, R.id.but_hifi,
            R.id.but_settopbox, R.id.but_speakeraktif, R.id.but_ac};
    /**
     * Must keep the same length and order as MENU, because assertMenu reads all three arrays with
     * the same i; note that index 4 pairs but_hifi with the stored name "NANO".
     */
    static final String[] REMOTE = {"TV", "HOMET", "COMPO", "DVD", "NANO", "SETTOPBOX", "SPEAKERAKTIF", "AC"};
    /**
     * Entries are compared by class identity against the class that started() resolves from the
     * next intent.
     */
    static final Class<?>[] SCREEN = {TvActivity.class, HomeTActivity.class, CompoActivity.class, DVDActivity.class,
            NanoActivity.class, SetTopBoxActivity.class, SpeakerAktifActivity.class, ACActivity.class};

    /**
     * Opens the app's private preferences by file name; tests use it both to seed a remote before
     * a screen starts and to read back what a menu click saved.
     */
    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Builds the activity with an explicit intent and runs setup (create, start, resume), so any
     * forwarding done at start-up has already happened when this returns.
     */
    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Takes the next intent the activity started and resolves its component to a class, or returns
     * null when nothing was started; each call consumes one intent.
     */
    static Class<?> started(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    /** Every other menu button stores its remote, starts its screen and closes this one; its own is off. */
    static void assertMenu(Activity screen, int own) throws Exception {
        View mine = screen.findViewById(MENU[own]);
        // A layout without its own button passes, and so does one where that button is disabled.
        assertTrue(mine == null || !mine.isEnabled());
        for (int i = 0; i < MENU.length; i++) {
            if (i == own) {
                continue;
            }
            // The same screen is reused for every button even though the previous click already
            // finished it, so the check relies on views still handling clicks after finish().
            screen.findViewById(MENU[i]).performClick();
            assertEquals(REMOTE[i], prefs("JENIS").getString("remote", null));
            // REMOTE[i] is the failure message, naming the button whose screen was wrong.
            assertEquals(REMOTE[i], SCREEN[i], started(screen));
            assertTrue(screen.isFinishing());
        }
    }

    /** The key sends the seeded frame at 38 kHz and the phone vibrates 50 ms; the toggle slides the panel. */
    private static void assertKeyAndToggle(Activity screen, int key, int[] frame, int panel, int slide) {
        Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
        // Confirms nothing is vibrating beforehand, so the later isVibrating check can only come
        // from this click.
        assertFalse(shadowOf(vibrator).isVibrating());
        screen.findViewById(key).performClick();
        Frames.assertLastSent(38000, frame);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(50, shadowOf(vibrator).getMilliseconds());

        screen.findViewById(R.id.openView).performClick();
        // Advances the main looper by 600 ms so that work posted with a delay for the slide runs
        // before scrollY is read; the first click moves the panel to slide and the second brings
        // it back to 0.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(slide, screen.findViewById(panel).getScrollY());
        screen.findViewById(R.id.openView).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(0, screen.findViewById(panel).getScrollY());
    }

    /** One full-screen remote, opened from TvActivity's device menu. */
    private static void assertScreen(int own, int key, int custom, int code) throws Exception {
        // Opens the remote the way a user does, from TvActivity's menu, then builds the target
        // with the exact intent that click produced.
        TvActivity tv = start(TvActivity.class);
        tv.findViewById(MENU[own]).performClick();
        Intent intent = shadowOf(tv).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(SCREEN[own].asSubclass(Activity.class), intent).setup().get();
        assertFalse(screen.isFinishing());
        // The target must neither finish nor forward, since the remote just saved matches its own
        // screen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        assertKeyAndToggle(screen, key, Frames.nec(custom, code), R.id.rel, -250);
        assertMenu(screen, own);

        // Seeds TV (0) and then COMPO (2), skipping the screen's own index, and expects a forward
        // each time; for example, own 2 (Compo) only tries 0 and must start TvActivity.
        for (int remote : new int[]{0, 2}) {
            if (remote == own) {
                continue;
            }
            // commit() writes synchronously, so the value is stored before the next activity reads
            // it at start-up.
            prefs("JENIS").edit().putString("remote", REMOTE[remote]).commit();
            Activity again = start(SCREEN[own].asSubclass(Activity.class));
            assertEquals(SCREEN[remote], started(again));
            assertTrue(again.isFinishing());
        }
    }

    @Test
    public void tvActivityFromItsLauncherEntrySendsAndSlidesThePanel() throws Exception {
        // Builds the intent the launcher would send, with the MAIN action and LAUNCHER category;
        // with no remote saved, TvActivity must stay open and start nothing.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), TvActivity.class);
        TvActivity tv = Robolectric.buildActivity(TvActivity.class, launcher).setup().get();
        assertNull(shadowOf(tv).getNextStartedActivity());
        assertFalse(tv.isFinishing());

        // power, TV seed: custom code 80, power 17
        assertKeyAndToggle(tv, R.id.power1, Frames.nec(0x80, 0x17), R.id.reltv, -290);
    }

    @Test
    public void tvActivityMenuStoresTheRemoteAndStartsItsScreen() throws Exception {
        assertMenu(start(TvActivity.class), 0);
    }

    @Test
    public void tvActivityForwardsToTheRememberedRemoteAndChoosesTheAcScreenByModel() throws Exception {
        // Indices 1 to 6 cover every remote except TV, which is the screen being started, and AC,
        // whose target depends on the stored model and is checked below.
        for (int i = 1; i < 7; i++) {
            prefs("JENIS").edit().putString("remote", REMOTE[i]).commit();
            TvActivity tv = start(TvActivity.class);
            assertEquals(REMOTE[i], SCREEN[i], started(tv));
            assertTrue(tv.isFinishing());
        }
        prefs("JENIS").edit().putString("remote", "AC").commit();
        // With no model stored under "TYPE", the AC remote goes to ACActivityVF; storing "PAC
        // **VG" switches it to ACActivity.
        assertEquals(ACActivityVF.class, started(start(TvActivity.class)));
        prefs("TYPE").edit().putString("AC", "PAC **VG").commit();
        assertEquals(ACActivity.class, started(start(TvActivity.class)));
    }

    @Test
    public void homeTheatreScreen() throws Exception {
        assertScreen(1, R.id.au_power, 0x91, 0x17);
    }

    @Test
    public void compoScreen() throws Exception {
        assertScreen(2, R.id.au_power, 0x91, 0x17);
    }

    @Test
    public void dvdScreen() throws Exception {
        assertScreen(3, R.id.au_power, 0x81, 0x17);
    }

    @Test
    public void nanoHifiScreen() throws Exception {
        assertScreen(4, R.id.au_power, 0x91, 0x17);
    }

    @Test
    public void setTopBoxScreen() throws Exception {
        // The set-top box has its own power key id and custom code, unlike the audio screens,
        // which share au_power.
        assertScreen(5, R.id.set_power, 0x83, 0x17);
    }

    @Test
    public void activeSpeakerScreen() throws Exception {
        assertScreen(6, R.id.au_power, 0x91, 0x17);
    }

    @Test
    public void theDeviceMenusOfBothAcScreens() throws Exception {
        // "AC" is re-seeded before the second screen because the first assertMenu leaves the last
        // clicked remote, SPEAKERAKTIF, stored.
        prefs("JENIS").edit().putString("remote", "AC").commit();
        assertMenu(start(ACActivityVF.class), 7);
        prefs("TYPE").edit().putString("AC", "PAC **LE").commit();
        prefs("JENIS").edit().putString("remote", "AC").commit();
        assertMenu(start(ACActivity.class), 7);

        // Both AC screens must forward away when a different remote is remembered.
        prefs("JENIS").edit().putString("remote", "COMPO").commit();
        assertEquals(CompoActivity.class, started(start(ACActivity.class)));
        assertEquals(CompoActivity.class, started(start(ACActivityVF.class)));
    }

    @Test
    public void setTopBoxPsvAndSpeakerSleepTitleAndABSendOnTheScreens() {
        start(SetTopBoxActivity.class).findViewById(R.id.psv).performClick();
        Frames.assertLastSent(38000, Frames.nec(0x83, 0x1D));
        // The speaker screen's sleep, title and A/B checks are shared with RemotePagesTest and run
        // over its whole view tree.
        RemotePagesTest.assertSleepTitleAndABSend(start(SpeakerAktifActivity.class).getWindow().getDecorView());
    }
}
