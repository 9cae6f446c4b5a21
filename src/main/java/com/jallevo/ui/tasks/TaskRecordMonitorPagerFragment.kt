/*
 * Hosts a two-tab pager of upload and download task lists under a toolbar whose menu runs bulk
 * operations on background tasks. The selected tab comes from the fragment arguments on first
 * creation and from saved state afterwards, and is saved again in onSaveInstanceState. While the
 * view exists, two coroutines tied to the view lifecycle run. One watches the active-operation
 * count to show a loading indicator. The other combines three task-count flows to enable or
 * disable each menu action.
 */
package com.jallevo.ui.tasks

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jallevo.graph.getViewModelFactory
import com.jallevo.task.TaskState
import com.jallevo.task.TaskState.Blocked
import com.jallevo.task.TaskState.Failed
import com.jallevo.task.TaskState.Paused
import com.jallevo.task.TaskState.Pending
import com.jallevo.task.TaskState.Running
import com.jallevo.ui.tasks.R
import com.jallevo.utils.FragmentUtils
import com.jallevo.base.views.ToolbarFragment
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class TaskRecordMonitorPagerFragment : ToolbarFragment(
    R.layout.fragment_tab_container,
    R.id.toolbar,
    R.string.header_tasks
) {

    /**
     * Set only between onViewCreated and onDestroyView, so the fragment does not hold the
     * destroyed view hierarchy; while it is null, changing currentTab only updates the field.
     */
    private var tabLayout: TabLayout? = null

    /**
     * Built on first use without locking; a provider scoped to this fragment returns the same
     * instance across configuration changes.
     */
    private val backgroundTasksOperationsViewModel: TaskRecordOperationsViewModel by lazy(NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(TaskRecordOperationsViewModel::class.java)
    }

    private val backgroundTasksCountViewModel: TaskRecordCountViewModel by lazy(NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(TaskRecordCountViewModel::class.java)
    }

    var currentTab = Tabs.UPLOADS
        set(value) {
            field = value
            // Before the view exists this call does nothing, and onViewCreated applies the stored
            // value instead.
            tabLayout?.getTabAt(value.position)?.select()
        }

    override fun onConfigureToolbar(toolbar: Toolbar) {
        super.onConfigureToolbar(toolbar)
        toolbar.inflateMenu(R.menu.uploads)
        // The else branch throws for any unhandled id, so every item in R.menu.uploads needs a
        // branch here.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_resume_all -> {
                    backgroundTasksOperationsViewModel.resumeAll()
                }
                R.id.action_pause_all -> {
                    backgroundTasksOperationsViewModel.pauseAll()
                }
                R.id.action_cancel_all -> {
                    backgroundTasksOperationsViewModel.cancelAll()
                }
                R.id.action_retry_failed -> {
                    backgroundTasksOperationsViewModel.retryAllFailedTasks()
                }
                R.id.action_clear_failed -> {
                    backgroundTasksOperationsViewModel.clearAllFailedTasks()
                }
                else -> throw IllegalStateException("Unknown menu item: $it")
            }

            // Returning true marks the click as consumed.
            true
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the arguments, so a recreated fragment shows the tab last selected
        // rather than the default from newInstance.
        val args = savedInstanceState ?: requireArguments()
        // API 33 adds the typed getSerializable, and older versions use the untyped call with a
        // cast. The !! throws if the chosen bundle lacks ARG_TAB, but newInstance always puts it
        // there.
        currentTab = if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable(ARG_TAB, Tabs::class.java)
        } else {
            args.getSerializable(ARG_TAB) as Tabs?
        }!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabLayout = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(ARG_TAB, currentTab)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pager = view.findViewById<ViewPager>(R.id.pager)
        pager.setAdapter(TasksPagerAdapter(childFragmentManager, requireContext()))
        pager.pageMargin = resources.getDimensionPixelSize(R.dimen.rhythm_control_size)

        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.setupWithViewPager(pager)
        // This applies currentTab, which may be restored, to the fresh pager; for example,
        // restoring DOWNLOADS selects position 1.
        tabLayout.getTabAt(currentTab.position)?.select()
        this.tabLayout = tabLayout

        val loadingIndicator: View = view.findViewById(R.id.loadingIndicator)
        viewLifecycleOwner.lifecycleScope.launch {
            backgroundTasksOperationsViewModel.activeOperationsCount.collect {
                // INVISIBLE keeps the indicator's layout space, so the toolbar area does not
                // shift.
                loadingIndicator.visibility = if (it > 0) View.VISIBLE else View.INVISIBLE
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // combine first emits once all three flows have a value, then again whenever any one
            // changes. In the example paused 0, failed 2, active 0, cancel, retry and clear are
            // enabled while pause and resume are disabled. The trailing collect() only drives the
            // flow for these side effects.
            combine(
                backgroundTasksCountViewModel.monitorCount(setOf(Paused)),
                backgroundTasksCountViewModel.monitorCount(setOf(Failed)),
                backgroundTasksCountViewModel.monitorCount(setOf(Blocked, Pending, Running)).distinctUntilChanged()
            ) { pausedCount, failedCount, activeCount ->

                toolbar.menu.findItem(R.id.action_pause_all).isEnabled = activeCount > 0
                toolbar.menu.findItem(R.id.action_resume_all).isEnabled = pausedCount > 0
                toolbar.menu.findItem(R.id.action_cancel_all).isEnabled =
                    activeCount > 0 || pausedCount > 0 || failedCount > 0
                toolbar.menu.findItem(R.id.action_retry_failed).isEnabled = failedCount > 0
                toolbar.menu.findItem(R.id.action_clear_failed).isEnabled = failedCount > 0
            }.collect()
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, while
     * off-screen pages stop at STARTED.
     */
    class TasksPagerAdapter(fm: FragmentManager, private val context: Context) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The page count follows the enum size, so a new Tabs constant also needs a getItem
         * branch, or getItem throws.
         */
        override fun getCount(): Int = Tabs.values().size

        override fun getItem(position: Int): Fragment {
            return when (position) {
                Tabs.UPLOADS.position -> TaskRecordListFragment.getInstance(TaskRecordListFragment.Mode.UPLOADS)
                Tabs.DOWNLOADS.position -> TaskRecordListFragment.getInstance(TaskRecordListFragment.Mode.DOWNLOADS)
                else -> throw IllegalStateException()
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Indexing values() by position relies on each constant's declaration order matching
            // its position field, which holds for 0 and 1.
            return context.getText(Tabs.values()[position].titleResId)
        }
    }

    /**
     * position is the shared index used by the pager adapter, the tab selection and currentTab's
     * setter.
     */
    enum class Tabs(internal val position: Int, @StringRes internal val titleResId: Int) {
        UPLOADS(0, R.string.action_upload),
        DOWNLOADS(1, R.string.btn_download),
    }

    companion object {
        private const val ARG_TAB = "TaskMonitorPagerFragment.ARG_TAB"

        private val NON_FINAL_STATES = linkedSetOf(Failed, Blocked, Paused, Pending, Running)

        @JvmStatic
        fun newInstance(defaultTab: Tabs = Tabs.UPLOADS): TaskRecordMonitorPagerFragment {
            return TaskRecordMonitorPagerFragment().apply {
                // The default tab is stored as a Serializable under ARG_TAB, the key that onCreate
                // reads back.
                FragmentUtils.ensureArguments(this).putSerializable(ARG_TAB, defaultTab)
            }
        }
    }
}
