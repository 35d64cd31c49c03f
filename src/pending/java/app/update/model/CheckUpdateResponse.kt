package app.update.model

import h.h.e.u.b

/**
 * Only lastReleasedVersion may be null; both flags default to false.
 */
data class CheckUpdateResponse(
    @b("toCheckAppUpdate") val toCheckAppUpdate: Boolean = false,
    @b("lastReleasedVersion") val lastReleasedVersion: String? = null,
    @b("isMandatory") val isMandatory: Boolean = false
)
