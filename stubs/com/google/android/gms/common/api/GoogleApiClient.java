// Stand-in for the Google Play services client (not served by any registry here): there is no
// sign-in server, so connect() always succeeds.
package com.google.android.gms.common.api;

public class GoogleApiClient {
    private boolean connected;

    public void connect() {
        // Connects at once; the real client connects asynchronously.
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
