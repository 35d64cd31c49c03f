/*
 * Success fills result; a wrapped error fills resultCode, which listeners check first.
 */
package app.sensortag.task

import app.task.Result
import app.task.ValueHolder

class ActivationTaskResult : Result<ActivationSuccess, ActivationError> {
    constructor(value: ActivationSuccess?) : super(value)
    constructor(error: ValueHolder<ActivationError>?) : super(error)
}
