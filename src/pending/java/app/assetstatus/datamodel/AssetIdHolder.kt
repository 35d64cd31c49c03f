package app.assetstatus.datamodel

import h.h.e.u.b

class AssetIdHolder {
    /**
     * Readable everywhere, assignable only inside this class; starts at 0.
     */
    @b("assetId")
    var assetId = 0
        private set
}
