/*
 * Connects the overview activity's layout to its fields with ButterKnife and installs its click
 * handlers. Each handler reads the activity's session when tapped. The three rows open the detail
 * screen with a type code when they have something to show, the complete button opens the report
 * screen, and back saves the session and closes. The views with listeners are kept in fields so
 * unbind can detach the listeners.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;

import com.am.ui.design.layout.RowLayout;
import com.landalia.mobile.ontrack3.R;

import app.click.DebouncedClickListener;
import butterknife.internal.Utils;
import app.data.parcel.Transfer;

public class CheckInventoryMainOverviewActivity_ViewBinding implements Unbinder {
    /**
     * These five views are held only so unbind can remove their listeners; each is null after
     * unbind.
     */
    public View checkItemView;
    public View foundItemView;
    public View conflictItemView;
    public View completeButtonView;
    public View backButtonView;

    /**
     * Every lookup is required, so a missing id or a view of the wrong type fails here rather than
     * on first use. The handlers read the target's fields only when tapped, so all of them are
     * bound by then.
     */
    public CheckInventoryMainOverviewActivity_ViewBinding(CheckInventoryMainOverviewActivity target, View view) {
        target.inventoryAssetImageView = Utils.castView(Utils.findRequiredView(view, R.id.check_inventory_asset_icon, "field 'inventoryAssetImageView'"), R.id.check_inventory_asset_icon, "field 'inventoryAssetImageView'", AppCompatImageView.class);
        target.inventoryAssetName = Utils.castView(Utils.findRequiredView(view, R.id.check_inventory_asset_name, "field 'inventoryAssetName'"), R.id.check_inventory_asset_name, "field 'inventoryAssetName'", AppCompatTextView.class);
        target.inventoryAssetProgressBar = Utils.castView(Utils.findRequiredView(view, R.id.check_inventory_progress_bar, "field 'inventoryAssetProgressBar'"), R.id.check_inventory_progress_bar, "field 'inventoryAssetProgressBar'", ContentLoadingProgressBar.class);
        target.inventoryAssetCount = Utils.castView(Utils.findRequiredView(view, R.id.check_inventory_progress_count, "field 'inventoryAssetCount'"), R.id.check_inventory_progress_count, "field 'inventoryAssetCount'", AppCompatTextView.class);
        // The description names both the field and the handler, so a lookup error reports
        // everything that needed this view.
        View findRequiredView = Utils.findRequiredView(view, R.id.check_inventory_total_check_item, "field 'inventoryCheckRowLayout' and method 'onCheckItemClick'");
        target.inventoryCheckRowLayout = Utils.castView(findRequiredView, R.id.check_inventory_total_check_item, "field 'inventoryCheckRowLayout'", RowLayout.class);
        checkItemView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                CheckInventoryMainOverviewActivity checkInventoryMainOverviewActivity = target;
                Transfer session = checkInventoryMainOverviewActivity.checkInventorySession;
                // Opens type 100 only while unchecked assets remain. With kind 5 and 5 found, 5 -
                // 5 = 0 and the tap does nothing. The tap is also ignored while the session is not
                // loaded yet.
                if (session != null && session.kind - session.primaryItems.size() > 0) {
                    checkInventoryMainOverviewActivity.openDetail(100);
                }
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.check_inventory_found_item, "field 'inventoryFoundRowLayout' and method 'onFoundClick'");
        target.inventoryFoundRowLayout = Utils.castView(findRequiredView2, R.id.check_inventory_found_item, "field 'inventoryFoundRowLayout'", RowLayout.class);
        foundItemView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                CheckInventoryMainOverviewActivity checkInventoryMainOverviewActivity = target;
                Transfer transfer = checkInventoryMainOverviewActivity.checkInventorySession;
                // Type 101 opens only when at least one asset has been found.
                if (transfer != null && !transfer.primaryItems.isEmpty()) {
                    checkInventoryMainOverviewActivity.openDetail(101);
                }
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.check_inventory_conflict_item, "field 'inventoryConflictRowLayout' and method 'onConflictItemClick'");
        target.inventoryConflictRowLayout = Utils.castView(findRequiredView3, R.id.check_inventory_conflict_item, "field 'inventoryConflictRowLayout'", RowLayout.class);
        conflictItemView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                CheckInventoryMainOverviewActivity checkInventoryMainOverviewActivity = target;
                Transfer transfer = checkInventoryMainOverviewActivity.checkInventorySession;
                // Type 102 opens only when at least one conflict exists.
                if (transfer != null && !transfer.secondaryItems.isEmpty()) {
                    checkInventoryMainOverviewActivity.openDetail(102);
                }
            }
        });
        target.startDate = Utils.castView(Utils.findRequiredView(view, R.id.start_date_textview, "field 'startDate'"), R.id.start_date_textview, "field 'startDate'", AppCompatTextView.class);
        target.lastSessionDate = Utils.castView(Utils.findRequiredView(view, R.id.last_session_date_textview, "field 'lastSessionDate'"), R.id.last_session_date_textview, "field 'lastSessionDate'", AppCompatTextView.class);
        target.lastSessionDateLayout = Utils.castView(Utils.findRequiredView(view, R.id.last_session_date_layout, "field 'lastSessionDateLayout'"), R.id.last_session_date_layout, "field 'lastSessionDateLayout'", LinearLayoutCompat.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.check_inventory_complete_button, "field 'inventoryCompleteButton' and method 'onCompletePress'");
        target.inventoryCompleteButton = Utils.castView(findRequiredView4, R.id.check_inventory_complete_button, "field 'inventoryCompleteButton'", AppCompatButton.class);
        completeButtonView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                CheckInventoryMainOverviewActivity checkInventoryMainOverviewActivity = target;
                // Passes the session and the start time to the report screen with startActivity,
                // so no result comes back to this screen.
                if (checkInventoryMainOverviewActivity.checkInventorySession != null) {
                    Intent intent = new Intent(checkInventoryMainOverviewActivity, CheckInventorySendReportActivity.class);
                    intent.putExtra("CHECK_INVENTORY_SESSION", checkInventoryMainOverviewActivity.checkInventorySession);
                    intent.putExtra("CHECK_INVENTORY_START_TIME", checkInventoryMainOverviewActivity.startTime);
                    checkInventoryMainOverviewActivity.startActivity(intent);
                }
            }
        });
        // Binds the window's content frame rather than a view from this layout.
        target.viewGroup = Utils.castView(Utils.findRequiredView(view, android.R.id.content, "field 'viewGroup'"), android.R.id.content, "field 'viewGroup'", ViewGroup.class);
        // The back button is looked up only for its handler; no activity field stores it.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.actionBarBack, "method 'onBackPress'");
        backButtonView = findRequiredView5;
        // Mirrors onBackPressed: stores startTime as weight, saves the session, then finishes.
        // Like the row handlers, it skips the session work while the session is null.
        findRequiredView5.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                CheckInventoryMainOverviewActivity checkInventoryMainOverviewActivity = target;
                Transfer session = checkInventoryMainOverviewActivity.checkInventorySession;
                if (session != null) {
                    session.weight = checkInventoryMainOverviewActivity.startTime;
                    checkInventoryMainOverviewActivity.startSession(checkInventoryMainOverviewActivity.presenter, session);
                }
                checkInventoryMainOverviewActivity.finish();
            }
        });
    }

    /**
     * Detaches every listener installed above and drops the view references. The null checks make
     * a second call do nothing, and the activity's own fields keep their views.
     */
    @Override
    public void unbind() {
    if (checkItemView != null) {
      checkItemView.setOnClickListener(null);
      checkItemView = null;
    }
    if (foundItemView != null) {
      foundItemView.setOnClickListener(null);
      foundItemView = null;
    }
    if (conflictItemView != null) {
      conflictItemView.setOnClickListener(null);
      conflictItemView = null;
    }
    if (completeButtonView != null) {
      completeButtonView.setOnClickListener(null);
      completeButtonView = null;
    }
    if (backButtonView != null) {
      backButtonView.setOnClickListener(null);
      backButtonView = null;
    }
    }
}
