/*
 * An Android InputFilter that keeps only the characters found in allowedChars from each inserted
 * piece of text. filter walks the source range from start until end, copies allowed characters
 * into a builder and notes whether any character was dropped. If none was dropped, it returns
 * null, which tells the framework to keep the insertion as typed. Otherwise it returns just the
 * kept characters.
 */
package app.ui.textarea.filters

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class DigitsInputFilter(@JvmField val allowedChars:String?):InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val probes = coverageProbes()
        probes[0] = true
        var keepOriginal = true
        probes[2] = true
        val sb = StringBuilder(end - start)
        probes[3] = true

        (start until end).forEach {
            probes[4] = true
            val c = source[it]
            probes[5] = true
            // A null allowedChars accepts no character, so any non-empty insertion becomes empty.
            // An empty range skips the loop and returns null.
            if (allowedChars == null) {
                probes[7] = true
                probes[9] = true
                keepOriginal = false
            } else if (allowedChars.contains(c.toString())) {
                sb.append(c)
                probes[8] = true
            } else {
                probes[6] = true
                probes[9] = true
                keepOriginal = false
            }

            probes[10] = true
        }

        // null keeps the source text unchanged
        val output:CharSequence?
        if (keepOriginal) {
            output = null
            probes[11] = true
        } else {
            // A Spanned source gets a SpannableString so the styled input keeps span information.
            // A plain source gets the StringBuilder itself.
            if (source is Spanned) {
                probes[12] = true
                val sp = SpannableString(sb)
                probes[13] = true
                val length = sb.length
                probes[14] = true
                TextUtils.copySpansFrom(source, start, length, null, sp, 0)
                probes[15] = true
                output = sp
            } else {
                output = sb
                probes[16] = true
            }
        }

        probes[17] = true
        probes[1] = true
        return output
    }

    init {
        coverageProbes()[18] = true
    }

    companion object {
        @JvmField
        @Transient
        var probes:BooleanArray? = null

        // Fetches this class's coverage probe array, creating it on first use.
        @JvmStatic
        fun coverageProbes(): BooleanArray {
            var result = probes
            if (result == null) {
                result = Offline.getProbes(2897450369641393077, "com/am/ui/design/edittext/inputfilters/DigitsInputFilter", 19)
                probes = result
            }
            return result!!
        }
    }

}
