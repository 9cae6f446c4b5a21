/*
 * Shows a shared link's header (title, icon, share button and error area) and the files behind it.
 * A SharedLinkViewModel shared through the host activity is given the link id from the arguments,
 * and its linkState drives both the header views and the file list. Data loading is held back
 * until the link is Loaded. onInitialLoadData then turns the link metadata id into filters on the
 * base rule, while an Error clears the rule. The password-protected error adds a password fragment
 * in the parent container, and other errors go to an error binder whose no-internet view can
 * retry.
 */
package com.jallevo.ui.files.links

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.jallevo.dataset.DataSetSource.Companion.rule
import com.jallevo.dataset.cloudentry.ChildrenOf
import com.jallevo.dataset.cloudentry.EncryptedFilesOnly
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.InFileCollection
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.NonSystemFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.graph.getViewModelFactory
import com.jallevo.links.model.SharedLink
import com.jallevo.menuactions.logFileAction
import com.jallevo.networking.api.ApiException
import com.jallevo.tracking.Screen
import com.jallevo.ui.files.files.NavigationControllerFragment
import com.jallevo.ui.files.files.emptyLinkEmptyStateConfig
import com.jallevo.ui.links.R
import com.jallevo.ui.links.SharedLinkScreens
import com.jallevo.ui.links.details.InvalidLinkErrorDisplayView
import com.jallevo.ui.links.details.LinkDetailsErrorAdapter
import com.jallevo.ui.links.details.SharedLinkViewModel
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.State
import com.jallevo.utils.ErrorViewBinders.bindTo
import com.jallevo.utils.ensureArguments
import com.jallevo.view.GeneralErrorLayoutView
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView

@Screen("Shared Link Navigation")
class SharedLinkNavigationControllerFragment: NavigationControllerFragment(R.layout.fragment_sharelink_navigation, setHasOptionsMenu = true) {

    /**
     * The instance is taken from the activity's provider, so it outlives this fragment's
     * recreation and keeps the loaded link.
     */
    private val sharedLinkViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory())[SharedLinkViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMainActionButtonEnabled(true)
        navigationViewModel.loadFolderParents = false
        // Only newInstance writes the id, and without this check getLong would silently return 0.
        require(requireArguments().containsKey(KEY_LINK_ID))
        sharedLinkViewModel.targetLinkId = requireArguments().getLong(KEY_LINK_ID)
        sharedLinkViewModel.loadChildren = true

        // This observer is tied to the fragment lifecycle, not the view, so it keeps the rule in
        // step even while no view exists. Loaded reloads only when no rule is set yet.
        sharedLinkViewModel.linkState.observe(this) {
            when(it) {
                is State.Error -> {
                    fileDataSetViewModel.rule = null
                }
                is State.Loaded -> {
                    if (fileDataSetViewModel.rule == null) {
                        reload()
                    }
                }
                else -> {
                    // don't care
                }
            }
        }

        setNavigationClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Encrypted files are excluded, and the non-system filter is dropped, so system files can
     * appear in the link listing.
     */
    override fun onCreateRule(): FileDataSetRule.Builder {
        return super.onCreateRule().apply {
            filters.add(NonEncryptedFilesOnly)
            filters.remove(EncryptedFilesOnly)
            filters.remove(NonSystemFilesOnly.INSTANCE)
        }
    }

    override fun onDisplayDataSet(dataSet: FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?) {
        super.onDisplayDataSet(dataSet)
        // The main action is enabled only when the shown rule lists a folder's children. A single
        // file, a collection, an explicit id list or a null data set all disable it.
        setMainActionButtonEnabled(dataSet?.rule?.filters?.any { it is ChildrenOf } == true)
    }

    override fun onInitialLoadData(): FileDataSetRule? {
        // The method returns null, so no rule is built, until the link is Loaded. A Loaded state
        // carrying a null value would throw here.
        val link = (sharedLinkViewModel.linkState.value as? State.Loaded ?: return null).value!! as SharedLink
        val metadata = link.metadata
        // If the base rule is null, null is returned and no link filter is added.
        return super.onInitialLoadData()?.run {
            val builder = newBuilder()
            // Branches are checked in order, and the first match wins. A folder id equal to the
            // literal "d0" skips the ChildrenOf branch and falls through to the children list.
            when {
                CloudEntryUtils.isFileId(metadata.id) -> builder.filters.add(WithId(metadata.id))
                CloudEntryUtils.isFolderId(metadata.id) && metadata.id != "d0" -> builder.filters.add(ChildrenOf(metadata.id))
                CloudEntryUtils.isFileCollectionId(metadata.id) -> {
                    gridListFragment.emptyStateViewConfigurator = emptyLinkEmptyStateConfig
                    builder.filters.add(InFileCollection(CloudEntryUtils.getAsFileCollectionId(metadata.id)))
                }
                else -> {
                    // This branch requires a non-null children list. Three children yield three
                    // WithId filters, while an empty list sets limit 0 and shows the empty-link
                    // state.
                    val children = metadata.children!!
                    if (children.isNotEmpty()) {
                        children.forEach { builder.filters.add(WithId(it.id)) }
                    } else {
                        gridListFragment.emptyStateViewConfigurator = emptyLinkEmptyStateConfig
                        builder.setLimit(0)
                    }
                }
            }
            builder.build()
        }
    }

    override fun onLoadData() {
        // Loading before the link is Loaded is skipped, because onInitialLoadData would have no
        // metadata to build filters from.
        if(sharedLinkViewModel.linkState.value is State.Loaded) {
            super.onLoadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linkTitle: TextView = view.findViewById(R.id.linkTitle)
        val linkError: ErrorLayout = view.findViewById(R.id.linkError)
        val linkLoadingIndicator: View = view.findViewById(R.id.linkLoadingIndicator)
        val linkDetails: View = view.findViewById(R.id.linkDetails)
        val shareButton: Button = view.findViewById(R.id.share)
        val linkIcon: ImageView = view.findViewById(R.id.linkIcon)

        // This shows the optional name from the arguments, which may be null, until the loaded
        // metadata name replaces it.
        linkTitle.text = requireArguments().getString(KEY_LINK_NAME)
        // Clicks are debounced to 500 ms, and a click does nothing while the view model returns no
        // target link.
        shareButton.setOnClickListener(DebounceOnClickListener(View.OnClickListener {
            sharedLinkViewModel.getTargetSharedLink()?.let {
                logFileAction("share_link", fileEntry = it.metadata, host = this)
                with(SharedLinkScreens) { startLinkShare(it) }
            }
        }, 500L))

        // Both bindings draw into the same linkError layout. One is for invalid-link errors, and
        // the other uses the default adapter with a no-internet view and a general view.
        val errorBinder = ErrorViewBinder.of(
            bindTo(
                LinkDetailsErrorAdapter.INSTANCE,
                InvalidLinkErrorDisplayView(linkError),
            ),
            bindTo(
                DefaultErrorAdapter(),
                NoInternetErrorLayoutView(linkError) {
                    // Resetting the target link id forces the link to be loaded again.
                    val linkId = sharedLinkViewModel.targetLinkId!!
                    // The id is captured before it is cleared. The !! holds because onCreate
                    // always sets it.
                    sharedLinkViewModel.targetLinkId = null
                    sharedLinkViewModel.targetLinkId = linkId
                },
                GeneralErrorLayoutView(linkError)
            )
        )
        // Loading, Error and Loaded each show exactly one of the three views, and any other state
        // hides all of them.
        sharedLinkViewModel.linkState.observe(viewLifecycleOwner) { state ->
            linkLoadingIndicator.isVisible = state is State.Loading
            linkError.isVisible = state is State.Error
            linkDetails.isVisible = state is State.Loaded
            when (state) {
                is State.Loaded -> {
                    val link = state.value as SharedLink
                    // A blank name hides both the title and the icon.
                    val shouldHide = link.metadata.name.isBlank()
                    linkTitle.text = link.metadata.name
                    linkTitle.isVisible = !shouldHide
                    linkIcon.isVisible = !shouldHide
                    reload()
                }

                is State.Error -> {
                    // Clearing the rule here too drops the file list whenever the link fails.
                    fileDataSetViewModel.rule = null
                    val error = state.error
                    // Password-protected link
                    if (error is ApiException
                        && error.errorCode == 2258
                    ) {

                        // The fragment is added on top in the parent's container rather than
                        // replacing it. The tag lookup keeps repeated Error emissions from
                        // stacking copies.
                        val fragmentManager = parentFragmentManager
                        var linkPasswordFragment = fragmentManager.fragments.firstOrNull {
                            it.id == R.id.container && it.tag == TAG_LINK_PASSWORD_PROTECTION_FRAGMENT
                        }
                        if (linkPasswordFragment == null) {
                            linkPasswordFragment =
                                SharedLinkPasswordProtectionFragment.newInstance()
                            fragmentManager.commit {
                                add(R.id.container, linkPasswordFragment, TAG_LINK_PASSWORD_PROTECTION_FRAGMENT)
                            }
                        }
                    } else {
                        errorBinder.bindError(error)
                    }
                }

                else -> Unit
            }
        }
    }

    companion object {
        private const val KEY_LINK_ID = "SharedLink.LinkId"
        private const val TAG_LINK_PASSWORD_PROTECTION_FRAGMENT = "SharedLinkNavigationControllerFragment.TAG_LINK_PASSWORD_PROTECTION_FRAGMENT"
        private const val KEY_LINK_NAME = "SharedLink.LinkName"

        @JvmStatic
        fun newInstance(linkId: Long, linkName: String? = null): SharedLinkNavigationControllerFragment {
            val fragment = SharedLinkNavigationControllerFragment()
            val arguments = fragment.ensureArguments()
            arguments.putLong(KEY_LINK_ID, linkId)
            arguments.putString(KEY_LINK_NAME, linkName)
            return fragment
        }
    }
}
