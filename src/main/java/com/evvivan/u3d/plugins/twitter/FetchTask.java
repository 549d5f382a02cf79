/*
 * Performs one fetch through TwitterHelper.runFetch off the main thread. When it finishes, it
 * reports the outcome on the main thread as the shared CallbackHub's fetch success or fetch
 * failure.
 */
package com.evvivan.u3d.plugins.twitter;

import android.os.AsyncTask;

class FetchTask extends AsyncTask<FetchRequest, Integer, String> {
    final TwitterHelper plugin;

    FetchTask(final TwitterHelper plugin_) {
        plugin = plugin_;
    }

    protected String performFetch(final FetchRequest... param) {
        return TwitterHelper.runFetch(plugin, param[0]);
    }

    // The result is "true" on success, otherwise an error message.
    protected void onResult(final String result) {
        super.onPostExecute(result);
        if (result != null) {
            // The comparison ignores case, so "TRUE" or "True" also count as success; any other
            // non-null text is passed on as the error message.
            if (result.equalsIgnoreCase("true")) {
                CallbackHub.getInstance().onFetchSucceeded();
            } else {
                CallbackHub.getInstance().onFetchFailed(result);
            }
        } else {
            CallbackHub.getInstance().onFetchFailed("Unknown error");
        }
    }

    @Override
    protected String doInBackground(final FetchRequest... param) {
        return performFetch(param);
    }

    @Override
    protected void onPostExecute(String result) {
        onResult(result);
    }
}
