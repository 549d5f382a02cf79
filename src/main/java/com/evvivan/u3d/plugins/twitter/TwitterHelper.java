/*
 * Wraps a twitter4j client set up with consumer credentials. auth, post and fetch each pass their
 * arguments to a task object's execute method. The static run methods make the client calls and
 * return "true" on success or the exception message on failure. A fetch stores the status texts in
 * tweets, and getTweets returns them.
 */
package com.evvivan.u3d.plugins.twitter;

import java.io.File;
import java.util.concurrent.Callable;

import twitter4j.*;
import twitter4j.auth.AccessToken;

public class TwitterHelper {
    final Twitter twitter = new TwitterFactory().getInstance();
    /**
     * It starts as an empty array, so getTweets returns a zero-length array rather than null
     * before any fetch finishes.
     */
    String[] tweets = new String[0];

    public TwitterHelper(final String consumerKey, final String consumerSecret) {
        twitter.setOAuthConsumer(consumerKey, consumerSecret);
    }

    public void auth(final String token, final String tokenSecret) {
        new AuthTask(this).execute(new AuthRequest(token, tokenSecret));
    }

    public void post(final String message, final String imagePath) {
        new PostTask(this).execute(message, imagePath);
    }

    public void fetch(final int count) {
        new FetchTask(this).execute(new FetchRequest(count));
    }

    public String[] getTweets() {
        return tweets;
    }

    /**
     * Sets the access token on the shared client so later posts and fetches use it;
     * verifyCredentials makes a bad token fail here.
     */
    static String runAuth(final TwitterHelper plugin, final AuthRequest request) {
        return run(() -> {
            plugin.twitter.setOAuthAccessToken(new AccessToken(request.token, request.tokenSecret));
            return plugin.twitter.verifyCredentials();
        });
    }

    static String runPost(final TwitterHelper plugin, final String message, final String imagePath) {
        return run(() -> plugin.twitter.updateStatus(new StatusUpdate(message).media(new File(imagePath))));
    }

    static String runFetch(final TwitterHelper plugin, final FetchRequest request) {
        return run(() -> {
            // Asks for page 1 with request.count items, so a count of 1 fetches only the newest
            // status.
            ResponseList<Status> statuses = plugin.twitter.getHomeTimeline(new Paging(1, request.count));
            String[] texts = new String[statuses.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = statuses.get(i).getText();
            }
            return plugin.tweets = texts;
        });
    }

    private static String run(final Callable<?> call) {
        try {
            call.call();
            return "true";
        } catch (Exception e) {
            return e.getMessage();
        }
    }
}
