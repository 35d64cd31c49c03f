/*
 * Pairs the results a scan collected with the reason it stopped.
 */
package app.scan

class ScanOutcome<ResultT>(val resultList: List<ResultT>, val stopReason: StopReason)
