/*
 * A radio-button form widget whose value is the index of the checked child. Changes are reported
 * to a weakly held PromotionWidgetListener, and the new index is written into a weakly held
 * FormInputWidget. When the widget is mandatory, it is valid only after the selection has changed.
 */
package app.overlay;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.lang.ref.WeakReference;

public class RadioWidget extends RadioGroup implements PromotionWidget, RadioGroup.OnCheckedChangeListener {

    public WeakReference<PromotionWidgetListener> listenerRef;
    public WeakReference<FormInputWidget> widgetRef;
    public long ctaId;
    public boolean mandatory = false, changed = false;

    @Override
    public Object getValue() {
        // Returns -1 when nothing is checked or the lookup throws. Otherwise it returns the child
        // position, for example 2 for the third button.
        if (getCheckedRadioButtonId() == -1) return -1;
        try {
            return indexOfChild(findViewById(getCheckedRadioButtonId()));
        } catch (Exception e) {
            Logger.log(android.util.Log.ERROR, e.getMessage());
        }
        return -1;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any selection change, whether by the user or through setValue, marks the widget changed.
        changed = true;
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onItemUpdated(RadioWidget.this);
        }
        if (widgetRef != null && widgetRef.get() != null) {
            widgetRef.get().value = getValue();
        }
    }

    public RadioWidget(Context context) {
        super(context);
        setOnCheckedChangeListener(this);
    }

    @Override
    public boolean isValid() {
        // A non-mandatory widget is always valid; a mandatory one is valid only once
        // onCheckedChanged has run.
        return !mandatory || changed;
    }

    @Override
    public long getCtaId() {
        return ctaId;
    }

    @Override
    public String getType() {
        return "radio";
    }

    public void setCtaId(long ctaId) {
        this.ctaId = ctaId;
    }

    @Override
    public void setListener(PromotionWidgetListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    /**
     * Accepts any object whose string form is an int index, with -1 meaning leave the selection as
     * it is. Checking a button that was not already checked also runs onCheckedChanged, so a
     * restored value marks the widget changed.
     */
    @Override
    public void setValue(Object value) {
        if (value == null) return;
        int tmp = Integer.parseInt(value.toString());
        if (tmp != -1) ((RadioButton) getChildAt(tmp)).setChecked(true);
    }

    @Override
    public void setWidget(FormInputWidget widget) {
        widgetRef = new WeakReference<FormInputWidget>(widget);
    }

}
