package app.support.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * When parceled, this carries a binder so that another process can deliver results back into
 * onReceiveResult.
 */
@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {
  public static final Creator<app.support.resultreceiver.ResultReceiver> CREATOR =
          new Creator<app.support.resultreceiver.ResultReceiver>() {
            @Override
            public app.support.resultreceiver.ResultReceiver createFromParcel(Parcel in) {
              return new app.support.resultreceiver.ResultReceiver(in);
            }

            @Override
            public app.support.resultreceiver.ResultReceiver[] newArray(int size) {
              return new app.support.resultreceiver.ResultReceiver[size];
            }
          };
  public ResultCallback callback;

  /**
   * Reconstruct a {@link ResultReceiver} instance from the flattened result
   * received via IPC.
   *
   * @see #writeToParcel
   */
  public ResultReceiver(Parcel in) {
    // A null binder leaves callback null; a later writeToParcel then creates a LocalCallback.
    IBinder binder = in.readStrongBinder();
    ResultCallback callback;
    if (binder == null) {
      callback = null;
    } else {
      // Use the local object when in the same process, otherwise wrap the remote binder
      IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
      // In the same process the local object is used directly; otherwise calls go through a Proxy.
      callback = localInterface != null && localInterface instanceof ResultCallback
          ? (ResultCallback) localInterface : new ResultCallback.Stub.Proxy(binder);
    }
    this.callback = callback;
  }

  /** {@inheritDoc} */
  @Override
  public int describeContents() {
    // No file descriptors are included.
    return 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The lock ensures concurrent writes create at most one LocalCallback, so every parcel carries
    // the same binder.
    synchronized (this) {
      if (this.callback == null) {
        this.callback = new LocalCallback();
      }
      out.writeStrongBinder(this.callback.asBinder());
    }
  }

  /**
   * Called when IPC result is being delivered.
   *
   * @param resultCode
   * Status code.
   * @param resultData
   * Data being received.
   */
  public void onReceiveResult(int resultCode, Bundle resultData) {
  }

  /**
   * Binder that forwards incoming results to {@link #onReceiveResult(int, Bundle)}.
   *
   * @see #writeToParcel
   * @see #onReceiveResult(int, Bundle)
   */
  public class LocalCallback extends ResultCallback.Stub {
    /**
     * When called through a transaction from another process, this runs on a binder thread, not
     * the main thread.
     */
    public void send(int resultCode, Bundle resultData) {
      app.support.resultreceiver.ResultReceiver.this.onReceiveResult(resultCode, resultData);
    }
  }
}
