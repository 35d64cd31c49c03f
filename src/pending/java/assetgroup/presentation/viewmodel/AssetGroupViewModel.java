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
import z.b.n;
import z.b.t;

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
    public n<FeatureToggle> observeAssetGroups() {
        boolean[] probes = coverageProbes();

        FeatureToggleInteractor useCase = this.useCase;
        UxFlowToggle.EditTemplatesToggle toggle = UxFlowToggle.EditTemplatesToggle.INSTANCE;
        FeatureToggleMode mode = FeatureToggleMode.UNIQUE;
        FeatureToggleScope scope = FeatureToggleScope.ALL;
        probes[14] = true;
        t<FeatureToggle> single = useCase.toggle(toggle, mode, scope);
        probes[15] = true;
        n<FeatureToggle> q = single.q();
        probes[16] = true;
        return q;
    }

    @Override
    public t<AssetGroupListItem> searchAssetGroups(int pageNumber, int pageSize, String searchedTerm) {
        boolean[] probes = coverageProbes();

        AssetGroupInteractor dataSource = this.dataSource;
        probes[17] = true;
        t<AssetGroups> searchAssetGroups = dataSource.searchAssetGroups(pageNumber, pageSize, searchedTerm);
        AssetGroupDetailMapper mapper = new AssetGroupDetailMapper(this);
        probes[18] = true;

        t<AssetGroupListItem> j = searchAssetGroups.j(mapper);
        probes[19] = true;
        return j;
    }

    @Override
    public z.b.b saveAssetGroup(AssetGroupParcelableItem item) {
        boolean[] probes = coverageProbes();

        probes[11] = true;
        AssetGroupWriter repository = this.repository;
        boolean[] probes2 = coverageProbes();
        // Slots 33 to 37 sit between the detail mapper's 20 to 32 and the list mapper's 38 to 48,
        // and all three share this array.
        probes2[33] = true;
        String groupName = item.getGroupName();
        probes2[34] = true;
        Integer groupId = item.getGroupId();
        probes2[35] = true;
        Integer parentId = item.getParentId();
        probes2[36] = true;
        boolean isParent = item.isParent();
        AssetGroup assetGroup = new AssetGroup(groupName, groupId, parentId, isParent);
        probes2[37] = true;

        probes[12] = true;
        z.b.b updateAssetGroup = repository.updateAssetGroup(assetGroup);

        probes[13] = true;
        return updateAssetGroup;
    }

    @Override
    public t<List<AssetGroupParcelableItem>> fetchAssetGroups() {
        boolean[] probes = coverageProbes();

        AssetGroupInteractor assetGroupInteractor = dataSource;

        t remoteAssetGroups = assetGroupInteractor.getRemoteAssetGroups()
                .j(new AssetGroupListMapper(this));
        probes[1] = true;

        return remoteAssetGroups;
    }

    @Override
    public t<List<AssetGroupParcelableItem>> fetchRemoteAssetGroups() {
        boolean[] probes = coverageProbes();

        probes[2] = true;
        t<List<AssetGroup>> cachedAssetGroups = dataSource.getCachedAssetGroups();

        probes[3] = true;
        t<List<AssetGroupParcelableItem>> j = cachedAssetGroups.j(new AssetGroupListMapper(this));

        probes[4] = true;
        return j;
    }

    @Override
    public t<List<AssetGroupParcelableItem>> fetchLocalAssetGroups() {
        boolean[] probes = coverageProbes();

        probes[5] = true;
        t<List<AssetGroup>> assetGroups = dataSource.getAssetGroups();

        probes[6] = true;
        t<List<AssetGroupParcelableItem>> j = assetGroups.j(new AssetGroupListMapper(this));

        probes[7] = true;
        return j;
    }

    @Override
    public t<List<AssetGroupParcelableItem>> fetchCachedAssetGroups() {
        boolean[] probes = coverageProbes();

        probes[8] = true;
        t<List<AssetGroup>> recentAssetGroups = dataSource.getRecentAssetGroups();

        probes[9] = true;
        t<List<AssetGroupParcelableItem>> j = recentAssetGroups.j(new AssetGroupListMapper(this));

        probes[10] = true;
        return j;
    }

    // Lazily fetches this class's coverage probe array.
    public static boolean[] coverageProbes() {
        boolean[] data = AssetGroupViewModel.probeData;
        if (data == null) {
            data = e0.a.a.a.b.f.a(-2247780729180791834L,
                    "com/am/feature/assetmetadata/assetgroup/presentation/viewmodel/AssetGroupViewModel", 49);
            AssetGroupViewModel.probeData = data;
        }
        return data;
    }
}
