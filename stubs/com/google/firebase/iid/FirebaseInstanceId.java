// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), not served by the registry.
// Keeps one instance id for the process and issues a push token for it on demand; deleteToken
// drops the token, so the next getInstanceId() issues a fresh one. No Google server is involved.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final SecureRandom random = new SecureRandom();
    private final String id;
    private String token;

    private FirebaseInstanceId() {
        byte[] bytes = new byte[8];
        random.nextBytes(bytes);
        id = android.util.Base64.encodeToString(bytes, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized Task<InstanceIdResult> getInstanceId() {
        if (token == null) {
            token = id + ":" + UUID.randomUUID().toString().replace("-", "");
        }
        final String currentId = id;
        final String currentToken = token;
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return currentId;
            }

            @Override
            public String getToken() {
                return currentToken;
            }
        });
    }

    /** Drops the token issued for the sender and scope; a missing sender is an error as in the SDK. */
    public synchronized void deleteToken(String senderId, String scope) throws IOException {
        if (senderId == null || senderId.isEmpty()) {
            throw new IOException("INVALID_PARAMETERS");
        }
        token = null;
    }
}
