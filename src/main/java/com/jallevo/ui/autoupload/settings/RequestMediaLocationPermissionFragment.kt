/*
 * Hosts the rationale dialog for the media location permission and requests that permission if the
 * user accepts. On first creation it adds the dialog to its child fragment manager. The dialog's
 * click, cancel and dismiss callbacks come back here, and each of them removes this fragment. A
 * click on the positive button first launches the permission request.
 */
package com.jallevo.ui.autoupload.settings

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.jallevo.ui.autoupload.R
import com.jallevo.ui.permissions.RequestPermissions
import com.jallevo.utils.FragmentUtils
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.OnDialogDismissListener

class RequestMediaLocationPermissionFragment : Fragment(R.layout.layout_autoupload_settings),
    OnDialogClickListener,
    OnDialogDismissListener,
    OnDialogCancelListener {

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * registerForActivityResult requires registration before that state.
     */
    private val permissionsCallback =
        registerForActivityResult(RequestPermissions) {

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start, because after recreation the child fragment manager restores
        // any dialog already shown, and adding one here would duplicate it.
        if (savedInstanceState == null) {
            val manager = childFragmentManager
            // Show the rationale dialog only if it is not already shown.
            if(manager.fragments.firstOrNull {
                    it.tag == TAG_REQUEST_MEDIA_LOCATION_METADATA_PERMISSION_FRAGMENT
                } as DialogFragment? == null) {
                RequestMediaLocationPermissionDialogFragment.newInstance()
                    .show(manager, TAG_REQUEST_MEDIA_LOCATION_METADATA_PERMISSION_FRAGMENT)
            }
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        // Only the positive button of this rationale dialog triggers the request; any other button
        // just closes the flow.
        if (tag == TAG_REQUEST_MEDIA_LOCATION_METADATA_PERMISSION_FRAGMENT && which == DialogInterface.BUTTON_POSITIVE) {
            permissionsCallback.launch(RequestPermissions.PermissionsRequest().apply {
                addPermission(Manifest.permission.ACCESS_MEDIA_LOCATION)
            })
        }
        // Runs for every click, so the host fragment leaves after one answer, whatever the button.
        FragmentUtils.removeSelf(this)
    }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        FragmentUtils.removeSelf(this)
    }

    override fun onDismiss(dialog: DialogInterface, tag: String?) {
        FragmentUtils.removeSelf(this)
    }

    companion object {
        /**
         * Shared by the show call and onClick, so a click is matched to this dialog only when the
         * tags are equal.
         */
        private const val TAG_REQUEST_MEDIA_LOCATION_METADATA_PERMISSION_FRAGMENT = "RequestMediaLocationPermissionFragment.TAG_REQUEST_MEDIA_LOCATION_METADATA_PERMISSION_FRAGMENT"
        private const val MEDIA_LOCATION_PERMISSION = Manifest.permission.ACCESS_MEDIA_LOCATION

        fun newInstance(): RequestMediaLocationPermissionFragment {
            return RequestMediaLocationPermissionFragment()
        }
    }
}
