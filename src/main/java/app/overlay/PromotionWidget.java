package app.overlay;

/**
 * Contract for a form input widget: validity, type, value access, listener and call-to-action id.
 */
public interface PromotionWidget
{
    boolean isValid();

    String getType();

    Object getValue();

    void setValue(Object value);

    void setWidget(FormInputWidget widget);

    void setListener(PromotionWidgetListener listener);

    long getCtaId();
}
