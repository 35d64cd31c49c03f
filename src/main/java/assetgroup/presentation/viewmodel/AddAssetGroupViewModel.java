/*
 * Backs an add-asset-group form. validateName checks an item's name and pushes the result into a
 * relay, which observeNameValid exposes as a stream. addAssetGroup turns the item into an
 * AddAssetGroup request and returns the writer's Single. Each method also marks slots in this
 * class's nine-slot coverage probe array.
 */
package assetgroup.presentation.viewmodel;

import android.text.TextUtils;

import app.assetgroup.datamodel2.AddAssetGroup;
import app.assetgroup.datamodel3.AddAssetGroupResponse;
import assetgroup.domain.AssetGroupWriter;
import app.assetgroup.datamodel.AddAssetGroupItem;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * 添加资产组ViewModel类
 */
public class AddAssetGroupViewModel implements AddAssetGroupContract {
    public static transient boolean[] probeData;

    public final AssetGroupWriter repository;
    /**
     * A BehaviorRelay replays its latest value to each new subscriber and never terminates, so
     * observers always get the current validity state.
     */
    public com.jakewharton.rxrelay2.BehaviorRelay<Boolean> nameValid;

    public AddAssetGroupViewModel(AssetGroupWriter assetGroupWriter) {
        boolean[] probes = coverageProbes();
        probes[0] = true;
        // Starting at FALSE means subscribers see "invalid" until validateName is first called.
        this.nameValid = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(Boolean.FALSE);

        this.repository = assetGroupWriter;
        probes[1] = true;
    }

    @Override
    public Observable<Boolean> observeNameValid() {
        boolean[] probes = coverageProbes();
        com.jakewharton.rxrelay2.BehaviorRelay<Boolean> nameValid = this.nameValid;
        probes[7] = true;
        return nameValid;
    }

    @Override
    public Single<AddAssetGroupResponse> addAssetGroup(AddAssetGroupItem item) {
        boolean[] probes = coverageProbes();
        AssetGroupWriter repository = this.repository;
        boolean[] probes2 = coverageProbes();
        String groupName = item.getGroupName();
        boolean[] itemProbes = AddAssetGroupItem.probeFlags();
        // Reads the item's parentId field directly, then sets slot 2 in the item class's probe
        // array.
        int parentId = item.parentId;
        itemProbes[2] = true;
        AddAssetGroup addAssetGroup = new AddAssetGroup(groupName, parentId);
        probes2[8] = true;
        Single<AddAssetGroupResponse> response = repository.addAssetGroup(addAssetGroup);
        probes[2] = true;
        return response;
    }

    @Override
    public void validateName(AddAssetGroupItem item) {
        boolean[] probes = coverageProbes();
        String groupName = item.getGroupName();
        boolean valid;
        // TextUtils.isEmpty is true for null or "", so a name such as " " counts as valid.
        if (!TextUtils.isEmpty(groupName)) {
            probes[3] = true;
            valid = true;
        } else {
            valid = false;
            probes[4] = true;
        }
        probes[5] = true;
        // Emits to every current subscriber of observeNameValid.
        nameValid.accept(valid);
        probes[6] = true;
    }

    // Lazily fetches this class's coverage probe array.
    public static boolean[] coverageProbes() {
        // Requests 9 slots on the first call, so the indices used in this class must stay within
        // 0–8.
        boolean[] data = probeData;
        if (data == null) {
            data = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-3773956381381484873L,
                    "com/am/feature/assetmetadata/assetgroup/presentation/viewmodel/AddAssetGroupViewModel", 9);
            probeData = data;
        }
        return data;
    }
}
