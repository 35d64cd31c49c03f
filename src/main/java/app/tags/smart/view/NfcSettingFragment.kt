/*
 * Shows a prompt with one button that opens the system wireless settings, where NFC can be
 * switched on. The layout is inflated in onCreateView and the button is wired in onViewCreated,
 * once the view exists; the fragment holds no state.
 */
package app.tags.smart.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.am.ui.design.button.TextButton
import com.landalia.mobile.ontrack3.R
import kotlinx.android.synthetic.main.fragment_nfc_setting_activate_deactivate.*

/**
 * Prompting fragment used when NFC is turned off to take the user to the NFC setting to enable NFC
 */
class NfcSettingFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_nfc_setting_activate_deactivate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnTurnOnNFC: TextButton = btn_got_to_setting
        btnTurnOnNFC.setOnClickListener {
            // Once the fragment is detached, activity is null, so a late click starts nothing.
            activity?.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): NfcSettingFragment = NfcSettingFragment()
    }
}
