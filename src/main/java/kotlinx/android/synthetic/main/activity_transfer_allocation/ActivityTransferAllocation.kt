// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_transfer_allocation: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_transfer_allocation

import com.landalia.mobile.ontrack3.R

val android.app.Activity.addToCartButton: com.am.feature.addtotransfercart.qtyitem.view.AddQtyItemAllocationToTransferButton
    get() = findViewById(R.id.addToCartButton)

val android.app.Activity.firstTextView: android.widget.TextView
    get() = findViewById(R.id.firstTextView)

val android.app.Activity.imageIcon: android.widget.ImageView
    get() = findViewById(R.id.imageIcon)

val android.app.Activity.secondTextView: android.widget.TextView
    get() = findViewById(R.id.secondTextView)

val android.app.Activity.thirdTextView: android.widget.TextView
    get() = findViewById(R.id.thirdTextView)

val android.app.Activity.valriVoRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.valriVoRecyclerView)
