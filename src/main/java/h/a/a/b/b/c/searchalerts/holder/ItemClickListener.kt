/*
 * Forwards a click on one sync-failed asset row to the callback with the item's JSON payload
 * (empty when null), its id and its row position.
 */
package h.a.a.b.b.c.searchalerts.holder

import alert.model.AssetSyncFailedItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.asset.listener.EventCallback

internal class ItemClickListener(
    private val presenter: EventCallback,
    itemView: AppCompatImageView,
    private val item: AssetSyncFailedItem,
    private val position: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        presenter.onEvent(item.assetJsonPayload.orEmpty(), item.id, position)
    }

}
