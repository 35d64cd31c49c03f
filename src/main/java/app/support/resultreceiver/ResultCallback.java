/*
 * Binder interface that delivers a result code and an optional Bundle. The Stub registers itself
 * under the descriptor when it is constructed and unpacks incoming sends in onTransact. The Proxy
 * only wraps a remote binder so it can be handed back through asBinder.
 */
package app.support.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
  /**
   * Local-side IPC implementation stub class.
   */
  static abstract class Stub extends Binder implements ResultCallback {
    public static final int TRANSACTION_send = 0;


    public Stub() {
      // Registering under the descriptor lets queryLocalInterface return this object in the same
      // process, so local callers skip parceling.
      this.attachInterface(this, "android.support.v4.os.IResultReceiver");
    }

    @Override
    public boolean onTransact(int code, Parcel sendImpl, Parcel reply, int noFlags)
        throws RemoteException {
      switch (code) {
        // Answers descriptor queries with the same string the Stub registered under.
        case INTERFACE_TRANSACTION: {
          reply.writeString("android.support.v4.os.IResultReceiver");
          return true;
        }
        case 1: {
          // enforceInterface throws SecurityException when the parcel's token differs from this
          // descriptor.
          sendImpl.enforceInterface("android.support.v4.os.IResultReceiver");
          final int _arg0;
          _arg0 = sendImpl.readInt();
          final Bundle _arg1;
          // The 0/1 presence flag tells whether a Bundle follows; 0 yields a null bundle.
          if ((0 != sendImpl.readInt())) {
            _arg1 = Bundle.CREATOR.createFromParcel(sendImpl);
          } else {
            _arg1 = null;
          }
          // Only the receiver's own callback is ever registered locally
          ((ResultReceiver.LocalCallback) this).send(_arg0, _arg1);
          return true;
        }
      }
      // Any other code goes to Binder's default handling.
      return super.onTransact(code, sendImpl, reply, noFlags);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    public static class Proxy implements ResultCallback {
      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }
    }
  }
}
