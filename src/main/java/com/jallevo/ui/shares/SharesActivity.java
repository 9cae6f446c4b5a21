/*
 * Shows a SharesPagerFragment inside a plain container layout and chooses its starting section
 * from the intent action. The two Companion builders set the incoming or outgoing action.
 * openSection turns that action into a section and replaces the container's fragment. It runs on
 * first creation and again for every intent delivered to onNewIntent. On restore it does not run,
 * so the restored fragment stays in place.
 */
package com.jallevo.ui.shares;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.jallevo.account.SyncedContentComponent;

public final class SharesActivity extends FragmentActivity implements SyncedContentComponent {
    private static final String OUTGOING_SHARES_ACTION = "SharesActivity.OUTGOING_SHARES_ACTION";
    private static final String INCOMING_SHARES_ACTION = "SharesActivity.INCOMING_SHARES_ACTION";
    public static final Companion Companion = new Companion();

    public static final Intent createIncomingIntent(Context context) {
        return Companion.createIncomingIntent(context);
    }

    public static final Intent createOutgoingIntent(Context context) {
        return Companion.createOutgoingIntent(context);
    }

    public SharesActivity() {
        // FragmentActivity inflates this layout as the content view, and openSection expects it to
        // contain R.id.container.
        super(R.layout.layout_fragment_container);
    }

    private void openSection(Intent intent) {
        // The section stays null when the intent has no action or an unknown one, and null is
        // passed to newInstance unchanged.
        SharesPagerFragment.Section section = null;
        String action = intent.getAction();
        if(action != null)  {
            if(action.equals(OUTGOING_SHARES_ACTION)) {
                section = SharesPagerFragment.Section.Outgoing;
            } else if(action.equals(INCOMING_SHARES_ACTION)) {
                section = SharesPagerFragment.Section.Incoming;
            }
        }

        // replace swaps out any pager already shown, so repeated new intents never stack
        // fragments; commit runs the transaction later, not at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, SharesPagerFragment.Companion.newInstance(section))
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment manager restores the previous pager, so opening a
        // section again would replace it and lose its state.
        if(savedInstanceState == null) {
            openSection(getIntent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A fresh pager is built for each new intent, even when it names the section already on
        // screen.
        openSection(intent);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates an {@link Intent} starting the shares view section.
         *
         * @param starting The context launching the activity.
         * @return An intent that launches the shares activity.
         */
        public final Intent createIncomingIntent(Context starting) {
            return new Intent(starting, SharesActivity.class)
                    .setAction(INCOMING_SHARES_ACTION);
        }

        /**
         * Creates an {@link Intent} starting the shares view section.
         *
         * @param starting The context launching the activity.
         * @return An intent that launches the shares activity.
         */
        public final Intent createOutgoingIntent(Context starting) {
            return new Intent(starting, SharesActivity.class)
                    .setAction(OUTGOING_SHARES_ACTION);
        }

    }
}
