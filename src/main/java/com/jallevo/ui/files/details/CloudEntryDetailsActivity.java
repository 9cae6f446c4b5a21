/*
 * Hosts a details fragment for one cloud entry, whose id arrives as an intent extra. createIntent
 * checks the id and stores it with flags that reuse an existing instance on top of the task. start
 * also adds a new-task flag for non-Activity contexts and custom animations. onCreate adds the
 * fragment under a fixed tag only when no such fragment is already in the container, and
 * onNewIntent replaces it with one for the newly named entry.
 */
package com.jallevo.ui.files.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.account.SyncedContentComponent;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.tracking.Screen;
import com.jallevo.ui.files.R;
import com.jallevo.utils.ThemeUtils;

import java.util.Objects;

import androidx.core.app.ActivityOptionsCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.appcompat.app.AppCompatActivity;

@Screen("Files - Details")
public final class CloudEntryDetailsActivity extends AppCompatActivity implements SyncedContentComponent {

    private static final String KEY_EXTRAS_ENTRY_ID =
            "CloudEntryDetailsActivity.KEY_EXTRAS_ENTRY_ID";
    private static final String TAG_DETAILS_FRAGMENT =
            "CloudEntryDetailsActivity.TAG_DETAILS_FRAGMENT";

    public static final Companion Companion = new Companion();

    public CloudEntryDetailsActivity() {
        super(R.layout.layout_fragment_container);
    }

    /**
     * Computed once, on first access, without synchronization. requireNonNull makes a missing
     * extras bundle or a missing entry id fail here with a NullPointerException rather than later.
     */
    private final Lazy<String> targetEntryIdLazy =
            LazyKt.lazy(LazyThreadSafetyMode.NONE,
                    () -> {
                        Bundle extras = Objects.requireNonNull(getIntent().getExtras());
                        return Objects.requireNonNull(extras.getString(KEY_EXTRAS_ENTRY_ID));
                    });


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeUtils.applyWindowFloatAttributes(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        int fragmentContainerId = R.id.container;
        Fragment headerFragment = null;
        // The fragment manager restores fragments when the activity is recreated, so this search
        // finds the existing details fragment and keeps a second one from being stacked in the
        // same container.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getId() == fragmentContainerId &&
                    Objects.equals(fragment.getTag(), TAG_DETAILS_FRAGMENT)) {
                headerFragment = fragment;
                break;
            }
        }

        if (headerFragment == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .add(fragmentContainerId, CloudEntryDetailsFragment.Companion.newInstance(getTargetEntryId()),
                            TAG_DETAILS_FRAGMENT);
            // commitNow cannot be combined with a back-stack entry, and marking the transaction
            // this way keeps that rule explicit; the fragment is attached before onCreate returns.
            transaction.disallowAddToBackStack();
            transaction.commitNow();
        }
    }

    /**
     * A reused instance (SINGLE_TOP with CLEAR_TOP) shows the entry that the new intent names.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        String entryId = Objects.requireNonNull(intent.getStringExtra(KEY_EXTRAS_ENTRY_ID));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, CloudEntryDetailsFragment.Companion.newInstance(entryId), TAG_DETAILS_FRAGMENT)
                .commitNow();
    }

    private String getTargetEntryId() {
        return targetEntryIdLazy.getValue();
    }

    public static Intent createIntent(Context context, String entryId) {
        return Companion.createIntent(context, entryId);
    }

    public static void start(Context context, String entryId) {
        Companion.start(context, entryId);
    }

    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(Context context, String entryId) {
            // The extra holds the value returned by CloudEntryUtils.checkIsCloudEntryId.
            // SINGLE_TOP with CLEAR_TOP makes an instance already in the task come to the top and
            // receive onNewIntent instead of a new instance being created.
            return new Intent(context, CloudEntryDetailsActivity.class)
                    .putExtra(CloudEntryDetailsActivity.KEY_EXTRAS_ENTRY_ID, CloudEntryUtils.checkIsCloudEntryId(entryId))
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        public final void start(Context context, String entryId) {
            Intent intent = createIntent(context, entryId);
            // Starting an activity from a context that is not an Activity, such as an application
            // context, requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The enter and exit animations from the module's anim resources are passed as launch
            // options; requireNonNull fails fast if no options bundle is produced.
            Bundle options = Objects.requireNonNull(ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_right).toBundle());
            context.startActivity(intent, options);
        }
    }
}
