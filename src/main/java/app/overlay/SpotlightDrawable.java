/*
 * Draws a translucent full-screen overlay into an offscreen bitmap the size of the
 * SpotlightShape's screen. The shape then draws its highlight with a CLEAR-mode paint to punch a
 * transparent hole, and the bitmap is copied onto the target canvas. isViewVisible and
 * setSpotlightRect rebuild the shape from the tracked view and invalidate, so the next draw uses
 * the new position.
 */
package app.overlay;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Draws a dimmed overlay with a cleared spotlight area.
 */
public class SpotlightDrawable extends Drawable {
  public final Paint paint;
  public SpotlightShape spotlightState;

  public Bitmap bitmap;
  public Canvas canvas;
  /**
   * The target view is held weakly; once it is collected, the methods below stop updating the
   * shape.
   */
  public WeakReference<View> view;

  public AdStyle config;

  public SpotlightDrawable(SpotlightShape spotlightState, AdStyle config) {
    this.spotlightState = spotlightState;
    this.view = new WeakReference<>(spotlightState.getView());
    paint = new Paint();
    paint.setColor(Color.TRANSPARENT);
    // CLEAR mode turns every pixel that drawHighlight covers fully transparent, which cuts the
    // spotlight out of the dimmed layer.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    paint.setFlags(Paint.ANTI_ALIAS_FLAG);

    this.config = config;
    if (config != null) {
      // Style width and height are in dp and converted to pixels; a null dimension leaves that
      // radius null.
      spotlightState.radiusX = config.width != null ? Integer.valueOf(Utils.dpToPixels(config.width)) : null;
      spotlightState.radiusY = this.config.height != null ? Integer.valueOf(Utils.dpToPixels(this.config.height)) : null;
    }
  }

  public SpotlightDrawable(SpotlightShape spotlightState) {
    this.spotlightState = spotlightState;
    this.view = new WeakReference<>(spotlightState.getView());
    paint = new Paint();
    paint.setColor(Color.TRANSPARENT);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
  }


  public boolean isViewVisible() {
    // Missing state or a collected view is treated as visible.
    if (spotlightState == null || spotlightState.getActivity() == null || view.get() == null) {
      return true;
    }

    try {
      // Rebuilds the shape from the view's current position; the view counts as visible only when
      // its rounded bounds lie entirely inside the screen rectangle.
      spotlightState = new SpotlightShape(spotlightState.getActivity(), view.get());
      invalidateSelf();
      SpotlightShape shape = spotlightState;
      Rect screenRect = new Rect(0, 0, shape.screenWidth, shape.screenHeight);
      Rect spotlightBounds = new Rect();
      shape.bounds.round(spotlightBounds);
      return screenRect.contains(spotlightBounds);
    } catch (Exception ex) {
      Logger.log(Log.ERROR, ex.getMessage());
    }
    return true;
  }


  public void setSpotlightRect(RectF spotlightRect) {
    if (spotlightState == null || spotlightState.getActivity() == null || spotlightRect == null || view.get() == null) {
      return;
    }
    spotlightState = new SpotlightShape(spotlightState.getActivity(), view.get(), spotlightRect);
    invalidateSelf();
  }

  @Override
  public void draw(Canvas canvas) {
    try {
      // The bitmap is made on the first draw, using the shape's screen size at that moment; a null
      // target canvas also recycles and rebuilds it.
      if (bitmap == null || canvas == null) {
        if (null != bitmap) {
          bitmap.recycle();
        }
        if (spotlightState != null) {
          bitmap = Bitmap.createBitmap(spotlightState.screenWidth, spotlightState.screenHeight,
              Bitmap.Config.ARGB_8888);
          this.canvas = new Canvas(bitmap);
        }
      }

      if (this.canvas != null) {
        // Wipes the previous frame so colors with alpha do not pile up across draws.
        this.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        int colorValue = 0x80FF23A8;

        if (config != null && config.textColor != null) {
          try {
            // textColor supplies the overlay color and backgroundColor is parsed as an alpha
            // value; if either parse fails, the default color is kept.
            float alpha = Float.parseFloat(config.backgroundColor);
            colorValue = Color.parseColor(config.textColor);
            colorValue = Utils.applyAlpha(colorValue, alpha);
          } catch (Exception ignored) {}
        }

        this.canvas.drawColor(colorValue);

        if (spotlightState != null) {
          spotlightState.drawHighlight(this.canvas, paint);
        }
      }

      if (canvas != null) {
        if (bitmap != null) {
          canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
        }
      }
    } catch (Exception exception) {
      Logger.log(Log.ERROR, "Draw spotlight error: %s", exception.getMessage());
    }
  }

  @Override
  public void setAlpha(int i) {
    // no-op
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    // no-op.
  }

  @Override
  public int getOpacity() {
    // The overlay is partly transparent, so it reports translucent.
    return PixelFormat.TRANSLUCENT;
  }
}
