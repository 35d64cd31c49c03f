/*
 * Holds one nullable language code per application id in Realm.
 */
package com.am.shared.language.model.storage.records

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * The primary key defaults to "1", so records built without an applicationId all share one key.
 */
@RealmClass
open class SelectedLanguageRecord(
	@PrimaryKey
	var applicationId: String = "1",
	var languageCode: String? = null
) : RealmObject()
