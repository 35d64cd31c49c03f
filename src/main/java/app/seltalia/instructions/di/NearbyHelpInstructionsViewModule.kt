package app.seltalia.instructions.di

/**
 * Declares no members or bindings.
 */
class NearbyHelpInstructionsViewModule {
    companion object {
        /**
         * Probe flags of the module's provider method, which its generated factory fetches and
         * keeps here.
         */
        @JvmField
        @Transient
        var probeData: BooleanArray? = null
    }
}
