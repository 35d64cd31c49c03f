/*
 * Shows the transfer cart and lets the user add items by scanning and remove them through each
 * row's menu. When the view is created it injects its dependencies, wires the toolbar, scan,
 * search and transfer buttons, and loads the cart from TransferCartRepository. Every load first
 * calls hideContent to show the progress bar, and the result later reaches showEmptyCart, which
 * hides the bar and shows either the empty layout or the list layout. A scan result sets
 * pendingReload before its lookup starts, so the onResume that follows skips its reload. Views
 * come from findCachedView, whose map is cleared in onDestroyView.
 */
package app.fenmevel.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.base.view.BaseActivity
import app.base.view.BaseFragment
import app.fenmevel.viewmodel.TransferCartRepository
import app.transferview.di.ViewComponent
import app.transferview.di.TransferViewModule
import app.exceptions.AssetAlreadyExistException
import app.exceptions.AssetNotFoundException
import app.exceptions.FailedToAddToCartException
import app.helpers.CommonHelpers
import app.extensions.joinOrDefault
import app.navigator.identify.IdentifyRequest
import app.navigator.viewquantity.TransferQtyItemAllocationParcelable
import app.talvavio.OptionBottomSheetDialogFragment
import app.widget.talvavio.model.BottomSheetOption
import app.widget.talvavio.listener.OptionSelectListener
import app.transfer.model.TransferItem
import app.transfer.model.TransferItem.TransferQtyItemAllocation
import app.melnerix.domain.datamodel.ScannedAsset
import design.dialog.dialogvariant.CallToActionDialog
import navigator.NavigatorProvider
import com.am.ui.design.button.IconButton
import com.am.ui.design.button.TextButton
import com.landalia.mobile.ontrack3.R
import javax.inject.Inject

class TransferCartFragment : BaseFragment() {
    /**
     * Holds the host context only when it implements CartFragmentTag, else null; assigned in
     * onAttach.
     */
    internal var cartListener: CartFragmentTag? = null
    /**
     * Filled by the ViewComponent injection in onViewCreated, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appSettings: com.squareup.picasso.Picasso
    /**
     * Source of every cart query and change; it is injected in onViewCreated, so loadItems and the
     * click handlers depend on that injection having run.
     */
    @Inject
    lateinit var viewModelContract: TransferCartRepository
    var lastUpdateTime: Long = 0
    
    // Set while a scanned code is being processed so that onResume does not reload the list
    var pendingReload: Boolean = false

    
    /**
     * Marker type with no members; onAttach uses it only to test the host context.
     */
    interface CartFragmentTag

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the fragment's methods, which its extracted observers inline.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // Fetches the probe array from the JaCoCo offline agent on the first call and stores
            // it in $jacocoData, so later calls return the same array.
            return `$jacocoData` ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(
                "com/am/feature/transferview/cart/presentation/view/FenmeVelFragment".hashCode().toLong(),
                "com/am/feature/transferview/cart/presentation/view/FenmeVelFragment", 269).also { `$jacocoData` = it }
        }
    }

    override fun getMessage(): String = "Transfer Cart Screen"

    /**
     * Only request code 6 is handled; other codes, a null intent or a missing "key_barcode_data"
     * extra leave the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 6 is the request code passed to the scanner in openScanner()
            6 -> {
                if (data != null) {
                    val barcode = data.getStringExtra("key_barcode_data")
                    if (barcode != null) {
                        // onActivityResult is delivered before onResume, so setting the flag here
                        // makes the onResume after returning from the scanner skip loadItems.
                        pendingReload = true
                        hideContent()
                        // The lookup's result goes to AddAssetOrQtyItemObserver along with the
                        // scanned barcode; keeping the subscription in disposables lets it be
                        // disposed with the fragment's other work.
                        disposables.add(viewModelContract.getAssetDetail(barcode).subscribeWith(AddAssetOrQtyItemObserver(this, barcode)))
                    }
                }
            }
        }
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The host (NavigationActivity) gets the cart count for its tab badge.
        cartListener = context as? CartFragmentTag
    }

    /**
     * Adds the scanned unique asset to the cart, then reloads (AddAssetToCartObserver).
     */
    fun addAsset(assetNumber: String) {
        disposables.add(viewModelContract.addAssetByCode(assetNumber).subscribeWith(AddAssetToCartObserver(this, assetNumber)))
    }

    /**
     * Created lazily on first lookup; a null entry counts as a miss, so the id is searched again
     * on the next call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Returns the cached view for id, otherwise searches the fragment's root view and stores the
     * result. It returns null without caching when the fragment has no view, as before
     * onCreateView or after onDestroyView.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            val root = view ?: return null
            cachedView = root.findViewById<View>(id)
            viewCache!![id] = cachedView
        }
        return cachedView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.transfer_list_screen_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection only runs with a non-null context; without it both lateinit fields stay unset
        // and loadItems below would throw.
        context?.let {
            ViewComponent.builder()
                .component(TransferViewModule(it))
                .build()
                .inject(this)
        }
        // Assumes the host is a BaseActivity; any other host makes this cast throw
        // ClassCastException.
        val toolBar = (activity as BaseActivity).simpleActionBar
        // The toolbar's add button runs the same action as the search button.
        toolBar.setActionButtons(R.string.transfer_cart_page_title, R.drawable.ic_add_enable,
            { openAssetSearch() }, null)

        val scanButton = findCachedView(R.id.scanButton) as IconButton
        scanButton.setOnClickListener { openScanner() }

        val searchButton = findCachedView(R.id.searchButton) as IconButton
        searchButton.setOnClickListener { openAssetSearch() }


        val transferNowButton = findCachedView(R.id.transferNowButton) as TextButton
        transferNowButton.setOnClickListener(TransferNowButtonClickListener(this))
       
        // First load of the cart, which shows the progress bar until the repository answers.
        loadItems()
    }

    fun openScanner() {
        // Opens the identify screen for a single scan with request code 6; onActivityResult
        // matches on that number, so the two must stay equal.
        NavigatorProvider.identifyNavigator.openIdentifyFromFragment(this, IdentifyRequest.SINGLE, 6)
    }

    /**
     * Returns null when the fragment is detached; otherwise it navigates back through
     * assetListNavigator using the host activity.
     */
    fun openAssetSearch(): Unit? = activity?.run {
        activity?.let { NavigatorProvider.assetListNavigator.goBack(it) }
    }

    /**
     * Hides both layouts before the query, so the screen shows only the progress bar until
     * ItemListObserver runs.
     */
    internal fun loadItems() {
        hideContent()
        disposables.add(viewModelContract.getCartItems().subscribeWith(ItemListObserver()))
    }

    override fun onResume() {
        super.onResume()
        // Skips the reload while a scanned code is still being processed.
        if (!pendingReload) {
            loadItems()
        }
    }

    /**
     * Both outcomes first show the empty layout; on success, the cart count request then receives
     * the loaded list through its observer.
     */
    inner class ItemListObserver : io.reactivex.observers.DisposableSingleObserver<List<TransferItem>>() {
        override fun onSuccess(transferItemList: List<TransferItem>) {
            displayEmptyCart()
            viewModelContract.getCartCount().subscribe(app.fenmevel.view.UpdateUiObserver(this@TransferCartFragment, transferItemList))
        }

        override fun onError(e: Throwable) {
            // A failed load looks like an empty cart, with no error message.
            displayEmptyCart()
        }
    }

    /**
     * Returns null when detached. For an asset row id is the asset id; for a quantity row it is
     * the quantity item id, but removal uses the allocation id, or -1 when itemAllocation is null.
     */
    fun showItemMenu(id: Int, itemAllocation: TransferQtyItemAllocation?, isQtyItem: Boolean): Unit? = activity?.run {
        val bottomSheet = OptionBottomSheetDialogFragment.newInstance(R.string.close)
        bottomSheet.options = buildMenuOptions(isQtyItem)
        bottomSheet.setListener(object : OptionSelectListener {
            override fun onOptionSelected(selectedOption: BottomSheetOption, bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialogFragment) {
                // The sheet is dismissed before the chosen action starts any navigation or dialog.
                bottomSheetDialog.dismiss()
                if (isQtyItem) {
                    // Options are matched by their title string resource, so these ids must match
                    // the ones buildMenuOptions uses.
                    when (selectedOption.title) {
                        R.string.view_qty_item_details_txt -> {
                            trackEvent("transfer_cart_view_qty_item_details")
                            activity?.let {
                                NavigatorProvider.quantityItemDetailsNavigator.openQuantityItemDetails(it, id)
                            }
                        }
                        R.string.edit_qty_allocation_text -> {
                            // Every field falls back to null when itemAllocation is null, except
                            // quantityItemId, which becomes -1; allocationParcelable is then null
                            // too.
                            activity?.let { activity ->
                                NavigatorProvider.transferAllocationNavigator.openAllocationFromActivity(
                                    activity,
                                    quantityItemId = itemAllocation?.quantityItemId ?: -1,
                                    manufacturerModelName = joinOrDefault(
                                        itemAllocation?.manufacturerName,
                                        itemAllocation?.modelName
                                    ),
                                    quantityItemName = itemAllocation?.qtyItemName,
                                    scanCode = itemAllocation?.scanCode,
                                    inventoryNumber = itemAllocation?.inventoryNumber,
                                    quantity = itemAllocation?.transferQuantity,
                                    stockUnitName = itemAllocation?.quantityUnit,
                                    imageUrl = itemAllocation?.imageUrl,
                                    allocationParcelable = itemAllocation?.let {
                                        // Arguments are positional, so their order must follow the
                                        // parcelable's constructor exactly.
                                        TransferQtyItemAllocationParcelable(
                                            it.allocationId,
                                            it.quantityItemId,
                                            it.manufacturerName,
                                            it.modelName,
                                            it.qtyItemName,
                                            it.scanCode,
                                            it.inventoryNumber,
                                            it.returnDate,
                                            it.stockQuantity,
                                            it.responsibleEmployeeName,
                                            it.transferQuantity,
                                            null,
                                            it.responsibleEmployeeId,
                                            it.fromStatus.code,
                                            it.fromStatus.value,
                                            it.toStatus.code,
                                            it.toStatus.value,
                                            it.toWorker?.id,
                                            it.toWorker?.name,
                                            it.allocationTypeCode,
                                            "",
                                            it.allocationTypeId,
                                            it.allocationName,
                                            it.quantityUnit,
                                            it.imageUrl,
                                            it.createdOn
                                        )
                                    }
                                )
                            }
                        }
                        // The fallback -1 is non-null, so the confirmation dialog still opens even
                        // without an allocation.
                        R.string.remove_from_cart_txt -> showRemoveConfirmation(itemAllocation?.allocationId ?: -1, true)
                    }
                } else {
                    when (selectedOption.title) {
                        R.string.view_asset_detail_txt -> {
                            trackEvent("transfer_cart_view_asset_details")
                            activity?.let {
                                // The asset detail screen is opened with "transfer_cart" as its
                                // source tag.
                                NavigatorProvider.assetDetailNavigator.openAssetSearch(
                                    it, id, "transfer_cart")
                            }
                        }
                        R.string.remove_from_cart_txt -> showRemoveConfirmation(id, false)
                    }
                }
            }
        })
        // The sheet is shown from the host activity, which is the receiver of run here.
        bottomSheet.show(this)
    }

    /**
     * Quantity rows get three options (details, edit allocation, remove), and asset rows get two
     * (details, remove); toList returns a new list separate from this builder list.
     */
    private fun buildMenuOptions(isQtyItem: Boolean): List<BottomSheetOption> {
        val options = ArrayList<BottomSheetOption>()
        if (isQtyItem) {
            options.add(BottomSheetOption.Builder(R.string.view_qty_item_details_txt).withIconResId(R.drawable.ic_quantity_item).build())
            options.add(BottomSheetOption.Builder(R.string.edit_qty_allocation_text).withIconResId(R.drawable.ic_edit_action).build())
            options.add(BottomSheetOption.Builder(R.string.remove_from_cart_txt).withIconResId(R.drawable.ic_delete).build())
        } else {
            options.add(BottomSheetOption.Builder(R.string.view_asset_detail_txt).withIconResId(R.drawable.ic_tool).build())
            options.add(BottomSheetOption.Builder(R.string.remove_from_cart_txt).withIconResId(R.drawable.ic_delete).build())
        }
        return options.toList()
    }

    /**
     * Nothing happens when the context or the id is null. Confirming removes the single id as an
     * allocation or an asset, depending on isQtyItem, and RemoveAssetObserver then reloads the
     * list or shows the error; cancelling only records a tracking event.
     */
    private fun showRemoveConfirmation(id: Int?, isQtyItem: Boolean) {
        context?.let { context ->
            id?.let {
                CallToActionDialog(context,
                    R.string.remove_asset_transfer_cart_header,
                    R.string.remove_asset_transfer_cart_confirm_message).apply {
                    setPositiveButtonTextAndAction(R.string.remove_from_cart_txt, {
                        (if (isQtyItem) viewModelContract.removeAllocations(listOf(id)) else viewModelContract.removeAssets(listOf(id))).subscribe(RemoveAssetObserver(this@TransferCartFragment, listOf(id)))
                    })
                    setNegativeButtonTextAndAction(R.string.cancel, {
                        if (isQtyItem) {
                            trackEvent("transfer_qty_item_remove_qty_item_cancel")
                        } else {
                            trackEvent("transfer_cart_remove_asset_cancel")
                        }
                    })
                    show()
                }
            }
        }
    }

    /**
     * Must run while the view exists: findCachedView returns null otherwise, and the cast to
     * RelativeLayout throws.
     */
    fun hideContent() {
        (findCachedView(R.id.emptyCartLayout) as RelativeLayout).visibility = View.GONE
        (findCachedView(R.id.cartListLayout) as RelativeLayout).visibility = View.GONE
        showProgressBar()
    }

    /**
     * Exactly one layout ends up visible: for example, isEmpty false sets the empty layout to GONE
     * and the list layout to VISIBLE.
     */
    fun showEmptyCart(isEmpty: Boolean) {
        hideProgressBar()
        (findCachedView(R.id.emptyCartLayout) as RelativeLayout).visibility = if (isEmpty) View.VISIBLE else View.GONE
        (findCachedView(R.id.cartListLayout) as RelativeLayout).visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    internal fun displayEmptyCart() {
        showEmptyCart(true)
    }

    /**
     * Matches on the exact runtime class, so a subclass of these exceptions goes to the else
     * branch. code is used only in the not-registered message, where a null value is formatted as
     * "null". Only the else branch checks that the host is a BaseActivity.
     */
    fun showErrorMessage(throwable: Throwable, code: String?) {
        when (throwable::class) {
            AssetAlreadyExistException::class -> (activity as BaseActivity).let {
                it.snackBarView.show(
                    it.findViewById<View>(android.R.id.content) as ViewGroup,
                    it.getString(R.string.asset_already_transfer_cart_text), 0)
            }
            FailedToAddToCartException::class -> (activity as BaseActivity).let {
                it.snackBarView.show(
                    it.findViewById<View>(android.R.id.content) as ViewGroup,
                    it.getString(R.string.asset_failed_to_add_transfer_cart_text), 0)
            }
            AssetNotFoundException::class -> {
                (activity as BaseActivity).let {
                    it.snackBarView.show(
                        it.findViewById<View>(android.R.id.content) as ViewGroup,
                        String.format(it.getString(R.string.scan_code_not_registered), code), 0)
                }
            }
            else -> if (activity is BaseActivity) {
                (activity as BaseActivity).handleError(throwable)
            }
        }
    }

    /**
     * Reloads the cart whether removed is true or false; only an error stops the reload and shows
     * a message instead.
     */
    inner class RemoveAssetObserver : io.reactivex.observers.DisposableSingleObserver<Boolean>() {
        override fun onSuccess(removed: Boolean) {
            loadItems()
        }

        override fun onError(e: Throwable) {
            showErrorMessage(e, null)
        }
    }

    /**
     * cartCount is ignored: both success and failure choose the layout from the list alone, so a
     * list of three items shows the list layout.
     */
    inner class UpdateUiObserver internal constructor(private val notes: List<TransferItem>) :
        io.reactivex.observers.DisposableSingleObserver<Int>() {
        override fun onSuccess(cartCount: Int) {
            showEmptyCart(notes.isEmpty())
        }

        override fun onError(e: Throwable) {
            showEmptyCart(notes.isEmpty())
        }
    }

    /**
     * Drops cached views so that lookups after a new onCreateView search the new hierarchy.
     */
    override fun releaseViews() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super.onDestroyView, when getView already returns null, so the cache is the
        // only thing still holding the old views.
        releaseViews()
    }

   
}
