/*
 * Draws one HighlightSpec as a fixed 136×96 dp step tile: an icon, a one-line title, an order
 * number, badges, and decorations drawn on the canvas. setObject stores the spec and calls
 * refresh, which picks the icon URL and title from spotId, highlighted, dismissable, visible and
 * preview, and switches child views on or off. draw paints connector lines, triangles, corner
 * brackets and arrows over the children from the same spec, but only while it is not highlighted.
 * onClick changes the shared spec (highlighted), refreshes, and reports the spec's position to the
 * OnTapListener.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

public class StepOverlayView extends RelativeLayout implements View.OnClickListener {
    public TextView titleView;
    public ImageView iconView;
    public TextView numberView;
    public ImageView pointerView;
    public TextView noLabel;
    public TextView splitLabel;
    public Paint fillPaint;
    public Paint outlinePaint;
    public Paint dashPaint;
    public HighlightSpec spec;
    public View dotView;
    public TextView modifiedBadge;
    public View dimmerView;
    public Paint linePaint;
    /**
     * Affects only spotId 0/1: when highlighted and dismissable it chooses the re-capture icon and
     * title ("RE-CAPTURE STEP") over "PREVIEW STEP".
     */
    public boolean preview;
    public OnTapListener tapListener;
    /**
     * Last icon URL loaded. refresh reloads and resizes the icon only when the new URL differs
     * from this, ignoring case.
     */
    public String lastImageUrl;

    /**
     * Children are added in stacking order, so later ones draw above earlier ones; the dimmer,
     * added last, covers them all.
     */
    public StepOverlayView(Context context, OnTapListener tapListener, boolean preview) {
        super(context);
        this.preview = preview;
        this.tapListener = tapListener;

        // overlay overall size
        setLayoutParams(new LayoutParams(Utils.dpToPixels(136), Utils.dpToPixels(96)));
        // Stays transparent until refresh gives a highlighted spec a white background.
        setBackgroundColor(Color.TRANSPARENT);
        setOnClickListener(this);

        // title
        titleView = new TextView(context);
        titleView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(11f);
        titleView.setIncludeFontPadding(false);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setMaxLines(1);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                Utils.dpToPixels(32));
        titleParams.addRule(ALIGN_PARENT_BOTTOM);
        titleParams.addRule(ALIGN_PARENT_LEFT);
        // The title fills the width in a 32 dp strip at the bottom; for a non-highlighted split
        // spot, refresh hides it in favour of the split labels.
        addView(titleView, titleParams);

        // icon
        iconView = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        iconParams.addRule(CENTER_HORIZONTAL);
        iconParams.addRule(ALIGN_PARENT_TOP);
        iconParams.topMargin = Utils.dpToPixels(16);
        ViewCompat.setElevation(iconView, 2f); // compat
        addView(iconView, iconParams);

        // number
        numberView = new TextView(context);
        numberView.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
        numberView.setTextSize(11f);
        numberView.setTextColor(Color.parseColor("#202225"));
        LayoutParams numberParams = new LayoutParams(Utils.dpToPixels(24),
                Utils.dpToPixels(16));
        numberParams.addRule(ALIGN_PARENT_LEFT);
        numberParams.addRule(ALIGN_PARENT_TOP);
        numberParams.topMargin = Utils.dpToPixels(4);
        numberParams.leftMargin = Utils.dpToPixels(8);
        addView(numberView, numberParams);

        // pointer
        pointerView = new ImageView(context);
        // Hidden here and loaded once. refresh shows it only when the spec is highlighted and not
        // dismissable, and then centres it on the icon.
        pointerView.setVisibility(INVISIBLE);
        String url = ImagePaths.gotoStepPath;
        ImageCache.getInstance().displayImage(url, pointerView);
        LayoutParams pointerParams = new LayoutParams(Utils.dpToPixels(24),
                Utils.dpToPixels(18));
        pointerParams.addRule(ALIGN_PARENT_LEFT);
        pointerParams.addRule(ALIGN_PARENT_TOP);
        pointerParams.leftMargin = Utils.dpToPixels(16);
        addView(pointerView, pointerParams);

        // no
        noLabel = new TextView(context);
        // Shown only for a non-highlighted split spot (spotId 5), where it reads "NO" at the
        // bottom.
        noLabel.setVisibility(INVISIBLE);
        noLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        noLabel.setTextColor(Color.parseColor("#ff9634"));
        noLabel.setTextSize(10f);
        LayoutParams noParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                Utils.dpToPixels(16));
        noParams.addRule(CENTER_HORIZONTAL);
        noParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(noLabel, noParams);

        // split label
        splitLabel = new TextView(context);
        splitLabel.setVisibility(INVISIBLE);
        splitLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        splitLabel.setTextColor(Color.parseColor("#ff9634"));
        splitLabel.setTextSize(13f);
        // The later setTextColor wins, so the split label's final colour is #333333, not the
        // orange set above.
        splitLabel.setTextColor(Color.parseColor("#333333"));
        LayoutParams splitParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                Utils.dpToPixels(16));
        splitParams.addRule(CENTER_HORIZONTAL);
        splitParams.addRule(ALIGN_PARENT_TOP);
        splitParams.topMargin = Utils.dpToPixels(48);
        addView(splitLabel, splitParams);

        // modified
        modifiedBadge = new TextView(context);
        modifiedBadge.setText("MODIFIED");
        modifiedBadge.setTextColor(Color.WHITE);
        modifiedBadge.setTextSize(8f);
        modifiedBadge.setGravity(Gravity.CENTER);
        modifiedBadge.setVisibility(INVISIBLE);
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundDrawable.setColor(Color.parseColor("#ff3299"));
        int radius = Utils.dpToPixels(8);
        // GradientDrawable takes radii as four x/y pairs: top-left, top-right, bottom-right,
        // bottom-left. Only the left corners are rounded, so the badge sits flush against the
        // right edge.
        backgroundDrawable.setCornerRadii(new float[]
                {radius, radius, 0, 0, 0, 0, radius, radius});
        modifiedBadge.setBackground(backgroundDrawable);
        LayoutParams badgeParams = new LayoutParams(Utils.dpToPixels(47),
                Utils.dpToPixels(16));
        badgeParams.addRule(ALIGN_PARENT_RIGHT);
        badgeParams.addRule(ALIGN_PARENT_TOP);
        badgeParams.topMargin = Utils.dpToPixels(8);
        addView(modifiedBadge, badgeParams);

        // dot
        dotView = new TextView(context);
        dotView.setVisibility(INVISIBLE);
        GradientDrawable dotDrawable = new GradientDrawable();
        dotDrawable.setShape(GradientDrawable.OVAL);
        dotDrawable.setColor(Color.parseColor("#ff3299"));
        dotDrawable.setCornerRadius(Utils.dpToPixels(8));
        dotView.setBackground(dotDrawable);
        LayoutParams dotParams = new LayoutParams(Utils.dpToPixels(16),
                Utils.dpToPixels(16));
        dotParams.addRule(ALIGN_PARENT_RIGHT);
        dotParams.addRule(ALIGN_PARENT_TOP);
        dotParams.topMargin = Utils.dpToPixels(8);
        // The dot's 16 dp box, 33 dp from the right, lies inside the 47 dp badge area. refresh
        // never shows both: the badge appears when highlighted, the dot otherwise.
        dotParams.rightMargin = Utils.dpToPixels(33);
        addView(dotView, dotParams);

        // dimmer
        dimmerView = new View(context);
        dimmerView.setBackgroundColor(Color.parseColor("#fafafa"));
        dimmerView.setAlpha(0.5f);
        dimmerView.setVisibility(INVISIBLE);
        LayoutParams dimmerParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // Shown at half alpha over the whole tile when spec.selected is true.
        addView(dimmerView, dimmerParams);

        // paints
        fillPaint = new Paint();
        // draw resets this colour from spec.priority and switches its style and path effect each
        // time, so these settings are only the starting values.
        fillPaint.setColor(Color.parseColor("#01b768"));
        fillPaint.setStrokeWidth(Utils.dpToPixels(1));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        outlinePaint = new Paint();
        outlinePaint.setColor(Color.parseColor("#FF8B2E"));
        outlinePaint.setStrokeWidth(Utils.dpToPixels(1));
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);
        CornerPathEffect cornerEffect2 = new CornerPathEffect(
                Utils.dpToPixels(4));
        outlinePaint.setPathEffect(cornerEffect2);
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(Utils.dpToPixels(1));
        dashPaint.setColor(Color.parseColor("#9bc6e2"));
        dashPaint.setStyle(Paint.Style.STROKE);
        // Dashes are 2 dp on and 2 dp off, starting with no phase offset.
        DashPathEffect pathEffect
                = new DashPathEffect(new float[]{
                Utils.dpToPixels(2), Utils.dpToPixels(2)
        }, 0);
        dashPaint.setPathEffect(pathEffect);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null); // to disable hardware acceleration
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#ff9634"));
        linePaint.setStrokeWidth(Utils.dpToPixels(1));
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * super.draw runs first so the children are painted and the lines land on top of them. Nothing
     * extra is drawn when spec is null or highlighted.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (spec != null) {
            if (!spec.highlighted) {
                // Priority 0 maps to green and priority 1 to pink; these are the only values given
                // a colour.
                fillPaint.setColor(Color.parseColor(
                        spec.priority == 0 ? "#01b768"
                                : spec.priority == 1 ? "#c479a0" : null));

                // connector lines
                if (spec.spotId == 5) { // split spot
                    // For a split spot: a vertical line at the centre runs from the top of the
                    // "NO" label up to the bottom of the split label, then a horizontal line runs
                    // from the icon's right edge to the tile's right edge at the icon's
                    // mid-height.
                    canvas.drawLine(getWidth() >> 1, noLabel.getY(),
                            getWidth() >> 1, splitLabel.getY() + splitLabel.getHeight(),
                            linePaint);
                    canvas.drawLine(iconView.getX() + iconView.getWidth(),
                            iconView.getY() + (iconView.getHeight() >> 1),
                            getWidth(), iconView.getY() + (iconView.getHeight() >> 1),
                            linePaint);
                }

                // pointer line
                if (spec.position != null && spec.position.y != 1) {
                    // Vertical line from the top edge down to the icon at the centre. It is
                    // skipped when position.y is 1.
                    canvas.drawLine(getWidth() >> 1, 0, getWidth() >> 1, iconView.getY(),
                            linePaint);
                }

                // triangle
                if (spec.repeatable) {
                    // Outlined triangle pointing right, tip 3 dp left of the icon at its
                    // mid-height, 15 dp wide and 24 dp tall, stroked with the orange outline
                    // paint.
                    int tx = (int) iconView.getX() - Utils.dpToPixels(3);
                    int ty = (int) iconView.getY() + (iconView.getHeight() / 2);
                    Path path = new Path();
                    path.setFillType(Path.FillType.EVEN_ODD);
                    path.moveTo(tx, ty);
                    path.lineTo(tx - Utils.dpToPixels(15), ty - Utils.dpToPixels(12));
                    path.lineTo(tx - Utils.dpToPixels(15), ty + Utils.dpToPixels(12));
                    path.lineTo(tx, ty);
                    path.close();
                    canvas.drawPath(path, outlinePaint);
                }

                if (spec.dismissable) {
                    // box
                    fillPaint.setStyle(Paint.Style.STROKE);
                    CornerPathEffect cornerEffect = new CornerPathEffect(Utils.dpToPixels(8));
                    fillPaint.setPathEffect(cornerEffect);
                    // R is 20 dp: the length of each bracket arm. The dashed edges fill the gaps
                    // between brackets, from R to size − R.
                    int R = Utils.dpToPixels(20);
                    Path p1 = new Path();
                    p1.moveTo(0, R);
                    p1.lineTo(0, 0);
                    p1.lineTo(R, 0);
                    canvas.drawPath(p1, fillPaint);
                    Path p2 = new Path();
                    p2.moveTo(0, getHeight() - R);
                    // Using size − 1 keeps the stroke on the last pixel row or column inside the
                    // view rather than past its edge.
                    p2.lineTo(0, getHeight() - 1);
                    p2.lineTo(R, getHeight() - 1);
                    canvas.drawPath(p2, fillPaint);
                    Path p3 = new Path();
                    p3.moveTo(getWidth() - 1, R);
                    p3.lineTo(getWidth() - 1, 0);
                    p3.lineTo(getWidth() - R, 0);
                    canvas.drawPath(p3, fillPaint);
                    Path p4 = new Path();
                    p4.moveTo(getWidth() - 1, getHeight() - R);
                    p4.lineTo(getWidth() - 1, getHeight() - 1);
                    p4.lineTo(getWidth() - R, getHeight() - 1);
                    canvas.drawPath(p4, fillPaint);

                    // dashed line
                    canvas.drawLine(R, 0, getWidth() - R, 0, dashPaint);
                    canvas.drawLine(R, getHeight() - 1, getWidth() - R,
                            getHeight() - 1, dashPaint);
                    canvas.drawLine(0, R, 0, getHeight() - R, dashPaint);
                    canvas.drawLine(getWidth() - 1, R, getWidth() - 1,
                            getHeight() - R, dashPaint);

                    // arrow
                    if (iconView != null) {
                        CornerPathEffect arrowCornerEffect
                                = new CornerPathEffect(Utils.dpToPixels(4));
                        fillPaint.setPathEffect(arrowCornerEffect);
                        fillPaint.setStyle(Paint.Style.FILL);

                        // Filled arrow in the priority colour, tip 8 dp left of the icon at its
                        // mid-height, 16 dp wide and 24 dp tall.
                        int tx = (int) iconView.getX() - Utils.dpToPixels(8);
                        int ty = (int) iconView.getY() + (iconView.getHeight() / 2);
                        Path path = new Path();
                        path.setFillType(Path.FillType.EVEN_ODD);
                        path.moveTo(tx, ty);
                        path.lineTo(tx - Utils.dpToPixels(16), ty - Utils.dpToPixels(12));
                        path.lineTo(tx - Utils.dpToPixels(16), ty + Utils.dpToPixels(12));
                        path.lineTo(tx, ty);
                        path.close();
                        canvas.drawPath(path, fillPaint);
                    }
                }
            }
        }
    }

    /**
     * A null spec only makes the tile fully transparent, so it still receives clicks. Otherwise
     * every optional child is hidden first and then revealed case by case. The switch runs before
     * the spec.visible block, which overrides its icon and title.
     */
    public final void refresh() {
        if (spec == null) {
            setAlpha(0);
        } else {
            setAlpha(1);
            dimmerView.setVisibility(spec.selected ? VISIBLE : INVISIBLE);
            modifiedBadge.setVisibility(INVISIBLE);
            dotView.setVisibility(INVISIBLE);
            noLabel.setVisibility(INVISIBLE);
            splitLabel.setVisibility(INVISIBLE);
            titleView.setVisibility(VISIBLE);
            setBackgroundColor(spec.highlighted ? Color.WHITE : Color.TRANSPARENT);
            // A highlighted tile is raised to elevation 20 and turns white; others sit flat and
            // transparent.
            ViewCompat.setElevation(this, spec.highlighted ? 20f : 0f);
            iconView.setVisibility(VISIBLE);
            // The order number is always set but shown only while highlighted.
            numberView.setText(String.format("%d", spec.order));
            numberView.setVisibility(spec.highlighted ? VISIBLE : INVISIBLE);
            String imageUrl = null;
            String titleText = null;
            // A spotId not listed here leaves imageUrl and titleText null, so the title becomes ""
            // and the icon keeps its previous image.
            switch (spec.spotId) {
                case 6:
                    // spotId 6: when highlighted, the title is "CAPTURE STEP" if dismissable, else
                    // "GO TO THIS STEP"; otherwise it shows the spec label.
                    imageUrl = spec.highlighted ? ImagePaths.wtCapturePendingStepPath
                            : ImagePaths.wtPendingStepPath;
                    titleText = spec.highlighted
                            ? (spec.dismissable
                            ? "CAPTURE STEP" : "GO TO THIS STEP") : spec.label;
                    break;
                case 5: // split spot
                    imageUrl = ImagePaths.splitOutlinedPath;
                    titleText = spec.highlighted ? "GO TO THIS SPLIT" : spec.label;
                    // A non-highlighted split shows its label in the middle split label and "NO"
                    // at the bottom, and hides the bottom title; draw joins them with a line.
                    if (!spec.highlighted) {
                        noLabel.setVisibility(VISIBLE);
                        noLabel.setText("NO");
                        splitLabel.setVisibility(VISIBLE);
                        splitLabel.setText(titleText);
                        titleView.setVisibility(INVISIBLE);
                    }
                    break;
                case 4:
                    imageUrl = ImagePaths.wtWdataStepPath;
                    titleText = spec.highlighted ? "GO TO THIS STEP" : spec.label;
                    break;
                case 0:
                case 1:
                    // The re-capture icon needs highlighted, dismissable and preview all true. For
                    // example, highlighted and dismissable without preview gives the plain step
                    // icon and "PREVIEW STEP".
                    imageUrl = (spec.highlighted && spec.dismissable && preview
                            ? ImagePaths.wtRecaptureStepPath : ImagePaths.wtStepPath);
                    if (spec.highlighted) {
                        if (spec.dismissable) {
                            if (preview) {
                                titleText = "RE-CAPTURE STEP";
                            } else {
                                titleText = "PREVIEW STEP";
                            }
                        } else {
                            titleText = "GO TO THIS STEP";
                        }
                    } else {
                        titleText = spec.label;
                    }
                    break;
                case 2:
                    imageUrl = ImagePaths.wtPopupStepPath;
                    if (spec.highlighted) {
                        if (spec.dismissable) {
                            titleText = "PREVIEW STEP";
                        } else {
                            titleText = "GO TO THIS STEP";
                        }
                    } else {
                        titleText = spec.label;
                    }
                    break;
                case 3:
                    imageUrl = ImagePaths.wtWaitforStepPath;
                    if (spec.highlighted) {
                        if (spec.dismissable) {
                            titleText = "PREVIEW STEP";
                        } else {
                            titleText = "GO TO THIS STEP";
                        }
                    } else {
                        titleText = spec.label;
                    }
                    break;
                case 7:
                    // spotId 7 takes its icon URL from spec.cta, so a null cta leaves the icon
                    // unchanged.
                    imageUrl = spec.cta;
                    if (spec.highlighted) {
                        titleText = "Preview Campaign";
                    } else {
                        titleText = spec.label;
                    }
                    break;

            }
            // visible overrides the switch for any spotId. For example, spotId 2 highlighted and
            // dismissable shows "PREVIEW STEP" after the switch but ends as the re-capture icon
            // and "RE-CAPTURE STEP".
            if (spec.visible) {
                imageUrl = spec.highlighted && spec.dismissable
                        ? ImagePaths.wtRecaptureStepPath : ImagePaths.wtAutoStepPath;
                if (spec.highlighted) {
                    titleText = spec.dismissable ? "RE-CAPTURE STEP" : "GO TO THIS STEP";
                } else {
                    titleText = spec.label;
                }
            }
            titleView.setText(titleText != null ? titleText : "");

            if (imageUrl != null) {
                // equalsIgnoreCase returns false for a null lastImageUrl, so the first URL always
                // loads.
                if (!imageUrl.equalsIgnoreCase(lastImageUrl)) {
                    ImageCache.getInstance().displayImage(imageUrl, iconView);
                    lastImageUrl = imageUrl;
                    // force the image view size; the split icon gets a smaller size
                    int sz = Utils.dpToPixels(
                            imageUrl.equalsIgnoreCase(ImagePaths.splitOutlinedPath) ? 24 : 40);
                    // The icon is sized 24 dp for the split icon and 40 dp otherwise; its layout
                    // params are changed in place.
                    LayoutParams iconParams = (LayoutParams) iconView.getLayoutParams();
                    iconParams.height = sz;
                    iconParams.width = sz;
                }
            }
            // Centres the pointer on the icon: with a 40 dp icon at a 16 dp top margin, topMargin
            // = 16 + 20 − 9 = 27 dp for the 18 dp pointer.
            if (spec.highlighted && !spec.dismissable) {
                pointerView.setVisibility(VISIBLE);
                LayoutParams iconParams = (LayoutParams) iconView.getLayoutParams();
                LayoutParams pointerParams = (LayoutParams) pointerView.getLayoutParams();
                pointerParams.topMargin = iconParams.topMargin
                        + (iconParams.height / 2) - (pointerParams.height / 2);
            } else {
                pointerView.setVisibility(INVISIBLE);
                if (spec.dismissable) {
                    // Asks for a repaint so draw picks up the dismissable brackets and arrow for
                    // the current spec.
                    invalidate(); // invalidate if there dismissable rect or contour
                }
            }
            // An enabled spec shows the MODIFIED badge when highlighted and the pink dot
            // otherwise.
            if (spec.enabled) {
                if (spec.highlighted) {
                    modifiedBadge.setVisibility(VISIBLE);
                } else {
                    dotView.setVisibility(VISIBLE);
                }
            }
        }
    }

    public HighlightSpec getCurrentObject() {
        return spec;
    }

    /**
     * Replaces the spec and refreshes at once; passing null hides the tile through alpha.
     */
    public void setObject(HighlightSpec o) {
        this.spec = o;
        refresh();
    }

    /**
     * Receives the tapped spec's position, or null when no spec is set.
     */
    public interface OnTapListener {
        void onTap(Point point);
    }

    /**
     * A tap highlights the spec unless it is skippable or is spotId 7 and either dismissable or
     * priority 1. The highlighted flag is written into the shared spec and stays there. The
     * listener is called even when spec is null.
     */
    @Override
    public void onClick(View v) {
        if (spec != null) {
            if (spec.skippable || (spec.spotId == 7
                    && (spec.dismissable || spec.priority == 1))) {
                // won't highlight in this case
            } else {
                spec.highlighted = true;
            }
            refresh();
        }
        if (tapListener != null) {
            tapListener.onTap(spec != null ? spec.position : null);
        }
    }
}
