package app.galtarix.qtyitem.coverage

import android.content.Context
import dagger.Module

/**
 * Dagger module built with a Context, which it keeps as a field for the generated component.
 */
@Module
class AddQtyItemAllocationToTransferModule(context: Context) {

    @JvmField
    val context: Context = context
}
