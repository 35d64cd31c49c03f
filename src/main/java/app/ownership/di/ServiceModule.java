/*
 * An empty class with no members; ContextServiceFactory and ContextStoreFactory each hold a
 * reference to one.
 */
package app.ownership.di;

public class ServiceModule {
}
