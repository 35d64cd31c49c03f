/*
 * Holds cache settings: disabled by default, with a default size of 1024 × 1024 = 1,048,576 bytes.
 */
package network.config

data class CacheAttr(
    val isEnable: Boolean = false,
    val cacheSize: Long = 1024L * 1024L * 1 // 1Mb
)
