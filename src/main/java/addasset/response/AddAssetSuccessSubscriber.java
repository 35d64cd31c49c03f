/*
 * Handles a successful asset add. It hides the progress bar, builds an intent for
 * AddAssetResponseActivity from the activity's form, logs an add_asset_success analytics event,
 * and starts that screen for a result with request code 100. All state is read from the
 * FillAssetDetailsActivity it holds, including addAssetComponent, the online check and tenantId.
 * Failures go to the activity's static handleLoadError.
 */
package addasset.response;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.AddAssetResponseActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import app.manufacturer.parcel.ManufacturerParcelableItem;
import app.asset.add.repository.AssetForm;
import app.asset.add.repository.AssignHistoryScreen;
import io.reactivex.observers.DisposableObserver;

public class AddAssetSuccessSubscriber extends DisposableObserver<Integer> {

    public final FillAssetDetailsActivity activity;

    public AddAssetSuccessSubscriber(FillAssetDetailsActivity activity) {this.activity = activity;}

    /**
     * The emitted integer is passed on unchanged as the "scan_code" extra of the response screen.
     */
    @Override
    public void onNext(Integer scanCode) {
        activity.dismissProgressBar();
        Intent intent = new Intent(activity, AddAssetResponseActivity.class);
        AssignHistoryScreen template = activity.addAssetComponent.getTemplateDetails();
        // Example: manufacturer name "A" and model "B" give "A-B". With an empty name, an empty
        // scan code and serial "S", the result is "S". With no identification details at all, the
        // extra is null.
        ManufacturerParcelableItem manufacturer = template.getManufacturer();
        // "manufacturer-model" if both are known, otherwise the first non-empty identifier
        intent.putExtra("asset_detail",
                manufacturer != null && template.getManufacturer() != null
                        && !TextUtils.isEmpty(manufacturer.getManufacturerName()) && !TextUtils.isEmpty(template.getModel())
                        ? String.format("%s-%s", manufacturer.getManufacturerName(), template.getModel())
                        : activity.addAssetComponent.getIdentificationDetails() == null
                        ? null
                        : activity.addAssetComponent.getIdentificationDetails() != null
                        && !TextUtils.isEmpty(activity.addAssetComponent.getIdentificationDetails().getScanCode())
                        ? activity.addAssetComponent.getIdentificationDetails().getScanCode()
                        : !TextUtils.isEmpty(activity.addAssetComponent.getIdentificationDetails().getSerialNo())
                        ? activity.addAssetComponent.getIdentificationDetails().getSerialNo()
                        : activity.addAssetComponent.getIdentificationDetails().getInventoryNo());
        intent.putExtra("scan_code", scanCode);
        // The repeat option is only considered when the form has no assetCatalog. In that case it
        // is enabled when existing template details are present, or when the current template has
        // a non-empty manufacturer name and model. With an assetCatalog set, "enable_repeat" is
        // never added.
        AssetForm assetForm = activity.addAssetComponent;
        if (assetForm.assetCatalog == null) {
            if (assetForm.getExistingTemplateDetails() == null) {
                AssignHistoryScreen currentTemplate = activity.addAssetComponent.getTemplateDetails();
                if (currentTemplate != null && currentTemplate.getManufacturer() != null
                        && currentTemplate.getManufacturer().getManufacturerName() != null
                        && !TextUtils.isEmpty(currentTemplate.getManufacturer().getManufacturerName())
                        && currentTemplate.getModel() != null && !TextUtils.isEmpty(currentTemplate.getModel())) {
                    intent.putExtra("enable_repeat", true);
                }
            } else {
                intent.putExtra("enable_repeat", true);
            }
        }
        // Both branches log the same three parameters, and the offline branch adds a fourth with
        // the tenant id. TenantIdSubscriber writes activity.tenantId when the id is emitted, and
        // the parameter takes whatever value that field holds when it is read below.
        if (!activity.getOfflineSupport().isOnline()) {
            // offline mode also reports the tenant id
            activity.addAssetUseCase.observeTenantId().subscribe(new TenantIdSubscriber(activity));
            // Each android.util.Pair is copied into a kotlin.Pair because trackEvent is called
            // with an array of kotlin.Pair.
            kotlin.Pair[] params = new kotlin.Pair[4];
            Pair pair = new Pair<>("manufacturer", activity.getAssetNumber());
            params[0] = new kotlin.Pair<>(pair.first, pair.second);
            Pair pair1 = new Pair<>("model", activity.getAssetSerialNumber());
            params[1] = new kotlin.Pair<>(pair1.first, pair1.second);
            Pair pair2 = new Pair<>("template", activity.getTemplateType());
            params[2] = new kotlin.Pair<>(pair2.first, pair2.second);
            Pair pair3 = new Pair<>("tenant_id_offline", String.valueOf(activity.tenantId));
            params[3] = new kotlin.Pair<>(pair3.first, pair3.second);
            activity.trackEvent("add_asset_success", params);
        } else {
            kotlin.Pair[] params = new kotlin.Pair[3];
            Pair pair = new Pair<>("manufacturer", activity.getAssetNumber());
            params[0] = new kotlin.Pair<>(pair.first, pair.second);
            Pair pair1 = new Pair<>("model", activity.getAssetSerialNumber());
            params[1] = new kotlin.Pair<>(pair1.first, pair1.second);
            Pair pair2 = new Pair<>("template", activity.getTemplateType());
            params[2] = new kotlin.Pair<>(pair2.first, pair2.second);
            activity.trackEvent("add_asset_success", params);
        }
        // Request code 100 identifies the response screen's result when it returns to the
        // activity.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void onComplete() {
        // Do nothing
    }

    @Override
    public void onError(Throwable throwable) {
        // No handling happens here; the activity's static handleLoadError decides how the failure
        // is shown.
        FillAssetDetailsActivity.handleLoadError(activity, throwable);
    }
}
