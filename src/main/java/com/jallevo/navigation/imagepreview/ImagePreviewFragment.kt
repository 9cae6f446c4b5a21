/*
 * Shows the images of a file data set as a horizontal, one-page-at-a-time pager with a bottom
 * action menu for the image on screen. The entry point stores the rule, with a default sort if it
 * has none, and the target file id in the arguments. When the view is created, the screen narrows
 * that rule in the data-set view model and observes its state. On each load it hands the data set
 * to the adapter and asks the preview view model where the target id sits. That model's
 * entryPosition, and each fling, then update the current file, toolbar title and menu visibility.
 * The status bar is switched to black while the view exists and switched back in onDestroyView.
 */
package com.jallevo.navigation.imagepreview

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.base.views.LoadingStateViewDelegate
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FileSortOptions
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.menuactions.copy.CopyActionFragment
import com.jallevo.ui.menuactions.delete.DeleteActionFragment
import com.jallevo.ui.files.details.CloudEntryDetailsActivity
import com.jallevo.ui.menuactions.download.DownloadActionFragment
import com.jallevo.menuactions.externaluse.ExternalUseActionFragment
import com.jallevo.ui.menuactions.offlineaccess.OfflineAccessActionFragment
import com.jallevo.menuactions.move.MoveActionFragment
import com.jallevo.file.publink.PublinkActionFragment
import com.jallevo.menuactions.rename.RenameActionFragment
import com.jallevo.graph.Injectable
import com.jallevo.links.details.SpaceItemDecoration
import com.jallevo.ui.menuactions.offlineaccess.AddOfflineAccessMenuAction
import com.jallevo.menuactions.copy.CopyMenuAction
import com.jallevo.ui.menuactions.delete.DeleteMenuAction
import com.jallevo.menuactions.details.DetailsMenuAction
import com.jallevo.ui.menuactions.download.DownloadMenuAction
import com.jallevo.menuactions.externaluse.ExportMenuAction
import com.jallevo.menuactions.move.MoveMenuAction
import com.jallevo.menuactions.externaluse.OpenWithMenuAction
import com.jallevo.ui.menuactions.offlineaccess.RemoveOfflineAccessMenuAction
import com.jallevo.menuactions.rename.RenameMenuAction
import com.jallevo.ui.menuactions.ShareMenuAction as ShareLinkMenuAction
import com.jallevo.ui.menuactions.VisibilityCondition
import com.jallevo.ui.menuactions.SingleMenuAction
import com.jallevo.navigation.files.FileDataSetViewModel
import com.jallevo.settings.NavigationSettings
import com.jallevo.tracking.Screen
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.imageloading.ImageLoader
import javax.inject.Inject
import com.jallevo.menuactions.externaluse.ExternalUseAction

/**
 * Acts as an ActionTargetProvider so that the action fragments opened from the menu can get the id
 * of the image on screen, and as a LoadingStateView backed by the layout's progress bar.
 */
@Screen("Files - Preview")
internal class ImagePreviewFragment : Fragment(), LoadingStateView, ActionTargetProvider<String>, Injectable {

    @Inject internal lateinit var navigationSettings: NavigationSettings
    @Inject internal lateinit var imageLoader: ImageLoader
    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, like the view models below, so the injected fields are only read on first use, which
     * happens from onViewCreated onward.
     */
    private val adapter by lazy { ImagePreviewAdapter(imageLoader) }
    /**
     * Both view models are obtained with this fragment as the store owner, so they are scoped to
     * it and outlive view recreation. This is what lets setupDataObservation keep an existing
     * rule.
     */
    private val fileDataSetViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(FileDataSetViewModel::class.java)
    }
    private val imagePreviewViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ImagePreviewViewModel::class.java)
    }
    /**
     * Each action pairs a click handler with a prepare function whose conditions read
     * lastDisplayedFile. While that is null, every "== true" check is false, so most items are
     * hidden. AddOfflineAccess negates its check, so it is the one item shown before any file is
     * known.
     */
    private val menuActions by lazy {
        listOf(
            ShareLinkMenuAction(
                {
                    openMenuActionFragment(PublinkActionFragment.newInstance(true))
                },
                onPrepareAllOf(
                    VisibilityCondition { lastDisplayedFile?.isFile == true },
                    VisibilityCondition { lastDisplayedFile?.canRead == true }
                )
            ),
            AddOfflineAccessMenuAction(
                {
                    openMenuActionFragment(OfflineAccessActionFragment.newInstance(addFavorite = true))
                },
                onPrepare(VisibilityCondition.not(VisibilityCondition { lastDisplayedFile?.availableOffline == true }))
            ),
            RemoveOfflineAccessMenuAction(
                {
                    openMenuActionFragment(OfflineAccessActionFragment.newInstance(addFavorite = false))
                },
                onPrepare(VisibilityCondition { lastDisplayedFile?.availableOffline == true })
            ),
            OpenWithMenuAction(
                {
                    openMenuActionFragment(ExternalUseActionFragment.newInstance(ExternalUseAction.VIEW_WITH))
                },
                onPrepareAllOf(
                    VisibilityCondition { lastDisplayedFile?.isFile == true },
                    VisibilityCondition { lastDisplayedFile?.canRead == true }
                )
            ),
            DetailsMenuAction(
                {
                    // The !! holds only because this item is visible only when canRead is true,
                    // which needs lastDisplayedFile, and updateLastPhotoFile sets the file and its
                    // id together.
                    startActivity(CloudEntryDetailsActivity.createIntent(requireActivity(), lastDisplayedFileId!!))
                },
                onPrepare(VisibilityCondition { lastDisplayedFile?.canRead == true })
            ),
            DownloadMenuAction(
                {
                    openMenuActionFragment(DownloadActionFragment.newInstance())
                },
                onPrepareAllOf(
                    VisibilityCondition { lastDisplayedFile?.isFile == true },
                    VisibilityCondition { lastDisplayedFile?.canRead == true }
                )
            ),
            ExportMenuAction(
                {
                    openMenuActionFragment(ExternalUseActionFragment.newInstance(ExternalUseAction.SEND))
                },
                onPrepareAllOf(
                    VisibilityCondition { lastDisplayedFile?.isFile == true },
                    VisibilityCondition { lastDisplayedFile?.canRead == true }
                )
            ),
            RenameMenuAction(
                {
                    // Reached only when canModify is true, so lastDisplayedFile is set here.
                    openMenuActionFragment(RenameActionFragment.newInstance(lastDisplayedFile!!.name))
                },
                onPrepare(VisibilityCondition { lastDisplayedFile?.canModify == true })
            ),
            CopyMenuAction(
                {
                    openMenuActionFragment(CopyActionFragment.newInstance())
                },
                onPrepare(VisibilityCondition { lastDisplayedFile?.canRead == true })
            ),
            MoveMenuAction(
                {
                    openMenuActionFragment(MoveActionFragment.forPlaintextFiles())
                },
                onPrepare(VisibilityCondition { lastDisplayedFile?.canModify == true })
            ),
            DeleteMenuAction(
                {
                    // The second flag is true whenever the file is not known to be encrypted,
                    // including when it is null. The third flag is true only for a known backup.
                    openMenuActionFragment(DeleteActionFragment.newInstance(null, lastDisplayedFile?.isEncrypted != true, lastDisplayedFile?.isBackup == true))
                },
                onPrepare(VisibilityCondition { lastDisplayedFile?.canModify == true })
            )
        )
    }

    // The views of fragment_image_preview (valid between onViewCreated and onDestroyView).
    private val slideContainer: RecyclerView get() = requireView().findViewById(R.id.slideContainer)
    /**
     * Each of these getters repeats findViewById on every access.
     */
    private val errorLayout: com.jallevo.widget.ErrorLayout get() = requireView().findViewById(R.id.errorLayout)
    private val toolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById(R.id.toolbar)
    private val actionsMenu: com.jallevo.widget.MenuView get() = requireView().findViewById(R.id.actionsMenu)

    /**
     * Set in onViewCreated and cleared in onDestroyView, so setLoadingState only works while a
     * view exists.
     */
    private var loadingIndicator: LoadingStateView? = null
    private var errorDisplayView: ErrorDisplayView? = null

    /**
     * Starts as the target id from the arguments and follows every page change. It is the value
     * saved in onSaveInstanceState, so a recreated screen reopens on the last image viewed rather
     * than the first target.
     */
    private var lastDisplayedFileId: String? = null
    /**
     * Not saved; null until the first updateLastPhotoFile after a load.
     */
    private var lastDisplayedFile: DetailedCloudEntry? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same key serves the saved state and the arguments, and the saved value wins.
        lastDisplayedFileId = savedInstanceState?.getString("ImagePreviewFragment.EXTRA_KEY_LAST_PHOTO_FILE_ID")
            ?: requireArguments().getString("ImagePreviewFragment.EXTRA_KEY_LAST_PHOTO_FILE_ID")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_image_preview, container, false)
    }

    override fun onDestroyView() {
        // Cancels pending image loads before the views they target go away.
        adapter.cancelImageLoading()
        loadingIndicator = null
        errorDisplayView = null

        // Restores the light status bar flag and the surface colour, undoing what onViewCreated
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        ViewUtils.changeStatusBarColorAttr(requireActivity(), R.attr.colorSurface)

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Uses a nullable lookup because the view may already be gone when state is saved. A null
        // entry is then stored, and updateDataSet skips it.
        outState.putParcelable(
            "ImagePreviewFragment.KEY_LAYOUT_MANAGER_STATE",
            view?.findViewById<RecyclerView>(R.id.slideContainer)?.layoutManager?.onSaveInstanceState()
        )
        outState.putString("ImagePreviewFragment.EXTRA_KEY_LAST_PHOTO_FILE_ID", lastDisplayedFileId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingIndicator = LoadingStateViewDelegate(requireView().findViewById<ProgressBar>(R.id.loading_indicator))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clearing the flags removes the light status bar look, giving light icons on the
            // black bar set below.
            requireActivity().window.decorView.systemUiVisibility = 0
        }

        ViewUtils.changeStatusBarColor(requireActivity(), R.color.black)

        // The recycler is configured first because the observers set up next scroll it and read
        // its layout manager.
        setupRecycler()
        setupDataObservation(savedInstanceState)

        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        setupBottomMenu()
    }

    override fun setLoadingState(loading: Boolean) {
        // Throws if called while no view exists, because loadingIndicator is null then.
        loadingIndicator!!.setLoadingState(loading)
    }

    /**
     * A one-element list, so every action opened from the menu works on the image currently on
     * screen.
     */
    override fun getActionTargets(): List<String?> = listOf(lastDisplayedFileId)

    /**
     * A non-null error gets a retry button; a null error only hides the error layout.
     */
    private fun displayError(error: Throwable?) {
        if (error != null) {
            errorLayout.setActionButtonClickListener {
                // Clears the rule and sets it back, so observers of the rule see a change although
                // the rule is the same object.
                fileDataSetViewModel.rule?.let {
                    fileDataSetViewModel.rule = null
                    fileDataSetViewModel.rule = it
                }
            }
            errorLayout.setActionButtonText(R.string.action_retry)
            errorLayout.setErrorDrawable(R.drawable.unknown_error)
        }
        errorLayout.isVisible = error != null
    }

    private fun setupBottomMenu() {
        val actions = menuActions
        actionsMenu.setActions(actions)
    }

    /**
     * Added with no container and no tag; the child manager ties the action fragment to this
     * fragment's lifecycle.
     */
    private fun openMenuActionFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .add(fragment, null)
            .commit()
    }

    private fun setupDataObservation(savedInstanceState: Bundle?) {
        // Built only when the retained view model has no rule yet, so a recreated view reuses the
        // existing rule instead of rebuilding it.
        if (fileDataSetViewModel.rule == null) {
            // The non-null cast throws if the rule argument is missing, so use newInstance to
            // create this fragment.
            val inputRule = requireArguments().getSerializable("ImagePreviewFragment.EXTRA_KEY_RULE") as FileDataSetRule
            fileDataSetViewModel.rule = inputRule.newBuilder()
                .addFilter(FileCategoryFilter(1))
                .addFilter(FilesOnly)
                .build()
        }

        fileDataSetViewModel.dataSetState.observe(viewLifecycleOwner, { result ->
            setLoadingState(result is State.Loading<*>)
            if (result is State.Loaded<*>) {
                // Every Loaded emission passes the bundle from onViewCreated, so each reload
                // reapplies that saved scroll state.
                updateDataSet(savedInstanceState)
            } else if (result is State.Error<*>) {
                displayError(result.error)
            }
        })

        imagePreviewViewModel.entryPosition.observe(viewLifecycleOwner, { position ->
            updateLastPhotoFile(position)
            slideContainer.scrollToPosition(position)
        })

        imagePreviewViewModel.errorState.observe(viewLifecycleOwner, Observer {
            displayError(it)
        })

        imagePreviewViewModel.loadingState.observe(viewLifecycleOwner, Observer {
            // Assumes the loading state never emits null.
            setLoadingState(it!!)
        })
    }

    private fun setupRecycler() {
        slideContainer.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(
            slideContainer.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // Converts 1dp to pixels and truncates. For example, density 2.75 gives 2.75, stored as 2
        // px.
        val horizontalSpacing =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, resources.displayMetrics)
                .toInt()

        // The 1dp value goes to three of the four spacing arguments and 0 to the last.
        slideContainer.addItemDecoration(
            SpaceItemDecoration(
                horizontalSpacing,
                horizontalSpacing,
                horizontalSpacing,
                0
            )
        )

        slideContainer.layoutManager = layoutManager
        slideContainer.adapter = adapter

        // Keeps the title and menu in sync with the page a fling settles on.
        object : PagerSnapHelper() {
            /**
             * Runs when a fling picks its target page, so the title and menu change before the
             * scroll settles. A NO_POSITION result is ignored inside updateLastPhotoFile. A result
             * equal to itemCount, such as 5 with five items, is skipped here because no entry
             * exists there.
             */
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager,
                velocityX: Int,
                velocityY: Int
            ): Int {
                val targetSnapPosition =
                    super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                if (targetSnapPosition != adapter.itemCount) {
                    updateLastPhotoFile(targetSnapPosition)
                }

                return targetSnapPosition
            }
        }.attachToRecyclerView(slideContainer)
    }

    private fun updateDataSet(savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        val dataSet = fileDataSetViewModel.dataSet as FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?
        dataSet?.let {
            // Finishes the host activity when the filtered set has no entries. The rest of this
            // block still runs in the same call.
            if (it.isEmpty()) requireActivity().finish()
            errorLayout.isVisible = false
            adapter.setDataSet(it)

            // The saved scroll is restored before the first fully visible item is read, so the
            // position passed on reflects it. Before layout, that read can be NO_POSITION.
            savedInstanceState?.getParcelable<Parcelable>("ImagePreviewFragment.KEY_LAYOUT_MANAGER_STATE")?.let {
                slideContainer.layoutManager!!.onRestoreInstanceState(it)
            }

            val firstCompletelyVisibleItemPosition =
                (slideContainer.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            // lastDisplayedFileId is set in onCreate from the arguments or the saved state.
            imagePreviewViewModel.findTargetPositionInDataSet(
                it,
                lastDisplayedFileId!!,
                firstCompletelyVisibleItemPosition
            )
        }
    }

    /**
     * Does nothing when no data set is loaded or the position is NO_POSITION. Otherwise it updates
     * the file and id together, so the menu's !! uses stay valid.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateLastPhotoFile(lastVisibleItemPosition: Int) {
        fileDataSetViewModel.dataSet?.let { dataSet ->
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                dataSet as FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>
                lastDisplayedFile = dataSet[lastVisibleItemPosition]
                lastDisplayedFileId = lastDisplayedFile!!.id
                toolbar.title = lastDisplayedFile!!.asFile().name
                // Re-runs the menu's prepare functions, so visibility follows the new file.
                actionsMenu.invalidateMenu()
            }
        }
    }

    companion object {
        /**
         * Keeps the rule when it already has sort options, and otherwise copies it with
         * FileSortOptions.DEFAULT, so the pager always works on a sorted set.
         */
        fun newInstance(rule: FileDataSetRule, targetFileId: String): ImagePreviewFragment {
            val sortedRule =
                rule.takeIf { it.sortOptions != null } ?: rule.newBuilder()
                    .apply { sortOptions = FileSortOptions.DEFAULT }
                    .build()

            val fragment = ImagePreviewFragment()
            val arguments = FragmentUtils.ensureArguments(fragment)
            // Stored in the argument bundle, which is kept when the fragment is recreated.
            arguments.putSerializable("ImagePreviewFragment.EXTRA_KEY_RULE", sortedRule)
            arguments.putString("ImagePreviewFragment.EXTRA_KEY_LAST_PHOTO_FILE_ID", targetFileId)
            return fragment
        }
    }
}

// The data-set view model's current rule and loaded data set, in the form this screen uses.
private var FileDataSetViewModel.rule: FileDataSetRule?
    get() = currentRule.value
    set(value) {
        // Setting this triggers whatever the view model runs on a rule change, which the retry in
        // displayError depends on.
        currentRule.value = value
    }

/**
 * A snapshot of the current state; null before the first load.
 */
private val FileDataSetViewModel.dataSet: FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?
    get() = dataSetState.value.value

/**
 * Wraps the StateFlow as LiveData, so updates only arrive while the owner is at least started.
 * With viewLifecycleOwner, updates stop once the view is destroyed.
 */
private fun <T> kotlinx.coroutines.flow.StateFlow<T>.observe(owner: androidx.lifecycle.LifecycleOwner, observer: Observer<T>) {
    asLiveData().observe(owner, observer)
}

// The menu actions take their visibility as a prepare function of the action.
private fun onPrepare(condition: VisibilityCondition): (SingleMenuAction) -> Unit = { condition.invoke(it) }

/**
 * The item is shown only when every given condition holds.
 */
private fun onPrepareAllOf(vararg conditions: VisibilityCondition): (SingleMenuAction) -> Unit =
    onPrepare(VisibilityCondition.allOf(*conditions))
