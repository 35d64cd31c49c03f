/*
 * Feeds a RecyclerView from a FlowGrid whose cells array holds one object per grid slot, and
 * splits each flat position into a column and a row index. getItemViewType returns 1 for NamedItem
 * cells and 0 otherwise. onCreateViewHolder builds a ClickableObjectView or a StepOverlayView to
 * match that type, and onBindViewHolder hands the cell to the matching view.
 */
package app.overlay;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for the PromotionsList UI Grid
 */
public class PromotionsGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Instance's executor context
	 */
	public Context context;
	/**
	 * Instance's data context
	 */
	public FlowGrid model;
	/**
	 * Instance's listener
	 */
	public StepOverlayView.OnTapListener listener;
	/**
	 * Passed to every created StepOverlayView
	 */
	public boolean showHeaders;

	public static class PromotionViewHolder extends RecyclerView.ViewHolder {
		public StepOverlayView promotionView;

		public PromotionViewHolder(StepOverlayView promoView) {
			super(promoView);
			promotionView = promoView;
		}
	}

	public static class ContentViewHolder extends RecyclerView.ViewHolder {
		public ClickableObjectView contentView;

		public ContentViewHolder(ClickableObjectView dataView) {
			super(dataView);
			contentView = dataView;
		}
	}

	public PromotionsGridAdapter(Context context, FlowGrid model, StepOverlayView.OnTapListener listener, boolean showHeaders) {
		this.context = context;
		this.model = model;
		this.listener = listener;
		this.showHeaders = showHeaders;
	}

	@Override
	public int getItemViewType(int position) {
		// Cells are indexed as cells[column][row], with column = position % columnCount and row =
		// position / columnCount. With 3 columns, position 7 maps to cells[1][2].
		int numOfColumns = model.columnCount;
		DirectionState obj = (model.cells != null ?
				model.cells[position % numOfColumns][position / numOfColumns] : null);
		if (obj != null) {
			if (obj instanceof HighlightSpec) {
				return 0;
			} else if (obj instanceof NamedItem) {
				return 1;
			}
		}
		// Empty cells, HighlightSpec cells and cells of any other type all fall back to type 0,
		// the StepOverlayView holder.
		return 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case 1:
				ClickableObjectView contentView = new ClickableObjectView(context, listener);
				return new ContentViewHolder(contentView);
			case 0:
				StepOverlayView promoView = new StepOverlayView(context, listener, showHeaders);
				return new PromotionViewHolder(promoView);
			default:
				StepOverlayView defaultView = new StepOverlayView(context, listener, showHeaders);
				return new PromotionViewHolder(defaultView);
		}
	}

	@Override
	public int getItemCount() {
		// The item count is columns times rows, for example 3 × 4 = 12, so cells must cover that
		// many slots for the indexing above to stay in range.
		return model != null ? (model.columnCount * model.rowCount) : 0 ;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (model != null) {
			int numOfColumns = model.columnCount;
			DirectionState obj = (model.cells != null ?
					model.cells[position % numOfColumns][position / numOfColumns] : null);
			if (obj != null) {
				// Both the cell type and the holder type are checked, so a mismatched pair, or an
				// empty cell, leaves the view as it was.
				if (obj instanceof HighlightSpec && holder instanceof PromotionViewHolder) {
					PromotionViewHolder viewHolder = (PromotionViewHolder) holder;
					final HighlightSpec promotion = (HighlightSpec) obj;
					viewHolder.promotionView.setObject(promotion);
				} else if (obj instanceof NamedItem && holder instanceof ContentViewHolder) {
					ContentViewHolder viewHolder = (ContentViewHolder) holder;
					viewHolder.contentView.setCurrentObject((NamedItem) obj);
				}

			}
		}
	}
}
