/*
 * An editable field that serves as one input of a promotion form. Each text change notifies a
 * weakly held PromotionWidgetListener and copies the current text into the weakly held
 * FormInputWidget's value, so the field never keeps either of them reachable. isValid only demands
 * non-empty text when the field is mandatory.
 */
package app.overlay;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.ref.WeakReference;

public class CtaEditText extends AppCompatEditText implements PromotionWidget, TextWatcher {


    public WeakReference<FormInputWidget> widgetRef;
    public long ctaId;
    public WeakReference<PromotionWidgetListener> listenerRef;
    public boolean mandatory = false;

    public CtaEditText(Context context) {
        super(context, null);
        // Registering itself here means afterTextChanged also runs for text set through setValue,
        // so programmatic changes reach the listener and widget too.
        addTextChangedListener(this);
    }

    @Override
    public String getType() {
        return "text";
    }

    @Override
    public void setListener(PromotionWidgetListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void setValue(Object items) {
        // A null argument leaves the current text as it is; any other object is shown through its
        // toString.
        if (items != null) setText(items.toString());
    }

    @Override
    public String getValue() {
        return getText().toString();
    }

    @Override
    public void setWidget(FormInputWidget widget) {
        widgetRef = new WeakReference<>(widget);
    }

    @Override
    public long getCtaId() {
        return ctaId;
    }

    public void setCtaId(long ctaId) {
        this.ctaId = ctaId;
    }

    @Override
    public boolean isValid() {
        if (mandatory) {
            // check if empty
            return !TextUtils.isEmpty(this.getText().toString());
        } else
            return true;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Each reference is checked both for never having been set and for a cleared referent; the
        // listener is told before the widget's value is updated.
        if (listenerRef != null && listenerRef.get() != null)
            listenerRef.get().onItemUpdated(CtaEditText.this);
        if (widgetRef != null && widgetRef.get() != null)
            widgetRef.get().value = CtaEditText.this.getValue();
    }

}
