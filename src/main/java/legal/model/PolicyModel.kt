/*
 * Declares an empty class whose instances hold nothing and compare by identity.
 */
package legal.model

class PolicyModel
