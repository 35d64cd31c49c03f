/*
 * Keeps track element listeners in a list that starts with the given listener, which is also held
 * in a field.
 */
package app.jsbridge;

import java.util.ArrayList;

public class ElementListenerList extends ArrayList<WebBridge.TrackElementListener> {

    public final WebBridge.TrackElementListener listener;

    public ElementListenerList(WebBridge bridge, WebBridge.TrackElementListener listener) {
        this.listener = listener;
        add(listener);
    }

};
