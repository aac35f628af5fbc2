/*
 * Drives the ACActivityVF screen under Robolectric. Its keys are pressed through the shared
 * AcFrameTest helpers, and each test checks the IR frame sent, the labels shown, the vibration and
 * the state kept between creations of the screen. vfFrame builds a whole expected frame from
 * thirteen hex bytes. vfByte reads a single byte back from the last frame sent, using the same
 * offsets. The ACVF fields are static, so the setup puts back the values the expected frames
 * assume before each test.
 */
package jalralix.polytron.com.jalralix;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static jalralix.polytron.com.jalralix.AcFrameTest.eachSends;
import static jalralix.polytron.com.jalralix.AcFrameTest.font;
import static jalralix.polytron.com.jalralix.AcFrameTest.lastByteAt;
import static jalralix.polytron.com.jalralix.AcFrameTest.press;
import static jalralix.polytron.com.jalralix.AcFrameTest.putByte;
import static jalralix.polytron.com.jalralix.AcFrameTest.text;
import static jalralix.polytron.com.jalralix.AcFrameTest.vibrating;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ACVF frame as the PAC **VF screen (ACActivityVF) builds and sends it. */
@RunWith(RobolectricTestRunner.class)
public class AcVfTest {

    /** The ACVF fields are static and outlive a test; these are the ones a key leaves changed. */
    @Before
    public void freshFields() {
        // Swing 7 gives byte 1 its low bits in the first frames (0x87); the swing key turns them
        // to 0x80 and back.
        ACVF.a1_swing = 7;
        ACVF.a9_clean = 0;
        ACVF.a5_strongflag = 0;
    }

    /**
     * The ACVF frame from its 13 bytes a0-a12 (hex), a12 being the sum of a0-a11 modulo 256:
     * header 9000, 4500; each byte lowest bit first as 560 then 560 (0) or 1690 (1); ending 560.
     * 2 + 13 x 16 + 1 = 211 durations.
     */
    private static int[] vfFrame(String hex) {
        // Exactly thirteen bytes separated by single spaces are needed; with fewer, the read of
        // bytes[i] fails.
        String[] bytes = hex.split(" ");
        int[] frame = new int[211];
        frame[0] = 9000;
        frame[1] = 4500;
        for (int i = 0; i < 13; i++) {
            // Byte i fills the 16 slots from 2 + 16i, so byte 12 ends at slot 209 and slot 210
            // takes the ending.
            putByte(frame, 2 + 16 * i, Integer.parseInt(bytes[i], 16));
        }
        frame[210] = 560;
        return frame;
    }

    /** Byte i (1 = temp and swing, 4 = fan, 5 = strong, 6 = mode, 9 = power and clean) of the last frame. */
    private static int vfByte(int i) {
        // Uses the same offsets as vfFrame, so byte 4 (fan) is read from slot 66.
        return lastByteAt(2 + 16 * i);
    }

    private static ACActivityVF start() {
        return Robolectric.buildActivity(ACActivityVF.class).setup().get();
    }

    @Test
    public void vfScreenSendsItsKeysKeepsStateInACvfAndUsesOswald() {
        // The controller is kept so the screen can later be paused, stopped and destroyed, which
        // is when its state is written out.
        ActivityController<ACActivityVF> first = Robolectric.buildActivity(ACActivityVF.class).setup();
        ACActivityVF screen = first.get();
        assertEquals("fonts/oswald.ttf", font(screen, R.id.tvtemp));
        // The mode label stays hidden until the unit is powered on.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tvmode).getVisibility());

        assertEquals(1, press(screen, R.id.acpower));
        // Power-on frame; its check byte is C3+87+E0+A0+20+20+05 = 783, and 783 mod 256 = 15 = 0F.
        Frames.assertLastSent(38000, vfFrame("C3 87 E0 00 A0 00 20 00 00 20 00 05 0F"));
        assertTrue(vibrating(screen));
        assertEquals("24 o C COOL AUTO", text(screen, R.id.tvtemp, R.id.derajat, R.id.celcius, R.id.tvmode, R.id.tvfan));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvmode).getVisibility());
        // Temperature up then down returns it to 24, then strong, fan and swing are pressed and
        // mode moves from COOL to DRY.
        eachSends(screen, R.id.actempup, R.id.actempdown, R.id.acstrong, R.id.acfan, R.id.acswingvertical, R.id.acmode);
        assertEquals("DRY LOW", text(screen, R.id.tvmode, R.id.tvfan));
        first.pause().stop().destroy();
        // Destroying the screen has written the mode to the ACvf preferences.
        assertEquals("DRY", RemoteScreenTest.prefs("ACvf").getString("MODE_OP", null));

        screen = start();
        // The new screen reads back mode, fan and temperature, and the visible mode label shows it
        // came back powered on.
        assertEquals("DRY LOW 24", text(screen, R.id.tvmode, R.id.tvfan, R.id.tvtemp));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvmode).getVisibility());
        press(screen, R.id.acfan);
        assertEquals(0x40, vfByte(4));
        assertEquals(0x40, vfByte(6));
        // Byte 9 is still 0x20, so the restored screen sends as powered on.
        assertEquals(0x20, vfByte(9));
    }

    @Test
    public void vfModeCycleSendsEachModesCodeAutoAs0AndTheFanCycles() {
        ACActivityVF screen = start();
        press(screen, R.id.acpower);
        // From AUTO (0xA0 in the power frame) the fan cycles through three speeds and back to
        // AUTO.
        for (int fan : new int[]{0x60, 0x40, 0x20, 0xA0}) {
            press(screen, R.id.acfan);
            assertEquals(fan, vfByte(4));
        }
        press(screen, R.id.acmode);
        assertEquals(0x40, vfByte(6));
        assertEquals(0x87, vfByte(1));
        press(screen, R.id.acmode);
        // In the mode after DRY, the fan is forced to 0x60, byte 1 drops to 0x07 and temperature
        // up sends nothing.
        assertEquals(0xC0, vfByte(6));
        assertEquals(0x60, vfByte(4));
        assertEquals(0x07, vfByte(1));
        assertEquals(0, press(screen, R.id.actempup));
        // Here the fan cycles over three values only, with no AUTO.
        for (int fan : new int[]{0x40, 0x20, 0x60}) {
            press(screen, R.id.acfan);
            assertEquals(fan, vfByte(4));
        }
        press(screen, R.id.acmode);
        // AUTO sends 00 in byte 6 and 06 in byte 11; its check byte is C3+07+E0+A0+20+06 = 624,
        // and 624 mod 256 = 0x70.
        Frames.assertLastSent(38000, vfFrame("C3 07 E0 00 A0 00 00 00 00 20 00 06 70"));
        assertEquals("AUTO AUTO", text(screen, R.id.tvmode, R.id.tvfan));
        assertEquals(0, press(screen, R.id.actempdown));
        // The cycle wraps back to COOL (0x20), which restores byte 1 to 0x87.
        press(screen, R.id.acmode);
        assertEquals(0x20, vfByte(6));
        assertEquals(0x87, vfByte(1));
    }

    @Test
    public void offOnlyPowerAndCleanSendCleanOnlyWhileOffStrongTogglesAndTemperatureStaysIn8To24() {
        ACActivityVF screen = start();
        for (int key : new int[]{R.id.actempup, R.id.actempdown, R.id.acmode, R.id.acfan, R.id.acswingvertical, R.id.acstrong}) {
            assertEquals(0, press(screen, key));
        }
        assertEquals(1, press(screen, R.id.acclean));
        // Clean while off sets byte 9 to 0x04 and byte 11 to 0x13; its check byte is
        // C3+87+E0+A0+20+04+13 = 769, and 769 mod 256 = 01.
        Frames.assertLastSent(38000, vfFrame("C3 87 E0 00 A0 00 20 00 00 04 00 13 01"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvclean).getVisibility());
        press(screen, R.id.acpower);
        // Power on replaces clean in byte 9 and hides the clean label, after which clean sends
        // nothing.
        assertEquals(0x20, vfByte(9));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tvclean).getVisibility());
        assertEquals(0, press(screen, R.id.acclean));

        press(screen, R.id.acstrong);
        // Strong sets the fan byte to 0x20, sets byte 5 to 0x40 and shows STRONG; a second press
        // returns the fan to 0xA0 and clears byte 5.
        assertEquals(0x20, vfByte(4));
        assertEquals(0x40, vfByte(5));
        assertEquals("STRONG", text(screen, R.id.tvfan));
        press(screen, R.id.acstrong);
        assertEquals(0xA0, vfByte(4));
        assertEquals(0x00, vfByte(5));
        press(screen, R.id.acswingvertical);
        assertEquals(0x80, vfByte(1));
        press(screen, R.id.acswingvertical);
        assertEquals(0x87, vfByte(1));

        // Nine presses up from 24 would reach 33, but the display stops at 32 (byte 1 0xC7);
        // seventeen down from 32 would reach 15 and stops at 16 (0x47).
        press(screen, R.id.actempup, 9);
        assertEquals(0xC7, vfByte(1));
        assertEquals("32", text(screen, R.id.tvtemp));
        press(screen, R.id.actempdown, 17);
        assertEquals(0x47, vfByte(1));
        assertEquals("16", text(screen, R.id.tvtemp));
    }
}
