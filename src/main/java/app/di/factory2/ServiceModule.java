/*
 * Empty module type; the service client and URL builder factories only store a reference to it.
 */
package app.di.factory2;

public class ServiceModule {
}
