/*
 * Shows a folder browser in which only files can be picked, and hands the picks to the parent
 * through Listener. newInstance stores the multi-select flag and root folder id in the arguments.
 * onConfigureGridListFragment keeps folders out of the selection and sets up an empty-folder
 * state. A click either opens a folder or turns selection mode on through selectEntry. The grid's
 * selection then drives a listener that updates the counter and enables the select button for 1 to
 * 50 entries. Cancel and select report to the parent through debounced click listeners.
 */
package com.jallevo.navigation.files

import com.jallevo.ui.files.files.PlainFileNavigationControllerFragment
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jallevo.R
import com.jallevo.ui.selection.MainThreadSelectionListener
import com.jallevo.ui.selection.addOnSelectionChangedListener
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.FragmentViewScopedProperty
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.DebounceOnClickListener

class FilePickerNavigationControllerFragment : PlainFileNavigationControllerFragment(R.layout.fragment_file_picker) {

    /**
     * The hosting parent must implement this. AttachHelper.parentAs resolves it each time a button
     * is clicked.
     */
    interface Listener {

        fun onFileSelectionCanceled()

        fun onFilesSelected(files: Collection<DetailedCloudEntry>)
    }

    companion object {

        private const val KEY_HAS_MULTI_SELECT = "FilePickerNavigationControllerFragment.KEY_HAS_MULTI_SELECT"

        /**
         * Creates a new configured instance of the file picker navigation fragment.
         * @param allowMulti configures the fragment to allow multi selection.
         * @param rootFolderId the configured root folder id.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(allowMulti: Boolean, rootFolderId: Long = 0L): FilePickerNavigationControllerFragment {
            // rootFolderId defaults to 0L when callers pass only allowMulti.
            return FilePickerNavigationControllerFragment().also {
                NavigationControllerFragment.setRootFolder(it, rootFolderId)
                // hasMultiSelection reads this flag lazily later.
                FragmentUtils.ensureArguments(it).putBoolean(KEY_HAS_MULTI_SELECT, allowMulti)
            }
        }
    }

    /**
     * If the layout lacks the view, requireNotNull throws with the resource name of the missing
     * id.
     */
    private val selectButton: View by object : FragmentViewScopedProperty<View>(this) {
        override fun findView(host: Fragment, rootView: View): View {
            // initializes the view lifecycle scope
            host.viewLifecycleOwner.lifecycleScope
            return requireNotNull(rootView.findViewById<View>(R.id.action_select)) {
                "No view with id " + rootView.resources.getResourceName(R.id.action_select)
            }
        }
    }
    private val selectionCounter: TextView by object : FragmentViewScopedProperty<TextView>(this) {
        override fun findView(host: Fragment, rootView: View): TextView {
            // initializes the view lifecycle scope
            host.viewLifecycleOwner.lifecycleScope
            return requireNotNull(rootView.findViewById<TextView>(R.id.selectionCounter)) {
                "No view with id " + rootView.resources.getResourceName(R.id.selectionCounter)
            }
        }
    }

    /**
     * This needs arguments set by newInstance; requireArguments throws when they are absent.
     */
    private val hasMultiSelection by lazy {
        requireArguments().getBoolean(KEY_HAS_MULTI_SELECT)
    }

    // At most 50 entries can be picked at once.
    private val selectionChangedListener = MainThreadSelectionListener<DetailedCloudEntry> {
        // An empty selection clears the counter and disables the button.
        if (selection.isEmpty()) {
            selectionCounter.text = null
            selectButton.isEnabled = false
        } else {
            val selectionCount = selection.size
            selectionCounter.text = getSelectionCountText(selectionCount)
            // With 50 entries the button is enabled. With 51 the counter still shows 51, but the
            // button is disabled.
            selectButton.isEnabled = selectionCount <= 50
        }
    }

    /**
     * The value is read from the grid on every access, so a click passes the selection as it is at
     * that moment.
     */
    private val selection: Collection<DetailedCloudEntry> get() = gridListFragment.selection.selection

    /**
     * A count of 1 uses selected_items_one. A count of 3 uses selected_items_other, formatted with
     * 3.
     */
    private fun getSelectionCountText(selectionCount: Int) = getString(if (selectionCount == 1) R.string.selected_items_one else R.string.selected_items_other, selectionCount)

    /**
     * This does not pick the clicked entry itself. It only switches selection mode on, and it does
     * nothing once more than 50 entries are selected.
     */
    private fun selectEntry() {
        val selection = gridListFragment.selection
        if (selection.selection.size <= 50) {
            if (!hasMultiSelection) {
                // In single-select mode any earlier selection is cleared first.
                selection.clear()
            }
            selection.isEnabled = true
        }
    }

    override fun onConfigureGridListFragment(fragment: FilesGridListFragment) = with(fragment) {
        super.onConfigureGridListFragment(this)
        setBottomListPadding(0)
        setItemOptionsMenuEnabled(false)
        // onEntryLongClick checks this filter, so a long click on a folder does nothing.
        selectableFilter = { !it.isFolder }
        emptyStateViewConfigurator = { errorLayout ->
            with(errorLayout) {
                setErrorDrawableSize(R.dimen.rhythm_control_size)
                setErrorDrawable(R.drawable.ic_folder_vector)
                setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN)
                setErrorDrawableTintList(ThemeUtils.resolveColorStateListAttribute(requireContext(), android.R.attr.textColorSecondary))
                setErrorTitle(R.string.header_empty_folder)
                setErrorText(null)
                setActionButtonEnabled(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMainActionButtonEnabled(false)
    }

    override fun onEntryClick(position: Int) {
        // The data set must be loaded and must be a FileDataSet. Otherwise the !! or the casts
        // throw.
        val dataSet = DataSetSource.getDataSet(fileDataSetViewModel)!!
        val entry = (dataSet as FileDataSet).get(position) as DetailedCloudEntry
        val canSelectEntry = gridListFragment.selection.isEnabled
        // A folder opens when multi-select is off or selection mode is not on yet. In multi-select
        // mode with selection on, a tap calls selectEntry instead.
        if (entry.isFolder && (!hasMultiSelection || !canSelectEntry)) {
            openFolder(entry.asFolder().folderId)
        } else {
            selectEntry()
        }
    }

    override fun onEntryLongClick(position: Int) {
        val dataSet = DataSetSource.getDataSet(fileDataSetViewModel)!!
        val entry = (dataSet as FileDataSet).get(position) as DetailedCloudEntry
        val canSelectEntry = gridListFragment.selectableFilter!!.invoke(entry)
        if (canSelectEntry) {
            selectEntry()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.action_cancel).setOnClickListener(
                DebounceOnClickListener({
                    // 500 is passed as the debounce interval, the same as for the select button.
                    AttachHelper.parentAs(this, Listener::class.java).onFileSelectionCanceled()
                }, 500))

        selectButton.setOnClickListener(DebounceOnClickListener({
            AttachHelper.parentAs(this, Listener::class.java).onFilesSelected(selection)
        }, 500))

        view.findViewById<View>(R.id.filesContainer).let {
            ViewUtils.applyLandscapeNavigationBarInsets(it)
        }
        view.findViewById<View>(R.id.buttonPanel).let {
            ViewUtils.applyContentInsetsAsPadding(it, WindowInsetsCompat.Type.displayCutout())
        }

        // Toolbar navigation also reports cancellation, but without debouncing.
        toolbar.setNavigationOnClickListener {
            AttachHelper.parentAs(this, Listener::class.java).onFileSelectionCanceled()
        }

        // This call makes the counter and button match any selection that already exists when the
        // view is created. After that, updates arrive only while the view lifecycle is active.
        selectionChangedListener.onSelectionChanged()
        gridListFragment.selection.addOnSelectionChangedListener(viewLifecycleOwner, selectionChangedListener)
    }

}
