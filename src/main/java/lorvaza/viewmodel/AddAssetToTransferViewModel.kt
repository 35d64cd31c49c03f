/*
 * Answers the add-to-transfer button's questions and adds assets to the transfer cart. When
 * isAssetExistInTransferCart completes, the asset is treated as in the cart; when it errors, as
 * absent. The callables and mappers in this package turn those outcomes into text resources,
 * button types and booleans, and feature toggles choose the fallbacks.
 */
package lorvaza.viewmodel

import app.transfer.cart.ViewCartInteractor
import app.transfer.model.EntityModel
import app.transfer.model.LocationEntityModel
import app.transfer.model.TransferItem
import app.transfer.uniqueasset.UniqueAssetToTransferContract
import com.landalia.mobile.ontrack3.R
import com.am.ui.design.button.ButtonState
import com.am.ui.design.button.ButtonType
import feature.fenmevel.datamodel.AssetSource
import feature.fenmevel.datamodel.TransferAssetModel
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope as Manufacturer
import featuretoggles.model.UxFlowToggle
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * This class is used for providing the details of [AddAssetToTransferButton] to
 * view.method [getTransferButtonText] to provide the text on button of add asset to transfer cart.
 * method [getTransferButtonType] to provide the type of button
 * and [addAssetList] to add the assets into cart.
 */
class AddAssetToTransferViewModel @Inject
constructor(
    private val uniqueAssetToTransferInteractor: UniqueAssetToTransferContract,
    private val viewTransferCartInteractorContract: ViewCartInteractor,
    private val getFeatureToggleInteractor: FeatureToggleInteractor

) :
    AddAssetToTransferViewModelContract {

    // Converts the PerformTransferToggle Single, with scope ALL, into a one-item Observable.
    override fun observeUniqueAssetState(): Observable<FeatureToggle> {
        return getFeatureToggleInteractor.toggle(UxFlowToggle.PerformTransferToggle, FeatureToggleMode.UNIQUE, Manufacturer.ALL).toObservable()
    }

    // In the cart the text is view_in_transfer_cart_txt. Otherwise the LANDALIA SbeToggle decides:
    // INCLUDE leads to transfer_button_text, and any other value to add_to_transfer_cart_txt. The
    // toggle Single is built on each call but subscribed only when the check errors.
    override fun getTransferButtonText(id: Int, path: String): Single<Int> {
        // Falls back to the add/transfer text when the asset is not in the cart
        return uniqueAssetToTransferInteractor.isAssetExistInTransferCart(id, path)
            .toSingle(TransferButtonTextCallable)
            .onErrorResumeNext(
                getFeatureToggleInteractor.toggle(UxFlowToggle.SbeToggle, FeatureToggleMode.UNIQUE, Manufacturer.LANDALIA)
                    .flatMap(SeamlessExchangeEnabledMapper)
                    .flatMap(TransferToCartTextMapper)
            )
    }

    // Unless isTransferAllowed is INCLUDE, the cart is never queried and the type is SECONDARY.
    // With INCLUDE, an in-cart asset gives SECONDARY. Otherwise a LOCATION source gives CTA,
    // another non-null source not in the list gives SECONDARY, and a null source gives CTA.
    override fun getTransferButtonType(
        id: Int,
        path: String,
        isTransferAllowed: FeatureToggle,
        wesStatusInfo: AssetSource?
    ): Single<ButtonType> {
        if (isTransferAllowed == FeatureToggle.INCLUDE)
            return uniqueAssetToTransferInteractor.isAssetExistInTransferCart(id, path).toSingle(TransferButtonTypeCallable)
                .onErrorReturnItem(
                    wesStatusInfo?.let {
                        // This fallback is computed when the chain is built, before the cart check
                        // runs.
                        when (it) {
                            AssetSource.MANUAL_SEARCH, AssetSource.ENTITY_INVENTORY, AssetSource.LOCATION, AssetSource.INITIAL_TRANSFER_INVENTORY -> ButtonType.CTA
                            else -> ButtonType.SECONDARY
                        }
                    } ?: ButtonType.CTA
                )
        return Single.just(ButtonType.SECONDARY)
    }

    // A null path is queried as an empty string, and any error becomes false instead of reaching
    // the subscriber.
    override fun isAssetExistInCart(id: Int, path: String?): Single<Boolean> {
        return uniqueAssetToTransferInteractor.isAssetExistInTransferCart(id, path.orEmpty()).toSingle(AssetExistInCartCallable)
            .onErrorReturnItem(false)
    }

    // Always NORMAL; id is not read.
    override fun getButtonState(id: Int): Single<ButtonState> {
        return Single.just(ButtonState.NORMAL)
    }

    // Reads the total cart count once, then passes all mapped items and that count to a single
    // addAssets call. An empty list still does both steps.
    override fun addAssetList(assetToTransferAssetModelList: List<TransferAssetModel>): Completable {
        return viewTransferCartInteractorContract.getTotalCartCount().flatMapCompletable { currentCartCount: Int ->
            uniqueAssetToTransferInteractor.addAssets( assetToTransferAssetModelList.map {
                // fromWorker and defaultLocation must be non-null; a null throws inside
                // flatMapCompletable, reaching the subscriber as an error before addAssets runs.
                // returnDate and toWorker stay null, and currentLocation is copied only when
                // present.
                TransferItem.TransferAsset(
                    assetId = it.assetId,
                    assetName = it.assetName,
                    scanCode = it.scanCode,
                    inventoryNumber = it.inventoryNumber,
                    manufacturerName = it.manufacturerName,
                    modelName = it.modelName,
                    returnDate = null,
                    quantity = it.quantity,
                    toWorker = null,
                    fromWorker = EntityModel(
                        it.fromWorker!!.responsibleEmployeeId,
                        it.fromWorker.responsibleEmployeeName
                    ),
                    currentLocation = it.currentLocation?.let { co ->
                        LocationEntityModel(
                            co.locationId,
                            co.locationName
                        )
                    },
                    defaultLocationId = it.defaultLocation!!.locationId,
                    imageUrl = it.imageUrl,
                    parentId = it.parentId,
                    totalChildCount = it.totalChildCount,
                    childCount = it.childCount,
                    assetType = it.assetType,
                    path = it.path
                )
            }, currentCartCount)
        }
    }
}
