/*
 * Draws a horizontal progress track of tour steps across the screen width, with a raised marker
 * over the current step, the total step count and a dock button at the right end. setProgressData
 * stores a step snapshot and calls updateLayout. updateLayout sizes the cells, decides on compact
 * mode in checkOverflow and lays out rectangles in buildCells, then either places the marker
 * directly or animates it. onDraw paints from the shared fields cells, cellTypes and currentStepX
 * and the Paint objects, recolouring several of those paints as it goes. resetState sets the -1
 * sentinels that the first layout and the one-time overflow measurement rely on.
 */
package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ProgressTrackerView extends View {
    public List<TourStep> steps;

    /**
     * These sizes are converted from dp to pixels once, when the class is initialised.
     */
    public static final int cellSpacing = Utils.dpToPixels(12);
    public static final int currentStepWidth = Utils.dpToPixels(34);
    public static final int trackHeight = Utils.dpToPixels(20);
    public static final int separatorHeight = Utils.dpToPixels(10);
    public static final int markerHeight = Utils.dpToPixels(7);
    public static final int curveDepth = Utils.dpToPixels(16);
    public static final int textSize = Utils.dpToPixels(15);
    public static final int closeButtonWidth = Utils.dpToPixels(50);

    /**
     * Holds one rectangle per step and is rebuilt by buildCells; cellTypes holds each step's
     * displayMode at the same index.
     */
    public ArrayList<RectF> cells = new ArrayList<>();
    public int stepCount;
    public int currentStep;
    public ArrayList<Integer> cellTypes = new ArrayList<>();

    /**
     * Left edge of the current-step marker; it is animated between cells and reset to -1.
     */
    public float currentStepX;
    /**
     * Left edge of the first cell. In compact mode it is shifted left on each step change.
     */
    public float cellStartX = 0;
    public int previousStep;
    // the width of all the cells which currently overflow 
    public float overflowWidth;

    /**
     * Inset applied at both ends of the track.
     */
    public int endPadding = 0;
    public boolean compactMode;
    /**
     * Selects the button icon and whether the curved tab is drawn under the button; it also adds
     * curveDepth to getEndY.
     */
    public Boolean docked = true;
    public Boolean showFirstShadow = false;
    public boolean stepNumberHidden;

    public BitmapHolder normalIcon = new BitmapHolder();
    public BitmapHolder dockedIcon = new BitmapHolder();

    public Paint backgroundPaint;
    public Paint activePaint;
    public Paint currentPaint;

    public Paint completedPaint;
    public Paint warningPaint;
    public Paint flagPaint;
    public Paint separatorPaint;

    public Paint textPaint;
    public float separatorOffset;

    /**
     * Values above 0 switch to pink tones coloured by cell type; 0 or below uses green and mint.
     */
    public int trackerStatus;
    /**
     * Width of a normal cell, computed in updateLayout.
     */
    public float cellWidth;

    public ProgressTrackerView(Context context) {
        super(context);

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(1);
        currentPaint = new Paint();
        currentPaint.setStyle(Paint.Style.FILL);
        currentPaint.setAntiAlias(true);
        currentPaint.setStrokeWidth(1);
        currentPaint.setColor(Color.parseColor(ThemeValues.colorMint));
        // applyShadow passes its arguments to setShadowLayer as radius, dx, dy, so this gives a
        // 5px blur with no offset.
        applyShadow(currentPaint, 5, 0, 0);

        activePaint = new Paint();
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setAntiAlias(true);
        activePaint.setStrokeWidth(1);
        activePaint.setColor(Color.parseColor(ThemeValues.colorMint));

        separatorPaint = new Paint();
        separatorPaint.setColor(Color.parseColor(ThemeValues.colorWhite));
        separatorPaint.setStyle(Paint.Style.STROKE);
        separatorPaint.setStrokeWidth(1);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor(ThemeValues.colorWhite));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        completedPaint = new Paint();
        completedPaint.setColor(Color.parseColor(ThemeValues.colorMint));
        completedPaint.setStyle(Paint.Style.FILL);
        completedPaint.setTextSize(textSize);
        completedPaint.setTextAlign(Paint.Align.CENTER);

        warningPaint = new Paint();
        warningPaint.setColor(Color.parseColor(ThemeValues.colorMint));
        warningPaint.setStyle(Paint.Style.FILL);
        warningPaint.setTextSize(textSize);
        warningPaint.setTextAlign(Paint.Align.CENTER);

        flagPaint = new Paint();
        flagPaint.setColor(Color.parseColor(ThemeValues.colorNavy));
        flagPaint.setStyle(Paint.Style.FILL);

        ImageCache.getInstance().loadImage(ImagePaths.dockUpPath, normalIcon);
        ImageCache.getInstance().loadImage(ImagePaths.dockDownPath, dockedIcon);

        // Top inset of the short separator lines drawn between cells.
        separatorOffset = 0 + Utils.dpToPixels(5);

        // Sets the sentinel values before any data arrives.
        resetState();
    }

    /**
     * Returns 0 if the screen size lookup fails, which collapses every width derived from it.
     */
    private int getScreenWidth() {
        int screenWidth = 0;
        try {
            screenWidth = Utils.getScreenSize().x;
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Could not get screen width: " + e.getMessage());
        }
        return screenWidth;
    }

    private void setCurrentStepColor(Paint p) {
        if (p == null) {
            return;
        }
        try {
            String color;

            // If the status is not positive, or the current cell has no type, the colour comes
            // from the step flags: yellow for modal, dark grey for full-screen, otherwise mint.
            // Otherwise cell types 0, 1 and 2–3 map to plum, magenta and light pink. Any other
            // type leaves the paint unchanged.
            if (trackerStatus <= 0 || currentStep >= cellTypes.size()) {
                if (steps == null || currentStep >= steps.size()) {
                    return;
                }

                if (steps.get(currentStep).isModalStep()) {
                    color = ThemeValues.colorYellow;
                } else if (steps.get(currentStep).isFullScreen()) {
                    p.setColor(Color.DKGRAY);
                    return;
                } else {
                    color = ThemeValues.colorMint;
                }
            } else {
                switch (cellTypes.get(currentStep)) {
                    case 0:
                        color = ThemeValues.colorPlum;
                        break;
                    case 1:
                        color = ThemeValues.colorMagenta;
                        break;
                    case 2:
                    case 3:
                        color = ThemeValues.colorPinkLight;
                        break;
                    default:
                        return;
                }
            }

            p.setColor(Color.parseColor(color));
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    /**
     * A null snapshot throws on the first read and is only logged, so the previous state stays in
     * place.
     */
    public void setProgressData(StepSnapshot stepsData) {
        try {
            stepCount = stepsData.totalCount;
            currentStep = stepsData.index;
            steps = stepsData.steps;
            trackerStatus = stepsData.progress;

            updateLayout();
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Could not update progress tracker data: " + e.getMessage());
        }
    }

    // Draws the curved tab below the docked button
    public final void drawDockedButton(Canvas cv, float left, float right, Paint p) {
        try {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);

            // The tab hangs from the bottom of the track down to curveDepth below it.
            float y = 0 + trackHeight;
            float bezierCurveY = y + curveDepth;
            float centerX = left + closeButtonWidth / 2;

            path.moveTo(left, y);
            // The first control point sits on the start point and the second at the button centre
            // at full depth, so the curve bows downward between left and right.
            path.cubicTo(left, y, centerX, bezierCurveY, right, y);
            // Returning along the track edge closes the curve into a filled shape.
            path.lineTo(left, y);
            path.close();

            // Given the setShadowLayer argument order, this is a 2px blur offset 2px downward; it
            // changes the caller's paint too.
            applyShadow(p, 2, 0, 2);
            cv.drawPath(path, p);
        } catch (Exception e) {
            Logger.log(Log.ERROR, "drawDockedButton failed " + e.getLocalizedMessage());
        }
    }

    // Draw the icon of the docking button
    public final void drawCloseButton(Canvas cv, Paint p) {
        try {
            // The button fills the last closeButtonWidth pixels before the end padding, for the
            // full track height.
            RectF rect = new RectF(getScreenWidth() - endPadding - closeButtonWidth, 0, getScreenWidth() - endPadding, 0 + trackHeight);

            cv.drawRect(rect, p);
            RectF iconRect;
            float x = getScreenWidth() - endPadding - closeButtonWidth + Utils.dpToPixels(18);
            BitmapHolder holder;

            // When docked, a 16dp icon sits 18dp in and a third of the way down, plus the curved
            // tab. When undocked, a 14dp icon sits 22dp in and a fifth of the way down.
            if (docked) {
                float y = trackHeight / 3;
                iconRect = new RectF(x, y, x + Utils.dpToPixels(16), y + Utils.dpToPixels(16));
                holder = dockedIcon;
                drawDockedButton(cv, getScreenWidth() - endPadding - closeButtonWidth, getScreenWidth() - endPadding, p);
            } else {
                x = getScreenWidth() - endPadding - closeButtonWidth + Utils.dpToPixels(22);
                float y = trackHeight / 5;
                iconRect = new RectF(x, y, x + Utils.dpToPixels(14), y + Utils.dpToPixels(14));
                holder = normalIcon;
            }

            // Until the holder has a bitmap, only the button background is drawn.
            if (holder.bitmap != null) {
                cv.drawBitmap(holder.bitmap, null, iconRect, p);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Failed creating close circle. message: %s. ", e.getMessage());
        }
    }

    public final boolean shouldDrawSeparator(int i) {
        try {
            // Index 0 is skipped because it has no left neighbour, and both edges of the current
            // cell are skipped because the marker covers them. A line appears only between two
            // invisible steps; adjacent visible steps get the 1px gap from buildCells instead.
            return (i != 0 && i != currentStep && i != currentStep + 1)
                    && (steps != null && !steps.get(i).isVisible() && !steps.get(i - 1).isVisible());
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Draw progress tracker separator error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Used to re-set the current step based on the fields - trackerState, curentStep
     */
    public final void updateLayout() {
        try {
            stepNumberHidden = false;
            // This is integer division. For example, a 1080px screen, a 150px button, no padding
            // and 7 steps give 930 / 7 = 132, not 132.86. It must come before checkOverflow, which
            // compares the label width to cellWidth. A stepCount of 0 throws ArithmeticException,
            // which is caught and logged.
            cellWidth = (getScreenWidth() - closeButtonWidth - (2 * endPadding)) / stepCount;
            checkOverflow();
            buildCells();

            // The -1 sentinel from resetState makes the first layout place the marker without
            // animation.
            if (previousStep == -1) {
                previousStep = currentStep;
            }

            if (previousStep != currentStep) {
                animateToCurrentStep();
                previousStep = currentStep;
            } else {
                setCurrentStepColor(activePaint);
                try {
                    // For step 0 with cells narrower than the marker, centring would give a
                    // negative x (centre 10, width 34 gives -7), so the marker is pinned to the
                    // left edge.
                    if (currentStep == 0 && cellWidth < currentStepWidth) {
                        currentStepX = 0;
                    } else {
                        currentStepX = cells.get(currentStep).centerX() - currentStepWidth / 2;
                    }
                } catch (Exception e) {
                    Logger.log(Log.ERROR, e.getMessage());
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Could not update progress tracker view: " + e.getMessage());
        }
    }

    /**
     * Switches to compact mode when the cells don't fit the screen
     * or the step count label is wider than a cell.
     */
    public final void checkOverflow() {
        compactMode = false;
        try {
            boolean needShrink;
            // Compact mode is needed when the cells at minimum spacing plus one full marker exceed
            // the screen. At 1x density, (n - 1) * 12 + 34 > 360 first holds at n = 29. Otherwise
            // it is needed when the total-count label would not fit in a cell with 2px to spare.
            if ((stepCount - 1) * cellSpacing + currentStepWidth > getScreenWidth()) {
                needShrink = true;
            } else {
                float labelTextWidth = 0;
                if (textPaint != null) {
                    labelTextWidth = textPaint.measureText(Integer.toString(stepCount));
                }
                if (labelTextWidth > cellWidth - 2) {
                    needShrink = true;
                } else {
                    needShrink = false;
                }
            }

            if (needShrink) {
                compactMode = true;
            }
        } catch (Exception e) {
            // A failure falls back to the normal layout.
            Logger.log(Log.ERROR, "Could not get progress tracker overlay data: " + e.getMessage());
            compactMode = false;
        }
    }

    public final void buildCells() {
        try {
            cells.clear();
            cellTypes.clear();
            // positions
            float cellStart = cellStartX;
            float cellEnd;
            int endPosition = getScreenWidth();

            for (int i = 0; i < stepCount; i++) {
                // In compact mode only the current cell gets the marker width and the others use
                // cellWidth. Outside compact mode, cells are clipped at the screen edge instead.
                boolean shouldForceWidth = compactMode && i == currentStep;
                float width = shouldForceWidth
                        ? currentStepWidth
                        : cellWidth;
                cellEnd = cellStart + width;
                // If get out of screen
                if (!compactMode && cellEnd > endPosition) {
                    cellEnd = endPosition;
                }
                // Two visible steps in a row are split by a 1px gap. The start moves right while
                // the end stays, so the later cell is 1px narrower.
                if (i > 0 && steps != null
                        && steps.get(i - 1).isVisible()
                        && steps.get(i).isVisible()) {
                    cellStart += 1;
                }
                RectF cell = new RectF(cellStart, 0, cellEnd, 0 + trackHeight);
                cells.add(cell);
                if (steps != null) {
                    cellTypes.add(steps.get(i).displayMode);
                }
                cellStart = cellEnd;
            }
            // Measured only while overflowWidth still holds the -1 sentinel. For example, cells
            // ending at 500px on a 360px screen give 140.
            if (compactMode && overflowWidth == -1) {
                // saved width
                overflowWidth = cellStart - getScreenWidth();
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Could not update progress tracker cells data: " + e.getMessage());
        }
    }

    public final void animateToCurrentStep() {
        try {
            // The property names are only keys for getAnimatedValue; a plain ValueAnimator sets no
            // field by itself.
            PropertyValuesHolder curStepStart = PropertyValuesHolder.ofFloat(
                "currentStepStartX",
                currentStepX,
                cells.get(currentStep).centerX() - currentStepWidth / 2
                );

            // Each step change shifts the cells left by an equal share of the overflow; 140px over
            // 8 steps moves them 20px.
            PropertyValuesHolder cellStart = PropertyValuesHolder.ofFloat(
                "cellStartX",
                cellStartX,
                cellStartX - overflowWidth / (stepCount - 1));

            ValueAnimator animator = new ValueAnimator();

            // Outside compact mode the cells stay put and only the marker moves.
            if (compactMode) {
                animator.setValues(curStepStart, cellStart);
            } else {
                animator.setValues(curStepStart);
            }

            long animationMillis = 500;
            animator.setDuration(animationMillis);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    // Cells are rebuilt every frame because their positions derive from
                    // cellStartX.
                    if (compactMode) {
                        cellStartX = (float)animation.getAnimatedValue("cellStartX");
                        buildCells();
                    }

                    currentStepX = (float)animation.getAnimatedValue("currentStepStartX");
                    invalidate();
                }
            });

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Restores the proper current-step colour once the marker has arrived.
                    setCurrentStepColor(activePaint);
                    invalidate();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Steps of type 0 use the cell background color while moving
                    if (activePaint != null && backgroundPaint != null
                        && currentStep < cellTypes.size() && cellTypes.get(currentStep) == 0) {
                        activePaint.setColor(backgroundPaint.getColor());
                    }
                }
            });

            animator.start();
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Could not init progress tracker animations: " + e.getMessage());
        }
    }

    @Override
    public void onDraw(Canvas cv) {
        super.onDraw(cv);
        // Nothing is drawn without steps, which also keeps the loops below from indexing empty
        // cells.
        if (stepCount <= 0) {
            return;
        }

        if (backgroundPaint != null) {
            String backgroundColor;

            if(trackerStatus > 0) {
                backgroundColor = ThemeValues.colorPink;
            } else {
                backgroundColor = ThemeValues.colorGreen;
            }

            backgroundPaint.setColor(Color.parseColor(backgroundColor));
            applyShadow(backgroundPaint, 1, 0, 0);
            cv.drawRect(new RectF(endPadding, 0, getScreenWidth() - endPadding, 0 + trackHeight), backgroundPaint);
        }

        try {
            if(completedPaint != null) {
                completedPaint.setColor(Color.parseColor(ThemeValues.colorYellow));
            }
            if(warningPaint != null) {
                warningPaint.setColor(Color.DKGRAY);
            }

            Paint cellPaint;
            int circleRadius = Utils.dpToPixels(5);

            for (int i = 0; i < stepCount; i++) {
                if (i < cellTypes.size()) {
                    // backgroundPaint is recoloured before each cell, so after the loop it holds
                    // the last cell's colour. A cell without a type keeps the previous colour.
                    setCellColor(cellTypes.get(i));
                }
                RectF cell = cells.get(i);

                cellPaint = i == currentStep ? activePaint : backgroundPaint;
                if(i != currentStep && cellPaint !=null) {
                    // Non-current cells draw with backgroundPaint, so its shadow layer is removed
                    // first.
                    cellPaint.clearShadowLayer();
                }
                if (showFirstShadow && i == 0) {
                    drawEdgeShadow(cv, cellPaint, cell.left);
                }
                cv.drawRect(cell, cellPaint);

                // Non-current cells get a yellow circle for modal steps, a dark grey circle for
                // full-screen steps and a flagPaint triangle for automated steps; the radius is
                // capped at the cell width.
                if (i != currentStep && steps != null && steps.get(i).isModalStep()) {
                    // Fill circle of the modal step with different color compared to main background
                    cv.drawCircle(
                        cell.centerX(), 
                        cell.centerY(),
                        circleRadius < cell.width() ? circleRadius : cell.width(), 
                        completedPaint
                    );
                }
                if (i != currentStep && steps != null && steps.get(i).isFullScreen()) {
                    cv.drawCircle(
                        cell.centerX(), 
                        cell.centerY(),
                        circleRadius < cell.width() ? circleRadius : cell.width(), 
                        warningPaint
                    );
                }

                if (i != currentStep && steps != null && steps.get(i).isAutomationEnabled()) {
                    Path path = new Path();
                    path.setFillType(Path.FillType.EVEN_ODD);

                    // This is a right-pointing triangle: its left side is half a radius left of
                    // centre and its tip one radius right.
                    path.moveTo(cell.centerX() - circleRadius / 2, cell.centerY() - circleRadius);
                    path.lineTo(cell.centerX() + circleRadius, cell.centerY());
                    path.lineTo(cell.centerX() - circleRadius / 2, cell.centerY() + circleRadius);
                    path.lineTo(cell.centerX() - circleRadius / 2, cell.centerY() - circleRadius);
                    path.close();

                    cv.drawPath(path, flagPaint);
                }
            }

            if (backgroundPaint != null) {
                // A copy is used so the edge shadow and the close button leave backgroundPaint
                // untouched. Each channel is darkened to 90% with alpha unchanged, so (200, 100,
                // 50) becomes (180, 90, 45).
                Paint shadowPaint = new Paint(backgroundPaint);
                int baseColor = backgroundPaint.getColor();
                float fraction = 0.9f;

                int alpha = Color.alpha(baseColor);
                int red = Math.round(Color.red(baseColor) * fraction);
                int green = Math.round(Color.green(baseColor) * fraction);
                int blue = Math.round(Color.blue(baseColor) * fraction);

                int resultColor = Color.argb(alpha, Math.min(red, 255), Math.min(green, 255), Math.min(blue, 255));
                shadowPaint.setColor(resultColor);

                // Draw shadow at the end of track
                int shadowPosition = getScreenWidth() - endPadding;
                drawEdgeShadow(cv, shadowPaint, shadowPosition);
                // drawDockedButton adds its shadow layer to this darker copy only.
                drawCloseButton(cv, shadowPaint);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Draw progress tracker cells error: " + e.getMessage());
        }

        // Draw the separator between the steps
        try {
            for (int i = 0; i < cells.size(); i++) {
                if (shouldDrawSeparator(i)) {
                    cv.drawLine(cells.get(i).left, separatorOffset, cells.get(i).left, separatorOffset + separatorHeight, separatorPaint);
                }

                // Only the last cell gets a full-height line on its right edge.
                if (i == cells.size() - 1) {
                    cv.drawLine(cells.get(i).right, 0, cells.get(i).right, 0 + trackHeight, separatorPaint);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Draw progress tracker separator error: " + e.getMessage());
        }

        // Draw the total number of steps on the last cell; in compact mode it is drawn in a box at the screen end
        String stepString = Integer.toString(stepCount);
        RectF cellRect;

        // In compact mode the count sits in a marker-wide box at the right screen edge, plum when
        // the status is positive and mint otherwise.
        if (compactMode) {
            Paint cellPaint = currentPaint;
            int rectStart = getScreenWidth() - currentStepWidth;
            int rectEnd = getScreenWidth();
            cellRect = new RectF(rectStart, 0, rectEnd, 0 + trackHeight);

            if (cellPaint != null) {
                String color = trackerStatus > 0 ? ThemeValues.colorPlum : ThemeValues.colorMint;
                cellPaint.setColor(Color.parseColor(color));
                cv.drawRect(cellRect, cellPaint);
            }
        } else {
            //draw number on the last cell
            cellRect = cells.get(cells.size() - 1);
        }
        cv.drawText(stepString, cellRect.centerX(), getTextBaseline(cellRect), textPaint);
        // This must follow the count box, since both use currentPaint.
        setCurrentStepColor(currentPaint);

        // Draw the "current step" shape
        float currentStepRight = currentStepX + currentStepWidth;
        float currentStepBase = 0 + trackHeight;

        cv.drawRect(currentStepX, 0, currentStepRight, currentStepBase, currentPaint);
        float centerX = currentStepX + currentStepWidth / 2;
        // The triangle points down markerHeight below the track, under the marker's centre.
        float triangleBase = currentStepBase + markerHeight;
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);

        path.moveTo(currentStepX, currentStepBase);
        path.lineTo(centerX, triangleBase);
        path.lineTo(currentStepRight, currentStepBase);
        path.lineTo(currentStepX, currentStepBase);
        path.close();

        if (currentPaint != null) {
            applyShadow(currentPaint, 2, 0, 2);
            cv.drawPath(path, currentPaint);
        }

        if (!stepNumberHidden) {
            // Write the current step number in the shape.
            try {
                // Steps are shown 1-based.
                String currentStepString = Integer.toString(currentStep + 1);

                if (cells != null && currentStep < cells.size()) {
                    RectF currentStepRect = cells.get(currentStep);
                    // The text x follows currentStepX rather than the cell, so the number moves
                    // with the animated marker; only its baseline comes from the cell.
                    float currentStepCenterX = currentStepX + currentStepWidth / 2;
                    int currentStepTextBaseline = getTextBaseline(currentStepRect);
                    Paint currentStepPaint;
                    // A modal current step draws its number in completedPaint, yellow for a
                    // positive status and mint otherwise, instead of the white textPaint.
                    if (steps != null && steps.get(currentStep).isModalStep() && completedPaint != null) {
                        if (trackerStatus > 0 && currentStep < cellTypes.size()) {
                            completedPaint.setColor(Color.parseColor(ThemeValues.colorYellow));
                        } else {
                            completedPaint.setColor(Color.parseColor(ThemeValues.colorMint));
                        }
                        currentStepPaint = completedPaint;
                    } else {
                        currentStepPaint = textPaint;
                    }

                    cv.drawText(
                            currentStepString,
                            currentStepCenterX,
                            currentStepTextBaseline,
                            currentStepPaint
                    );
                }
            } catch (Exception e) {
                Logger.log(Log.ERROR, e.getMessage());
            }
        }
    }

    public final int getTextBaseline(RectF rect) {
        float textHeight = 0;

        if (textPaint != null) {
            // ascent is negative, so for ascent -14 and descent 4 the sum is -10. A cell centre of
            // 10 then gives a baseline of 15, which centres the glyphs vertically.
            textHeight = textPaint.descent() + textPaint.ascent();
        }

        float start = rect.centerY();
        return (int) (start - textHeight / 2);
    }

    private void setCellColor(int cellType) {
        if (backgroundPaint == null) {
            return;
        }

        String color;

        // A positive status colours cells by type, and unknown types leave backgroundPaint
        // unchanged; otherwise every cell is green.
        if (trackerStatus > 0) {
            switch (cellType) {
                case 0:
                    color = ThemeValues.colorPink;
                    break;
                case 1:
                    color = ThemeValues.colorMagenta;
                    break;
                case 2:
                case 3:
                    color = ThemeValues.colorPinkLight;
                    break;
                default:
                    return;
            }
        } else {
            color = ThemeValues.colorGreen;
        }

        backgroundPaint.setColor(Color.parseColor(color));
    }

    // Draw a rounded shadow centered at the given x position
    public final void drawEdgeShadow(Canvas cv, Paint p, float cellStart) {
        if (p == null) {
            return;
        }

        // The shadow extends 25px on each side of x, so it is 50px wide. The corner radius of 90
        // exceeds half the track height, which rounds the ends fully.
        float shadowLength = 25;
        RectF shadowShape = new RectF(cellStart - shadowLength, 0, cellStart + shadowLength, 0 + trackHeight);
        cv.drawRoundRect(shadowShape, 90, 90, p);
    }

    // Set layer type and add shadow effect
    public final void applyShadow(Paint p, float shadowX, float shadowY, float shadowRadius) {
        // setShadowLayer takes radius, dx, dy, so shadowX acts as the blur radius and shadowRadius
        // as the vertical offset. The hardware layer applies to the whole view.
        p.setShadowLayer(shadowX, shadowY, shadowRadius, Color.parseColor("#80000000"));
        setLayerType(View.LAYER_TYPE_HARDWARE, p);
    }

    /**
     * getStartX, getStartY, getEndX and getEndY give the close button's bounds.
     */
    public int getEndX() {
        return getScreenWidth() - endPadding;
    }

    public int getEndY() {
        int py = 0 + trackHeight;
        // When docked, the bottom bound includes the curved tab.
        if (docked) {
            py += curveDepth;
        }

        return py;
    }

    public int getStartX() {
        return getScreenWidth() - endPadding - closeButtonWidth;
    }

    public int getStartY() {
        return 0;
    }

    public void resetState() {
        // Cells start at the padding. The -1 values mark currentStepX, overflowWidth and
        // previousStep as unset, which updateLayout and buildCells check.
        cellStartX = endPadding;
        currentStepX = -1;
        overflowWidth = -1;
        previousStep = -1;
        compactMode = false;
    }
}
