/*
 * Holds one inflated service row and exposes it as view, so the adapter can find its child views.
 */
package app.asset.service.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AssetServiceViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

}
