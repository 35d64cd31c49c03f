/*
 * Click handler that asks the touch fragment's view model to enable NFC.
 */
package app.identify.touch.view

import android.view.View

class NfcEnableClickListener(var fragment: TouchFragment) : View.OnClickListener{
    override fun onClick(view: View) {
        fragment.touchViewModel.enableNfc()
    }

}
