/*
 * Receives the result string of a WebView script call that describes the touched element, then
 * updates the element tracker reached through the completion callback. An empty or "null" result
 * clears the highlight. Otherwise the JSON becomes an ElementData placed at the bridge WebView's
 * location; capture starts, the element is recorded and its frame is highlighted.
 */
package app.overlay;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.helpers.CommonHelpers;

public class TouchDescriptionCallback implements ValueCallback<String> {

  public final ElementTracker.CompletionCallback callback;
  public final WebViewBridge owner;

  public TouchDescriptionCallback(WebViewBridge jsBridge, ElementTracker.CompletionCallback callback) {
    this.owner = jsBridge;
    this.callback = callback;
  }

  @Override
  public void onReceiveValue(String description) {
    try {
      // A null script result arrives as the literal string "null", so it is handled like an empty
      // one.
      if (TextUtils.isEmpty(description) || description.equals("null")) {
        ((PreciseCaptureOverlay) ((ElementTracker.CaptureCallback) callback).tracker.callback).clearHighlight();
      } else {
        // The callback must be a CaptureCallback whose tracker's callback is a
        // PreciseCaptureOverlay; any other type throws a ClassCastException, which is caught and
        // logged.
        ElementData elementData = new ElementData(description, Utils.getLocation(owner.webView));
        // hasParent defaults to true when the description omits it.
        JSONObject jSONObject = new JSONObject(description);
        ((ElementTracker.CaptureCallback) callback).tracker.startCapture(elementData, jSONObject.optBoolean("hasParent", true));
        ((ElementTracker.CaptureCallback) callback).tracker.elements.add(elementData);
        ((PreciseCaptureOverlay) ((ElementTracker.CaptureCallback) callback).tracker.callback).drawHighlight(new WeakReference<View>(null), elementData.frame, true);
      }
    } catch (Exception exception) {
      Logger.log(Log.ERROR, exception.getMessage());
    }
    // The description is logged whether or not handling succeeded.
    Logger.log(Log.DEBUG, CommonHelpers.concatTwoStrings("elementDescriptionForTouch: ", description));
  }
}
