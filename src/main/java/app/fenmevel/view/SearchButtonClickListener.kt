/*
 * A search button tap logs an event and opens asset search through the fragment.
 */
package app.fenmevel.view

import android.view.View

class SearchButtonClickListener(private val fragment: TransferCartFragment) : View.OnClickListener {
  override fun onClick(v: View) {
    fragment.trackEvent("open_search_asset_list")
    fragment.openAssetSearch()
  }
}
