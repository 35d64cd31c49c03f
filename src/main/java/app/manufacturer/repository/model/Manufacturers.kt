/*
 * Pairs a manufacturer list with a source-supplied total that need not equal its size.
 */
package app.manufacturer.repository.model

data class Manufacturers(
        var manufacturerList: List<Manufacturer>,
        var totalRecords: Int
)
