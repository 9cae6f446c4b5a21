/*
 * Shows the details screen for one cloud entry, whose id comes from the fragment arguments.
 * onViewCreated starts the collectors, builds the shared-contacts list, and then gives
 * entryViewModel a rule that filters by that id. Each dataSetState emission either switches the
 * screen between loading, error and content, or fills in the entry's general details. For a
 * folder, a share rule is also set on shareDataSetViewModel, and its data set feeds the contacts
 * list. Size, owner and parent location come from separate detailsViewModel flows. Two action
 * controller fragments are built on first use and attached to the child fragment manager at once.
 */
package com.jallevo.ui.files.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jallevo.contacts.ui.ContactLoaderViewModel
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.DataSetSource.Companion.dataSet
import com.jallevo.dataset.DataSetSource.Companion.rule
import com.jallevo.dataset.OutgoingShareFilter
import com.jallevo.dataset.ShareDataSetRule
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.graph.inject
import com.jallevo.images.ImageLoader
import com.jallevo.images.canBeLoadedAsImage
import com.jallevo.snackbar.SnackbarHost
import com.jallevo.snackbar.SnackbarSpec
import com.jallevo.tracking.Screen
import com.jallevo.ui.encryption.CryptoViewModel
import com.jallevo.ui.files.FileDataSetViewModel
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.files.R
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.MenuActionsControllerFragment
import com.jallevo.menuactions.CloudEntryMenuActionsControllerFragment
import com.jallevo.ui.menuactions.hasVisibleItems
import com.jallevo.ui.shares.ShareEntryActionsControllerFragment
import com.jallevo.ui.shares.SharesDataSetViewModel
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.SizeConversionUtils
import com.jallevo.utils.State
import com.jallevo.utils.add
import com.jallevo.utils.displayFileIcon
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.utils.view
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.DetailsRowView
import com.jallevo.widget.ErrorLayout
import kotlinx.coroutines.launch
import java.text.DateFormat
import kotlin.jvm.internal.Ref

/**
 * Besides showing details, the fragment supplies the entry id as its action target, reports action
 * results and passes snackbars to its own host.
 */
@Screen("Entry - Details")
class CloudEntryDetailsFragment : Fragment(R.layout.fragment_cloud_entry_details),
        ActionTargetHolder<String>,
        FileActionListener,
        SnackbarHost {

    /**
     * Full date with short time. It is built once per fragment instance and used for both the
     * created and modified rows.
     */
    private val dateFormatter = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT)

    private val contactLoader by inject<ContactLoaderViewModel>()
    internal val detailsViewModel by inject<CloudEntryDetailsViewModel>()
    internal val entryViewModel by inject<FileDataSetViewModel>()
    private val shareDataSetViewModel by inject<SharesDataSetViewModel>()
    private val cryptoViewModel by inject<CryptoViewModel>()
    private val imageLoader by inject<ImageLoaderViewModel>()

    /**
     * Built on first access and attached synchronously through openMenuActionFragment. It is
     * therefore already added when setupObservers sets its actionContext and reads its
     * actionMenuState.
     */
    internal val entryActionsControllerFragment: MenuActionsControllerFragment<DetailedCloudEntry> by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        CloudEntryMenuActionsControllerFragment(false).also { openMenuActionFragment(it) }
    }

    /**
     * Only reached when a row's menu in the shared-contacts list is clicked, so it is first
     * created and attached on that click.
     */
    private val shareEntryActionsFragment: ShareEntryActionsControllerFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        ShareEntryActionsControllerFragment().also { openMenuActionFragment(it) }
    }

    /**
     * Each value maps to one set of view visibilities in displayViewState.
     */
    enum class ViewState {
        LOADING, GENERAL_ERROR, FILE_NOT_FOUND, SUCCESS
    }

    internal val toolbar by view<Toolbar>(R.id.toolbar) {
        // The layout's toolbar has no menu: the more-options item is inflated here, and the
        // navigation and item clicks go to the fragment (back, the entry's actions sheet).
        setNavigationOnClickListener(BackPressClickListener(this@CloudEntryDetailsFragment))
        inflateMenu(R.menu.menu_actions_more_options)
        setOnMenuItemClickListener(ShowBottomMenuItemListener(this@CloudEntryDetailsFragment))
    }
    private val appbar by view<AppBarLayout>(R.id.appbar) {
        // The collapsed app bar shows the entry's name in the toolbar.
        addOnOffsetChangedListener(AppBarOffsetListener(Ref.BooleanRef(), this@CloudEntryDetailsFragment))
    }
    private val collapsingToolbar by view<CollapsingToolbarLayout>(R.id.collapsingToolbar)
    /**
     * Retry is only usable in GENERAL_ERROR, because FILE_NOT_FOUND disables the action button.
     */
    private val errorLayout by view<ErrorLayout>(R.id.errorLayout) {
        setActionButtonClickListener(ErrorRetryClickListener(this@CloudEntryDetailsFragment))
    }
    private val loadingIndicator by view<View>(R.id.loadingIndicator)
    private val contentScroll by view<View>(R.id.contentScroll)
    private val permissions by view<DetailsRowView>(R.id.permissions)
    private val fileLocation by view<DetailsRowView>(R.id.fileLocation)
    private val owner by view<DetailsRowView>(R.id.owner)
    private val fileSize by view<DetailsRowView>(R.id.fileSize)
    private val created by view<DetailsRowView>(R.id.created)
    private val modified by view<DetailsRowView>(R.id.modified)
    private val sharesTitle by view<View>(R.id.shares_title)
    private val sharesContainer by view<View>(R.id.shares_container)
    private val addUsers by view<View>(R.id.addUsers) {
        // Adding users starts the invite-to-folder action for this entry, debounced.
        setOnClickListener(DebounceOnClickListener(ShareFolderClickListener(this, this@CloudEntryDetailsFragment), 500L))
    }
    private val sharedWithLabel by view<View>(R.id.sharedWithLabel)
    /**
     * The dispose block cancels any image request still aimed at this view when the view is
     * released.
     */
    private val thumb by view<ImageView>(R.id.thumb, dispose = { imageLoader.cancelRequest(this) })
    private val largeFileIcon by view<ImageView>(R.id.largeFileIcon)
    private val fileIcon by view<ImageView>(R.id.fileIcon)

    /**
     * displaySnackbar delegates to this instance.
     */
    private val snackbarHost = SnackbarHost()

    /**
     * Always returns a one-element list. The call throws if the fragment has no arguments or no
     * entry id, so it must come from newInstance.
     */
    override fun getActionTargets(): List<String> {
        val entryId = requireArguments().getString(KEY_ENTRY_ID)!!
        return listOf(entryId)
    }

    override fun displaySnackbar(spec: SnackbarSpec): Boolean {
        return snackbarHost.displaySnackbar(spec)
    }

    /**
     * Only NO_ENTRIES produces feedback here, as a generic error toast; every other result is
     * ignored.
     */
    override fun onActionResult(action: String?, result: ActionResult) {
        if (result == ActionResult.NO_ENTRIES) {
            Toast.makeText(requireContext(), R.string.error_unknown, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val entryId = requireArguments().getString(KEY_ENTRY_ID)!!
        // Observers are registered before startObservation sets the rule at the end of this
        // method.
        setupObservers()

        val listAdapter = SharedContactListAdapter(
            contactLoader,
            { imageLoader }
        ).apply {
            // it is the clicked row's position. The share item at that position becomes the target
            // of the share actions menu.
            setMenuItemClick {
                shareEntryActionsFragment.showActionsMenu(getItem(it))
            }
        }

        view.findViewById<RecyclerView>(R.id.usersList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = listAdapter
        }

        // A null data set is ignored. The label appears only when there are shares. The title is
        // hidden only when the entry is known to be mine and has at least one share; if
        // entryViewModel has no data set yet, isMine == true is false and the title stays visible.
        shareDataSetViewModel.dataSetHolder.observe(viewLifecycleOwner) { shareDataSet ->
            if (shareDataSet != null) {
                sharedWithLabel.isVisible = !shareDataSet.entries().isEmpty()
                listAdapter.dispatchUpdate(shareDataSet.entries())
                sharesTitle.isGone = entryViewModel.dataSet?.target?.isMine == true &&
                        !shareDataSet.isEmpty()
            }
        }
        // If entryViewModel already holds a rule, neither the loading state nor a new rule is set
        // here, and the screen follows whatever dataSetState emits.
        startObservation(entryId)
    }


    private fun startObservation(entryId: String) {
        if (entryViewModel.rule == null) {
            displayViewState(ViewState.LOADING)
            createAndSetRule(entryId)
        }
    }

    /**
     * The rule has a single WithId filter, so the loaded target is either this entry or null. A
     * null target leads to FILE_NOT_FOUND.
     */
    private fun createAndSetRule(entryId: String) {
        val fileSetRule = FileDataSetRule.create().apply {
            filters.add(WithId(entryId))
        }.build()

        entryViewModel.rule = fileSetRule
    }

    /**
     * commitNow with no tag adds the fragment synchronously, so it is attached when this returns.
     */
    private fun openMenuActionFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().add(fragment, null).commitNow()
    }

    private fun setupObservers() {
        // All collectors run in the view lifecycle scope and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            entryViewModel.dataSetState.collect { state ->
                // The actions menu follows the loaded entry (null while none is loaded).
                entryActionsControllerFragment.actionContext = state.value?.target
                when (state) {
                    is State.Loading -> displayViewState(ViewState.LOADING)
                    is State.Error -> displayViewState(ViewState.GENERAL_ERROR)
                    is State.Loaded -> {
                        // SUCCESS is shown before displayGeneralDetails on purpose. The thumb and
                        // more-options visibility set by SUCCESS are then overridden by the
                        // entry's own hasThumb and canModify.
                        val target = state.value.target
                        if (target != null) {
                            detailsViewModel.target = target
                            displayViewState(ViewState.SUCCESS)
                            displayGeneralDetails(target)
                        } else {
                            displayViewState(ViewState.FILE_NOT_FOUND)
                        }
                    }
                    else -> Unit
                }
            }
        }
        // The more-options item takes the action menu's current state now and again on each
        // change. displayViewState and displayGeneralDetails also set it, so whichever write comes
        // last wins.
        val menuItem = toolbar.menu.findItem(R.id.action_more_options)
        menuItem.isVisible = entryActionsControllerFragment.actionMenuState.hasVisibleItems
        entryActionsControllerFragment.actionMenuState.onChangeListeners.add(viewLifecycleOwner){
            menuItem.isVisible = it.hasVisibleItems
        }
        // Size, owner name and parent location each arrive on their own flow, independent of
        // dataSetState.
        viewLifecycleOwner.lifecycleScope.launch{
            detailsViewModel.entrySize.collect{
                displayTotalSize(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            detailsViewModel.ownerName.collect {
                displayOwnerName(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            detailsViewModel.fileLocation.collect {
                displayFileLocation(it)
            }
        }
    }

    /**
     * Sets all the details trying to load already known info
     */
    fun displayGeneralDetails(entry: DetailedCloudEntry) {
        // The toolbar title is set here, while the appbar offset listener decides when it is shown
        // collapsed.
        toolbar.title = entry.name
        created.setSubtitle(dateFormatter.format(entry.createdDate))
        modified.setSubtitle(dateFormatter.format(entry.lastModifiedDate))
        largeFileIcon.visibility = View.VISIBLE
        largeFileIcon.displayFileIcon(entry)
        fileIcon.displayFileIcon(entry)
        // Visible only for a file with a thumbnail; for every other entry this hides the thumb
        // that SUCCESS had just shown.
        thumb.visibility = if (entry.isFile && entry.asFile().hasThumb) View.VISIBLE else View.GONE
        collapsingToolbar.title = entry.name
        // Overrides the visibility set by SUCCESS and by the action menu listener until the next
        // change.
        toolbar.menu.findItem(R.id.action_more_options).isVisible = entry.canModify
        // Example: my own file hides both the shares and permissions rows; someone else's folder
        // shows both.
        sharesContainer.visibility = if (entry.isMine && !entry.isFolder) View.GONE else View.VISIBLE
        permissions.visibility = if(entry.isMine) View.GONE else View.VISIBLE
        // Share observation is started only for folders, since asFolder is only valid there.
        if (entry.isFolder) {
            startObservingShares(entry)
            displayFolderDetails(entry)
        } else {
            displayFileDetails(entry.asFile())
        }
    }

    /**
     * Selects outgoing shares of this folder, which reach the dataSetHolder observer set up in
     * onViewCreated.
     */
    private fun startObservingShares(entry: DetailedCloudEntry) {
        val shareRule = ShareDataSetRule.create()
                .targetFolder(entry.asFolder().folderId)
                .addFilter(OutgoingShareFilter)
                .build()

        shareDataSetViewModel.rule = shareRule
    }

    /**
     * Any value other than -1, including 0, is shown formatted. On -1 the row keeps whatever
     * visibility it had.
     */
    fun displayTotalSize(sizeBytes: Long) {
        // -1 marks an unknown size
        if (sizeBytes != -1L) {
            fileSize.visibility = View.VISIBLE
            fileSize.setSubtitle(SizeConversionUtils.processSpaceText(sizeBytes))
        }
    }

    /**
     * A null name hides the row, but the subtitle is still set to null.
     */
    fun displayOwnerName(ownerName: String?): DetailsRowView {
        owner.visibility = if(ownerName != null) View.VISIBLE else View.GONE
        owner.setSubtitle(ownerName)
        return owner
    }
    fun displayFileLocation(parentName: String?): DetailsRowView {
        fileLocation.setSubtitle(parentName)
        // The listener is replaced on each emission and debounced to 500 ms. A tap opens the first
        // entry of fileParents, but only when a target is loaded and is not an encrypted mount.
        // With no parents known, nothing happens.
        fileLocation.setOnClickListener(DebounceOnClickListener({
            val fileDataSet = entryViewModel.dataSet
            fileDataSet?.target?.takeUnless {
                it.isMount && it.isEncrypted
            }?.let {
                detailsViewModel.fileParents.value?.firstOrNull()?.let { folder ->
                    startActivity(FileNavigationContract.createIntent(
                            requireContext(),
                            FileNavigationContract.Request.OpenFolder(
                                    folder.folderId,
                                    folder.isEncrypted
                            )))
                }
            }
        }, 500L))
        return fileLocation
    }

    private fun displayFileDetails(file: RemoteFile) {
        // Cancelling first keeps an older request for this view from replacing the placeholder set
        // next.
        imageLoader.cancelRequest(thumb)

        thumb.setImageResource(R.drawable.photos_image_placeholder)
        if (file.canBeLoadedAsImage) {
            imageLoader.load(file)
                    .centerCrop()
                    .fit()
                    .into(thumb, object : ImageLoader.Callback {
                        override fun onLoaded() {
                            // The large icon is hidden only after a successful load. INVISIBLE
                            // keeps its layout space, and on failure the placeholder and icon both
                            // stay.
                            largeFileIcon.visibility = View.INVISIBLE
                        }
                    })
        }
    }

    private fun displayFolderDetails(folder: DetailedCloudEntry) {
        // For my own folder, only the invite button and title change. If sharing is restricted and
        // crypto sharing is off, addUsers is hidden and sharesTitle keeps its previous visibility.
        if (folder.isMine) {
            // Backup and encrypted folders may only be shared when crypto sharing is enabled
            val sharingRestricted = folder.asFolder().isBackupEntry || folder.isEncrypted
            // Read once at display time; later crypto state changes are not observed here.
            val cryptoSharingEnabled = cryptoViewModel.cryptoState.value?.cryptoSharingEnabled == true
            if (!sharingRestricted || cryptoSharingEnabled) {
                sharesTitle.visibility = View.VISIBLE
                addUsers.visibility = View.VISIBLE
            } else {
                addUsers.visibility = View.GONE
            }
        } else {
            sharesTitle.visibility = View.VISIBLE
            // Picks the strongest permission in the order manage, edit, view. Example: canModify
            // true with canManage false shows the edit label.
            permissions.setSubtitle(
                when {
                    folder.canManage -> getString(R.string.permission_manage)
                    folder.canModify -> getString(R.string.permission_edit)
                    folder.canRead -> getString(R.string.permission_view)
                    else -> getString(R.string.status_unknown)
                }
            )
            // Only a manager of someone else's folder gets the invite button; otherwise addUsers
            // keeps its previous visibility.
            when {
                folder.canManage -> {
                    sharesTitle.visibility = View.VISIBLE
                    addUsers.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * LOADING collapses the app bar with animation and SUCCESS expands it. The two error states
     * differ only in their text and whether retry is enabled.
     */
    fun displayViewState(viewState: ViewState) {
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

    /**
     * Same visibilities as LOADING, except the error layout is shown and the loading indicator is
     * hidden.
     */
    private fun showErrorLayout() {
        errorLayout.visibility = View.VISIBLE
        loadingIndicator.visibility = View.INVISIBLE
        contentScroll.visibility = View.INVISIBLE
        thumb.visibility = View.GONE
        toggleMoreOptionsVisibility(false)
        appbar.setExpanded(false, true)
    }

    private fun toggleMoreOptionsVisibility(visible: Boolean) {
        toolbar.menu.findItem(R.id.action_more_options).isVisible = visible
    }

    /**
     * Opens the entry actions menu with no item argument, unlike the share-row path, which passes
     * the clicked share.
     */
    fun showBottomMenu(){
        entryActionsControllerFragment.showActionsMenu()
    }

    companion object {
        private const val KEY_ENTRY_ID = "CloudEntryDetailsFragment.KEY_ENTRY_ID"
        private const val TAG_SHARE_ACTION_FRAGMENT = "CloudEntryDetailsFragment.TAG_SHARE_ACTION_FRAGMENT"

        /**
         * Creates the fragment with its entry id argument set, which getActionTargets and
         * onViewCreated both require.
         */
        @JvmStatic
        fun newInstance(entryId: String): CloudEntryDetailsFragment {
            return CloudEntryDetailsFragment().apply {
                arguments = Bundle()
                        .apply {
                            putString(KEY_ENTRY_ID, entryId)
                        }
            }
        }
    }
}
