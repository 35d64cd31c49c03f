/*
 * Runs the second add-asset step as a five-group expandable list. The constructor builds one
 * section adapter for each group from the activity and presenter, and stores them by group
 * position. getGroupView and getChildView then build each row: most rows come from a section
 * adapter's createView. The location detail row and the ownership rows are inflated here and
 * filled from the activity's asset summary and lifecycle. Arrow images found in these rows get
 * click listeners that carry this adapter and the group position, so taps can act on the right
 * group.
 */
package app.assetdetails.listeners;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.widget.AppCompatImageView;

import addasset.response.FillDetailsCallbacks;
import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AddAttachmentsViewAdapter;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.LocationDetailsChildViewAdapter;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.LocationDetailsViewAdapter;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.NotesViewAdapter;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipDetailViewAdapter;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.ResponsibleWorkerViewAdapter;
import app.asset.status.model.OwnershipType;

// Groups: 0 location, 1 responsible worker, 2 ownership, 3 attachments, 4 notes
public class AddAssetStepTwoExpandableAdapter extends BaseExpandableListAdapter {
    public final FillAssetDetailsActivity activity;
    public final NotesViewAdapter notesAdapter;
    /**
     * Not final, unlike the other fields; the constructor passes it only to the location and
     * worker section adapters.
     */
    public FillDetailsCallbacks presenter;
    public final LocationDetailsChildViewAdapter locationChildAdapter;
    public final ResponsibleWorkerViewAdapter workerAdapter;
    public final OwnershipDetailViewAdapter ownershipAdapter;
    /**
     * Holds the section adapters under keys 0 to 4, filled once in the constructor;
     * SparseArray.get returns null for any other key.
     */
    public SparseArray<AssetFilter> adaptersByGroup;
    public final LocationDetailsViewAdapter locationAdapter;
    public final AddAttachmentsViewAdapter attachmentsAdapter;

   public AddAssetStepTwoExpandableAdapter(FillAssetDetailsActivity activity, FillDetailsCallbacks presenter) {

        this.activity = activity;
        this.presenter = presenter;
        // Only the location and worker adapters receive the presenter; the rest are built from the
        // activity alone.
        this.locationAdapter = new LocationDetailsViewAdapter(activity, presenter);
        this.locationChildAdapter = new LocationDetailsChildViewAdapter(activity);
        this.workerAdapter = new ResponsibleWorkerViewAdapter(activity, presenter);
        this.ownershipAdapter = new OwnershipDetailViewAdapter(activity);
        this.attachmentsAdapter = new AddAttachmentsViewAdapter(activity);
        this.notesAdapter = new NotesViewAdapter(activity);
        this.adaptersByGroup = new SparseArray<>();
        this.adaptersByGroup.put(0, this.locationAdapter);
        this.adaptersByGroup.put(1, this.workerAdapter);
        this.adaptersByGroup.put(2, this.ownershipAdapter);
        this.adaptersByGroup.put(3, this.attachmentsAdapter);
        this.adaptersByGroup.put(4, this.notesAdapter);
    }

    @Override
    public boolean hasStableIds() {
        // Ids below are raw positions, so they cannot stay stable if groups or children were
        // reordered.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Rows are built from activity state, not from item objects, so no child object is handed
        // out.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only location (0) and ownership (2) expand to one detail row: position 2 gives 1, while
        // positions 1, 3 and 4 give 0. Any position outside 0 to 4 also gives 1.
        return (groupPosition == 1 || groupPosition == 3 || groupPosition == 4) ? 0 : 1;
    }


    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        // Fixed at five to match the five keys put into adaptersByGroup.
        return 5;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // convertView is never reused, so every call builds a fresh view and fills it again from
        // current activity state.
        View inflate;
        if (groupPosition != 0) {
            if (groupPosition != 1) {
                if (groupPosition != 2) {
                    if (groupPosition != 3) {
                        if (groupPosition != 4) {
                            // Positions outside 0 to 4 fall back to the location section's
                            // createView.
                            inflate = locationAdapter.createView(parent);
                        } else {
                            inflate = notesAdapter.createView(parent);
                        }
                    } else {
                        inflate = attachmentsAdapter.createView(parent);
                    }
                } else {
                    // attachToRoot is false because the list attaches the returned row itself.
                    inflate = ownershipAdapter.activity.getLayoutInflater()
                            .inflate(R.layout.add_asset_ownership_details_detail_view, parent, false);
                    // Binding has to happen before the field accesses below, which reach views
                    // that ButterKnife binds into ownershipAdapter from this row.
                    ButterKnife.bind(ownershipAdapter, inflate);
                    // Read once and used both for the label or selector text and for choosing the
                    // sub-layout.
                    OwnershipType ownershipType = ownershipAdapter.activity.getAssetLifecycle().getOwnershipType();
                    // A predefined ownership is shown read-only instead of the selector
                    if (ownershipAdapter.activity.addAssetComponent.assetCatalog != null) {
                        ownershipAdapter.ownerShipTypeLabel.setVisibility(View.GONE);
                        ownershipAdapter.selectorOwnershipType.setVisibility(View.GONE);
                        ownershipAdapter.tvLandaliaOwnershipType.setVisibility(View.VISIBLE);
                        ownershipAdapter.tvLandaliaOwnershipType.setText(ownershipType.getOwnershipTypeText());
                    } else {
                        ownershipAdapter.selectorOwnershipType.setFieldText(ownershipType.getOwnershipTypeText());
                    }
                    // Runs after the text is set in either branch, so the sub-layout always
                    // follows the current ownership type.
                    ownershipAdapter.showOwnershipLayout(ownershipType);
                    // The helper's ownership error set is passed through the activity's filter,
                    // and only the filtered messages are shown.
                    ownershipAdapter.selectorOwnershipType.showErrors(
                            ownershipAdapter.activity.filterErrorMessages(ownershipAdapter.validationHelper.ownershipErrors()));
                }
            } else {
                inflate = workerAdapter.createView(parent);
            }
        } else {
            // The location detail row is bound the same way as the ownership row: inflate, bind,
            // then fill the bound fields.
            LocationDetailsChildViewAdapter locationChild = locationChildAdapter;
            inflate = locationChild.activity.getLayoutInflater()
                    .inflate(R.layout.add_asset_location_details_detail_view, parent, false);
            ButterKnife.bind(locationChild, inflate);
            // Reloading the text from the asset summary keeps a rebuilt row in step with what was
            // typed before.
            String storageLocation = locationChild.activity.getAssetSummary().getStorageLocation();
            locationChild.etStorageLoc.setText(storageLocation);
            // A new watcher is attached on each build, because the field belongs to a newly
            // inflated view.
            locationChild.etStorageLoc.setTextChangedListener(new StorageLocationTextWatcher(locationChild));
            locationChild.etStorageLoc.showErrors(
                    locationChild.activity.filterErrorMessages(locationChild.locationHelper.storageLocationErrors()));
        }
        // Arrow wiring is optional; if a row has no ivCollapseArrow, it is returned unchanged.
        if (inflate != null) {
            AppCompatImageView ivCollapseArrow = inflate.findViewById(R.id.ivCollapseArrow);
            if (ivCollapseArrow != null) {
                ivCollapseArrow.setOnClickListener(new PositionClickListener(this, groupPosition));
            }
        }
        return inflate;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View inflate;
        if (groupPosition != 0) {
            if (groupPosition != 1) {
                if (groupPosition != 2) {
                    if (groupPosition != 3) {
                        if (groupPosition != 4) {
                            // Out-of-range positions return convertView as is.
                            inflate = convertView;
                        } else {
                            inflate = notesAdapter.createView(parent);
                        }
                    } else {
                        inflate = attachmentsAdapter.createView(parent);
                    }
                } else {
                    // The ownership header is inflated directly, unlike the other groups, which
                    // use their adapter's createView.
                    inflate = ownershipAdapter.activity.getLayoutInflater().inflate(R.layout.add_asset_ownership_details, parent, false);
                }
            } else {
                inflate = workerAdapter.createView(parent);
            }
        } else {
            inflate = locationAdapter.createView(parent);
        }
        AppCompatImageView appCompatImageView = inflate.findViewById(R.id.ivArrow);
        if (appCompatImageView != null) {
            // 8 and 0 are View.GONE and View.VISIBLE, so the arrow is shown only while the group
            // is collapsed.
            appCompatImageView.setVisibility(isExpanded ? 8 : 0);
            // The expand listener receives this adapter and the tapped group's position.
            appCompatImageView.setOnClickListener(new ExpandOwnershipClickListener(this, groupPosition));
        }
        return inflate;
    }

}
