/*
 * Lets the user browse folders and pick one, reporting the choice or a cancel to a parent that
 * implements Listener. The inherited navigation controller shows the current folder's FileDataSet.
 * onDisplayDataSet passes that set's target folder to the create-folder menu state and to the
 * select button. The button is enabled only when the folder accepts new files and passes the
 * optional pick filter stored in the arguments. The toolbar's action menu host is rebuilt for each
 * view lifecycle and bound to that same menu state.
 */
package com.jallevo.ui.files.files

import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jallevo.dataset.DataSetSource.Companion.dataSet
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.CloudEntry
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.menuactions.CloudEntrySelectionFragment
import com.jallevo.menuactions.createfolder.createFolderMenuAction
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startCreateFolderAction
import com.jallevo.tracking.Screen
import com.jallevo.ui.files.ItemPickFilter
import com.jallevo.ui.files.R
import com.jallevo.ui.menuactions.ActionMenuViewActionMenuHost
import com.jallevo.ui.menuactions.ContextualActionMenuState
import com.jallevo.ui.menuactions.actionMenuView
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.ViewScopedProperty
import com.jallevo.utils.applyContentInsets
import com.jallevo.utils.applyInsetsAsPadding
import com.jallevo.utils.copy
import com.jallevo.utils.ensureArguments
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.setErrorDrawableTintList

/**
 * A fragment that allows the user to pick a folder.
 *
 * This fragment should be used with [newInstance] and should be attached as a child fragment to host implementing the [Listener] interface.
 */
@Screen("Folder Picker")
class FolderPickerNavigationControllerFragment : NavigationControllerFragment(
    layout = R.layout.fragment_folder_picker,
) {

    /**
     * A listener that must be implemented by the parent fragment to receive selection events.
     */
    interface Listener {

        /**
         * Called when a folder is selected.
         * @param folder The selected folder
         */
        fun onFolderSelected(folder: CloudEntry)

        /**
         * Called when the user cancels the selection.
         */
        fun onFolderSelectionCanceled()
    }

    /**
     * The action context is the folder now shown, null until the first data set arrives.
     */
    private val folderActionMenuState = ContextualActionMenuState<DetailedCloudEntry?>(null) {
        createFolderMenuAction {
            // A null context hides the action. A folder shows it only if the user can create files
            // there and it is neither the backup devices root nor a backup device.
            isVisible { cloudEntry ->
                (cloudEntry?.isFolder == true) && cloudEntry.canCreateFiles
                        && !cloudEntry.asFolder().isBackupDevicesRoot
                        && !cloudEntry.asFolder().isBackupDevice
            }
            onClickOrDefault { entry ->
                logFileAction("create_folder", host = this@FolderPickerNavigationControllerFragment)
                // The non-null assertion relies on the action being clickable only while isVisible
                // accepted a non-null folder.
                val folder = entry!!.asFolder()
                startCreateFolderAction(folder.folderId)
                true
            }
        }
    }

    /**
     * Creates the host once the view lifecycle owner exists, bound to toolbar.actionMenuView. The
     * release lambda detaches the menu state, so the state keeps no reference to a destroyed
     * toolbar.
     */
    private val folderActionMenuHost: ActionMenuViewActionMenuHost by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, _ ->
            // Makes sure the view lifecycle scope exists.
            lifecycleOwner.lifecycleScope
            ActionMenuViewActionMenuHost(toolbar.actionMenuView).apply {
                actionMenuState = folderActionMenuState
            }
        },
        { host -> host.actionMenuState = null }
    )

    /**
     * The picker supplies no selection actions controller.
     */
    override val selectionActionsControllerFragment: CloudEntrySelectionFragment? =
        null

    /**
     * Read once, on first use, from the arguments written by newInstance, and null when no filter
     * was given. Android 13 and later use the typed getSerializable, and older versions the
     * deprecated untyped one. The element type is erased, so the cast to a ShareableCloudEntry
     * filter is unchecked.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val itemPickFilter: ItemPickFilter<ShareableCloudEntry>? by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        val arguments = requireArguments()
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(ARG_PICK_FILTER, ItemPickFilter::class.java)
        } else {
            arguments.getSerializable(ARG_PICK_FILTER) as ItemPickFilter<*>?
        }) as ItemPickFilter<ShareableCloudEntry>?
    }

    override fun onConfigureGridListFragment(fragment: FilesGridListFragment) {
        super.onConfigureGridListFragment(fragment)
        fragment.apply {
            itemOptionsMenuEnabled = false
            bottomListPadding = 0
            // Empty folders show a tinted folder icon and an empty-folder title, with no body text
            // and a disabled action button.
            emptyStateViewConfigurator = { view, state ->
                view.setErrorDrawableSize(R.dimen.rhythm_control_size)
                view.setErrorDrawable(R.drawable.ic_folder_vector)
                view.setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN)
                view.setErrorDrawableTintList(R.attr.colorSurfaceVariant)
                view.setErrorTitle(R.string.header_empty_folder)
                view.setErrorText(null)
                view.setActionButtonEnabled(false)
            }
            // Files stay enabled, while folders are enabled only when the user can create files in
            // them, so read-only folders appear disabled.
            enabledFilter = { entry -> entry.isFile || entry.canCreateFiles }
        }
    }

    override fun onDisplayDataSet(dataSet: FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?) {
        // The menu context is updated before the base class handles the data set.
        folderActionMenuState.actionContext = dataSet?.target
        requireView().findViewById<View>(R.id.action_select)?.apply {
            // The elvis binds tighter than the &&, so a missing pick filter counts as a pass. A
            // null target makes let yield null, and null == true is false, so the button is
            // disabled. A folder that is not the user's and lacks create permission also disables
            // it.
            isEnabled = dataSet?.target?.let { cloudEntry ->
                cloudEntry.isFolder && cloudEntry.canCreateFiles
                        && itemPickFilter?.invoke(cloudEntry) ?: true
            } == true
        }
        super.onDisplayDataSet(dataSet)
    }

    /**
     * Long clicks, option menus and opening files do nothing in the picker.
     */
    override fun onEntryLongClick(position: Int, entry: DetailedCloudEntry) = Unit
    override fun onEntryOptionsClick(position: Int, entry: DetailedCloudEntry) = Unit
    override fun onOpenFile(position: Int, file: RemoteFile) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pickFolderButton = view.findViewById<View>(R.id.action_select)
        val cancelFolderButton = view.findViewById<View>(R.id.action_cancel)

        // Clicks are debounced by 500 ms. The selected folder is whatever the current data set
        // targets. If no parent implements Listener, the click is dropped.
        pickFolderButton.setOnClickListener(DebounceOnClickListener(View.OnClickListener {
            AttachHelper.tryParentAs(this, Listener::class.java)
                ?.onFolderSelected(fileDataSetViewModel.dataSet!!.target!!)
        }, 500L))
        cancelFolderButton.setOnClickListener(DebounceOnClickListener(View.OnClickListener {
            AttachHelper.tryParentAs(this, Listener::class.java)?.onFolderSelectionCanceled()
        }, 500L))

        val buttonPanel = view.findViewById<View>(R.id.buttonPanel)

        buttonPanel?.let {
            // The button panel takes the navigation-bar inset as its own padding. The insets
            // passed on have a zero bottom, so the same inset is not applied twice.
            val config = it.applyInsetsAsPadding(false)
            view.applyContentInsets(WindowInsetsCompat.Type.navigationBars()) { _, insets ->
                config(it, insets)
                insets.copy(bottom = 0)
            }
        }

        // The toolbar's navigation button first tries onBackPressed. Only when that returns false
        // does it report a cancel to the parent.
        toolbar.setNavigationOnClickListener {
            if (!onBackPressed()) {
                AttachHelper.tryParentAs(this, Listener::class.java)?.onFolderSelectionCanceled()
            }
        }
    }

    /**
     * Files can be created in an entry the user owns or one with create permission.
     */
    private val ShareableCloudEntry.canCreateFiles: Boolean
        get() = isMine || canCreate

    companion object {

        private const val ARG_PICK_FILTER = "pick_filter"

        private const val TAG_CREATE_FOLDER_DIALOG = "create_folder"

        /**
         * Only non-null parameters are applied, so omitted ones keep the base class defaults. The
         * pick filter is serialized into the arguments, and itemPickFilter reads it back lazily.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            includeEncryptedFolders: Boolean? = null,
            rootFolder: Long? = null,
            baseRule: FileDataSetRule? = null,
            pickFilter: ItemPickFilter<ShareableCloudEntry>? = null
        ): FolderPickerNavigationControllerFragment {
            return FolderPickerNavigationControllerFragment().apply {
                rootFolder?.let { setRootFolder(it) }
                includeEncryptedFolders?.let { setShowEncryptedFiles(it) }
                baseRule?.let { setBaseRule(it) }

                ensureArguments().apply {
                    pickFilter?.let {
                        putSerializable(ARG_PICK_FILTER, it)
                    }
                }
            }
        }
    }
}
