/*
 * Draws a dimmed cover with a transparent hole over a target rectangle. The constructor measures
 * the target, chooses between a rounded-rectangle hole and an oval hole, and derives padding and
 * an extra oval radius. onDraw clears an offscreen bitmap, fills it with the cover colour, cuts
 * the hole with a CLEAR paint, and copies the bitmap onto the view's canvas, but only when isPre22
 * is true. getBackCoverColor computes the same cover colour using backCoverAlpha instead of
 * coverAlpha.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class SpotlightView extends View{
    public boolean isPre22;

    public boolean useRoundRect;

    public int padding;

    public Paint clearPaint;

    public Rect targetRect;

    public int screenWidth;

    public int screenHeight;

    public Bitmap overlayBitmap;

    public Canvas overlayCanvas;

    public String coverColorHex;

    public String alphaValue;
    public float backCoverAlpha;

    public int targetWidth;

    public int targetHeight;

    public int minPadding = Utils.dpToPixels(8);

    public int ovalExtra;

	/**
	 * Optional overrides. When set, they replace padding as the rounded hole's expansion and
	 * corner radius, and replace padding/2 as the oval's base radius.
	 */
	public Integer radiusX = null;
    public Integer radiusY = null;

    /**
     * The alpha applied to the parsed cover colour in onDraw. backCoverAlpha plays the same role
     * in getBackCoverColor.
     */
    public float coverAlpha = 0f;

    public SpotlightView(Context context, Rect targetRect, int absoluteLeft, int absoluteTop,AdStyle style,boolean isPre22) {
        super(context);

        this.isPre22 = isPre22;

        clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);
        // The CLEAR transfer mode erases drawn pixels to full transparency, which is how the hole
        // is cut out of the cover.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Point screenSize = Utils.getScreenSize();
        this.screenWidth = screenSize.x;
        this.screenHeight = screenSize.y;

        this.targetRect = targetRect;

        // absoluteLeft and absoluteTop become the bitmap's width and height. createBitmap throws
        // if either one is not positive.
        overlayBitmap = Bitmap.createBitmap(absoluteLeft, absoluteTop, Bitmap.Config.ARGB_8888);
        overlayCanvas = new Canvas(overlayBitmap);

        //determine if item is round or not

        int w = this.targetRect.right - this.targetRect.left;
        int h = this.targetRect.bottom - this.targetRect.top;
        targetWidth = w;
        targetHeight = h;

        int screenWidth = this.screenWidth;
        int screenHeight = this.screenHeight;

        // On a 1080×1920 screen the threshold is 1080/10*4 = 432, with integer division first. A
        // 500×400 target (average 450) therefore gets a rounded rectangle.
        int avg = ((w + h) / 2);
        // large targets get a rounded rectangle, small ones an oval
        if (avg > Math.min(screenHeight, screenWidth)/ 10 * 4) {
            useRoundRect = true;
        } else if (avg < Utils.dpToPixels(40)) {
            useRoundRect = false;
        }
        else {
            // item is round but should be treated as an oval
            if ((w * 1.2 > h && h > w * 0.8) || (h * 1.2 > w && w > h * 0.8)) {
                useRoundRect = false;
            }
            else {
                useRoundRect = true;
            }
        }

        // Padding is one twentieth of the shorter side, with 8dp as the minimum. A 400×200 target
        // gives 10 px, which is raised to minPadding if 8dp is larger.
        this.padding = Math.min(w, h);
        this.padding = this.padding / 20;
        if (this.padding < minPadding) {
            this.padding = minPadding;
        }


        //if item is not round overlay oval radius should be calculated as the diameter of the circle that
        //contains a square around the element. This equals the radius of a circle that contains the element
        //plus the radius of the second circle.
        RectF firstCircle = new RectF(this.targetRect.left, this.targetRect.top, this.targetRect.right, this.targetRect.bottom);
        double diameterX = Math.max((int) firstCircle.width() / 2, (int) firstCircle.height() / 2);
        // This works out to √2 times half the longer side. A 100×60 target gives diameterX 50 and
        // ovalExtra (int)70.7 = 70, the radius of a circle around a 100×100 square.
        ovalExtra = (int) (Math.sqrt(2d) / 2d * diameterX * 2);


        if(alphaValue != null){
            backCoverAlpha = Float.parseFloat(alphaValue);
        }
        else {
            backCoverAlpha = 0.2f;
        }

	}

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(!this.isPre22){

            return;
        }

        // The bitmap persists between draws, so clearing it first removes the previous cover and
        // hole.
        overlayCanvas.drawColor(Color.TRANSPARENT,  PorterDuff.Mode.CLEAR);

        // The theme scrim colour is used when no hex is set or the hex fails to parse.
        int coverColor = ThemeValues.colorScrim;
        if(this.coverColorHex != null) {
            try {
                int color = Color.parseColor(coverColorHex);
                coverColor = Utils.applyAlpha(color, coverAlpha);
            } catch (Exception e) {}
        }
        overlayCanvas.drawColor(coverColor);

        if(useRoundRect){
            Rect rect = this.targetRect;

            int expandX  = radiusX != null ? radiusX: padding;
            int expandY = radiusY != null ? radiusY: padding;

            // expand on both sides only when the expanded rect still fits on screen
            boolean horizontalConditionToExpand = (rect.left - expandX) > 0 && (rect.left + expandX + this.targetWidth) < this.screenWidth;
            boolean verticalConditionToExpand = (rect.top - expandY) > 0 && (rect.top + expandY + this.targetHeight) < this.screenHeight;

            int paddingLeft = rect.left;
            int paddingTop = rect.top;
            int paddingRight = 0;
            int paddingBottom = 0;

            if(horizontalConditionToExpand){
                paddingLeft-= expandX;
            }
            // A target that starts off-screen has its left edge clamped to 0. The right edge below
            // is then computed from the clamped value, so the hole keeps the target's width but is
            // shifted.
            if(paddingLeft < 0) {
                paddingLeft = 0;
            }

            if(verticalConditionToExpand){
                paddingTop-= expandY;
            }
            if(paddingTop < 0) {
                paddingTop = 0;
            }

            if(horizontalConditionToExpand){
                paddingRight = rect.left + this.targetWidth + expandX;
            }else{
                paddingRight = paddingLeft + this.targetWidth;
            }

            if(verticalConditionToExpand){
                paddingBottom = rect.top + this.targetHeight + expandY;
            }else{
                paddingBottom = paddingTop + this.targetHeight;
            }

            RectF paddingRect = new RectF(paddingLeft, paddingTop, paddingRight, paddingBottom);
            // expandX and expandY also serve as the hole's corner radii.
            overlayCanvas.drawRoundRect(paddingRect, expandX,  expandY,clearPaint);
            Logger.log(3,"Spotlight: Left: "+paddingLeft+"; Top: "+paddingTop+"; Right: "+paddingRight+"; Bottom: "+paddingBottom);
        }else{

            int centerX = targetRect.centerX();
            int centerY = targetRect.centerY();

            // The oval is centred on the target. With padding 10 and ovalExtra 70, each radius is
            // 10/2 + 70 = 75.
            int radiusX = this.radiusX != null ? this.radiusX : this.padding /2;
            radiusX += this.ovalExtra;

            int radiusY = this.radiusY != null ? this.radiusY : this.padding /2;
            radiusY += this.ovalExtra;

            overlayCanvas.drawOval(new RectF(centerX - radiusX,centerY - radiusY, centerX + radiusX,centerY + radiusY), clearPaint);
        }

        if (canvas != null) {
            canvas.drawBitmap(overlayBitmap, 0, 0, null);
        }
    }

    public int getBackCoverColor() {
        // Uses the same parse-and-fallback as onDraw, but applies backCoverAlpha, which the
        // constructor sets to 0.2 when alphaValue is null.
        int coverColor = ThemeValues.colorScrim;
        if(this.coverColorHex != null) {
            try {
                int color = Color.parseColor(coverColorHex);
                coverColor = Utils.applyAlpha(color, backCoverAlpha);
            } catch (Exception e) {}
        }
        return coverColor;
    }

    public Rect getRect(){
        return targetRect;
    }

}
