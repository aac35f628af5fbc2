package jalralix.polytron.com.jalralix;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The frames a remote key must send, worked out by hand, and checks against what was sent. */
final class Frames {

    private Frames() {
    }

    /**
     * The seeded models' frame: header 9000, 4500; then the custom code, its inverse, the key code
     * and its inverse, 8 bits each, lowest bit first (0 as 562, 562 and 1 as 562, 1687); then the
     * ending 562, 40500.
     */
    static int[] nec(int custom, int key) {
        List<Integer> durations = new ArrayList<>();
        durations.add(9000);
        durations.add(4500);
        for (int value : new int[]{custom, ~custom & 0xFF, key, ~key & 0xFF}) {
            for (int bit = 0; bit < 8; bit++) {
                durations.add(562);
                durations.add((value >> bit & 1) == 1 ? 1687 : 562);
            }
        }
        durations.add(562);
        durations.add(40500);
        int[] frame = new int[durations.size()];
        for (int i = 0; i < frame.length; i++) {
            frame[i] = durations.get(i);
        }
        return frame;
    }

    /** Asserts that the last frame sent is {@code expected}, at {@code frequency} hertz. */
    static void assertLastSent(int frequency, int[] expected) {
        List<ShadowConsumerIrManager.Transmission> sent = ShadowConsumerIrManager.sent;
        assertFalse("nothing was sent", sent.isEmpty());
        ShadowConsumerIrManager.Transmission last = sent.get(sent.size() - 1);
        assertEquals(frequency, last.frequency);
        assertArrayEquals(expected, last.pattern);
    }
}
