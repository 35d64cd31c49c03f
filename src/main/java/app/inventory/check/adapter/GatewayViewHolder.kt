/*
 * Bare holder for an inflated gateway row; it caches no child views.
 */
package app.inventory.check.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class GatewayViewHolder(val view: View) : RecyclerView.ViewHolder(view)
