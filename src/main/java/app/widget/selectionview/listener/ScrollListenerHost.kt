package app.widget.selectionview.listener

import widget.selection.adapter.RowTextData

/**
 * A host interface that accepts a [RowTextData] instance.
 */
interface ScrollListenerHost {

    /**
     * Passes the given [RowTextData] instance to the host.
     *
     * @param dataListener The [RowTextData] instance.
     */
    fun setScrollListener(dataListener: RowTextData)
}
