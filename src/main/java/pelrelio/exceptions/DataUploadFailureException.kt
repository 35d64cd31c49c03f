/*
 * Exception type with no message or cause; callers tell it apart only by class.
 */
package pelrelio.exceptions

class DataUploadFailureException : Exception()
