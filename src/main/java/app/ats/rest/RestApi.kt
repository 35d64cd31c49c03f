package app.ats.rest

/**
 * REST access of the tracking service; AppServices hands it out through restApi().
 */
interface RestApi
