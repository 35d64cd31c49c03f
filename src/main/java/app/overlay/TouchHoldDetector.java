/*
 * Detects a multi-finger hold. When a move event arrives with the configured number of pointers, a
 * task is posted on the main looper that fires the listener after longPressDelay. A change in
 * pointer count or ACTION_UP cancels it first. isActive and handler are shared by onDispatchTouch
 * and that task, so a new task is posted only while none is armed.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

public class TouchHoldDetector {

  public final int longPressDelay;

  public final int triggerPointerCount;

  public boolean isActive;

  public Handler handler;

  public interface LongPressListener {

    void onLongPress();
  }

  public LongPressListener listener;

  public TouchHoldDetector(LongPressListener longPressListener) {
    this.listener = longPressListener;

    // Settings are read once here; without them the hold lasts 5000 ms and needs 5 pointers, and
    // later settings changes do not reach this detector.
    CampaignConfig config = ActivityLifecycleTracker.getInstance().settings;
    this.longPressDelay = config != null ? config.tapIntervalMs : 5000;

    CampaignConfig settings = ActivityLifecycleTracker.getInstance().settings;
    this.triggerPointerCount = settings != null ? settings.numTaps : 5;
  }

  public void onDispatchTouch(MotionEvent event) {
    try {
      final int touchCount = event.getPointerCount();
      switch (event.getAction()) {
        case MotionEvent.ACTION_MOVE: {
          // Holding the configured number of fingers for the delay fires the listener
          if (touchCount == triggerPointerCount && !isActive) {
            isActive = true;

            // A new Handler per arming; removeCallbacksAndMessages(null) on it drops everything it
            // posted.
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                                  @Override
                                  public void run() {
                                    try {
                                      // Cleared before the listener runs, so the next move with
                                      // the same pointer count arms again; example: a 12 s
                                      // five-finger hold with a 5000 ms delay fires near 5 s and
                                      // again near 10 s.
                                      isActive = false;

                                      if (listener != null) {
                                        listener.onLongPress();
                                      }
                                    } catch (Exception e) {
                                      final String message = e.getMessage();
                                      Logger.log(6, message);
                                    }
                                  }
                                }, longPressDelay
            );
          }

          // Example: with 5 pointers required, dropping to 4 mid-hold disarms and cancels the
          // pending task.
          if (touchCount != triggerPointerCount && isActive) {
            isActive = false;

            if (handler != null) {
              handler.removeCallbacksAndMessages(null);
            }
          }
        }
        break;
        case MotionEvent.ACTION_UP: {
          isActive = false;

          if (handler != null) {
            handler.removeCallbacksAndMessages(null);
          }
        }
        break;
      }
    } catch (Exception e) {
      String message = e.getMessage();
      // Failures from the event or the handler are logged, and the touch is otherwise ignored.
      Logger.log(6, "dispatchTouchEvent() exception at: %s", message);
    }
  }
}
