/*
 * Handles the result of one barcode lookup. On success it stores the returned Transfer as the
 * fragment's checkInventorySession, which the next scan passes back to the presenter. On failure
 * it shows a snackbar in the fragment's parent layout.
 */
package app.barcode.navigation;

import app.asset.details.exception.AssetNotFoundException;
import app.base.view.BaseActivity;
import app.data.parcel.Transfer;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.multibarcodescanner.presentation.view.MultipleBarcodeScannerFragment;

public class BarcodeResultObserver extends io.reactivex.observers.DisposableSingleObserver {

    public final MultipleBarcodeScannerFragment fragment;

    public BarcodeResultObserver(MultipleBarcodeScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        // Any emitted value other than a Transfer fails this cast with a ClassCastException.
        Transfer session = (Transfer) o;

        fragment.checkInventorySession = session;
    }

    @Override
    public void onError(Throwable e) {

        // A missing asset gets a fixed localized message from resources, and any other error shows
        // its own message.
        if (e instanceof AssetNotFoundException) {

            ((BaseActivity) fragment.requireActivity()).getSnackBarView().showIfNotEmpty(fragment.parentLayout, fragment.requireActivity().getString(R.string.assert_not_register_error_message));
        } else {
            ((BaseActivity) fragment.requireActivity()).getSnackBarView().showIfNotEmpty(fragment.parentLayout, e.getMessage());
        }
    }
}
