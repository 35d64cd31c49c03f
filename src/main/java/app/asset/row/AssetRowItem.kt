/*
 * Holds the texts, status code and value pairs, check state and click callbacks for one asset row
 * in a single mutable data class; every field except id can be changed after construction, and
 * assetType stores an enum constant's name as a string, NORMAL by default.
 */
package app.asset.row

import app.asset.listener.CheckedCallback
import app.asset.listener.ItemClickCallback
import app.asset.type.AssetType
import com.am.ui.design.checkbox.MultiStateCheckBox

/**
 * As a data class, equals, hashCode and copy use every constructor property, including the
 * listeners, so two rows with the same id but different callback instances are not equal.
 */
data class AssetRowItem(
    val id: Int,
    var imageSrc: String? = null,
    var primaryText: String? = null,
    var secondaryText: String? = null,
    var thirdText: String? = null,
    var forthText: String? = null,
    var assetStatusCode: String? = null,
    var assetStatusValue: String? = null,
    var batteryStatus: String? = null,
    var allocationFromStatusValue: String? = null,
    var allocationFromStatusCode: String? = null,
    var allocationToStatusValue: String? = null,
    var allocationToStatusCode: String? = null,
    var checkValue: MultiStateCheckBox.State = MultiStateCheckBox.State.UNCHECKED,
    var rightIcon: Int = -1,
    var storageChildLinkText: String? = null,
    var assetType: String? = AssetType.NORMAL.name,
    var onItemClickListener: ItemClickCallback? = null,
    var onCheckBoxClickListener: CheckedCallback? = null,
    var onRightIconClickListener: ItemClickCallback? = null,
    var gatewayStatusCode: String? = null,
    var gatewayStatusValue: String? = null,
    var onStorageLinkClickListener: ItemClickCallback? = null,
    var fifthText: String? = null
)
