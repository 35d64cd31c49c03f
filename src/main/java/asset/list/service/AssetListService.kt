/*
 * Turns paging, parent, sort, view and search settings into a query map and fetches assets through
 * AssetListApi with the configured asset url, the user's company name and the department ids. Work
 * is subscribed on the IO scheduler and results are delivered on the Android main thread. Each
 * response becomes an AssetsModel whose image paths point at thumbnail document urls. The three
 * public calls differ only in the search text they pass and the error handler they attach.
 */
package asset.list.service

import asset.model.CodeValueModel
import asset.model.IdValueModel
import app.assetlist.model.AssetModel
import app.assetlist.model.AssetParameterItem
import app.assetlist.model.AssetsModel
import asset.model.assetlist.service.datamodel.AssetResponse
import app.asset.type.AssetType
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AssetListService(
    private var userProvider: UserProviderApi,
    private var assetListApi: AssetListApi,
    private var uniqueAssetUrl: String,
    private var documentUrl: String) : AssetListGateway {
    private val queryParamKey = "q"
    private val limitKey = "limit"
    private val offsetKey = "offset"
    private val filterKey = "filter"
    private val assetIdFilterPrefix = "assetId:eq="
    private val parentIdKey = "parentId"
    private val orderByKey = "order_by"
    private val scanCodeKey = "scanCode"
    private val fieldsKey = "fields"
    /**
     * Sent as the fields value on every request, whatever the caller asks for.
     */
    private val defaultFields = "manufacturerName,model,name,responsibleEmployeeName,currentLocationName,scanCode,inventoryNumber,assetCategory,assetState,assetStatus,defaultLocationName,description,groupName,ownerShipType,quantity,currentLocationId,responsibleEmployeeId,lastTransferDate,defaultLocationId,batteryStatus,templateImageId,gatewayStatus"
    private val viewKey = "view"
    private val childView = "child"
    private val typeKey = "type"
    private val thumbnailView = "thumbnail"

    /**
     * Builds the same request as getAssets. Which children come back depends only on the parentId
     * in assetParameterItem. A null or empty department list is sent as an empty list and counts
     * as having no departments.
     */
    override fun getChildAssets(assetParameterItem: AssetParameterItem,
                                selectedDepartmentIds: List<String>?): Single<AssetsModel> {
        return assetListApi.getAssets(
                uniqueAssetUrl,
                userProvider.companyName,
                buildQueryParams(assetParameterItem, null, selectedDepartmentIds.hasItems()),
                selectedDepartmentIds.orEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { toAssetsModel(it) }
                .onErrorResumeNext(GetChildAssetsErrorHandler)
    }

    override fun getAssets(assetParameterItem: AssetParameterItem,
                           selectedDepartmentIds: List<String>?): Single<AssetsModel> {
        return assetListApi.getAssets(
                uniqueAssetUrl,
                userProvider.companyName,
                buildQueryParams(assetParameterItem, null, selectedDepartmentIds.hasItems()),
                selectedDepartmentIds.orEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { toAssetsModel(it) }
                .onErrorResumeNext(GetAssetsErrorHandler)
    }

    /**
     * Any non-empty search text, even whitespace, makes buildQueryParams use the filter form for a
     * parent. Only text with non-blank content is sent as q.
     */
    override fun searchAssets(assetParameterItem: AssetParameterItem, searchParam: String,
                              selectedDepartmentIds: List<String>?): Single<AssetsModel> {
        return assetListApi.getAssets(
                uniqueAssetUrl,
                userProvider.companyName,
                buildQueryParams(assetParameterItem, searchParam, selectedDepartmentIds.hasItems()),
                selectedDepartmentIds.orEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { toAssetsModel(it) }
                .onErrorResumeNext(SearchAssetsErrorHandler)
    }

    // Converts the service response into the domain model, resolving image urls
    private fun toAssetsModel(response: AssetResponse): AssetsModel {
        // A null response list gives an empty asset list.
        val assets = response.responses.orEmpty().map { res ->
            val imagePath = res.assetImageId?.run { buildDocumentUrl(this) }
                    ?: res.templateImageId?.run { buildDocumentUrl(this) }
            AssetModel(
                    res.assetId,
                    res.name,
                    res.manufacturerName,
                    res.model,
                    IdValueModel(
                            res.currentLocationId,
                            res.currentLocationName),
                    IdValueModel(
                            res.defaultLocationId,
                            res.defaultLocationName),
                    IdValueModel(
                            res.responsibleEmployeeId,
                            res.responsibleEmployeeName),
                    res.assetStatusResponse?.run {
                        // A status whose code is null keeps its value with an empty code; a
                        // missing status stays null.
                        CodeValueModel(code.orEmpty(), value)
                    },
                    res.quantity,
                    res.lastTransferDate,
                    res.assetImageId,
                    imagePath,
                    res.scanCode,
                    res.inventoryNumber,
                    res.parentId ?: 0,
                    res.totalChildCount ?: 0,
                    res.childCount ?: 0,
                    res.assetType?.code?.let { AssetType.valueOf(it) } ?: AssetType
                            .NORMAL,
                    res.totalQtyItemCount,
                    res.immediateQtyItemCount,
                    res.path ?: "",
                    res.criticalFlag,
                    res.gatewayStatus?.run {
                        CodeValueModel(code.orEmpty(), value)
                    },
                    res.batteryStatus?.run {
                        CodeValueModel(code.orEmpty(), value)
                    })
        }
        return AssetsModel(ArrayList<AssetModel>(assets), response.totalRecords, response.parentCount)
    }

    /**
     * A parentId above zero adds a parent selector: with search text or departments it becomes
     * filter=assetId:eq=<id> with view=child, otherwise parentId=<id>. For parentId 5 with no
     * search and no departments, the map holds parentId=5. Adding search "pump" gives
     * filter=assetId:eq=5, view=child and q=pump. A parentId of zero or less adds no parent key.
     */
    fun buildQueryParams(assetParameterItem: AssetParameterItem, searchParam: String?,
                         hasDepartments: Boolean): Map<String, String> {
        val queryParams = HashMap<String, String>()
        val parentId = assetParameterItem.parentId
        when {
            //set filter param
            parentId > 0 -> {
                when {
                    (searchParam != null && searchParam.isNotEmpty()) || hasDepartments -> {
                        queryParams[filterKey] = assetIdFilterPrefix + parentId.toString()
                        queryParams[viewKey] = childView
                    }
                    else -> queryParams[parentIdKey] = parentId.toString()
                }
            }
        }

        queryParams[fieldsKey] = defaultFields
        queryParams[limitKey] = assetParameterItem.limit.toString()
        queryParams[offsetKey] = assetParameterItem.offset.toString()
        // An empty orderBy falls back to sorting by scanCode.
        queryParams[orderByKey] = assetParameterItem.orderBy.run {
            if (this.isNotEmpty()) assetParameterItem.orderBy else scanCodeKey
        }

        searchParam?.run {
            if (this.trim().isNotEmpty()) {
                queryParams[queryParamKey] = this
            }
        }

        // Runs last, so a view set on the item replaces the child view set above.
        assetParameterItem.view?.run {
            queryParams[viewKey] = this
        }
        return queryParams
    }

    private fun buildDocumentUrl(url: String): String {
        // The document url is prefixed as it stands, with no separator added between it and the
        // id.
        return "$documentUrl$url?$typeKey=$thumbnailView"
    }

    private fun List<String>?.hasItems(): Boolean {
        // A null or empty list gives false.
        return this != null && this.isNotEmpty()
    }
}
