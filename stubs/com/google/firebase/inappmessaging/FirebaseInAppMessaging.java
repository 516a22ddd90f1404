// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging, not on Maven
// Central). No campaigns are served here, so a triggered event shows nothing; it is only logged.
package com.google.firebase.inappmessaging;

import android.util.Log;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void triggerEvent(String eventName) {
        Log.d("FIAM", "triggerEvent: " + eventName);
    }
}
