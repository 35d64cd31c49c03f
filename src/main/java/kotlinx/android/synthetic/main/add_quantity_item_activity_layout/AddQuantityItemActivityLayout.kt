// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout add_quantity_item_activity_layout: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.add_quantity_item_activity_layout

import com.landalia.mobile.ontrack3.R

/**
 * The view comes from the activity's current content. Reading this before setContentView, or in an
 * activity showing another layout, throws instead of returning null.
 */
val android.app.Activity.assetGroupSelector: com.am.ui.design.selector.FieldSelectorLightCustomView
    get() = findViewById(R.id.assetGroupSelector)

/**
 * Typed as plain View, like completeButton and the four section layouts, so only View members are
 * reachable without a cast.
 */
val android.app.Activity.belriTraParentLayout: android.view.View
    get() = findViewById(R.id.belriTraParentLayout)

val android.app.Activity.completeButton: android.view.View
    get() = findViewById(R.id.completeButton)

/**
 * descriptionEditText, modelEditText, nameEditText and notesEditText share one type,
 * EditTextErrorCustomView. A mixed-up id among them still compiles and raises no cast error.
 */
val android.app.Activity.descriptionEditText: com.am.ui.design.edittext.EditTextErrorCustomView
    get() = findViewById(R.id.descriptionEditText)

/**
 * inventoryNoSelector and scanCodeSelector share the ScanCodeTextInput type, so only their ids
 * tell the two inputs apart.
 */
val android.app.Activity.inventoryNoSelector: com.am.ui.design.edittext.ScanCodeTextInput
    get() = findViewById(R.id.inventoryNoSelector)

val android.app.Activity.manufacturerSelector: com.am.ui.design.selector.FieldSelectorLightCustomView
    get() = findViewById(R.id.manufacturerSelector)

val android.app.Activity.modelEditText: com.am.ui.design.edittext.EditTextErrorCustomView
    get() = findViewById(R.id.modelEditText)

val android.app.Activity.nameEditText: com.am.ui.design.edittext.EditTextErrorCustomView
    get() = findViewById(R.id.nameEditText)

val android.app.Activity.notesEditText: com.am.ui.design.edittext.EditTextErrorCustomView
    get() = findViewById(R.id.notesEditText)

val android.app.Activity.qtyItemAttachmentsSectionLayout: android.view.View
    get() = findViewById(R.id.qtyItemAttachmentsSectionLayout)

val android.app.Activity.qtyItemDetailsSectionLayout: android.view.View
    get() = findViewById(R.id.qtyItemDetailsSectionLayout)

val android.app.Activity.qtyItemIdentificationDetailsSectionLayout: android.view.View
    get() = findViewById(R.id.qtyItemIdentificationDetailsSectionLayout)

val android.app.Activity.qtyItemNotesSectionLayout: android.view.View
    get() = findViewById(R.id.qtyItemNotesSectionLayout)

val android.app.Activity.scanCodeSelector: com.am.ui.design.edittext.ScanCodeTextInput
    get() = findViewById(R.id.scanCodeSelector)

/**
 * stockUnitSelector shares FieldSelectorLightCustomView with assetGroupSelector and
 * manufacturerSelector. Each read repeats the lookup, so hold it in a local if it is used often.
 */
val android.app.Activity.stockUnitSelector: com.am.ui.design.selector.FieldSelectorLightCustomView
    get() = findViewById(R.id.stockUnitSelector)
