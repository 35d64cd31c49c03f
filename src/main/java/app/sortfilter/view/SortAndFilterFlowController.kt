package app.sortfilter.view

class SortAndFilterFlowController {
    /**
     * No members; the empty companion still gives SortAndFilterFlowController.Companion.
     */
    companion object
}
