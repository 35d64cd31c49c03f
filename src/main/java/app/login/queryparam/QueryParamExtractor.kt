/*
 * Pulls code and state out of a URL's query string by scanning the text after the first '?' for
 * key=value pairs. A QueryParam is returned only when both keys have non-empty values; otherwise
 * the result is null.
 */
package app.login.queryparam

import java.util.regex.Pattern

class QueryParamExtractor : QueryParamExtractorContract {
    private val codeKey = "code"
    private val stateKey = "state"
    private val pattern = "([^&=]+)=([^&]*)"

    override fun extract( url: String ): QueryParam? {
        val queryParamPattern = Pattern.compile( pattern )
        // With no '?', the split has one element, so getOrNull(1) is null and the method returns
        // null. For example, "x?code=a&state=b" scans "code=a&state=b".
        val matcher = queryParamPattern.matcher( url.split( "?" ).getOrNull( 1 ) ?: return null )
        val queryParams = mutableMapOf<String, String>()

        while ( matcher.find() ) {
            val key = matcher.group( 1 )
            val value = matcher.group( 2 )
            // Pairs with empty values, such as "code=", are dropped. A repeated key keeps its last
            // value.
            if ( key.isNullOrEmpty().not() && value.isNullOrEmpty().not() ) {
                queryParams[ key ] = value
            }
        }

        if (
            queryParams.isNotEmpty() &&
            queryParams.containsKey( codeKey ) &&
            queryParams.containsKey( stateKey )
        ) {
            val code = queryParams[ codeKey ]
            val state = queryParams[ stateKey ]
            if ( code.isNullOrEmpty().not() && state.isNullOrEmpty().not() ) {
                return QueryParam(
                    code = code!!,
                    state = state!!
                )
            }
        }
        return null
    }
}
