// Stand-in for Twitter Kit's Twitter entry point: the kit is not served here and Twitter's
// sign-in service can't be had. initialize only keeps the configuration.
package com.twitter.sdk.android.core;

public class Twitter {
    private static Twitter instance;

    private final TwitterConfig config;

    private Twitter(TwitterConfig config) {
        this.config = config;
    }

    public static synchronized void initialize(TwitterConfig config) {
        if (instance == null) {
            instance = new Twitter(config);
        }
    }
}
