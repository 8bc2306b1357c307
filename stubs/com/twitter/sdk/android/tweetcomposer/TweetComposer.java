// Stand-in for Twitter Kit's TweetComposer (com.twitter.sdk.android:tweet-composer): the kit is
// not served here. show() hands the text on in an ACTION_SEND intent, as the composer does when
// it passes the tweet to another app. (The app opens the composer only after a Twitter sign-in,
// which the stand-in TwitterAuthClient grants to the account named by its setting.)
package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class TweetComposer {

    public static class Builder {
        private final Context context;
        private String text;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public void show() {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text == null ? "" : text);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
