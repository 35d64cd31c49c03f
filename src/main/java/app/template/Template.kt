/*
 * Parses template JSON text into a CompactPayloadTemplate held in data. The text must contain a
 * template object, and TemplateParser reads its version, history, description, shared data and
 * capabilities from it. A missing or empty section makes TemplateParser throw
 * TemplateSyntaxException with the given message. JSON errors are rethrown as
 * TemplateSyntaxException too, so callers see one exception type.
 */
package app.template

import android.annotation.SuppressLint
import org.json.JSONException
import org.json.JSONObject

class Template(jsonText: String) {

    companion object {
        /**
         * The shared instance is nullable and is not assigned by this class.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: Template? = null
    }

    val data: CompactPayloadTemplate

    init {
        val d = TemplateParser()

        //Parse the template json
        try {
            val jTemplateObj = JSONObject(jsonText)

            //Access the Template section
            val templateObj = jTemplateObj.getJSONObject("template")

            val version = d.getString(templateObj, "_version", "Version not found or empty.")

            val history = d.parseStringList(templateObj, "_history", "History not found or empty.")

            val description =
                d.parseStringList(templateObj, "_description", "Description not found or empty.")

            val shared = d.parseData(templateObj, "shared", "Shared section not found or empty.")

            //Get all capabilities
            val capabilities = d.parseCapabilities(templateObj)

            //Template
            data = CompactPayloadTemplate(
                version,
                history,
                description,
                shared,
                capabilities
            )

        } catch (x: JSONException) {
            throw TemplateSyntaxException("Template json exception, message: %1s".format(x.message))
        }
    }
}
