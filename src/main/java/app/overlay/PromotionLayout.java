/*
 * Builds a promotion's view tree from a tour step. It applies the style background and corner
 * radius, decides whether the layout is clickable, attaches drag handling for launchers, and adds
 * one view for each widget in the canvas panel of every visible component. Widgets come from
 * Utils.buildWidget, which gets the host through a weak reference, so the layout does not keep the
 * host alive. dispatchDraw clips all children to a rounded rectangle using the style's corner
 * radius.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.landalia.mobile.ontrack3.R;

import java.lang.ref.WeakReference;

import app.core.promotion.WMPromotionObject;
import app.helpers.CommonHelpers;

/**
 * Promotion layout creates the UI of promotion according to promotion's live data object.
 */
@SuppressLint("ViewConstructor")
public class PromotionLayout extends RelativeLayout
{
    public WMPromotionObject promotion;
    /**
     * The reference is weak so the layout does not keep the listener alive; get may return null,
     * and buildWidget then receives null.
     */
    public WeakReference<CtaProvider.CtaListener> hostRef;
    public DragCloseListener launcherHandler;

    public boolean isPreview;

    public boolean isLauncher;

    public boolean touchEnabled;

    /**
     * Taken from the style; it stays 0, meaning square corners, if applying the style throws.
     */
    public int cornerRadius;

    public PromotionLayout(Context context,
                           TourStep tourStep,
                           AdStyle style,
                           boolean isPreview,
                           ViewGroup.LayoutParams layoutParams,
                           CtaProvider.CtaListener host)
    {
        super(context);
        setLayoutParams(layoutParams);

        promotion = tourStep;

        this.isPreview = isPreview;
        hostRef = new WeakReference<>(host);
        try
        {
            // A failure here is logged and the layout carries on without the style.
            Utils.applyStyleBackground(this,(LayoutParams) getLayoutParams(),  style);
            this.cornerRadius = style.cornerRadius;
        }
        catch (Exception e)
        {
            Logger.logException(e);
        }

        setId(R.id.walk_me_promotion_builder_layout_id);
        boolean isSpotLight = (tourStep != null && tourStep.isSpotlight());
        // This reads as (not a tooltip or promotion) or spotlight: a spotlight step is clickable
        // whatever its kind, while a plain tooltip or promotion step is not.
        setClickable(tourStep != null && !tourStep.isTooltipOrPromotion() || isSpotLight);
        try
        {
            if (promotion != null)
            {
                isLauncher = promotion.promotionClass == CampaignType.LAUNCHER;
                if (isLauncher)
                {
                    launcherHandler = new DragCloseListener(context, promotion, this, host);
                    // Launcher promotions are cast to DraggableDismissibleConfig, and dragging is
                    // enabled only when a docking mode is set.
                    touchEnabled = ((DraggableDismissibleConfig)promotion).dockingMode != null;
                }

            }
        }
        catch (Exception e)
        {
           Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("Cant handle with launcher "))) ;
        }

        if (tourStep != null && tourStep.components != null)
        {
            for (CanvasComponent component : tourStep.components)
            {
                // Hidden components add no widgets.
                if (!component.visible) continue;

                StyledWidgets canvas = tourStep.canvasPanels.get(component.canvasId);
                if (canvas != null && canvas.widgets != null)
                {
                    for (PromoData widget : canvas.widgets)
                    {
                        try
                        {
                            if (promotion != null)
                            {
                                // Each widget is stamped with the promotion id before it is built.
                                widget.timestamp = promotion.promotionId;
                                View widgetView = Utils.buildWidget(getContext(),
                                        promotion,
                                        widget,
                                        (LayoutParams) getLayoutParams(),
                                        this.isPreview, hostRef != null ? hostRef.get() : null);
                                if (widgetView != null)
                                {
                                    // The drag listener is attached to each widget view rather
                                    // than to the layout itself.
                                    if (isLauncher && touchEnabled && launcherHandler != null)
                                    {
                                        widgetView.setOnTouchListener(launcherHandler);
                                    }
                                    addView(widgetView);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            // Each widget is tried on its own, so one failing widget does not stop
                            // the rest from being added.
                            Logger.logException(e);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas)
    {
        // The canvas is clipped to the rounded bounds before the children draw, so nothing paints
        // past the corners; a new Path is created on every draw.
        Path path = new Path();
        RectF rect = new RectF(canvas.getClipBounds());
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }
}
