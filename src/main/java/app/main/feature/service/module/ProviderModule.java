/*
 * Declares no members, so it serves only as a type.
 */
package app.main.feature.service.module;

public interface ProviderModule {

}
