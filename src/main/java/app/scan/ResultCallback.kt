/*
 * Receives each batch of scan results as it arrives.
 */
package app.scan

interface ResultCallback<ResultT> {
	fun onResults(results: List<ResultT>)
}
