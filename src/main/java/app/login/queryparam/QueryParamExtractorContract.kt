package app.login.queryparam

/**
 * A null result means the url had no non-empty code or state.
 */
interface QueryParamExtractorContract {
    /**
     * Extracts the query params from the provided URl
     *
     * @param url
     *        The url to extract query params from
     * @return The QueryParam if the extraction is successful, null if otherwise.
     */
    fun extract( url: String ): QueryParam?
}
