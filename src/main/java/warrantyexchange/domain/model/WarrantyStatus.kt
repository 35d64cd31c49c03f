package warrantyexchange.domain.model

import warrantyexchange.datamodel.BatteryStatus

/**
 * A battery's warranty exchange status and, when the service gave one, its lock code.
 */
data class WarrantyStatus(val status: BatteryStatus, val lockCode: String?)
