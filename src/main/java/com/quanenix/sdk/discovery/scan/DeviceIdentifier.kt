package com.quanenix.sdk.discovery.scan

import resource.enums.Modulation
import resource.enums.Region
import resource.enums.Revision

/**
 * Only version is non-null, and modulation is taken as a parameter but not kept.
 */
class DeviceIdentifier(
    val vfe : Int?,
    val serialNumber : String?,
    val ffe : Int?,
    val region: Region?,
    val version : Revision,
    modulation : Modulation?,
    val extraCode : Int? = null
)
