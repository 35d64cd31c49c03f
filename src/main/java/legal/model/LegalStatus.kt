/*
 * Declares a class that carries no state and defines no behaviour.
 */
package legal.model

class LegalStatus
