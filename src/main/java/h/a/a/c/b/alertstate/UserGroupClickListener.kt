/*
 * Callback contract that reports the list position of a tapped user group.
 */
package h.a.a.c.b.alertstate

interface UserGroupClickListener {
    fun onUserGroupClicked(position: Int)
}
