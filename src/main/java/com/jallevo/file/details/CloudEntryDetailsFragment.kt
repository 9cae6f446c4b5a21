/*
 * Shows the details of one cloud entry, picked by the ID passed to newInstance: its name, dates,
 * size, owner, location and permissions, a thumbnail for files, and for folders the list of
 * outgoing shares with a menu of actions for each share. onCreate builds the shares adapter, and
 * onViewCreated attaches it to the list and registers every observer. startObservation then gives
 * entryViewModel a rule that filters to this one ID, unless a rule is already set. Each
 * dataSetState emission is mapped to a ViewState and, once the entry is present, passed to
 * displayGeneralDetails, which branches into folder or file handling. Separate flows from
 * detailsViewModel fill in size, owner and location. A click on a share's menu sets a target on
 * shareActionViewModel, whose observer opens the actions sheet.
 */
package com.jallevo.file.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jallevo.R
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.contacts.ContactLoader
import com.jallevo.dataset.DataSetSource.Companion.dataSet
import com.jallevo.dataset.DataSetSource.Companion.rule
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.encryption.CryptoViewModel
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.CloudEntryFileActionsViewModel
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.FileActionListener
import com.jallevo.file.RemoteFile
import com.jallevo.graph.Injectable
import com.jallevo.graph.inject
import com.jallevo.navigation.CryptoFileNavigationActivity
import com.jallevo.navigation.FileNavigationActivity
import com.jallevo.navigation.actions.MenuActionsControllerFragment
import com.jallevo.navigation.actions.caching
import com.jallevo.ui.menuactions.MenuActionsProvider
import com.jallevo.navigation.actions.menuactions.VisibilityCondition.Companion.allOf
import com.jallevo.navigation.actions.menuactions.VisibilityCondition.Companion.anyOf
import com.jallevo.navigation.files.FileDataSetViewModel
import com.jallevo.shares.ShareEntry
import com.jallevo.shares.ShareEntryActionsViewModel
import com.jallevo.shares.SharesDataSetViewModel
import com.jallevo.shares.menuactions.AcceptShareMenuAction
import com.jallevo.shares.menuactions.CancelInviteMenuAction
import com.jallevo.shares.menuactions.ChangePermissionMenuAction
import com.jallevo.shares.menuactions.DeclineShareInviteMenuAction
import com.jallevo.shares.menuactions.LeaveShareMenuAction
import com.jallevo.shares.menuactions.StopAccessMenuAction
import com.jallevo.shares.menuactions.canManageShare
import com.jallevo.shares.menuactions.isActive
import com.jallevo.shares.menuactions.isIncoming
import com.jallevo.shares.menuactions.isOutgoing
import com.jallevo.shares.menuactions.isPending
import com.jallevo.shares.model.OutgoingShareFilter
import com.jallevo.shares.model.ShareDataSet
import com.jallevo.shares.model.ShareDataSetRule
import com.jallevo.shares.ui.ShareEntryActionsFragment
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.SizeConversionUtils
import com.jallevo.utils.displayFileIcon
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.utils.imageloading.canBeLoadedAsImage
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.utils.view
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.ErrorLayout
import java.text.DateFormat
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * getActionTargets returns the entry ID from the arguments. onActionResult only reacts to
 * NO_ENTRIES, by showing a short error toast.
 */
class CloudEntryDetailsFragment : Fragment(R.layout.fragment_cloud_entry_details),
    ActionTargetProvider<String>,
    FileActionListener, Injectable {

    /**
     * Full date with short time, in the default locale at construction. It formats the created and
     * modified subtitles.
     */
    private val dateFormatter = DateFormat.getDateTimeInstance(
        DateFormat.FULL,
        DateFormat.SHORT
    )

    private val detailsViewModel: CloudEntryDetailsViewModel by inject()
    private val entryViewModel: FileDataSetViewModel by inject()
    /**
     * This and shareActionViewModel come from viewModels(), so they are scoped to this fragment.
     * The other view models are obtained through inject().
     */
    private val entryActionsViewModel: CloudEntryFileActionsViewModel by viewModels()

    private val shareDataSetViewModel: SharesDataSetViewModel by inject()

    private val shareActionViewModel: ShareEntryActionsViewModel by viewModels()

    private val cryptoViewModel: CryptoViewModel by inject()

    /**
     * Assigned in onCreate, so it exists before onViewCreated attaches it to the list and
     * registers its click listener.
     */
    private lateinit var sharesAdapter: SharedContactListAdapter

    /**
     * Resolves the clicked share by adapter position and hands it, with its currently applicable
     * actions, to shareActionViewModel. The target observer in setupObservers then shows the
     * actions sheet.
     */
    private val onItemMenuClickListener = ItemClickListener { position ->
        val item = sharesAdapter.getItem(position)
        shareActionViewModel.setItemActionsTarget(item, shareMenuActionsProvider.getMenuActions(item))
    }

    /**
     * Builds the six share actions for an entry, each with a visibility condition. For example, a
     * pending incoming invite shows Accept and Decline, and an active outgoing share shows Change
     * permission and Stop access. Change permission on an active incoming share also needs
     * canManageShare. Every action opens its fragment through openMenuActionFragment.
     */
    private val shareMenuActionsProvider by
        lazy {
            MenuActionsProvider { entry: ShareEntry ->
                listOf(
                    ChangePermissionMenuAction({ openMenuActionFragment(it) }, allOf(isActive(entry), anyOf(isOutgoing(entry), allOf(isIncoming(entry), canManageShare(entry))))),
                    AcceptShareMenuAction({ openMenuActionFragment(it) }, allOf(isPending(entry), isIncoming(entry))),
                    CancelInviteMenuAction({ openMenuActionFragment(it) }, allOf(isPending(entry), isOutgoing(entry))),
                    DeclineShareInviteMenuAction({ openMenuActionFragment(it) }, allOf(isPending(entry), isIncoming(entry))),
                    LeaveShareMenuAction({ openMenuActionFragment(it) }, allOf(isActive(entry), isIncoming(entry))),
                    StopAccessMenuAction({ openMenuActionFragment(it) }, allOf(isActive(entry), isOutgoing(entry)))
                )
            }
        }

    /**
     * Must be assigned before onCreate runs, because onCreate passes it to the adapter and
     * lateinit throws if it is unset.
     */
    lateinit var contactLoader: ContactLoader

    /**
     * Must be assigned before onCreate runs. It is shared by the adapter and the lazy imageLoader
     * below.
     */
    lateinit var imageLoaderProvider: Provider<ImageLoader>

    /**
     * Lazy, so get() is called at most once per fragment instance, on first use.
     */
    private val imageLoader: ImageLoader by lazy { imageLoaderProvider.get() }

    private val toolbar: Toolbar by view(R.id.toolbar)

    private val appbar: AppBarLayout by view(R.id.appbar)

    private val collapsingToolbar: CollapsingToolbarLayout by view(R.id.collapsingToolbar)

    private val errorLayout: ErrorLayout by view(R.id.errorLayout)

    private val loadingIndicator: View by view(R.id.loadingIndicator)

    private val contentScroll: View by view(R.id.contentScroll)

    private val permissions: DetailsRowView by view(R.id.permissions)

    private val fileLocation: DetailsRowView by view(R.id.fileLocation)

    private val owner: DetailsRowView by view(R.id.owner)

    private val fileSize: DetailsRowView by view(R.id.fileSize)

    private val created: DetailsRowView by view(R.id.created)

    private val modified: DetailsRowView by view(R.id.modified)

    private val sharesTitle: View by view(R.id.shares_title)

    private val sharesContainer: View by view(R.id.shares_container)

    private val addUsers: View by view(R.id.addUsers)

    private val sharedWithLabel: View by view(R.id.sharedWithLabel)

    private val thumb: ImageView by view(R.id.thumb)

    private val largeFileIcon: ImageView by view(R.id.largeFileIcon)

    private val fileIcon: ImageView by view(R.id.fileIcon)

    override fun getActionTargets(): List<String> {
        // The non-null assertion throws if the argument is missing; newInstance always puts it.
        return listOf(requireArguments().getString(KEY_ENTRY_ID)!!)
    }

    private fun createAndSetRule(entryId: String) {
        // The rule matches only the entry whose ID equals entryId. It is assigned only here, and
        // startObservation skips this when entryViewModel already has a rule.
        val builder = FileDataSetRule.create()
        builder.filters.add(WithId(entryId))
        entryViewModel.rule = builder.build()
    }

    private fun displayFileDetails(file: RemoteFile) {
        // Cancels any pending load into thumb and resets the placeholder, so an older request
        // cannot replace the image shown for this entry.
        imageLoader.cancelRequest(thumb)
        thumb.setImageResource(R.drawable.photos_image_placeholder)
        if (file.canBeLoadedAsImage) {
            imageLoader.load(file).centerCrop().fit().into(thumb, object : ImageLoader.Callback {
                override fun onLoaded() {
                    // The large icon is hidden only after a successful load, so it stays visible
                    // when the image fails or cannot be loaded.
                    largeFileIcon.visibility = View.INVISIBLE
                }
            })
        }
    }

    private fun displayFileLocation(locationName: String): DetailsRowView {
        // The click is debounced by 500 ms. It does nothing when the entry is not loaded, when it
        // is an encrypted mount, or when fileParents has no value or is empty. Otherwise it opens
        // the first parent folder, in the crypto navigation activity when that folder is encrypted
        // and in the plain one otherwise.
        fileLocation.setSubtitle(locationName)
        fileLocation.setOnClickListener(DebounceOnClickListener({ v ->
            val fileDataSet = entryViewModel.dataSet
            val cloudEntry = fileDataSet?.target as DetailedCloudEntry?
            if (cloudEntry == null || (cloudEntry.isMount && cloudEntry.isEncrypted)) {
                return@DebounceOnClickListener
            }
            val folder = detailsViewModel.fileParents.value?.firstOrNull() ?: return@DebounceOnClickListener
            if (folder.isEncrypted) {
                startActivity(
                    CryptoFileNavigationActivity.createIntent(
                        requireContext(),
                        folderId = folder.folderId
                    )
                )
            } else if (!folder.isEncrypted) {
                startActivity(
                    FileNavigationActivity.createIntent(
                        requireContext(),
                        folderId = folder.folderId
                    )
                )
            }
        }, 500L))
        return fileLocation
    }

    /**
     * Owned backup folders and owned encrypted folders hide Add users unless cryptoSharingEnabled
     * is true; a null crypto state counts as disabled. That case returns early and leaves
     * sharesTitle as it was. Other owned folders show both the title and Add users.
     */
    private fun displayFolderDetails(entry: DetailedCloudEntry) {
        if (entry.isMine) {
            if (entry.asFolder().isBackupEntry || entry.isEncrypted) {
                val state = cryptoViewModel.cryptoState.value?.cryptoSharingEnabled
                if (state != true) {
                    addUsers.visibility = View.GONE
                    return
                }
            }
            sharesTitle.visibility = View.VISIBLE
            addUsers.visibility = View.VISIBLE
        } else {
            sharesTitle.visibility = View.VISIBLE
            // Picks the highest permission flag: manage, then edit, then view, else unknown.
            // Example: canModify true and canManage false gives the edit label.
            val permission = when {
                entry.canManage -> getString(R.string.permission_manage)
                entry.canModify -> getString(R.string.permission_edit)
                entry.canRead -> getString(R.string.permission_view)
                else -> getString(R.string.status_unknown)
            }
            permissions.setSubtitle(permission)
            // Add users is offered on someone else's folder only with manage permission.
            if (entry.canManage) {
                sharesTitle.visibility = View.VISIBLE
                addUsers.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs on every dataSetState emission that carries the entry, so the share rule is set again
     * on each update of a folder.
     */
    private fun displayGeneralDetails(cloudEntry: DetailedCloudEntry) {
        toolbar.title = cloudEntry.name
        created.setSubtitle(dateFormatter.format(cloudEntry.createdDate))
        modified.setSubtitle(dateFormatter.format(cloudEntry.lastModifiedDate))

        largeFileIcon.visibility = View.VISIBLE
        displayFileIcon(largeFileIcon, cloudEntry)
        displayFileIcon(fileIcon, cloudEntry)
        // Only files whose hasThumb is set show the thumbnail view. This overrides the VISIBLE
        // that displayViewState(SUCCESS) set just before.
        thumb.visibility = if (cloudEntry.isFile && (cloudEntry.asFile()).hasThumb) View.VISIBLE else View.GONE

        collapsingToolbar.title = cloudEntry.name
        toolbar.menu.findItem(R.id.action_more_options).isVisible = cloudEntry.canModify
        // Example: an owned file hides the shares section. Owned folders and entries owned by
        // others show it.
        sharesContainer.visibility = if (cloudEntry.isMine && !cloudEntry.isFolder) View.GONE else View.VISIBLE
        // The permissions row is shown only for entries owned by someone else.
        permissions.visibility = if (cloudEntry.isMine) View.GONE else View.VISIBLE
        if (cloudEntry.isFolder) {
            startObservingShares(cloudEntry)
            displayFolderDetails(cloudEntry)
        } else {
            displayFileDetails(cloudEntry.asFile())
        }
    }

    private fun displayOwnerName(ownerName: String?): DetailsRowView {
        // A null owner hides the row. setSubtitle is still called, with null.
        owner.isVisible = ownerName != null
        owner.setSubtitle(ownerName)
        return owner
    }

    private fun displayTotalSize(totalSize: Long) {
        // -1 means there is no size to show. The row is left as it was rather than hidden.
        if (totalSize == -1L) {
            return
        }

        fileSize.visibility = View.VISIBLE
        fileSize.setSubtitle(SizeConversionUtils.processSpaceText(totalSize))
    }

    /**
     * Every state sets the error, loading, content and thumbnail visibility, the more-options item
     * and the app bar expansion. The two error states are handled by showErrorLayout.
     */
    private fun displayViewState(viewState: ViewState) {
        when (viewState) {
            ViewState.LOADING -> {
                errorLayout.visibility = View.INVISIBLE
                loadingIndicator.visibility = View.VISIBLE
                contentScroll.visibility = View.INVISIBLE
                thumb.visibility = View.GONE
                toggleMoreOptionsVisibility(false)
                appbar.setExpanded(false, true)
            }

            ViewState.GENERAL_ERROR -> {
                // A general error keeps the action button enabled, while FILE_NOT_FOUND disables
                // it.
                errorLayout.setActionButtonEnabled(true)
                errorLayout.setErrorText(R.string.error_unknown)
                showErrorLayout()
            }

            ViewState.FILE_NOT_FOUND -> {
                errorLayout.setActionButtonEnabled(false)
                errorLayout.setErrorText(R.string.error_file_removed_or_deleted)
                showErrorLayout()
            }

            ViewState.SUCCESS -> {
                errorLayout.visibility = View.INVISIBLE
                loadingIndicator.visibility = View.INVISIBLE
                contentScroll.visibility = View.VISIBLE
                thumb.visibility = View.VISIBLE
                toggleMoreOptionsVisibility(true)
                appbar.setExpanded(true, true)
            }
        }
    }

    private fun openMenuActionFragment(fragment: Fragment) {
        // Added with no container and no tag, so the fragment has no view slot in this layout. It
        // is attached to the child fragment manager and lives only as long as this fragment.
        childFragmentManager.beginTransaction()
            .add(fragment, null)
            .commit()
    }

    private fun setupObservers() {
        // Each coroutine runs in viewLifecycleOwner.lifecycleScope, so collection stops when the
        // view is destroyed. The LiveData observers below use the same owner.
        viewLifecycleOwner.lifecycleScope.launch {
            // Looked up once, before collection starts, and reused for every emission.
            val menuItem = toolbar.menu.findItem(R.id.action_more_options)
            // With a data set, the mapping is: entry present gives SUCCESS, entry absent while
            // loading gives LOADING, and entry absent after loading gives FILE_NOT_FOUND. Without
            // a data set, only an error state changes the view, to GENERAL_ERROR.
            entryViewModel.dataSetState.collect { state ->
                val cloudEntryDataSet = entryViewModel.dataSet
                if (cloudEntryDataSet != null) {
                    val cloudEntry = cloudEntryDataSet.target as DetailedCloudEntry?
                    displayViewState(
                        when {
                            cloudEntry != null -> ViewState.SUCCESS
                            state.isLoading -> ViewState.LOADING
                            else -> ViewState.FILE_NOT_FOUND
                        }
                    )
                    // displayViewState runs first, so displayGeneralDetails can override the
                    // thumbnail and menu visibility that SUCCESS set.
                    if (cloudEntry != null) {
                        menuItem.isVisible = cloudEntry.canModify
                        displayGeneralDetails(cloudEntry)
                    }
                } else if (state.isError) {
                    displayViewState(ViewState.GENERAL_ERROR)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            detailsViewModel.entrySize.collect { totalSize -> displayTotalSize(totalSize) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            detailsViewModel.ownerName.collect { ownerName -> displayOwnerName(ownerName) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            detailsViewModel.fileLocation.collect { folders ->
                displayFileLocation(folders.firstOrNull()?.name ?: "")
            }
        }
        shareDataSetViewModel.dataSetHolder.observe(viewLifecycleOwner) { dataSet: ShareDataSet? ->
            if (dataSet != null) {
                // The "shared with" label appears only when there is at least one share entry.
                sharedWithLabel.isVisible = !dataSet.entries().isEmpty()
                sharesAdapter.dispatchUpdate(dataSet.entries())
                val cloudEntryDataSet = entryViewModel.dataSet
                val cloudEntry = cloudEntryDataSet?.target as DetailedCloudEntry?
                val visibility = if (cloudEntryDataSet != null &&
                    cloudEntry != null && cloudEntry.isMine &&
                    !dataSet.isEmpty()
                ) View.GONE else View.VISIBLE
                sharesTitle.visibility = visibility
            }
        }
        shareActionViewModel.target.observe(viewLifecycleOwner) { entry: ShareEntry? ->
            if (entry != null) {
                // Recomputes the actions against the entry's current state before the sheet reads
                // them.
                shareActionViewModel.reApplyActions(shareMenuActionsProvider.getMenuActions(entry))

                val fragments = childFragmentManager.fragments
                // The sheet is shown only if no fragment with this tag is already attached, so
                // repeated target emissions do not stack sheets.
                val fragment = fragments.firstOrNull { it.tag == TAG_SHARE_ACTION_FRAGMENT }
                if (fragment == null) {
                    ShareEntryActionsFragment().show(childFragmentManager, TAG_SHARE_ACTION_FRAGMENT)
                }
            }
        }
    }

    /**
     * Created through lifecycleBoundLazy with DEFAULT_LIFECYCLE_RANGE and caching().
     */
    private val entryActionsControllerFragment: MenuActionsControllerFragment<DetailedCloudEntry, *> by lifecycleBoundLazy(
        this,
        DEFAULT_LIFECYCLE_RANGE,
        caching()
    )

    private fun showBottomMenu() {
        entryActionsControllerFragment.showActionsMenu()
    }

    private fun showErrorLayout() {
        // Same layout as LOADING except the error layout is shown instead of the progress
        // indicator.
        errorLayout.visibility = View.VISIBLE
        loadingIndicator.visibility = View.INVISIBLE
        contentScroll.visibility = View.INVISIBLE
        thumb.visibility = View.GONE
        toggleMoreOptionsVisibility(false)
        appbar.setExpanded(false, true)
    }

    private fun startObservation(entryId: String) {
        // When a rule is already set, no loading state is shown and that rule is kept.
        val dataSetRule = entryViewModel.rule
        val isObservingRemoteEntity = dataSetRule != null
        if (!isObservingRemoteEntity) {
            displayViewState(ViewState.LOADING)
            createAndSetRule(entryId)
        }
    }

    private fun startObservingShares(entry: DetailedCloudEntry) {
        // Limits the share data set to the shares of this folder's ID, filtered to outgoing
        // shares.
        shareDataSetViewModel.setRule(ShareDataSetRule.create().targetFolder((entry.asFolder()).folderId).addFilter(OutgoingShareFilter).build())
    }

    private fun toggleMoreOptionsVisibility(visible: Boolean) {
        // The item is looked up on each call rather than cached.
        toolbar.menu.findItem(R.id.action_more_options).isVisible = visible
    }

    enum class ViewState {
        LOADING,
        GENERAL_ERROR,
        FILE_NOT_FOUND,
        SUCCESS
    }

    override fun onActionResult(
        targetId: String,
        result: FileActionListener.ActionResult
    ) {
        // Only NO_ENTRIES gives feedback, a generic short error toast. All other results are
        // ignored.
        if (result == FileActionListener.ActionResult.NO_ENTRIES) {
            Toast.makeText(requireContext(), R.string.error_unknown, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onViewCreated, so the same adapter survives view recreation
        // and is re-attached to each new list.
        sharesAdapter = SharedContactListAdapter(contactLoader, imageLoaderProvider)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so its click listener is cleared and no clicks reach a
        // destroyed view. The thumbnail request is cancelled before the view goes away.
        sharesAdapter.setMenuItemClick(null)
        imageLoader.cancelRequest(thumb)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion throws when the fragment was not created through newInstance.
        val entryId = requireArguments().getString(KEY_ENTRY_ID)!!

        val usersList = view.findViewById<RecyclerView>(R.id.usersList)
        usersList.layoutManager = LinearLayoutManager(requireContext())
        usersList.adapter = sharesAdapter

        // Observers and the click listener are registered before startObservation sets the rule,
        // so they are in place when the data set starts to emit.
        setupObservers()
        sharesAdapter.setMenuItemClick(onItemMenuClickListener)
        startObservation(entryId)
    }

    companion object {
        /**
         * Argument key for the entry ID. It is read by getActionTargets and onViewCreated.
         */
        private const val KEY_ENTRY_ID = "CloudEntryDetailsFragment.KEY_ENTRY_ID"

        /**
         * Tag of the share actions sheet. It is used to check whether the sheet is already
         * showing.
         */
        private const val TAG_SHARE_ACTION_FRAGMENT = "CloudEntryDetailsFragment.TAG_SHARE_ACTION_FRAGMENT"

        @JvmStatic
        fun newInstance(entryId: String): CloudEntryDetailsFragment {
            return CloudEntryDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ENTRY_ID, entryId)
                }
            }
        }
    }
}
