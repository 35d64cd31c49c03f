/*
 * Declares an empty marker interface; DetailSectionWrapper is one implementation of it.
 */
package app.asset.details.model.section;

public interface DetailSection {
}
