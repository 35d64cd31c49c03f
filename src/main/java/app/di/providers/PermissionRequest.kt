/*
 * Declares an empty class; PermissionDialogPresenter passes an instance to createAccountComponent.
 */
package app.di.providers

class PermissionRequest
