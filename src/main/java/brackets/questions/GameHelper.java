/*
 * Each onStart connects only while the failure count is below the limit, counts a connect that
 * does not take, and then reports the client's current state to the listener. onStop disconnects,
 * so every start needs a fresh connect.
 */
package brackets.questions;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Holds the games service client of a BaseGameActivity and signs in with it automatically, as
 * long as fewer sign-ins have failed than setMaxAutoSignInAttempts allows.
 */
public class GameHelper {

    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    private final GoogleApiClient mGoogleApiClient = new GoogleApiClient();
    private int mMaxAutoSignInAttempts = 3;
    /**
     * This count is never reset. With the default limit of 3, after three failed starts a fourth
     * start skips connect and reports failure.
     */
    private int mFailedSignIns;

    public void setMaxAutoSignInAttempts(int max) {
        mMaxAutoSignInAttempts = max;
    }

    public GoogleApiClient getApiClient() {
        return mGoogleApiClient;
    }

    public void onStart(GameHelperListener listener) {
        if (mFailedSignIns < mMaxAutoSignInAttempts) {
            mGoogleApiClient.connect();
            if (!mGoogleApiClient.isConnected()) {
                mFailedSignIns++;
            }
        }
        if (mGoogleApiClient.isConnected()) {
            listener.onSignInSucceeded();
        } else {
            listener.onSignInFailed();
        }
    }

    public void onStop() {
        mGoogleApiClient.disconnect();
    }
}
