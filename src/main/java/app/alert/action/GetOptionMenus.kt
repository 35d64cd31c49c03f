/*
 * Carries a list of bottom-sheet options, which may also be empty.
 */
package app.alert.action

import app.widget.talvavio.model.BottomSheetOption

data class GetOptionMenus(val optionList: List<BottomSheetOption>): AlertAction()
