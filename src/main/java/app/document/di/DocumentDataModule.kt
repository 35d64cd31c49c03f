/*
 * Declares an empty module class with no members, fields or provider methods.
 */
package app.document.di

class DocumentDataModule {

}
