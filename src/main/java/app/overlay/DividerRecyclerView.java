/*
 * A vertical RecyclerView that can draw a thin coloured line between rows. The constructor sets a
 * vertical linear layout manager and turns on scrollbars. setDivider, when the config's show flag
 * is set, adds a DividerItemDecoration whose 2-pixel drawable reserves space above each row except
 * the first, and paints a line below each visible child except the last.
 */
package app.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerRecyclerView
  extends RecyclerView
{
  public DividerRecyclerView(Context context)
  {
    super(context, null);
    // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the layout unreversed.
    setLayoutManager(new LinearLayoutManager(context, 1, false));
    // Scrollbars of a view built in code are only set up through this hidden method.
    TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[0]);
    try
    {
      // The attribute array is empty, so the scrollbars take theme defaults. If the reflective
      // call throws, the error is logged and the enable call below is skipped.
      View.class.getDeclaredMethod("initializeScrollbars", TypedArray.class).invoke(this, attributes);
      setVerticalScrollBarEnabled(true);
    }
    catch (Throwable e)
    {
      Logger.log(6, e.getMessage());
    }
    finally
    {
      // Recycling in finally frees the TypedArray whether or not the reflection worked.
      attributes.recycle();
    }
  }
  
  public void setDivider(BannerConfig bannerConfig)
  {
    try
    {
      // When show is false nothing is added. An unparseable colour string throws
      // IllegalArgumentException, which is logged.
      if (bannerConfig.show)
      {
        ShapeDrawable drawable = new ShapeDrawable(new RectShape());
        drawable.setIntrinsicHeight(2);
        drawable.getPaint().setColor(Color.parseColor(bannerConfig.color));
        // Each call adds another decoration, so calling twice doubles the gaps and lines.
        addItemDecoration(new DividerItemDecoration(drawable));
      }
    }
    catch (Exception e)
    {
      Logger.log(6, e.getMessage());
    }
  }
  
  public static class DividerItemDecoration
    extends RecyclerView.ItemDecoration
  {
    public Drawable divider;
    
    public DividerItemDecoration(Drawable drawable)
    {
      this.divider = drawable;
    }
    
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state)
    {
      ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
      // The rect is reset first, so the first row ends with no offset.
      rect.set(0, 0, 0, 0);
      RecyclerView.ViewHolder holder = parent.findContainingViewHolder(view);
      // The gap is skipped only when the holder's adapter position is 0; a missing holder counts as -1 and
      // keeps the gap.
      if ((holder != null ? holder.getAbsoluteAdapterPosition() : -1) == 0) {
        return;
      }
      // With the 2-pixel drawable, every row after the first is pushed down by 2 pixels.
      rect.top = this.divider.getIntrinsicHeight();
    }
    
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state)
    {
      // The line spans the width inside the parent's horizontal padding.
      int left = parent.getPaddingLeft();
      int right = parent.getWidth() - parent.getPaddingRight();
      int childCount = parent.getChildCount();
      // Stopping before the last child leaves no line under the last visible row. Each line starts
      // at the child's bottom plus its bottom margin, filling the gap reserved above the next row.
      for (int i = 0; i < childCount - 1; i++)
      {
        View child = parent.getChildAt(i);
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams)child.getLayoutParams();
        int top = child.getBottom() + layoutParams.bottomMargin;
        int bottom = this.divider.getIntrinsicHeight() + top;
        this.divider.setBounds(left, top, right, bottom);
        this.divider.draw(canvas);
      }
    }
  }
}
