/*
 * Signals that no location could be obtained; carries no message.
 */
package pelrelio.geolocation.exceptions

class GeolocationNotRetrievedException : Exception() {}
