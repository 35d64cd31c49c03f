package app.click;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** The click listener that ignores further clicks until the main thread has handled the pending ones. */
public abstract class DebouncedClickListener implements View.OnClickListener {
  /**
   * The flag is static, so one accepted click blocks every debounced listener until the main
   * looper runs the posted ClickEnabler.
   */
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  public static boolean clickAllowed = true;

  public abstract void onDebouncedClick(View v);

  @Override public final void onClick(View v) {
    if (clickAllowed) {
      clickAllowed = false;
      // Posting before the handler runs means clicks reopen only after the main thread has
      // finished the events already queued.
      mainHandler.post(ClickEnabler.INSTANCE);
      onDebouncedClick(v);
    }
  }
}
