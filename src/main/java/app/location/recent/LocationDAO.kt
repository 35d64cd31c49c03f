/*
 * Stores and queries LocationRecord objects in Realm. Search, clear and save are returned as
 * RxJava Single or Completable sources that do their Realm work on subscription, and a synchronous
 * read returns all records. Every query starts from createLocationQuery, which gets a Realm from
 * the StorageProvider through getRealm. Search narrows by a name pattern, then by location codes
 * and types parsed from 'key=val1;val2' strings, and pages the results in memory. Writes run
 * inside an explicit transaction that is cancelled on failure before the error reaches the
 * subscriber.
 */
package app.location.recent

import app.locationdata.records.LocationListRecord
import app.storage.StorageProvider
import com.am.shared.locationdata.model.storage.records.LocationRecord
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.reactivex.Completable
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.internal.operators.single.SingleCreate

/**
 * DAO for locations stored in Realm
 */
class LocationDAO(private val storageDB: StorageProvider) : LocationQueries {

  /**
   * These are LocationRecord property names used in Realm queries, and each must match the model's
   * field name exactly.
   */
  private val serialNoField: String = "serialNo"
  private val typeField: String = "type"
  private val locationCodeField: String = "locationCode"
  private val nameField: String = "name"

  override fun search(searchQuery: String, paginationLimit: Int, offset: Int, filter: Map<String, String>, staticFilter: String): Single<LocationListRecord> {
    return SingleCreate(SingleOnSubscribe<LocationListRecord> { emitter ->
      this.getRealm().let {

        try {
          // This is the exclusive end index of the requested page; for example, offset 20 and
          // limit 10 give 30.
          val offsetLimiter = offset + paginationLimit
          val locationQuery: RealmQuery<LocationRecord>? = createLocationQuery()

          // A blank query skips name matching. Otherwise the untrimmed text is wrapped in
          // wildcards for a case-insensitive substring match, keeping one result per name.
          if (searchQuery.trim().isNotEmpty() && locationQuery != null) {
            locationQuery.like(nameField, "*" + searchQuery + "*", Case.INSENSITIVE)
            locationQuery.distinct(nameField)
          }

          val locationsPaginationRecord = if (locationQuery != null) {

            // Both filters are always applied, and an absent 'filter' entry gives an empty value
            // list. A staticFilter without '=' throws inside parseStaticFilter, and the catch
            // below reports that as an error.
            val result: RealmResults<LocationRecord>? = locationQuery.`in`(locationCodeField, this.parseFilter(filter).toTypedArray()).`in`(typeField, this.parseStaticFilter(staticFilter).toTypedArray()).findAll()

            if (result != null) {
              val totalCount = result.size
              // With 25 matches, offset 20 and limit 10, the list is subList(20, 25) and
              // totalCount stays 25. An offset at or past the end gives an empty list.
              val list = if (totalCount <= offset) ArrayList<LocationRecord>()
              else result.subList(offset, minOf(result.size, offsetLimiter))
              LocationListRecord(list, totalCount)
            } else {
              LocationListRecord()
            }
          } else {
            LocationListRecord()
          }
          emitter.onSuccess(locationsPaginationRecord)

        } catch (e: Exception) {
          // Every failure, including a malformed filter string, is reported with this fixed
          // message, and the original exception is dropped.
          emitter.onError(Throwable("No location record found"))
        }
      }
    })
  }

  /**
   * Runs on the calling thread and returns Realm results directly rather than an Rx source.
   */
  override fun getAllLocations(): MutableList<LocationRecord> = createLocationQuery().findAll()

  override fun clearLocations(): Completable {
    return CompletableCreate(CompletableOnSubscribe { emitter ->
      val list: RealmResults<LocationRecord>? = createLocationQuery()?.findAll()

      getRealm().let { realm ->
        try {
          // The records found before this point are deleted inside this transaction. On failure
          // the transaction is cancelled so the Realm is not left mid-transaction, and the
          // original exception is forwarded.
          realm.beginTransaction()
          if (list != null) {
            list.deleteAllFromRealm()
          }
          realm.commitTransaction()
          emitter.onComplete()
        } catch (e: Exception) {
          if (realm.isInTransaction) {
            realm.cancelTransaction()
          }
          emitter.onError(e)
        }
      }
    })
  }

  override fun saveLocations(locationRecords: List<LocationRecord>): Completable {
    return CompletableCreate(CompletableOnSubscribe { emitter ->
      var serialCounter: Long = createLocationQuery().max(serialNoField)?.toLong() ?: -1
      // serialCounter continues after the highest stored serialNo, or starts at 0 when none exist.
      // With a max of 4, three records get 5, 6 and 7. Numbering happens before the write
      // transaction opens.
      for (record in locationRecords){
        serialCounter += 1
        record.serialNo = serialCounter
      }


      getRealm().let { realm ->
        try {
          realm.beginTransaction()
          realm.insertOrUpdate(locationRecords)
          realm.commitTransaction()
          emitter.onComplete()
        } catch (e: Exception) {
          if (realm.isInTransaction) {
            realm.cancelTransaction()
          }
          // Unlike clearLocations, this replaces the original exception with a fixed message.
          emitter.onError(Throwable("Failed to add location record."))
        }
      }
    })
  }

  /**
   * parses the "filter" entry in format: 'key=val1;val2;...' to list [val1, val2, ...], empty list when absent
   */
  private fun parseFilter(filter: Map<String, String>): List<String> {
    val list: List<String>

    // Only the 'filter' key is read. The value 'codes=A;B' yields [A, B], and a value without '='
    // throws.
    val filterString = filter["filter"]
    if (filterString != null){
      var value: String = filterString.split("=")[1]
      list  = if (value.contains(";")) value.split(";") else listOf(value)
    } else {
      list = emptyList()
    }

    return list
  }
  /**
   * parses string in format: 'key=val1;val2;...' to list [val1, val2, ...]
   */
  private fun parseStaticFilter(staticFilter: String): List<String> {
    // Only the text between the first and second '=' is used, so 'type=X;Y' gives [X, Y].
    var value: String = staticFilter.split("=")[1]
    val list  = if (value.contains(";")) value.split(";") else listOf(value)
    return list
  }

  /**
   * Returns the realm instance from the storage provider
   */
  fun getRealm(): Realm = storageDB.getFresh() as Realm

  /**
   * Each call goes through getRealm, so each query asks the StorageProvider for a fresh Realm.
   */
  private fun createLocationQuery(): RealmQuery<LocationRecord> = getRealm().where(LocationRecord::class.java)

}
