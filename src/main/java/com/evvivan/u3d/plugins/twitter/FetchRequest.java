/*
 * Carries how many home-timeline statuses runFetch asks for.
 */
package com.evvivan.u3d.plugins.twitter;

class FetchRequest {
    final int count;

    FetchRequest(final int count_) {
        count = count_;
    }
}
