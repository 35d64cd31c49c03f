/*
 * Returns a new set holding the single notes length ValidationError code.
 */
package app.asset.validation2

import app.assets.errors.ValidationError

class NotesErrorSets {
    fun notesErrors(): Set<ValidationError>{
        return HashSet<ValidationError>().apply {
            add(ValidationError.NOTES_INVALID_LENGTH)
        }
    }
}
