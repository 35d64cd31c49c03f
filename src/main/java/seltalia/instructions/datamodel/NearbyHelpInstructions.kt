/*
 * Immutable value pairing an image resource id with title and instructions ints.
 */
package seltalia.instructions.datamodel

data class NearbyHelpInstructions(
    val imageResourceId: Int,
    val title: Int,
    val instructions: Int
)
