package jalralix.polytron.com.jalralix;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host here, Robolectric (a stand-in for an Android phone): opens a
 * launcher entry as the launcher does, with the IR emitter stand-in present, presses Continue on
 * the splash, follows the screen that is started and prints what that screen shows.
 * mvn test -Dtest=LaunchApp                        the app's entry, SplashScreenActivity
 * mvn test -Dtest=LaunchApp -Dentry=TvActivity     TvActivity's own launcher entry
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        String entry = getClass().getPackage().getName() + "." + System.getProperty("entry", "SplashScreenActivity");
        Activity shown = Robolectric.buildActivity(Class.forName(entry).asSubclass(Activity.class)).setup().get();
        if (shown instanceof SplashScreenActivity) {
            shown.findViewById(R.id.btnContinue).performClick();
        }
        Intent next = shadowOf(shown).getNextStartedActivity();
        if (next != null) {
            Class<? extends Activity> started = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(started, next).setup().get();
        }
        System.out.println("Screen shown: " + shown.getClass().getSimpleName());
        print(shown.getWindow().getDecorView(), "");
    }

    /** Prints each text and each picture's description on the screen, indented by nesting. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "[" + ((TextView) view).getText() + "]");
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            System.out.println(indent + "(" + view.getContentDescription() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + (group.getChildCount() > 1 ? "  " : ""));
            }
        }
    }
}
