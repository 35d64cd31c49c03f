package app.ats.rest

/**
 * The RestApi that AppServices.initialize creates.
 */
class RestApiClient : RestApi
