/*
 * Pairs a weakly held View with its PromotionData. isActive is true only when the data's content
 * has a web element description; any exception, such as a null element, gives false. getView
 * returns null once the view has been collected.
 */
package app.overlay;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewElement implements Trackable {
    public WeakReference<View> viewRef;
    public boolean enabled;
    public PromotionData element;

    public boolean isActive() {
        try {
            return (element.content != null && element.content.hasWebElemDesc());
        } catch (Exception ex) {
            return false;
        }
    }
    
    public ViewElement(View view, PromotionData promoElement) {
        this.viewRef = new WeakReference<>(view);
        this.element = promoElement;
    }

    public View getView() {
        return this.viewRef.get();
    }
}
