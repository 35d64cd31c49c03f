/*
 * A draggable marker that follows the finger while keeping the point where it was grabbed, and on
 * release reports the screen point under its centre to its listener.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The precise-capture cursor: a marker the user drags over the app; where it is let go, its
 * listener selects the view under the marker's centre.
 */
@SuppressLint("ViewConstructor")
public class CursorView extends ImageView {

    /** Selects the view at a screen point. */
    public interface Listener {
        void selectViewAt(int x, int y, boolean fromCallback);
    }

    public final Listener listener;
    public float touchOffsetX;
    public float touchOffsetY;

    public CursorView(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        int size = Utils.dpToPixels(48);
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
        ImageCache.getInstance().displayImage(ImagePaths.captureRegionMarkerPath, this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The finger's position inside the marker is kept so the marker does not jump.
                // With the marker at x 100 and the finger at raw x 130 the offset is 30, so a move
                // to 200 places it at 170.
                touchOffsetX = event.getRawX() - getX();
                touchOffsetY = event.getRawY() - getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setX(event.getRawX() - touchOffsetX);
                setY(event.getRawY() - touchOffsetY);
                return true;
            case MotionEvent.ACTION_UP:
                // The top-left corner in screen coordinates plus half the size gives the centre.
                // fromCallback is false for a drag that ends here.
                int[] location = new int[2];
                getLocationOnScreen(location);
                if (listener != null) {
                    listener.selectViewAt(location[0] + getWidth() / 2, location[1] + getHeight() / 2, false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
