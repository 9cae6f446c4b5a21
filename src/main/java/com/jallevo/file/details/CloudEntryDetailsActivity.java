/*
 * Hosts a CloudEntryDetailsFragment for one cloud entry id inside a plain fragment container.
 * Callers use start or createIntent, both routed through Companion, which checks the id and puts
 * it in the intent extras. onCreate reads the id back lazily and adds the fragment only when the
 * container does not already hold one under the details tag, so recreation reuses the restored
 * fragment.
 */
package com.jallevo.file.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.account.SyncedContentComponent;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.tracking.Screen;
import com.jallevo.utils.ThemeUtils;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jallevo.BaseActivity;

@Screen("Files - Details")
public final class CloudEntryDetailsActivity extends BaseActivity implements SyncedContentComponent {

    /**
     * Extra key under which createIntent stores the entry id and from which the lazy getter reads
     * it.
     */
    private static final String KEY_EXTRAS_ENTRY_ID = "CloudEntryDetailsActivity.KEY_EXTRAS_ENTRY_ID";
    /**
     * Tag that onCreate both searches for and assigns, so a restored fragment is recognized.
     */
    private static final String TAG_DETAILS_FRAGMENT = "CloudEntryDetailsActivity.TAG_DETAILS_FRAGMENT";

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;
    public CloudEntryDetailsActivity() {
        super(com.jallevo.R.layout.layout_fragment_container);
        // Deferred because getIntent() is not usable during construction; the first read throws a
        // NullPointerException if the extras or the id are missing. NONE mode skips locking, which
        // holds only while reads stay on one thread.
        this.targetEntryId = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<String>() {
            @Override
            public final String invoke() {
                Bundle extras = getIntent().getExtras();
                Intrinsics.checkNotNull(extras);
                String entryId = extras.getString(KEY_EXTRAS_ENTRY_ID);
                Intrinsics.checkNotNull(entryId);
                return entryId;
            }
        });
    }

    private final Lazy targetEntryId;

    public static final Intent createIntent(Context context, String entryId) {
        return Companion.createIntent(context, entryId);
    }

    public static final void start(Context context, String entryId) {
        Companion.start(context, entryId);
    }

    private final String getTargetEntryId() {
        return (String) this.targetEntryId.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeUtils.applyWindowFloatAttributes(this);
        {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int containerId = com.jallevo.R.id.container;
            // Look for an already attached details fragment in the container with the expected tag.
            Fragment fragment = null;
            // Fragments restored by the FragmentManager after recreation are matched on both
            // container id and tag.
            Iterator<Fragment> iterator = fragmentManager.getFragments().iterator();
            while (iterator.hasNext()) {
                Fragment candidate = iterator.next();
                if (candidate.getId() == containerId && TAG_DETAILS_FRAGMENT.equals(candidate.getTag())) {
                    fragment = candidate;
                    break;
                }
            }
            if (fragment == null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction().add(containerId, CloudEntryDetailsFragment.Companion.newInstance(this.getTargetEntryId()), TAG_DETAILS_FRAGMENT);
                // commitNow cannot be combined with a back stack entry, so the back stack is
                // disallowed explicitly; the fragment is attached before onCreate returns.
                transaction.disallowAddToBackStack();
                transaction.commitNow();
            }
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final void start(Context context, String entryId) {
            Intent intent = createIntent(context, entryId);
            // Starting an activity from a non-Activity context, such as an application or service
            // context, needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Slide-in-right enter and slide-out-right exit animations are passed as the launch
            // options.
            Bundle options = ActivityOptionsCompat.makeCustomAnimation(context, com.jallevo.R.anim.slide_in_right, com.jallevo.R.anim.slide_out_right).toBundle();
            Intrinsics.checkNotNull(options);
            context.startActivity(intent, options);
        }

        public final Intent createIntent(Context context, String entryId) {
            // The stored id is whatever CloudEntryUtils.checkIsCloudEntryId returns for the given
            // entryId.
            Intent intent = new Intent(context, CloudEntryDetailsActivity.class).putExtra(CloudEntryDetailsActivity.KEY_EXTRAS_ENTRY_ID, CloudEntryUtils.checkIsCloudEntryId(entryId));
            return intent;
        }


    }
}
