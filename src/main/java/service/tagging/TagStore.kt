/*
 * A store that saves one tag's data and reports only success or failure.
 */
package service.tagging

import io.reactivex.Completable
import service.tagging.datamodel.TagInfo

interface TagStore {

    fun saveTagData(tagInfo: TagInfo): Completable

}
