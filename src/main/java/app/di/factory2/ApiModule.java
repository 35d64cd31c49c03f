/*
 * Holds no members; BaseUrlProvider and RetrofitProvider only check an instance against null.
 */
package app.di.factory2;

public class ApiModule {
}
