/*
 * Handles clicks on the alert list fragment, with the kind fixed at construction picking one of
 * three actions. Kinds 0 and 2 build an intent carrying the view model's current sort and filter
 * item and start an activity for a result, under request codes 7 and 6. The fragment's result
 * handling must match those codes. Kind 1 shows an info dialog. The owner must be an
 * AlertListFragment, and its view model (and, for kind 2, its sort controller) must be set before
 * a click.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.am.feature.sortandfilter.presentation.view.SortAndFilterActivity;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.alerts.presentation.view.SearchAlertsActivity;

import app.sortandfilter.datamodel.FilterEntityType;
import app.sortandfilter.datamodel.SortAndFilterItem;
import design.dialog.dialogvariant.CallToActionDialog;
import app.alert.state.AlertState;
import app.alerts.detail.AlertListFragment;
import alert.detail.actions.AlertListRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the alert list screen; {@code kind} selects the action:
 * 0 opens the alert search, 1 shows the alert state info dialog, 2 opens sort and filter.
 */
public final class AlertClickListener implements View.OnClickListener {

  /**
   * Cast to AlertListFragment on every click, so any other type fails with ClassCastException.
   */
  public final Object owner;

  public final int kind;

  @Override
  public final void onClick(View p0) {
    // Any kind other than 0, 1 or 2 reaches the default branch and throws NullPointerException.
    switch (kind) {
      case 0: {
        Context context = ((AlertListFragment) owner).getContext();
        Intent intent = new Intent(context, SearchAlertsActivity.class);
        // The alert state travels as its enum name string, so the receiver must map the name back
        // to the enum.
        intent.putExtra("ALERTSTATE_BUNDLE", AlertListFragment.alertStateOf(((AlertListFragment) owner)).name());
        AlertListRepository alertListViewModel = ((AlertListFragment) owner).alertListViewModel;
        // An unset view model raises UninitializedPropertyAccessException naming the property; the
        // following throw null is never reached.
        if (alertListViewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("alertListViewModel");
          throw null;
        }
        // Passing the current sort and filter item makes the search open with the same filters;
        // the result returns under request code 7, with a scene transition from the fragment's
        // activity.
        intent.putExtra("preapplied_sort_filter_parcelable", alertListViewModel.getSortAndFilters());
        ((AlertListFragment) owner).startActivityForResult(intent, 7,
            ActivityOptions.makeSceneTransitionAnimation(((AlertListFragment) owner).getActivity()).toBundle());
        return;
      }
      case 1: {
        Context context = ((AlertListFragment) owner).getContext();
        // A fragment without a context gets a null here, and then the click does nothing.
        if (context != null) {
          Context it = context;
          CallToActionDialog dialog = new CallToActionDialog(it, R.string.alert_state_info_title,
              R.string.alert_state_info_description);
          dialog.setPositiveButtonText(R.string.ok);
          dialog.show();
        }
        return;
      }
      case 2: {
        AlertListFragment fragment = (AlertListFragment) owner;
        // The controller is only checked for being set; the error names it
        // sortAndFilterFlowController.
        if (fragment.sortFilterController == null) {
          Intrinsics.throwUninitializedPropertyAccessException("sortAndFilterFlowController");
          throw null;
        }
        AlertListRepository viewModel = fragment.alertListViewModel;
        if (viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("alertListViewModel");
          throw null;
        }
        SortAndFilterItem sortingFieldParcelableItem = viewModel.getSortAndFilters();
        AlertState alertStateEnum = AlertListFragment.alertStateOf((AlertListFragment) owner);
        // Each check throws if its value is null, before any intent is built.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(sortingFieldParcelableItem, "sortingFieldParcelableItem");
        Intrinsics.checkNotNullParameter(alertStateEnum, "alertStateEnum");
        Context context = fragment.getContext();
        Intent intent2 = new Intent(context, SortAndFilterActivity.class);
        // The filter entity type is derived from the alert state and sent as its name string.
        intent2.putExtra("filter_entity_type", FilterEntityType.Companion
            .fromAlertState(alertStateEnum).name());
        intent2.putExtra("preapplied_sort_filter_parcelable", sortingFieldParcelableItem);
        // Request code 6 with no options bundle, so there is no scene transition; the slide-up
        // animation below replaces it.
        fragment.startActivityForResult(intent2, 6, null);
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, so the animation override is skipped.
        if (activity != null) {
          activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
        }
        return;
      }
      default:
        throw null;
    }
  }

  public AlertClickListener(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

}
