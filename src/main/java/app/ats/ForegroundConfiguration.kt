package app.ats

/**
 * The configuration of a foreground (user started) scan. A scan whose configuration is one of these
 * runs as "AtsForegroundTask"; any other runs as "AtsBackgroundTask".
 */
interface ForegroundConfiguration : AtsConfiguration
