package assetgroup.presentation.viewmodel;

import java.util.List;

import featuretoggles.model.FeatureToggle;
import app.assetgroup.datamodel.AssetGroupListItem;
import app.assetgroup.datamodel.AssetGroupParcelableItem;
import z.b.n;
import z.b.t;

/**
 * 业务接口类，定义有关资产组方面的一些业务接口方法
 */
public interface AssetGroupContract {

    n<FeatureToggle> observeAssetGroups();

    /**
     * All four fetch methods return groups already mapped to parcelable items.
     */
    t<List<AssetGroupParcelableItem>> fetchCachedAssetGroups();

    t<List<AssetGroupParcelableItem>> fetchLocalAssetGroups();

    t<List<AssetGroupParcelableItem>> fetchRemoteAssetGroups();

    t<List<AssetGroupParcelableItem>> fetchAssetGroups();

    /**
     * pageNumber and pageSize select a page. The result carries a total alongside that page's
     * groups.
     */
    t<AssetGroupListItem> searchAssetGroups(int pageNumber, int pageSize, String searchedTerm);

    z.b.b saveAssetGroup(AssetGroupParcelableItem assetGroupListItem);
}
