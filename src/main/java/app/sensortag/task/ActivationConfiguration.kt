/*
 * Holds the timeouts, retry count and retry delay that an activation task reads; the scan timeout
 * goes to the scanning step and the whole set goes to each communication step.
 */
package app.sensortag.task

import app.component.Component

/**
 * Activation configuration
 * 
 * Values that are not positive fall back to the defaults.
 */
class ActivationConfiguration(
         timeoutSec: Int = 30,
         connectionTimeoutSec: Int = 30,
         retries: Int = 3,
         retryDelaySec: Int = 1
): Component {
    val timeoutSec: Int = if (timeoutSec > 0) timeoutSec else 30
    val connectionTimeoutSec: Int = if (connectionTimeoutSec > 0) connectionTimeoutSec else 30
    /**
     * Zero or negative input becomes 3, so a task always starts with at least one retry available.
     */
    val retries: Int = if (retries > 0) retries else 3
    val retryDelaySec: Int = if (retryDelaySec > 0) retryDelaySec else 1

    override fun toString(): String {
        return StringBuilder().apply {
            append("timeout_sec = ").append(this@ActivationConfiguration.timeoutSec).append(',')
            append(" connectionTimeout_sec = ").append(this@ActivationConfiguration.connectionTimeoutSec).append(',')
            append(" retries=").append(this@ActivationConfiguration.retries).append(',')
            append(" retryDelay_sec = ").append(this@ActivationConfiguration.retryDelaySec)
        }.toString()
    }
}
