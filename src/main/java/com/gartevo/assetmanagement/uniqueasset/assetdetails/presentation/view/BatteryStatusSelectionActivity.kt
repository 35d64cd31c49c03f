/*
 * Lets the user confirm or edit a battery's material and serial numbers and pick one of three
 * state-of-health outcomes. It then launches AssetDetailsActivity with a new
 * ScannedItem.NCPBattery and closes itself. The two fields are prefilled from the optional
 * BATTERY_DATA extra. Each button first sets sohOk and locked and then calls submit, which
 * re-reads both fields from the screen.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import asset.details.transfer.ScannedItem
import app.base.view.BaseActivity
import com.landalia.mobile.ontrack3.R

class BatteryStatusSelectionActivity : BaseActivity() {
    private var materialNumber: String = ""
    private var serialNumber: String = ""
    /**
     * These defaults are overwritten by whichever button is pressed, before submit reads them.
     */
    private var sohOk = true
    private var locked = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_battery_status_selection)


        // Without the extra, both fields start empty, and submit does nothing until the user has
        // typed in both.
        if (intent.hasExtra(BATTERY_DATA)) {
            val battery: ScannedItem.NCPBattery = intent.extras!!.getParcelable<ScannedItem.NCPBattery>(BATTERY_DATA)!!

            materialNumber = battery.materialNo
            serialNumber = battery.serialNo
        }



        val materialNumberEditText = findViewById<View>(R.id.et_material_number) as EditText
        materialNumberEditText.setText(materialNumber!!)

        val serialNumberEditText = findViewById<View>(R.id.et_serial_number) as EditText
        serialNumberEditText.setText(serialNumber!!)

        val okButton = findViewById<View>(R.id.soh_ok) as Button
        // Outcome mapping: this button sends sohOk true with locked false, the next sends
        // false/false, and the third sends false/true.
        okButton.setOnClickListener { v: View? ->
            sohOk = true
            locked = false
            submit()
        }

        val notOkNOtLockedButton = findViewById<View>(R.id.soh_not_ok_not_locked) as Button
        notOkNOtLockedButton.setOnClickListener { v: View? ->
            sohOk = false
            locked = false
            submit()
        }
        val llNotOkNotLockedButton = findViewById<View>(R.id.soh_not_ok_locked) as Button
        llNotOkNotLockedButton.setOnClickListener { v: View? ->
            sohOk = false
            locked = true
            submit()
        }
    }


    private fun submit() {
        val materialNumberEditText = findViewById<EditText>(R.id.et_material_number)
        // A blank field makes submit return silently. The screen stays open so the user can
        // correct the input.
        if (materialNumberEditText.text.toString().isBlank()) return
        materialNumber = materialNumberEditText.text.toString().trim()
        val serialNumberEditText = findViewById<EditText>(R.id.et_serial_number)
        if (serialNumberEditText.text.toString().isBlank()) return
        serialNumber = serialNumberEditText.text.toString().trim()
        // The serial, material, sohOk and locked values are passed to the constructor positionally
        // in this order.
        val ncpBattery = ScannedItem.NCPBattery(serialNumber, materialNumber, sohOk, locked)
        val intent = Intent(this@BatteryStatusSelectionActivity, AssetDetailsActivity::class.java)
        // The extra keys here are plain string literals, so whatever reads this Intent has to look
        // up the same strings.
        intent.putExtra("asset_details_scan_info", ncpBattery)
        intent.putExtra("source", "NFC")
        // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to the new
        // activity. The finish() that follows removes this screen from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        finish()
    }

    companion object {
        const val BATTERY_DATA = "battery_data"
    }
}
