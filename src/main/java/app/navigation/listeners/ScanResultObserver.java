/*
 * Handles the lookup result for a scanned code and dismisses the progress bar on both success and
 * error. A unique asset opens asset detail for the scanned code with "camera" as source; any other
 * variant opens quantity item details by the asset's id. On error, app-internal exceptions go to
 * handleError and AssetNotFoundException shows a snackbar naming the code. Other errors show
 * nothing.
 */
package app.navigation.listeners;

import app.exceptions.AssetNotFoundException;
import app.extensions.CommonExtensionsKt;
import app.melnerix.domain.datamodel.AssetTypeKind;
import app.melnerix.domain.datamodel.ScannedAsset;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import navigator.NavigatorProvider;

import io.reactivex.observers.DisposableSingleObserver;

public class ScanResultObserver extends DisposableSingleObserver<ScannedAsset> {
    public final NavigationActivity activity;
    public final String scannedCode;

    public ScanResultObserver(NavigationActivity activity, String scannedCode) {
        this.activity = activity;
        this.scannedCode = scannedCode;
    }

    @Override
    public void onSuccess(ScannedAsset t) {
        activity.dismissProgressBar();
        // Any variant other than UNIQUE_ASSET, including null, takes the quantity branch.
        if(t.getVariant() == AssetTypeKind.UNIQUE_ASSET)
            NavigatorProvider.assetDetailNavigator.openAssetDetail(activity, scannedCode, "camera", 3);
        else
            NavigatorProvider.quantityItemDetailsNavigator.openQuantityItemDetails(activity, t.getId());
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgressBar();
        // This check runs first, so an AssetNotFoundException that also counts as internal goes to
        // handleError instead of the snackbar.
        if (CommonExtensionsKt.isAppInternalException(e)) {
            activity.handleError(e);
        } else {
            if (e instanceof AssetNotFoundException) {
                // String.format places scannedCode into the message's placeholder, so scanning
                // "A12" names "A12" in the snackbar.
                activity.showSnackBar(String.format(activity.getString(R.string.scan_code_not_registered), scannedCode));
            }
        }
    }
}
