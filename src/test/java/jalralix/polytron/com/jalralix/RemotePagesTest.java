/*
 * Tests MainActivity's device picker, starting with each tile opening its page in the sliding-up
 * panel and back stepping out again. Each page's power key must send one frame of its seeded model
 * and vibrate, and a page must send the codes of the model stored in TYPE. Volume keys must repeat
 * while held, and a few page-specific keys must send their codes. The PAGES table drives the loops
 * with columns read by index, expected frames come from Frames.nec, and
 * ShadowConsumerIrManager.sent records every transmission. Main-looper time is moved on by hand
 * for the panel slide, the vibration and the key repeat.
 */
package jalralix.polytron.com.jalralix;

import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device picker and the remote pages it shows. */
@RunWith(RobolectricTestRunner.class)
public class RemotePagesTest {

    /** Tile, page class, power key, volume keys and the seeded custom code of each page but AC. */
    private static final Object[][] PAGES = {
            {R.id.tvFragment, TvFragment.class, R.id.au_power, R.id.volup1, R.id.voldown1, 0x80},
            {R.id.hometFragment, HometFragment.class, R.id.au_power, R.id.au_volup, R.id.au_voldown, 0x91},
            {R.id.miniCompoFragment, CompoFragment.class, R.id.au_power, R.id.au_volup, R.id.au_voldown, 0x91},
            {R.id.dvdFragment, DvdFragment.class, R.id.au_power, R.id.au_volup, R.id.au_voldown, 0x81},
            {R.id.nanoHifiFragment, NanoHifiFragment.class, R.id.au_power, R.id.au_volup, R.id.au_voldown, 0x91},
            {R.id.setTopBoxFragment, SetTopBoxFragment.class, R.id.au_power, R.id.volup1, R.id.voldown1, 0x83},
            {R.id.speakerFragment, SpeakerFragment.class, R.id.au_power, R.id.au_volup, R.id.au_voldown, 0x91},
    };

    /**
     * Built again for each test by the setup below.
     */
    private MainActivity main;

    @Before
    public void startPicker() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment open(int tile) {
        main.findViewById(tile).performClick();
        ShadowLooper.idleMainLooper();
        // The page is whichever fragment fills the panel's container once the tile click has been
        // processed.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_sliding);
    }

    /** Lets the panel's slide run to its end (the host here draws no frames that would drive it). */
    private SlidingUpPanelLayout.PanelState panel() {
        SlidingUpPanelLayout panel = main.findViewById(R.id.sliding_layout);
        // A hundred steps of 16 ms, 1.6 seconds in all, each followed by computeScroll to carry
        // the slide forward.
        for (int frame = 0; frame < 100; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            panel.computeScroll();
        }
        return panel.getPanelState();
    }

    private static void touch(View key, int action) {
        // Down time and event time are 0, at point 0, 0 with no meta state, so only the action
        // differs between calls.
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void eachTileExpandsThePanelWithItsPageAndBackCollapsesItThenCloses() {
        // The AC tile comes first, then the seven rows of PAGES, whose first two columns are the
        // tile and the page class.
        Object[][] tiles = {{R.id.acFragment, AcFragment.class}, PAGES[0], PAGES[1], PAGES[2], PAGES[3], PAGES[4], PAGES[5], PAGES[6]};
        for (Object[] tile : tiles) {
            Fragment page = open((Integer) tile[0]);
            assertEquals(tile[1], page.getClass());
            assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, panel());
            assertTrue(page.getView().isShown());
            // Back with the panel open collapses it and must not finish the activity.
            main.onBackPressed();
            assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, panel());
            assertFalse(main.isFinishing());
        }

        // Back with the panel already collapsed closes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachPageSendsAKeyOfItsModelAndVibrates() {
        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
        for (Object[] page : PAGES) {
            ShadowConsumerIrManager.sent.clear();
            // One second lets the previous page's 50 ms vibration run out, so the check before the
            // press starts from rest.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertFalse(shadowOf(vibrator).isVibrating());
            open((Integer) page[0]).getView().findViewById((Integer) page[2]).performClick();
            // Power is key code 0x17 for every seeded model, and only the custom code differs.
            Frames.assertLastSent(38000, Frames.nec((Integer) page[5], 0x17));
            // One click sends exactly one frame.
            assertEquals(1, ShadowConsumerIrManager.sent.size());
            assertTrue(shadowOf(vibrator).isVibrating());
            assertEquals(50, shadowOf(vibrator).getMilliseconds());
        }
    }

    @Test
    public void aPageSendsTheCodesOfTheModelStoredInType() {
        // commit writes at once, so the page opened below reads DVD 2191.
        main.getSharedPreferences("TYPE", Context.MODE_PRIVATE).edit().putString("DVD", "DVD 2191").commit();
        ContentValues power = new ContentValues();
        power.put("power", "2A");
        new Database(main).getWritableDatabase().update("AUDIO", power, "jenis=? AND type=?", new String[]{"DVD", "DVD 2191"});

        open(R.id.dvdFragment).getView().findViewById(R.id.au_power).performClick();
        Frames.assertLastSent(38000, Frames.nec(0x81, 0x2A));
    }

    @Test
    public void holdingAVolumeKeyRepeatsItUntilReleaseOrCancel() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // RemoteRepeatKey.INTERVAL, read in milliseconds, is the gap between repeats.
        Duration interval = Duration.ofMillis(RemoteRepeatKey.INTERVAL);
        for (Object[] page : PAGES) {
            View view = open((Integer) page[0]).getView();
            // Columns 3 and 4 hold the volume up and volume down keys.
            for (int k = 3; k <= 4; k++) {
                ShadowConsumerIrManager.sent.clear();
                View key = view.findViewById((Integer) page[k]);
                touch(key, MotionEvent.ACTION_DOWN);
                // The press sends at once, before any interval passes.
                assertEquals(1, ShadowConsumerIrManager.sent.size());
                looper.idleFor(interval.multipliedBy(2));
                // Holding for two intervals adds two repeats, three frames in all.
                assertEquals(3, ShadowConsumerIrManager.sent.size());
                // Volume up is 0x50 and volume down 0x51.
                Frames.assertLastSent(38000, Frames.nec((Integer) page[5], k == 3 ? 0x50 : 0x51));
                touch(key, MotionEvent.ACTION_UP);
                looper.idleFor(interval.multipliedBy(3));
                // After release, three more intervals add nothing.
                assertEquals(3, ShadowConsumerIrManager.sent.size());
            }
        }

        // A scrolling parent that takes the gesture ends it with a cancel, not an up.
        View key = open(R.id.tvFragment).getView().findViewById(R.id.volup1);
        ShadowConsumerIrManager.sent.clear();
        touch(key, MotionEvent.ACTION_DOWN);
        touch(key, MotionEvent.ACTION_CANCEL);
        looper.idleFor(interval.multipliedBy(3));
        // Only the frame sent on the press remains, because the cancel stops the repeats just as a
        // release does.
        assertEquals(1, ShadowConsumerIrManager.sent.size());
    }

    @Test
    public void setTopBoxPsvAndSpeakerSleepTitleAndABSend() {
        open(R.id.setTopBoxFragment).getView().findViewById(R.id.psv).performClick();
        // The set top box's psv key sends 0x1D with custom code 0x83.
        Frames.assertLastSent(38000, Frames.nec(0x83, 0x1D));
        // The helper is static, so it can be called with any view that holds the speaker keys.
        assertSleepTitleAndABSend(open(R.id.speakerFragment).getView());
    }

    /** The speaker remote's sleep, title and A-B keys send their seeded codes. */
    static void assertSleepTitleAndABSend(View speaker) {
        int[][] keys = {{R.id.au_sleep, 0x16}, {R.id.au_title, 0x43}, {R.id.au_ab, 0x1F}};
        for (int[] key : keys) {
            speaker.findViewById(key[0]).performClick();
            // Each key is sent with the speaker's custom code 0x91.
            Frames.assertLastSent(38000, Frames.nec(0x91, key[1]));
        }
    }
}
