package h.b.a.sortandfilter.di

class SortAndFilterFlowControllerModule {
    companion object {
        /**
         * Probe flags of the module, which its generated factory fetches and keeps here.
         */
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null
    }
}
