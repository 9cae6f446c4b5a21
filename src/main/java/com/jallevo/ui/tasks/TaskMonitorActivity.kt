/*
 * Hosts a task monitor pager fragment in one container and picks its tab from the request carried
 * by the launching intent. The tab is set on first creation and again for each new intent. After
 * recreation from saved state the restored fragment keeps its current tab.
 */
package com.jallevo.ui.tasks

import android.content.Intent
import android.os.Bundle
import com.jallevo.account.UserSessionComponent
import com.jallevo.BaseActivity

class TaskMonitorActivity : BaseActivity(R.layout.layout_fragment_container), UserSessionComponent {

    companion object {
        private const val TAG_TASKS_FRAGMENT = "TaskMonitorActivity.TAG_TASKS_FRAGMENT"
    }

    /**
     * An ACTION_DOWNLOAD request selects DOWNLOADS. Any other action, or an intent with no
     * request, falls back to UPLOADS.
     */
    private fun setTabFromIntent(intent: Intent) {
        val request = with(TaskMonitorContract) { intent.parseTaskMonitorRequest() }
        val tab = when (request?.action) {
            TaskMonitorContract.Request.ACTION_DOWNLOAD -> TaskRecordMonitorPagerFragment.Tabs.DOWNLOADS
            else -> TaskRecordMonitorPagerFragment.Tabs.UPLOADS
        }

        // Reuses the fragment already in the container under the known tag, or else creates one
        // for the tab and commits a replace; in both cases currentTab is set afterwards.
        val fragment = supportFragmentManager.fragments.firstOrNull { fragment ->
            fragment.id == R.id.container && fragment.tag == TAG_TASKS_FRAGMENT
        } ?: TaskRecordMonitorPagerFragment.newInstance(tab).also { taskMonitorFragment ->
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, taskMonitorFragment, TAG_TASKS_FRAGMENT)
                    .commit()
        }
        // The cast lets currentTab be assigned; a fragment of another class found under this tag
        // would throw here.
        fragment as TaskRecordMonitorPagerFragment
        fragment.currentTab = tab
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        // Skipped on restore, so the fragment the fragment manager brings back is not replaced or
        // re-tabbed.
        if (savedInstanceState == null) {
            setTabFromIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setTabFromIntent(intent)
    }

}
