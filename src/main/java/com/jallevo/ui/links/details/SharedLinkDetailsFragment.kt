/*
 * Shows the settings of one shared link. onCreate reads the link id from the arguments and hands
 * it to an activity-owned SharedLinkViewModel. onViewCreated then wires the toolbar menu, the
 * share button, the detail rows and the app-bar listeners, and observes viewModel.linkState. Each
 * state change toggles the loading, content and error views and refreshes the menu and share
 * button. It then either binds the loaded link through bindSharedLink or passes the error to the
 * error binders and collapses the header. Row taps open child dialogs by tag or call a parent
 * Listener, and a successful file action finishes the activity.
 */
package com.jallevo.ui.links.details

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.jallevo.images.ImageLoader
import com.jallevo.images.canBeLoadedAsImage
import com.jallevo.links.model.SharedLink
import com.jallevo.menuactions.logFileAction
import com.jallevo.tracking.Screen
import com.jallevo.ui.MaterialUtils
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.links.R
import com.jallevo.ui.links.SharedLinkScreens
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.startDeleteSharedLinkAction
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.ContextUtils
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FileIcons
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.ViewUtils
import com.jallevo.graph.inject
import com.jallevo.utils.onDistinctChange
import com.jallevo.utils.view
import com.jallevo.view.GeneralErrorLayoutView
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.DetailsRowView
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView

import java.text.DateFormat

import androidx.core.view.WindowInsetsCompat

/**
 * Implementing ActionTargetHolder lets shared actions ask getActionTargets for the current link,
 * and FileActionListener delivers their results to onActionResult.
 */
@Screen("Link Details")
class SharedLinkDetailsFragment: Fragment(R.layout.fragment_share_link_details), ActionTargetHolder<SharedLink>, FileActionListener {

    private val imageLoader: ImageLoaderViewModel by inject()
    /**
     * Obtained with the hosting activity as owner instead of this fragment, so the link id and
     * state live on that scope rather than on this view.
     */
    private val viewModel: SharedLinkViewModel by inject(owner = { requireActivity() })

    /**
     * Only the collapse direction is handled: once the bar fully collapses, a visible preview is
     * hidden and the icon shown, and expanding again does not reverse this.
     */
    private var isToolbarCollapsed: Boolean by onDistinctChange(false) { isToolbarCollapsed ->
        if (isToolbarCollapsed && filePreviewGroup?.isVisible == true) {
            filePreviewGroup?.visibility = View.INVISIBLE
            linkIcon.visibility = View.VISIBLE
        }
    }

    private val loadingIndicator by view<View>(R.id.loading_indicator)
    private val toolbar: Toolbar by view(R.id.toolbar)
    private val appBar: AppBarLayout by view(R.id.appBar)
    private val errorLayout: ErrorLayout by view(R.id.errorLayout)
    private val content: View by view(R.id.content)
    private val collapsingToolbar: CollapsingToolbarLayout by view(R.id.collapsingToolbar)
    private val filePreview: ImageView by view(R.id.filePreview)
    private val linkIcon: ImageView by view(R.id.linkIcon)
    internal val shareButton: ExtendedFloatingActionButton by view(R.id.shareButton)
    private val linkUrlRow: DetailsRowView by view(R.id.row_link_url)
    private val downloadAccessRow: DetailsRowView by view(R.id.row_download_access)
    private val uploadAccessRow: DetailsRowView by view(R.id.row_upload_access)
    private val passwordProtectionRow: DetailsRowView by view(R.id.row_password_protection)
    private val expirationDateRow: DetailsRowView by view(R.id.row_expiration_date)
    private val createdDateRow: DetailsRowView by view(R.id.row_date_created)
    private val seenByRow: DetailsRowView by view(R.id.row_seen_by)
    /**
     * Null until onViewCreated, so a collapse or image callback arriving before then has no
     * effect; made visible only when a preview image finishes loading.
     */
    private var filePreviewGroup: View? = null



    /**
     * Runs after the linkState loop has set each item from Loaded, so an item stays hidden while
     * targetSharedLink is still null.
     */
    private fun bindState(item: MenuItem) {
        item.isVisible = viewModel.targetSharedLink != null
    }

    /**
     * Enabling and showing are tied to the same Loaded check, so the button can never be tapped
     * while the link is loading or failed.
     */
    private fun bindState(printContentButton: ExtendedFloatingActionButton) {
        val isLoaded = viewModel.linkState.value is State.Loaded
        printContentButton.isEnabled = isLoaded

        if(isLoaded) {
            printContentButton.show()
        } else {
            printContentButton.hide()
        }
    }

    /**
     * Returns zero or one target; with no loaded link, actions receive an empty list.
     */
    override fun getActionTargets(): List<SharedLink> {
        return viewModel.targetSharedLink?.let { listOf(it) } ?: emptyList()
    }

    /**
     * Only a file link with a thumbnail counts as hasThumb; folders, collections and trees always
     * get a fixed, collapsed header.
     */
    private fun bindSharedLink(link: SharedLink) {
        val hasThumb = if (link.metadata.isFile) {
            link.metadata.asFile().hasThumb
        } else {
            false
        }

        // Dragging is switched only on a laid-out app bar; otherwise the change waits for the next
        // layout, and the listener removes itself so it runs once.
        if(appBar.isLaidOut && !appBar.isLayoutRequested) {
            MaterialUtils.setDraggingEnabled(appBar, hasThumb)
        } else {
            appBar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    MaterialUtils.setDraggingEnabled(appBar, hasThumb)
                }
            })
        }

        content.isNestedScrollingEnabled = hasThumb
        if(!hasThumb) {
            // Animates the collapse only when the bar is already laid out; on the first bind it
            // snaps shut.
            appBar.setExpanded(false, appBar.isLaidOut)
        }

        collapsingToolbar.setTitle(link.metadata.name)
        when(link.type) {
            SharedLink.Type.FILE,
            SharedLink.Type.FOLDER -> linkIcon.setImageDrawable(FileIcons.getIconDrawable(linkIcon.context, link.metadata.iconId))
            SharedLink.Type.COLLECTION,
            SharedLink.Type.TREE  -> linkIcon.setImageResource(R.drawable.ic_files_multiple)
        }

        // Cancelling the old request and clearing the drawable keeps a rebind from showing the
        // previous link's image or having a late callback overwrite it.
        imageLoader.cancelRequest(filePreview)
        filePreview.setImageDrawable(null)
        if(link.metadata.id != "d0" && link.metadata.canBeLoadedAsImage) {
            // The preview group is made visible only from onLoaded, so a failed or skipped load
            // leaves its visibility unchanged.
            imageLoader.load(link.metadata).fit().centerCrop().into(filePreview, object: ImageLoader.Callback{
                override fun onLoaded() {
                    filePreviewGroup?.isVisible = true
                }
            })
        }

        linkUrlRow.subtitle = link.link
        // Upload access applies to folders only; for other types the row is hidden instead of
        // showing a stale value.
        if(link.type == SharedLink.Type.FOLDER) {
            uploadAccessRow.isVisible = true
            uploadAccessRow.subtitle = getText(link.uploadAccess.getTitleResId())
        } else {
            uploadAccessRow.isVisible = false
        }
        downloadAccessRow.subtitle = getString(if(link.downloadDisabled) R.string.label_link_download_disabled else R.string.label_link_download_enabled)
        passwordProtectionRow.subtitle = getText(if(link.requiresPassword) R.string.label_enabled else R.string.label_disabled)
        // A null expiration date shows the disabled label; otherwise the date is formatted with
        // the FULL date and SHORT time formatter.
        expirationDateRow.subtitle = link.expirationDate?.let { DATE_FORMATTER.format(it) } ?: getText(R.string.label_disabled)
        createdDateRow.subtitle = DATE_FORMATTER.format(link.created)
    }

    /**
     * Only SUCCESS closes the screen, such as after a completed delete; any other result leaves it
     * open.
     */
    override fun onActionResult(actionName: String?, result: ActionResult) {
        if(result == ActionResult.SUCCESS) {
            requireActivity().finish()
        }
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when newInstance was bypassed. The no-internet retry reassigns
        // this same property to request the link again.
        viewModel.targetLinkId = requireArguments().getLong(ARG_LINK_ID)
    }

    private fun requestLinkShare(copyInfo: SharedLink) {
        with(SharedLinkScreens) { startLinkShare(copyInfo) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val errorViewBinder = ErrorViewBinder.of(
            ErrorViewBinders.bindTo(LinkDetailsErrorAdapter.INSTANCE, InvalidLinkErrorDisplayView(errorLayout)),
            ErrorViewBinders.bindTo(
                DefaultErrorAdapter(),
                NoInternetErrorLayoutView(errorLayout) {
                    // Clearing and then restoring the same id makes the setter see two changes;
                    // the !! relies on onCreate having set it.
                    val linkId = viewModel.targetLinkId!!
                    viewModel.targetLinkId = null
                    viewModel.targetLinkId = linkId
                },
                GeneralErrorLayoutView(errorLayout)
            )
        )

        // Assigned before any listener is registered, so the image callback and collapse handler
        // can reach the preview from here on.
        filePreviewGroup = filePreview
        val inset = WindowInsetsCompat.Type.navigationBars()
        // The navigation-bar inset is applied to the share button as margins, so it stays clear of
        // the system navigation bar.
        ViewUtils.applyContentInsets(shareButton, inset, ViewUtils.applyInsetsAsMargins(shareButton, false, false, false))
        toolbar.apply {
            // Three menus are merged into one toolbar menu, and every item is then forced into the
            // overflow regardless of its XML setting.
            inflateMenu(R.menu.menu_action_share)
            inflateMenu(R.menu.menu_action_link_content)
            inflateMenu(R.menu.menu_action_delete)

            menu.forEach { item ->
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            }

            // Returns true only for the three known items, so other clicks fall through to default
            // handling.
            setOnMenuItemClickListener { menuItem ->
                val linkInfo = viewModel.targetSharedLink!!
                if(menuItem.itemId == R.id.action_share) {
                    val sharedLink = viewModel.targetSharedLink!!
                    logFileAction("share_link", emptySet(), sharedLink.metadata, this@SharedLinkDetailsFragment)
                    requestLinkShare(sharedLink)
                    true
                } else if(menuItem.itemId == R.id.action_open_link_content) {
                    logFileAction("open_link_content", emptySet(), linkInfo.metadata, this@SharedLinkDetailsFragment)
                    with(SharedLinkScreens) { this@SharedLinkDetailsFragment.displaySharedLinkContents(linkInfo) }
                    true
                } else if(menuItem.itemId == R.id.action_delete) {
                    logFileAction("delete_shared_link", emptySet(), linkInfo.metadata, this@SharedLinkDetailsFragment)
                    this@SharedLinkDetailsFragment.startDeleteSharedLinkAction(linkInfo)
                    true
                } else {
                    false
                }
            }
        }

        // Clicks within 500 ms of each other are dropped, so a double tap starts one share.
        shareButton.setOnClickListener(DebounceOnClickListener({
            val link = viewModel.targetSharedLink!!
            logFileAction("share_link", emptySet(), link.metadata, this@SharedLinkDetailsFragment)
            requestLinkShare(link)
        }, 500L))

        val appBarView = appBar
        val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val collapsed = (appBarLayout.totalScrollRange) == kotlin.math.abs(verticalOffset)
            // The check avoids assigning an unchanged value on every scroll frame.
            if (collapsed != isToolbarCollapsed) {
                isToolbarCollapsed = collapsed
            }
        }
        appBarView.addOnOffsetChangedListener(appBarOffsetListener)

        // The listener captures this fragment, so it is removed with the view lifecycle,
        // immediately if that lifecycle is already destroyed.
        viewLifecycleOwner.apply {
            if(lifecycle.currentState == Lifecycle.State.DESTROYED) {
                appBarView.removeOnOffsetChangedListener(appBarOffsetListener)
            } else {
                // Detach the offset listener together with the view.
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        appBarView.removeOnOffsetChangedListener(appBarOffsetListener)
                    }
                })
            }
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, while the
        // activity-owned state keeps the last value for the next view.
        viewModel.linkState.observe(viewLifecycleOwner) { state ->
            toolbar.menu.forEach { menuItem -> menuItem.isVisible = state is State.Loaded }
            // INVISIBLE rather than GONE keeps the indicator's layout space reserved.
            loadingIndicator.visibility = if (state is State.Loading) View.VISIBLE else View.INVISIBLE
            content.isVisible = state is State.Loaded
            errorLayout.isVisible = state is State.Error

            bindState(shareButton)
            toolbar.menu.forEach { item -> bindState(item) }

            val stateValue = (state as? State.Loaded)?.value
            if(stateValue != null) {
                bindSharedLink(stateValue)
            } else (state as? State.Error)?.also {
                errorViewBinder.bindError(it.error)
                appBar.setExpanded(false, true)
                content.isNestedScrollingEnabled = false
                MaterialUtils.setDraggingEnabled(appBar, false)
            }
        }

        linkUrlRow.setOnClickListener(DebounceOnClickListener({
            // Copies the full link URL and anchors the confirmation above the share button so the
            // snackbar does not cover it.
            ContextUtils.copyToClipboard(requireContext(), viewModel.targetSharedLink!!.link, "Exampleco Link")
            Snackbar.make(view, R.string.copy_to_clipboard_done, Snackbar.LENGTH_SHORT)
                    .setAnchorView(shareButton)
                    .show()
        }, 500L))

        downloadAccessRow.setOnClickListener(DebounceOnClickListener({
            // Looking up an existing dialog by tag stops repeated taps beyond the debounce window
            // from stacking a second copy.
            val managedDetailsDownloadAccess = childFragmentManager.fragments.firstOrNull { it.tag == TAG_LINK_DOWNLOAD_ACCESS} as DialogFragment?
            if (managedDetailsDownloadAccess == null) {
                SharedLinkDownloadAccessFragment.newInstance().show(childFragmentManager, TAG_LINK_DOWNLOAD_ACCESS)
            }
        }, 500L))

        uploadAccessRow.setOnClickListener(DebounceOnClickListener({
            // Does nothing until a link is loaded, or when no parent implements Listener.
            viewModel.targetSharedLink?.also {
                AttachHelper.tryAnyParentAs(this, Listener::class.java)?.onOpenUploadAccessSettingsRequest()
            }
        }, 500L))

        passwordProtectionRow.setOnClickListener(DebounceOnClickListener({
            // Same tag guard as the download dialog, using the password protection tag.
            val esabledDetailsDownloadAccess = childFragmentManager.fragments.firstOrNull { it.tag == TAG_LINK_PASSWORD_PROTECTION } as DialogFragment?
            if (esabledDetailsDownloadAccess == null) {
                SharedLinkPasswordFragment.newInstance().show(childFragmentManager, TAG_LINK_PASSWORD_PROTECTION)
            }
        }, 500L))

        expirationDateRow.setOnClickListener(DebounceOnClickListener({
            // Same tag guard, using the expiration tag, so only one expiration dialog can be shown
            // at a time.
            val managedDetailsExpiration = childFragmentManager.fragments.firstOrNull { it.tag == TAG_LINK_EXPIRATION_DATE} as DialogFragment?
            if (managedDetailsExpiration == null) {
                SharedLinkExpirationFragment.newInstance().show(childFragmentManager, TAG_LINK_EXPIRATION_DATE)
            }
        }, 500L))

        seenByRow.setOnClickListener(DebounceOnClickListener({
            // Passes the loaded link to the parent; a null link or a missing Listener parent makes
            // the tap a no-op.
            viewModel.targetSharedLink?.also {
                AttachHelper.tryAnyParentAs(this, Listener::class.java)?.onOpenLinkSeenByRequest(it)
            }
        }, 500L))
        // Going through the back dispatcher lets any registered back callbacks handle the
        // navigation icon the same way as the system back button.
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Implemented by a parent of this fragment and found at tap time through
     * AttachHelper.tryAnyParentAs, so its absence is tolerated.
     */
    interface Listener {
        fun onOpenPaymentScreenRequest()
        fun onOpenLinkSeenByRequest(sharedLink: SharedLink)
        fun onOpenUploadAccessSettingsRequest()
    }

    companion object {
        private const val ARG_LINK_ID = "ShareLinkDetailsFragment.ARG_LINK_ID"

        /**
         * Distinct tags let each row find its own child dialog in childFragmentManager.
         */
        private const val TAG_LINK_DOWNLOAD_ACCESS = "ShareLinkDetailsFragment.TAG_LINK_DOWNLOAD_ACCESS"
        private const val TAG_LINK_PASSWORD_PROTECTION = "ShareLinkDetailsFragment.TAG_LINK_PASSWORD_PROTECTION"
        private const val TAG_LINK_EXPIRATION_DATE = "ShareLinkDetailsFragment.TAG_LINK_EXPIRATION_DATE"
        /**
         * One shared formatter, built once with the default locale, for both the expiration and
         * creation dates.
         */
        private val DATE_FORMATTER = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT)

        /**
         * The id is stored in the fragment arguments rather than a field, so it survives
         * recreation and is read again in onCreate.
         */
        fun newInstance(linkId: Long) = SharedLinkDetailsFragment().apply {
            FragmentUtils.ensureArguments(this).apply {
                putLong(ARG_LINK_ID, linkId)
            }
        }

    }
}
