/*
 * A Provider that constructs a new DDIdentifier with no arguments on every get call, so callers
 * never share one.
 */
package app.context;

import javax.inject.Provider;

import tools.features.presentation.DDIdentifier;

public final class DdIdentifierFactory implements Provider {
   public final AppContextHolder module;

   public DdIdentifierFactory(AppContextHolder module) {
      this.module = module;
   }

   @Override
   public DDIdentifier get() {
      return new DDIdentifier();
   }
}
