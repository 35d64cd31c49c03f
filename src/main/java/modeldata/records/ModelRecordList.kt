package modeldata.records

import com.am.shared.modeldata.model.storage.record.ModelRecord

/**
 * Model record list wrapper
 *
 * @property modelList list of the model records
 * @property startIndex start position index
 *
 */
class ModelRecordList(var modelList: List<ModelRecord>, var startIndex: Int) {

    /**
     * The no-argument form starts with an empty list at index 0.
     */
    constructor() : this(modelList = emptyList(), startIndex = 0)
}
