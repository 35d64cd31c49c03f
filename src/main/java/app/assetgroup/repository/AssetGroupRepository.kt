/*
 * Combines a remote service with local storage to fetch, search, add and remember asset groups,
 * returning RxJava Single or Completable streams. Network calls come first. When one fails with
 * NoNetworkConnectivityException, the search, recent-group and non-saving child-group reads fall
 * back to stored data, while other errors pass through. The recent-group reads run a refresh
 * cycle: read the stored recents, ask the service for their status, prune the stored ids it marks
 * for deletion, then re-read storage and hand the records to a collector that completes the
 * Single.
 */
package app.assetgroup.repository

import android.content.Context
import androidx.annotation.VisibleForTesting
import app.assetgroup.di.AssetGroupEnvironmentModule
import app.assetgroup.di.AssetGroupModule
import app.assetgroup.di.AssetGroupNetworkModule
import app.assetgroup.di.DaggerAssetGroupComponent
import app.assetgroup.datamodel2.AddAssetGroup
import app.assetgroup.datamodel2.AssetGroup
import app.assetgroup.datamodel2.AssetGroups
import app.assetgroup.datamodel2.toBeDeleted as getIdsToDelete
import app.assetgroup.datamodel2.getRecentGroupIds as joinRecentGroupIds
import app.assetgroup.datamodel2.convertGroupResponseListToAssetGroupList as toAssetGroupList
import app.assetgroup.service.AssetGroupService
import app.assetgroup.datamodel3.AddAssetGroupPayload
import app.assetgroup.datamodel3.AddAssetGroupResponse
import app.assetgroup.datamodel3.NoRecentSelectedIdException
import app.assetgroup.storage2.AssetGroupStore
import app.exceptions.NoNetworkConnectivityException
import com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord
import com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Consumer

internal class AssetGroupRepository : AssetGroupRepositoryContract {

    /**
     * Both dependencies are set by whichever constructor runs, so they are ready before any
     * override is called.
     */
    lateinit var selectAssetGroupStorage: AssetGroupStore
    lateinit var selectAssetGroupService: AssetGroupService

    /**
     * Takes the store and service directly instead of building them through the Dagger component.
     */
    @VisibleForTesting
    internal constructor(selectAssetGroupStorage: AssetGroupStore, selectAssetGroupService: AssetGroupService) {
        this.selectAssetGroupStorage = selectAssetGroupStorage
        this.selectAssetGroupService = selectAssetGroupService
    }

    /**
     * Builds the Dagger component from the context with the storage, environment and network
     * modules, then takes the store and service it provides.
     */
    constructor(context: Context) {
        DaggerAssetGroupComponent
            .builder()
            .assetGroupModule(AssetGroupModule(context))
            .environmentModule(AssetGroupEnvironmentModule(context))
            .networkModule(AssetGroupNetworkModule(context))
            .build()
            .apply {
                selectAssetGroupStorage = provideAssetGroupStorage()
                selectAssetGroupService = provideAssetGroupService()
            }
    }

    /**
     * Delegates to the store alone; the service is not called.
     */
    override fun clear(): Completable = selectAssetGroupStorage.clearAll()

    /**
     * Remote results go through SearchResultMapper. Offline, the same start, end and search term
     * are run against stored groups and mapped with ChildAssetGroupsMapper, so both paths yield
     * AssetGroups.
     */
    override fun searchChildAssetGroups(
        takeStart: Int,
        takeEnd: Int,
        searchParam: String
    ): Single<AssetGroups> = selectAssetGroupService.searchChildAssetGroups(takeStart, takeEnd, searchParam)
        .map(SearchResultMapper)
        .onErrorResumeNext { t: Throwable ->
            // Offline: search the locally stored groups instead
            if (t is NoNetworkConnectivityException) {
                selectAssetGroupStorage
                    .searchAssetGroups(takeStart, takeEnd, searchParam)
                    .map(ChildAssetGroupsMapper)
            } else {
                Single.error(t)
            }
        }

    /**
     * The false flag selects child recents, the same value saveRecentGroup passes for a group
     * whose isParent is false. Storage is read a second time after checkGroupIds, so the emitted
     * list reflects the ids the service reported for deletion.
     */
    override fun getRecentChildAssetGroups(): Single<List<AssetGroup>> =
        Single.create { emitter ->
            selectAssetGroupStorage
                .getRecentAssetGroups(false)
                .flatMap { list ->
                    selectAssetGroupService.getRecentStatusAssetGroup(list.joinRecentGroupIds())
                }
                .flatMap { response ->
                    selectAssetGroupStorage.checkGroupIds(response.getIdsToDelete())
                }
                .flatMap {
                    // The value produced by checkGroupIds is discarded; only the fresh read of the
                    // stored recents is emitted.
                    selectAssetGroupStorage.getRecentAssetGroups(false)
                }
                .subscribe(
                    RecentChildAssetGroupsCollector<List<AssetGroup>>(emitter),
                    Consumer { t ->
                        if (t is NoNetworkConnectivityException) {
                            // Offline, the stored recents are validated and returned without the
                            // service status check, and an error from this read ends the Single.
                            selectAssetGroupStorage
                                .validateAndGetRecentGroups(false)
                                .subscribe(
                                    RecentChildAssetGroupsCollector(emitter),
                                    Consumer<Throwable> { e -> emitter.onError(e) }
                                )
                        } else if (t is NoRecentSelectedIdException) {
                            // A NoRecentSelectedIdException is not reported as a failure: the
                            // caller gets an empty list.
                            emitter.onSuccess(listOf())
                        } else {
                            emitter.onError(t)
                        }
                    }
                )
        }

    /**
     * Runs the same refresh cycle as getRecentChildAssetGroups, but with the flag true and
     * RecentParentAssetGroupsCollector, which converts the records with toParentAssetGroups.
     */
    override fun getRecentParentAssetGroups(): Single<List<AssetGroup>> =
        Single.create { emitter ->
            selectAssetGroupStorage
                .getRecentAssetGroups(true)
                .flatMap { list ->
                    selectAssetGroupService.getRecentStatusAssetGroup(list.joinRecentGroupIds())
                }
                .flatMap { response ->
                    selectAssetGroupStorage.checkGroupIds(response.getIdsToDelete())
                }
                .flatMap {
                    selectAssetGroupStorage.getRecentAssetGroups(true)
                }
                .subscribe(
                    RecentParentAssetGroupsCollector<List<AssetGroup>>(emitter),
                    Consumer { t ->
                        if (t is NoNetworkConnectivityException) {
                            selectAssetGroupStorage
                                .validateAndGetRecentGroups(true)
                                .subscribe(
                                    RecentParentAssetGroupsCollector(emitter),
                                    Consumer<Throwable> { e -> emitter.onError(e) }
                                )
                        } else if (t is NoRecentSelectedIdException) {
                            emitter.onSuccess(listOf())
                        } else {
                            emitter.onError(t)
                        }
                    }
                )
        }

    /**
     * isParent goes into the record and is also passed as the store's separate flag. That flag is
     * what the recent reads later filter on with true or false.
     */
    override fun saveRecentGroup(assetGroup: AssetGroup): Completable = selectAssetGroupStorage.saveRecentAssetGroup(
        RecentAssetGroupRecord(
            groupId = assetGroup.groupId,
            groupName = assetGroup.groupName,
            parentId = assetGroup.parentGroupId,
            isParent = assetGroup.isParent
        ),
        assetGroup.isParent
    )

    /**
     * Only the name and parent id are sent. The service response is returned as it is, and nothing
     * is written to storage.
     */
    override fun addAssetGroup(addAssetGroup: AddAssetGroup): Single<AddAssetGroupResponse> {
        val addAssetGroupPayload = AddAssetGroupPayload(
            addAssetGroup.groupName,
            addAssetGroup.parentId,
        )
        return selectAssetGroupService.addAssetGroup(addAssetGroupPayload)
    }

    /**
     * With saveToStorage true, every response item is stored as an AssetGroupItemRecord before the
     * converted list is emitted, and a null response list stores nothing.
     */
    override fun getChildAssetGroups(saveToStorage: Boolean): Single<List<AssetGroup>> =
        selectAssetGroupService.getChildAssetGroups()
            .flatMap { response ->
                if (saveToStorage) {
                    selectAssetGroupStorage.addAssetGroupItems(
                        response.assetGroupResponses.orEmpty().map {
                            AssetGroupItemRecord(
                                groupId = it.groupId,
                                groupName = it.groupName,
                                parentId = it.parentGroupId
                            )
                        }
                    ).andThen(Single.just(response.toAssetGroupList()))
                } else {
                    Single.just(response.toAssetGroupList())
                }
            }
            .onErrorResumeNext { t: Throwable ->
                // Cached items are only used as a fallback when not saving
                if (saveToStorage) {
                    // Because onErrorResumeNext comes after flatMap, a failed storage write also
                    // lands here and, when saving, is passed on unchanged.
                    Single.error(t)
                } else {
                    if (t is NoNetworkConnectivityException) {
                        // When not saving and offline, the stored items read with flag false stand
                        // in for the network list. For example, saveToStorage false with no
                        // network yields the cached child groups instead of an error.
                        selectAssetGroupStorage.getAssetGroupItems(false).map(AssetGroupListMapper)
                    } else {
                        Single.error(t)
                    }
                }
            }

    /**
     * Maps the service's parent list with ParentAssetGroupsMapper, with no storage fallback or
     * write.
     */
    override fun getParentAssetGroups(saveToStorage: Boolean): Single<List<AssetGroup>> =
        selectAssetGroupService.getParentAssetGroup().map(ParentAssetGroupsMapper)
}
