/*
 * Hosts a two-page pager of background task lists, one for uploads and one for downloads, under a
 * toolbar whose menu sends bulk pause, resume, cancel, retry and clear actions to a view model.
 * The selected tab is read from the arguments or the saved state in onCreate and applied to the
 * tab strip once the view exists. The tab is saved again on state save, so it survives recreation.
 * Two flows are collected for the view's lifetime: one toggles a loading indicator, the other
 * switches which pause or resume item is shown.
 */
package com.jallevo.tasks

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jallevo.R
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.graph.Injectable
import com.jallevo.networking.task.BackgroundTasksManager2
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class TaskMonitorPagerFragment : ToolbarFragment(
        R.layout.fragment_tab_container,
        R.id.toolbar,
        R.string.header_tasks,
        true
), Injectable {
    private var tabLayout: TabLayout? = null

    /**
     * The setter only stores the value while no view exists, because tabLayout is null before
     * onViewCreated and after onDestroyView. The stored value is then applied when the view is
     * built.
     */
    var currentTab: Tabs = Tabs.UPLOADS
        set(value) {
            field = value
            tabLayout?.getTabAt(value.position)?.select()
        }

    @Inject
    internal lateinit var backgroundTasksManager: BackgroundTasksManager2

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and built on first use, so viewModelFactory must already be injected
     * by then. The NONE mode gives no cross-thread locking.
     */
    private val backgroundTasksOperationsViewModel: BackgroundTasksOperationsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(BackgroundTasksOperationsViewModel::class.java)
    }

    private val backgroundTasksCountViewModel: BackgroundTasksCountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(BackgroundTasksCountViewModel::class.java)
    }

    override fun onConfigureToolbar(toolbar: Toolbar) {
        super.onConfigureToolbar(toolbar)
        toolbar.inflateMenu(R.menu.uploads)
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.act_resume_all -> backgroundTasksOperationsViewModel.resumeAllTasks()
                R.id.act_pause_all -> backgroundTasksOperationsViewModel.pauseAllTasks()
                R.id.act_cancel_all -> backgroundTasksOperationsViewModel.cancelAllTasks()
                R.id.act_retry_failed -> backgroundTasksOperationsViewModel.restartAllFailedTasks()
                R.id.act_clear_failed -> backgroundTasksOperationsViewModel.clearAllFailedTasks()
                else -> return@setOnMenuItemClickListener super.onOptionsItemSelected(it)
            }
            // Returns true for the five handled actions. Other ids fall back to the inherited
            // options handling.
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the arguments. If neither holds ARG_TAB, casting the
        // null result to Tabs throws. requireArguments also throws when no arguments were set.
        currentTab = (savedInstanceState ?: requireArguments()).getSerializable(ARG_TAB) as Tabs
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the currentTab setter from touching a tab strip that
        // belongs to a destroyed view.
        tabLayout = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(ARG_TAB, currentTab)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager>(R.id.pager).apply {
            adapter = TasksPagerAdapter(childFragmentManager, requireContext())
            pageMargin = this@TaskMonitorPagerFragment.resources.getDimensionPixelSize(R.dimen.rhythm_control_size)
        }

        tabLayout = view.findViewById<TabLayout>(R.id.tabLayout).apply {
            setupWithViewPager(viewPager)
            // Applies a tab restored in onCreate, since the setter could not select it while
            // tabLayout was null.
            getTabAt(currentTab.position)?.select()
        }

        val loadingIndicatorView = view.findViewById<View>(R.id.loadingIndicator)
        viewLifecycleOwner.lifecycleScope.launch {
            backgroundTasksOperationsViewModel.activeOperationsCount.collect {
                // Any positive count shows the indicator. INVISIBLE keeps its layout space when
                // hidden.
                loadingIndicatorView.visibility = if (it > 0) View.VISIBLE else View.INVISIBLE
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The filter is set before collecting so that the counts emitted reflect only this
            // status set.
            backgroundTasksCountViewModel.targetTaskStatuses = setOf(2)
            backgroundTasksCountViewModel.backgroundTasksCount.collect {
                // Until a Loaded state arrives, the count is -1. With -1, both checks below are
                // false, so both items stay hidden.
                val count = (it as? State.Loaded)?.value ?: -1
                toolbar.menu.findItem(R.id.act_pause_all).isVisible = count == 0
                toolbar.menu.findItem(R.id.act_resume_all).isVisible = count > 0
            }
        }
    }

    enum class Tabs(internal val position: Int, @StringRes internal val titleResId: Int) {
        UPLOADS(0, R.string.action_upload),
        DOWNLOADS(1, R.string.btn_download)
    }

    class TasksPagerAdapter(fm: FragmentManager, private val context: Context) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Always 2, one page per Tabs entry.
         */
        override fun getCount(): Int = Tabs.values().size

        override fun getItem(i: Int): Fragment {
            return when (i) {
                Tabs.UPLOADS.position -> {
                    BackgroundTasksListFragment.getInstance(BackgroundTasksListFragment.Mode.UPLOADS)
                }
                Tabs.DOWNLOADS.position -> {
                    BackgroundTasksListFragment.getInstance(BackgroundTasksListFragment.Mode.DOWNLOADS)
                }
                else -> {
                    // Any index other than the two tab positions throws.
                    throw IllegalStateException()
                }
            }
        }

        override fun getPageTitle(i: Int): CharSequence {
            // Indexes the enum by declaration order, which works only because each position equals
            // its ordinal. For example, i = 1 gives DOWNLOADS.
            return context.getText(Tabs.values()[i].titleResId)
        }

    }

    companion object {
        private const val ARG_TAB = "TaskMonitorPagerFragment.ARG_TAB"

        @JvmStatic
        fun newInstance(defaultTab: Tabs = Tabs.UPLOADS): TaskMonitorPagerFragment {
            return TaskMonitorPagerFragment().apply {
                // The default tab is stored in the arguments so that onCreate can read it when
                // there is no saved state.
                FragmentUtils.ensureArguments(this).putSerializable(ARG_TAB, defaultTab)
            }
        }
    }
}
