/*
 * Lets callers start login screens and forward activity results to the login flow.
 */
package login.flow

import android.content.Intent

interface LoginFlowView {
    fun checkLoginState()
    fun startLogin()
    fun startReLogin()
    fun startChangePassword(requestCode: Int)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
