package h.b.c.a0.provider

import z.b.t

/**
 * Api for User opretaion
 */
interface UserProviderApi {
    val token : t<String>
    /**
     * Only refreshToken may be null; the other members are non-null.
     */
    val refreshToken: String?
    val tenantTimezone: t<String>
    val companyName: String
    val tenantId : t<Int>
    val userId : t<Int>

}
