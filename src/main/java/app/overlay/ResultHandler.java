/*
 * Handles the result of a web element lookup for an ElementHighlighter. An enabled element with
 * content cancels retries and copies its web description into the highlighter's target. When that
 * description is non-null, the overlay is shown at its frame. A new MainBubbleBinder is then
 * installed on the main thread. A null result, missing content, a disabled element or any
 * exception calls onRetryFailed.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;

public class ResultHandler implements ElementFinder.Callback {
  public final ElementHighlighter target;

  public ResultHandler(ElementHighlighter c) {
    target = c;
  }

  @Override
  public void onResult(ViewElement element) {
    try {
      if (element != null) {
        if (element.element == null || element.element.content == null || !element.enabled) {
          target.onRetryFailed();
          return;
        }

        target.cancelRetry();

        ElementData t = element.element.content.webElemDesc;
        if (target.target != null && target.target.content != null) {
          target.target.content.webElemDesc = t;
        }

        if (t != null) {
          target.showOverlay(t.frame);
        }

        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            target.setDisplayCallback(new MainBubbleBinder(false, false));
          }
        });

        return;
      }

      target.onRetryFailed();
    } catch (Exception e) {
      Logger.log(6, e.toString());
      target.onRetryFailed();
    }
  }
}
