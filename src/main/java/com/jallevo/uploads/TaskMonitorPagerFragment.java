/*
 * Hosts a three-tab pager of TasksFragment pages for uploads, auto-uploads and favorites, and
 * keeps the visible page in step with background task events. Titles are built in onCreate. The
 * child pages are rebuilt in onViewCreated, either from a bundle kept in the fragment's own
 * arguments or fresh. Between onResume and onPause a task listener refreshes whichever page
 * currentPosition points at. On a page change, the old page finishes its selection mode before the
 * new page reloads.
 */
package com.jallevo.uploads;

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
import com.jallevo.graph.PCloudApplicationComponent;
import com.jallevo.library.events.BackgroundTaskEvent;
import com.jallevo.networking.task.BackgroundTasksManager2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TaskMonitorPagerFragment extends Fragment implements ViewPager.OnPageChangeListener {
    public static final String TAG = TaskMonitorPagerFragment.class.getSimpleName();
    @Inject
    BackgroundTasksManager2 backgroundTasksManager;
    private TaskPagerTabsAdapter adapter;
    /**
     * Must match the number of entries added in initTitles, because restoreTaskFragments indexes
     * titles with 0..FRAGMENTS_COUNT-1.
     */
    private final int FRAGMENTS_COUNT = 3;
    private TabLayout tabs;
    private ViewPager pager;
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles;
    /**
     * Index into the adapter's items, updated only in onPageSelected; getCurrentFragment and the
     * event listener both read it.
     */
    private int currentPosition = 0;

    public static TaskMonitorPagerFragment newInstance(){
        TaskMonitorPagerFragment fragment = new TaskMonitorPagerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void initTitles() {
        titles = new ArrayList<>();
        titles.add(getString(R.string.action_upload));
        titles.add(getString(R.string.label_instant_upload));
        titles.add(getString(R.string.header_favorite));
    }

    private TasksFragment getCurrentFragment(){
        return (TasksFragment) adapter.getItem(currentPosition);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager comes from the application component, so the application context must
        // implement PCloudApplicationComponent.Holder or this cast throws ClassCastException.
        backgroundTasksManager = ((PCloudApplicationComponent.Holder) getContext().getApplicationContext()).getApplicationComponent().getBackgroundTasksManager();
        initTitles();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.task_monitor_pager_layout, container, false);
    }

    private void restoreTaskFragments(Bundle bundle) {
        for (int i = 0; i < FRAGMENTS_COUNT; i++){
            // Keys follow the "TasksFragment" + index scheme written by saveTasksPager; a tab that
            // was not saved comes back as a new page whose mode equals its index.
            Fragment fragment = getChildFragmentManager().getFragment(bundle, "TasksFragment" + i);
            if (fragment != null)
                fragments.add(fragment);
            else
                fragments.add(TasksFragment.getInstance(i, titles.get(i)));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again on the same instance after onDestroyView, so the list is
        // emptied first to avoid holding six or more pages.
        fragments.clear();
        // saveTasksPager stores this bundle in the arguments rather than in the saved state, so it
        // is found whenever the view is rebuilt.
        Bundle pagerBundle = getArguments().getBundle("pager_fragments");
        if (pagerBundle != null) {
            restoreTaskFragments(pagerBundle);
        } else {
            fragments.add(TasksFragment.getInstance(TasksFragment.UPLOADS, titles.get(0)));
            fragments.add(TasksFragment.getInstance(TasksFragment.AUTO_UPLOADS, titles.get(1)));
            fragments.add(TasksFragment.getInstance(TasksFragment.FAVORITES, titles.get(2)));
        }
        initUI(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        backgroundTasksManager.getEventDriver().registerSticky(backgroundListener);
    }

    @Override
    public void onDestroyView() {
        saveTasksPager();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        backgroundTasksManager.getEventDriver().unregister(backgroundListener);
    }

    public void initUI(View view){
        adapter = new TaskPagerTabsAdapter(getChildFragmentManager(), fragments, titles);
        tabs = (TabLayout) view.findViewById(R.id.tabs);
        pager = (ViewPager) view.findViewById(R.id.pager);
        pager.setAdapter(adapter);
        // Converts 4dp to pixels using the display density; at density 2.0 this gives 8, and the
        // int cast truncates any fraction.
        final int pageMargin = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics());
        pager.setPageMargin(pageMargin);
        tabs.setupWithViewPager(pager);
        tabs.setBackgroundColor(getResources().getColor(R.color.tabs_background));
        pager.addOnPageChangeListener(this);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getString(R.string.header_tasks));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ((TasksFragment)adapter.getItem(currentPosition)).onPauseFragment();
        currentPosition = position;
        getCurrentFragment().updateUI();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        saveTasksPager();
        super.onSaveInstanceState(outState);
    }

    private void saveTasksPager(){
        // Returns early when no view was ever built, so no empty bundle replaces a previously
        // saved one.
        if (adapter == null || adapter.getItems().isEmpty()){
            return;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < FRAGMENTS_COUNT; i++){
            // Only pages attached to the child manager are stored, because putFragment needs a
            // fragment that is currently added; missing ones are recreated on restore.
            if (adapter.getItem(i).isAdded())
                getChildFragmentManager().putFragment(bundle, "TasksFragment" + i, adapter.getItem(i));
        }
        getArguments().putBundle("pager_fragments", bundle);
    }

    private BackgroundTaskEvent.Listener backgroundListener = new BackgroundTaskEvent.Listener() {
        @Override
        public void onEventMainThread(BackgroundTaskEvent event) {
            // The event is consumed before the refresh; the page is updated only while attached,
            // since updateUI reaches into its views and activity.
            backgroundTasksManager.getEventDriver().consumeEvent(event);
            TasksFragment currentFragment = getCurrentFragment();
            if (currentFragment.isAdded()) {
                currentFragment.updateUI();
            }
        }
    };
}
