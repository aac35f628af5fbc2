/*
 * Checks what the splash screen does on start-up, depending on whether an IR emitter and IR
 * service are present, which the tests set through static flags on ShadowConsumerIrManager. With
 * an emitter, Continue starts MainActivity and finishes the splash. With no emitter, or no IR
 * service, the button shows the close text and only finishes the splash. Those flags and the list
 * of sent frames are static and shared across tests, so emitterBack restores them after every
 * test.
 */
package jalralix.polytron.com.jalralix;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * Runs after each test so that a flag switched off in one test cannot leak into the next.
     */
    @After
    public void emitterBack() {
        ShadowConsumerIrManager.reset();
    }

    @Test
    public void withEmitterContinueOpensTheDevicePickerAndBackDoesNothing() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        // Back must be ignored: the splash stays open.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        splash.findViewById(R.id.btnContinue).performClick();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutEmitterTheButtonClosesTheApp() {
        // Set before the activity is built, because the button text and the toast are checked
        // straight after setup returns.
        ShadowConsumerIrManager.hasEmitter = false;
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Button button = splash.findViewById(R.id.btnContinue);

        assertEquals(splash.getString(R.string.close_txt), button.getText().toString());
        assertEquals(splash.getString(R.string.no_ir_detected), ShadowToast.getTextOfLatestToast());

        button.performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
    /** A newer phone without IR has no IR service: the splash closes, and a key sends nothing. */
    @Test
    public void withoutAnIrServiceTheSplashClosesAndKeysNeitherSendNorVibrate() {
        // Makes the ConsumerIrManager constructor throw ServiceNotFoundException, so looking up
        // the IR service fails.
        ShadowConsumerIrManager.hasService = false;
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Button button = splash.findViewById(R.id.btnContinue);
        assertEquals(splash.getString(R.string.close_txt), button.getText().toString());
        button.performClick();
        assertTrue(splash.isFinishing());

        // The missing service is then checked from two other screens, MainActivity's home-theatre
        // page and TvActivity, where pressing power must neither send nor vibrate.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.hometFragment).performClick();
        // Runs pending main-looper work so the page switched in by the click is in place before
        // its power key is looked up.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.au_power).performClick();
        TvActivity tv = Robolectric.buildActivity(TvActivity.class).setup().get();
        tv.findViewById(R.id.power1).performClick();
        // sent stays empty only if neither power press reached transmit.
        assertTrue(ShadowConsumerIrManager.sent.isEmpty());
        assertFalse(shadowOf((Vibrator) tv.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }
}
