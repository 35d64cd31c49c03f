/*
 * Exposes a call-to-action string and its numeric id, plus a listener for clicks, dismissals,
 * updates and timestamped events.
 */
package app.overlay;

public interface CtaProvider {
    interface CtaListener {
        void onCtaClicked(int appStepId, Integer pidType, int actionType);

        void onCtaDismissed(int appStepId, Integer pidType, int actionType);

        void onCtaUpdated(CtaProvider provider);

        void onCtaEvent(long timestamp, String action, long ctaId);
    }

    String getCta();

    long getCtaId();
}
