package com.am.ui.design.edittext

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.textarea.ErrorObserver
import app.ui.textarea.StateObserver
import app.ui.textarea.TextAreaFocusChangeListener
import app.ui.textarea.TextAreaTextWatcher
import app.ui.textarea.TextAreaTouchListener
import com.landalia.mobile.ontrack3.R
import io.reactivex.subjects.BehaviorSubject
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Multi-line text field with a character counter. The limit comes from android:maxLength and is
 * soft: text beyond it stays, is coloured as an error and puts the view into the ERROR state.
 * A limit of zero or less turns the counter and the check off.
 */
class TextAreaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    enum class State {
        VALID,
        IN_FOCUS,
        ERROR,
        EMPTY,
        DISABLED
    }

    // True while the text is longer than maxLength; ErrorObserver turns it into the ERROR state.
    val focusSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val stateSubject: BehaviorSubject<State> = BehaviorSubject.create()
    var errorMessage: String = ""
    var characterLimit: Int = 0
    val maxLength: Int
        get() = characterLimit
    // Set by TextAreaTextWatcher while it rewrites the text, so its own change is not handled twice.
    var isUpdating: Boolean = false
    private var viewCache: HashMap<Int, View?>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_text_area_view, this)
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxLength))
        characterLimit = a.getInt(0, 0)
        a.recycle()
        val limitText = findCachedView(R.id.limitText) as TextView
        limitText.visibility = if (characterLimit > 0) View.VISIBLE else View.GONE
        limitText.text = formatLimit(0)
        val editTextContent = findCachedView(R.id.editTextContent) as EditText
        editTextContent.addTextChangedListener(TextAreaTextWatcher(this))
        editTextContent.onFocusChangeListener = TextAreaFocusChangeListener(this)
        editTextContent.setOnTouchListener(TextAreaTouchListener(this))
        setupObservers()
    }

    private fun setupObservers() {
        stateSubject.subscribe(StateObserver<State>(this))
        focusSubject.subscribe(ErrorObserver<Boolean>(this))
    }

    fun setText(text: String) {
        (findCachedView(R.id.editTextContent) as EditText).setText(text)
    }

    fun setTextChangedListener(textWatcher: TextWatcher) {
        (findCachedView(R.id.editTextContent) as EditText).addTextChangedListener(textWatcher)
    }

    /**
     * True while the text is longer than the limit (the form treats that as the error case).
     */
    fun isNotesContentValid(): Boolean =
        maxLength > 0 && (findCachedView(R.id.editTextContent) as EditText).text.length > maxLength

    // "12/200": characters typed against the limit
    fun formatLimit(length: Int): CharSequence = "$length/$maxLength"

    // The state the field is in when it shows no error
    fun currentState(): State {
        val editTextContent = findCachedView(R.id.editTextContent) as EditText
        return when {
            !(findCachedView(R.id.root) as ConstraintLayout).isEnabled -> State.DISABLED
            editTextContent.hasFocus() -> State.IN_FOCUS
            editTextContent.text.isEmpty() -> State.EMPTY
            else -> State.VALID
        }
    }

    fun handleFocusChange() {
        stateSubject.onNext(currentState())
    }

    fun applyDefaultState() {
        resetErrorState()
        (findCachedView(R.id.root) as ConstraintLayout).isEnabled = true
        (findCachedView(R.id.editTextContent) as EditText).setBackgroundResource(R.drawable.rectangle_edittext_border)
    }

    fun resetErrorState() {
        (findCachedView(R.id.errorText) as TextView).visibility = View.GONE
        applyTextColor(findCachedView(R.id.limitText) as TextView, R.color.text_area_text_color)
    }

    fun applyTextColor(textView: TextView, colorRes: Int) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setTextColorRes(textView: TextView, colorRes: Int) {
        applyTextColor(textView, colorRes)
    }

    // Looks up a child view once and caches it by id
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }

    fun findCachedViewById(viewId: Int): View? = findCachedView(viewId)

    companion object {
        @JvmField
        @Transient
        var probes: BooleanArray? = null

        // Leaves the error look and shows the state the field is in without it.
        @JvmStatic
        fun clearError(textArea: TextAreaView) {
            textArea.resetErrorState()
            textArea.stateSubject.onNext(textArea.currentState())
        }

        // Fetches this class's coverage probe array, creating it on first use.
        @JvmStatic
        fun coverageProbes(): BooleanArray {
            var result = probes
            if (result == null) {
                result = Offline.getProbes(0x5465787441726561L, "com/am/ui/design/edittext/TextAreaView", 177)
                probes = result
            }
            return result!!
        }
    }
}
