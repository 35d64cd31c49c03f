/*
 * Empty module type; the Retrofit factory and the URL concatenation factory only store a reference
 * to it.
 */
package app.di.factory2;

public class ProvidersModule {
}
