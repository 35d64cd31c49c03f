/*
 * Stores one permission code/value pair in Realm and converts it to the app's Permission model.
 */
package com.am.shared.user.data.persistence.user.records

import app.user.model.Permission
import io.realm.RealmObject
import io.realm.annotations.Required

open class PermissionRecord(
    code: String? = null,
    value: String? = null,
) : RealmObject() {

    @Required
    var code: String? = null;
    var value: String? = null;

    // Runs after the property initializers so the constructor values are kept
    init {
        this.code = code
        this.value = value
    }

    fun toPermission(): Permission {
        // A missing code or value becomes an empty string, because Permission takes non-null text.
        val permCode = this.code ?: ""
        val permValue = this.value ?: ""

        return Permission(permCode, permValue)
    }
}
