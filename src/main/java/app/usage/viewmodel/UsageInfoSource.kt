/*
 * Contract for loading a device's usage model asynchronously by serial and material number.
 */
package app.usage.viewmodel

import app.usage.model.DDUsageInfoModel
import io.reactivex.Single

interface UsageInfoSource {
    fun getUsageInfo(serialNumber:String,materialNumber:String): Single<DDUsageInfoModel>
}
