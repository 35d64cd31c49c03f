/*
 * Activation outcome: an ActivationResult on success, or a ValueHolder-wrapped ActivationError on
 * failure.
 */
package app.sensortag.task

import app.task.Result
import app.task.ValueHolder

class TagCommunicationResult : Result<ActivationResult, ActivationError> {
    constructor(value: ActivationResult) : super(value)
    constructor(error: ValueHolder<ActivationError>) : super(error)
}
