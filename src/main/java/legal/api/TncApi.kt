package legal.api

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Stores whether a user accepted the terms and conditions. The body is
 * {"is_tnc_accepted": true|false}.
 */
interface TncApi {
    @PUT("users/{userId}/tnc")
    fun acceptTnc(@Path("userId") userId: Int, @Body body: Map<String, Boolean>): Completable
}
