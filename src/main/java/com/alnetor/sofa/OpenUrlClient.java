/*
 * Passes the data URL of the launching or newly delivered intent to native code through setUrl.
 * Intents that arrive before checkPendingIntents runs are only flagged, and the flag is handled
 * once that method marks the activity initialized.
 */
package com.alnetor.sofa;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.qtproject.qt5.android.bindings.QtActivity;

public class OpenUrlClient extends QtActivity {

    /**
     * Static, so the flag set here is shared with checkPendingIntents, which clears it.
     */
    public static boolean isIntentPending;
    public static boolean isInitialized;

    public static native void setUrl(String url);

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.d("Alnetor:OpenUrlClient", "onCreate called");
        Intent intent = getIntent();
        if (intent != null) {
            String intentAction = intent.getAction();
            if (intentAction != null) {
                Log.d("Alnetor:OpenUrlClient", intentAction);
                // Only flags the intent; its URL is read later from getIntent by processIntent.
                isIntentPending = true;
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("Alnetor:OpenUrlClient", "onNewIntent");
        // Required because processIntent reads getIntent, which would otherwise still return the
        // launching intent.
        setIntent(intent);
        if (isInitialized) {
            processIntent();
        } else {
            isIntentPending = true;
        }
    }

    public void checkPendingIntents() {
        // After this, onNewIntent forwards URLs immediately instead of deferring them.
        isInitialized = true;
        if (isIntentPending) {
            isIntentPending = false;
            Log.d("Alnetor:OpenUrlClient", "checkPendingIntents: true");
            processIntent();
        } else {
            Log.d("Alnetor:OpenUrlClient", "nothingPending");
        }
    }

    private void processIntent() {
        Intent intent = getIntent();
        String strUrl = intent.getDataString();
        // Intents without data send nothing to native code.
        if (strUrl != null) {
            setUrl(strUrl);
        }
    }
}
