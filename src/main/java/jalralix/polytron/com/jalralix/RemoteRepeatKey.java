/*
 * Makes a touch listener fire its callback once on ACTION_DOWN, then repeatedly through a Runnable
 * that posts itself again every mInterval ms. ACTION_UP or ACTION_CANCEL removes the pending
 * Runnable. With a 200 ms interval and a 650 ms hold, calls land at 0, 200, 400 and 600 ms, four
 * in all.
 */
package jalralix.polytron.com.jalralix;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * Fires the callback once on press, then again every mInterval ms while the key is held, until
 * ACTION_UP or ACTION_CANCEL.
 */
public class RemoteRepeatKey implements View.OnTouchListener{

    /** The repeat interval of every page's volume keys, in ms. */
    public static final int INTERVAL = 200;

    private long mInterval;
    /**
     * onTouch returns this flag. Returning true after DOWN keeps the rest of the gesture,
     * including UP, coming to this listener.
     */
    private boolean mStillPressed;
    private Handler mHandler;
    private RemoteRepeatKeyCallback mCallback;

    Runnable mAction = new Runnable() {
        @Override
        public void run() {
            if (mCallback != null) {
                mCallback.onKeyPressed();
            }
            // The Runnable re-posts itself with no end condition. Only removeCallbacks stops the
            // repeats.
            mHandler.postDelayed(this, mInterval);
        }
    };

    public RemoteRepeatKey(int interval, RemoteRepeatKeyCallback callback) {
        mInterval = interval;
        mCallback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mCallback != null) {
                    mCallback.onKeyPressed();
                }
                mStillPressed = true;
                // The Handler binds to the looper of the thread that handles the touch.
                mHandler = new Handler();
                mHandler.postDelayed(mAction, mInterval);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mHandler != null) {
                    mHandler.removeCallbacks(mAction);
                    mHandler = null;
                }
                mStillPressed = false;
                break;
            default:
                break;
        }
        return mStillPressed;
    }

    public interface RemoteRepeatKeyCallback {
        void onKeyPressed();
    }
}
