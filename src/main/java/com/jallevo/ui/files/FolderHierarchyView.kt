/*
 * Shows the name of the first folder entry as a single-line text with a dropdown arrow, and lists
 * the remaining entries in a popup menu whose selection is passed to onFolderEntrySelectedListener
 * as id and name. setEntries and remove change the shared folderEntries list, then rebuild the
 * menu and the arrow state from it. The root folder's shown name can be replaced through
 * rootFolderNameOverride, whose delegate rewrites the last entry in place. The entries and whether
 * the popup was open are saved in SavedState and restored, reopening the popup once the view is
 * attached.
 */
package com.jallevo.ui.files

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.view.View
import com.jallevo.file.RemoteFolder
import java.util.LinkedList
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.AppCompatTextView

class FolderHierarchyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Position matters: index 0 is the shown text, and every later index equals its popup item id,
     * so a menu click indexes this list directly.
     */
    internal val folderEntries = LinkedList<FolderEntry>()
    private val dropdownDrawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_drop_down_24dp)!!
    private val mainHandler = Handler(Looper.getMainLooper())
    private val popupMenu = PopupMenu(context, this)
    /**
     * Reset on each setEntries call and set only when a "d0" entry arrives; the name delegate
     * falls back to it when the override is cleared.
     */
    internal var originalRootName: String? = null
    private var showingPopupMenu = false
    /**
     * Kept as one instance so hidePopupMenu can cancel a show that was posted but has not yet run.
     */
    private val showPopupTask = Runnable { showPopupMenu() }

    var rootFolderNameOverride: String? by RootFolderNameDelegate(this)
    var onFolderEntrySelectedListener: ((cloudEntryId: String, folderName: String) -> Unit)? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FolderHierarchyView, defStyleAttr, 0)
        // Runs before any entries exist, so the delegate finds no last entry and only stores the
        // value, which setEntries applies later.
        rootFolderNameOverride = typedArray.getString(R.styleable.FolderHierarchyView_rootNameOverride)
        typedArray.recycle()

        setCompoundDrawablesRelative(null, null, dropdownDrawable, null)
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        maxEms = 12
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        dropdownDrawable.setTint(currentTextColor)
        // Example: entries [a, b, c] give items b with id 1 and c with id 2; tapping c reads
        // folderEntries[2]. The popup is closed before the listener runs.
        popupMenu.setOnMenuItemClickListener { item ->
            val entry = folderEntries[item.itemId]
            hidePopupMenu()
            onFolderEntrySelectedListener?.invoke(entry.cloudEntryId, entry.folderName)
            true
        }
    }

    /**
     * Cancels a pending posted show and dismisses the popup anchored to this view.
     */
    override fun onDetachedFromWindow() {
        hidePopupMenu()
        super.onDetachedFromWindow()
    }

    /**
     * Rebuilds the list before refreshing text, menu and arrow; a saved open popup is posted when
     * not yet attached, and showPopupMenu checks attachment again when it runs.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        state as SavedState
        super.onRestoreInstanceState(state.superState)
        folderEntries.clear()
        folderEntries.addAll(state.folderEntries!!)
        updateDropdownArrow()
        updatePopupEntries()
        if (state.showingPopup) {
            if (!isAttachedToWindow) {
                mainHandler.post(showPopupTask)
            } else {
                showPopupMenu()
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), folderEntries, showingPopupMenu)
    }

    /**
     * With exactly one entry the menu is empty and the view is not clickable, so this opens a
     * popup only when called directly.
     */
    override fun performClick(): Boolean {
        if (folderEntries.isNotEmpty()) {
            showPopupMenu()
        }
        return super.performClick()
    }

    /**
     * Matches the first entry with the folder's id; returns false and changes nothing when none
     * matches.
     */
    fun remove(folder: RemoteFolder): Boolean {
        val index = folderEntries.indexOfFirst { entry -> entry.cloudEntryId == folder.id }
        if (index != -1) {
            folderEntries.removeAt(index)
            updatePopupEntries()
            updateDropdownArrow()
            if (folderEntries.isEmpty()) {
                hidePopupMenu()
            }
            return true
        }
        return false
    }

    /**
     * A null collection leaves the view empty with no text and no arrow. The collection's order
     * becomes the display order.
     */
    fun setEntries(newFolders: Collection<RemoteFolder>?) {
        folderEntries.clear()
        originalRootName = null
        newFolders?.let { folders ->
            folderEntries.addAll(folders.map { folder ->
                // "d0" is the id of the root folder, whose name may be overridden
                val rootFolder = folder.id == "d0"
                FolderEntry(
                    folder.id, if (!rootFolder) {
                        folder.name
                    } else {
                        originalRootName = folder.name
                        rootFolderNameOverride ?: folder.name
                    }
                )
            })
        }
        updatePopupEntries()
        updateDropdownArrow()
    }

    /**
     * Also runs from the dismiss listener when the user closes the popup, so the flag saved in
     * SavedState stays accurate.
     */
    private fun hidePopupMenu() {
        mainHandler.removeCallbacks(showPopupTask)
        popupMenu.dismiss()
        popupMenu.setOnDismissListener(null)
        showingPopupMenu = false
    }

    private fun showPopupMenu() {
        if (isAttachedToWindow) {
            // The listener is set only while showing and cleared in hidePopupMenu.
            popupMenu.setOnDismissListener { hidePopupMenu() }
            popupMenu.show()
            showingPopupMenu = true
        }
    }

    /**
     * The arrow, clickability and accessibility are on only when the popup would have at least one
     * item.
     */
    private fun updateDropdownArrow() {
        isClickable = folderEntries.size > 1
        val icon = if (folderEntries.size > 1) {
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
            contentDescription = context.getString(R.string.content_description_folder_tree)
            dropdownDrawable
        } else {
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            null
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
    }

    private fun updatePopupEntries() {
        val first = folderEntries.firstOrNull()
        text = first?.folderName
        popupMenu.menu.clear()
        // drop(1) removes the shown entry, so index + 1 restores its position in folderEntries.
        folderEntries.asSequence().drop(1).forEachIndexed { index, entry ->
            popupMenu.menu.add(Menu.NONE, index + 1, Menu.NONE, entry.folderName)
        }
    }

    data class FolderEntry(val cloudEntryId: String, val folderName: String) : Parcelable {

        /**
         * Reads the fields in the order writeToParcel writes them: id, then name.
         */
        constructor(source: Parcel) : this(source.readString()!!, source.readString()!!)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(cloudEntryId)
            dest.writeString(folderName)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<FolderEntry> {
            override fun createFromParcel(parcel: Parcel): FolderEntry {
                return FolderEntry(parcel)
            }

            override fun newArray(size: Int): Array<FolderEntry?> {
                return arrayOfNulls(size)
            }
        }
    }

    class SavedState : View.BaseSavedState, Parcelable {
        val folderEntries: List<FolderEntry>?
        val showingPopup: Boolean

        /**
         * Holds a reference to the given list, not a copy.
         */
        constructor(superState: Parcelable?, folderEntries: List<FolderEntry>, showingPopup: Boolean) : super(superState) {
            this.folderEntries = folderEntries
            this.showingPopup = showingPopup
        }

        constructor(source: Parcel) : super(source) {

            // API 33 and later have a typed overload; older versions read untyped and cast each
            // element.
            this.folderEntries = if (Build.VERSION.SDK_INT >= 33) {
                source.readParcelableArray(FolderEntry::class.java.classLoader, FolderEntry::class.java)?.toList()
            } else {
                source.readParcelableArray(FolderEntry::class.java.classLoader)?.map { it as FolderEntry }?.toList()
            }
            // Written as 1 or 0 in writeToParcel, so any positive value means the popup was open.
            showingPopup = source.readInt() > 0
        }

        override fun describeContents(): Int {
            return super.describeContents()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // The write order of super state, entry array and flag must match the Parcel
            // constructor's read order.
            out.writeParcelableArray(folderEntries?.toTypedArray(), flags)
            out.writeInt(if (showingPopup) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel): SavedState {
                return SavedState(source)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
