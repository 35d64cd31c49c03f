/*
 * Keeps the selected language code in Realm as a single record, and falls back to the device
 * locale when none is stored. Reads go through selectedRecord, which opens a fresh Realm, copies
 * the first record out and closes the instance. Saves compare against that value and write only
 * when the code differs.
 */
package app.language.storage

import app.storage.StorageProvider
import com.am.shared.language.model.storage.records.SelectedLanguageRecord
import io.reactivex.Completable
import io.realm.Realm
import java.util.Locale

/**
 * Storage Repository for Language
 */
class LanguageStorage(
    private val storageDB: StorageProvider
) : LanguageRepository {
    /**
     * Realm instance handed out by the storage provider, which returns it untyped
     */
    fun getRealm(): Realm = storageDB.getFresh() as Realm

    /**
     * The record is copied out of Realm so it stays usable after use closes the instance; with no
     * stored record, a default locale of en_US yields the code en_US.
     */
    val selectedRecord: SelectedLanguageRecord
        get() = getRealm().use { realm ->
            realm.where(SelectedLanguageRecord::class.java)
                ?.findFirst()?.let { realm.copyFromRealm(it) }
                ?: SelectedLanguageRecord(languageCode = Locale.getDefault().toString())
        }

    override fun getLanguageCode2(): String {
        return selectedRecord.languageCode!!
    }

    override fun saveLanguageCode(languageCode: String): Completable {

        // Nothing runs until subscription; an unchanged code completes without writing.
        return Completable.create { emitter ->
            if (selectedRecord.languageCode != languageCode) {
                val realm = getRealm()
                try {
                    realm.beginTransaction()
                    realm.insertOrUpdate(
                        SelectedLanguageRecord(
                            languageCode = languageCode
                        )
                    )
                    realm.commitTransaction()
                    emitter.onComplete()
                } catch (error: Exception) {
                    // Rolls back only if beginTransaction succeeded, so no transaction is left
                    // open before close.
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    }
                    emitter.onError(error)
                } finally {
                    realm.close()
                }
            } else {
                emitter.onComplete()
            }

        }
    }
}
