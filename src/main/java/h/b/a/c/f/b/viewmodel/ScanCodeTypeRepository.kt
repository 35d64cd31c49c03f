package h.b.a.c.f.b.viewmodel

import android.content.Context
import app.torrilor.datamodel.ScanCodeTypeInfoParcelableItem
import io.reactivex.Single

//protocol to retrieve scanCodeTypes from ViewModel
interface ScanCodeTypeRepository{
    /**
     * Emits the selectable scan code types. The context is used to resolve string resources.
     */
    fun getScanCodeTypes(context: Context): Single<List<ScanCodeTypeInfoParcelableItem>>
}
