/*
 * Lists user alert setting groups by their type value and reports taps by list position to a
 * UserGroupClickListener. While userGroups is null, the list shows as empty.
 */
package h.a.a.c.b.alertstate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.alert.settings.parcel.UserAlertSettings
import com.landalia.mobile.ontrack3.R

class UserGroupAdapter(private val userGroupSettingClickListener: UserGroupClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until data is assigned, and the adapter must be notified after each assignment.
     */
    var userGroups : List<UserAlertSettings>? =null

    override fun getItemCount(): Int {
       return userGroups?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns UserGroupViewHolder.
        val viewHolder = holder as UserGroupViewHolder
        // The assertion is reached only when getItemCount returned a nonzero size, and that
        // requires userGroups to be set.
        val userGroup = userGroups!![position]
        viewHolder.titleText.text = userGroup.userAlertSettingsTypeParcelableItem.value
        viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Passes the position captured when this row was bound, not the holder's current
                // adapter position.
                userGroupSettingClickListener.onUserGroupClicked(position)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.user_group_alerts_list_item, parent, false)
        return UserGroupViewHolder(
            view
        )
    }
    class UserGroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var titleText: AppCompatTextView = view.findViewById(R.id.groupAlertText)
    }

}
