/*
 * Shows the contents of a shared link inside the file navigation screen. The link id from the
 * arguments goes to an activity-scoped SharedLinkViewModel. Its linkState is observed twice: once
 * in onCreate to start or clear the file data set rule, and once per view to switch between the
 * loading, error and details views. When the link has loaded, onInitialLoadData turns the link's
 * metadata id into a filter, and onLoadData does nothing until then. A password-protection error
 * adds a separate fragment to the parent's container instead of showing the error layout.
 */
package com.jallevo.navigation.links

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.R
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
import com.jallevo.links.details.InvalidLinkErrorDisplayView
import com.jallevo.links.details.LinkDetailsErrorAdapter
import com.jallevo.links.details.SharedLinkViewModel
import com.jallevo.links.model.SharedLink
import com.jallevo.links.share.LinkUtils
import com.jallevo.media.ui.base.GeneralErrorLayoutView
import com.jallevo.navigation.files.NavigationControllerFragment
import com.jallevo.navigation.files.emptyLinkEmptyStateConfig
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView

class SharedLinkNavigationControllerFragment : NavigationControllerFragment(R.layout.fragment_sharelink_navigation) {

    /**
     * Scoped to the host activity, so any fragment of the same activity asking this provider gets
     * the same instance, and it outlives this fragment's view.
     */
    private val sharedLinkViewModel: SharedLinkViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory(this)).get(SharedLinkViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMainActionButtonEnabled(true)
        navigationViewModel.loadFolderParents = false
        setHomeAsUpEnabled(true)
        sharedLinkViewModel.apply {
            // Fails fast when the fragment was not built through newInstance, because getLong
            // alone would quietly return 0 for a missing key.
            require(requireArguments().containsKey(KEY_LINK_ID))
            targetLinkId = requireArguments().getLong(KEY_LINK_ID)
            loadChildren = true
            linkState.observe(this@SharedLinkNavigationControllerFragment) { state ->
                if (state is State.Loaded) {
                    // Reloads only when no rule exists yet, so a repeated Loaded state does not
                    // restart a listing that is already in place.
                    if (fileDataSetViewModel.getRule() == null) {
                        reload()
                    }
                } else if (state is State.Error) {
                    // Clearing the rule on error empties the listing and lets the next Loaded
                    // state pass the null check above.
                    fileDataSetViewModel.setRule(null)
                }
            }
        }
        // The navigation icon finishes the whole activity instead of popping back within it.
        setNavigationClickListener { requireActivity().finish() }
    }

    /**
     * Keeps the parent's rule but lists only non-encrypted files: the encrypted-only filter is
     * removed so it cannot conflict, and system files are no longer excluded.
     */
    override fun onCreateRule(): FileDataSetRule.Builder {
        return super.onCreateRule().apply {
            filters.add(NonEncryptedFilesOnly)
            filters.remove(EncryptedFilesOnly)
            filters.remove(NonSystemFilesOnly)
        }
    }

    override fun onDisplayDataSet(dataset: FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?) {
        super.onDisplayDataSet(dataset)
        // Enabled only when the shown rule lists the children of a folder; a rule for a single
        // file or a collection, or a null dataset, disables it.
        setMainActionButtonEnabled(dataset?.getRule()?.filters?.any { it is ChildrenOf } ?: false)
    }

    /**
     * Returns null until the link has loaded, so no listing can start without link metadata.
     */
    override fun onInitialLoadData(): FileDataSetRule? {
        val state = sharedLinkViewModel.linkState.value
        if (state is State.Loaded<*>) {
            val metadata = (state.value as SharedLink).metadata
            return super.onInitialLoadData()?.run {
                newBuilder().apply {
                    // The metadata id picks the filter. A file id lists that one file. A folder id
                    // lists its children, except "d0", which falls through to the last branch. A
                    // collection id lists the collection's members. Any other id lists the link's
                    // children by their ids.
                    when {
                        CloudEntryUtils.isFileId(metadata.id) -> {
                            filters.add(WithId(metadata.id))
                        }

                        (CloudEntryUtils.isFolderId(metadata.id) && metadata.id != "d0") -> {
                            filters.add(ChildrenOf(metadata.id))
                        }

                        CloudEntryUtils.isFileCollectionId(metadata.id) -> {
                            gridListFragment.setEmptyStateViewConfigurator(emptyLinkEmptyStateConfig)
                            filters.add(InFileCollection(CloudEntryUtils.getAsFileCollectionId(metadata.id)))
                        }

                        else -> {
                            // This branch expects children to be non-null; a null list throws
                            // here.
                            if (metadata.children!!.isNotEmpty()) {
                                metadata.children!!.forEach {
                                    filters.add(WithId(it.id))
                                }
                            } else {
                                gridListFragment.setEmptyStateViewConfigurator(emptyLinkEmptyStateConfig)
                                // With no ids to match, a limit of 0 returns no entries, so the
                                // list shows the empty-link state.
                                setLimit(0)
                            }
                        }
                    }
                }.build()
            }
        }
        return null
    }

    override fun onLoadData() {
        // Holds back the parent's loading until the link metadata the rule depends on is
        // available.
        if (sharedLinkViewModel.linkState.value is State.Loaded<*>) {
            super.onLoadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.linkTitle)
        val linkErrorView = view.findViewById<ErrorLayout>(R.id.linkError)
        val progressIndicator = view.findViewById<View>(R.id.linkLoadingIndicator)
        val linkDetails = view.findViewById<View>(R.id.linkDetails)
        val shareLink = view.findViewById<Button>(R.id.share)
        val linkIcon = view.findViewById<ImageView>(R.id.linkIcon)
        title.text = requireArguments().getString(KEY_LINK_NAME)
        // Clicks within 500 ms are debounced, and nothing happens while targetSharedLink is still
        // null.
        shareLink.setOnClickListener(DebounceOnClickListener({
            sharedLinkViewModel.targetSharedLink?.let {
                LinkUtils.startLinkShare(requireActivity(), it)
            }
        }, 500L))
        // Link-specific errors are shown through the invalid-link view. Other errors go through
        // the default adapter, which offers the no-internet and general error layouts.
        val errorAdapterForLinkLoading = ErrorViewBinders.bindTo(LinkDetailsErrorAdapter,
                InvalidLinkErrorDisplayView(linkErrorView))
        val errorAdapterForViewReload = ErrorViewBinders.bindTo(DefaultErrorAdapter<Throwable>(),
                NoInternetErrorLayoutView(linkErrorView) {
                    // Sets targetLinkId to null and then back to the same id, so the second
                    // assignment is a change from null rather than a repeat. The !! relies on
                    // onCreate having set the id.
                    val targetId = sharedLinkViewModel.targetLinkId!!
                    sharedLinkViewModel.targetLinkId = null
                    sharedLinkViewModel.targetLinkId = targetId
                },
                GeneralErrorLayoutView(linkErrorView))
        val errorBinder = ErrorViewBinder.of(errorAdapterForLinkLoading,
                errorAdapterForViewReload)
        sharedLinkViewModel.linkState.observe(viewLifecycleOwner) { state ->
            progressIndicator.visibility = if (state is State.Loading) View.VISIBLE else View.GONE
            linkErrorView.visibility = if (state is State.Error) View.VISIBLE else View.GONE
            linkDetails.visibility = if (state is State.Loaded<*>) View.VISIBLE else View.GONE

            when (state) {
                is State.Loaded<*> -> {
                    val metadata = (state.value as SharedLink).metadata
                    // A blank name hides both the title and the icon, replacing the name passed in
                    // the arguments.
                    val hasTitle = metadata.name.isNotBlank()
                    title.text = metadata.name
                    title.visibility = if (hasTitle) View.VISIBLE else View.GONE
                    linkIcon.visibility = if(hasTitle) View.VISIBLE else View.GONE
                    // Reloads so that onInitialLoadData now builds a rule from this link's
                    // metadata.
                    reload()
                }

                is State.Error -> {
                    fileDataSetViewModel.setRule(null)
                    // Error code 2258 means the link is password protected.
                    if (state.error is ApiException
                            && (state.error as ApiException).errorCode == 2258) {
                        val containerViewId = R.id.container
                        var passwordProtectionFragment: Fragment? = null
                        // Looks for an existing password fragment by container and tag, so
                        // repeated error states do not stack duplicate fragments.
                        for (i in parentFragmentManager.fragments) {
                            if (i.id == containerViewId
                                    && i.tag == TAG_LINK_PASSWORD_PROTECTION_FRAGMENT) {
                                passwordProtectionFragment = i
                                break
                            }
                        }

                        if (passwordProtectionFragment == null) {
                            passwordProtectionFragment = SharedLinkPasswordProtectionFragment
                                    .newInstance()
                            parentFragmentManager.beginTransaction()
                                    .add(containerViewId, passwordProtectionFragment,
                                            TAG_LINK_PASSWORD_PROTECTION_FRAGMENT).commit()
                        }
                    } else {
                        // Errors other than password protection go to whichever bound adapter
                        // handles them.
                        errorBinder.bindError(state.error)
                    }
                }

                else -> {}
            }
        }
    }

    companion object {

        /**
         * Argument keys are private, so newInstance is the only way to fill them.
         */
        private const val KEY_LINK_ID = "SharedLink.LinkId"
        private const val KEY_LINK_NAME = "SharedLink.LinkName"


        private const val TAG_LINK_PASSWORD_PROTECTION_FRAGMENT = "SharedLinkNavigationControllerFragment.TAG_LINK_PASSWORD_PROTECTION_FRAGMENT"

        /**
         * Creates a new instance with the specified link id.
         *
         * @param linkId the shared link id
         * @param linkName the shared link name shown until the link is loaded
         * @return an instance of SharedLinkNavigationControllerFragment
         */
        @JvmStatic
        fun newInstance(linkId: Long, linkName: String? = null): SharedLinkNavigationControllerFragment {
            // The id and the optional name are stored in the arguments bundle; a null name leaves
            // the title empty until the link loads.
            return SharedLinkNavigationControllerFragment().apply {
                FragmentUtils.ensureArguments(this).apply {
                    putLong(KEY_LINK_ID, linkId)
                    putString(KEY_LINK_NAME, linkName)
                }
            }
        }
    }
}
