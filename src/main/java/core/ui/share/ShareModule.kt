package core.ui.share

/**
 * Module of the alert component that binds nothing read there; the component creates one with
 * each instance.
 */
class ShareModule
