/*
 * Builds the scan code types offered to the user, filtered by whether position tracking is on. It
 * reads the tracking flag first, then switches to the item source and maps each item to a
 * ScanCodeTypeInfoParcelableItem, dropping the smart tag entry when the flag is false. With no
 * network, it emits a fixed barcode entry, plus smart tag when enabled; other errors pass through.
 */
package h.b.a.c.f.b.viewmodel

import android.content.Context
import app.exceptions.NoNetworkConnectivityException
import addasset.domain.torrilor.MigrationItemsSource
import app.lanvimex.domain.PositionTrackingUseCase
import app.torrilor.datamodel.ScanCodeTypeInfoParcelableItem
import com.landalia.mobile.ontrack3.R
import io.reactivex.Single

//ViewModel responsible for interacting with Interactor
class ScanCodeTypeViewModel(private val positionTrackingInteractor: PositionTrackingUseCase, private val scanCodeTypeInteractor: MigrationItemsSource) : ScanCodeTypeRepository {

    private lateinit var context: Context

    //converts items from the Interactor model to the ViewModel model, ScanCodeTypeInfoParcelableItem
    override fun getScanCodeTypes(context: Context): Single<List<ScanCodeTypeInfoParcelableItem>> = Single.create<List<ScanCodeTypeInfoParcelableItem>> { emitter ->
        var isSmartTagEnabled = false
        this.context = context
        // Disposing the Single also disposes this inner subscription, which cancels the upstream
        // calls.
        emitter.setDisposable(positionTrackingInteractor.observePositionTracking().flatMap {
            isSmartTagEnabled = it
            scanCodeTypeInteractor.observeItems()
        }.subscribe({ scanCodeTypes ->
            val result = scanCodeTypes.mapNotNullTo(ArrayList()) {
                when (it.code) {
                    // Codes are compared to a string resource. For example, with tracking off, the
                    // smart tag item maps to null and mapNotNullTo drops it.
                    this.context.getString(R.string.scan_code_type_smart_tag) -> if (isSmartTagEnabled) {
                        ScanCodeTypeInfoParcelableItem(it.code, it.value)
                    } else {
                        null
                    }

                    else -> ScanCodeTypeInfoParcelableItem(it.code, it.value)
                }
            }.toList()
            emitter.onSuccess(result)
        }, {
            // If the error came before the tracking flag arrived, isSmartTagEnabled is still
            // false, so only the barcode entry is offered.
            if (it is NoNetworkConnectivityException) {
                val result = ArrayList<ScanCodeTypeInfoParcelableItem>().apply {
                    add(ScanCodeTypeInfoParcelableItem(this@ScanCodeTypeViewModel.context.getString(R.string.scan_code_type_barcode),
                            this@ScanCodeTypeViewModel.context.getString(R.string.scan_code_type_name_barcode)))

                    if (isSmartTagEnabled) {
                        add(ScanCodeTypeInfoParcelableItem(this@ScanCodeTypeViewModel.context.getString(R.string.scan_code_type_smart_tag),
                                this@ScanCodeTypeViewModel.context.getString(R.string.scan_code_type_name_smart_tag)))
                    }
                }.toList()
                emitter.onSuccess(result)
            } else {
                emitter.onError(it)
            }
        }))
    }
}
