package app.ats

import app.geolocation.LocationSnapshot

/**
 * Outcome of one scan: the number of devices seen and the last location fix, if any.
 */
class ScanSummary(val tagCount: Int, val location: LocationSnapshot?)
