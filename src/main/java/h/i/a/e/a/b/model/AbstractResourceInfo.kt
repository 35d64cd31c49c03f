/*
 * Base for resource definitions that carry a name, hrid and description, and prints all three on
 * one line using the default locale.
 */
package h.i.a.e.a.b.model

import java.util.Locale

abstract class AbstractResourceInfo(val name: String, override val hrid: Int, val description: String) :
    HridProvider {

    override fun toString(): String {
        return String.format(
            Locale.getDefault(),
            "hrid = %1\$s, name = %2\$s, description = %3\$s",
            hrid,
            name,
            description
        )
    }
}
