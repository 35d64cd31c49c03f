/*
 * Handles the two buttons of a permission dialog, chosen by kind, with the presenter as target and
 * a result callback as extra. Kind 0 passes the dialog and the allow label to requestPermission
 * and reports true; kind 1 dismisses the dialog, disposes the presenter's pending subscription if
 * it is still active, then passes the postpone label and reports false. Other kinds throw a
 * NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import com.landalia.mobile.ontrack3.R;

import app.addasset.view.PermissionDialogPresenter;
import io.reactivex.disposables.Disposable;

public final class AllowPostponeClickListener implements DialogInterface.OnClickListener {
  public final int kind;
  public final Object target;
  public final Object extra;

  public AllowPostponeClickListener(
      int kind,
      Object target,
      Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onClick(DialogInterface dialog, int param) {
    switch (kind) {
      case 0:
        ((PermissionDialogPresenter) target).requestPermission(dialog, R.string.allow);
        ((PermissionDialogPresenter.OnResultCallback) extra).onResult(true);
        return;
      case 1: {
        PermissionDialogPresenter presenter = (PermissionDialogPresenter) target;
        if (dialog != null) {
          dialog.dismiss();
        }
        Disposable disposable = presenter.disposable;
        if (disposable != null && !disposable.isDisposed()) {
          disposable.dispose();
        }
        ((PermissionDialogPresenter) target).requestPermission(dialog, R.string.postpone);
        ((PermissionDialogPresenter.OnResultCallback) extra).onResult(false);
        return;
      }
      default:
        break;
    }
    throw null;
  }
}
