/*
 * Hosts the search screen: a single SearchNavigationControllerFragment built from a
 * FileDataSetRule passed in the launching intent. onCreate postpones the enter transition, looks
 * for a fragment already restored into the container under the search tag, and otherwise reads the
 * rule and adds a new fragment synchronously. onStart then releases the transition. The Companion
 * builds launch intents, either with a caller's rule or with a default rule limited to
 * non-encrypted files.
 */
package com.jallevo.navigation.search;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.R;
import com.jallevo.account.SyncedContentComponent;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly;
import com.jallevo.tracking.Screen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

@Screen("Files - Search")
public final class SearchActivity extends AppCompatActivity implements SyncedContentComponent {
    public static final int $stable = 0;
    /**
     * The static createIntent methods simply forward to this singleton, so Java and Kotlin callers
     * build identical intents.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final Intent createIntent(Context context) {
        return SearchActivity.Companion.createIntent(context);
    }

    public static final Intent createIntent(Context context, FileDataSetRule rule) {
        return SearchActivity.Companion.createIntent(context, rule);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transition stays postponed until onStart calls startPostponedEnterTransition.
        this.postponeEnterTransition();
        this.setContentView(R.layout.layout_fragment_container);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        int containerId = R.id.container;
        Iterable<Fragment> fragments = fragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Fragment searchFragment = null;
        for (Fragment fragment : fragments) {
            // A fragment counts only if both its container id and its tag match. After recreation,
            // this finds the restored fragment, so a second copy is not added.
            if (containerId == fragment.getId() && Intrinsics.areEqual(fragment.getTag(), "SearchActivity.TAG_SEARCH_FRAGMENT")) {
                searchFragment = fragment;
                break;
            }
        }

        // Only add the search fragment when it is not already restored
        if (searchFragment == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Intent intent = this.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
            Bundle extras = intent.getExtras();
            FileDataSetRule rule;
            if (extras != null) {
                // API 33 and above use the typed getSerializable overload. Older versions use the
                // untyped call and cast the result.
                if (Build.VERSION.SDK_INT >= 33) {
                    rule = extras.getSerializable("SearchActivity.KEY_EXTRA_RULE", FileDataSetRule.class);
                } else {
                    rule = (FileDataSetRule) extras.getSerializable("SearchActivity.KEY_EXTRA_RULE");
                }
            } else {
                rule = null;
            }

            // The check throws if the extra is missing. The intent must therefore carry a rule
            // under this key, as both createIntent methods ensure.
            Intrinsics.checkNotNull(rule);
            FragmentTransaction addTransaction = transaction.add(containerId, SearchNavigationControllerFragment.Companion.newInstance(rule), "SearchActivity.TAG_SEARCH_FRAGMENT");
            // commitNow does not allow back-stack transactions. Disallowing them here keeps this
            // transaction valid and ensures the fragment cannot be popped, leaving an empty
            // container.
            addTransaction.disallowAddToBackStack();
            // The fragment is attached synchronously, before onCreate returns and before onStart
            // releases the postponed transition.
            addTransaction.commitNow();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        this.startPostponedEnterTransition();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, SearchActivity.class);
            // The default rule holds only the NonEncryptedFilesOnly filter.
            intent.putExtra("SearchActivity.KEY_EXTRA_RULE", com.jallevo.dataset.cloudentry.FileDataSetRule.Companion.create().addFilter(NonEncryptedFilesOnly.INSTANCE).build());
            return intent;
        }

        public final Intent createIntent(Context context, FileDataSetRule rule) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(rule, "rule");
            Intent intent = new Intent(context, SearchActivity.class);
            // The rule is stored as a Serializable extra, matching the getSerializable read in
            // onCreate.
            intent.putExtra("SearchActivity.KEY_EXTRA_RULE", rule);
            return intent;
        }
    }
}
