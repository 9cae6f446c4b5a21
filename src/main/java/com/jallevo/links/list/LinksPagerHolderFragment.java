/*
 * Hosts the links pager under a toolbar and connects the two pages of LinksPagerAdapter to a
 * TabLayout. An optional action string selects a tab. It can arrive at creation through the
 * arguments, or later through onActionChanged. The exact download action selects the download tab,
 * and any other non-empty action selects the upload tab. onViewCreated must assign tabLayout
 * before handleAction runs, because handleAction reads that field.
 */
package com.jallevo.links.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jallevo.R;
import com.jallevo.base.views.ToolbarFragment;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.utils.TrackingUtils;

public class LinksPagerHolderFragment extends ToolbarFragment {

    public static final String TAG = "LinksPagerHolderFragment";
    /**
     * Argument key built from TAG; it is stored only when a non-empty action was given.
     */
    private static final String ACTION_KEY = TAG + "." + "ACTION_KEY";
    private TabLayout tabLayout;
    private static final int DOWNLOAD_LINKS_TAB_POSITION = 0;
    private static final int UPLOAD_LINKS_TAB_POSITION = 1;

    public static LinksPagerHolderFragment newInstance(String action) {
        LinksPagerHolderFragment holderFragment = new LinksPagerHolderFragment();
        // A null or empty action leaves the fragment without arguments, so onViewCreated selects
        // no tab.
        if (!TextUtils.isEmpty(action)) {
            Bundle arg = new Bundle();
            arg.putString(ACTION_KEY, action);
            holderFragment.setArguments(arg);
        }
        return holderFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected members are already set when the
        // base class's onCreate runs.
        MainUserSessionComponent mainUserSessionComponent = new ComponentDelegate<>(getContext(), MainUserSessionComponent.class).component();
        mainUserSessionComponent.linksComponent().inject(this);
        super.onCreate(savedInstanceState);
        TrackingUtils.sendScreen("Links", savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_container, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the child fragment manager, so the page fragments belong to this fragment and not
        // to the activity.
        LinksPagerAdapter adapter = new LinksPagerAdapter(getChildFragmentManager(), getContext());
        ViewPager viewPager = view.findViewById(R.id.pager);
        viewPager.setPageMargin(
                requireContext().getResources()
                        .getDimensionPixelSize(R.dimen.rhythm_control_size)
        );

        viewPager.setAdapter(adapter);
        tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);

        // The stored action is applied again on every view creation, including when the view is
        // rebuilt.
        if (getArguments() != null && getArguments().containsKey(ACTION_KEY)) {
            String action = getArguments().getString(ACTION_KEY);
            if (!TextUtils.isEmpty(action)) {
                handleAction(action);
            }
        }
    }

    /**
     * Expects the view to exist already, because handleAction uses tabLayout, which is assigned in
     * onViewCreated.
     */
    public void onActionChanged(String action) {
        if (!TextUtils.isEmpty(action)) {
            handleAction(action);
        }
    }

    private void handleAction(String action) {
        // Only an exact match with this literal picks the download tab; every other non-empty
        // action goes to the upload tab.
        if ("LinksActivity.DOWNLOAD_LINKS_ACTION".equals(action)) {
            TabLayout.Tab tab = tabLayout.getTabAt(DOWNLOAD_LINKS_TAB_POSITION);
            // getTabAt can return null; in that case no tab is selected.
            if (tab != null) {
                tab.select();
            }
        } else {
            TabLayout.Tab tab = tabLayout.getTabAt(UPLOAD_LINKS_TAB_POSITION);
            if (tab != null) {
                tab.select();
            }
        }
    }

    @NonNull
    @Override
    public Toolbar onCreateToolbar(View fragmentView) {
        return fragmentView.findViewById(R.id.toolbar);
    }

    @Override
    public void onConfigureToolbar(@NonNull Toolbar toolbar) {
        super.onConfigureToolbar(toolbar);

        toolbar.setTitle(R.string.title_my_links);
    }
}
