package com.app.feature.seltalia.instructions.di.component;

/**
 * The access marker Dagger passes to the component's and builder's constructors so that only the
 * component's own builder() creates them. It carries nothing.
 */
final class SeltaLiaInstructionsComponentMarker {
    private SeltaLiaInstructionsComponentMarker() {
    }
}
