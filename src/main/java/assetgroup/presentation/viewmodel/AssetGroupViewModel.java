/*
 * Implements the asset-group contract by delegating to three collaborators. The data source
 * supplies lists and searches, and each result goes through AssetGroupListMapper or
 * AssetGroupDetailMapper. The writer persists edits, and the feature-toggle interactor supplies
 * the toggle stream. No call changes this object's state, so the methods can be called in any
 * order. The class owns a 49-slot coverage probe array that both mappers also write into.
 */
package assetgroup.presentation.viewmodel;

import java.util.List;

import app.assetgroup.datamodel2.AssetGroup;
import app.assetgroup.datamodel2.AssetGroups;
import assetgroup.domain.AssetGroupInteractor;
import assetgroup.domain.AssetGroupWriter;
import featuretoggle.domain.FeatureToggleInteractor;
import featuretoggles.model.FeatureToggle;
import featuretoggles.model.FeatureToggleMode;
import featuretoggles.model.FeatureToggleScope;
import featuretoggles.model.UxFlowToggle;
import app.assetgroup.datamodel.AssetGroupListItem;
import app.assetgroup.datamodel.AssetGroupParcelableItem;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * 资产组ViewModel类
 */
public class AssetGroupViewModel implements AssetGroupContract {
    public static transient boolean[] probeData;

    public final FeatureToggleInteractor useCase;

    public final AssetGroupWriter repository;
    public final AssetGroupInteractor dataSource;

    public AssetGroupViewModel(AssetGroupWriter assetGroupWriter, AssetGroupInteractor dataSource, FeatureToggleInteractor useCase) {
        boolean[] probes = coverageProbes();
        this.repository = assetGroupWriter;
        this.dataSource = dataSource;
        this.useCase = useCase;

        probes[0] = true;
    }

    @Override
    public Observable<FeatureToggle> observeAssetGroups() {
        boolean[] probes = coverageProbes();

        FeatureToggleInteractor useCase = this.useCase;
        UxFlowToggle.EditTemplatesToggle toggle = UxFlowToggle.EditTemplatesToggle.INSTANCE;
        FeatureToggleMode mode = FeatureToggleMode.UNIQUE;
        FeatureToggleScope scope = FeatureToggleScope.ALL;
        probes[14] = true;
        Single<FeatureToggle> single = useCase.toggle(toggle, mode, scope);
        probes[15] = true;
        Observable<FeatureToggle> q = single.toObservable();
        probes[16] = true;
        return q;
    }

    @Override
    public Single<AssetGroupListItem> searchAssetGroups(int pageNumber, int pageSize, String searchedTerm) {
        boolean[] probes = coverageProbes();

        AssetGroupInteractor dataSource = this.dataSource;
        probes[17] = true;
        Single<AssetGroups> searchAssetGroups = dataSource.searchAssetGroups(pageNumber, pageSize, searchedTerm);
        // A new mapper is built for each call. It turns the paged AssetGroups into a total plus
        // parcelable items.
        AssetGroupDetailMapper mapper = new AssetGroupDetailMapper(this);
        probes[18] = true;

        Single<AssetGroupListItem> j = searchAssetGroups.map(mapper);
        probes[19] = true;
        return j;
    }

    @Override
    public io.reactivex.Completable saveAssetGroup(AssetGroupParcelableItem item) {
        boolean[] probes = coverageProbes();

        probes[11] = true;
        AssetGroupWriter repository = this.repository;
        boolean[] probes2 = coverageProbes();
        probes2[33] = true;
        String groupName = item.getGroupName();
        probes2[34] = true;
        // The int getters are autoboxed to Integer here to match AssetGroup's constructor.
        Integer groupId = item.getGroupId();
        probes2[35] = true;
        Integer parentId = item.getParentId();
        probes2[36] = true;
        boolean isParent = item.isParent();
        AssetGroup assetGroup = new AssetGroup(groupName, groupId, parentId, isParent);
        probes2[37] = true;

        probes[12] = true;
        io.reactivex.Completable updateAssetGroup = repository.updateAssetGroup(assetGroup);

        probes[13] = true;
        return updateAssetGroup;
    }

    @Override
    public Single<List<AssetGroupParcelableItem>> fetchAssetGroups() {
        boolean[] probes = coverageProbes();

        AssetGroupInteractor assetGroupInteractor = dataSource;

        // Mapping with the raw Function produces a raw Single, which is assigned to the typed
        // return without a compile-time check.
        Single remoteAssetGroups = assetGroupInteractor.getAssetGroups()
                .map(new AssetGroupListMapper(this));
        probes[1] = true;

        return remoteAssetGroups;
    }

    @Override
    public Single<List<AssetGroupParcelableItem>> fetchRemoteAssetGroups() {
        boolean[] probes = coverageProbes();

        probes[2] = true;
        // Same mapping as the other loaders; only the data-source call differs.
        Single<List<AssetGroup>> cachedAssetGroups = dataSource.getRemoteAssetGroups();

        probes[3] = true;
        Single<List<AssetGroupParcelableItem>> j = cachedAssetGroups.map(new AssetGroupListMapper(this));

        probes[4] = true;
        return j;
    }

    @Override
    public Single<List<AssetGroupParcelableItem>> fetchLocalAssetGroups() {
        boolean[] probes = coverageProbes();

        probes[5] = true;
        // Uses the data source's recent groups as the local list.
        Single<List<AssetGroup>> assetGroups = dataSource.getRecentAssetGroups();

        probes[6] = true;
        Single<List<AssetGroupParcelableItem>> j = assetGroups.map(new AssetGroupListMapper(this));

        probes[7] = true;
        return j;
    }

    @Override
    public Single<List<AssetGroupParcelableItem>> fetchCachedAssetGroups() {
        boolean[] probes = coverageProbes();

        probes[8] = true;
        // Uses the data source's cached groups.
        Single<List<AssetGroup>> recentAssetGroups = dataSource.getCachedAssetGroups();

        probes[9] = true;
        Single<List<AssetGroupParcelableItem>> j = recentAssetGroups.map(new AssetGroupListMapper(this));

        probes[10] = true;
        return j;
    }

    // Lazily fetches this class's coverage probe array.
    public static boolean[] coverageProbes() {
        // The 49 slots cover this class (0–19 and 33–37) and the two mappers (20–32 and 38–48), so
        // a new probe index must not reuse any of these.
        boolean[] data = AssetGroupViewModel.probeData;
        if (data == null) {
            data = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-2247780729180791834L,
                    "com/am/feature/assetmetadata/assetgroup/presentation/viewmodel/AssetGroupViewModel", 49);
            AssetGroupViewModel.probeData = data;
        }
        return data;
    }
}
