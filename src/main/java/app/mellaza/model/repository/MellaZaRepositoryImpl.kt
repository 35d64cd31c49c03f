package app.mellaza.model.repository

import app.mellaza.model.service.MellaZaServiceContract
import app.mellaza.storage.CredentialStorage
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MellaZaRepositoryImpl(private val mellaZaServiceContract: MellaZaServiceContract,
                                  private val mellaZaStorageContract: CredentialStorage) :
    MellaZaRepository {

    override fun clearStoredCredentials(): Completable {
        // Deletes on the IO scheduler and signals completion on the main thread.
        return mellaZaStorageContract.deleteCredentials()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    override fun getUserCredentials(): Single<Pair<String, String>> {
        // An empty stored nonce fails at once with a bare Throwable and makes no request.
        return if (getStoredCredentials().first.isEmpty()) {
            Single.error(Throwable())
        } else mellaZaServiceContract.getUserCredentials(getStoredCredentials().first)
            .map { mellaZaModel -> Pair(mellaZaModel.encryptedCredentials, getStoredCredentials().second) }
    }

    private fun getStoredCredentials(): Pair<String, String> {
        return mellaZaStorageContract.getCredentials().let { Pair(it.first.orEmpty(), it.second.orEmpty()) }
    }
}
