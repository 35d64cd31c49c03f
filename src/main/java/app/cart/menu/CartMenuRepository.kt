/*
 * Builds the dashboard menu tiles from position tracking status, feature toggles, cache sync
 * status and the company's transfer confirmation policy. getMenuItems runs each toggle lookup on
 * the I/O scheduler. It merges the two add toggles through TransferPermissionCombiner and the
 * delivery toggle with the company policy through ConfirmDeliveryCombiner, then zips four results
 * into an ordered tile list, so an error from any source fails the whole Single.
 * getFallbackMenuItems builds a shorter two-tile list that still succeeds when its toggle lookup
 * fails. The other methods expose tracking status, add-asset states and the user role.
 */
package app.cart.menu

import android.content.Context
import android.nfc.NfcManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.lanvimex.domain.PositionTrackingUseCase
import app.cache.domain.CacheStatusPolicy
import app.cache.model.CacheFeature
import app.location.parcelable.AddAssetPermissionModel
import app.tiles.Tile
import app.user.domain.UserApi
import app.user.model.UserProfile
import com.landalia.mobile.ontrack3.R
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import io.reactivex.Single

class CartMenuRepository constructor(
    private val positionTrackingInteractor: PositionTrackingUseCase,
    private val cacheStatusInteractor: CacheStatusPolicy,
    private val getFeatureToggleInteractorContract: FeatureToggleInteractor,
    private val userInteractor: UserApi,
) : MenuRepository {

    /**
     * Schedulers.io() is RxJava's shared thread pool for blocking work; the toggle and tracking
     * Singles subscribe on it so their work does not run on the caller's thread.
     */
    private val scheduler = io.reactivex.schedulers.Schedulers.io()

    /**
     * Tiles come out in a fixed order: transfer cart, add asset, inventory, identify, nearby,
     * smart tag, and a seventh confirm-delivery tile only when that check passes.
     */
    override fun getMenuItems(context: Context): Single<List<Tile>> {
        val trackingAssetEnabled =
            positionTrackingInteractor.observePositionTracking().subscribeOn(scheduler)

        val addAssetQuantity =
            getFeatureToggleInteractorContract.toggle(
                UxFlowToggle.AddQuantityItemToggle,
                FeatureToggleMode.QTY_ITEM,
                FeatureToggleScope.ALL
            ).subscribeOn(scheduler)

        val addAssetSingle =
            getFeatureToggleInteractorContract.toggle(
                UxFlowToggle.AddAssetToggle,
                FeatureToggleMode.UNIQUE,
                FeatureToggleScope.ALL
            ).subscribeOn(scheduler)

        // The first argument is the quantity-item toggle and the second the unique-asset toggle,
        // matching the parameter order TransferPermissionCombiner declares.
        val addQuantityItemAssetToggle =
            Single.zip(
                addAssetQuantity,
                addAssetSingle,
                TransferPermissionCombiner
            ).subscribeOn(scheduler)

        val transferCartToggle =
            getFeatureToggleInteractorContract.toggle(
                UxFlowToggle.ViewTransferCartToggle,
                FeatureToggleMode.UNIQUE,
                FeatureToggleScope.ALL
            ).subscribeOn(scheduler)

        val confirmDeliveryToggle =
            getFeatureToggleInteractorContract.toggle(
                UxFlowToggle.ConfirmDeliveryToggle,
                FeatureToggleMode.ALL,
                FeatureToggleScope.ALL
            ).subscribeOn(scheduler)

        // A company with no transfer confirmation policy maps to DISABLED here.
        val transferPolicy =
            userInteractor
                .observeCompanyDetail()
                .flatMap(TransferPolicyMapper)

        // Emits true only for an INCLUDE toggle paired with a policy other than DISABLED.
        val confirmDeliveryAssetToggle =
            Single.zip(
                confirmDeliveryToggle,
                transferPolicy.subscribeOn(scheduler),
                ConfirmDeliveryCombiner
            ).subscribeOn(scheduler)

        // Parameter order must match the source order passed to zipArray below: tracking flag,
        // merged add toggle, transfer cart toggle, confirm-delivery flag.
        val itemMenu: io.reactivex.functions.Function4<Boolean, FeatureToggle, FeatureToggle, Boolean, List<Tile>> =
            io.reactivex.functions.Function4 { positionPermission, addPermission, transferPermission, shouldConfirmDeliveryBeShown ->
                return@Function4 mutableListOf<Tile>().apply {
                    add(
                        createMenuItem(
                            context,
                            R.string.transfer_cart_page_title,
                            when (transferPermission) {
                                // Any toggle other than INCLUDE or DISABLE, such as EXCLUDE, falls
                                // to the else branch and gets icon 0, meaning no drawable, while
                                // the state still carries that toggle's name.
                                FeatureToggle.INCLUDE -> R.drawable.ic_transfer_cart_red
                                FeatureToggle.DISABLE -> R.drawable.ic_transfer_cart_disabled
                                else -> 0
                            },
                            transferPermission.name
                        )
                    )
                    add(
                        createMenuItem(
                            context,
                            R.string.add_asset_text,
                            when (addPermission) {
                                FeatureToggle.DISABLE -> {
                                    R.drawable.ic_add_disable
                                }
                                FeatureToggle.INCLUDE -> {
                                    R.drawable.ic_add_red
                                }
                                else -> {
                                    0
                                }
                            },
                            if (cacheStatusInteractor.canSync(CacheFeature.USE_CACHE_DATA)) {
                                if (addPermission == FeatureToggle.INCLUDE) {
                                    FeatureToggle.INCLUDE.name
                                } else {
                                    FeatureToggle.DISABLE.name
                                }
                            } else {
                                FeatureToggle.DISABLE.name
                            }
                        )
                    )
                    // Inventory and identify tiles are always enabled, whatever the toggles say.
                    add(
                        createMenuItem(
                            context,
                            R.string.text_inventory,
                            R.drawable.ic_check_inventory_red,
                            FeatureToggle.INCLUDE.name
                        )
                    )
                    add(
                        createMenuItem(
                            context,
                            R.string.home_identify_text,
                            R.drawable.ic_scan_red,
                            FeatureToggle.INCLUDE.name
                        )
                    )
                    // The nearby tile's icon and state follow the tracking flag alone.
                    add(
                        createMenuItem(
                            context,
                            R.string.nearby_text,
                            if (positionPermission) {
                                R.drawable.ic_bluetooth_enabled
                            } else {
                                R.drawable.ic_bluetooth_disabled
                            },
                            if (positionPermission) {
                                FeatureToggle.INCLUDE.name
                            } else {
                                FeatureToggle.DISABLE.name
                            }
                        )
                    )
                    // The smart tag tile is enabled only when tracking is on, the device reports a
                    // default NFC adapter, and the merged add toggle is INCLUDE; with tracking off
                    // the NFC service is never queried.
                    val isNFCEnabled =
                        if (positionPermission) {
                            val bluetoothManager =
                                context.getSystemService(Context.NFC_SERVICE) as NfcManager
                            bluetoothManager.defaultAdapter != null &&
                                addPermission?.name == FeatureToggle.INCLUDE.name
                        } else {
                            false
                        }

                    add(
                        createMenuItem(
                            context,
                            R.string.scan_code_type_name_smart_tag,
                            if (isNFCEnabled) {
                                R.drawable.ic_smart_tag_red
                            } else {
                                R.drawable.ic_smart_tag_disabled
                            },
                            if (isNFCEnabled) {
                                FeatureToggle.INCLUDE.name
                            } else {
                                FeatureToggle.DISABLE.name
                            }
                        )
                    )

                    // Appended last, so the list holds seven tiles when confirm delivery is shown
                    // and six otherwise.
                    if (shouldConfirmDeliveryBeShown) {
                        createMenuItem(
                            context,
                            R.string.confirm_delivery_title,
                            R.drawable.ic_truck_red,
                            FeatureToggle.INCLUDE.name
                        )?.let { add(it) }
                    }
                }.toList()
            }

        // zipArray waits for all four sources and emits once; Functions.toFunction adapts the
        // four-argument itemMenu to the array-taking form zipArray expects.
        return Single.zipArray(io.reactivex.internal.functions.Functions.toFunction(itemMenu), trackingAssetEnabled, addQuantityItemAssetToggle, transferCartToggle, confirmDeliveryAssetToggle)
    }

    /**
     * Returns the tracking Single as is, without the I/O scheduler used elsewhere here.
     */
    override fun isTrackingEnabled() = positionTrackingInteractor.observePositionTracking()

    override fun getAddAssetStates(): Single<AddAssetPermissionModel> {

        // This first source queries AddAssetToggle in UNIQUE mode and must stay first, because
        // AddAssetStateCombiner reads its first argument as the unique-asset state.
        val addAssetQuantity =
            getFeatureToggleInteractorContract.toggle(
                UxFlowToggle.AddAssetToggle,
                FeatureToggleMode.UNIQUE,
                FeatureToggleScope.ALL
            )
        val addQuantityItemAssetToggle =
            Single.zip(
                addAssetQuantity.subscribeOn(scheduler),
                getFeatureToggleInteractorContract.toggle(
                    UxFlowToggle.AddQuantityItemToggle,
                    FeatureToggleMode.QTY_ITEM,
                    FeatureToggleScope.ALL
                ).subscribeOn(scheduler),
                AddAssetStateCombiner
            )
        return addQuantityItemAssetToggle
    }

    /**
     * On success the quantity-items toggle decides the second tile; on any error the list is built
     * as if the toggle were EXCLUDE, so the caller still gets two tiles with quantity items
     * disabled.
     */
    override fun getFallbackMenuItems(context: Context): Single<List<Tile>> =
        getFeatureToggleInteractorContract.toggle(
            UxFlowToggle.ViewQuantityItemsToggle,
            FeatureToggleMode.QTY_ITEM,
            FeatureToggleScope.ALL
        )
            .flatMap {
                Single.just(buildMenuItems(context, it))
            }.onErrorResumeNext(io.reactivex.functions.Function<Throwable, Single<List<Tile>>> {
                Single.just(buildMenuItems(context, FeatureToggle.EXCLUDE))
            })

    /**
     * View assets is always enabled; the quantity-items tile is enabled only for INCLUDE, so
     * EXCLUDE, DISABLE or null all give the disabled icon and DISABLE state.
     */
    private fun buildMenuItems(context: Context, quantityItemsState: FeatureToggle?): List<Tile> {
        val menuItem = mutableListOf<Tile>().apply {
            add(
                createMenuItem(
                    context,
                    R.string.view_assets_text,
                    R.drawable.ic_view_assets,
                    FeatureToggle.INCLUDE.name
                )
            )
            add(
                createMenuItem(
                    context,
                    R.string.view_quantity_items_text,
                    if (quantityItemsState == FeatureToggle.INCLUDE) {
                        R.drawable.ic_quantity_item_red
                    } else {
                        R.drawable.ic_quantity_item_disable
                    },
                    if (quantityItemsState == FeatureToggle.INCLUDE) {
                        FeatureToggle.INCLUDE.name
                    } else {
                        FeatureToggle.DISABLE.name
                    }
                )
            )
        }.toList()
        return menuItem
    }

    /**
     * Turns the two toggles into plain booleans, each true only for INCLUDE; for example INCLUDE
     * and DISABLE give a model of true, false.
     */
    private object AddAssetStateCombiner :
        io.reactivex.functions.BiFunction<FeatureToggle, FeatureToggle, AddAssetPermissionModel> {
        override fun apply(
            adUniqueAssetState: FeatureToggle,
            addQtyItemState: FeatureToggle
        ): AddAssetPermissionModel {
            return AddAssetPermissionModel(
                adUniqueAssetState == FeatureToggle.INCLUDE,
                addQtyItemState == FeatureToggle.INCLUDE
            )
        }
    }

    /**
     * The title resource is resolved through the context, so tile names follow the current locale;
     * state holds a FeatureToggle name such as INCLUDE.
     */
    private fun createMenuItem(context: Context, @StringRes title: Int, @DrawableRes icon: Int, state: String): Tile {
        return Tile(
            name = context.getString(title),
            image = icon,
            inAppFeatureState = state
        )
    }

    /**
     * Reads the role value from the user profile; unlike the toggle lookups, it is not subscribed
     * on the I/O scheduler.
     */
    override fun getUserRole(): Single<String> {
        return userInteractor.observeUserProfile().flatMap(UserRoleMapper)
    }

    private object UserRoleMapper : io.reactivex.functions.Function<UserProfile, Single<String>> {
        override fun apply(userProfile: UserProfile): Single<String> {
            return Single.just(userProfile.userRoleValue)
        }
    }
}
