/*
 * Reacts to a stream of error flags for a TextAreaView. A true flag pushes State.ERROR into the
 * view's stateSubject. A false flag clears the error through TextAreaView.clearError and empties
 * the view's errorMessage. Because it is an RxJava Consumer, accept runs once for each emitted
 * flag.
 */
package app.ui.textarea

import com.am.ui.design.edittext.TextAreaView
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import io.reactivex.functions.Consumer

class ErrorObserver<T>(@JvmField val textArea: TextAreaView) : Consumer<Boolean> {

    override fun accept(hasError: Boolean) {
        val probes = coverageProbes()
        if (hasError) {
            probes[1] = true
            val viewProbes = TextAreaView.coverageProbes()
            val stateSubject = textArea.stateSubject
            viewProbes[173] = true
            stateSubject.onNext(TextAreaView.State.ERROR)
            probes[2] = true
        } else {
            // clearError runs before errorMessage is reset to the empty string. Both branches also
            // set slots in TextAreaView's own coverage probe array, not just in this class's
            // array.
            TextAreaView.clearError(textArea)
            probes[3] = true
            val viewProbes = TextAreaView.coverageProbes()
            textArea.errorMessage = ""
            viewProbes[176] = true
            probes[4] = true
        }
        probes[5] = true
        probes[0] = true
    }

    init {
        coverageProbes()[6] = true
    }

    companion object {
        @JvmField
        @Transient
        var probes: BooleanArray? = null

        // Fetches this class's coverage probe array, creating it on first use.
        @JvmStatic
        fun coverageProbes(): BooleanArray {
            var result = probes
            if (result == null) {
                result = Offline.getProbes(-6512310717554029968, "com/am/ui/design/edittext/TextAreaView\$setupObservers\$2", 7)
                probes = result
            }
            return result!!
        }
    }

}
