/*
 * Places a capture overlay over a chosen view, made of a dimmed layer, a spotlight around the
 * target and a round capture button near it. showHighlight builds all three and wires up their
 * listeners. A tap inside the spotlight tears the overlay down and hands the target to the
 * subclass through onTargetTapped. The button instead re-runs showHighlight on the target's parent
 * to widen the selection. The views are kept in public fields so each listener and later call can
 * find and remove them, and activity pause and resume events become onCancel and onStart.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.landalia.mobile.ontrack3.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Subclasses supply the reactions to taps, target updates, resets and dismissal; this class builds
 * and removes the overlay views.
 */
public abstract class CaptureOverlayController implements BroadcastHub.EventListener, StepListener {
    public RelativeLayout dimLayout;
    public ViewGroup parentGroup;
    public RelativeLayout overlayLayout;
    public SpotlightShape highlight;
    public ImageButton captureButton;
    /**
     * Side of the square capture button in pixels, converted from 30 dp when the controller is
     * created.
     */
    public int buttonSize = Utils.dpToPixels(30);

    /**
     * Returns early without a current activity; otherwise each call replaces the highlight, dim
     * and overlay fields with new views, while the button is built only if none exists.
     */
    public void showHighlight(final int groupTag, final int childTag, View target, boolean blockTarget) {

        final Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (activity == null) return;
        View root = Utils.findRootAncestor(target);
        int[] parentCoords = new int[2];
        root.getLocationInWindow(parentCoords);
        Rect rect = new Rect();
        target.getGlobalVisibleRect(rect);

        // The rect from getGlobalVisibleRect is shifted by the root ancestor's window position so
        // the spotlight uses that root's coordinates; a target at x 300 in a root placed at x 100
        // gets left 200.
        rect.left -= parentCoords[0];
        rect.right -= parentCoords[0];
        rect.top -= parentCoords[1];
        rect.bottom -= parentCoords[1];

        RectF bounds = new RectF(rect);
        highlight = new SpotlightShape(activity, target, bounds);

        highlight.viewX = rect.left;
        highlight.viewY = rect.top;
        highlight.circular = this.highlight.isRoundTarget();
        // The center depends on viewX and viewY set just above; left 200, top 500 and a 100 by 40
        // shape give center (250, 520).
        highlight.center = new Point(highlight.viewX + highlight.width / 2, highlight.viewY + highlight.height / 2);
        highlight.baseRadius = highlight.computeMinPadding();
        highlight.bounds = highlight.computeBounds();
        highlight.padding = highlight.computeOuterRadius();

        SpotlightDrawable bgDrawable = new SpotlightDrawable(highlight);
        overlayLayout = new RelativeLayout(activity);

        overlayLayout.setTag("WALKME_VIEW");
        try {
            overlayLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } catch (Throwable ignored) {
            Logger.log(Log.ERROR, ignored.getMessage());
        }

        dimLayout = new RelativeLayout(activity);
        dimLayout.setTag("WALKME_VIEW");
        // Alpha 200 out of 255 dims the screen while leaving it visible.
        int semiTransparentBlack = Color.argb(200, 0, 0, 0);
        dimLayout.setBackgroundColor(semiTransparentBlack);
        // The dim layer goes on the decor view, apart from the overlay, so the detach listener
        // below must remove it explicitly.
        ViewGroup decorView = Utils.getDecorView(activity);
        if (decorView != null){
            decorView.addView(dimLayout);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        try {
            params.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } catch (Throwable ignored) {
            Logger.log(Log.ERROR, ignored.getMessage());
        }
        overlayLayout.setLayoutParams(params);

        Utils.setBackgroundSafely(overlayLayout, bgDrawable);

        overlayLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean didFire = false;
                try {
                    // Only touches inside the spotlight bounds, in overlay coordinates, count as a
                    // tap on the target; any other touch reaches the return with didFire false.
                    if (parentGroup != null && (highlight != null && highlight.bounds.contains(event.getX(), event.getY()))) {
                        if (overlayLayout != null && overlayLayout.getParent() != null) {
                            ((ViewGroup) overlayLayout.getParent()).removeView(overlayLayout);
                        }

                        if (dimLayout != null && dimLayout.getParent() != null) {
                            ((ViewGroup) dimLayout.getParent()).removeView(dimLayout);
                        }
                        target.setTag(touchTag, true);
                        onTargetTapped(groupTag, childTag, target);

                        didFire = true;
                        if (captureButton != null) {
                            ((ViewGroup) captureButton.getParent()).removeView(captureButton);
                            captureButton = null;
                        }
                        ViewsMapperTouchManager.getInstance().ignoreEvent(event);

                    }
                } catch (Exception ignored) {
                    Logger.log(Log.ERROR, ignored.getMessage());
                }
                // Outside the bounds the touch is consumed; inside with blockTarget true this
                // returns false and the touch passes on; inside with blockTarget false it is
                // consumed.
                return !blockTarget || !didFire;
            }
        });
        overlayLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Whenever the overlay leaves the window the dim layer is removed too, since it
                // lives under a different parent.
                if (dimLayout != null && dimLayout.getParent() != null) {
                    ((ViewGroup) dimLayout.getParent()).removeView(dimLayout);
                }

            }
        });



        parentGroup = (ViewGroup) Utils.getRootGroup();
        if (parentGroup != null) {
            // Added as the last child with elevation 100 so it draws above the group's other
            // children.
            parentGroup.addView(overlayLayout, parentGroup.getChildCount());

            overlayLayout.setElevation(100);
        }

        // Only one capture button exists at a time; each path that removes it also nulls the field
        // so a later call can build a new one.
        if (captureButton == null) {

            String path = ImagePaths.capturePlusPath;

            Context context2 = activity.getApplicationContext();
            ImageButton button = new ImageButton(context2);
            ImageCache.getInstance().displayImage(path, button);
            button.setPadding(0, 0, 0, 0);
            captureButton = button;
            captureButton.setId(R.id.abbi_walk_me_capture_plus_button);
            captureButton.setTag("WALKME_VIEW");

            int buttonColor = Color.parseColor(ThemeValues.colorError);

            GradientDrawable drawable2 = new GradientDrawable();
            drawable2.setColor(buttonColor);
            // A corner radius of half the side turns the square background into a circle; a 90 px
            // button gets radius 45.
            drawable2.setCornerRadius(buttonSize / 2);

            //set background
            captureButton.setBackground(drawable2);

            RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);

            try {

                buttonParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            } catch (Throwable ignored) {
                Logger.log(Log.ERROR, ignored.getMessage());
            }

            captureButton.setLayoutParams(buttonParams);

            captureButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        // Acts only when the highlighted view has a View parent, so widening stops
                        // at the top of the hierarchy.
                        if (highlight != null && highlight.getView() != null && highlight.getView().getParent() instanceof View ) {
                            if (dimLayout != null && dimLayout.getParent() != null) {
                                ((ViewGroup) dimLayout.getParent()).removeView(dimLayout);
                            }
                            if (captureButton != null){
                                ((ViewGroup) captureButton.getParent()).removeView(captureButton);
                            }
                            if (parentGroup != null){
                                parentGroup.removeView(overlayLayout);
                            }

                            captureButton = null;
                            if (highlight.getView() != null){
                                // Rebuilds the whole overlay around the parent with the same tags
                                // and blocking flag; each further click climbs one more level.
                                showHighlight(groupTag, childTag, (View) highlight.getView().getParent(), blockTarget);
                            }

                        }
                    } catch (Exception ignored) {
                        Logger.log(Log.ERROR, ignored.getMessage());
                    }
                }
            });

            try {
                captureButton.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            } catch (Throwable ignored) {
                Logger.log(Log.ERROR, ignored.getMessage());
            }


            Rect overlayBounds = new Rect();
            highlight.bounds.round(overlayBounds);

            // Centers the button horizontally on the spotlight; the integer division drops the odd
            // pixel of an odd buttonSize.
            float x = overlayBounds.centerX() - buttonSize / 2;
            int offset = highlight != null ? highlight.baseRadius : 0;
            // The button goes below the spotlight when it fits within the root's height and above
            // it otherwise: with bounds 100 to 400, a 90 px button, baseRadius 10 and root height
            // 1000, 400+90+20 is under 1000 so y is 420, but with bottom 950 y becomes 100-90-20,
            // which is -10.
            float y = overlayBounds.bottom + buttonSize + offset * 2 < root.getHeight()
                    ? overlayBounds.bottom + offset * 2
                    : overlayBounds.top - buttonSize - offset * 2;

            captureButton.setX(x);
            captureButton.setY(y);
            overlayLayout.addView(captureButton);
        }
    }


    /**
     * Hooks for the owner of this controller: ready steps with their screenshots, reset, hide and
     * a chosen highlight.
     */
    public interface Callbacks {
          void onStepsReady(ArrayList<QuantityItemDetailsSection> screenDumpResponse, HashMap<String, byte[]> screenshots);
          void onReset();
          void onHide();

          void onHighlight(WMElementDescription highlight, View target);
    }

    public Callbacks callbacks;

    public CaptureOverlayController(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract void onDismissed();
    /**
     * View tag key under which a tapped target is marked true.
     */
    public final int touchTag = R.id.abbi_CaptureViewsMapperAndTouchListener_onTouch_isOnDialog;
    public abstract void onTargetTapped(int groupIdx, int childIdx, View target);

    public abstract void updateTarget(View target, WMElementDescription element, int groupIdx, int childIdx, boolean replace);
    public abstract void onOverlayReset();

    @Override
    public void onEvent(String message, Bundle bundle) {

        // Any other message is ignored.
        switch (message) {
            case "walkme.sdk.ACTIVITY_PAUSED":
                onCancel();
                break;
            case "walkme.sdk.ACTIVITY_RESUMED":
                onStart();
                break;
        }
    }
}
