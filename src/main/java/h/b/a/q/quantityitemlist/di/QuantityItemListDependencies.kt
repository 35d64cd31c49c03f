/*
 * Declares an empty dependencies interface with no members to implement.
 */
package h.b.a.q.quantityitemlist.di

interface QuantityItemListDependencies {
}
