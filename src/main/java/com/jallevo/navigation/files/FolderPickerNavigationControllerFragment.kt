/*
 * Shows a folder browser inside the navigation controller, where the user either picks a
 * destination folder or cancels, and reports the result to a parent that implements Listener.
 * newInstance stores the start folder, the encrypted-space flag, the base rule and an optional
 * serialized pick filter on the fragment. onViewCreated wires the select and cancel buttons and a
 * toolbar create-folder action. Each time a data set is displayed, onDisplayDataSet recomputes
 * from the current target folder whether the create action is visible and the select button
 * enabled. The menu delegate and create action are held only while the view lives and are cleared
 * when its lifecycle scope completes.
 */
package com.jallevo.navigation.files

import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import com.jallevo.R
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.CloudEntry
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.file.createfolder.CreateFolderActionFragment
import com.jallevo.navigation.actions.menuactions.CreateFolderMenuAction
import com.jallevo.navigation.actions.menuactions.SingleMenuAction
import com.jallevo.navigation.actions.menuactions.ToolbarActionMenuDelegate
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FlowUtils
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.DebounceOnClickListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

class FolderPickerNavigationControllerFragment : NavigationControllerFragment(R.layout.fragment_folder_picker) {

    /**
     * Read from the arguments once, on first access. It is null when newInstance got no filter.
     * API 33 and later use the typed getSerializable overload and older versions use the
     * deprecated untyped one; both results are cast without a check.
     */
    private val itemPickFilter by lazy<ItemPickFilter<ShareableCloudEntry>?>(LazyThreadSafetyMode.NONE) {
        requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ARG_PICK_FILTER, ItemPickFilter::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(ARG_PICK_FILTER)
            } as ItemPickFilter<ShareableCloudEntry>?
        }
    }

    private var createFolderAction: SingleMenuAction? = null
    private var menuDelegate: ToolbarActionMenuDelegate? = null

    /**
     * A folder can take new content if it is the user's own or grants create permission. This one
     * test drives entry enabling, the create action and the select button.
     */
    private val ShareableCloudEntry.canCreateFiles: Boolean
        get() = isMine || canCreate

    override fun onConfigureGridListFragment(fragment: FilesGridListFragment) {
        super.onConfigureGridListFragment(fragment)
        fragment.setItemOptionsMenuEnabled(false)
        fragment.setBottomListPadding(0)
        fragment.setEmptyStateViewConfigurator {
            setErrorDrawableSize(R.dimen.rhythm_control_size)
            setErrorDrawable(R.drawable.ic_folder_vector)
            setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN)
            setErrorDrawableTintList(
                ThemeUtils.resolveColorStateListAttribute(
                    requireContext(),
                    android.R.attr.textColorSecondary
                )
            )
            setErrorTitle(R.string.header_empty_folder)
            setErrorText(null)
            setActionButtonEnabled(false)
        }

        // Files always stay enabled, while folders are enabled only if the user can create in
        // them.
        fragment.setEnabledFilter { item ->
            item.isFile || item.canCreateFiles
        }
    }

    override fun onEntryOptionsClick(position: Int) {
        // Not enabled
    }

    override fun onEntryLongClick(position: Int) {
        // Not enabled
    }

    override fun onOpenFile(file: RemoteFile) {
        // Not enabled
    }

    override fun onDisplayDataSet(dataSet: FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?) {
        createFolderAction?.run {
            val target = dataSet?.target
            // Visible only for a folder target the user can create in that is neither the
            // backup-devices root nor a backup device. A null data set or target hides it.
            isVisible = target?.isFolder == true
                    && target.canCreateFiles
                    && target.asFolder().run { !isBackupDevicesRoot && !isBackupDevice }
        }

        requireView().findViewById<View>(R.id.action_select)?.run {
            // Enabled only for a creatable folder target that also passes the pick filter. With no
            // filter the filter check counts as passed, and a null data set or target disables the
            // button.
            isEnabled = dataSet?.target?.let {
                it.isFolder && it.canCreateFiles && (itemPickFilter?.invoke(it) ?: true)
            } ?: false
        }

        // The action and button are updated before super displays the data set.
        super.onDisplayDataSet(dataSet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val select = view.findViewById<View>(R.id.action_select)
        val cancel = view.findViewById<View>(R.id.action_cancel)
        // Taps are debounced at 500 ms. The handler reads the current target through non-null
        // assertions, so it throws if clicked while no data set or target is loaded.
        select.setOnClickListener(DebounceOnClickListener(View.OnClickListener {
            // If tryParentAs returns null, the click does nothing.
            AttachHelper.tryParentAs(this, Listener::class.java)?.let { listener ->
                val selectedFolder = DataSetSource.getDataSet(fileDataSetViewModel)!!.target!!
                listener.onFolderSelected(selectedFolder)
            }
        }, 500))

        cancel.setOnClickListener(DebounceOnClickListener(View.OnClickListener {
            AttachHelper.tryParentAs(this, Listener::class.java)?.onFolderSelectionCanceled()
        }, 500))

        val filesContainer: View = view.findViewById(R.id.filesContainer)
        ViewUtils.applyLandscapeNavigationBarInsets(filesContainer)

        val buttonPanel: View = view.findViewById(R.id.buttonPanel)
        ViewUtils.applyContentInsetsAsPadding(buttonPanel, WindowInsetsCompat.Type.navigationBars())

        val toolbar = toolbar
        toolbar.setNavigationOnClickListener {
            // Back first tries to move up within the controller, and selection is canceled only
            // when onBackPressed returns false.
            if (!onBackPressed()) {
                AttachHelper.tryParentAs(this, Listener::class.java)?.onFolderSelectionCanceled()
            }
        }
        toolbar.inflateMenu(R.menu.action_create_folder)
        menuDelegate = ToolbarActionMenuDelegate(toolbar)
        createFolderAction = CreateFolderMenuAction {
            getChildFragmentManager().run {

                // Prevent double tap problems
                if (findFragmentByTag("create_folder") == null) {
                    val parentFolder = DataSetSource.getDataSet(fileDataSetViewModel)!!.target!!
                        .asFolder()
                    beginTransaction().add(CreateFolderActionFragment.newInstance(parentFolder.folderId), "create_folder").commitNow()
                }
            }
        }.apply {
            // Hidden whenever the current data set has no target.
            setOnPrepareListener { action ->
                action.setVisible(DataSetSource.getDataSet(fileDataSetViewModel)?.target != null)
            }
        }

        menuDelegate!!.displayMenu(listOf(createFolderAction!!))
        // Dropping these references when the view scope completes keeps them from outliving the
        // toolbar they wrap.
        FlowUtils.invokeOnCompletion(viewLifecycleOwner.lifecycleScope) {
            menuDelegate = null
            createFolderAction = null
        }
    }


    interface Listener {
        fun onFolderSelected(cloudEntry: CloudEntry)
        fun onFolderSelectionCanceled()
    }

    companion object {

        private const val ARG_PICK_FILTER = "pick_filter"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            startInEncryptedSpace: Boolean? = null,
            startFolderId: Long? = null,
            baseRule: FileDataSetRule? = null,
            pickFilter: ItemPickFilter<ShareableCloudEntry>? = null
        ): FolderPickerNavigationControllerFragment {
            // Each option is applied only when non-null, so omitted ones keep the defaults. The
            // filter is kept in the fragment arguments, so it survives recreation.
            return FolderPickerNavigationControllerFragment().also { fragment ->
                startFolderId?.let { fragment.setRootFolder(it) }
                startInEncryptedSpace?.let { fragment.setShowEncryptedFiles(it) }
                baseRule?.let {
                    fragment.setBaseRule(it)
                }

                FragmentUtils.ensureArguments(fragment).apply {
                    pickFilter?.let {
                        putSerializable(ARG_PICK_FILTER, pickFilter)
                    }
                }
            }
        }
    }
}
