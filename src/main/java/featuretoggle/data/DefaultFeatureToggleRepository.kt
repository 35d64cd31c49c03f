/*
 * Resolves a UX flow toggle by looking up its local rule through FeatureToggleStorage and delivers
 * the result as a Single. Only toggles whose current value is a Boolean are looked up. A
 * successful result passes through LocalToggleValueMapper, which also updates the toggle. Any
 * error from the lookup or the mapping goes to ToggleFailureHandler first, then
 * LocalToggleFallbackMapper turns it into a FeatureToggleNotSupportedException.
 */
package featuretoggle.data

import featuretoggle.persistence.FeatureToggleStorage
import featuretoggles.model.CustomerType
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.ToggleValue
import featuretoggles.model.UxFlowToggle
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DefaultFeatureToggleRepository(private val featureToggleConfigStorage: FeatureToggleStorage
) : FeatureToggleRepository {

    override fun <T> getToggle(toggle: UxFlowToggle<T>,
                               customerType: CustomerType,
                               countryCode: String?,
                               assetType: FeatureToggleMode?,
                               manufacturer: FeatureToggleScope?): Single<ToggleValue> {
        // A value of any other type yields an IllegalArgumentException naming the class of the
        // toggle's default value, and storage is never queried.
        val featureToggleValue: Single<ToggleValue> = when (toggle.value) {
            is Boolean -> {
                val localToggle = featureToggleConfigStorage.getToggle(
                        toggle.wireName,
                        toggle.constantName,
                        customerType,
                        countryCode,
                        assetType,
                        manufacturer)

                localToggle.map(LocalToggleValueMapper(toggle))
                        .doOnError(ToggleFailureHandler(toggle))
                        .onErrorResumeNext(LocalToggleFallbackMapper(toggle))
            }
            else -> Single.error(IllegalArgumentException("Toggle type ${toggle.defaultValue!!::class.java.simpleName} is unsupported"))
        }
        // Subscription happens on the io scheduler, while success or error is delivered on the
        // Android main thread.
        return featureToggleValue.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
