/*
 * Screen that shows a list of transfer items, lets the user pick a return date for each, and hands
 * the updated list back to the caller. onCreate injects dependencies, reads the items and tenant
 * timezone from the intent, and binds them to the list adapter with this activity as its listener.
 * Each date reported through onDateSelected is written onto its item, that row is redrawn, and the
 * assign button is re-evaluated. Pressing the button returns every item, dated or not, as the
 * result and closes the screen.
 */
package com.am.feature.transferview.transferdetail.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.view.BaseActivity
import app.transfer.detail.adapter.ReturnDateSelectionViewAdapter
import app.transferview.detail.listener.ReturnDateListener
import app.transferview.di.ViewComponent
import app.transferview.di.TransferViewModule
import toolbar.ui.setBackButtonDefaults
import com.am.ui.design.button.TextButton
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import com.am.ui.design.button.ButtonState
import transfer.datamodel.TransferItemModel
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

class SelectReturnDateActivity : BaseActivity(), ReturnDateListener {

    var transferItems = mutableListOf<TransferItemModel>()

    var adapter: ReturnDateSelectionViewAdapter? = null

    @Inject
    lateinit var picasso: Picasso

    /**
     * The position must be a valid index into transferItems; the item is changed in place, so the
     * result carries the new date.
     */
    override fun onDateSelected(position: Int, date: Date) {
        transferItems[position].returnDate = date

        adapter?.notifyItemChanged(position)

        updateAssignButtonState()
    }

    private fun updateAssignButtonState() {
        // For example, three items with one dated enable the button; none dated disables it.
        val hasAnyReturnDate = transferItems.any { it.returnDate != null }

        if (hasAnyReturnDate) {
            findViewById<TextButton>(R.id.assignReturnDateButton)
                .setButtonState(ButtonState.NORMAL)
        } else {
            findViewById<TextButton>(R.id.assignReturnDateButton)
                .setButtonState(ButtonState.DISABLED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_return_date_selection_layout)

        ViewComponent.builder()
            .component(TransferViewModule(this))
            .build()
            .inject(this)
        getSimpleActionBar().setBackButtonDefaults(R.string.transfer_select_return_date)

        // If the extra is missing, the list stays empty and the button stays disabled.
        intent.getParcelableArrayListExtra<TransferItemModel>(MULTIPLE_DATES_KEY)?.let {
            transferItems = it.toMutableList()
        }

        // The field starts as null, so the adapter and list wiring are built here on creation.
        if (adapter != null) {
            adapter?.notifyDataSetChanged()
        } else {
            // May be null when the caller does not pass a timezone.
            val tenantTimezone = intent.getStringExtra(TENANT_TIMEZONE_KEY)

            adapter = ReturnDateSelectionViewAdapter(
                context = this,
                picasso = picasso,
                transferItemList = transferItems,
                timeZone = tenantTimezone,
                onItemClickListener = this,
            )

            findViewById<RecyclerView>(R.id.assetsRecyclerView).apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(DividerItemDecoration(context, LinearLayout.VERTICAL))
                adapter = this@SelectReturnDateActivity.adapter
            }
        }

        findViewById<TextButton>(R.id.assignReturnDateButton)
            .setOnClickListener {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putParcelableArrayListExtra(MULTIPLE_DATES_RESULT_KEY, ArrayList(transferItems))
                )
                finish()
            }

        // Sets the starting state, so items that arrive already dated enable the button at once.
        updateAssignButtonState()
    }

    /**
     * Keys that callers use for the input extras and for reading the result.
     */
    companion object {
        const val MULTIPLE_DATES_RESULT_KEY = "multiple_dates_result"
        const val MULTIPLE_DATES_KEY = "multiple_dates"
        const val TENANT_TIMEZONE_KEY = "tenant_timezone"
    }
}
