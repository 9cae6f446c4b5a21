/*
 * Hosts a two-page tab pager for the links screen, with the downloads page first and the uploads
 * page second, and keeps those two child fragments across view recreation. saveViewPagerState
 * stores each adapter page in a bundle inside the fragment arguments when the view is destroyed or
 * state is saved. onViewCreated reads the pages back by the same "MyLinksFragment"+index keys, or
 * builds new ones, before initUI wires the adapter, tabs and page margin. Each resume and each
 * page switch asks LinksClient to fetch links again, and a switch first finishes the action mode
 * of the page being left.
 */
package com.jallevo.links;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.jallevo.R;
import com.jallevo.abstraction.networking.clients.LinksClient;
import com.jallevo.adapters.PagerTabsAdapter;
import com.jallevo.navigation.TitleProvider;
import com.jallevo.utils.TrackingUtils;

import java.util.ArrayList;

public class LinksPagerHolderFragment extends Fragment implements ViewPager.OnPageChangeListener, TitleProvider {

    public static final String TAG = LinksPagerHolderFragment.class
            .getSimpleName();
    private PagerTabsAdapter adapter;
    private ViewPager pager;
    private TabLayout tabs;
    /**
     * Index of the page last reported by onPageSelected, starting at the downloads page;
     * onPageSelected reads it before overwriting it, to reach the page being left.
     */
    private int currentPosition =0;
    private MyLinksFragment downloadLinksFragment;
    private MyLinksFragment uploadLinksFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrackingUtils.sendScreen("Links", savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        saveViewPagerState();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        saveViewPagerState();
        super.onDestroyView();
    }

    private void saveViewPagerState() {
        // Nothing is written before initUI has built the adapter or when it has no pages, so any
        // bundle stored earlier stays in the arguments as it was.
        if (adapter != null && !adapter.getItems().isEmpty()) {
            Bundle bundle = new Bundle();
            for (int i = 0; i < adapter.getCount(); i++) {
                // Keys come out as "MyLinksFragment0" for downloads and "MyLinksFragment1" for
                // uploads, in the order initUI adds the pages; onViewCreated looks up exactly
                // these two keys.
                getChildFragmentManager().putFragment(bundle, "MyLinksFragment"+i, adapter.getItem(i)) ;
            }

            // Kept in the arguments rather than in outState, so the pages are found again when
            // only the view is rebuilt while the fragment lives on; this needs arguments to have
            // been set on the fragment.
            getArguments().putBundle("pager_fragments", bundle);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_pager_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle pagerBundle = getArguments().getBundle("pager_fragments");

        // New pages are built whenever there is no stored bundle.
        // Otherwise the keys written by saveViewPagerState are read back.
        if (pagerBundle == null) {
            downloadLinksFragment = MyLinksFragment.newInstance(MyLinksFragment.DOWNLOADS);
            uploadLinksFragment = MyLinksFragment.newInstance(MyLinksFragment.UPLOADS);
        } else {
            downloadLinksFragment = (MyLinksFragment) getChildFragmentManager().getFragment(pagerBundle,"MyLinksFragment0");
            uploadLinksFragment = (MyLinksFragment) getChildFragmentManager().getFragment(pagerBundle,"MyLinksFragment1");
        }

        ((AppCompatActivity) getActivity()).getSupportActionBar()
                .setTitle(getTitle());

        // Must run after both page fields are set above, since it puts them into the adapter list
        // in that order.
        initUI(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pages receive the result through their own LinksClient listeners, not through this
        // fragment.
        LinksClient.getInstance().fetchLinks();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void initUI(View view) {
        // Page order fixes the indexes used by saveViewPagerState and onViewCreated: index 0 is
        // downloads, index 1 is uploads.
        ArrayList<Fragment> fragments = new ArrayList<Fragment>(2);
        fragments.add(downloadLinksFragment);
        fragments.add(uploadLinksFragment);

        // Tab titles follow the same order as the pages.
        String[] pagerTabsTitles = new String[]{getString(R.string.btn_download), getString(R.string.btn_upload)};
        ArrayList<String> titles = new ArrayList<>();
        for (String title : pagerTabsTitles) {
            titles.add(title);
        }
        // The child fragment manager makes the pages children of this fragment, the same manager
        // that putFragment and getFragment use for the stored bundle.
        adapter = new PagerTabsAdapter(getChildFragmentManager(), fragments, titles);

        tabs = (TabLayout) view.findViewById(R.id.tabs);
        pager = (ViewPager) view.findViewById(R.id.pager);

        pager.setAdapter(adapter);

        // Converts 4 dp to pixels for the screen density; at density 2.0 this gives 8 px, and the
        // int cast drops any fraction.
        final int pageMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics());
        pager.setPageMargin(pageMargin);

        // Tabs take their labels from the adapter's titles and follow the pager's position.
        tabs.setupWithViewPager(pager);
        tabs.setBackgroundColor(Color.WHITE);

        // Added after the adapter is set, so onPageSelected always finds an adapter to cast pages
        // from.
        pager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ((MyLinksFragment)adapter.getItem(currentPosition)).finishActionMode();
        // Updated only after the old page's action mode is closed, so the next switch closes the
        // page now shown.
        currentPosition = position;
        // A fresh fetch on every switch gives the newly shown page current links.
        LinksClient.getInstance().fetchLinks();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public String getTitle() {
        // Same string that onViewCreated sets as the action bar title.
        return getString(R.string.title_my_links);
    }
}
