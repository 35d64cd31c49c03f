// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), not served by the registry:
// the result of FirebaseInstanceId.getInstanceId(), the instance id and its push token.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getId();

    String getToken();
}
