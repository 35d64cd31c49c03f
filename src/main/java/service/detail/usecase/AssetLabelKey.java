/*
 * Six keys for asset service labels, covering titles, frequency, attachment, dates and notes.
 */
package service.detail.usecase;

public enum AssetLabelKey {
    UPCOMING_SERVICES_TITLE,FREQUENCY, ATTACHMENT, DATES, HISTORIC_SERVICES_TITLE, NOTES;
}
