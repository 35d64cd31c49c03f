// Stand-in for the renamed dependency-injection internals' ProvisionBinding (inject.api, a
// renamed copy of DI library internals; not served by any registry): the marker that the app's
// generated provider holders implement.
package inject.api;

public interface ProvisionBinding {
}
