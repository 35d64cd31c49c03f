package app.certificates.data

import h.h.e.u.b

/**
 * Both code and value may be null and are kept as received.
 */
data class Status(@b("code") val code: String? = null,
                  @b("value") val value: String? = null)
