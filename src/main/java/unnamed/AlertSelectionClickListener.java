/*
 * Handles clicks on the alert list screen, chosen by kind, where target is a FragmentHolder
 * wrapping the AlertListFragment. Kind 0 switches the list into selection mode and rebuilds the
 * action bar; kinds 1 and 2 both open search and filter. Other kinds throw a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.am.shared.widget.sortfilter.SearchAndFilterView;
import com.landalia.mobile.ontrack3.R;

import app.alerts.detail.AlertListFragment;
import toolbar.ui.SimpleActionBar;

public final class AlertSelectionClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;
  public final Object extra;

  public AlertSelectionClickListener(
      int kind,
      Object target,
      Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        // Enter selection mode: empty selection, show the counter and swap the toolbar actions
        AlertListFragment fragment = ((AlertListFragment.FragmentHolder) target).fragment;
        fragment.alertListAdapter.setSelectionMode(true);
        // Clearing before handing the list to the adapter makes each selection session start
        // empty, matching the count of 0 set below.
        fragment.selectedAlerts.clear();
        fragment.alertListAdapter.setSelectedAlerts(fragment.selectedAlerts);
        RelativeLayout countLayout = (RelativeLayout) fragment.findCachedViewById(R.id.alertSelectionCountLayout);
        countLayout.setVisibility(View.VISIBLE);
        fragment.updateSelectionCount(0);
        ViewGroup searchAndFilter = (SearchAndFilterView) fragment.findCachedViewById(R.id.alertSearchAndFilter);
        // The search and filter bar is hidden for the whole selection session.
        searchAndFilter.setVisibility(View.GONE);
        SimpleActionBar actionBar = fragment.getBaseActivity().getSimpleActionBar();
        Integer title = R.string.alert_list_title;
        // The dots button gets kind 0, which opens the dismiss sheet only when something is
        // selected, and the close button gets kind 1, which resets the selection.
        ActionMenuClickListener actionListener = new ActionMenuClickListener(0, fragment);
        ActionMenuClickListener closeListener = new ActionMenuClickListener(1, fragment);
        actionBar.hideActionItems();
        actionBar.setTitle(title);
        actionBar.setBackButton(R.drawable.ic_close, closeListener);
        actionBar.setFirstButtonIcon(R.drawable.ic_vertical_dots, actionListener);
        return;
      }
      case 1:
        AlertListFragment.openSearchAndFilter(((AlertListFragment.FragmentHolder) target).fragment);
        return;
      case 2:
        AlertListFragment.openSearchAndFilter(((AlertListFragment.FragmentHolder) target).fragment);
        return;
      default:
        break;
    }
    throw null;
  }
}
