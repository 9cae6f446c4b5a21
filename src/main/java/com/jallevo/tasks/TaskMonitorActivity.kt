/*
 * Shows the upload and download task monitor, picking the tab from the intent's action on first
 * launch and whenever a new intent arrives. The pager fragment is looked up in the container by
 * tag and reused if present. A new pager is created only when none exists, and the tab is set on
 * whichever instance is found.
 */
package com.jallevo.tasks

import android.content.Intent
import android.os.Bundle

import com.jallevo.R
import com.jallevo.account.UserSessionComponent

import androidx.appcompat.app.AppCompatActivity

class TaskMonitorActivity : AppCompatActivity(R.layout.layout_fragment_container), UserSessionComponent {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        // The check runs only on a fresh start; after recreation, the fragment manager restores
        // the pager and its current tab.
        if (savedInstanceState == null) {
            val intent = intent
            setTabFromIntent(intent)
        }
    }

    /**
     * Re-delivered intents to a running instance switch the tab on the existing pager.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setTabFromIntent(intent)
    }

    private fun setTabFromIntent(intent: Intent) {
        // Any action other than ACTION_DOWNLOAD, including ACTION_UPLOAD or a null action, selects
        // UPLOADS.
        val tabs = when (intent.action) {
            ACTION_DOWNLOAD -> TaskRecordMonitorPagerFragment.Tabs.DOWNLOADS
            else -> TaskRecordMonitorPagerFragment.Tabs.UPLOADS
        }
        val containerId = R.id.container
        val fragmentManager = supportFragmentManager
        // Matching on both container id and tag keeps repeated intents from stacking a second
        // pager.
        var pager = fragmentManager.fragments
                .firstOrNull { it.id == containerId && it.tag == TAG_TASKS_FRAGMENT }
        if (pager == null) {
            pager = TaskRecordMonitorPagerFragment.newInstance(tabs)
            fragmentManager.beginTransaction()
                    .replace(containerId, pager, TAG_TASKS_FRAGMENT)
                    .commit()
        }
        (pager as TaskRecordMonitorPagerFragment).setCurrentTab(tabs)
    }

    companion object {
        const val ACTION_UPLOAD = "TaskMonitorActivity.ACTION_UPLOAD"
        const val ACTION_DOWNLOAD = "TaskMonitorActivity.ACTION_DOWNLOAD"

        private const val TAG_TASKS_FRAGMENT = "TaskMonitorActivity.TAG_TASKS_FRAGMENT"
    }
}
