package app.widget.talvavio.model

import com.landalia.mobile.ontrack3.R

/**
 * Represents an individual option displayed within a bottom sheet.
 *
 * Each [BottomSheetOption] describes a single entry in the bottom sheet menu, including its title,
 * optional icon, selection state, and interaction behavior. Instances are constructed using the [Builder].
 *
 * Two options are considered equal when their titles are equal.
 *
 * @property title The text title of the option.
 * @property iconResId Optional icon drawable resource ID.
 * @property selected Whether this option is currently selected.
 * @property enabled Whether this option can be interacted with.
 * @property backgroundColor Optional background color resource ID.
 * @property description Optional description text displayed alongside the title.
 */
class BottomSheetOption private constructor(builder: Builder) {

    /** The title of the option. */
    val title: Any = builder.title

    /** Optional icon drawable resource ID. */
    var iconResId: Int = builder.iconResId

    /** Whether the option is enabled for user interaction. */
    var enabled: Boolean = builder.enabled

    /** Optional background color resource ID. */
    var backgroundColor: Int = builder.backgroundColor

    /** Optional description text. */
    var description: String = builder.description

    /** Whether the option is selected. */
    var selected: Boolean = builder.selected

    /**
     * Builder class used to construct [BottomSheetOption] instances.
     *
     * Only the [title] is required; all other parameters are optional and have default values.
     */
    data class Builder(var title: Any) {

        /** Optional icon drawable resource ID. */
        var iconResId: Int = 0

        /** Whether the option is enabled. */
        var enabled: Boolean = false

        /** Optional background color resource ID. */
        var backgroundColor: Int = R.color.color_bottom_sheet_background_default

        /** Optional description text. */
        var description: String = ""

        /** Whether the option is selected. */
        var selected: Boolean = false

        /** Sets the optional icon drawable resource ID. */
        fun withIconResId(iconResId: Int) = apply { this.iconResId = iconResId }

        /** Sets the optional description text. */
        fun withDescription(description: String) = apply { this.description = description }

        /** Sets whether the option is selected. */
        fun withIsSelected(selected: Boolean) = apply { this.selected = selected }

        /** Sets the optional background color resource ID. */
        fun withBackgroundColor(backgroundColor: Int) = apply { this.backgroundColor = backgroundColor }

        /** Builds a new [BottomSheetOption] instance. */
        fun build(): BottomSheetOption = BottomSheetOption(this)

        /** Sets the icon, builds the option and appends it to [options] (sheet order = list order). */
        fun addToList(iconResId: Int, options: MutableList<BottomSheetOption>) {
            options.add(withIconResId(iconResId).build())
        }
    }

    /**
     * Equality compares only the title. Two options with the same title but a different icon,
     * selection or enabled state are equal, so list and set lookups treat them as one entry.
     * Because title is Any, a String and a resource Int title never match.
     */
    override fun equals(other: Any?) = this === other || (other is BottomSheetOption && title == other.title)

    /**
     * Only title is hashed, matching equals. Since title is a val, the hash stays fixed while the
     * mutable fields change.
     */
    override fun hashCode(): Int = title.hashCode()

    /**
     * Only the title is printed, the one field that decides equality.
     */
    override fun toString(): String = "BottomSheetOption(title=$title)"
}
