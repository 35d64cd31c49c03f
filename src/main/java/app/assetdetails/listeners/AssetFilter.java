/*
 * Predicate that says whether a given validation error passes.
 */
package app.assetdetails.listeners;

import app.assets.errors.ValidationError;

public interface AssetFilter {
    boolean test(ValidationError error);
}
