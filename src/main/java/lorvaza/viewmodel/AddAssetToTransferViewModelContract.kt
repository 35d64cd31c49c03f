package lorvaza.viewmodel

import com.am.ui.design.button.ButtonState
import com.am.ui.design.button.ButtonType
import feature.fenmevel.datamodel.AssetSource
import feature.fenmevel.datamodel.TransferAssetModel
import featuretoggles.model.FeatureToggle
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Queries backing the add-to-transfer button. Each returns an Rx type, so work happens on
 * subscription, not when the method is called. In the shown implementation getTransferButtonText
 * emits a string resource id, and isAssetExistInCart emits false rather than failing when the cart
 * check errors.
 */
interface AddAssetToTransferViewModelContract {

    /**
     * Return the [Observable] of [FeatureToggle] state of the Unique Asset.
     *
     * @return Observable of [FeatureToggle] state of the Unique Asset.
     */
    fun observeUniqueAssetState(): Observable<FeatureToggle>

    /**
     * Method to get the text of the button.
     *
     * @param id Id of the asset.
     * @param path Path of the asset.
     * @return Text of the button in integer representation.
     */
    fun getTransferButtonText(id: Int, path: String): Single<Int>

    /**
     * Method to check the button type based on where the asset has come from.
     *
     * @param id                Id of the asset.
     * @param wesStatusInfo     Where the asset has come from.
     * @param path              Path of the asset.
     * @param isTransferAllowed whether transfer is allowed or not
     * @return Single emitting type of the button.
     */
    fun getTransferButtonType(
        id: Int,
        path: String,
        isTransferAllowed: FeatureToggle,
        wesStatusInfo: AssetSource?
    ): Single<ButtonType>

    /**
     * Method to get button is in cart status.
     *
     * @param id Id of the asset.
     * @param path Path of the asset.
     * @return Single emitting true or false.
     */
    fun isAssetExistInCart(id: Int, path: String?): Single<Boolean>

    /**
     * Method to get the State of the button.
     *
     * @param id Id of the asset.
     * @return Single emitting the state of the button whether it is visible or not.
     */
    fun getButtonState(id: Int): Single<ButtonState>

    /**
     * Method that adds the assets to the cart.
     *
     * @param assetToTransferAssetModelList List of assets to be added to the cart.
     * @return Completable that completes when the assets are added.
     */
    fun addAssetList(assetToTransferAssetModelList: List<TransferAssetModel>): Completable
}
