/*
 * Defines a binder interface for a custom tabs service with three boolean calls, plus a
 * client-side Proxy that carries each call across processes. Each Proxy method takes two pooled
 * Parcels, writes the interface token and then its arguments in a fixed order, and sends them to
 * the remote binder under its own transaction code (2, 3 or 4). It then rethrows any remote
 * exception and turns the reply's int into a boolean. Both parcels are recycled on every path.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import java.util.List;

public interface CustomTabsService extends IInterface {

  boolean newSession(ICustomTabsCallback customTabsCallback) throws RemoteException;

  boolean warmup(long l) throws RemoteException;

  boolean mayLaunchUrl(ICustomTabsCallback customTabsCallback, Uri uri, Bundle bundle,
                       List<Bundle> list) throws RemoteException;

  public static abstract class Stub extends Binder implements CustomTabsService {
    public static final int PACKAGE_NAME_MATCH_EXACT = 0;

    /**
     * Holds the remote IBinder and does all the marshalling; the receiving side reads the
     * arguments in the same order they are written here.
     */
    public static class Proxy implements CustomTabsService {
      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public boolean warmup(long flags) throws RemoteException {
        // Stays false unless the reply's int is non-zero, so a reply of 1 gives true and 0 gives
        // false.
        boolean _result = false;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          // The token must equal the descriptor the service checks, or the remote side rejects the
          // call.
          _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          _data.writeLong(flags);
          // Transaction code 2 selects warmup, and flags 0 makes this a blocking call that waits
          // for the reply.
          this.remote.transact(2, _data, _reply, 0);
          _reply.readException();
          if (0 != _reply.readInt()) {
            _result = true;
          }
          boolean z = _result;
          return z;
        } finally {
          // Runs even when transact or readException throws, so the pooled parcels are always
          // returned.
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
        boolean _result = false;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          // The callback must be an ICustomTabsCallback.Stub; any other implementation throws
          // ClassCastException.
          _data.writeStrongBinder((ICustomTabsCallback.Stub) callback);
          this.remote.transact(3, _data, _reply, 0);
          _reply.readException();
          if (0 != _reply.readInt()) {
            _result = true;
          }
          boolean z = _result;
          return z;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public boolean mayLaunchUrl(ICustomTabsCallback sessionToken, Uri url, Bundle extras,
                                  List<Bundle> otherLikelyBundles) throws RemoteException {
        // Starts true, unlike the other two methods, yet the result is the same: only a reply int
        // of 0 makes it false.
        boolean _result = true;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          // A null token writes a null binder; a non-null one must be an ICustomTabsCallback.Stub,
          // as in newSession.
          _data.writeStrongBinder(sessionToken != null ? (ICustomTabsCallback.Stub) sessionToken : null);
          // Each nullable parcelable is preceded by a 1/0 presence flag so the reader knows
          // whether to unparcel; a null url writes only 0.
          if (url != null) {
            _data.writeInt(1);
            url.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }
          if (extras != null) {
            _data.writeInt(1);
            extras.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }
          // writeTypedList writes a length and then each bundle, with -1 as the length for a null
          // list.
          _data.writeTypedList(otherLikelyBundles);
          // Transaction code 4 selects mayLaunchUrl on the remote side.
          this.remote.transact(4, _data, _reply, 0);
          _reply.readException();
          if (0 == _reply.readInt()) {
            _result = false;
          }
          boolean z = _result;
          return z;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
  }
}
