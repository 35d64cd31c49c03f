/*
 * Receives a web element lookup result during capture, starts capture on the found element,
 * records it in the tracker's element list and draws its highlight on the capture overlay. With
 * append false the list is reset to just this element, and with append true it grows. A lookup
 * that finds nothing clears the highlight.
 */
package app.overlay;

import android.graphics.RectF;
import android.view.View;

import java.lang.ref.WeakReference;

public class PromoRefreshListener implements WebViewBridge.ElementCallback {
    public final ElementTracker screen;
    public final boolean append;


    public PromoRefreshListener(final ElementTracker screen, final boolean append) {
        this.screen = screen;
        this.append = append;
    }

    @Override
    public void onFound(final PromotionData data) {
        if (data == null) {
            return;
        }
        try {
            final WMElementDescription content = data.content;
            if (content == null) {
                return;
            }

            // Runs before the list changes; a null web element still reaches startCapture and the
            // list, and gives a null highlight area.
            screen.startCapture(content.webElemDesc, true);
            if (append) {
                screen.elements.add(content.webElemDesc);
            } else {
                screen.elements.clear();
                screen.elements.add(content.webElemDesc);
            }
            final RectF area;
            if (content.webElemDesc != null) {
                area = content.webElemDesc.frame;
            } else {
                area = null;
            }
            ((PreciseCaptureOverlay) screen.callback).drawHighlight(new WeakReference<View>(null), area, append);
        } catch (final Exception ignored) {
        }
    }

    @Override
    public void onNotFound() {
        ((PreciseCaptureOverlay) screen.callback).clearHighlight();
    }
}
