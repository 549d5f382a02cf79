/*
 * Keeps one static listener that the Twitter tasks look up to report whether each operation
 * succeeded or failed.
 */
package com.evvivan.u3d.plugins.twitter;

// Hands the tasks' results to the game's listener, an AndroidJavaProxy.
public class CallbackHub {
    public interface Listener {
        void onAuthSucceeded();
        void onAuthFailed(String error);
        void onPostSucceeded();
        void onPostFailed(String error);
        void onFetchSucceeded();
        void onFetchFailed(String error);
    }

    /**
     * This is null until setListener runs, and getInstance returns whatever was last set.
     */
    private static Listener listener;

    public static void setListener(final Listener listener_) {
        listener = listener_;
    }

    static Listener getInstance() {
        return listener;
    }
}
