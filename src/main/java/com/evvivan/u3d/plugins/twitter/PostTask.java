/*
 * Sends one post through TwitterHelper.runPost on a background thread. On the main thread, it
 * turns the returned string into the shared CallbackHub's post success or post failure callback.
 */
package com.evvivan.u3d.plugins.twitter;

import android.os.AsyncTask;

class PostTask extends AsyncTask<String, Integer, String> {
    final TwitterHelper plugin;

    PostTask(final TwitterHelper plugin_) {
        plugin = plugin_;
    }

    protected String performPost(final String... param) {
        // Needs at least two strings: the first two go to runPost in order and any extra are
        // ignored, while fewer throws ArrayIndexOutOfBoundsException.
        return TwitterHelper.runPost(plugin, param[0], param[1]);
    }

    // The result is "true" on success, otherwise an error message.
    protected void onResult(final String result) {
        super.onPostExecute(result);
        if (result != null) {
            if (result.equalsIgnoreCase("true")) {
                CallbackHub.getInstance().onPostSucceeded();
            } else {
                CallbackHub.getInstance().onPostFailed(result);
            }
        } else {
            CallbackHub.getInstance().onPostFailed("Unknown error");
        }
    }

    @Override
    protected String doInBackground(final String... param) {
        return performPost(param);
    }

    @Override
    protected void onPostExecute(final String result) {
        onResult(result);
    }
}
