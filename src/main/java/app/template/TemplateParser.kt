package app.template

import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the template JSON; any missing, empty or malformed required field throws
 * TemplateSyntaxException, so a returned list is always complete.
 */
class TemplateParser() {

    //Parse Capability array
    fun parseCapabilities(jObj: JSONObject): List<Capability> {

        //Check if there is a Block section
        if (jObj.isNull("block")) {
            // isNull is true both when the key is absent and when it holds JSON null.
            throw TemplateSyntaxException("Block section not found or empty.")
        }

        //Access the Block section as a Json Object
        val templateObj = jObj.getJSONObject("block")

        //Check if there is a Capability section
        if (templateObj.isNull("capability")) {
            throw TemplateSyntaxException("Capabilities not found.")
        }

        //Access the Capability section as a JsonArray
        val capabilities: JSONArray = templateObj.getJSONArray("capability")

        //Check if the Capability section is empty
        if (capabilities.length() < 1) {
            // An empty array is rejected with the same message as a missing one.
            throw TemplateSyntaxException("Capabilities not found.")
        }

        //Create the Objects list to hold all Capabilities
        val cData = ArrayList<Capability>()

        //For each Capability, copy the Json fields into an Object
        for (j in 0 until capabilities.length()) {

            //Get the Capability object
            val capability = capabilities.getJSONObject(j)

            //Check if there is a Group section
            if (capability.isNull("group")) {
                throw TemplateSyntaxException("Capability group not found or empty.")
            }

            //Access the group array
            val groups = capability.getJSONArray("group")

            //Check if the Group section is empty
            if (groups.length() < 1) {
                throw TemplateSyntaxException("Capability group not found or empty.")
            }

            // Entries go through toString().toInt(), so both 3 and "3" give 3, while 3.5 or "a"
            // fail.
            val groupsList: MutableList<Int> = java.util.ArrayList()

            //Fill the group Objects
            for (i in 0 until groups.length()) {
                try {
                    //Add group to list
                    groupsList.add(groups.get(i).toString().toInt())
                } catch (e: NumberFormatException) {
                    // A non-integer group entry is reported as if the group were missing.
                    throw TemplateSyntaxException("Capability group not found or empty.")
                }
            }

            //Get the list of data objects
            val data = parseData(capability, "data", "Capability data section not found or empty.")

            //Get the Class of the Capability
            val capPayloadClass =
                getString(capability, "_class", "Capability class not found or empty.")

            //Type of capability
            val capPayloadType =
                getString(capability, "_type", "Capability type not found or empty.")
            val type: CapabilityType?

            try {
                // valueOf matches the enum constant name exactly and is case-sensitive, so
                // "single" is rejected.
                type = CapabilityType.valueOf(capPayloadType)
            } catch (e: IllegalArgumentException) {
                throw TemplateSyntaxException("Capability %1s type is unknown.".format(capPayloadType))
            }

            //Get the CapabilityName
            val capabilityName =
                getString(capability, "_name", "Capability name not found or empty.")


            //Create the Object and add it to the list
            val capability1 = Capability(
                groupsList,
                data,
                capPayloadClass,
                type,
                capabilityName,
            )

            cData.add(capability1)
        }

        return cData
    }

    /**
     * Converts each entry by prefix into a HridData; the array must exist and hold at least one
     * entry.
     */
    fun parseData(linkedHashMap: JSONObject, key: String, error: String): List<HridData> {

        if (linkedHashMap.isNull(key)) {
            throw TemplateSyntaxException(error)
        }

        val data = linkedHashMap.getJSONArray(key)

        if (data.length() < 1) {
            throw TemplateSyntaxException(error)
        }

        val hridList = ArrayList<HridData>()

        for (k in 0 until data.length()) {

            try {
                val hrid: HridData
                //Get data and put it into a variable
                val dataString = data.get(k).toString()

                //Based on the data prefix, differentiate if it's a dynamic change, or a hid.
                if (dataString.startsWith("EVAL")) {
                    //Evaluated data -> the number after the prefix
                    hrid = HridData.EvalHrid(dataString.substring("EVAL".length + 2).replace(")","").toInt())
                } else if(dataString.startsWith("FUNC")) {
                    val str = dataString.substring("FUNC".length + 1).replace(")","")
                    // Only the first 19 Attribute values are searched, matched on their text; a
                    // name outside them is reported as unknown.
                    hrid = HridData.FunctionData(HridData.Attribute.values().take(19).firstOrNull { it.text == str }
                        ?: throw TemplateSyntaxException("Capability %1s function is unknown.".format(str))
                    )
                } else if (dataString.startsWith("DFLT")) {
                    // As with EVAL, the prefix and the next two characters are skipped and every
                    // ')' removed, so "DFLT" + two characters + "42)" gives 42.
                    hrid = HridData.DefaultHrid(dataString.substring("DFLT".length + 2).replace(")","").toInt())
                } else if (dataString.startsWith("H")) {
                    //It's a hid, and the characters after the prefix represent the numeric value
                    hrid = HridData.Hrid(dataString.substring(1).toInt())
                } else if (dataString.startsWith("@")) {
                    //Reference data -> the whole string is kept
                    hrid = HridData.ReferenceData(dataString)
                } else {
                    // Every entry must start with EVAL, FUNC, DFLT, H or @; anything else,
                    // including an empty string, stops the whole parse.
                    throw TemplateSyntaxException("Data %1s prefix is unknown.".format(dataString))
                }
                //Add the HRID to the list
                hridList.add(hrid)

            } catch (e: NumberFormatException) {
                // Number errors from toInt are rethrown as TemplateSyntaxException with the
                // original message.
                throw TemplateSyntaxException("Data number exception, message: %1s".format(e.message))
            }
        }

        return hridList
    }

    fun getString(linkedHashMap: JSONObject, key: String, error: String): String {

        //Check if the value is null
        if (linkedHashMap.isNull(key)) {
            throw TemplateSyntaxException(error)
        }

        //Get the String from the object
        return linkedHashMap.getString(key)
    }

    /**
     * Elements are stored through toString(), so numbers or nested objects end up as their text
     * form; an empty array is rejected.
     */
    fun parseStringList(obj: JSONObject, key: String, error: String): List<String> {
        if (obj.isNull(key)) {
            throw TemplateSyntaxException(error)
        }

        val data = obj.getJSONArray(key)

        if (data.length() < 1) {
            throw TemplateSyntaxException(error)
        }

        val strings = arrayListOf<String>()

        for (i in 0 until data.length()) {
            strings.add(data.get(i).toString())
        }

        return strings;
    }
}
