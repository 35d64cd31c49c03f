/*
 * Declares an empty interface with no members or supertypes.
 */
package app.addqty.di

interface AddQuantityItemScope
