package tools.features.presentation

/**
 * The diamond drill model that a material number belongs to.
 */
enum class DdModel {
    DD_150,
    DD_250,
    UNKNOWN
}
