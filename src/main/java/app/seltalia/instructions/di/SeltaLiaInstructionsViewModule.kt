package app.seltalia.instructions.di

/**
 * Declares no members or bindings.
 */
class SeltaLiaInstructionsViewModule
