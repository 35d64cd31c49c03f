/*
 * Holds a worker's details so they can be passed between Android components as a Parcelable. The
 * responsible employee field may pack a name and a number as "name (number)". The getters split it
 * on the brackets: the name is the text before the first bracket, and the number is the text
 * between the brackets.
 */
package app.model.asset

import android.os.Parcelable
import app.asset.details.model.AssetLinkInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WorkerDetailsModelParcelableItem(var workerName: String?,
                              var workerResponsibleEmployeeName: String,
                              var workerContactNumbers: List<AssetLinkInfo>,
                              var workerEmail: String?,
                              var workerDesignation: String?,
                              var workerLanguage: String?,
                              var workerOwnershipType: String?,
                              var workerNote: String?,
                              var workerOwnerId: Int,
                              var responsibleEmployeeId: Int) : Parcelable {

    fun getResponsibleEmployeeName(): String {
        return extractNameBeforeParentheses(workerResponsibleEmployeeName)
    }

    /**
     * The regex splits on each bracket together with the whitespace before it, so "A B (42)" gives
     * ["A B", "42", ""] and this returns "A B". Without both brackets, the input comes back
     * unchanged.
     */
    fun extractNameBeforeParentheses(inputString: String): String {
        return if (inputString.contains("(") && inputString.contains(")")) {
            val parts = inputString.split("\\s*[()]".toRegex())
            parts[0].trim { it <= ' ' }
        } else {
            inputString
        }
    }

    fun getResponsibleEmployeeNumber(): String {
        return if (workerResponsibleEmployeeName.contains("(") && workerResponsibleEmployeeName.contains(")")) {
            val parts = workerResponsibleEmployeeName.split("\\s*[()]".toRegex())
            // This uses the same split as above, and index 1 is the bracketed part, "42" in that
            // example. "-" is returned when either bracket is missing.
            parts[1].trim { it <= ' ' }
        } else {
            "-"
        }
    }
}
