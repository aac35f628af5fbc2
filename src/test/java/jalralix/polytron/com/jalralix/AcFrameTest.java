/*
 * Checks, under Robolectric, the infrared frames sent by the AC page inside MainActivity and by
 * ACActivity, along with the labels, icons, font, vibration and panel scroll that each key press
 * leaves behind. Every frame a key emits is appended to the shared ShadowConsumerIrManager.sent
 * list: press counts how much that list grew, and acByte reads single bytes back out of its last
 * entry at offsets computed by acAt. acFrame builds the full expected 343-duration pattern from 21
 * hex bytes, so whole frames can be compared. Mode, fan and temperature persist through the "AC"
 * preferences and static AC fields, so tests seed or reset those before opening a screen.
 */
package jalralix.polytron.com.jalralix;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTypeface;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The AC frame as the AC page (AcFragment) and the AC screen (ACActivity) build and send it. */
@RunWith(RobolectricTestRunner.class)
public class AcFrameTest {

    /**
     * The list is shared with every test in the run and is not cleared here, so assertions rely
     * only on how much it grew and on its last element.
     */
    private static final List<ShadowConsumerIrManager.Transmission> SENT = ShadowConsumerIrManager.sent;

    /** The AC fields are static and outlive a test; these are the ones a key leaves changed. */
    @Before
    public void freshFields() {
        // Resetting the flag before each test keeps a value left by an earlier test out of the
        // next frames.
        AC.a4_smartflag = 0;
    }

    /**
     * The AC frame from its 21 bytes A0-A5, B0-B7, C0-C6 (hex): header 9000, 4500; each byte
     * lowest bit first as 560 then 560 (0) or 1690 (1); separator 560, 8000 before B0 (at 98) and
     * before C0 (at 228); ending 560 (at 342). 2 + 21 x 16 + 2 + 2 + 1 = 343 durations.
     */
    static int[] acFrame(String hex) {
        String[] bytes = hex.split(" ");
        // All 343 slots get written (header, the 21 bytes, both separators and the ending), so no
        // slot is left at 0 to break the comparison.
        int[] frame = new int[343];
        frame[0] = 9000;
        frame[1] = 4500;
        for (int i = 0; i < 21; i++) {
            // Each token is parsed in base 16. Fewer than 21 tokens throws
            // ArrayIndexOutOfBoundsException, and putByte writes only bits 0-7 of whatever value
            // it is given.
            putByte(frame, acAt(i), Integer.parseInt(bytes[i], 16));
        }
        frame[98] = frame[228] = frame[342] = 560;
        frame[99] = frame[229] = 8000;
        return frame;
    }

    private static int acAt(int i) {
        // Each byte takes 16 slots after the 2 header slots, plus 2 for each separator passed. For
        // example, i = 5 gives 82 (ending at 97, before the separator at 98-99), i = 6 gives 100,
        // i = 14 (C0) gives 2 + 224 + 4 = 230, and i = 20 gives 326, ending at 341 just before the
        // final 560.
        return 2 + 16 * i + (i >= 6 ? 2 : 0) + (i >= 14 ? 2 : 0);
    }

    /** Writes the byte from p on, lowest bit first. */
    static void putByte(int[] frame, int p, int value) {
        for (int bit = 0; bit < 8; bit++) {
            frame[p + 2 * bit] = 560;
            // For 0x83, bits 0, 1 and 7 are set, so the spaces at p+1, p+3 and p+15 are 1690 and
            // the other five are 560.
            frame[p + 2 * bit + 1] = (value >> bit & 1) == 1 ? 1690 : 560;
        }
    }

    /** Reads back the byte of the last frame sent that starts at p, lowest bit first. */
    static int lastByteAt(int p) {
        // This throws IndexOutOfBoundsException if no frame has been sent yet.
        int[] frame = SENT.get(SENT.size() - 1).pattern;
        int value = 0;
        for (int bit = 0; bit < 8; bit++) {
            // Only a space of exactly 1690 counts as 1; any other duration reads as 0, and the
            // marks are never checked.
            if (frame[p + 2 * bit + 1] == 1690) {
                value |= 1 << bit;
            }
        }
        return value;
    }

    /** Byte i (0 = A0, 2 = A2, 3 = A3, 4 = A4, 16 = C2) of the last frame. */
    private static int acByte(int i) {
        return lastByteAt(acAt(i));
    }

    /** Asserts that each key sends one frame at 38000 Hz. */
    static void eachSends(Activity a, int... keys) {
        for (int key : keys) {
            // Each press is checked for count and frequency only; the pattern itself is not
            // compared here.
            assertEquals(1, press(a, key));
            assertEquals(38000, SENT.get(SENT.size() - 1).frequency);
        }
    }

    /** Clicks the key and returns how many frames it sent. */
    static int press(Activity a, int id) {
        // Counting growth rather than reading the size lets a key that sends nothing (fan in DRY,
        // for example) return 0 even though older frames are still in the list.
        int before = SENT.size();
        a.findViewById(id).performClick();
        return SENT.size() - before;
    }

    /** Clicks the key the given number of times. */
    static void press(Activity a, int id, int times) {
        for (int i = 0; i < times; i++) {
            press(a, id);
        }
    }

    /** The texts of the views, joined by spaces. */
    static String text(Activity a, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // The separator depends on whether the builder is still empty, so a leading view with
            // empty text adds no space before the next one.
            texts.append(texts.length() == 0 ? "" : " ").append(((TextView) a.findViewById(id)).getText());
        }
        return texts.toString();
    }

    static int icon(Activity a, int id) {
        // Returns the resource id the drawable was created from, so tests can compare it directly
        // with R.drawable ids.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static boolean vibrating(Context c) {
        // Read right after a press, before any idle call moves the simulated clock on.
        return shadowOf((Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    static String font(Activity a, int id) {
        // The family name Robolectric records is the asset path the typeface came from, hence the
        // expected "fonts/oswald.ttf".
        ShadowTypeface shadow = Shadow.extract(((TextView) a.findViewById(id)).getTypeface());
        return shadow.getFontDescription().getFamilyName();
    }

    private static MainActivity openPage(ActivityController<MainActivity> controller) {
        // setup() runs create, start and resume. The click then opens the AC page, and
        // idleMainLooper runs the pending main-thread work so the page's views can be found.
        MainActivity main = controller.setup().get();
        main.findViewById(R.id.acFragment).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static void idle(long ms) {
        // Moves the paused main looper's clock forward, so delayed work such as the panel scroll
        // actually runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Power sends A3 0x52: temperature index 5 in the high nibble (16 + 5 = 21 is shown) and
     * COOL's 2 in the low nibble. Temp up gives 22 (index 6); DRY then shows the offset 6 - 7 =
     * -1, and FAN shows --. A new activity restores FAN MEDIUM, and power sends A3 0x64: index 6
     * kept, with FAN's 4.
     */
    @Test
    public void acPageSendsItsKeysShowsThemKeepsStateAndWiresTitleAndToggle() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = openPage(first);

        assertEquals(1, press(main, R.id.acpower));
        Frames.assertLastSent(38000, acFrame("83 06 04 52 00 00 80 00 00 00 00 00 0D DB 00 01 00 00 08 00 09"));
        assertTrue(vibrating(main));
        assertEquals("21 o C COOL AUTO", text(main, R.id.tvtemp, R.id.derajat, R.id.celcius, R.id.tvmode, R.id.tvfan));
        assertEquals(R.drawable.ic_cool, icon(main, R.id.imagemode));
        assertEquals(R.drawable.ac_fan_auto, icon(main, R.id.imagefan));

        assertEquals(1, press(main, R.id.actempup));
        assertEquals("22", text(main, R.id.tvtemp));
        assertEquals(1, press(main, R.id.acmode));
        assertEquals("DRY -1", text(main, R.id.tvmode, R.id.tvtemp));
        assertEquals(View.GONE, main.findViewById(R.id.celcius).getVisibility());
        assertEquals(R.drawable.ac_mode_dry, icon(main, R.id.imagemode));
        assertEquals(1, press(main, R.id.acmode));
        assertEquals(1, press(main, R.id.acfan));
        assertEquals("FAN MEDIUM --", text(main, R.id.tvmode, R.id.tvfan, R.id.tvtemp));
        assertEquals(R.drawable.ac_fan_medium, icon(main, R.id.imagefan));
        first.pause().stop().destroy();

        main = openPage(Robolectric.buildActivity(MainActivity.class));
        assertEquals("FAN MEDIUM --", text(main, R.id.tvmode, R.id.tvfan, R.id.tvtemp));
        press(main, R.id.acpower);
        assertEquals(0x06, acByte(2));
        assertEquals(0x64, acByte(3));

        assertEquals("AC - PAC **LE", text(main, R.id.imageViewAC));
        main.findViewById(R.id.imageViewAC).performClick();
        ShadowLooper.idleMainLooper();
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("aa");
        assertEquals(4, ((ListView) list.getView().findViewById(R.id.lv)).getAdapter().getCount());

        // After 600 ms of simulated clock the panel rests at -250 when opened and back at 0 when
        // closed.
        idle(100);
        View panel = main.findViewById(R.id.rel);
        main.findViewById(R.id.openView).performClick();
        assertTrue(vibrating(main));
        idle(600);
        assertEquals(-250, panel.getScrollY());
        main.findViewById(R.id.openView).performClick();
        assertTrue(vibrating(main));
        idle(600);
        assertEquals(0, panel.getScrollY());
    }

    /**
     * After super and the eight keys the mode is DRY, and it is saved as MODE_OP by the time
     * destroy finishes. A fresh screen restores it, fan sends nothing, and power gives 0x73: index
     * 7 with DRY's 3.
     */
    @Test
    public void acScreenSendsEveryKeyKeepsStateInACAndUsesOswald() {
        ActivityController<ACActivity> first = Robolectric.buildActivity(ACActivity.class).setup();
        ACActivity screen = first.get();
        assertEquals("fonts/oswald.ttf", font(screen, R.id.tvtemp));

        assertEquals(1, press(screen, R.id.acsuper));
        Frames.assertLastSent(38000, acFrame("83 06 01 02 00 90 80 00 00 00 00 00 0D 1E 00 04 00 00 08 00 0C"));
        assertTrue(vibrating(screen));
        assertEquals("COOL HIGH", text(screen, R.id.tvmode, R.id.tvfan));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imagesuper).getVisibility());
        eachSends(screen, R.id.acsuper, R.id.acpower, R.id.actempup, R.id.actempdown, R.id.acfan,
                R.id.acswingvertical, R.id.acswinghorizontal, R.id.acmode);
        assertEquals("DRY AUTO", text(screen, R.id.tvmode, R.id.tvfan));
        first.pause().stop().destroy();
        assertEquals("DRY", RemoteScreenTest.prefs("AC").getString("MODE_OP", null));

        screen = Robolectric.buildActivity(ACActivity.class).setup().get();
        assertEquals("DRY AUTO", text(screen, R.id.tvmode, R.id.tvfan));
        assertEquals(0, press(screen, R.id.acfan));
        press(screen, R.id.acpower);
        assertEquals(0x73, acByte(3));
    }

    @Test
    public void swingAndSuperFramesCarryTheirBitsAndTheXorChecksums() {
        MainActivity main = openPage(Robolectric.buildActivity(MainActivity.class));
        press(main, R.id.acswingvertical);
        Frames.assertLastSent(38000, acFrame("83 06 80 52 00 00 80 00 40 00 00 00 0D 1F 00 07 00 00 08 00 0F"));
        press(main, R.id.acswinghorizontal);
        Frames.assertLastSent(38000, acFrame("83 06 00 52 00 00 80 00 80 00 00 00 0D 5F 00 08 00 00 08 00 00"));
        press(main, R.id.acsuper);
        Frames.assertLastSent(38000, acFrame("83 06 01 02 00 90 80 00 00 00 00 00 0D 1E 00 04 00 00 08 00 0C"));
        assertEquals("SUPER HIGH", text(main, R.id.tvmode, R.id.tvfan));
        // A second super press puts A5 back to 0x00 and A3 back to the default 0x52.
        press(main, R.id.acsuper);
        assertEquals(0x00, acByte(5));
        assertEquals(0x52, acByte(3));
    }

    /**
     * In DRY and SMART the index 0-14 is an offset of index - 7: A2 bit 6 holds its sign and bits
     * 4-5 up to 2 of its size; C2 bits 2-4 hold the size beyond 2. The index stays within 0-14.
     */
    @Test
    public void dryAndSmartSendTheOffsetInA2AndC2WithinIndex0To14() {
        MainActivity main = openPage(Robolectric.buildActivity(MainActivity.class));
        press(main, R.id.acmode);
        // Starting from index 5, seven presses clamp at index 0, where the loop begins.
        press(main, R.id.actempdown, 7);
        // Worked example: index 10 gives offset 3, so A2 is 0x20 and C2 is (3 - 2) << 2 = 0x04;
        // index 3 gives offset -4, so A2 is 0x40 | 0x20 = 0x60 and C2 is 0x08.
        for (int index = 0; index <= 14; index++) {
            int offset = index - 7, size = Math.abs(offset);
            assertEquals(index << 4 | 3, acByte(3));
            assertEquals((offset < 0 ? 0x40 : 0) | Math.min(size, 2) << 4, acByte(2));
            assertEquals(size > 2 ? size - 2 << 2 : 0, acByte(16));
            press(main, R.id.actempup);
        }
        // The fifteenth up press leaves the index at 14, which is shown as the offset 7 with no
        // sign.
        assertEquals(0xE3, acByte(3));
        assertEquals("7", text(main, R.id.tvtemp));

        // DRY, then FAN, then the mode with A4 0x80. Temp down goes to index 13 (0xD1), offset 6,
        // so A2 is 0x20 and C2 is (6 - 2) << 2 = 0x10.
        press(main, R.id.acmode);
        press(main, R.id.acmode);
        press(main, R.id.actempdown);
        assertEquals(0xD1, acByte(3));
        assertEquals(0x80, acByte(4));
        assertEquals(0x20, acByte(2));
        assertEquals(0x10, acByte(16));
        press(main, R.id.acpower);
        // Power adds 0x04 to A2. Vertical swing then gives 0xA0: 0x80 is set, 0x04 is gone, and
        // the offset bits 0x20 stay.
        assertEquals(0x24, acByte(2));
        press(main, R.id.acswingvertical);
        assertEquals(0xA0, acByte(2));
    }

    @Test
    public void pageModeAndFanCycleWithFanModeSkippingAuto() {
        MainActivity main = openPage(Robolectric.buildActivity(MainActivity.class));
        // Starting from AUTO (0), the fan cycles 1, 2, 3 and wraps back to 0.
        for (int fan : new int[]{1, 2, 3, 0}) {
            assertEquals(1, press(main, R.id.acfan));
            assertEquals(fan, acByte(2));
        }
        press(main, R.id.acmode);
        assertEquals(0x53, acByte(3));
        // In DRY (low nibble 3) fan sends nothing. FAN (4) starts the fan at 1, ignores
        // temperature keys, and cycles 2, 3, 1, never reaching 0.
        assertEquals(0, press(main, R.id.acfan));
        press(main, R.id.acmode);
        assertEquals(0x54, acByte(3));
        assertEquals(1, acByte(2));
        assertEquals(0, press(main, R.id.actempup));
        for (int fan : new int[]{2, 3, 1}) {
            press(main, R.id.acfan);
            assertEquals(fan, acByte(2));
        }
        // The next mode carries low nibble 1 and A4 0x80; after that comes COOL (2), with A4 back
        // at 0.
        press(main, R.id.acmode);
        assertEquals(0x51, acByte(3));
        assertEquals(0x80, acByte(4));
        press(main, R.id.acmode);
        assertEquals(0x52, acByte(3));
        assertEquals(0, acByte(4));
    }

    @Test
    public void screenModeCycleSetsEachModesTemperatureAndLocksAndKeepsIndex0To14() {
        ACActivity screen = Robolectric.buildActivity(ACActivity.class).setup().get();
        // On the screen, each mode press sets its own index: DRY 7 (0x73), FAN 7 (0x74), the A4
        // 0x80 mode 7 (0x71), and COOL 8 (0x82).
        press(screen, R.id.acmode);
        assertEquals(0x73, acByte(3));
        assertEquals(0, press(screen, R.id.actempup) + press(screen, R.id.acfan));
        press(screen, R.id.acmode);
        assertEquals(0x74, acByte(3));
        for (int fan : new int[]{1, 2, 3, 1}) {
            assertEquals(fan, acByte(2));
            press(screen, R.id.acfan);
        }
        press(screen, R.id.acmode);
        assertEquals(0x71, acByte(3));
        assertEquals(0x80, acByte(4));
        assertEquals(0, press(screen, R.id.actempdown));
        press(screen, R.id.acmode);
        assertEquals(0x82, acByte(3));
        assertEquals(0, acByte(4));
        for (int fan : new int[]{1, 2, 3, 0}) {
            press(screen, R.id.acfan);
            assertEquals(fan, acByte(2));
        }
        // The index saturates: 8 + 7 = 15 clamps to 14 (30 degrees), and fifteen presses down
        // clamp at 0 (16 degrees).
        press(screen, R.id.actempup, 7);
        assertEquals(0xE2, acByte(3));
        assertEquals("30", text(screen, R.id.tvtemp));
        press(screen, R.id.actempdown, 15);
        assertEquals(0x02, acByte(3));
        assertEquals("16", text(screen, R.id.tvtemp));
    }

    @Test
    public void pageAndScreenRestoreTheSmartFlagWithASavedSmartMode() {
        // TEMP "7" is an index, not degrees. Both screens send A4 0x80 for a saved SMART mode,
        // even after the static flag has been cleared.
        RemoteScreenTest.prefs("AC").edit().putString("FAN", "AUTO")
                .putString("TEMP", "7").putString("MODE_OP", "SMART").commit();
        press(Robolectric.buildActivity(ACActivity.class).setup().get(), R.id.acpower);
        assertEquals(0x80, acByte(4));
        AC.a4_smartflag = 0;
        press(openPage(Robolectric.buildActivity(MainActivity.class)), R.id.acpower);
        assertEquals(0x80, acByte(4));
    }

    @Test
    public void pageRestoresModeFanAndTemperatureFromTheACPreferences() {
        // TEMP "12" is shown as 16 + 12 = 28. Power sends A3 0xC0 (index 12 with AUTO's 0), and
        // the next mode press gives 0xC1.
        RemoteScreenTest.prefs("AC").edit().putString("FAN", "LOW")
                .putString("TEMP", "12").putString("MODE_OP", "AUTO").commit();
        MainActivity main = openPage(Robolectric.buildActivity(MainActivity.class));
        assertEquals("28 AUTO LOW", text(main, R.id.tvtemp, R.id.tvmode, R.id.tvfan));
        assertEquals(R.drawable.ac_mode_auto, icon(main, R.id.imagemode));
        assertEquals(R.drawable.ac_fan_low, icon(main, R.id.imagefan));
        press(main, R.id.acpower);
        assertEquals(0x07, acByte(2));
        assertEquals(0xC0, acByte(3));
        press(main, R.id.acmode);
        assertEquals(0xC1, acByte(3));
    }
}
