package h.b.a.sortandfilter.di

import android.content.Context

class FilterViewModule(
        private val context: Context
) {

}
