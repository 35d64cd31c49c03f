/*
 * Lets the user drag an overlay view around the screen, along with a FrameLayout that sits at
 * index 0 of the same parent. The view only moves once the finger is more than 50 px from where it
 * went down. When the dismiss action is "drag", a translucent close circle rises near the bottom
 * centre during the drag. Releasing over that circle sends a close event to the weakly held
 * listener. On release, the docking mode decides which axes animate back to the start position
 * over 500 ms. For some modes the resting position is written back into the campaign as percentage
 * offsets. ACTION_DOWN must come first, because it records the reference coordinates that later
 * events use.
 */
package app.overlay;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.helpers.CommonHelpers;
import app.core.promotion.WMPromotionObject;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class DragCloseListener implements View.OnTouchListener {
    public View view;
    public ImageView closeButton;
    public View parentFrame;
    public Context context;
    public WMPromotionObject campaign;
    /**
     * View position captured at ACTION_DOWN; each move adds the finger's travel to it.
     */
    public int startX;
    public int startY;

    /**
     * Start position of the sibling FrameLayout, captured only when that frame was found.
     */
    public int parentStartX;
    public int parentStartY;

    /**
     * Raw screen coordinates of the finger at ACTION_DOWN, the origin for every delta.
     */
    public float downRawX;
    public float downRawY;
    /**
     * Set once a move passes the threshold and cleared on release, so a plain tap skips all
     * release handling.
     */
    public AtomicBoolean moved = new AtomicBoolean(false);
    /**
     * Held weakly, so it may be cleared by the time a dismiss happens; every use checks for null.
     */
    public WeakReference<CtaProvider.CtaListener> listenerRef;
    /**
     * Allows one vibration per entry into the close circle; it is re-armed when the finger leaves
     * the circle.
     */
    public boolean canVibrate = true;

    public String direction;
    public String type;

    /**
     * The campaign must be a DraggableDismissibleConfig, or the cast below throws
     * ClassCastException and no listener is built.
     */
    public DragCloseListener(Context context , WMPromotionObject campaign, View view , CtaProvider.CtaListener listener){
        this.campaign = campaign;
        this.view = view;

        this.listenerRef = new WeakReference<>(listener);
        this.context = context;

        DraggableDismissibleConfig campaignData = (DraggableDismissibleConfig) this.campaign;
        direction = campaignData.dockingMode;
        type = campaignData.dismissAction;

    }

    /**
     * Uses the application context, falling back to the current activity, and returns null if
     * neither exists or building fails. The result is a grey oval with a 5 px red stroke at 0.4
     * alpha, showing the red-tinted close image.
     */
    public static ImageView createCloseButton() {
        ImageView closeCircle = null;
        try {
            Application application = WalkMeSdk.getApplication();
            Context context;
            if(application != null) {
                context = application.getApplicationContext();
            }
            else {
                context = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            }

            if(context != null) {

                closeCircle = new ImageView(context);
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(Color.LTGRAY);
                shape.setShape(GradientDrawable.OVAL);
                shape.setStroke(5, Color.RED);
                closeCircle.setAlpha(0.4f);
                Utils.setBackgroundSafely(closeCircle, shape);

                closeCircle.setColorFilter(Color.RED);
                ImageCache.getInstance().displayImage(ImagePaths.closePath, closeCircle);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR,"Failed creating close circle. message: %s. ",e.getMessage());
        }
        return closeCircle;
    }

    /**
     * The VIBRATE permission is checked at runtime before any vibration call.
     */
    @SuppressLint("MissingPermission")
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Re-resolved on every event; if child 0 is not a FrameLayout, the field keeps whatever it
        // held before.
        if(view.getParent() != null &&
                ((ViewGroup)view.getParent()).getChildAt(0) instanceof FrameLayout) {
            parentFrame = ((ViewGroup) view.getParent()).getChildAt(0);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = (int) view.getX();
                startY = (int) view.getY();

                if(parentFrame != null ) {
                    parentStartX = (int) parentFrame.getX();
                    parentStartY = (int) parentFrame.getY();
                }
                // Not consuming the down event leaves the view's own touch handling, such as
                // clicks, able to run.
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                try {
                    // getAndSet resets the flag for the next gesture; an unmoved tap falls through
                    // to return false.
                    if (moved.getAndSet(false)) {
                        if(type != null && type.equals("drag") ) {
                            if(closeButton != null ){

                                // Only a real ACTION_UP inside the circle dismisses; a cancel just
                                // tidies up.
                                if (event.getAction() == MotionEvent.ACTION_UP && isPointInside(closeButton, (int)event.getRawX() ,(int)event.getRawY() )) {
                                    Logger.log(Log.DEBUG, "I'm in the x circle - dismiss campaign");
                                    if (listenerRef != null && listenerRef.get() != null) {
                                        listenerRef.get().onCtaEvent(-1, "abbi://close", campaign.promotionId);
                                    }
                                }
                                // The circle is removed whether or not the campaign was dismissed,
                                // so the next drag creates a fresh one.
                                if(view.getParent() !=null) {
                                    ((RelativeLayout) view.getParent()).removeView(closeButton);
                                    closeButton= null;
                                }
                            }
                        }
                        if (direction != null) {
                            switch (direction) {
                                // The view keeps the dragged Y but slides back to the starting X.
                                // For example, startY 200 with the finger going from y=300 to
                                // y=900 leaves the view at y=800.
                                case "horizontal":

                                    view.setY((int) (event.getRawY() - downRawY + startY));
                                    view.animate().x(startX).setDuration(500).start();
                                    if(parentFrame != null) {
                                        parentFrame.setY((int) (event.getRawY() - downRawY + parentStartY));
                                        parentFrame.animate().x(parentStartX).setDuration(500).start();
                                    }

                                    ((DraggableDismissibleConfig) campaign).startOffset = PromotionUtils.pxToPercent(startX, "x");
                                    ((DraggableDismissibleConfig) campaign).endOffset = PromotionUtils.pxToPercent(view.getY(), "y");
                                    break;
                                // The mirror case: the dragged X is kept and Y animates back to
                                // startY.
                                case "vertical":

                                    view.setX((int) (event.getRawX() - downRawX + startX));
                                    view.animate().y(startY).setDuration(500).start();
                                    if(parentFrame != null) {
                                        parentFrame.setX((int) (event.getRawX() - downRawX + parentStartX));
                                        parentFrame.animate().y(parentStartY).setDuration(500).start();
                                    }

                                    ((DraggableDismissibleConfig) campaign).startOffset = PromotionUtils.pxToPercent(view.getX(), "x");
                                    ((DraggableDismissibleConfig) campaign).endOffset = PromotionUtils.pxToPercent(startY, "y");
                                    break;
                                // Both axes return to the start, and the stored offsets are left
                                // unchanged.
                                case "both":
                                    view.animate().x(startX).setDuration(500).start();
                                    view.animate().y(startY).setDuration(500).start();
                                    if(parentFrame != null) {
                                        parentFrame.animate().x(parentStartX).setDuration(500).start();
                                        parentFrame.animate().y(parentStartY).setDuration(500).start();
                                    }
                                    break;
                                // The view stays where it was dropped, and that position is stored
                                // as offsets.
                                case "none":
                                    ((DraggableDismissibleConfig) campaign).startOffset = PromotionUtils.pxToPercent(view.getX(), "x");
                                    ((DraggableDismissibleConfig) campaign).endOffset = PromotionUtils.pxToPercent(view.getY(), "y");
                                    break;
                            }
                        }
                        // The up event after a real drag is consumed, so it is not also handled as
                        // a click.
                        return true;
                    }
                } catch(Exception ex) {
                    Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(ex, CommonHelpers.newStringBuilder("Can't handle Action Up")));
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                try {
                    // The test is against the down point, not the last move. If the finger comes
                    // back within 50 px on both axes, the view stops updating and stays where it
                    // was last placed.
                    if (Math.abs(event.getRawX() - downRawX) > 50 || Math.abs(event.getRawY() - downRawY) > 50) {
                        moved.set(true);
                        // Position is the start plus the finger delta. For example, startX 40 with
                        // the finger going from 100 to 260 gives x = 200.
                        view.setX((int) (event.getRawX() - downRawX + startX));
                        view.setY((int) (event.getRawY() - downRawY + startY));

                        if(parentFrame != null) {
                            parentFrame.setX((int) (event.getRawX() - downRawX + parentStartX));
                            parentFrame.setY((int) (event.getRawY() - downRawY + parentStartY));
                        }

                        // Created at most once per drag; release clears it again.
                        if(closeButton ==  null ) {
                            if (type != null && type.equals("drag")) {
                                closeButton = createCloseButton();
                                if (closeButton != null) {

                                    // The circle is 70 dp square, with x at half the screen width
                                    // minus 35 dp so it is centred. It starts at the screen
                                    // height, just off the bottom edge. Rising 105 dp leaves its
                                    // top 105 dp above the bottom and a 35 dp gap beneath it.
                                    RelativeLayout.LayoutParams location = new RelativeLayout.LayoutParams(Utils.dpToPixels(70), Utils.dpToPixels(70));
                                    closeButton.setX((Utils.getScreenSize().x / 2.0f) - Utils.dpToPixels(35));
                                    closeButton.setY(Utils.getScreenSize().y);

                                    if(view.getParent() != null ) {
                                        RelativeLayout parentLayout = ((RelativeLayout) view.getParent());
                                      // The parent must be a RelativeLayout; any other parent
                                      // makes the cast throw, which the catch below logs.
                                      parentLayout.addView(closeButton, location);
                                      parentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                                    }

                                    closeButton.animate().y(closeButton.getY() -Utils.dpToPixels(105)).setDuration(500).start();
                                }
                            }
                        }
                        // The hit test works in screen coordinates, matching the raw finger
                        // position.
                        if (closeButton != null && isPointInside(closeButton, (int)event.getRawX() ,(int)event.getRawY() )) {
                            if(canVibrate) {
                                try {
                                    // Without the permission nothing vibrates, but canVibrate is
                                    // still cleared so the check is not repeated while inside.
                                    if (ContextCompat.checkSelfPermission(context,
                                            Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                                        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                        if (vibrator != null) {
                                            // API 26 and later take a VibrationEffect; older
                                            // versions use the millisecond overload, both for 350
                                            // ms.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                vibrator.vibrate(VibrationEffect.createOneShot(350, VibrationEffect.DEFAULT_AMPLITUDE));
                                            } else {
                                                //deprecated in API 26
                                                vibrator.vibrate(350);
                                            }
                                        }

                                    }
                                    canVibrate = false;
                                }catch (Exception e) {
                                    Logger.log(Log.ERROR,"can't handle with vibrate "+e.getMessage());
                                }
                            }
                        }else {
                            canVibrate = true;
                        }
                    }
                }catch(Exception e){
                    Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newStringBuilder("Cant handle Action Move ")));
                }
                // Move events are never consumed.
                return false;
        }
        return false;
    }

    /**
     * The drawing rect is in the view's own coordinates. Offsetting it by the on-screen location
     * lets it be compared with raw event coordinates.
     */
    public final boolean isPointInside( View key, int x, int y) {
        Rect hitRect = new Rect();
        int[] location = new int[2];
        key.getDrawingRect(hitRect);
        key.getLocationOnScreen(location);
        hitRect.offset(location[0], location[1]);
        return hitRect.contains(x, y);
    }
}
