// Stand-in for Twitter Kit's TwitterAuthClient (com.twitter.sdk.android:twitter-core, not on Maven Central).
// There is no Twitter app or Twitter login here: authorize reports failure at once.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.failure(new TwitterException("Twitter sign-in is not available"));
    }

    /** Nothing was started by authorize, so no result is awaited. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
