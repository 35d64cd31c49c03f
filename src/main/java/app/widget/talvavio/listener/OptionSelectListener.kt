package app.widget.talvavio.listener

import app.widget.talvavio.model.BottomSheetOption
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Listener interface for handling user selection of an option within a bottom sheet.
 *
 * Implementers of this interface can respond to user interactions with a [BottomSheetOption]
 * selected from the sheet. The method [onOptionSelected] provides the selected option
 * along with the dialog instance for additional control if needed.
 */
interface OptionSelectListener {

    /**
     * Called when a [BottomSheetOption] is selected by the user.
     *
     * @param data The selected [BottomSheetOption].
     * @param dialog The dialog passed along with the selected option.
     */
    fun onOptionSelected(data: BottomSheetOption, dialog: BottomSheetDialogFragment)
}
