/*
 * Lists asset groups by name in a RecyclerView and turns taps into selections. Each bound row
 * stores its position as the layout tag and gets an ItemClickListener, which saves the tapped item
 * through the view model contract; ItemClickObserver then publishes it on publishRelay.
 * createItemClickRelay must run before any save completes, because publishRelay is lateinit. Each
 * call replaces the relay, so earlier subscribers get no further items.
 */
package assetgroup.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.assetgroup.datamodel.AssetGroupParcelableItem
import assetgroup.presentation.viewmodel.AssetGroupContract
import com.landalia.mobile.ontrack3.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class AssetGroupViewAdapter(internal val assetGroupViewModelContract : AssetGroupContract) : RecyclerView.Adapter<AssetGroupViewAdapter.AssetGroupListViewHolder>() {

    /**
     * Null until setItems is called, so getItemCount reports 0 rows until then.
     */
    internal var items: List<AssetGroupParcelableItem>? = null
    internal lateinit var publishRelay: PublishRelay<AssetGroupParcelableItem>
    /**
     * Copied onto each tapped item's isParent before it is saved.
     */
    internal var selectable : Boolean = false

    class AssetGroupListViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        var textView: TextView? = view.findViewById(R.id.asset_group_listitem_textview)
        var layout: RelativeLayout? = view.findViewById(R.id.assetgroup_listitem_layout)
        val headerTextView: TextView? = view.findViewById(R.id.asset_group_header_textview)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetGroupListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val contactView = inflater.inflate(R.layout.asset_group_list_item, parent, false)
        return AssetGroupListViewHolder(contactView)
    }

    override fun onBindViewHolder(viewHolder: AssetGroupListViewHolder, position: Int) {
        viewHolder.textView?.text = items?.get(position)?.groupName
        // ItemClickListener reads this tag back as an Int to find the item.
        viewHolder.layout?.tag = position
        viewHolder.layout?.setOnClickListener(ItemClickListener(this))
    }


    fun createItemClickRelay( selectable : Boolean): Observable<AssetGroupParcelableItem> {
        this.selectable = selectable
        publishRelay = PublishRelay.create()
        return publishRelay
    }


    fun setItems(items: List<AssetGroupParcelableItem>) {
        this.items = items
        notifyDataSetChanged()
    }

}
