package com.am.feature.assetmetadata.torrilor.ui.view

import app.torrilor.datamodel.ScanCodeTypeInfoParcelableItem
import com.am.feature.assetmetadata.torrilor.presentation.view.TorriLorActivity
import io.reactivex.functions.Function

/**
 * Sits between the scan code type lookup and ScanCodeTypeObserver: the lookup has finished, so the
 * progress bar TorriLorActivity showed before subscribing is dismissed; the list passes through
 * unchanged. The lookup delivers on the main thread (ScanCodeTypeService observes on it).
 */
class ScanCodeTypeObserverAdapter(private val activity: TorriLorActivity) :
    Function<List<ScanCodeTypeInfoParcelableItem>, List<ScanCodeTypeInfoParcelableItem>> {
    override fun apply(scanCodeTypes: List<ScanCodeTypeInfoParcelableItem>): List<ScanCodeTypeInfoParcelableItem> {
        activity.dismissProgressBar()
        return scanCodeTypes
    }
}
