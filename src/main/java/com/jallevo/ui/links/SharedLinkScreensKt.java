/*
 * Starts a system share chooser for a link. startShare builds the chooser intent from the
 * fragment's activity and launches it from the fragment.
 */
package com.jallevo.ui.links;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import androidx.core.app.ShareCompat;

public final class SharedLinkScreensKt {
    private static final Intent createLinkShareIntent(Activity origin, Uri shareUri, Intent[] initialIntents) {
        // The link is shared as its URI string in plain text, and the result is a chooser intent
        // rather than a direct send.
        Intent intent = (new ShareCompat.IntentBuilder(origin)).setText(shareUri.toString()).setType("text/plain").setChooserTitle(R.string.title_share_link_chooser).createChooserIntent();
        // Extra targets are offered first in the chooser.
        if (!(initialIntents.length == 0)) {
            // Copied so the chooser gets its own array. An empty array leaves this extra unset.
            intent.putExtra("android.intent.extra.INITIAL_INTENTS", Arrays.copyOf(initialIntents, initialIntents.length));
        }

        return intent;
    }

    static final void startShare(Fragment $this$startShare, Uri shareUri, Intent... initialIntents) {
        Intent intent = createLinkShareIntent($this$startShare.requireActivity(), shareUri, initialIntents);
        $this$startShare.startActivity(intent);
    }
}
