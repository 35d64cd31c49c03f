/*
 * Wraps the state source's fetch in a new Single that passes the fetched list through on success.
 * When the failure is a NoNetworkConnectivityException, it emits a fixed list of six states built
 * from string resources instead. Each subscription creates a fresh inner source, which subscribes
 * to the source fetch and registers that inner subscription as the emitter's disposable. Other
 * errors are forwarded unchanged.
 */
package app.auc.state.interactor

import android.content.Context
import app.auc.state.model.AucStateCode
import app.auc.state.repository.AucStateSource
import app.auc.state.repository.details.AucStateDetails
import app.exceptions.NoNetworkConnectivityException
import com.landalia.mobile.ontrack3.R
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.SingleOnSubscribe

class AucStateInteractor(aucStateInteractor: AucStateSource) : AucStateInteractorContract {

    private val interactor = aucStateInteractor

    /**
     * Nothing is requested from the source until the returned Single is subscribed, and each
     * subscriber triggers its own fetch through a new inner source.
     */
    override fun loadAucStates(context: Context): Single<List<AucStateDetails>> {
        val source = AucStateInteractorSource(context)
        return SingleCreate<List<AucStateDetails>>(source)
    }

    /**
     * Keeps the context so the offline fallback can resolve localized labels; as an inner class it
     * reads the outer interactor's source.
     */
    inner class AucStateInteractorSource(private val context: Context) : SingleOnSubscribe<List<AucStateDetails>> {

        override fun subscribe(emitter: SingleEmitter<List<AucStateDetails>>) {
            // Handing the upstream subscription to the emitter means disposing the outer Single
            // also disposes the running fetch.
            emitter.setDisposable(interactor.fetchAucStates()
                .subscribe(AucStateSuccessConsumer(emitter), AucStateErrorHandler(this, emitter)))
        }

        inner class AucStateSuccessConsumer(private val emitter: SingleEmitter<List<AucStateDetails>>) : Consumer<List<AucStateDetails>> {

            override fun accept(value: List<AucStateDetails>) {
                val list = value
                emitter.onSuccess(list)
            }
        }

        // Without connectivity, falls back to the locally known states instead of failing
        inner class AucStateErrorHandler(
            private val source: AucStateInteractorSource,
            private val emitter: SingleEmitter<List<AucStateDetails>>) : Consumer<Throwable> {

            override fun accept(value: Throwable) {
                val error = value
                if (error is NoNetworkConnectivityException) {
                    val context = source.context
                    // The fallback order is fixed as ACT, BWC, NOWO, PAS, PAU, RTP. Each entry
                    // pairs a localized label with the enum constant's name as its code, the same
                    // value/code shape the repository produces.
                    val details = ArrayList<AucStateDetails>()
                    val activeText = context.getString(R.string.auc_state_active_value)
                    val activeCode = AucStateCode.ACT.name
                    details.add(AucStateDetails(activeText, activeCode))
                    val badWeatherText = context.getString(R.string.auc_state_bad_weather_value)
                    val badWeatherCode = AucStateCode.BWC.name
                    details.add(AucStateDetails(badWeatherText, badWeatherCode))
                    val notWorkingText = context.getString(R.string.auc_state_not_working_value)
                    val notWorkingCode = AucStateCode.NOWO.name
                    details.add(AucStateDetails(notWorkingText, notWorkingCode))
                    val passiveText = context.getString(R.string.auc_state_passive_value)
                    val passiveCode = AucStateCode.PAS.name
                    details.add(AucStateDetails(passiveText, passiveCode))
                    val pausedText = context.getString(R.string.auc_state_paused_value)
                    val pausedCode = AucStateCode.PAU.name
                    details.add(AucStateDetails(pausedText, pausedCode))
                    val readyToPickText = context.getString(R.string.auc_state_ready_to_pick_value)
                    val readyToPickCode = AucStateCode.RTP.name
                    details.add(AucStateDetails(readyToPickText, readyToPickCode))
                    val result = details.toList()
                    emitter.onSuccess(result)
                } else {
                    // Any error other than lost connectivity reaches the subscriber as it is.
                    emitter.onError(error)
                }
            }
        }
    }
}
