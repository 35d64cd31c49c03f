package company.service

import app.user.model.CompanyDetail
import io.reactivex.Single

/**
 * Fetch Company Details.
 */
interface CompanyDetailSource {

    /**
     * Fetch Company Details.
     */
    fun fetchCompanyDetail(token: String): Single<CompanyDetail>
}
