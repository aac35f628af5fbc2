package jalralix.polytron.com.jalralix;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void withEmitterContinueOpensTheDevicePickerAndBackDoesNothing() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        splash.findViewById(R.id.btnContinue).performClick();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutEmitterTheButtonClosesTheApp() {
        ShadowConsumerIrManager.hasEmitter = false;
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Button button = splash.findViewById(R.id.btnContinue);

        assertEquals(splash.getString(R.string.close_txt), button.getText().toString());
        assertEquals(splash.getString(R.string.no_ir_detected), ShadowToast.getTextOfLatestToast());

        button.performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
