package com.am.feature.assetmetadata.torrilor.ui.view

import app.torrilor.datamodel.TorriLorInfoParcelableItem
import com.am.feature.assetmetadata.torrilor.presentation.view.TorriLorActivity
import io.reactivex.functions.Function

/**
 * Sits between the scan code type lookup and TorriLorObserver: the lookup has finished, so the
 * progress bar TorriLorActivity showed before subscribing is dismissed; the list passes through
 * unchanged. The lookup delivers on the main thread (TorriLorService observes on it).
 */
class TorriLorObserverAdapter(private val activity: TorriLorActivity) :
    Function<List<TorriLorInfoParcelableItem>, List<TorriLorInfoParcelableItem>> {
    override fun apply(scanCodeTypes: List<TorriLorInfoParcelableItem>): List<TorriLorInfoParcelableItem> {
        activity.dismissProgressBar()
        return scanCodeTypes
    }
}
