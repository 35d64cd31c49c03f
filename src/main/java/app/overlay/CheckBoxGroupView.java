/*
 * Wraps a group of check boxes as one form input. Each toggle rebuilds a JSON array holding every
 * box's checked state, recomputes whether any box is checked, then notifies the listener and
 * copies the value into the linked FormInputWidget. setValue goes the other way: it parses a comma
 * list or a JSON array of booleans and checks the boxes by position. Both directions read only the
 * checkBoxes list, so boxes must be in it, in the order the values are meant to map to.
 */
package app.overlay;

import android.content.Context;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class CheckBoxGroupView extends LinearLayout implements PromotionWidget, CheckBox.OnCheckedChangeListener {
    public void setCtaId(long ctaId) {

        this.ctaId = ctaId;
    }

    @Override
    public long getCtaId() {

        return ctaId;
    }

    public long ctaId;

    /**
     * Held weakly so this view does not keep the listener alive; onCheckedChanged checks both the
     * reference and get() for null before notifying.
     */
    public WeakReference<PromotionWidgetListener> listenerRef;

    public WeakReference<FormInputWidget> widgetRef;

    public boolean mandatory = false;

    /**
     * Recomputed from scratch on every toggle and false until the first one, so a mandatory group
     * starts out invalid.
     */
    public boolean anyChecked = false;

    public List<CheckBox> checkBoxes = new ArrayList<>();

    /**
     * Null until the first toggle, which makes getValue return an empty string until then.
     */
    public JSONArray values;

    @Override
    public void setListener(PromotionWidgetListener listener)
    {
        this.listenerRef = new WeakReference<>(listener);

    }

    public void setMandatory(boolean mandatory){

        this.mandatory = mandatory;
    }


    @Override
    public boolean isValid(){

        // A group fails validation only when it is mandatory and no box is checked; an optional
        // group is always valid.
        if (mandatory && !anyChecked)
        {

            return false;
        }
        else {

            return true;
        }
    }

    @Override
    public String getType(){
        return "checkbox";
    }

    @Override
    public void setWidget(FormInputWidget widget){

        this.widgetRef = new WeakReference<>(widget);

    }

    @Override
    public String getValue(){


        // Strips the JSON brackets, so [true,false] becomes "true,false". setValue adds the
        // brackets back, so this text can be fed straight into it.
        return values != null ? values.toString().replace("[","").replace("]","") : "";
    }

    @Override
    public void setValue(Object value) {
        if (value == null) return;
        try{
            String input = value.toString();
            // Wraps a bare list in brackets so that "true,false" parses as a JSON array; text that
            // is already bracketed is left alone.
            if (!input.startsWith("[")) {
                input = "[" + input;
            }
            if (!input.endsWith("]")) {
                input = input + "]";
            }

            JSONArray valueArray = new JSONArray(input);
            // The values map to boxes by position. If the input has more entries than there are
            // boxes, get throws on the first extra one; the catch below logs it, and the boxes set
            // before that keep their new state.
            for (int index = 0; index < valueArray.length(); index++) {
                CheckBox cb =  checkBoxes.get(index);
                cb.setChecked(valueArray.getBoolean(index));
            }

        }
        catch (Exception e) {
            Logger.log(Log.ERROR,e.getMessage());
        }
    }

    public CheckBoxGroupView(Context context) {
        super(context);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Reset before the loop so the flag reflects the current states only and is not carried
        // over from an earlier toggle.
        anyChecked = false;

        values = new JSONArray();

        for (CheckBox cb: checkBoxes)
        {
            if (cb.isChecked()){
                anyChecked = true;
            }
            values.put(cb.isChecked());
        }

        if (listenerRef != null && listenerRef.get() != null) {

            listenerRef.get().onItemUpdated(this);
        }

        if (widgetRef != null && widgetRef.get() != null){

            // Mirrors the new text into the form widget so that its value always matches getValue.
            widgetRef.get().value = getValue();
        }
    }
}
