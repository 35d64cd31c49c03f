/*
 * Declares user data reads: token, timezone and ids as Singles, refresh token and company name
 * directly.
 */
package h.b.c.a0.provider

import io.reactivex.Single

/**
 * Api for User opretaion
 */
interface UserProviderApi {
    val token : Single<String>
    val refreshToken: String?
    val tenantTimezone: Single<String>
    val companyName: String
    val tenantId : Single<Int>
    val userId : Single<Int>

}
