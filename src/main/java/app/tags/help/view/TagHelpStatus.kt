package app.tags.help.view

/**
 * Holds the key string so all its users spell it the same.
 */
object TagHelpStatus{
    /**
     * Key of the tag help status action.
     */
    const val STATUS_ACTION_KEY:String = "TAG_HELP_STATUS_ACTION_KEY"
}
