/*
 * A headless fragment that, when first created, shows a confirmation dialog as its child and asks
 * for the media-location runtime permission if the user accepts it. The cancel, dismiss and click
 * callbacks each remove this fragment through FragmentUtils.removeSelf, so it lives only as long
 * as the dialog. The permission result is ignored.
 */
package com.jallevo.autoupload.settings

import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.jallevo.R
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
     * Registered in a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires; the result lambda does nothing.
     */
    private val permissionsCallback: ActivityResultLauncher<RequestPermissions.PermissionsRequest> =
        registerForActivityResult(RequestPermissions) {
            // no-op
        }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        FragmentUtils.removeSelf(this)
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        // Only the positive button of the dialog carrying this fragment's tag starts the request;
        // any other button or tag goes straight to removal.
        if (tag == TAG_REQUEST_MEDIA_LOCATION_METADATA_PERMISSION_FRAGMENT && which == DialogInterface.BUTTON_POSITIVE) {
            permissionsCallback.launch(
                RequestPermissions.PermissionsRequest().apply {
                    addPermission(MEDIA_LOCATION_PERMISSION)
                }
            )
        }
        // Runs for every click, whichever button was pressed.
        FragmentUtils.removeSelf(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the child dialog itself, so showing it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            // The tag lookup also guards against a duplicate when a dialog with this tag is
            // already attached.
            if (childFragmentManager.fragments.firstOrNull { it.tag == TAG_REQUEST_MEDIA_LOCATION_METADATA_PERMISSION_FRAGMENT } == null) {
                RequestMediaLocationPermissionDialogFragment.newInstance().show(
                    childFragmentManager,
                    TAG_REQUEST_MEDIA_LOCATION_METADATA_PERMISSION_FRAGMENT
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface, tag: String?) {
        FragmentUtils.removeSelf(this)
    }

    companion object {

        private const val MEDIA_LOCATION_PERMISSION = "android.permission.ACCESS_MEDIA_LOCATION"

        private const val TAG_REQUEST_MEDIA_LOCATION_METADATA_PERMISSION_FRAGMENT =
            "RequestMediaLocationPermissionFragment.TAG_REQUEST_MEDIA_LOCATION_METADATA_PERMISSION_FRAGMENT"

        fun newInstance(): RequestMediaLocationPermissionFragment {
            return RequestMediaLocationPermissionFragment()
        }
    }
}
