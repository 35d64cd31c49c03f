/*
 * Dialog callback for discarding the add-asset flow: it logs a discard_add_asset event through the
 * fragment's activity, then finishes that activity.
 */
package addasset.response;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.AddAssetStepOneFragment;

import ui.design.dialog.listener.DialogCallback;

public final class DiscardAddAssetListener implements DialogCallback {

    public final AddAssetStepOneFragment fragment;

    public DiscardAddAssetListener(AddAssetStepOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        fragment.activity.trackEvent("discard_add_asset");
        fragment.activity.finish();
    }
}
