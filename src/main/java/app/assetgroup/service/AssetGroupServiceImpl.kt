/*
 * Implements the asset group service. Each call turns its arguments into a query or body map and
 * sends it through the matching Retrofit interface, using an endpoint URL from
 * AssetGroupApiEndpoints and userProvider.companyName as the Authorization value. Every request
 * subscribes on the IO scheduler and delivers on the Android main thread. Only addAssetGroup
 * reshapes its results, turning failures into responses that carry error keys; the other calls
 * pass server responses and errors through unchanged.
 */
package app.assetgroup.service

import app.assetgroup.datamodel3.AddAssetGroupPayload
import app.assetgroup.datamodel3.AddAssetGroupResponse
import app.assetgroup.datamodel3.ListGroupResponse
import app.exceptions.NoRecentSelectedIdException
import app.assetgroup.datamodel3.RecentStatusAssetGroupResponse
import app.assetgroup.datamodel3.SearchGroupResponse
import app.extensions.isAppInternalException
import h.b.c.a0.provider.UserProviderApi
import assetgroup.endpoints.AssetGroupApiEndpoints
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AssetGroupServiceImpl(private val userProvider: UserProviderApi,
                            private val errorHandling: AssetGroupErrorHandling,
                            private val assetGroupApi: AssetGroupApi,
                            private val parentAssetGroupApi: ParentAssetGroupApi,
                            private val addAssetGroupApi: AddAssetGroupApi,
                            private val recentStatusAssetGroupApi: RecentStatusAssetGroupApi,
                            private val apiEndpoints: AssetGroupApiEndpoints) : AssetGroupService {

    /**
     * Keys for queries and bodies; order_by and searchFields are both fixed to groupName, so
     * search always matches and sorts on group names.
     */
    private val limitKey: String = "limit"
    private val offsetKey: String = "offset"
    private val queryKey: String = "q"
    private val orderByKey: String = "order_by"
    private val searchFieldsKey: String = "searchFields"
    private val groupNameKey: String = "groupName"
    private val groupIdsKey: String = "groupIds"
    private val parentGroupIdKey: String = "parentGroupId"
    private val orderByValue: String = "groupName"
    private val searchFieldsValue: String = "groupName"

    override fun addAssetGroup(payload: AddAssetGroupPayload): Single<AddAssetGroupResponse> {
        val payloadMap = mutableMapOf<String, String>()
        // The body holds exactly two entries: parentId 0 sends parentGroupId as "", and parentId 7
        // sends "7".
        payloadMap[groupNameKey] = payload.groupName
        // A parent id below 1 is sent as an empty value.
        payloadMap[parentGroupIdKey] = if (payload.parentId < 1) "" else payload.parentId.toString()

        // Failures are recovered below, so this Single only emits success. On success the returned
        // groupId is kept and the error set is null, and the operators after observeOn run on the
        // main thread.
        return addAssetGroupApi.addAssetGroup(apiEndpoints.addAssetGroupEndPoint, userProvider.companyName, payloadMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { AddAssetGroupResponse(null, it.groupId) }
                .onErrorResumeNext { error: Throwable ->
                    if (error.isAppInternalException()) {
                        // Errors flagged by isAppInternalException give a response with no error
                        // codes.
                        return@onErrorResumeNext Single.just(AddAssetGroupResponse(null))
                    } else {
                        // Any other failure gives the prefixed codes, which is an empty set when
                        // the ErrorMapper returns no errors.
                        return@onErrorResumeNext Single.just(AddAssetGroupResponse(errorHandling.handleMicroServiceError(error)))
                    }
                }
    }

    override fun searchChildAssetGroups(offset: Int, limit: Int, searchParam: String): Single<SearchGroupResponse> {
        // For offset 20, limit 10 and searchParam "pump", the request sends limit=10, offset=20,
        // q=pump, order_by=groupName and searchFields=groupName, in no fixed order.
        val queryParam: MutableMap<String, String> = HashMap()

        queryParam[limitKey] = limit.toString()
        queryParam[offsetKey] = offset.toString()
        queryParam[queryKey] = searchParam
        queryParam[orderByKey] = orderByValue
        queryParam[searchFieldsKey] = searchFieldsValue

        return assetGroupApi.searchChildAssetGroups(apiEndpoints.childAssetGroup,
                userProvider.companyName,
                queryParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getRecentStatusAssetGroup(groupIds: String): Single<RecentStatusAssetGroupResponse> {
        // An empty id string fails at once with NoRecentSelectedIdException and sends no request.
        if (groupIds.isEmpty())
            return Single.error(NoRecentSelectedIdException("No recent selected id found."))

        val queryParam: MutableMap<String, String> = LinkedHashMap()

        queryParam[groupIdsKey] = groupIds

        return recentStatusAssetGroupApi.getRecentStatusAssetGroup(apiEndpoints.recentStatusAssetGroup,
                userProvider.companyName,
                queryParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getParentAssetGroup(): Single<ListGroupResponse> {
        return parentAssetGroupApi.getParentAssetGroup(apiEndpoints.parentAssetGroup, userProvider.companyName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uses the same childAssetGroup endpoint as the search, but with no query parameters.
     */
    override fun getChildAssetGroups(): Single<ListGroupResponse> {
        return assetGroupApi.getChildAssetGroups(apiEndpoints.childAssetGroup,
                userProvider.companyName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
