/*
 * A singleton that connects native code with script functions in one WebView. It tracks, untracks,
 * finds and describes page elements and toggles click capture, all by calling named functions
 * through evaluateScript. Each attach replaces the tracker and resets ready and pageLoaded. While
 * ready is false, track, untrack and find do nothing, and describeElementAt reports not found.
 * Per-element listeners live in the tracker's map. The page is told to track or untrack a key only
 * when its listener count leaves or returns to zero.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebMessagePort;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.helpers.CommonHelpers;
import app.jsbridge.ElementListenerList;
import app.jsbridge.WebBridge;

public class WebViewBridge {

    public final static WebViewBridge INSTANCE = new WebViewBridge();

    public boolean pageLoaded = false;
    public BackgroundWorker sessionState;
    /**
     * This is reset to false by attachWebView, and the element methods check it before sending any
     * script.
     */
    public boolean ready = false;
    public WebBridge tracker;
    public Runnable onAttached;
    public WebMessagePort messagePort;
    /**
     * The reference is weak, so the static singleton does not keep a discarded WebView alive.
     * Script calls check get() for null before use.
     */
    public WeakReference<WebView> webView;

    /**
     * Returns promoElement itself, or null when it is null. Along the way it applies the element's
     * web config options to wmElement and stores wmElement as the content's descriptor.
     */
    public static PromotionData bindLocator(WebViewBridge wvBridge, PromotionData promoElement, ElementData wmElement) {
        PromotionData element = null;
        if (promoElement != null) {
            element = promoElement;
            if (element.flags != null && element.flags.webConfig != null) {
                wmElement.applyDescOptions(element.flags.webConfig);
            }
            if (element.content != null) {
                element.content.webElemDesc = wmElement;
            }
        }
        return element;
    }

    public void attachWebView(final WebView webView) {
        // A null view, or the view already attached, is ignored, so re-attaching keeps the current
        // tracker and its listeners.
        if (webView == null || webView != null && this.webView != null && webView == this.webView.get()) {
            return;
        }
        this.webView = new WeakReference<>(webView);
        // A new tracker starts with no element listeners; those registered on the previous one no
        // longer receive calls through this bridge.
        this.tracker = new WebBridge(webView);
        this.ready = false;
        this.pageLoaded = false;
        new Handler(Looper.getMainLooper()).post(new WebViewSetupTask(this));
    }

    public void addTrackerListener(final WebBridge.ScreenListener listener) {
        WebBridge webBridge = this.tracker;
        // Nothing is added before the first attach, and a listener already present is not added
        // twice.
        if (webBridge != null && !webBridge.screenListeners.contains(listener)) {
            webBridge.screenListeners.add(listener);
        }
    }

    public void untrackElement(String elementKey, WebBridge.TrackElementListener listener) {
        if (this.ready == false || this.tracker == null) {
            return;
        }
        try {
            // The listener is removed first, and a key whose list becomes empty is dropped from
            // the map.
            if (elementKey != null && this.tracker.listenersByElementId.get(elementKey) != null) {
                this.tracker.listenersByElementId.get(elementKey).remove(listener);
                if (this.tracker.listenersByElementId.get(elementKey).size() == 0) {
                    this.tracker.listenersByElementId.remove(elementKey);
                }
            }
            // The page is told to untrack the key when no listeners remain, including when it was
            // never tracked. With two listeners, removing one sends nothing; removing the second
            // drops the entry and calls untrackElement.
            if (elementKey != null) {
                ArrayList<WebBridge.TrackElementListener> listenerList = this.tracker.listenersByElementId.get(elementKey);
                int listenerCount = (listenerList != null ? listenerList.size() : 0);
                if (listenerCount == 0) {
                    JSONObject args = new JSONObject();
                    args.put("elemKey", elementKey);
                    evaluateScript("untrackElement", args, null);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.toString());
        }

    }

    public void trackElement(final ElementData element, final WebBridge.TrackElementListener listener) {

        final WebBridge webBridge = this.tracker;
        if (this.ready == false || webBridge == null) {
            return;
        }

        try {
            if (element == null) {
                return;
            }
            // A null key tracks nothing and does not store the listener.
            String elemKey = element.key;
            if (elemKey != null) {
                ArrayList<WebBridge.TrackElementListener> listeners = webBridge.listenersByElementId.get(elemKey);
                int listenerCount = (listeners != null ? listeners.size() : 0);

                // Only the first listener for a key asks the page to track it; later listeners
                // just join the list. The first call sees 0 and sends trackElement, and a second
                // call sees 1 and only adds.
                if (listenerCount == 0) {
                    JSONObject args = null;
                    try {
                        args = new JSONObject();
                        args.put("elemDesc", element.desc);
                        args.put("elemKey", element.key);
                    } catch (Exception e) {
                        // With null args, evaluateScript sends an empty argument list: try{
                        // trackElement(); }catch(e){}.
                        args = null;
                        Logger.log(Log.DEBUG, e.toString());
                    }
                    evaluateScript("trackElement", args, null);
                }

                // The listener is stored after the script request. A new list is created with this
                // listener as its first entry.
                WebBridge currentTracker = this.tracker;
                if (currentTracker.listenersByElementId.get(elemKey) != null) {
                    currentTracker.listenersByElementId.get(elemKey).add(listener);
                } else {
                    currentTracker.listenersByElementId.put(elemKey, new ElementListenerList(currentTracker, listener));
                }
            }

        } catch (Exception e) {
            Logger.log(Log.ERROR, e.toString());
        }

    }

    /**
     * This reports success only: onFound runs when the script returns a non-empty string other
     * than "null", and otherwise no callback is called. promoElement must not be null, because
     * only JSONException is caught.
     */
    public void findElement(String elementKey, final PromotionData promoElement, final ElementCallback callback) {
        if (this.ready == false) {
            return;
        }

        try {
            JSONObject args = new JSONObject();
            // The stored descriptor is optional; without one, the page receives only the key and
            // the segmentation flag.
            if (promoElement.content != null && promoElement.content.webElemDesc != null) {
                args.put("elemDesc", promoElement.content.webElemDesc.desc);
            }
            args.put("elemKey", elementKey);
            args.put("usedForSegmentation", true);

            evaluateScript("findElement", args, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String result) {

                    if (TextUtils.isEmpty(result) == false && result.equals("null") == false) {
                        String desc = result;
                        // The JSON-encoded result string becomes the descriptor, paired with the
                        // WebView's on-screen location.
                        ElementData wmElement = new ElementData(desc, Utils.getLocation(webView));
                        PromotionData element = bindLocator(WebViewBridge.this, promoElement, wmElement);
                        callback.onFound(element);
                        Logger.log(Log.DEBUG, "found Element: " + result);
                    }
                }
            });

        } catch (JSONException ex) {
            Logger.log(Log.ERROR, ex.toString());
        }

    }

    /**
     * The boolean itself is the argument, giving captureClicks(true) or captureClicks(false).
     * There is no ready check, only evaluateScript's WebView check.
     */
    public void setCaptureClicks(final boolean capture) {
        try {
            this.evaluateScript("captureClicks", capture, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String result) {
                    try {
                        Logger.log(Log.DEBUG, "captureClicks set to " + capture);
                    } catch (Exception exp) {
                        Logger.log(Log.ERROR, exp.getMessage());
                    }

                }
            });
        } catch (Exception ex) {
            Logger.log(Log.ERROR, ex.toString());
        }

    }

    /**
     * Unlike findElement, this calls onNotFound both when the bridge is not ready and when the
     * script finds nothing.
     */
    public void describeElementAt(int x, int y, final ElementCallback callback) {
        if (this.ready == false) {
            callback.onNotFound();
            return;
        }

        try {
            JSONObject args = new JSONObject();
            // Touch coordinates arrive in pixels and are converted to dp before being sent to the
            // page.
            x = Utils.pxToDp(x);
            y = Utils.pxToDp(y);
            args.put("x", x);
            args.put("y", y);

            evaluateScript("elementDescriptionForTouch", args, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String result) {

                    if (TextUtils.isEmpty(result) == false && result.equals("null") == false) {
                        String desc = result;
                        ElementData wmElement = new ElementData(desc, Utils.getLocation(webView));
                        // A fresh PromotionData with an empty description gives bindLocator a
                        // content object to store the new descriptor in.
                        PromotionData promoElement = new PromotionData();
                        promoElement.content = new WMElementDescription();
                        PromotionData element = bindLocator(WebViewBridge.this, promoElement, wmElement);
                        callback.onFound(element);
                    } else {
                        callback.onNotFound();
                    }
                    Logger.log(Log.DEBUG, CommonHelpers.concatTwoStrings("elementDescriptionForTouch: ", result));
                }
            });

        } catch (Exception ex) {
            Logger.log(Log.ERROR, ex.toString());
        }

    }

    /**
     * Calls the page function named functionName with jsonObj's string form as its argument. A
     * callback, when given, always receives something: the script's JSON-encoded result, or null
     * when there is no WebView or the call fails.
     */
    public final void evaluateScript(final String functionName, final Object jsonObj, final ValueCallback<String> callback) {
        if (this.webView == null || this.webView.get() == null) {
            if (callback != null) {
                callback.onReceiveValue(null);
            }
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                try {

                    // The WebView is checked again on the main thread, since it can be collected
                    // between posting and running.
                    if (webView == null || webView.get() == null) {
                        if (callback != null) {
                            callback.onReceiveValue(null);
                        }
                        return;
                    }
                    String argString = jsonObj != null ? jsonObj.toString() : "";
                    // Wrapping the call in try/catch makes script errors come back as a
                    // null-valued result instead of an exception. For example, untrackElement with
                    // {"elemKey":"k1"} becomes try{ untrackElement({"elemKey":"k1"}); }catch(e){}.
                    String script = String.format("try{ %s(%s); }catch(e){}", functionName, argString);
                    webView.get().evaluateJavascript(script, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            Logger.log(Log.DEBUG, functionName + " = " + s);
                            if (callback != null) {
                                callback.onReceiveValue(s);
                            }
                        }
                    });
                } catch (Exception ex) {
                    Logger.log(Log.ERROR, ex.toString());
                    // An exception while calling the WebView still answers the callback, with
                    // null.
                    if (callback != null) {
                        callback.onReceiveValue(null);
                    }
                }

            }
        });
    }

    /**
     * onFound receives the PromotionData bound to the found descriptor. Within this class,
     * onNotFound is called only by describeElementAt.
     */
    public interface ElementCallback {
        void onFound(PromotionData element);
        void onNotFound();
    }
}
