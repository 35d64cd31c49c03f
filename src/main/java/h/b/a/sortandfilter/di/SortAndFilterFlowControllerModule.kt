package h.b.a.sortandfilter.di

class SortAndFilterFlowControllerModule {

}
