/*
 * Carries the access token and secret that runAuth sets on the shared client.
 */
package com.evvivan.u3d.plugins.twitter;

class AuthRequest {
    final String token;
    final String tokenSecret;

    AuthRequest(final String token_, final String tokenSecret_) {
        token = token_;
        tokenSecret = tokenSecret_;
    }
}
