package app.ats

import app.task.Result

/**
 * Result of a tracking task: a plain text, "SUCCESS" once the scan has ended.
 */
class StringResult(value: String) : Result<String, Nothing>(value)
