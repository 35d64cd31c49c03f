package app.config

/**
 * The back-end environments the app can talk to. EnvironmentConfig stores the constant's name and
 * picks the settings file of each: D quality, Dev dev, F future, I integration, N nfr, P prod,
 * S patch, M mgr.
 */
enum class EnvironmentType {
    D,
    Dev,
    F,
    I,
    N,
    P,
    S,
    M
}
