package app.location.di

/**
 * Description -> Marker interface of the location module.
 * <p>
 *
 */
interface LocationModuleMarker
