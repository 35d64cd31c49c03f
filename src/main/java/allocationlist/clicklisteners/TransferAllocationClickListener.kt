/*
 * Starts the transfer flow for one quantity item when tapped, reading all item details from the
 * activity held by the permission callback. Below the configured allocation limit, it launches
 * ValriVoActivity with the item's fields and the current filter strings as extras. At or above the
 * limit, a dialog reports the limit instead.
 */
package allocationlist.clicklisteners

import android.content.Intent
import android.view.View
import com.am.feature.quantityitem.allocationlist.presentation.view.AllocationListActivity
import com.am.feature.quantityitem.valrivo.presentation.view.ValriVoActivity
import com.landalia.mobile.ontrack3.R
import design.dialog.dialogvariant.CallToActionDialog

class TransferAllocationClickListener(private val holder: AllocationListActivity.PerformTransferPermissionCallback) : View.OnClickListener {
                override fun onClick(view: View?) {
                    with(holder.activity) {
                        // The comparison is strict: with a limit of 10, a count of 9 still opens
                        // the transfer screen, while a count of 10 shows the error.
                        if (allocationCount < resources.getInteger(R.integer.quantity_max_allocations)){
                            val intent = Intent(this, ValriVoActivity::class.java)
                            // The id is sent as a string under a list key, not as an Int.
                            intent.putExtra("quantity_item_ids_list_key", quantityItemId.toString())
                            intent.putExtra("quantity_item_manufacturer_model_name_key", manufacturerModelName)
                            intent.putExtra("quantity_item_name_key", name)
                            intent.putExtra("quantity_item_scan_code_key", scanCode)
                            intent.putExtra("quantity_item_inv_number_key", invNumber)
                            intent.putExtra("quantity_item_stock_unit_key", stockUnit)
                            intent.putExtra("quantity_item_quantity_key", quantity)
                            intent.putExtra("quantity_item_image_url", imageUrl)
                            // Null filter strings are dropped before copying into an ArrayList,
                            // which putStringArrayListExtra requires.
                            intent.putStringArrayListExtra("applied_filters", ArrayList(allocationListViewModel.currentFilter.getFilterStrings().filterNotNull()))
                            startActivity(intent)
                        } else {
                            CallToActionDialog(
                                this,
                                "",
                                R.string.transfer_allocation_activity_max_allocations_error
                            ).apply {
                                setNegativeButton(R.string.ok)
                                show()
                            }
                        }
                    }
                }
            }
