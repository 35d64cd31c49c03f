/*
 * Callback that receives a row's position and its service item.
 */
package app.asset.service.adapter

import app.notification.model.ServiceItem

interface OnItemClickListener {
    fun onItemClick(position: Int,itemObject: ServiceItem)

}
