/*
 * Draws orange connector lines between the step views of a RecyclerView. Each ClickableObjectView
 * child gets a shape picked by its item name and then an optional branch arrow. Each
 * StepOverlayView child gets branch arrows, a short stub above it unless it sits on row 1, and
 * header labels above it when it does sit on row 1 and label text was supplied. If any overlay is
 * marked current, a translucent wash is painted over the whole canvas after all the lines.
 * getItemOffsets reserves the gaps between items that the stubs and arrows are drawn into.
 */
package app.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StepConnectorDecoration extends RecyclerView.ItemDecoration {

    public Paint linePaint;
    public Paint overlayPaint;

    /**
     * Length of the stubs and arrows. Half of it is reused as the arc box size and as the drop
     * below a child where branches run.
     */
    public int arrowSize;
    /**
     * Distance below a child's top edge at which horizontal runs are drawn.
     */
    public int verticalOffset;
    /**
     * Distance above a row-1 overlay at which the label block starts.
     */
    public int headerOffset;

    public boolean hasLabels;
    public StaticLayout titleLayout;
    public StaticLayout revisionLayout;
    public StaticLayout valueLayout;

    public StaticLayout yesLayout;

    public StepConnectorDecoration(String value) {
        super();
        arrowSize = Utils.dpToPx(16);
        headerOffset = Utils.dpToPx(72);
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#ff9634"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Utils.dpToPx(1));
        overlayPaint = new Paint();
        overlayPaint.setColor(Color.parseColor("#fafafa"));
        // Alpha 127 makes the fill colour roughly half transparent.
        overlayPaint.setAlpha(127);
        overlayPaint.setStyle(Paint.Style.FILL);
        verticalOffset = Utils.dpToPx(28);
        // A null value leaves every text layout null, which turns off all header drawing.
        hasLabels = value != null;
        if(hasLabels) {
            TextPaint pT = new TextPaint();
            pT.setAntiAlias(true);
            pT.setTextSize(Utils.dpToPx(14));
            pT.setColor(Color.parseColor("#01b768"));
            String titleText = "Tap a step to edit the Walk-Thru";
            int textWidth = (int) pT.measureText(titleText);
            // The layout width is the measured text width, so the layout is sized to the string
            // rather than to the list.
            titleLayout = new StaticLayout(titleText, pT, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            TextPaint pR = new TextPaint();
            pR.setAntiAlias(true);
            pR.setTextSize(Utils.dpToPx(11));
            pR.setColor(Color.parseColor("#466482"));
            String revText = "REVISION ID:";
            int revWidth = (int) pR.measureText(revText);
            revisionLayout = new StaticLayout(revText, pR, revWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            TextPaint pV = new TextPaint();
            pV.setAntiAlias(true);
            pV.setTextSize(Utils.dpToPx(15));
            pV.setColor(Color.parseColor("#202225"));
            int valueWidth = (int) pV.measureText(value);
            valueLayout = new StaticLayout(value, pV, valueWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            TextPaint pY = new TextPaint();
            pY.setAntiAlias(true);
            pY.setTextSize(Utils.dpToPx(10));
            pY.setColor(Color.parseColor("#ff9634"));
            int yesWidth = (int) pY.measureText("YES");
            yesLayout = new StaticLayout("YES", pY, yesWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        } //end if
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The wash is only noted here and painted once after the loop, so it covers every line
        // drawn in this pass.
        boolean useOverlayColor = false;
        for(int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            boolean _caseDefiner = child instanceof ClickableObjectView;
            if(_caseDefiner) {
                ClickableObjectView view = (ClickableObjectView)child;
                NamedItem namedItem = view.getCurrentObject();
                if(namedItem != null) {
                    switch(namedItem.name) {
                        case "vertical" :
                            //draw line from top to bottom
                            c.drawLine(child.getX() + (child.getWidth() >> 1), child.getY(), child.getX() + (child.getWidth() >> 1), child.getY() + child.getHeight(), linePaint);
                            drawTopLine(child, c);
                            break;
                        case "horizontal_vertical" :
                            //create Path with horizontal stub and vertical pull to next element
                            Path path = new Path();
                            // Starts arrowSize left of the child at verticalOffset and runs right
                            // to half an arrow before the centre line.
                            path.moveTo(child.getX() - arrowSize, child.getY() + verticalOffset);
                            path.lineTo(child.getX() + (child.getWidth() >> 1) - (arrowSize >> 1), child.getY() + verticalOffset);
                            float arcCenterX = (child.getX() + (child.getWidth() >> 1));
                            float arcCenterY = child.getY() + verticalOffset;
                            // The quarter arc runs from the top of its box to its right side,
                            // turning the line downward. With arrowSize 16dp the box is 8dp wide,
                            // so the arc radius is 4dp.
                            path.arcTo(new RectF(arcCenterX - (arrowSize >> 1), arcCenterY, arcCenterX, arcCenterY + (arrowSize >> 1)),
                                    -90, 90);
                            // The vertical run stops 16dp above the bottom edge, leaving room for
                            // the YES label.
                            path.lineTo(child.getX() + (child.getWidth() >> 1), child.getY() + child.getHeight() - Utils.dpToPx(16));
                            c.drawPath(path, linePaint);
                            //draw YES label
                            c.save();
                            // Places the label 8dp left of the centre line at the point where the
                            // vertical run ends.
                            c.translate(child.getX() + (child.getWidth() >> 1) - Utils.dpToPx(8), child.getY() + child.getHeight() - Utils.dpToPx(16));
                            if(yesLayout != null)
                                yesLayout.draw(c);
                            c.restore();
                            drawLeftLine(child, c);
                            break;
                        case "horizontal" :
                            // Crosses the full child width at verticalOffset, then continues
                            // through the left gap.
                            c.drawLine(child.getX(), child.getY() + verticalOffset, child.getX() + child.getWidth(), child.getY() + verticalOffset, linePaint);
                            drawLeftLine(child, c);
                            break;
                    }
                    // The branch is drawn whenever a direction is set, even if the name matched
                    // none of the cases above.
                    if(namedItem.direction != null)
                        drawBranch(child, namedItem.direction, c);
                }
            }
            else if(child instanceof StepOverlayView) {
                StepOverlayView overlay = (StepOverlayView) child;
                HighlightSpec highlight = overlay.getCurrentObject();
                if (highlight != null) {
                    if(highlight.direction != null)
                        drawBranch(child, highlight.direction, c);
                    // Header labels are drawn only above the overlay on row 1, and only when label
                    // text was supplied.
                    if(highlight.position != null && highlight.position.y == 1 && hasLabels) {
                        int containerWidth = parent.getWidth();
                        int yPos = (int) overlay.getY() - headerOffset;
                        int labelX = 0;
                        int labelY;
                        int labelWidth = 0;
                        if(titleLayout != null) {
                            labelWidth = (int) titleLayout.getPaint().measureText(titleLayout.getText().toString());
                            // Centres the title and clamps it at the left edge. A 1000px list and
                            // a 400px title give x=300.
                            labelX = (containerWidth - labelWidth) / 2;
                            labelX = labelX < 0 ? 0 : labelX;
                            labelY = yPos + Utils.dpToPx(48);
                            c.save();
                            c.translate(labelX, labelY);
                            titleLayout.draw(c);
                            c.restore();
                        } //end if
                        if(revisionLayout != null) {
                            // labelWidth now holds the revision label's width. The revision label
                            // reuses the title's x, or 0 when there is no title.
                            labelWidth = (int) revisionLayout.getPaint().measureText(revisionLayout.getText().toString());
                            labelY = yPos + Utils.dpToPx(10);
                            c.save();
                            c.translate(labelX, labelY);
                            revisionLayout.draw(c);
                            c.restore();
                        } //end if
                        if(valueLayout != null) {
                            // Puts the value 20dp right of the revision label. With labelX=300 and
                            // a 90px revision label, the value starts at 20dp+390px.
                            labelX = Utils.dpToPx(20) + labelWidth + labelX;
                            labelY = Utils.dpToPx(8) + yPos;
                            c.save();
                            c.translate(labelX, labelY);
                            valueLayout.draw(c);
                            c.restore();
                        } //end if
                    } //end if
                    if(highlight.current)
                        useOverlayColor = true;
                    // Overlays below the first row get the stub that joins them to the item above.
                    if(highlight.position != null && highlight.position.y != 1)
                        drawTopLine(child, c);
                }
            }
        }
        if(useOverlayColor) {
            Rect rect = new Rect(0, 0, c.getWidth(), c.getHeight());
            c.drawRect(rect, overlayPaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Sets a bottom gap of arrowSize and side gaps of half of it. For example, arrowSize 16dp
        // gives 16dp at the bottom and 8dp on each side, and top is left as it was.
        outRect.right = outRect.left = (outRect.bottom = arrowSize) / 2;
    }

    /**
     * Draws in the gap below the child. Compound names draw their arc and then the horizontal
     * line, and unknown names draw nothing.
     */
    public final void drawBranch(View child, String branch, Canvas c) {
        switch (branch) {
            case "left":
                float centerYLeft = child.getY() + child.getHeight() + (arrowSize >> 1);
                float centerXLeft = child.getX() + (child.getWidth() >> 1);
                RectF arcLeft = new RectF(centerXLeft, centerYLeft, centerXLeft + (arrowSize >> 1), centerYLeft + arrowSize);
                Path leftArrow = new Path();
                // Runs left from the right edge, half an arrow below the child, then curves
                // counter-clockwise down to the centre line.
                leftArrow.moveTo(child.getX() + child.getWidth(), child.getY() + child.getHeight() + (arrowSize >> 1));
                leftArrow.lineTo(centerXLeft + (arrowSize >> 1), centerYLeft);
                leftArrow.arcTo(arcLeft, -90, -90);
                c.drawPath(leftArrow, linePaint);
                break;
            case "right":
                float centerYRight = child.getY() + child.getHeight();
                float centerXRight = child.getX() + (child.getWidth() >> 1);
                RectF arcRight = new RectF(centerXRight - (arrowSize >> 1), centerYRight, centerXRight, centerYRight + (arrowSize >> 1));
                Path rightArrow = new Path();
                // Drops from the centre of the bottom edge, arcs clockwise toward the left, and
                // then runs to arrowSize past the child's left edge.
                rightArrow.moveTo((child.getX() + (child.getWidth() >> 1)), child.getY() + child.getHeight());
                rightArrow.arcTo(arcRight, 0, 90);
                rightArrow.lineTo(child.getX() - arrowSize, child.getY() + child.getHeight() + (arrowSize >> 1));
                c.drawPath(rightArrow, linePaint);
                break;
            case "left_horizontal":
                drawBranch(child, "left", c);
                drawBranch(child, "horizontal", c);
                break;
            case "right_horizontal":
                drawBranch(child, "right", c);
                drawBranch(child, "horizontal", c);
                break;
            case "horizontal":
                // Spans from arrowSize left of the child to its right edge, half an arrow below
                // the bottom edge.
                c.drawLine(child.getX() - arrowSize, child.getY() + child.getHeight() + (arrowSize >> 1), child.getX() + child.getWidth(), child.getY() + child.getHeight() + (arrowSize >> 1), linePaint);
                break;
        }//end switch
    }

    public final void drawTopLine(View view, Canvas c) {
        // Coordinates are truncated to int, so the line may sit up to a pixel away from the float
        // positions used elsewhere.
        Point start = new Point((int)(view.getX() + view.getWidth() / 2), (int)view.getY());
        // Rises arrowSize above the top edge into the gap left by the item above.
        Point end = new Point(start.x, start.y - arrowSize);
        c.drawLine(start.x, start.y, end.x, end.y, linePaint);
    }

    public final void drawLeftLine(View view, Canvas c) {
        Point start = new Point((int)view.getX(), (int)(view.getY() + verticalOffset));
        // Reaches arrowSize left of the child, matching a gap made of two neighbouring side
        // offsets of arrowSize/2.
        Point end = new Point(start.x - arrowSize, (int)(view.getY() + verticalOffset));
        c.drawLine(start.x, start.y, end.x, end.y, linePaint);
    }

}
