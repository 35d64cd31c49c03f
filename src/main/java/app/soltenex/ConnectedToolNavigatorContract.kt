package app.soltenex

import androidx.fragment.app.Fragment

interface ConnectedToolNavigatorContract {
    fun createToolFragment(toolData: LandaliaToolParcelable, callback: LandaliaToolEventListener): Fragment

    /**
     * Empty companion allows extension members reachable as ConnectedToolNavigatorContract.member.
     */
    companion object
}
