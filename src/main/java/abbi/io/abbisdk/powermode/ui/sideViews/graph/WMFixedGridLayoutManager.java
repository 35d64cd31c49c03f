/*
 * Every item is created, measured and placed on each layout pass, and nothing is recycled as it
 * scrolls off screen. The scroll methods only shift the attached children and store the offsets in
 * scrollX and scrollY. The next layout subtracts those offsets, so a relayout keeps the scrolled
 * position. Cell size is read from item 0 during layout, so before the first layout both scroll
 * extents are zero.
 */
package abbi.io.abbisdk.powermode.ui.sideViews.graph;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays a walkthrough's flow grid out as fixed cells: items fill the rows left to right, a row
 * holds totalColumnCount cells, every cell takes the measured size of the first item, and the grid
 * scrolls both ways.
 */
public class WMFixedGridLayoutManager extends RecyclerView.LayoutManager {

    public int totalColumnCount = 1;
    public int scrollX;
    public int scrollY;
    public int cellWidth;
    public int cellHeight;

    public void setTotalColumnCount(int count) {
        // Kept at least 1 so the modulo and division in layout and vertical scrolling never divide
        // by zero.
        totalColumnCount = Math.max(1, count);
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            if (i == 0) {
                cellWidth = getDecoratedMeasuredWidth(child);
                cellHeight = getDecoratedMeasuredHeight(child);
            }
            // With 3 columns, item 7 lands in column 1 of row 2, at left = cellWidth - scrollX.
            int column = i % totalColumnCount;
            int row = i / totalColumnCount;
            int left = column * cellWidth - scrollX;
            int top = row * cellHeight - scrollY;
            layoutDecorated(child, left, top, left + cellWidth, top + cellHeight);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The width counts every column even when the last row is short: 4 columns of 100 in a
        // 300-wide view allow scrolling up to 100.
        int max = Math.max(0, totalColumnCount * cellWidth - getWidth());
        int target = Math.max(0, Math.min(scrollX + dx, max));
        int moved = target - scrollX;
        scrollX = target;
        // Children move opposite to the scroll. The returned distance is what RecyclerView counts
        // as consumed, and it is 0 at either edge.
        offsetChildrenHorizontal(-moved);
        return moved;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Ceiling division, so 7 items in 3 columns give 3 rows.
        int rows = (state.getItemCount() + totalColumnCount - 1) / totalColumnCount;
        int max = Math.max(0, rows * cellHeight - getHeight());
        int target = Math.max(0, Math.min(scrollY + dy, max));
        int moved = target - scrollY;
        scrollY = target;
        offsetChildrenVertical(-moved);
        return moved;
    }
}
