package app.overlay;

/**
 * Sends the events that wait in the offline store's files (oldest file first), on the serial
 * executor; each sent file is deleted and the next one follows (UploadCallback).
 */
public class PendingEventsUploader {

    public static final PendingEventsUploader instance = new PendingEventsUploader();

    public void upload() {
        ExecutorHelper.executeSerial(new SendStoredEventsTask(AppContext.getInstance()));
    }
}
