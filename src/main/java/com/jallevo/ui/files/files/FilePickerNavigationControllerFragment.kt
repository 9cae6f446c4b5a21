/*
 * A file picker screen built on the plain file navigation controller: it browses folders in a
 * grid, lets the user select files, and reports the result to a parent Listener. The arguments
 * written by newInstance (the multi-select flag and the allowed categories) are read lazily.
 * onConfigureGridListFragment limits which entries can be selected or enabled. Clicks either open
 * a folder or switch selection on, and a selection listener keeps the counter text and the Select
 * button in step with the grid's selection. Cancel and the toolbar's navigation icon report
 * cancellation; Select passes the current selection.
 */
package com.jallevo.ui.files.files

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jallevo.dataset.DataSetSource.Companion.dataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.files.R
import com.jallevo.ui.selection.MainThreadSelectionListener
import com.jallevo.ui.selection.addOnSelectionChangedListener
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.applyContentInsets
import com.jallevo.utils.applyInsetsAsPadding
import com.jallevo.utils.copy
import com.jallevo.utils.ensureArguments
import com.jallevo.utils.view
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.setErrorDrawableTintList
import androidx.core.view.WindowInsetsCompat

class FilePickerNavigationControllerFragment :
    PlainFileNavigationControllerFragment(
        layoutId = R.layout.fragment_file_picker,
    ) {

    /**
     * Implemented by a parent found through AttachHelper.parentAs, which receives either a
     * cancellation or the chosen entries.
     */
    interface Listener {
        fun onFileSelectionCanceled()
        fun onFilesSelected(entries: Collection<DetailedCloudEntry>)
    }

    override val selectionActionsControllerFragment: Nothing? = null

    private val selectButton: View by view(R.id.action_select)
    private val selectionCounter: TextView by view(R.id.selectionCounter)

    /**
     * Read on first access, after newInstance has filled the arguments; if the key is absent,
     * getBoolean returns false, which means single selection.
     */
    private val hasMultiSelection: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(
            KEY_HAS_MULTI_SELECT
        )
    }

    /**
     * Null when no array was stored; enabledFilter treats an empty set the same as null.
     */
    private val enabledCategories: Set<Int>? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getIntArray(
            ENABLED_CATEGORIES
        )?.toSet()
    }

    /**
     * An empty selection clears the counter and disables Select; otherwise the counter shows the
     * count and Select stays enabled only up to MAX_FILE_SELECTION, so 51 selected entries still
     * show a count but disable the button.
     */
    private val selectionChangedListener = MainThreadSelectionListener {
        val selectionCount = selection.size
        when {
            selection.isEmpty() -> {
                selectionCounter.text = null
                selectButton.isEnabled = false
            }

            else -> {
                selectionCounter.text = getSelectionCountText(selectionCount)
                selectButton.isEnabled = selectionCount <= MAX_FILE_SELECTION
            }
        }
    }

    /**
     * A getter, so each read returns the grid's current selection rather than a snapshot.
     */
    private val selection: Collection<DetailedCloudEntry>
        get() = gridListFragment.selection.selection

    /**
     * The singular string is used only for exactly 1; every other count uses the plural form.
     */
    private fun getSelectionCountText(count: Int): String {
        return getString(
            if (count == 1) R.string.selected_items_one else R.string.selected_items_other,
            count
        )
    }

    /**
     * Does nothing once more than MAX_FILE_SELECTION entries are selected. In single-selection
     * mode it clears the earlier selection first, and then it switches selection mode on; it does
     * not add the clicked entry itself.
     */
    private fun selectEntry() {
        val entrySelection = gridListFragment.selection
        if (entrySelection.selection.count() > MAX_FILE_SELECTION) {
            return
        }

        if (!hasMultiSelection) {
            entrySelection.clear()
        }
        entrySelection.isEnabled = true
    }

    override fun onConfigureGridListFragment(fragment: FilesGridListFragment) {
        super.onConfigureGridListFragment(fragment)
        fragment.bottomListPadding = 0
        fragment.itemOptionsMenuEnabled = false
        // Folders are never selectable, so they can only be navigated into.
        fragment.selectableFilter = { entry ->
            !entry.isFolder
        }

        fragment.emptyStateViewConfigurator = { view, _ ->
            view.setErrorDrawableSize(R.dimen.rhythm_control_size)
            view.setErrorDrawable(R.drawable.ic_folder_vector)
            view.setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN)
            view.setErrorDrawableTintList(
                R.attr.colorSurfaceVariant
            )
            view.setErrorTitle(R.string.header_empty_folder)
            view.setErrorText(null)
            view.setActionButtonEnabled(false)
        }

        // When categories are given, files outside them are disabled while folders stay enabled;
        // for example, with {2} a file of category 2 is enabled and one of category 3 is not. A
        // null or empty set leaves the filter null.
        fragment.enabledFilter = (
            enabledCategories
                ?.takeUnless(Set<*>::isEmpty)
                ?.let { categories ->
                    { entry: DetailedCloudEntry ->
                        entry.isFolder || categories.contains(entry.asFile().category)
                    }
                }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picker starts with the main action button disabled.
        setMainActionButtonEnabled(false)
    }

    /**
     * The entry comes from the data set at this position. A folder opens in single-select mode or
     * while selection is off; in multi-select mode with selection on, a folder click goes to
     * selectEntry instead.
     */
    override fun onEntryClick(position: Int, target: DetailedCloudEntry) {
        val fileDataSet = fileDataSetViewModel.dataSet!!
        val entry = fileDataSet[position]

        val isSelectionEnabled = gridListFragment.selection.isEnabled
        if (entry.isFolder && (!hasMultiSelection || !isSelectionEnabled)) {
            openFolder(entry.asFolder().folderId)
        } else {
            selectEntry()
        }
    }

    /**
     * The !! relies on onConfigureGridListFragment having set selectableFilter, so a long click
     * only turns selection on for files.
     */
    override fun onEntryLongClick(position: Int, target: DetailedCloudEntry) {
        val fileDataSet = fileDataSetViewModel.dataSet!!
        val entry = fileDataSet[position]
        val selectableFilter = gridListFragment.selectableFilter!!
        if (selectableFilter(entry)) {
            selectEntry()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.action_cancel)
            .setOnClickListener(
                DebounceOnClickListener(View.OnClickListener {
                    // The 500 ms debounce keeps a double tap from reporting cancellation twice.
                    AttachHelper.parentAs(this, Listener::class.java).onFileSelectionCanceled()
                }, 500L)
            )

        selectButton.setOnClickListener(
            DebounceOnClickListener(View.OnClickListener {
                AttachHelper.parentAs(this, Listener::class.java).onFilesSelected(selection)
            }, 500L)
        )

        val buttonPanel = view.findViewById<View>(R.id.buttonPanel)
        if (buttonPanel != null) {
            // The returned consumer applies insets as padding to the button panel; it is called
            // from the content-inset callback below with the navigation-bar insets.
            val contentInsetsConsumer = buttonPanel.applyInsetsAsPadding()
            // The button panel takes the insets as padding, the rest of the content gets no bottom inset.
            view.applyContentInsets(WindowInsetsCompat.Type.navigationBars()) { _, localInsets ->
                contentInsetsConsumer(buttonPanel, localInsets)
                localInsets.copy(bottom = 0)
            }
        }

        toolbar.setNavigationOnClickListener {
            AttachHelper.parentAs(this, Listener::class.java).onFileSelectionCanceled()
        }
        // Run once directly so that the counter and the button match any existing selection before
        // the listener is registered; the registration is bound to the view lifecycle.
        selectionChangedListener.onSelectionChanged()
        gridListFragment.selection.addOnSelectionChangedListener(
            viewLifecycleOwner,
            selectionChangedListener
        )
    }

    companion object {
        /**
         * The largest selection the Select button accepts.
         */
        private const val MAX_FILE_SELECTION = 50

        private const val KEY_HAS_MULTI_SELECT =
            "FilePickerNavigationControllerFragment.KEY_HAS_MULTI_SELECT"
        private const val ENABLED_CATEGORIES =
            "FilePickerNavigationControllerFragment.ENABLED_CATEGORIES"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            hasMultiSelect: Boolean,
            fileDataSetRule: FileDataSetRule? = null,
            enabledCategories: Set<Int>? = null,
            rootFolder: Long = 0L
        ): FilePickerNavigationControllerFragment {
            // The root folder is always set, while a base rule is applied only when one is given;
            // a null category set stores a null array, which enabledCategories reads back as null.
            return FilePickerNavigationControllerFragment().apply {
                setRootFolder(rootFolder)
                if (null != fileDataSetRule) {
                    setBaseRule(fileDataSetRule)
                }
                ensureArguments().apply {
                    putBoolean(KEY_HAS_MULTI_SELECT, hasMultiSelect)
                    putIntArray(ENABLED_CATEGORIES, enabledCategories?.toIntArray())
                }
            }
        }
    }
}
