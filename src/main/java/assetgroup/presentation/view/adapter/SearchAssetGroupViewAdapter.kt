/*
 * Configures the shared search screen for asset groups. A typed query starts a paged lookup
 * through the view model, and HitAssetGroupsObserver carries the result back to the activity.
 * Clearing the search loads local recent groups through RecentAssetGroupObserver. The observers
 * reach the activity and the disposables through this adapter's public fields. Tapping a bound row
 * returns that group to the caller as an activity result and closes the screen.
 */
package assetgroup.presentation.view.adapter

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.assetmetadata.mapping.AssetGroupFeatureViewModule
import app.assetmetadata.mapping.DaggerAssetGroupFeatureComponent
import app.search.SearchConfiguration
import app.search.SearchViewAdapter
import app.assetgroup.datamodel.AssetGroupParcelableItem
import com.am.feature.base.search.SearchActivity
import com.landalia.mobile.ontrack3.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class SearchAssetGroupViewAdapter(val searchActivity: SearchActivity) : SearchConfiguration {
    /**
     * Only search subscriptions are added here; the recent-groups observer is not.
     */
    val disposables = CompositeDisposable()

    /**
     * Built once per adapter, and every search and recent-groups load goes through it.
     */
    private val assetGroupViewModelContract = DaggerAssetGroupFeatureComponent.builder().setModule(
        AssetGroupFeatureViewModule(
            searchActivity
        )
    ).build().assetGroupViewModel()

    var assetGroupList: MutableList<AssetGroupParcelableItem> = mutableListOf()

    override fun setResult(page: Int, searchQuery: String) {

        // Asks for 25 items per page. The results are moved to the main thread because the
        // observer changes views. For example, typing "pump" requests page 0 for "pump".
        assetGroupViewModelContract.searchAssetGroups(page,25,searchQuery)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HitAssetGroupsObserver(this))
    }

    override fun setQuery(query: String?) {
        // A null or empty query shows the hint and sends no request.
        if (query.isNullOrEmpty()) {
            searchActivity.noSearchResultLayout.visibility = View.VISIBLE
            searchActivity.noSearchResultLayout.text = searchActivity.getString(R.string.text_type_to_search)

        } else {
            searchActivity.noSearchResultLayout.visibility = View.GONE
            searchActivity.searchListView.visibility = View.VISIBLE

            // Progress is shown and old results are reset before the request so stale rows don't
            // mix with the new page. A new query always restarts at page 0.
            searchActivity.updateRecentView(true)
            searchActivity.showProgressBar()
            searchActivity.resetResults()
            setResult(0,query)
        }
    }

    override fun createViewHolder(): SearchViewAdapter.SearchListViewHolder {
        return SearchAssetGroupSelectionViewAdapter(View.inflate(searchActivity, R.layout.label_item, null))
    }

    override fun getEntity()="asset_group"

    override fun getAdvancedSearchTitle(): String {
        return ""
    }

    override fun getQuery(): String {
        return searchActivity.getString(R.string.all_text)
    }

    override fun onBindItem(holder: SearchViewAdapter.SearchListViewHolder, position: Int, item: Parcelable) {
        // Any exception while binding is swallowed, including a failed holder cast, and the row is
        // then left unbound.
        try {
            //Holder
            holder as SearchAssetGroupSelectionViewAdapter

            //Data
            if (item is AssetGroupParcelableItem) {

                //Update UI
                holder.labelName.text = item.groupName

                // The result carries the item and two flags under fixed string keys.
                holder.labelItemLayout.setOnClickListener {
                    val returnIntent = Intent()
                    returnIntent.putExtra("asset_group_parcelable_item", item)
                    returnIntent.putExtra("key_new_asset_added", true)
                    returnIntent.putExtra("target_class", "search_asset_group")

                    // Set the result accordingly and finish
                    searchActivity.setResult(Activity.RESULT_OK, returnIntent)
                    searchActivity.finish()
                }
            }
        } catch (ex: Exception) {
        }
    }


    override fun onItemClicked(item: Parcelable) {



    }

    override fun clear() {
        // There is no observeOn here, so the observer runs on whatever thread the Single emits on.
        assetGroupViewModelContract.fetchLocalAssetGroups()
            .subscribe(RecentAssetGroupObserver(this))
    }

    override fun getTitle(): String {
        return searchActivity.getString(R.string.ex_tools)
    }

    /**
     * Looks up both views once when the holder is created, so binding only sets the text and the
     * click listener.
     */
    inner class SearchAssetGroupSelectionViewAdapter(view: View) : SearchViewAdapter.SearchListViewHolder(view) {
        var labelName: TextView = view.findViewById<View>(R.id.tvLabelName) as AppCompatTextView
        var labelItemLayout: RelativeLayout = view.findViewById<View>(R.id.labelItemLayout) as RelativeLayout
    }

}
