package app.navigator.seltalia

/**
 * The tool family whose help instructions are shown; passed as a Serializable under
 * "NEARBY_HELP_SELECTION_TYPE".
 */
enum class NearbyHelpSelectionType {
    DD_150_DD_250
}
