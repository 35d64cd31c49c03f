/*
 * Turns the asset repository's detail model for one tool into a ToolAssetDetail domain object.
 * getBrandAssetDetails asks the repository for a Single and attaches a mapper. The mapper copies
 * scalar fields, converts the code/value pairs and each ownership-kind detail record into their
 * domain classes, and flattens the optional product data into top-level fields. The mapping runs
 * only when the returned Single is subscribed and emits, not when the method is called. Coverage
 * flags are kept in two lazily created arrays, one for the class and one for the mapper object.
 */
package app.feature.quabenia.domain

import asset.datamodel.CodeValue
import asset.datamodel.FleetAssetDetail
import asset.datamodel.LoanedAssetDetail
import asset.datamodel.OwnedAssetDetail
import asset.datamodel.RentedAssetDetail
import asset.datamodel.ToolAssetDetail
import app.quabenia.model.datamodel.BrandAssetDetailModel
import quabenia.model.repository.AssetRepository
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import io.reactivex.functions.Function
import io.reactivex.Single

class BrandAssetDetailInteractor (brandAssetRepository: AssetRepository) : BrandAssetDetailUseCase {
  /**
   * This is the only dependency, and it is assigned once in init.
   */
  private val brandAssetRepository: AssetRepository

  init {
    val probes = getProbes()
    probes[46] = true
    this.brandAssetRepository = brandAssetRepository
    probes[47] = true
  }

  /**
   * Returns the repository's Single with a map step added; a repository error passes through map
   * unchanged, and an exception thrown inside apply becomes an error of the returned Single.
   */
  override fun getBrandAssetDetails(toolId: Int): Single<ToolAssetDetail> {
    val probes = getProbes()
    val res = brandAssetRepository.getAssetDetail(toolId)
        .map(object : Function<BrandAssetDetailModel, ToolAssetDetail> {
          // Runs once per call to getBrandAssetDetails, since each call creates a new mapper
          // object.
          init {
            val mapperProbes = getDetailMapperProbes()
            mapperProbes[3] = true
          }

          override fun apply(brandAssetDetail : BrandAssetDetailModel) : ToolAssetDetail {
            val mapperProbes = getDetailMapperProbes()
            mapperProbes[1] = true
            val probes = getProbes()
            probes[1] = true

            return brandAssetDetail.run {
              // this. is required here because a bare toolId would resolve to the
              // getBrandAssetDetails parameter captured by this object, since locals win over
              // receiver members; the first eight arguments are positional and must follow
              // ToolAssetDetail's parameter order.
              ToolAssetDetail(this.toolId.also { probes[2] = true },
                  serialNumber.also { probes[3] = true },
                  materialNumber.also { probes[4] = true },
                  originEquipmentNumber.also { probes[5] = true },
                  scanCode.also { probes[6] = true },
                  if (scanCodeType != null) {
                    // Reached only for a present scanCodeType, whose code and value are copied
                    // into a fresh CodeValue.
                    probes[7] = true
                    CodeValue(scanCodeType.code, scanCodeType.value).also { probes[8] = true }
                  } else {
                    // An absent scanCodeType leaves the result's scan code type null.
                    probes[9] = true
                    null
                  },
                  vendor.also { probes[10] = true },
                  landaliaIntegratedAsset.also { probes[11] = true },
                  manufacturer = this.productData?.let {
                    // Example: if productData is present but manufacturer is null, let yields null
                    // so the elvis branch runs too, which sets both flag 12 and flag 13 and gives
                    // null; an absent productData sets only flag 13.
                    probes[12] = true
                    it.manufacturer
                  } ?: run {
                    probes[13] = true
                    null
                  },
                  model = this.productData?.let {
                    probes[14] = true
                    it.model
                  } ?: run {
                    probes[15] = true
                    null
                  },
                  pdpImageUrl = this.productData?.let {
                    probes[16] = true
                    it.pdpImageUrl
                  } ?: run {
                    probes[17] = true
                    null
                  },
                  assetTemplateExist = this.productData?.let {
                    // Whichever branch runs, this value is never null, because the elvis fallback
                    // supplies false.
                    probes[18] = true
                    it.assetTemplateExist
                  } ?: run {
                    probes[19] = true
                    false
                  },
                  templateId = this.productData?.let {
                    probes[20] = true
                    it.templateId
                  } ?: run {
                    probes[21] = true
                    null
                  },
                  templateImageId = this.productData?.let {
                    probes[22] = true
                    it.templateImageId
                  } ?: run {
                    probes[23] = true
                    null
                  },
                  templateImageUrl = this.productData?.let {
                    probes[24] = true
                    it.templateImageUrl
                  } ?: run {
                    probes[25] = true
                    null
                  },
                  rangeId = this.productData?.let {
                    probes[26] = true
                    it.rangeId
                  } ?: run {
                    probes[27] = true
                    null
                  },
                  description = this.productData?.let {
                    probes[28] = true
                    it.description
                  } ?: run {
                    probes[29] = true
                    null
                  },
                  ownerShipType = ownerShipType.let {
                    // There is no null branch, so ownerShipType is converted on every mapping and
                    // every result carries a CodeValue for it.
                    CodeValue(it.code, it.value).also { probes[30] = true }
                  },
                  ownedAssetDetails = ownedAssetDetails?.let {
                    // Each of the owned, rented, fleet and loaned records is converted only when
                    // present, and an absent one stays null in the result.
                    probes[31] = true
                    OwnedAssetDetail(
                        it.purchaseDate, it.warrantyExpirationDate,
                        it.purchaseOrderNumber).also { probes[32] = true }
                  } ?: run {
                    probes[33] = true
                    null
                  },
                  rentedAssetDetails = rentedAssetDetails?.let {
                    probes[34] = true
                    RentedAssetDetail(it.startDate,
                        it.returnDate).also { probes[35] = true }
                  } ?: run {
                    probes[36] = true
                    null
                  },
                  fleetAssetDetails = fleetAssetDetails?.let {
                    probes[37] = true
                    // The eight fields are passed positionally, so their order must match
                    // FleetAssetDetail's parameters.
                    FleetAssetDetail(it.deliveryDate,
                        it.exchangeOrWarrantyDate, it.organizationReferenceNumber,
                        it.inventoryNumber, it.costCenter,
                        it.loanToolClaim, it.theftInsurance,
                        it.purchaseOrderNumber).also { probes[38] = true }
                  } ?: run {
                    probes[39] = true
                    null
                  },
                  loanedAssetDetails = loanedAssetDetails?.let {
                    probes[40] = true
                    LoanedAssetDetail(it.startDate,
                        it.endDate).also { probes[41] = true }
                  } ?: run {
                    probes[42] = true
                    null
                  },
                  isGatewayAsset = isGatewayAsset.also { probes[43] = true },
                  previousSerialNumber = previousSerialNumber.also { probes[44] = true })
            }.also {
              // Runs only after the ToolAssetDetail has been built, so these four flags mark that
              // apply finished without throwing.
              probes[45] = true
              probes[48] = true
              mapperProbes[2] = true
              mapperProbes[0] = true
            }
          }
        })

    // Set when the Single is assembled and before any mapping happens; flags 1 to 48 are set
    // later, and only when the repository emits.
    probes[0] = true
    return res
  }

  companion object {
    @Transient
    private var probeArray: BooleanArray? = null

    @Transient
    private var detailMapperProbeArray: BooleanArray? = null

    // Coverage probe array of this class, created on first use.
    @JvmStatic
    fun getProbes(): BooleanArray {
      // Cached in the companion, so all instances share one array and flags set by one instance
      // stay set for the others; @Transient keeps the field out of Java serialization.
      return probeArray ?: Offline.getProbes(3155050858605770567L, "com/am/feature/quabenia/domain/QuabeNiaDetailInteractor", 49)
          .also { probeArray = it }
    }

    // Coverage probe array of the detail mapping function, created on first use.
    private fun getDetailMapperProbes(): BooleanArray {
      // The mapper's four flags work like this: 3 is set when the mapper object is created, 1 on
      // entry to apply, and 2 and 0 after a successful mapping.
      return detailMapperProbeArray ?: Offline.getProbes(-5610227429412974391L,
          "com/am/feature/quabenia/domain/QuabeNiaDetailInteractor\$getQuabeNiaDetails\$1", 4)
          .also { detailMapperProbeArray = it }
    }
  }
}
