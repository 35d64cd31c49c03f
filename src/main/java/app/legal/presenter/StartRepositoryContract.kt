/*
 * Lists the start-up operations StartRepository provides: session and legal-status queries,
 * language get and set, and environment switching, where only the environment getter is
 * synchronous.
 */
package app.legal.presenter

import app.config.EnvironmentType
import app.language.model.datamodel.LanguageModel
import io.reactivex.Completable
import io.reactivex.Single

interface StartRepositoryContract {
    fun logout(): Single<String>
    fun clearCache(environment: EnvironmentType): Completable
    fun isKeepMeLoggedIn(): Single<Boolean>
    fun setLanguage(language: LanguageModel): Completable
    fun isTncAccepted(): Single<Boolean>
    fun getLanguage(): Single<LanguageModel>
    fun getEnvironment(): EnvironmentType
}
