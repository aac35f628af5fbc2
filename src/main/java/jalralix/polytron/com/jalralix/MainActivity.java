/*
 * Runs the main screen, a row of device tiles above a sliding-up panel. Tapping a tile expands the
 * panel and swaps that device's fragment into the panel's container, R.id.fragment_sliding. One
 * instance of each fragment is built in onCreate and reused on every tap. The back key first
 * collapses an expanded panel and only finishes the activity when the panel is not expanded.
 * setDragView lets other code change which view drags the panel, and it needs onCreate to have run
 * first.
 */
package jalralix.polytron.com.jalralix;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MainActivity extends AppCompatActivity{

    /**
     * Each fragment is created once, so tapping a tile again shows the same instance, and values
     * held in its fields carry over between visits.
     */
    Fragment fragmentHomet,fragmentTv, fragmentDvd, fragmentSpeaker, fragmentAc, fragmentCompo,fragmentNano,fragmentSetTopBox;
    SlidingUpPanelLayout slidingUpPanel;
    LinearLayout hometFragment,tvFragment,dvdFragment,nanoFragment,speakerFragment,acFragment,miniCompoFragment,setTopBoxFragment, compoFragment;
    /**
     * Every click starts a new transaction and stores it here, because a transaction can be
     * committed only once.
     */
    private FragmentTransaction mFragmentTransaction;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        setupTransparentSystemBarsForLmp();
        hometFragment = (LinearLayout)findViewById(R.id.hometFragment);
        tvFragment = (LinearLayout)findViewById(R.id.tvFragment);
        miniCompoFragment = (LinearLayout)findViewById(R.id.miniCompoFragment);
        dvdFragment = (LinearLayout)findViewById(R.id.dvdFragment);
        nanoFragment = (LinearLayout)findViewById(R.id.nanoHifiFragment);
        setTopBoxFragment = (LinearLayout)findViewById(R.id.setTopBoxFragment);
        speakerFragment = (LinearLayout)findViewById(R.id.speakerFragment);

        acFragment = (LinearLayout)findViewById(R.id.acFragment);
        // This looks up the same id as miniCompoFragment, so both fields point to one view. The
        // compo fragment's click listener is attached through this field.
        compoFragment = (LinearLayout)findViewById(R.id.miniCompoFragment);

        mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTv = new TvFragment();
        fragmentHomet = new HometFragment();
        fragmentDvd = new DvdFragment();
        fragmentSpeaker = new SpeakerFragment();
        fragmentNano = new NanoHifiFragment();
        fragmentSetTopBox = new SetTopBoxFragment();
        fragmentAc = new AcFragment();
        fragmentCompo = new CompoFragment();
        slidingUpPanel = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        // Only the view with this id starts a drag, so touches elsewhere on the panel go to its
        // content.
        slidingUpPanel.setDragView(R.id.slide_action_bar);
        slidingUpPanel.setShadowHeight(0);
        slidingUpPanel.setPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelCollapsed(View panel) {

            }

            @Override
            public void onPanelExpanded(View panel) {

            }

            @Override
            public void onPanelAnchored(View panel) {

            }

            @Override
            public void onPanelHidden(View panel) {

            }
        });

        // The tile listeners below differ only in the fragment they show. Each one expands the
        // panel before swapping in its fragment.
        hometFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                // replace removes whatever fragment the container holds and puts this one in.
                mFragmentTransaction.replace(R.id.fragment_sliding, fragmentHomet);
                // Puts each swap on the fragment back stack. onBackPressed never pops that stack
                // while the panel is expanded; it collapses the panel instead.
                mFragmentTransaction.addToBackStack(null);
                mFragmentTransaction.commit();
            }
        });

        tvFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                mFragmentTransaction.replace(R.id.fragment_sliding, fragmentTv);
                mFragmentTransaction.addToBackStack(null);
                mFragmentTransaction.commit();
            }
        });

        dvdFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                mFragmentTransaction.replace(R.id.fragment_sliding, fragmentDvd);
                mFragmentTransaction.addToBackStack(null);
                mFragmentTransaction.commit();
            }
        });

        speakerFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                mFragmentTransaction.replace(R.id.fragment_sliding, fragmentSpeaker);
                mFragmentTransaction.addToBackStack(null);
                mFragmentTransaction.commit();
            }
        });

        nanoFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                mFragmentTransaction.replace(R.id.fragment_sliding, fragmentNano);
                mFragmentTransaction.addToBackStack(null);
                mFragmentTransaction.commit();
            }
        });
        setTopBoxFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                mFragmentTransaction.replace(R.id.fragment_sliding, fragmentSetTopBox);
                mFragmentTransaction.addToBackStack(null);
                mFragmentTransaction.commit();
            }
        });

        acFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                mFragmentTransaction.replace(R.id.fragment_sliding, fragmentAc);
                mFragmentTransaction.addToBackStack(null);
                mFragmentTransaction.commit();
            }
        });

        compoFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                mFragmentTransaction.replace(R.id.fragment_sliding, fragmentCompo);
                mFragmentTransaction.addToBackStack(null);
                mFragmentTransaction.commit();
            }
        });
    }



    @TargetApi(19)
    private void setupTransparentSystemBarsForLmp() {
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                Window window = getWindow();
                // Translucent status must be cleared, or the status bar colour set below has no
                // effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                // The flag and the two colour setters are looked up by name through reflection.
                Field drawsSysBackgroundsField = WindowManager.LayoutParams.class.getField("FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS");
                getWindow().addFlags(drawsSysBackgroundsField.getInt(null));

                Method setStatusBarColorMethod = Window.class.getDeclaredMethod(
                        "setStatusBarColor", int.class);
                Method setNavigationBarColorMethod = Window.class.getDeclaredMethod(
                        "setNavigationBarColor", int.class);

                setStatusBarColorMethod.invoke(getWindow(), Color.TRANSPARENT);
                setNavigationBarColorMethod.invoke(getWindow(), Color.TRANSPARENT);
            } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | IllegalArgumentException
                    | InvocationTargetException ignored) {

            }
        }
    }

    @Override
    public void onBackPressed() {

        // Only the EXPANDED state collapses. A collapsed, anchored or hidden panel ends the
        // activity.
        if(slidingUpPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED)
            slidingUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        else {
            finish();
            super.onBackPressed();
        }
    }

    /**
     * Replaces the drag handle set in onCreate. Calling it before onCreate throws, because
     * slidingUpPanel is still null.
     */
    public void setDragView(View v){
        slidingUpPanel.setDragView(v);
    }
}
