/*
 * Runs sign-in, post and fetch under Robolectric, records each listener callback by name, and
 * checks their order and the fetched tweet.
 */
package com.evvivan.u3d.plugins.twitter;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TwitterHelperTest {
    @Test
    public void signsInPostsAndFetches() throws Exception {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy stands in for the listener and records each method name in the order it
        // is called.
        CallbackHub.setListener((CallbackHub.Listener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CallbackHub.Listener.class}, (proxy, method, args) -> calls.add(method.getName())));
        TwitterHelper helper = new TwitterHelper("key", "secret");
        // nanoTime makes the text unique, so the fetched tweet can be matched to this post.
        String text = "hi " + System.nanoTime();
        helper.auth("bad-token", "secret");
        helper.auth("alice-token", "secret");
        helper.post(text, "pom.xml");
        helper.fetch(1);
        // Because this is called directly, the expected order puts its failure callback first.
        new FetchTask(helper).onResult(null);
        // Polls up to 500 times, 20 ms apart, idling the main looper so task results get
        // delivered, until five callbacks have arrived.
        for (int i = 0; i < 500 && calls.size() < 5; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("[onFetchFailed, onAuthFailed, onAuthSucceeded, onPostSucceeded, onFetchSucceeded]",
                calls.toString());
        assertEquals(text, helper.getTweets()[0]);
    }
}
