/*
 * Result of a channel request: either the response value or a ChannelError wrapped in a
 * ValueHolder.
 */
package communication

import app.task.Result
import app.task.ValueHolder

class ResponseResult<ChannelResponseT>: Result<ChannelResponseT, ChannelError> {

    constructor(value: ChannelResponseT): super(value)

    constructor(error: ChannelError): super(ValueHolder(error))
}
