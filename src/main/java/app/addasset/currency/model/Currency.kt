/*
 * Plain holder pairing a currency value string with its code.
 */
package app.addasset.currency.model

class Currency(val value: String, val code: String)
