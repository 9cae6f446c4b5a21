/*
 * Shows a dialog where the user picks a new permission level for a share, and passes the choice to
 * a parent listener. newInstance stores the share's current permission and business flag as
 * arguments. onCreateDialog builds the dropdown from these and preselects either a restored
 * position or the current level. It then records taps in selectedPermissionPosition, which is
 * saved across recreation and read when the positive button is pressed.
 */
package com.jallevo.ui.shares.menuactions.changepermission

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.AutoCompleteTextView
import android.widget.Filterable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevo.shares.CanEditPermission
import com.jallevo.shares.CanManagePermission
import com.jallevo.shares.CanViewPermission
import com.jallevo.shares.Permissions
import com.jallevo.shares.ShareEntry
import com.jallevo.ui.shares.PermissionDropdownAdapter
import com.jallevo.ui.shares.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.widget.OnDialogCancelListener
import unnamed.BaseBottomSheetFragment

class PermissionChooserDialogFragment : BaseBottomSheetFragment() {

    /**
     * Looked up on each access instead of cached, so each callback reaches whatever parent the
     * fragment has at that time.
     */
    private val listener: Listener
        get() = AttachHelper.parentAs(this, Listener::class.java)

    /**
     * An index into the adapter's list, not a permission value. It stays meaningful across
     * recreation because the list depends only on the business flag in the arguments.
     */
    private var selectedPermissionPosition: Int = 0

    /**
     * Business shares add the manage level, giving three entries instead of two, so index 2 exists
     * only in the business case.
     */
    private fun getPermissionsList(isBusiness: Boolean): List<Permissions> {
        return if (isBusiness) {
            listOf(CanViewPermission, CanEditPermission, CanManagePermission)
        } else {
            listOf(CanViewPermission, CanEditPermission)
        }
    }

    private fun AutoCompleteTextView.getPositionOfPermission(permission: Permissions): Int {
        // Expects the adapter set in onCreateDialog to be in place; called before setAdapter, the
        // cast fails.
        val adapter = getAdapter() as PermissionDropdownAdapter
        return adapter.getPosition(permission)
    }

    private fun AutoCompleteTextView.setSelectionFromPosition(position: Int) {
        // Passing false sets the text without filtering, so the dropdown keeps every choice listed
        // instead of narrowing to the shown text.
        setListSelection(position)
        setText(
            (getAdapter() as Filterable).filter.convertResultToString(getAdapter().getItem(position)),
            false
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onCancel(dialog, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_permission_chooser, null)
        val permissionsDropdown = dialogView.findViewById<AutoCompleteTextView>(R.id.permissionsDropdown)
        val permissionsAdapter = PermissionDropdownAdapter(
            requireContext(),
            getPermissionsList(requireArguments().getBoolean(KEY_IS_BUSINESS))
        )
        permissionsDropdown.setAdapter(permissionsAdapter)

        val arguments = requireArguments()
        // The typed getSerializable exists only from API 33, so older releases use the untyped
        // call with a cast; the !! makes a missing permission a hard failure.
        val currentPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(KEY_PERMISSIONS, Permissions::class.java)
        } else {
            arguments.getSerializable(KEY_PERMISSIONS) as Permissions?
        }!!

        // A saved position takes precedence over the share's current permission, so a choice made
        // before rotation is kept.
        selectedPermissionPosition = savedInstanceState?.getInt(KEY_SELECTED_POSITION)
            ?: permissionsDropdown.getPositionOfPermission(currentPermission)

        permissionsDropdown.setSelectionFromPosition(selectedPermissionPosition)

        // Only taps change the position; the positive button reads the adapter item at that index.
        permissionsDropdown.setOnItemClickListener { _, _, position, _ ->
            selectedPermissionPosition = position
        }

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.label_change_permission)
            .setView(dialogView)
            .setPositiveButton(R.string.btn_change) { _, _ ->
                val selectedPermissions: Permissions =
                    permissionsDropdown.getAdapter().getItem(selectedPermissionPosition) as Permissions
                listener.onPermissionSelected(selectedPermissions)
            }
            .setNegativeButton(R.string.cancel_label, null)
            .create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_POSITION, selectedPermissionPosition)
    }

    interface Listener: OnDialogCancelListener {
        fun onPermissionSelected(permissions: Permissions)
    }

    companion object {
        private const val KEY_IS_BUSINESS = "PermissionChooserDialogFragment.KEY_IS_BUSINESS"
        private const val KEY_PERMISSIONS = "PermissionChooserDialogFragment.KEY_PERMISSIONS"
        private const val KEY_SELECTED_POSITION =
            "PermissionChooserDialogFragment.KEY_SELECTED_POSITION"

        /**
         * Stores only the permission and the business flag, not the whole share entry.
         */
        fun newInstance(shareEntry: ShareEntry): PermissionChooserDialogFragment {
            return PermissionChooserDialogFragment().apply {
                val args = FragmentUtils.ensureArguments(this)
                args.putSerializable(KEY_PERMISSIONS, shareEntry.permissions)
                args.putBoolean(KEY_IS_BUSINESS, shareEntry.business)
            }
        }
    }
}
