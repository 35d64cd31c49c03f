package app.auc.state.response

import h.h.e.u.b

class AucStateResponse {

    /**
     * Defaults to null; AucStateRepository treats null as no items.
     */
    @field:b("assetUsageConditionStateResponse")
    var items: List<AssetUsageConditionStateResponse>? = null
        private set
}
