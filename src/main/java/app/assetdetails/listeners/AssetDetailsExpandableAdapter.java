/*
 * Backs the four-group expandable list of the add-asset details screen. It delegates each
 * section's views to helper adapters that the constructor builds around one
 * FillAssetDetailsActivity. getGroupView builds a section header and getChildView builds its
 * expanded body. Each call inflates or creates a fresh view and fills it from the activity's
 * models and filtered error messages. Arrow images route clicks back to the callbacks: the group
 * arrow reports onItemClicked and the child arrow reports onItemRemoved, both with the group
 * position.
 */
package app.assetdetails.listeners;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.AddAssetStepOneFragment;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsChildViewAdapter;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AucDetailsViewAdapter;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.IdentificationDetailsViewAdapter;

import app.asset.add.repository.AssetInfo;
import app.asset.add.repository.AuctionInfo;
import addasset.response.FillDetailsCallbacks;
import app.asset.status.model.AssetStatusParcelableItem;
import com.squareup.picasso.Picasso;

import java.util.Calendar;

// Groups: 0 identification, 1 asset details, 2 additional features, 3 AUC details
public class AssetDetailsExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Passed to the identification, asset details, child and AUC helpers, and read by the arrow
     * click listeners to report group positions.
     */
    public final FillDetailsCallbacks callbacks;

    public final IdentificationDetailsViewAdapter identificationAdapter;

    public final AssetDetailsViewAdapter assetDetailsAdapter;

    public final AucDetailsViewAdapter aucDetailsAdapter;

    public final AdditionalFeaturesSection statusAdapter;

    public final AssetDetailsChildViewAdapter assetDetailsChildAdapter;

    /**
     * Keyed by group position. SparseArray keeps its keys sorted, so the order of the puts below
     * does not affect lookups.
     */
    public SparseArray<AssetFilter> groupStates;

    public AssetDetailsExpandableAdapter(FillAssetDetailsActivity fillAssetDetailsActivity,
                                         FillDetailsCallbacks callbacks,
                                         Picasso imageLoadingAdapter, AddAssetStepOneFragment addAssetStepOneFragment) {

        this.callbacks = callbacks;

        identificationAdapter = new IdentificationDetailsViewAdapter(fillAssetDetailsActivity, callbacks, addAssetStepOneFragment);
        assetDetailsAdapter = new AssetDetailsViewAdapter(fillAssetDetailsActivity, callbacks, imageLoadingAdapter);
        assetDetailsChildAdapter = new AssetDetailsChildViewAdapter(fillAssetDetailsActivity, callbacks);
        statusAdapter = new AdditionalFeaturesSection(fillAssetDetailsActivity);
        aucDetailsAdapter = new AucDetailsViewAdapter(fillAssetDetailsActivity, callbacks);

        groupStates = new SparseArray<>();

        groupStates.put(0, identificationAdapter);
        groupStates.put(3, aucDetailsAdapter);

        groupStates.put(1, assetDetailsAdapter);
        groupStates.put(2, statusAdapter);
    }

    /**
     * convertView is ignored here. Each call builds a new view, and groups 1 and 3 also reread the
     * activity's model and error state.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        View childView;
        switch (groupPosition) {
            // Cases 0 and 2 call the same createView as getGroupView. getChildrenCount reports no
            // child for these groups.
            case 0:
                childView = identificationAdapter.createView(parent);
                break;
            case 2:
                childView = statusAdapter.createView(parent);
                childView.setOnClickListener(null);
                break;
            case 3:
                AucDetailsViewAdapter aucAdapter = aucDetailsAdapter;
                childView = aucAdapter.activity.getLayoutInflater()
                        .inflate(R.layout.add_asset_auc_details_detail_view, parent, false);
                // ButterKnife.bind assigns the helper's view fields from this newly inflated
                // layout, so the selector fields used below refer to this view.
                ButterKnife.bind(aucAdapter, childView);
                AuctionInfo auctionInfo = aucAdapter.activity.getAssetLocation();
                // Each field that already has a value is written into its selector, and
                // listener.onRefresh runs once per written field, so it can run twice.
                if (auctionInfo.getAuctionDate() != null) {
                    aucAdapter.dateSelectorAucState.setDefaultDate(auctionInfo.getAuctionDate());
                    aucAdapter.listener.onRefresh();
                }
                if (auctionInfo.getAuctionState() != null) {
                    aucAdapter.selectorAucState.setFieldText(auctionInfo.getAuctionState().getAucValue());
                    aucAdapter.listener.onRefresh();
                }
                // The latest selectable date is the moment this view is built.
                aucAdapter.dateSelectorAucState.setMaxDate(Calendar.getInstance().getTime());
                aucAdapter.dateSelectorAucState.setDateListener(new AucDateSelectedListener(aucAdapter));
                // Errors pass through activity.filterErrorMessages before display, and the state
                // selector and the date selector each get their own list from stateProvider.
                aucAdapter.selectorAucState.showErrors(aucAdapter.activity.filterErrorMessages(aucAdapter.stateProvider.usageStateErrors()));
                aucAdapter.dateSelectorAucState.showErrors(aucAdapter.activity.filterErrorMessages(aucAdapter.stateProvider.usageConditionErrors()));
                break;
            case 1:
                AssetDetailsChildViewAdapter childAdapter = assetDetailsChildAdapter;
                childView = childAdapter.activity.getLayoutInflater()
                        .inflate(R.layout.add_asset_asset_details_detail_view, parent, false);
                // Same pattern as group 3: bind the helper to the new layout, set the status text
                // when a status exists, show the labels, then show the filtered status errors.
                ButterKnife.bind(childAdapter, childView);
                AssetInfo assetInfo = childAdapter.activity.getAssetDataModel();
                AssetStatusParcelableItem status = assetInfo.getAssetStatus();
                if (status != null) {
                    childAdapter.selectorStatus.setFieldText(status.getStatusText());
                }
                childAdapter.showLabels(assetInfo.getLabelList());
                // The child helper itself receives label expand events from the label container.
                childAdapter.flexBoxLabelContainerLayout.setExpandLabelViewListener(childAdapter);
                childAdapter.selectorStatus.showErrors(childAdapter.activity.filterErrorMessages(childAdapter.selectionTracker.statusErrors()));
                break;

            // Any position outside 0 to 3 falls back to the asset details section view.
            default:
                childView = assetDetailsAdapter.createView(parent);
                break;
        }

        if (childView != null) {
            // The layout's ivCollapseArrow must be an AppCompatImageView or the cast throws. When
            // present, a tap reports onItemRemoved with this group's position.
            ImageView arrowImageView = (AppCompatImageView) childView.findViewById(R.id.ivCollapseArrow);
            if (arrowImageView != null)
                arrowImageView.setOnClickListener(new AdapterPositionClickListener(this, groupPosition));
        }

        return childView;
    }

    // Identification (0) and additional features (2) are whole sections shown as their group
    // view, so they have no child; each other group shows a single child view.
    @Override
    public int getChildrenCount(int groupPosition) {
        return (groupPosition == 0 || groupPosition == 2) ? 0 : 1;
    }

    @Override
    public int getGroupCount() {
        // Fixed at four; positions 0 to 3 match the switch cases in both view methods.
        return 4;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the position itself; for example, group 3 has id 3.
        return groupPosition;
    }

    /**
     * @return the view for group based on the position type i.e. identification, asset details, additional features,
     * AUC details; for any other position the given convert view
     * @see #getGroupCount()
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Starting from convertView means an unknown position returns it unchanged, because the
        // default branch assigns nothing.
        View groupView = convertView;

        switch (groupPosition) {
            case 0:
                groupView = identificationAdapter.createView(parent);
                break;
            case 3:
                // The AUC header is a plain inflated layout; its fields are bound only in
                // getChildView.
                groupView = aucDetailsAdapter.activity.getLayoutInflater()
                        .inflate(R.layout.add_asset_auc_details, parent, false);
                break;
            case 1:
                groupView = assetDetailsAdapter.createView(parent);
                break;
            case 2:
                groupView = statusAdapter.createView(parent);
                groupView.setOnClickListener(null);
                break;
            default:
                break;
        }

        if (groupView != null) {
            // The arrow is hidden while the group is expanded and shown while it is collapsed. A
            // tap reports onItemClicked with the group position through CollapseClickListener.
            ImageView arrowImageView = (AppCompatImageView) groupView.findViewById(R.id.ivArrow);
            if (arrowImageView != null) {
                arrowImageView.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
                arrowImageView.setOnClickListener(new CollapseClickListener(this, groupPosition));
            }
        }
        return groupView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0, because a group has at most one child.
        return childPosition;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * No data objects are exposed, because the views read the activity's models directly.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }
}
