package assetgroup.presentation.viewmodel;

import com.app.core.assetgroup.data.service.response.AddAssetGroupResponse;
import app.assetgroup.datamodel.AddAssetGroupItem;
import z.b.n;
import z.b.t;

/**
 * 接口类，定义了一些业务接口方法
 */
public interface AddAssetGroupContract {
    /**
     * Implementations report through observeNameValid whether the item's name is usable.
     */
    void validateName(AddAssetGroupItem createAssetTypeItem);

    n<Boolean> observeNameValid();

    t<AddAssetGroupResponse> addAssetGroup(AddAssetGroupItem item);
}
