/*
 * Hosts the file search screen as a single SearchHostFragment in R.id.container. On a fresh start
 * it reads an OpenSearch request from the intent extras and adds a fragment built from the
 * request's rule. When the fragment manager already holds that fragment, as after recreation, it
 * adds nothing. The enter transition is postponed in onCreate and released in onStart, after the
 * fragment has been committed synchronously.
 */
package com.jallevo.ui.files.search;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.account.SyncedContentComponent;
import com.jallevo.tracking.Screen;
import com.jallevo.ui.files.FileNavigationContract;
import com.jallevo.ui.files.R;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

@Screen("Files - Search")
public final class SearchActivity extends AppCompatActivity implements SyncedContentComponent {
    /**
     * Together with the container id, this tag identifies the search fragment when the activity is
     * recreated.
     */
    private static final String TAG_SEARCH_FRAGMENT = "SearchActivity.TAG_SEARCH_FRAGMENT";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        postponeEnterTransition();
        setContentView(R.layout.layout_fragment_container);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        int container = R.id.container;
        // Looks for a fragment already restored into the container under this tag; adding another
        // would put a second search screen on top of it.
        Iterable iterable = supportFragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(iterable, "getFragments(...)");
        Object existingFragment = null;
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            Fragment fragment = (Fragment) next;
            if (fragment.getId() == container && Intrinsics.areEqual(fragment.getTag(), TAG_SEARCH_FRAGMENT)) {
                existingFragment = next;
                break;
            }
        }
        if (((Fragment) existingFragment) == null) {
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            FileNavigationContract fileNavigationContract = FileNavigationContract.INSTANCE;
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
            Bundle extras = intent.getExtras();
            // From API 33 the typed getSerializable overload is used; older versions use the
            // untyped call and a cast. If there are no extras at all, the result is null.
            FileNavigationContract.Request.OpenSearch request = extras != null
                    ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? extras.getSerializable("com.jallevo.files.EXTRA_REQUEST", FileNavigationContract.Request.OpenSearch.class)
                    : (FileNavigationContract.Request.OpenSearch) extras.getSerializable("com.jallevo.files.EXTRA_REQUEST")
                    : null;
            if (request != null) {
                // commitNow adds the fragment before onCreate returns, so it exists when onStart
                // releases the transition. No back stack entry is recorded for it.
                FragmentTransaction transaction = beginTransaction.add(container, SearchHostFragment.Companion.newInstance(request.getRule()), TAG_SEARCH_FRAGMENT);
                transaction.disallowAddToBackStack();
                transaction.commitNow();
                return;
            }
            // Reached when the extras hold no request under the key; the activity cannot start
            // without one.
            throw new IllegalArgumentException("Missing request extra: " + intent);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        startPostponedEnterTransition();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
