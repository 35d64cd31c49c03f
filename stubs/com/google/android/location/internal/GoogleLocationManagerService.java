// Stand-in for Google Play services' fused location service (the Play services app's
// GoogleLocationManagerService, which no registry serves; play-services-location is only its
// client): the service broker that the client binds to with ACTION, and the location service it
// hands out. A location request (LocationRequestUpdateData, transaction 59) registers the client's
// callback for the phone's own fixes: each fix the platform LocationManager reports from GPS is
// passed on to it as a LocationResult; a removal unregisters it. Other calls answer with nothing.
// A test binds it for the client's intent (on a phone the system binds the Play services app).
package com.google.android.location.internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationResult;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class GoogleLocationManagerService extends IGmsServiceBroker.Stub {

    public static final String ACTION = "com.google.android.location.internal.GoogleLocationManagerService.START";
    private static final String SERVICE = "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    private static final String CALLBACK = "com.google.android.gms.location.ILocationCallback";

    private final LocationManager platform;
    private final Map<IBinder, LocationListener> requests = new HashMap<>();

    private final Binder service = new Binder() {
        {
            attachInterface(null, SERVICE);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
            data.enforceInterface(SERVICE);
            if (code == 59 && data.readInt() != 0) update(data);
            if (reply != null) {
                reply.writeNoException();
                reply.writeInt(0);   // no value for the calls that return one
            }
            return true;
        }
    };

    public GoogleLocationManagerService(Context context) {
        platform = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
        callbacks.onPostInitComplete(0, service, new Bundle());
    }

    /** LocationRequestUpdateData: field 1 the operation (1 request, 2 remove), field 5 the client's ILocationCallback. */
    private synchronized void update(Parcel data) {
        int end = SafeParcelReader.validateObjectHeader(data), operation = 0;
        IBinder callback = null;
        while (data.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(data);
            if (SafeParcelReader.getFieldId(header) == 1) operation = SafeParcelReader.readInt(data, header);
            else if (SafeParcelReader.getFieldId(header) == 5) callback = SafeParcelReader.readIBinder(data, header);
            else SafeParcelReader.skipUnknownField(data, header);
        }
        if (callback == null) return;
        LocationListener old = requests.remove(callback);
        if (old != null) platform.removeUpdates(old);
        if (operation == 1) {
            IBinder client = callback;
            LocationListener listener = location -> deliver(client, location);
            requests.put(callback, listener);
            platform.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, Looper.getMainLooper());
        }
    }

    private static void deliver(IBinder client, Location location) {
        Parcel result = Parcel.obtain();
        try {
            result.writeInterfaceToken(CALLBACK);
            result.writeInt(1);
            LocationResult.create(Collections.singletonList(location)).writeToParcel(result, 0);
            client.transact(1, result, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // the client is gone
        } finally {
            result.recycle();
        }
    }
}
