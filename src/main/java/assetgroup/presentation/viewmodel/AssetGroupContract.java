/*
 * Declares the asset-group view model's operations: a feature-toggle stream, four list loaders
 * that differ only by source, a paged search that returns a total with its items, and a save that
 * completes without a value.
 */
package assetgroup.presentation.viewmodel;

import java.util.List;

import featuretoggles.model.FeatureToggle;
import app.assetgroup.datamodel.AssetGroupListItem;
import app.assetgroup.datamodel.AssetGroupParcelableItem;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * 业务接口类，定义有关资产组方面的一些业务接口方法
 */
public interface AssetGroupContract {

    Observable<FeatureToggle> observeAssetGroups();

    Single<List<AssetGroupParcelableItem>> fetchCachedAssetGroups();

    Single<List<AssetGroupParcelableItem>> fetchLocalAssetGroups();

    Single<List<AssetGroupParcelableItem>> fetchRemoteAssetGroups();

    Single<List<AssetGroupParcelableItem>> fetchAssetGroups();

    /**
     * The page number, page size and search term go to the search source unchanged.
     */
    Single<AssetGroupListItem> searchAssetGroups(int pageNumber, int pageSize, String searchedTerm);

    io.reactivex.Completable saveAssetGroup(AssetGroupParcelableItem assetGroupListItem);
}
