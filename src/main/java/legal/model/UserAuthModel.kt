/*
 * Declares an empty class with no data and no behaviour of its own.
 */
package legal.model

class UserAuthModel
