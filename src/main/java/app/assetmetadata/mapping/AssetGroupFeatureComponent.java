package app.assetmetadata.mapping;

import assetgroup.presentation.viewmodel.AssetGroupContract;

/**
 * The asset-group feature component: hands out the asset-group view model.
 */
public interface AssetGroupFeatureComponent {
    AssetGroupContract assetGroupViewModel();
}
