/*
 * Checks whether an integer id appears in one of two fixed id lists, both filled at construction;
 * isKnownId searches the first list and then the second.
 */
package tools.features.presentation

open class DDIdentifier {
    // True when the id is in either of the known id lists
    open fun isKnownId(id: Int): Boolean {
        val doesContain: Boolean
        // Each list is searched linearly; an id found in neither list, such as 0 or any negative
        // id, gives false.
        if (primaryIds.contains(id)) {
            doesContain = true
        } else if (secondaryIds.contains(id)) {
            doesContain = true
        } else {
            doesContain = false
        }
        return doesContain
    }
    
    val primaryIds: List<Int>
    
    val secondaryIds: List<Int>
    
    init {
        // 2204021 appears twice here, which does not change the result of contains.
        primaryIds = listOf(2204025, 2204020, 2204021, 2204549, 2204026, 2204021, 2203664, 2204027, 2203665, 2203666, 2203667, 2203669, 2205720, 2203663, 2204023, 2204337, 2204024, 2204028, 2204548, 2204570, 2204571, 2203668, 2204572, 2205721, 2204573, 2204546)
        secondaryIds = listOf(2501840, 2501841, 2501842, 2501843)
    }
}
