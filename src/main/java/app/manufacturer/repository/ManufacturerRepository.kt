/*
 * Serves manufacturer lists and recent selections from a remote service, falling back to local
 * storage when the service fails with NoNetworkConnectivityException. The service and storage are
 * either built by a Dagger component from a context or passed in directly. Searches can cache
 * their results in storage. Recent manufacturers are reconciled by sending the stored ids,
 * removing those the server marks missing and rereading storage. Results are RxJava Singles and
 * Completables, so no work runs until subscription.
 */
package app.manufacturer.repository

import android.content.Context
import app.exceptions.NoNetworkConnectivityException
import app.exceptions.NoRecentSelectedIdException
import app.manufacturer.di.DaggerManufacturerDataComponent as DaggerManufacturerDataComponentImpl
import app.manufacturer.di.ManufacturerEnvironmentModule
import app.manufacturer.di.ManufacturerModelModule
import app.manufacturer.di.ManufacturerNetworkModule
import app.manufacturer.repository.model.Manufacturer
import app.manufacturer.repository.model.SEPARATOR
import app.manufacturer.repository.model.toManufacturers
import app.manufacturer.repository.model.toManufacturersFromRecords
import app.manufacturer.repository.model.toRecentManufacturers
import com.am.shared.manufacturer.model.service.ManufacturerRepository as AppManufacturerRepository
import app.manufacturer.repository.model.Manufacturers
import app.manufacturer.storage2.ManufacturerStorageApi
import app.manufacturer.storage2.records.ManufacturerRecords
import com.am.shared.manufacturer.model.service.datamodel.ManufacturerResponse
import com.am.shared.manufacturer.model.storage.record.ManufacturerRecord
import com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleError
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.Single

class ManufacturerRepository : ManufacturerRepositoryContract {

    lateinit var manufacturerService: AppManufacturerRepository

    lateinit var manufacturerStorage: ManufacturerStorageApi

    /**
     * The environment, model and network modules are all built from the same context, and both
     * lateinit fields are set before the constructor returns.
     */
    constructor(context: Context) {
        val component =
            DaggerManufacturerDataComponentImpl.builder()
                .manufacturerEnvironmentModule(ManufacturerEnvironmentModule(context))
                .manufacturerModelModule(
                    ManufacturerModelModule(context)
                )
                .manufacturerNetworkModule(
                    ManufacturerNetworkModule(context)
                ).build()

        manufacturerService = component.createRepository()
        manufacturerStorage = component.createStorage()

    }

    /**
     * Skips the component so callers can supply their own service and storage.
     */
    constructor(
        manufacturerService: AppManufacturerRepository, manufacturerStorage: ManufacturerStorageApi
    ) {
        this.manufacturerService = manufacturerService
        this.manufacturerStorage = manufacturerStorage
    }

    override fun getManufacturerListWithModelName(
        searchQuery: String, offset: Int, limit: Int, saveToStorage: Boolean
    ): Single<Manufacturers> {
        // The service takes (query, limit, offset), while the storage search below takes (query,
        // offset, limit).
        return manufacturerService.searchManufacturers(searchQuery, limit, offset)
            .flatMap { response ->

                if (saveToStorage) {
                    // Null items become an empty list, so a save still records the response's
                    // totalRecords with zero entries.
                    val list = response.manufacturerItems.orEmpty().map {
                        ManufacturerRecord(it.manufacturerId, it.manufacturerName)
                    }.toList()

                    val records = ManufacturerRecords(list, response.totalRecords)

                    // The Manufacturers value is emitted only after the save completes, and a
                    // failed save surfaces as an error.
                    manufacturerStorage.saveManufacturers(records)
                        .andThen(io.reactivex.internal.operators.single.SingleDefer(ManufacturersCallable<Manufacturers>(response)))
                } else {
                    SingleJust(response.toManufacturers())
                }
            }.onErrorResumeNext { e ->
                if (saveToStorage) {
                    SingleError(io.reactivex.internal.functions.Functions.justCallable(e))
                } else {
                    if (e is NoNetworkConnectivityException) {
                        manufacturerStorage.searchManufacturers(searchQuery, offset, limit)
                            .map(ManufacturerSearchMapper)
                    } else {
                        SingleError(io.reactivex.internal.functions.Functions.justCallable(e))
                    }
                }
            }
    }

    /**
     * Turns stored records into Manufacturers for the offline path of getManufacturers.
     */
    private val ManufacturerMapper = Function { response: ManufacturerRecords ->
        response.toManufacturersFromRecords()
    }

    override fun getManufacturers(
        selectedModelName: String,
        offset: Int,
        limit: Int
    ): Single<Manufacturers> {
        return manufacturerService.getManufacturersByModel(selectedModelName, offset, limit)
            .map(ManufacturerListWithModelNameMapper)
            .onErrorResumeNext { e ->
                if (e is NoNetworkConnectivityException) {
                    // The offline fallback searches storage with an empty query rather than the
                    // model name.
                    manufacturerStorage.searchManufacturers("", offset, limit)
                        .map(ManufacturerMapper)
                } else {
                    SingleError(io.reactivex.internal.functions.Functions.justCallable(e))
                }
            }
    }

    override fun saveRecentManufacturer(manufacturer: Manufacturer): io.reactivex.Completable {
        // Only the id and name are copied into the stored record.
        val record =
            RecentManufacturerRecord(manufacturer.manufacturerId, manufacturer.manufacturerName)
        return manufacturerStorage.saveRecentManufacturer(record)
    }

    override fun clearRecentManufacturers(): io.reactivex.Completable {
        return manufacturerStorage.clearAll()
    }

    override fun getRecentManufacturers(): Single<List<Manufacturer>> {
        return manufacturerStorage.getRecentManufacturers2().flatMap { recentManufacturerRecords ->
            var encodedManufacturerIds = StringBuilder()
            recentManufacturerRecords.forEach {
                if (encodedManufacturerIds.isNotEmpty()) {
                    encodedManufacturerIds.append(SEPARATOR)
                }
                encodedManufacturerIds.append(it.id)
            }

            manufacturerService.getRecentManufacturers(encodedManufacturerIds.toString())

        }.flatMap { list ->
            val missingManufacturers = list.filter {
                return@filter !it.isManufacturerExist
            }
                .map {
                    it.manufacturerId
                }

            manufacturerStorage.removeRecentManufacturers(missingManufacturers)

        }.flatMap {
            // Storage is reread after the removal, so the result holds only the remaining entries.
            manufacturerStorage.getRecentManufacturers2()

        }.flatMap(RecentManufacturersMapper).onErrorResumeNext { e: Throwable ->
            if (e is NoNetworkConnectivityException) {
                manufacturerStorage.validateAndGetRecentManufacturers()
                    .map { it.toRecentManufacturers() }

            } else if (e is NoRecentSelectedIdException) {
                SingleJust(emptyList<Manufacturer>())

            } else {
                SingleError(io.reactivex.internal.functions.Functions.justCallable(e))
            }
        }
    }

    /**
     * Turns stored search records into Manufacturers for the offline search path.
     */
    private val ManufacturerSearchMapper = Function { response: ManufacturerRecords ->
        response.toManufacturersFromRecords()
    }

    /**
     * A stateless mapper from a service response to Manufacturers.
     */
    private object ManufacturerListWithModelNameMapper : Function<ManufacturerResponse, Manufacturers> {
        override fun apply(t: ManufacturerResponse): Manufacturers {
            return t.toManufacturers()
        }
    }

    /**
     * Wraps the converted list in an already completed Single so that it fits flatMap.
     */
    private object RecentManufacturersMapper :
        Function<List<RecentManufacturerRecord>, Single<List<Manufacturer>>> {
        override fun apply(t: List<RecentManufacturerRecord>): Single<List<Manufacturer>> {
            val list = t.toRecentManufacturers()
            return SingleJust(list)
        }
    }
}
