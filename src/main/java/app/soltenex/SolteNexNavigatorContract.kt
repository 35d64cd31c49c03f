package app.soltenex

import androidx.fragment.app.Fragment

interface SolteNexNavigatorContract {
    fun createToolFragment(toolData: LandaliaToolParcelable, callback: LandaliaToolEventListener): Fragment

    /**
     * Empty companion allows extension members reachable as SolteNexNavigatorContract.member.
     */
    companion object
}
