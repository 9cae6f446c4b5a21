/*
 * Hosts the shared-folders screen as two tabs, outgoing and incoming, backed by a ViewPager whose
 * pages report clicks back through SharesListFragment.Listener. On first view creation the tab
 * named by the section navigation argument is selected, and a restored state keeps whatever tab
 * was showing. Clicking a pending incoming share opens a request-action child fragment, and any
 * other share launches file navigation to its entry details. Menu clicks go to a child actions
 * controller that is created lazily. Starting the fragment clears share notifications, and the
 * out-of-sync banner follows the content sync state.
 */
package com.jallevo.ui.shares

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jallevo.contentsync.ContentSyncState
import com.jallevo.contentsync.ContentSyncViewModel
import com.jallevo.contentsync.bindToContentSyncMode
import com.jallevo.file.CloudEntryUtils
import com.jallevo.graph.getViewModelFactory
import com.jallevo.navigation.navArg
import com.jallevo.navigation.write
import com.jallevo.shares.ShareEntry
import com.jallevo.statusbar.CommonNotifications
import com.jallevo.tracking.Screen
import com.jallevo.ui.StatusBarNotifierViewModel
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.shares.menuactions.handleinvite.ShareRequestActionFragment
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.widget.BannerLayout

@Screen("Files - Shares")
class SharesPagerFragment : ToolbarFragment(R.layout.fragment_shares_pager, 0, 0, true), SharesListFragment.Listener {

    companion object {
        @JvmStatic
        fun newInstance(section: Section? = null): SharesPagerFragment {
            val fragment = SharesPagerFragment()
            val args = FragmentUtils.ensureArguments(fragment)
            if (section != null) {
                SharesScreens.section.write(args, section)
            }
            return fragment
        }

        private const val TAG_ACTION_FRAGMENT = "SharesPagerFragment.TAG_ACTION_FRAGMENT"

        /**
         * Outgoing maps to tab 0 and Incoming to tab 1, and openSection uses this mapping to
         * choose which tab to select.
         */
        private fun getTabPosition(section: Section) = when (section) {
            Section.Outgoing -> 0
            Section.Incoming -> 1
        }
    }

    /**
     * Unsynchronized lazy creation is enough because the property is touched only from lifecycle
     * callbacks on the main thread, first in onViewCreated.
     */
    private val contentSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(ContentSyncViewModel::class.java)
    }

    private val statusBarNotifier by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(StatusBarNotifierViewModel::class.java)
    }

    /**
     * Registration happens in the property initializer, during construction, which is before the
     * fragment is created as registerForActivityResult requires; the result callback is empty.
     */
    private val fileNavigationContract: ActivityResultLauncher<FileNavigationContract.Request> =
        registerForActivityResult(FileNavigationContract) { }
    private val initialSection: Section by navArg(SharesScreens.section)

    /**
     * Looks up the controller by tag first, so after recreation the restored child is reused
     * instead of a second one being added; commitNow attaches a new one before showActionsMenu
     * runs.
     */
    private val entryActionsFragment: ShareEntryActionsControllerFragment by lifecycleBoundLazy(
        DEFAULT_LIFECYCLE_RANGE
    ) {
        childFragmentManager.findFragmentByTag("share_entry_actions_controller")
            ?.let { it as ShareEntryActionsControllerFragment }
            ?: ShareEntryActionsControllerFragment().also {
                childFragmentManager.beginTransaction()
                    .add(it, "share_entry_actions_controller").commitNow()
            }
    }

    /**
     * The earlier fragment under the same tag is removed first, so repeated clicks do not stack
     * action fragments; a null fragment throws at the non-null assertion.
     */
    private fun openMenuActionFragment(fragment: Fragment?) {
        FragmentUtils.removeFragment(childFragmentManager, TAG_ACTION_FRAGMENT, false)
        childFragmentManager.beginTransaction().add(fragment!!, TAG_ACTION_FRAGMENT).commit()
    }


    public override fun onConfigureToolbar(toolbar: Toolbar) {
        super.onConfigureToolbar(toolbar)
        toolbar.setTitle(R.string.name_shared_folders)
    }

    public override fun onCreateToolbar(view: View): Toolbar {
        return view.findViewById(R.id.toolbar)
    }

    override fun onItemClick(shareEntry: ShareEntry) {
        // Only an incoming share that is still pending gets the request dialog, and its
        // targetUserEmail must be non-null here or the assertion throws.
        if (shareEntry.type == ShareEntry.Type.INCOMING && shareEntry.pending) {
            openMenuActionFragment(
                ShareRequestActionFragment.newInstance(
                    true,
                    shareEntry.id,
                    shareEntry.name,
                    shareEntry.targetUserEmail!!
                )
            )
        } else {
            // The encrypted flag is true only for business entries whose business view reports
            // encryption, and asBusiness is evaluated only when business is true.
            fileNavigationContract.launch(
                FileNavigationContract.Request.OpenEntryDetails(
                    CloudEntryUtils.getFolderAsId(shareEntry.targetFolderId),
                    shareEntry.business && shareEntry.asBusiness().isEncrypted
                )
            )
        }
    }

    override fun onMenuItemClick(shareEntry: ShareEntry) {
        entryActionsFragment.showActionsMenu(shareEntry)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so share notifications are cleared each time the screen becomes
        // visible again.
        statusBarNotifier.removeAllNotifications(CommonNotifications.ID_SHARE_NOTIFICATIONS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabs)
        val viewPager = view.findViewById<ViewPager>(R.id.pager)
        val bannerLayout = view.findViewById<BannerLayout>(R.id.outOfSyncBanner)

        viewPager.adapter = SharesPagerAdapter(childFragmentManager, requireContext())
        viewPager.pageMargin =
            requireContext().resources.getDimensionPixelSize(R.dimen.rhythm_control_size)
        tabLayout.setupWithViewPager(viewPager)

        // Skipped on restore so the saved tab selection is not overwritten by the initial
        // argument.
        if (savedInstanceState == null) {
            openSection(initialSection)
        }

        // Observing with viewLifecycleOwner ties updates to the view, so the banner stops
        // receiving them once the view is destroyed.
        contentSyncViewModel.state.observe(viewLifecycleOwner) { state: ContentSyncState ->
            bannerLayout!!.bindToContentSyncMode(
                state
            )
        }
    }

    /**
     * Safe calls make this a no-op if the tabs view or tab is absent, but requireView throws when
     * called without a view.
     */
    fun openSection(section: Section) {
        requireView().findViewById<TabLayout>(R.id.tabs)
            ?.getTabAt(getTabPosition(section))
            ?.select()
    }

    enum class Section {
        Incoming, Outgoing
    }
}
