package jalralix.polytron.com.jalralix;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.ServiceManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's IR emitter (a device), as a Robolectric shadow of ConsumerIrManager.
 * Robolectric publishes no IR service, so the real constructor fails and getSystemService
 * returns null; this constructor skips that lookup unless {@link #hasService} is false, which
 * plays a newer phone without IR (getSystemService returns null). hasIrEmitter() answers
 * {@link #hasEmitter} and transmit() records each frame in {@link #sent}.
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {

    public static boolean hasEmitter = true;
    public static boolean hasService = true;
    public static final List<Transmission> sent = new ArrayList<>();

    /** One transmit call: the carrier frequency in hertz and the on/off durations. */
    public static class Transmission {
        public final int frequency;
        public final int[] pattern;

        Transmission(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /** An emitter and its service are present again and nothing is sent (tests call it after a change). */
    @Resetter
    public static void reset() {
        hasEmitter = true;
        hasService = true;
        sent.clear();
    }

    @Implementation
    protected void __constructor__(Context context) throws ServiceManager.ServiceNotFoundException {
        if (!hasService) {
            throw new ServiceManager.ServiceNotFoundException(Context.CONSUMER_IR_SERVICE);
        }
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        sent.add(new Transmission(carrierFrequency, pattern.clone()));
    }
}
