/*
 * Handles the two toolbar buttons that AlertSelectionClickListener installs while alerts are being
 * selected, chosen by kind. Kind 0 opens a bottom sheet with a single dismiss option when at least
 * one alert is selected; kind 1 resets the selection. Any other kind reaches throw null, which
 * raises a NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.landalia.mobile.ontrack3.R;

import app.alerts.detail.AlertListFragment;
import app.alerts.detail.DismissOptionListener;
import app.talvavio.OptionBottomSheetDialogFragment;
import app.widget.talvavio.model.BottomSheetOption;

import java.util.ArrayList;

public final class ActionMenuClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public ActionMenuClickListener(
      int kind,
      Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        if (!((AlertListFragment) target).selectedAlerts.isEmpty()) {
          AlertListFragment fragment = (AlertListFragment) target;
          FragmentActivity activity = fragment.getActivity();
          // getActivity is null when the fragment is not attached, and then no sheet is shown.
          if (activity != null) {
            OptionBottomSheetDialogFragment sheet = OptionBottomSheetDialogFragment.Companion.newInstance(R.string.close);
            ArrayList options = new ArrayList<>();
            BottomSheetOption.Builder builder = new BottomSheetOption.Builder(R.string.dismiss_text);
            builder.setIconResId(R.drawable.ic_notification_dismiss);
            options.add(builder.build());
            // The sheet takes a Kotlin list, so the Java list is converted first;
            // DismissOptionListener is given the fragment.
            sheet.setOptions(kotlin.collections.CollectionsKt.toList(options));
            sheet.setListener(new DismissOptionListener(fragment));
            sheet.show(activity);
          }
        }
        return;
      case 1:
        ((AlertListFragment) target).resetSelection();
        return;
      default:
        break;
    }
    throw null;
  }
}
