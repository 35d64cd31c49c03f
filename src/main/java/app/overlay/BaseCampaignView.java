/*
 * Shows a walkthrough campaign's steps as a grid of cells in a RecyclerView inside the tour bar
 * body. The constructor warms the image cache and calls setupGrid. setupGrid builds a FlowGrid
 * model and an adapter, then setupRecyclerView, which clears the body and adds the list, wrapping
 * it in a SwipeRefreshLayout for display mode 0 when the step info is not top. Taps reach onTap
 * from the adapter, which is handed this view as the listener, and from the list's own touch
 * handler as a null tap. A first tap on a cell selects it through the subclass's onCellSelected,
 * and a second tap on the same cell opens or closes it through the CampaignListener. gridModel,
 * selectedCell and recyclerView are shared by all these paths and by scrollToCell, which posts its
 * update to the main thread.
 */
package app.overlay;

import abbi.io.abbisdk.powermode.ui.sideViews.graph.WMFixedGridLayoutManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import app.core.promotion.WMPromotionObject;

public abstract class BaseCampaignView extends TourBarView implements StepOverlayView.OnTapListener
{
    public WMPromotionObject campaign;
    public PromotionsGridAdapter cellAdapter;
    public FlowGrid gridModel;
    /**
     * The last enabled cell tapped, or null. Only a tap on this same cell reaches the open/close
     * branch of onTap.
     */
    public HighlightSpec selectedCell;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Starts at 40dp in display mode 0 and 0 otherwise, and each vertical scroll delta is added to
     * it. In mode 0 the divider appears once it passes 80dp, for example 40dp plus 41dp scrolled
     * down.
     */
    public int scrollThreshold;

    public long touchDownTime;
    public Point touchDownPoint;
    public CampaignListener listener2;
    /**
     * Passed to the adapter. In onTap it decides whether a second tap on a dismissable cell at
     * spot 0, 1 or 6 closes the cell or opens it.
     */
    public boolean interactive;

    public BaseCampaignView(Context context, WMPromotionObject campaign, CampaignListener listener, boolean interactive)
    {
        super(context, listener);

        listener2 = listener;
        this.interactive = interactive;

        // subtitleView comes from the superclass and may be null, so the name is set only when it
        // exists.
        if(subtitleView != null)
            subtitleView.setText(campaign.name);

        // Outlined icons
        ImageCache.getInstance().displayImage(ImagePaths.splitOutlinedPath, null);

        // warm up images
        ImageCache.getInstance().displayImage(ImagePaths.wtAutoStepPath, null);
        ImageCache.getInstance().displayImage(ImagePaths.wtCapturePendingStepPath, null);
        ImageCache.getInstance().displayImage(ImagePaths.wtWdataStepPath, null);
        ImageCache.getInstance().displayImage(ImagePaths.wtPopupStepPath, null);
        ImageCache.getInstance().displayImage(ImagePaths.wtRecaptureStepPath, null);
        ImageCache.getInstance().displayImage(ImagePaths.wtWaitforStepPath, null);
        ImageCache.getInstance().displayImage(ImagePaths.wtStepPath, null);
        ImageCache.getInstance().displayImage(ImagePaths.wtWdataStepPath, null);
        ImageCache.getInstance().displayImage(ImagePaths.gotoStepPath, null);

        // Because setupGrid runs inside this constructor, getDisplayMode is called before any
        // subclass constructor body, so an override must not rely on subclass fields.
        setupGrid(context, campaign);
    }

    @Override
    public void onTap(Point gridTap)
    {
        if(this.gridModel == null)
            return;

        // Cells are indexed [x][y], column first. A null tap, one past the column or row count, or
        // a cell that is not a HighlightSpec all give null, which is handled as a tap on empty
        // space.
        HighlightSpec tappedSpec =
                    (this.gridModel.cells != null
                            && gridTap != null
                            && gridTap.x < this.gridModel.columnCount
                            && gridTap.y < this.gridModel.rowCount
                            && this.gridModel.cells[gridTap.x][gridTap.y] instanceof HighlightSpec)
                        ? (HighlightSpec)this.gridModel.cells[gridTap.x][gridTap.y]
                        : null;

        // A disabled cell behaves like empty space: both are cleared, so the selection below is
        // reset.
        if(tappedSpec != null && !tappedSpec.enabled)
        {
            tappedSpec = null;
            gridTap = null;
        }

        // Selected already?
        if(tappedSpec != null && tappedSpec == this.selectedCell)
        {
           // Without a listener a repeat tap does nothing here, yet the selection is still stored
           // and refreshed below. dismiss always runs before the listener is told. Only
           // dismissable cells at spot 0, 1 or 6 in interactive mode close with dismiss(false);
           // every other case opens with dismiss(true).
           if(this.listener2 != null)
           {
                if(this.selectedCell.dismissable)
                {
                    if( this.selectedCell.spotId != 6
                            && this.selectedCell.spotId != 0
                            && this.selectedCell.spotId != 1)
                    {
                        this.dismiss(true);

                        this.listener2.onCellOpened(this.selectedCell.cornerRadius);
                    }
                    else
                    {
                        if(this.interactive )
                        {
                            this.dismiss(false);

                            this.listener2.onCellClosed(this.selectedCell.cornerRadius);
                        }
                        else
                        {
                            this.dismiss(true);

                            this.listener2.onCellOpened(this.selectedCell.cornerRadius);
                        }

                    }
                }
                else
                {
                    this.dismiss(true);

                    this.listener2.onCellOpened(this.selectedCell.cornerRadius);
                }
            }
        }
        else
        {
            // A tap on a new cell or on empty space goes to the subclass with the cell's order and
            // label, or -1 and null when there is no cell.
            this.onCellSelected((tappedSpec != null) ? tappedSpec.order : -1, (tappedSpec != null) ? tappedSpec.label : null);
        }

        // Stored after both branches. Tapping cell A once selects it; tapping A again finds it
        // equal here and opens or closes it.
        this.selectedCell = tappedSpec;

        // update states
        this.gridModel.updateSelection(gridTap);

        // The whole grid is redrawn so that every cell reflects the new selection state.
        if(this.cellAdapter != null)
            this.cellAdapter.notifyDataSetChanged();
    }

    @Override
    public void show()
    {
        super.show();

        // Showing the bar clears any earlier selection, so the next tap selects a cell instead of
        // opening it.
        if(this.gridModel != null && this.cellAdapter != null)
        {
            this.gridModel.updateSelection(null);
            this.cellAdapter.notifyDataSetChanged();
        }

        this.selectedCell = null;
    }

    @Override
    public void relayout()
    {
        // The list is rebuilt from scratch; setupRecyclerView first clears the body, so views do
        // not stack up.
        super.relayout();

        // reset the grid
        this.setupRecyclerView(this.getContext());
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupGrid(Context context, WMPromotionObject object)
    {
        try
        {
            this.campaign = object;
            // campaign is assigned before the cast. A non-Walkthrough object throws here, is
            // logged, and leaves gridModel and cellAdapter as they were before.
            Walkthrough walkthrough = (Walkthrough)object;

            // markCurrent flags the walkthrough's current step in the new model before the adapter
            // reads it.
            this.gridModel = new FlowGrid(walkthrough.stepsById, walkthrough.initialStepId, getDisplayMode(), walkthrough.stepInfo.isTop());
            this.gridModel.markCurrent(walkthrough.currentIndex);

            this.cellAdapter = new PromotionsGridAdapter(context, gridModel, this, this.interactive);

            this.setupRecyclerView(context);
        }
        catch (Exception e)
        {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    public abstract int getDisplayMode();

    public final void setupRecyclerView(Context context)
    {
        try
        {
            ViewGroup listContainer;
            // When campaign is null the body is left empty and no list is added.
            this.clearViews();

            if (this.campaign == null)
            {
                return;
            }

            // The column count is set only when a model exists; otherwise the layout manager keeps
            // its default.
            WMFixedGridLayoutManager layoutManager = new WMFixedGridLayoutManager();
            if (gridModel != null)
            {
                layoutManager.setTotalColumnCount(this.gridModel.columnCount);
                layoutManager.requestLayout();
            }

            recyclerView = new RecyclerView(context, null);
            recyclerView.setAdapter(cellAdapter);
            recyclerView.setHasFixedSize(true);
            recyclerView.setBackgroundColor(Color.TRANSPARENT);
            recyclerView.setLayoutManager(layoutManager);
            // The early return above guarantees campaign here, so the decoration gets the revision
            // id.
            String cid = this.campaign != null ? this.campaign.campaignRevisionId : "";
            recyclerView.addItemDecoration(new StepConnectorDecoration(cid));
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            this.scrollThreshold = Utils.dpToPixels(getDisplayMode() == 0 ? 40 : 0);

            RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            listParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

            int margin;
            if(getDisplayMode() == 0)
            {
                if(!this.campaign.stepInfo.isTop())
                {
                    refreshLayout = new SwipeRefreshLayout(context);
                    refreshLayout.addView(recyclerView, listParams);

                    // hide the refresh spinner
                    try
                    {
                        // If the private field is missing or of another type, the exception is
                        // logged and the spinner stays visible; the pull gesture still works.
                        Field mCircleView = refreshLayout.getClass().getDeclaredField("mCircleView");
                        mCircleView.setAccessible(true);

                        ImageView view = (ImageView)mCircleView.get(refreshLayout);
                        view.setAlpha(0);
                    }
                    catch (Exception e )
                    {
                        Logger.log(Log.ERROR, e.getMessage());
                    }

                    // The refresh callback is empty, so pulling the list triggers nothing.
                    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
                    {
                        @Override
                        public void onRefresh()
                        {
                        }
                    });

                    listContainer = refreshLayout;
                }
                else
                {
                    listContainer = recyclerView;
                }

                // The container gets a fresh params object, separate from the one now held by the
                // RecyclerView inside the refresh layout.
                listParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                listParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                listParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

                margin = Utils.dpToPixels(70);
            }
            else
            {
                listContainer = recyclerView;
                margin = Utils.dpToPixels(108);
            }
            // The negative top margin moves the list up by 70dp in mode 0 or 108dp otherwise.
            listParams.topMargin = -margin;

            // add to the layout
            if(this.bodyLayout != null)
                this.bodyLayout.addView(listContainer, listParams);

            // center the grid horizontally
            if(this.recyclerView != null && this.gridModel != null)
            {
                // The grid is centred inside 86% of the screen width when it fits. For example,
                // with totalWidth 900px and a 1440px screen, gridWidth is 1238.4 and each side
                // gets (1238 - 900) / 2 = 169px. A wider grid gets 15dp padding on each side.
                Point p = Utils.getScreenSize();
                int totalWidth = Utils.dpToPixels(gridModel.columnCount * 152);

                float gridWidth = p.x * .86f;
                int hp = (totalWidth < gridWidth)? ((int)gridWidth - totalWidth) / 2 : Utils.dpToPixels(15);
                this.recyclerView.setPadding(hp, 0, hp, 0);
            }

            // Returning false lets the RecyclerView process the event as usual. A press released
            // within 500 ms and under 100px of movement on each axis counts as a tap on empty
            // space, which clears the selection through onTap(null).
            this.recyclerView.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent)
                {
                    if(motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                    {
                        // capture the press
                        touchDownTime = System.currentTimeMillis();
                        touchDownPoint = new Point((int)motionEvent.getX(), (int)motionEvent.getY());
                    }
                    else if(motionEvent.getAction() == MotionEvent.ACTION_UP)
                    {
                        // If no ACTION_DOWN was seen, touchDownTime is 0, the gap is huge, and no
                        // tap is reported.
                        long tnow = System.currentTimeMillis();
                        if(tnow - touchDownTime < 500)
                        {
                            // tapped
                            if(touchDownPoint != null
                                    && Math.abs((int)motionEvent.getX() - touchDownPoint.x) < 100
                                    && Math.abs((int)motionEvent.getY() - touchDownPoint.y) < 100)
                            {
                                onTap(null);
                            }
                        }
                    }

                    return false;
                }
            });

            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrolled(RecyclerView recyclerView, int i, int i2)
                {
                    // i2 is the vertical delta, positive when scrolling down. It accumulates on
                    // top of the starting offset set in setupRecyclerView.
                    scrollThreshold += i2;
                    setDividerVisible(scrollThreshold > Utils.dpToPixels(getDisplayMode() == 0 ? 80 : 0));
                }
            });

        }
        catch (Exception e)
        {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    public final void clearViews()
    {
        if(this.bodyLayout != null && this.bodyLayout.getChildCount() > 0)
        {
            this.bodyLayout.removeAllViews();
        }

        // Both references are dropped, so code that runs before the next setupRecyclerView sees
        // null.
        this.refreshLayout = null;
        this.recyclerView = null;
    }

    /**
     * Builds a header for a connected object: a 160dp image placed 100dp from the top and a green
     * title reading "CONNECTED CAMPAIGN:" followed by the name.
     */
    public final void addConnectedViews(Context context, WMPromotionObject object)
    {
        if(this.bodyLayout == null)
            return;

        ImageView counterView = new ImageView(context);
        // The id lets the step line below be positioned BELOW this image.
        counterView.setId(nextId++);

        RelativeLayout.LayoutParams counterImageParams = new RelativeLayout.LayoutParams(Utils.dpToPixels(160), Utils.dpToPixels(160));
        counterImageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        counterImageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        counterImageParams.topMargin = Utils.dpToPixels(100);

        this.bodyLayout.addView(counterView, counterImageParams);

        TextView subtitleLauncherStepView = new TextView(context);
        subtitleLauncherStepView.setGravity(Gravity.CENTER_HORIZONTAL);
        subtitleLauncherStepView.setTextColor(Color.parseColor("#01b768"));
        subtitleLauncherStepView.setTextSize(14);
        subtitleLauncherStepView.setText(String.format("CONNECTED CAMPAIGN:\n%s", object.name));

        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        titleParams.topMargin = Utils.dpToPixels(6);
        this.bodyLayout.addView(subtitleLauncherStepView, titleParams);

        // The image depends on the class; a class with no case here gets no image. A walkthrough
        // at index 0 of 5 steps shows "STEP 1 of 5". An SWT hides the connected title, since its
        // grid decoration draws the name.
        if(object.promotionClass != null)
        {
            switch (object.promotionClass)
            {
                case PROMOTION:
                    this.showImage(ImagePaths.connectedShoutoutBgPath, counterView);
                    break;
                case LAUNCHER:
                    this.showImage(ImagePaths.connectedLauncherBgPath, counterView);
                    break;
                case WALKTHROUGH:
                    this.showImage(ImagePaths.connectedWtBgPath, counterView);

                    // sub-title
                    Walkthrough wt = (Walkthrough)object;
                    TextView stepView = new TextView(context);
                    stepView.setText(String.format("STEP %d of %d", wt.currentIndex + 1, wt.getStepCount()));
                    stepView.setTextColor(Color.parseColor("#202225"));
                    stepView.setTextSize(15);
                    stepView.setGravity(Gravity.CENTER_HORIZONTAL);

                    RelativeLayout.LayoutParams countParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpToPixels(24));
                    countParams.addRule(RelativeLayout.BELOW, counterView.getId());
                    countParams.topMargin = Utils.dpToPixels(24);

                    // add to layout
                    this.bodyLayout.addView(stepView, countParams);
                    break;
                case SURVEY:
                case NATIVE_SURVEY:
                    this.showImage(ImagePaths.connectedSurveyBgPath, counterView);
                    break;
                case SWT:
                    this.showImage(ImagePaths.connectedSwtBgPath, counterView);
                    subtitleLauncherStepView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public final void showImage(String uri, ImageView imageView)
    {
        ImageCache.getInstance().displayImage(uri, imageView);
    }

    public abstract void onCellSelected(int index, String label);

    /**
     * A null object is ignored. An SWT has its own grid built from the connected object, with the
     * connected header views added over it and the decoration title replaced. Other classes get
     * only the connected header views.
     */
    public void setConnectedPromotion(WMPromotionObject object)
    {
        if(object == null)
            return;

        // Removes the current list first, so non-SWT objects end up with only the connected header
        // views.
        this.clearViews();

        if(object.promotionClass != null)
        {
            switch (object.promotionClass)
            {
                case SWT:
                    // The grid comes first: setupGrid clears the body.
                    this.setupGrid(this.getContext(), object);

                    this.addConnectedViews(this.getContext(), object);

                    // update the title drawn by the decoration
                    if(this.recyclerView != null && this.recyclerView.getItemDecorationCount() > 0)
                    {
                        // This relies on the only decoration being the StepConnectorDecoration
                        // added in setupRecyclerView. Its title is laid out at its measured width,
                        // so it stays on one line.
                        StepConnectorDecoration decoration = (StepConnectorDecoration)this.recyclerView.getItemDecorationAt(0);
                        String title = object.name;
                        TextPaint paint = new TextPaint();
                        paint.setAntiAlias(true);
                        paint.setTextSize(Utils.dpToPixels(14));
                        paint.setColor(Color.parseColor("#01b768"));
                        int width = (int)paint.measureText(title);
                        decoration.titleLayout = new StaticLayout(title, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                        this.recyclerView.setBackgroundColor(Color.TRANSPARENT);
                    }
                    break;
                default:
                    this.addConnectedViews(this.getContext(), object);
                    break;
            }
        }
    }

    public void scrollToCell(final Integer index)
    {
        // A null index is ignored.
        if(index == null)
            return;

        // Posted to the main looper because the adapter and RecyclerView are changed.
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    if(gridModel != null && cellAdapter != null)
                    {
                        gridModel.markCurrent(index);
                        cellAdapter.notifyDataSetChanged();

                        // scroll to the current cell
                        Point p = null;
                        if((gridModel.positions != null))
                            p = gridModel.positions.get(index);

                        if(p != null && recyclerView != null && gridModel != null)
                        {
                            // positions maps a step index to its grid point, and adapter positions
                            // run row by row. For example, with 3 columns, point (1, 2) becomes 2
                            // * 3 + 1 = 7.
                            int position = p.y * gridModel.columnCount + p.x;
                            recyclerView.smoothScrollToPosition(position);
                        }
                    }
                }
                catch (Exception e)
                {
                    Logger.log(Log.ERROR, e.getMessage());
                }
            }
        });
    }

    /**
     * Both callbacks receive the chosen cell's cornerRadius value.
     */
    public interface CampaignListener extends TourBarView.DismissListener
    {
        void onCellOpened(Integer cell);
        void onCellClosed(Integer cell);
    }
}
