package app.ui.textarea.filters

import android.text.InputFilter
import android.text.Spanned
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Input filter limiting to the specified number of digits after the decimal point.
 *
 * This class does not limit the number of digits before the decimal point.
 *
 * @param decimalDigits number of digits to allow after the decimal point.
 */
class DecimalDigitsInputFilter(@JvmField val decimalDigits: Int) : InputFilter {

    /**
     * Returning null keeps the typed text and returning "" drops it, so an edit is either taken
     * whole or not at all.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val probes = coverageProbes()
        // Finds the first decimal separator already present in dest.
        var dotPos = -1
        probes[0] = true
        val len = dest.length
        probes[1] = true
        // Both '.' and ',' count as a decimal separator, and only the first one found sets dotPos.
        for (i in 0 until len) {
            probes[3] = true
            val c = dest.get(i)
            val lastPosIsDot: Boolean
            if (c == '.') {
                lastPosIsDot = true
                probes[4] = true
            } else if (c == ',') {
                lastPosIsDot = true
                probes[5] = true
            } else {
                lastPosIsDot = false
            }
            if (lastPosIsDot) {
                probes[6] = true
                dotPos = i
                break
            } else {
                // continue
                probes[7] = true
            }
        }
        if (dotPos >= 0) {
            probes[9] = true

            // a second decimal separator is rejected
            if(source.toString() == ".") {
                probes[10] = true
                probes[12] = true
                return ""
            }else if( source.toString() == ","){
                probes[11] = true
                probes[12] = true
                return ""
            }

            // edits before the decimal separator are not limited
            if (dend <= dotPos) {
                probes[13] = true
                return null
            }

            // is the final decimal number too long?

            if (len - dotPos > decimalDigits) {
                probes[15] = true
                return ""
            } else {
                // decimal number is fine
                probes[14] = true
            }

        } else {
            // With no separator in dest, digits are not limited.
            probes[2] = true
            probes[8] = true
        }

        probes[16] = true
        return null
    }

    init {
        coverageProbes()[17] = true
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
                result = Offline.getProbes(2937730551038047089, "com/am/ui/design/edittext/inputfilters/DecimalDigitsInputFilter", 18)
                probes = result
            }
            return result!!
        }
    }

}
