/*
 * Receives calls from JavaScript running in a WebView and fans them out to registered Java
 * listeners. Each @JavascriptInterface method takes a string argument, parses it as JSON or as
 * ElementData built with the WebView's location, and calls the matching callback on the screen
 * listeners, on the element click listeners, or on the track element listeners registered under
 * the element's key. dispatchHandler is a second route into the same methods: it picks one by name
 * from a JSON message. Most handlers catch their own failures and log them at level 6, so nothing
 * is thrown back to the JavaScript side.
 */
package app.jsbridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import app.overlay.CachePutTask;
import app.overlay.CampaignConfig;
import app.overlay.ElementData;
import app.overlay.ElementDescriptor;
import app.overlay.ExecutorHelper;
import app.overlay.Utils;
import app.overlay.Logger;
import app.overlay.ActivityLifecycleTracker;
import app.overlay.UserAttributeEvents;

public class WebBridge {

    /**
     * Maps an element key, as parsed from an incoming ElementData, to the listeners that get
     * frame, visibility, click, editor action and focus-out events for it; events whose key has no
     * entry are dropped.
     */
    public HashMap<String, ArrayList<TrackElementListener>> listenersByElementId = new HashMap<>();
    public ArrayList<ScreenListener> screenListeners = new ArrayList<>();
    public ArrayList<ElementClickListener> elementClickListeners = new ArrayList<>();
    /**
     * Weak, so the bridge does not keep the WebView reachable; it is handed to Utils.getLocation
     * each time an element event is parsed.
     */
    public WeakReference<WebView> webViewRef;

    public WebBridge(WebView view) {
        webViewRef = new WeakReference<>(view);
    }

    // Invokes the @JavascriptInterface method named by "handler", passing "data" when present
    public void dispatchHandler(JSONObject json) {
        try {
            // For example {"handler":"onScreenChange","data":"x"} looks up onScreenChange(String)
            // and calls it with "x"; without a data key, a no-argument method of that name is
            // looked up instead.
            String handler = json.optString("handler");
            String strArg = json.optString("data", null);
            if (!TextUtils.isEmpty(handler)) {
                if (strArg != null) {
                    // getMethod throws NoSuchMethodException when no public method matches, which
                    // the catch below logs; the annotation check restricts calls to methods marked
                    // @JavascriptInterface.
                    Method method = getClass().getMethod(handler, String.class);
                    if (method != null && method.isAnnotationPresent(JavascriptInterface.class)) {
                        method.invoke(this, strArg);
                    }
                } else {
                    Method method = getClass().getMethod(handler);
                    if (method != null && method.isAnnotationPresent(JavascriptInterface.class)) {
                        method.invoke(this);
                    }
                }
            }
        } catch (Exception e) {
            String message = e.toString();
            Logger.log(6, message);
        }
    }


    @JavascriptInterface
    public void onAppDataLoaded(String appDataStr) {
        try {
            // Nothing is done until campaign settings are available.
            CampaignConfig settings = ActivityLifecycleTracker.getInstance().settings;
            if (settings != null) {
                ArrayList<ElementDescriptor> attributes = settings.attributes;
                final JSONObject appData = new JSONObject(appDataStr);
                Iterator<String> keys = appData.keys();
                while (keys.hasNext()) {
                    // Get user attribute for given key
                    final String key = keys.next();
                    for (ElementDescriptor attribute : attributes) {
                        // Keys are matched to each attribute's getter argument ignoring case, so a
                        // key "Email" matches an argument "email"; a key matching several
                        // attributes is handled once per match.
                        if (attribute.extractGetterArg() != null && attribute.extractGetterArg().toLowerCase().equals(key.toLowerCase())) {
                            // Attributes whose getter expression starts with APP_PUBLIC are sent
                            // as user attributes; all others are queued as a CachePutTask on the
                            // serial executor.
                            boolean visible = attribute.getterExpr != null && attribute.getterExpr.startsWith("APP_PUBLIC");
                            if (visible)
                                UserAttributeEvents.sendUserAttribute(key, appData.optString(key));
                            else {
                                final String value = appData.optString(key);
                                ExecutorHelper.executeSerial(new CachePutTask(key, value));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Invalid JSON ends the call before any key is read, and an exception partway through
            // skips the remaining keys.
            Logger.log(6, "WMJsBridgeInterface", "FAILED onAppDataLoaded: " + appDataStr);
        }
    }

    @JavascriptInterface
    public void onElementClicked(final String data) {
        try {
            if (elementClickListeners != null){
                // One ElementData is built from the raw string and the WebView location and shared
                // by every click listener.
                ElementData clickData = new ElementData(data, Utils.getLocation(webViewRef));
                for (ElementClickListener l : elementClickListeners) {
                    l.onElementClicked2(clickData);
                }
            }
        } catch (Exception e) {
            Logger.log(6, "WMJsBridgeInterface", "onElementClicked: " + data);
        }
    }



    @JavascriptInterface
    public void onScreenChange(String screenInfo) {
        try {
            for (ScreenListener screenListener : screenListeners) {
                screenListener.onScreenChanged(screenInfo);
            }
        } catch (Exception e) {
            String str = e.toString();
            Logger.log(6, "WMJsBridgeInterface", str);
        }
    }

    @JavascriptInterface
    public void onScreenElementClicked(String elementInfo) {
        // This handler has no try block, so an exception from a listener reaches the caller
        // instead of being logged.
        if (elementInfo == null) {
            return;
        }

        for (ScreenListener listener : screenListeners) {
            listener.onScreenElementClicked2(elementInfo);
        }
    }

    @JavascriptInterface
    public void onScreenElementsChangedVisibility(String json) {
        try {
            final JSONObject jsonObject = new JSONObject(json);
            final HashMap<String, Visibility> visibilityMap = new HashMap<>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                final String key = keys.next();
                // optInt gives 0 when the value is not a number, so such keys become INVISIBLE;
                // any number other than -1, 0 or 1 stays GONE, so {"a":1,"b":5} maps a to VISIBLE
                // and b to GONE.
                int visibility = jsonObject.optInt(key);
                Visibility v = Visibility.GONE;
                switch (visibility) {
                    case -1:
                        v = Visibility.GONE;
                        break;
                    case 0:
                        v = Visibility.INVISIBLE;
                        break;
                    case 1:
                        v = Visibility.VISIBLE;
                        break;
                }

                visibilityMap.put(key, v);
            }

            // Every screen listener receives the same map instance.
            for (ScreenListener screenListener : screenListeners) {
                screenListener.onElementsVisibilityChanged(visibilityMap);
            }
        } catch (Exception e) {
            String str = e.toString();
            Logger.log(6, "WMJsBridgeInterface", str);
        }
    }



    @JavascriptInterface
    public void onTrackElementChangedFrame(String elementInfo) {
        try {
            ElementData jsonObject = new ElementData(elementInfo, Utils.getLocation(webViewRef));
            String key = jsonObject.key;
            // Listeners are found by the key parsed out of the payload, not by anything held in
            // the bridge, so the JavaScript side decides which element an event belongs to.
            ArrayList<TrackElementListener> listeners = listenersByElementId.get(key);
            if (listeners != null) {
                for (TrackElementListener l : listeners) {
                    l.onFrameChanged(jsonObject);
                }
            }
        } catch (Exception e) {
            Logger.log(6, "WMJsBridgeInterface", "FAILED onTrackElementChangedFrame: " + elementInfo);
        }
    }

    @JavascriptInterface
    public void onTrackElementChangedVisibility(String elementInfo) {
        try {
            ElementData jsonObject = new ElementData(elementInfo, Utils.getLocation(webViewRef));
            String key = jsonObject.key;
            ArrayList<TrackElementListener> listeners = listenersByElementId.get(key);
            // The visibility, editor action and focus-out handlers also check for an empty list,
            // which behaves the same as the plain null check in the frame and click handlers.
            if (listeners != null && listeners.size() > 0) {
                for (TrackElementListener l : listeners) {
                    l.onVisibilityChanged(jsonObject);
                }
            }
        } catch (Exception e) {
            Logger.log(6, "WMJsBridgeInterface", "onTrackElementChangedVisibility: " + elementInfo);
        }
    }

    @JavascriptInterface
    public void onTrackElementClicked(String elementInfo) {
        try {
            ElementData jsonObject = new ElementData(elementInfo, Utils.getLocation(webViewRef));
            String key = jsonObject.key;
            ArrayList<TrackElementListener> listeners = listenersByElementId.get(key);
            if (listeners != null) {
                for (TrackElementListener l : listeners) {
                    l.onElementClicked3(jsonObject);
                }
            }
        } catch (Exception e) {
            String str = e.toString();
            Logger.log(6, "WMJsBridgeInterface", str);
        }
    }

    @JavascriptInterface
    public void onTrackElementEditorAction(String elementInfo) {
        try {
            ElementData jsonObject = new ElementData(elementInfo, Utils.getLocation(webViewRef));
            String key = jsonObject.key;
            ArrayList<TrackElementListener> listeners = listenersByElementId.get(key);
            if (listeners != null && listeners.size() > 0) {
                for (TrackElementListener l : listeners) {
                    l.onEditorAction2(jsonObject);
                }
            }
        } catch (Exception e) {
            String str = e.toString();
            Logger.log(6, "WMJsBridgeInterface", str);
        }
    }

    @JavascriptInterface
    public void onTrackElementFocusOut(String elementInfo) {
        try {
            ElementData jsonObject = new ElementData(elementInfo, Utils.getLocation(webViewRef));
            String key = jsonObject.key;
            ArrayList<TrackElementListener> listeners = listenersByElementId.get(key);
            if (listeners != null && listeners.size() > 0) {
                for (TrackElementListener l : listeners) {
                    l.onFocusOut(jsonObject);
                }
            }
        } catch (Exception e) {
            Logger.log(6, "WMJsBridgeInterface", "onTrackElementFocusOut: " + elementInfo);
        }
    }




    /**
     * Mirrors the integer codes sent by JavaScript: 1, 0 and -1.
     */
    public enum Visibility {
        VISIBLE(1), INVISIBLE(0), GONE(-1);

        private int value;
        Visibility(int value){
            this.value = value;
        }
    }


    public interface ScreenListener {
        void onScreenChanged(String info);

        void onScreenReset();

        void onElementsVisibilityChanged(HashMap<String, Visibility> visibility);

        void onScreenElementClicked2(String identifier);
    }

    public interface ElementClickListener {
        void onElementClicked2(ElementData data);
    }

    /**
     * Callbacks for one tracked element, registered under its key in listenersByElementId; each
     * receives the ElementData parsed for that event.
     */
    public interface TrackElementListener {
        void onFrameChanged(ElementData data);

        void onVisibilityChanged(ElementData data);

        void onEditorAction2(ElementData data);

        void onFocusOut(ElementData data);

        void onElementClicked3(ElementData data);
    }
}
