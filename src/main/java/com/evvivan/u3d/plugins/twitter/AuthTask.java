/*
 * Runs one authentication request through TwitterHelper.runAuth on AsyncTask's background thread.
 * Back on the main thread, it maps the returned string to the shared CallbackHub's success or
 * failure callback.
 */
package com.evvivan.u3d.plugins.twitter;

import android.os.AsyncTask;

class AuthTask extends AsyncTask<AuthRequest, Integer, String> {
    final TwitterHelper plugin;

    AuthTask(final TwitterHelper plugin_) {
        plugin = plugin_;
    }

    protected String performRequest(final AuthRequest... param) {
        // Only the first request is used; executing with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        return TwitterHelper.runAuth(plugin, param[0]);
    }

    // The result is "true" on success, otherwise an error message.
    protected void onResult(final String result) {
        super.onPostExecute(result);
        if (result != null) {
            if (result.equalsIgnoreCase("true")) {
                CallbackHub.getInstance().onAuthSucceeded();
            } else {
                CallbackHub.getInstance().onAuthFailed(result);
            }
        } else {
            // A null result is still reported as a failure, so one callback fires on every path.
            CallbackHub.getInstance().onAuthFailed("Unknown error");
        }
    }

    @Override
    protected String doInBackground(final AuthRequest... param) {
        return performRequest(param);
    }

    @Override
    protected void onPostExecute(String result) {
        onResult(result);
    }
}
