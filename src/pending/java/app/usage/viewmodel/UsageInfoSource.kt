package app.usage.viewmodel

import app.usage.model.DDUsageInfoModel
import z.b.t

interface UsageInfoSource {
    /**
     * Callers supply both identifiers; DDUsageInfoViewModel parses materialNumber as an integer.
     */
    fun getUsageInfo(serialNumber:String,materialNumber:String): t<DDUsageInfoModel>
}
