/*
 * Serves paged asset lists from the asset repository as LandaliaAssets. searchLandaliaAssets and
 * getLandaliaAssets each take the repository's Single, attach a mapper object and return the
 * result. Both mappers delegate to the shared toListModel extension, so searched and plain pages
 * come out in the same shape. toListModel turns each asset in brandAssetList into a ToolAsset,
 * flattening the optional product data, and keeps totalRecords. Mapping happens only when the
 * returned Single emits, and coverage flags live in three lazily created arrays.
 */
package app.feature.quabenia.domain

import asset.datamodel.LandaliaAssets
import asset.datamodel.ToolAsset
import app.quabenia.model.datamodel.LandaliaAssetsModel
import quabenia.model.repository.AssetRepository
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import io.reactivex.functions.Function
import io.reactivex.Single

class BrandAssetListInteractor (brandAssetRepository: AssetRepository) : BrandAssetListUseCase {
  private val brandAssetRepository: AssetRepository

  init {
    val probes = getProbes()
    probes[29] = true
    this.brandAssetRepository = brandAssetRepository
    probes[30] = true
  }

  /**
   * The page number and search string go to the repository unchanged, and this class does no
   * validation or paging arithmetic.
   */
  override fun searchLandaliaAssets(pageNumber: Int, searchParam: String): Single<LandaliaAssets> {
    val probes = getProbes()
    // Unlike flag 0 in getLandaliaAssets, this flag is set before the repository call, so it stays
    // set even if searchAssets throws.
    probes[1] = true
    val res = brandAssetRepository.searchAssets(pageNumber, searchParam)
        .map(object : Function<LandaliaAssetsModel, LandaliaAssets> {
          // A new mapper object is made for every search call, so mapper flag 3 is set once per
          // call.
          init {
            val mapperProbes = getSearchMapperProbes()
            mapperProbes[3] = true
          }

          // Delegates to toListModel; the two mappers differ only in which flag array they mark.
          override fun apply(landaliaAssets : LandaliaAssetsModel) : LandaliaAssets {
            val mapperProbes = getSearchMapperProbes()
            mapperProbes[1] = true
            return landaliaAssets.toListModel().also {
              mapperProbes[2] = true
              mapperProbes[0] = true
            }
          }
        })

    probes[2] = true
    return res
  }

  override fun getLandaliaAssets(pageNumber: Int): Single<LandaliaAssets> {
    val probes = getProbes()
    // Follows the same flow as the search, but goes through getAssetResult and takes no search
    // string.
    val res = brandAssetRepository.getAssetResult(pageNumber)
        .map(object : Function<LandaliaAssetsModel, LandaliaAssets> {
          init {
            val mapperProbes = getListMapperProbes()
            mapperProbes[3] = true
          }

          override fun apply(landaliaAssets : LandaliaAssetsModel) : LandaliaAssets {
            val mapperProbes = getListMapperProbes()
            mapperProbes[1] = true
            return landaliaAssets.toListModel().also {
              mapperProbes[2] = true
              mapperProbes[0] = true
            }
          }
        })

    // Set only after the repository has returned its Single, unlike flag 1 in the search method.
    probes[0] = true
    return res
  }

  companion object {
    @Transient
    private var probeArray: BooleanArray? = null

    @Transient
    private var searchMapperProbeArray: BooleanArray? = null

    @Transient
    private var listMapperProbeArray: BooleanArray? = null

    // Coverage probe array of this class, created on first use.
    @JvmStatic
    fun getProbes(): BooleanArray {
      // toListModel also marks its steps in this same class array, so its flags and the two public
      // methods' flags share one set of slots.
      return probeArray ?: Offline.getProbes(4993317190283637494L, "com/am/feature/quabenia/domain/QuabeNiaListInteractor", 32)
          .also { probeArray = it }
    }

    // Coverage probe array of the search mapping function, created on first use.
    private fun getSearchMapperProbes(): BooleanArray {
      return searchMapperProbeArray ?: Offline.getProbes(8874872650429263193L,
          "com/am/feature/quabenia/domain/QuabeNiaListInteractor\$searchLandaliaAssets\$1", 4)
          .also { searchMapperProbeArray = it }
    }

    // Coverage probe array of the list mapping function, created on first use.
    private fun getListMapperProbes(): BooleanArray {
      return listMapperProbeArray ?: Offline.getProbes(-5826135523379377866L,
          "com/am/feature/quabenia/domain/QuabeNiaListInteractor\$getLandaliaAssets\$1", 4)
          .also { listMapperProbeArray = it }
    }

    /**
     * Example: an empty brandAssetList gives a LandaliaAssets with an empty list and the model's
     * totalRecords, and sets only flags 3, 4, 9, 10 and 31; each element of a non-empty list also
     * sets flags 7, 8, 11 to 15 and 28, plus one or both of each product-field pair.
     */
    private fun LandaliaAssetsModel.toListModel(): LandaliaAssets {
      val probes = getProbes()
      probes[3] = true

      // map keeps the list's order and size, so the n-th ToolAsset comes from the n-th asset.
      val landaliaAssets = brandAssetList.also { probes[4] = true }.map { brandAsset ->
        probes[7] = true
        brandAsset.run {
          probes[11] = true
          val toolId = this.toolId
          probes[12] = true
          val serialNumber = this.serialNumber
          probes[13] = true
          val scanCode = this.scanCode
          probes[14] = true
          val deliveryDate = this.deliveryDate
          probes[15] = true

          // Example: if landaliaProductData is present with a null manufacturer, let yields null,
          // so the elvis branch also runs and sets flag 17 alongside flag 16, and brand ends up
          // null.
          val brand: String? = this.landaliaProductData?.let {
            probes[16] = true
            it.manufacturer
          } ?: run {
            probes[17] = true
            null
          }

          val model: String? = this.landaliaProductData?.let {
            probes[18] = true
            it.model
          } ?: run {
            probes[19] = true
            null
          }

          val pdpImageUrl: String? = this.landaliaProductData?.let {
            probes[20] = true
            it.pdpImageUrl
          } ?: run {
            probes[21] = true
            null
          }

          // Only this product field defaults to false instead of null when landaliaProductData is
          // absent.
          val assetTemplateExist: Boolean = this.landaliaProductData?.let {
            probes[22] = true
            it.assetTemplateExist
          } ?: run {
            probes[23] = true
            false
          }

          val templateId: Int? = this.landaliaProductData?.let {
            probes[24] = true
            it.templateId
          } ?: run {
            probes[25] = true
            null
          }

          val templateImageUrl: String? = this.landaliaProductData?.let {
            probes[26] = true
            it.templateImageUrl
          } ?: run {
            probes[27] = true
            null
          }

          // The arguments are positional, so their order must match the ToolAsset constructor's
          // parameters.
          ToolAsset(toolId,
              serialNumber,
              scanCode,
              deliveryDate,
              brand,
              model,
              pdpImageUrl,
              assetTemplateExist,
              templateId,
              templateImageUrl).also { probes[28] = true }
        }.also { probes[8] = true }
      }

      probes[9] = true
      // totalRecords is copied from the model and not counted from the mapped list.
      return LandaliaAssets(landaliaAssets,
          totalRecords).also {
        probes[10] = true
        probes[31] = true
      }
    }
  }
}
