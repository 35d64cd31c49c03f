/*
 * Implements TagRedirectionRepository by delegating to two use cases. Asset-type lookups pass
 * through unchanged, while onboarded-tag lookups are mapped from the domain TagOnBoardedInfo into
 * the Parcelable TagOnBoarded. The mapping runs inside RxJava's map, so it executes only after the
 * returned Single is subscribed and the fetch succeeds. The class and its mapping function each
 * keep a lazily fetched probe array in the companion, shared by all instances.
 */
package app.tag.redirect.data

import app.melnerix.domain.datamodel.ScannedAsset
import assettype.domain.AssetTypeUseCase
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import feature.tags.domain.TagOnBoardedUseCase
import feature.tags.domain.datamodel.TagOnBoardedInfo
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.Objects

class TagRedirectionRepositoryImpl(
    val assetTypeInteractor: AssetTypeUseCase,
    val tagOnBoardedInteractor: TagOnBoardedUseCase
) : TagRedirectionRepository {

        /**
         * Marks two flags at construction and does nothing else, so building the repository starts
         * no lookups.
         */
        init {
            val probes: BooleanArray = getProbes()
            probes[7] = true
            probes[8] = true
        }

        /**
         * Returns the use case's Single as is, so its errors, threading and laziness are whatever
         * AssetTypeUseCase provides.
         */
        override fun getAssetType(scanCode: String): Single<ScannedAsset> {
            val probes: BooleanArray = getProbes()
            probes[0] = true
            val scannedAsset = assetTypeInteractor.getAssetType(scanCode)
            probes[1] = true
            return scannedAsset
        }

        /**
         * Wraps the use case's Single in map. If the fetch fails, the error passes straight to the
         * subscriber and the mapper never runs; if the mapper throws, the resulting Single fails
         * with that exception.
         */
        override fun getTagOnBoarded(scanCodeId: String): Single<TagOnBoarded> {
            val probes: BooleanArray = getProbes()
            probes[2] = true
            val tagOnBoardedSingle = tagOnBoardedInteractor
                .fetchTagOnBoardedInfo(scanCodeId).map(object : Function<TagOnBoardedInfo, TagOnBoarded> {
                    init {
                        getMapperProbes()[3] = true
                    }

                    // Copies each domain field into the constructor in the same order. Only the
                    // first one changes name, with tagId becoming id. Because most targets are
                    // nullable strings, a swapped pair here would still compile.
                    override fun apply(tagOnBoardedInfo: TagOnBoardedInfo): TagOnBoarded {
                        val mapperProbes: BooleanArray = getMapperProbes()
                        val tagOnBoardedDomain = tagOnBoardedInfo
                        mapperProbes[1] = true

                        val outerProbes = getProbes()
                        Objects.requireNonNull(this@TagRedirectionRepositoryImpl)

                        // The domain type supplies its own probe array, and each field read marks
                        // one flag in it.
                        val probes2: BooleanArray = TagOnBoardedInfo.probes()
                        val id = tagOnBoardedDomain.tagId
                        probes2[0] = true
                        val bleTagId = tagOnBoardedDomain.bleTagId
                        probes2[1] = true
                        val deviceId = tagOnBoardedDomain.deviceId
                        probes2[2] = true
                        val ffe = tagOnBoardedDomain.ffe
                        probes2[3] = true
                        val vfe = tagOnBoardedDomain.vfe
                        probes2[4] = true
                        val status = tagOnBoardedDomain.status
                        probes2[5] = true
                        val tenantId = tagOnBoardedDomain.tenantId
                        probes2[6] = true
                        val iotRegistrationStatus = tagOnBoardedDomain.iotRegistrationStatus
                        probes2[7] = true
                        val registeredDate = tagOnBoardedDomain.registeredDate
                        probes2[8] = true
                        outerProbes[4] = true
                        val statusUpdateTime = tagOnBoardedDomain.statusUpdateTime
                        probes2[9] = true
                        val errorMsg = tagOnBoardedDomain.errorMsg
                        probes2[10] = true
                        val migrated = tagOnBoardedDomain.migrated
                        probes2[11] = true
                        outerProbes[5] = true
                        val tagOnBoardedParcelable = TagOnBoarded(
                            id,
                            bleTagId,
                            deviceId,
                            ffe,
                            vfe,
                            status,
                            tenantId,
                            iotRegistrationStatus,
                            registeredDate,
                            statusUpdateTime,
                            errorMsg,
                            migrated
                        )
                        outerProbes[6] = true
                        outerProbes[9] = true

                        mapperProbes[2] = true
                        mapperProbes[0] = true
                        return tagOnBoardedParcelable
                    }
                })

            probes[3] = true
            return tagOnBoardedSingle
        }

        companion object {

            /**
             * Cache for the repository's own probe array; the mapping function uses the separate
             * cache below.
             */
            private var probes: BooleanArray? = null

            private var mapperProbes: BooleanArray? = null

            // Coverage probe array for this class, fetched on first use.
            fun getProbes(): BooleanArray {
                var booleans = probes
                if (booleans == null) {
                    // Count 10 sets the array length, allowing indexes 0 to 9, the range used
                    // above.
                    booleans = Offline.getProbes(
                        -4582039205971571352L,
                        "com/am/feature/tags/presentation/tagoption/viewmodel/TagRedirectionActivityViewModel",
                        10
                    )
                    probes = booleans
                }
                return booleans!!
            }

            // Coverage probe array for the mapping function, fetched on first use.
            fun getMapperProbes(): BooleanArray {
                var booleans = mapperProbes
                if (booleans == null) {
                    // Count 4 allows indexes 0 to 3, exactly those the mapping function sets.
                    booleans = Offline.getProbes(
                        2409490397828283352L,
                        "com/am/feature/tags/presentation/tagoption/viewmodel/TagRedirectionActivityViewModel\$getIsTagOnBoarded\$1",
                        4
                    )
                    mapperProbes = booleans
                }
                return booleans!!
            }
        }
    }
