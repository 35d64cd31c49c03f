/*
 * Empty module type; PathFactory only stores a reference to it.
 */
package app.di.factory2;

public class ClientModule {
}
