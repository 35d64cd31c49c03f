/*
 * Final wrapper that passes one PendingResult to a status listener.
 */
package app.channel;

public final class FutureHolder {


    public final PendingResult future;


    public FutureHolder(PendingResult future) {
        this.future = future;
    }
}
