/*
 * Serves as the entry screen. It starts Crashlytics through Fabric, makes the system bars
 * transparent and checks for an infrared emitter. The one button opens MainActivity when an
 * emitter exists and closes the app otherwise. The back key does nothing here, and every finish
 * fades out.
 */
package jalralix.polytron.com.jalralix;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SplashScreenActivity extends Activity {


    ConsumerIrManager irManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fabric starts before the layout loads, so crashes from this point on are reported.
        Fabric.with(this, new Crashlytics());

        setContentView(R.layout.fira_splash_screen);

        setupTransparentSystemBarsForLmp(this.getWindow());

        irManager = (ConsumerIrManager) getApplicationContext().getSystemService(Context.CONSUMER_IR_SERVICE);


        Button btnCont = (Button)findViewById(R.id.btnContinue);

        // Without an emitter, the button turns into Close and a long toast explains why. Newer
        // platforms give no IR service at all (null) on such a phone.
        if(irManager == null || !irManager.hasIrEmitter()){
            btnCont.setText(getString(R.string.close_txt));
            Toast.makeText(getApplicationContext(),getString(R.string.no_ir_detected),Toast.LENGTH_LONG).show();
        }

        btnCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The emitter check runs again at click time, so the button's action follows the
                // same test as its label.
                if(irManager == null || !irManager.hasIrEmitter()){
                    finish();
                }else{
                    Intent remoteCategory = new Intent(SplashScreenActivity.this, MainActivity.class);
                    startActivity(remoteCategory);
                    // Finishing after the start keeps the splash off the back stack, so back on
                    // the main screen does not return here.
                    finish();
                }
            }
        });
    }

    /**
     * Every finish path, including the one after opening MainActivity, uses the fade animation
     * pair.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * The empty body blocks the back key, so the button is the only way to leave.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Same steps as MainActivity's version except that FLAG_TRANSLUCENT_STATUS is not cleared
     * first. It acts on the window passed in and swallows reflection failures the same way.
     */
    @TargetApi(19)
    private static void setupTransparentSystemBarsForLmp(Window window) {
        if (isLmpOrAbove()) {
            try {
                window.getDecorView()
                        .setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                Field drawsSysBackgroundsField = WindowManager.LayoutParams.class.getField("FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS");
                window.addFlags(drawsSysBackgroundsField.getInt(null));

                Method setStatusBarColorMethod = Window.class.getDeclaredMethod("setStatusBarColor", int.class);
                Method setNavigationBarColorMethod = Window.class.getDeclaredMethod("setNavigationBarColor", int.class);

                setStatusBarColorMethod.invoke(window, Color.TRANSPARENT);
                setNavigationBarColorMethod.invoke(window, Color.TRANSPARENT);
            } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | IllegalArgumentException
                    | InvocationTargetException ignored) {

            }
        }

    }

    /**
     * API level 21 is the first level this code treats as having the bar-colour members.
     */
    private static boolean isLmpOrAbove() {
        return Build.VERSION.SDK_INT >= 21;
    }
}
