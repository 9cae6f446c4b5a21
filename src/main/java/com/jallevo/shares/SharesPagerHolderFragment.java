/*
 * Builds the shares screen from a tab container layout, attaching a ViewPager with a two-page
 * adapter to the TabLayout. Once the tabs exist, it applies the action passed to newInstance.
 * onStart loads the shares once and then keeps a subscription that reloads them whenever either
 * share-operation stream emits. onStop releases that subscription, so reloads happen only between
 * start and stop. onActionChanged may also be called later from outside, and it depends on
 * tabLayout, which exists only between onViewCreated and onDestroyView.
 */
package com.jallevo.shares;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jallevo.R;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.base.views.ToolbarFragment;
import com.jallevo.subscriptions.SubscriptionStreamsProvider;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Hosts the two MySharesFragment tabs of the shared folders screen, "My shares" (MY_SHARES) first
 * and "Shared with me" (SHARED_WITH_ME) second. The launching action of SharedFoldersActivity
 * picks the tab. While started, the shares are read again from the cache on every share diff, and
 * the tab fragments show them through SharesClient's SharesFetchedEvent.
 */
public class SharesPagerHolderFragment extends ToolbarFragment {

    /**
     * This argument key is set only when newInstance receives a non-empty action.
     */
    private static final String ACTION_KEY = "SharesPagerHolderFragment.ACTION_KEY";
    /**
     * The tab indexes are shared by the adapter, the page titles and onActionChanged. The adapter
     * treats any position other than 0 as the SHARED_WITH_ME tab.
     */
    private static final int MY_SHARES_TAB_POSITION = 0;
    private static final int SHARED_WITH_ME_TAB_POSITION = 1;

    /**
     * Both injected fields must be set before onStart, which uses them.
     */
    @Inject
    SharesClient sharesClient;

    @Inject
    SubscriptionStreamsProvider subscriptionStreamsProvider;

    private TabLayout tabLayout;
    /**
     * This field is non-null only between onStart and onStop.
     */
    private Subscription shareOperationsSubscription;

    /**
     * A null or empty action leaves the pager on its first tab.
     */
    public static SharesPagerHolderFragment newInstance(String action) {
        SharesPagerHolderFragment fragment = new SharesPagerHolderFragment();
        if (!TextUtils.isEmpty(action)) {
            Bundle args = new Bundle();
            args.putString(ACTION_KEY, action);
            // Fragment arguments survive recreation, so the action is applied again each time a
            // new view is created.
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_container, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager viewPager = view.findViewById(R.id.pager);
        // The child fragment manager ties the tab fragments to this fragment rather than to the
        // activity.
        viewPager.setAdapter(new SharesPagerAdapter(getChildFragmentManager()));
        tabLayout = view.findViewById(R.id.tabLayout);
        // setupWithViewPager builds the tabs from the adapter's count and page titles, so the tabs
        // already exist when onActionChanged selects one.
        tabLayout.setupWithViewPager(viewPager);
        if (getArguments() != null) {
            onActionChanged(getArguments().getString(ACTION_KEY));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first load happens right away rather than waiting for the next share diff.
        sharesClient.fetchSharesFromDb();
        // Plain and business share operations both trigger a reload. The emitted value is ignored
        // and the whole share list is read again. observeOn makes each reload run on the main
        // thread.
        shareOperationsSubscription = Observable.merge(subscriptionStreamsProvider.shareOperations(),
                        subscriptionStreamsProvider.businessShareOperations())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entry -> sharesClient.fetchSharesFromDb());
    }

    @Override
    public void onStop() {
        // The null check covers an onStop with no subscription left. Clearing the field lets
        // onStart create a new subscription.
        if (shareOperationsSubscription != null) {
            shareOperationsSubscription.unsubscribe();
            shareOperationsSubscription = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // With tabLayout cleared, onActionChanged returns early after the view is gone, and no
        // reference to the destroyed view is kept.
        tabLayout = null;
        super.onDestroyView();
    }

    /**
     * Selects the tab of the action: the incoming shares action shows "Shared with me", the
     * outgoing one "My shares". Other actions, and calls without a view, change nothing.
     */
    public void onActionChanged(String action) {
        if (tabLayout == null || TextUtils.isEmpty(action)) {
            return;
        }
        int position;
        // For example, INCOMING_SHARES_ACTION gives position 1, which is the second tab.
        if (SharedFoldersActivity.INCOMING_SHARES_ACTION.equals(action)) {
            position = SHARED_WITH_ME_TAB_POSITION;
        } else if (SharedFoldersActivity.OUTGOING_SHARES_ACTION.equals(action)) {
            position = MY_SHARES_TAB_POSITION;
        } else {
            return;
        }
        // getTabAt returns null for an index outside the tab count, so the null check guards the
        // select call.
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    @NonNull
    @Override
    public Toolbar onCreateToolbar(View fragmentView) {
        // The toolbar is found in the inflated fragment_tab_container layout.
        return fragmentView.findViewById(R.id.toolbar);
    }

    @Override
    public void onConfigureToolbar(@NonNull Toolbar toolbar) {
        super.onConfigureToolbar(toolbar);
        toolbar.setTitle(R.string.label_shares);
    }

    private final class SharesPagerAdapter extends FragmentStatePagerAdapter {

        SharesPagerAdapter(FragmentManager manager) {
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab resumed and holds
            // the other tab at STARTED.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each call creates a new MySharesFragment. FragmentStatePagerAdapter calls getItem
            // only when it holds no fragment for that position.
            return MySharesFragment.newInstance(position == MY_SHARES_TAB_POSITION
                    ? MySharesFragment.MY_SHARES : MySharesFragment.SHARED_WITH_ME);
        }

        @Override
        public int getCount() {
            // The count is fixed at two to match the two position constants.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getString resolves through the outer fragment, so that fragment must be attached
            // when titles are requested.
            return getString(position == MY_SHARES_TAB_POSITION ? R.string.title_my_shares : R.string.title_shared_with_me);
        }
    }
}
