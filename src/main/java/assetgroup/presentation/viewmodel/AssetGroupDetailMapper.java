/*
 * Maps one paged search result into a list item that pairs the reported total with parcelable
 * groups. AssetGroupViewModel.searchAssetGroups uses it as the map step on its Single. The mapper
 * records coverage in the view model's shared probe array, in slots 0–1 and 20–32.
 */
package assetgroup.presentation.viewmodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.assetgroup.datamodel2.AssetGroup;
import app.assetgroup.datamodel2.AssetGroups;
import app.assetgroup.datamodel.AssetGroupListItem;
import app.assetgroup.datamodel.AssetGroupParcelableItem;
import io.reactivex.functions.Function;

/**
 * A mapper responsible for converting [AssetGroups] instances into [AssetGroupListItem] instances.
 *
 * 资产组详情(AssetGroupDetail)映射转换
 * 将AssetGroups实例模型转换为AssetGroupListItem实例；
 */
public final class AssetGroupDetailMapper implements Function {
    public final AssetGroupViewModel viewModel;

    public AssetGroupDetailMapper(AssetGroupViewModel assetGroupViewModel) {
        this.viewModel = assetGroupViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // Function is used as a raw type here, so a non-AssetGroups input fails this cast with
        // ClassCastException when the map runs.
        AssetGroups assetGroups = (AssetGroups) obj;
        boolean[] probes = AssetGroupViewModel.coverageProbes();
        probes[20] = true;

        ArrayList arrayList;
        boolean[] probes2 = AssetGroupViewModel.coverageProbes();
        List<AssetGroup> groups = assetGroups.getGroups();
        probes2[1] = true;
        probes[21] = true;

        arrayList = new ArrayList();
        probes[22] = true;

        Iterator<AssetGroup> iterator = groups.iterator();
        probes[23] = true;
        while (iterator.hasNext()) {
            AssetGroup assetGroup = iterator.next();

            AssetGroupParcelableItem assetGroupParcelableItem;
            // Null entries are skipped, so the output list can be shorter than the source list.
            if (assetGroup == null) {
                probes[24] = true;
            } else {
                // touches the item class before mapping
                Object itemProbeData = AssetGroupParcelableItem.probeData;
                probes[25] = true;

                String groupName = assetGroup.getGroupName();
                probes[26] = true;

                int groupId = assetGroup.getGroupId();
                probes[27] = true;

                int parentId = assetGroup.getParentGroupId();
                probes[28] = true;

                boolean parent = assetGroup.isParent();
                assetGroupParcelableItem = new AssetGroupParcelableItem(groupName, groupId, parentId, parent);

                probes[29] = true;
                arrayList.add(assetGroupParcelableItem);
                probes[30] = true;
            }

            probes[31] = true;
        }

        boolean[] probes3 = AssetGroupViewModel.coverageProbes();
        // The total comes from the source, not from arrayList.size(). For example, groups [A,
        // null, B] with 40 total records give a list of 2 items and a total of 40.
        int total = assetGroups.getTotalRecords();
        probes3[0] = true;

        AssetGroupListItem assetGroupListItem = new AssetGroupListItem(total, arrayList);
        probes[32] = true;

        return assetGroupListItem;
    }
}
