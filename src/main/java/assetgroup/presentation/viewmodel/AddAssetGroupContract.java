/*
 * Declares the add-asset-group operations: validating a candidate name, observing whether the name
 * is valid, and submitting an item for creation, which yields a Single response.
 */
package assetgroup.presentation.viewmodel;

import app.assetgroup.datamodel3.AddAssetGroupResponse;
import app.assetgroup.datamodel.AddAssetGroupItem;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * 接口类，定义了一些业务接口方法
 */
public interface AddAssetGroupContract {
    void validateName(AddAssetGroupItem createAssetTypeItem);

    Observable<Boolean> observeNameValid();

    Single<AddAssetGroupResponse> addAssetGroup(AddAssetGroupItem item);
}
