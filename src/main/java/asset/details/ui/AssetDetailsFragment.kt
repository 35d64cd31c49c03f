/*
 * Shows one asset's details as an expandable list. onAttach takes its collaborators from the
 * application component and from a subscription component created for this context. onViewCreated
 * then reads the model and the optional transfer history from the arguments written by
 * newInstance, gets the sections from the section provider and binds an adapter to the list. The
 * three listeners given to the adapter hold this fragment and read its public fields, so those
 * fields must be set before any list interaction.
 */
package asset.details.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.assetdetails.presentation.ui.AssetDetailsExpandableAdapter
import app.asset.details.model.AssetDetailsHolder
import app.asset.details.model.PrimarySectionProvider
import app.context.AppContextHolder
import app.di.AppComponent
import app.download.DownloadTask
import app.model.asset.AssetDetails
import app.troubleshooting.flow.TroubleshootingFlowController
import asset.details.transfer.ParcelableAssetTransferHistoryItemList
import assetlist.view.AssetFlowController
import app.base.view.BaseActivity
import app.base.view.BaseFragment
import com.am.shared.widget.expandablelistview.DynamicHeightExListView
import com.gartevo.assetmanagement.common.LandaliaApplication
import com.landalia.mobile.ontrack3.R

class AssetDetailsFragment : BaseFragment() {

    /**
     * Set in onAttach; it is public so the item action listener can open assets through it.
     */
    lateinit var assetFlowController: AssetFlowController

    lateinit var onTrackAssetDetailsViewModel: PrimarySectionProvider

    lateinit var downloader: DownloadTask

    lateinit var picasso: com.squareup.picasso.Picasso

    lateinit var assetDetailViewDataConverter: AssetDetailsMapper

    lateinit var troubleshootingFlowController: TroubleshootingFlowController

    /**
     * Filled from the arguments in onViewCreated. It stays unset when there are no arguments, but
     * then no adapter or listener is created either.
     */
    lateinit var assetDetailsModel: AssetDetails
    var transferHistoryList: ParcelableAssetTransferHistoryItemList? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val landaliaApplication = LandaliaApplication.get(context)
        val applicationComponent = landaliaApplication.appComponent
        // The cast throws ClassCastException if the application component is not an AppComponent;
        // every attach creates a new subscription component.
        val subscriptionComponent =
            (applicationComponent as AppComponent).createSubscriptionComponent(AppContextHolder(context))
        assetFlowController = AssetFlowController()
        onTrackAssetDetailsViewModel = subscriptionComponent.filterOptionsProvider.get()
        downloader = applicationComponent.downloadTaskProvider.get()
        picasso = applicationComponent.imageLoaderProvider.get()
        assetDetailViewDataConverter = subscriptionComponent.overviewPresenterProvider.get()
        troubleshootingFlowController = subscriptionComponent.rowPresenterProvider.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_asset_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // !! throws if the model key is missing, while the history read below may be null, as
            // newInstance allows.
            assetDetailsModel = getParcelable("key_asset_detail_model")!!
            transferHistoryList = getParcelable("key_asset_transfer_history_list")
            // The host activity must be a BaseActivity or this cast throws.
            val pictureProvider = AssetDetailsHolder(
                downloader,
                picasso,
                (activity as BaseActivity).analyticsProvider,
            )
            val sections = onTrackAssetDetailsViewModel.getSections(assetDetailsModel)
            val adapter = AssetDetailsExpandableAdapter(
                activity,
                assetDetailsModel,
                sections,
                123,
                pictureProvider,
            )
            // Each listener gets this fragment rather than copies of its fields, so it sees the
            // values that are current when the user taps.
            adapter.headerListener = OpenTransferHistoryListener(this@AssetDetailsFragment)
            adapter.batteryListener = OpenTroubleshootingListener(this@AssetDetailsFragment)
            adapter.itemListener = AssetDetailsActionListener(this@AssetDetailsFragment)
            view.findViewById<DynamicHeightExListView>(R.id.asset_detail_expandable_listview)
                .setAdapter(adapter)
        }
    }

    companion object {
        /**
         * The page for the given model; the transfer history may be null.
         */
        fun newInstance(assetDetailsModel: AssetDetails, transferHistory: ParcelableAssetTransferHistoryItemList?): AssetDetailsFragment =
            AssetDetailsFragment().apply {
                // These keys must match the ones read in onViewCreated.
                arguments = Bundle().apply {
                    putParcelable("key_asset_detail_model", assetDetailsModel)
                    putParcelable("key_asset_transfer_history_list", transferHistory)
                }
            }
    }
}
