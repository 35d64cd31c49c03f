package legal.api

import io.reactivex.Single
import legal.model2.LegalModel
import retrofit2.http.GET

/**
 * Reads the current legal documents. The path is resolved against the Retrofit base URL; the
 * client adds the Authorization header.
 */
interface LegalApi {
    @GET("legal-documents")
    fun getLegalDocuments(): Single<LegalModel>
}
