/*
 * Gives each game screen one GameHelper, created in onCreate before the first onStart needs it,
 * and exposes the helper's client through getApiClient so that subclasses use the same connection
 * the helper signs in with.
 */
package brackets.questions;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * An Activity that signs in to the games service through a GameHelper: on start it signs in
 * (unless the automatic attempts are used up) and reports the outcome to onSignInSucceeded() or
 * onSignInFailed(); on stop it disconnects.
 */
public abstract class BaseGameActivity extends Activity implements GameHelper.GameHelperListener {

    protected GameHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new helper is made for each created activity, so its failed-attempt count starts again
        // at zero whenever the screen is recreated.
        mHelper = new GameHelper();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mHelper.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mHelper.onStop();
    }

    public GameHelper getGameHelper() {
        return mHelper;
    }

    protected GoogleApiClient getApiClient() {
        return mHelper.getApiClient();
    }
}
