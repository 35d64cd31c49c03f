/*
 * Converts a list of AssetGroup into a new list of AssetGroupParcelableItem and drops null
 * entries. AssetGroupViewModel's four list loaders each use it as the map step. The mapper records
 * coverage in slots 38–48 of the view model's probe array.
 */
package assetgroup.presentation.viewmodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.assetgroup.datamodel2.AssetGroup;
import app.assetgroup.datamodel.AssetGroupParcelableItem;
import io.reactivex.functions.Function;

/**
 * 资产组列表映射类
 */
public final class AssetGroupListMapper implements Function {
    public final AssetGroupViewModel viewModel;

    public AssetGroupListMapper(AssetGroupViewModel assetGroupViewModel) {
        this.viewModel = assetGroupViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // Raw types make both casts unchecked, so an element that is not an AssetGroup throws when
        // it is reached.
        List list = (List) obj;
        boolean[] probes = AssetGroupViewModel.coverageProbes();

        ArrayList arrayList = new ArrayList();
        probes[38] = true;

        Iterator iterator = list.iterator();
        probes[39] = true;
        while (iterator.hasNext()) {
            AssetGroupParcelableItem assetGroupParcelableItem;
            AssetGroup assetGroup = (AssetGroup) iterator.next();
            // A null element adds nothing, so [A, null] maps to a one-item list.
            if (assetGroup == null) {
                probes[40] = true;
            } else {
                // touches the item class before mapping
                Object itemProbeData = AssetGroupParcelableItem.probeData;
                probes[41] = true;

                String groupName = assetGroup.getGroupName();
                probes[42] = true;

                int groupId = assetGroup.getGroupId();
                probes[43] = true;

                int valueOf = assetGroup.getParentGroupId();
                probes[44] = true;

                boolean isParent = assetGroup.isParent();
                assetGroupParcelableItem = new AssetGroupParcelableItem(groupName, groupId, valueOf, isParent);
                probes[45] = true;
                arrayList.add(assetGroupParcelableItem);
                probes[46] = true;
            }

            probes[47] = true;
        }
        probes[48] = true;

        // Always a fresh list; an empty input gives an empty list.
        return arrayList;
    }
}
