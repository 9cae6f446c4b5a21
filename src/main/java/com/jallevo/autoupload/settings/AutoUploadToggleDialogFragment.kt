/*
 * Shows a progress dialog while auto upload is switched to the state given in its arguments, and
 * closes as soon as the view model reports that state or an error. onCreate reads the target and
 * then either dismisses at once, opens the permissions screen when enabling without read-storage
 * access, or asks the view model to toggle. onActivityResult resumes that path after the
 * permissions screen returns. Observers on the state and error streams end the dialog in both
 * outcomes.
 */
package com.jallevo.autoupload.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jallevo.R
import com.jallevo.autoupload.AutoUploadSettingsViewModel
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.graph.Injectable
import com.jallevo.permissions.PermissionsActivity
import com.jallevo.tracking.Attribute
import com.jallevo.tracking.LogEvent
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ProgressDialogDataHolder
import com.jallevo.widget.SupportProgressDialogFragment
import javax.inject.Inject

class AutoUploadToggleDialogFragment : SupportProgressDialogFragment(), Injectable {

    @Inject
    internal lateinit var viewFactory: ViewModelProvider.Factory

    /**
     * Created on first use in onCreate, so viewFactory must be injected before then.
     */
    private val viewModel : AutoUploadSettingsViewModel by lazy {
        ViewModelProvider(this, viewFactory)[AutoUploadSettingsViewModel::class.java]
    }

    private var targetState: Boolean = false

    private lateinit var errorAdapter: ErrorAdapter<ErrorDisplayView>
    private lateinit var errorDisplayView: ErrorDisplayView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        targetState = requireArguments().getBoolean(ARG_NEW_STATE)
        errorAdapter = DefaultErrorAdapter()
        errorDisplayView = ToastErrorDisplayDelegate(requireContext())

        // Enabling shows the creating message with the header string as its argument; disabling
        // shows a generic wait message.
        dataHolder.message = (if (targetState) {
            getString(R.string.action_creating, getString(R.string.header_insypl))
        } else {
            getString(R.string.loading_wait)
        })

        val currentState = viewModel.autoUploadState.enabled
        // When the app is already in the target state, for example enabled true and target true,
        // nothing is toggled.
        if (currentState == targetState) {
            dismiss()
        } else if(targetState && !readStoragePermissionGranted()){
            requestReadStoragePermission()
        } else {
            toggleAutomaticUpload(targetState)
        }

        // Dismisses once the emitted state matches the target; the !! assumes the stream never
        // emits null.
        viewModel.autoUploadState().observe(this, Observer {
            if (it!!.enabled == targetState) {
                dismiss()
            }
        })
        viewModel.errorState().observe(this, Observer {
            // A null value means no error; a real error is shown as a toast and ends the dialog.
            if (it != null) {
                errorAdapter.onError(errorDisplayView, it)
                dismiss()
            }
        })
    }

    private fun readStoragePermissionGranted() = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    private fun requestReadStoragePermission() {
        val requestIntent = PermissionsActivity.createIntent(requireContext(),
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), null)
        startActivityForResult(requestIntent, REQUEST_CODE_PERMISSIONS)
    }

    @LogEvent("autoupload_toggle")
    private fun toggleAutomaticUpload(@Attribute("enabled") newState : Boolean) {
        viewModel.toggleAutomaticUpload(newState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The state is checked again because it may have changed while the permissions
                    // screen was open.
                    val currentState = viewModel.autoUploadState.enabled
                    if (currentState == targetState) {
                        dismiss()
                    } else {
                        toggleAutomaticUpload(targetState)
                    }
                }
                // Result code 200 is handled like a cancel and only closes the dialog.
                200,
                Activity.RESULT_CANCELED -> {
                    dismiss()
                }
            }
        }
    }

    companion object {

        private const val ARG_NEW_STATE = "AutoUploadToggleDialogFragment.NewState"

        private const val REQUEST_CODE_PERMISSIONS = 200

        fun newInstance(newState: Boolean): AutoUploadToggleDialogFragment {
            val fragment = AutoUploadToggleDialogFragment()
            // The dialog is not cancelable, so only the observers or the permission result close
            // it.
            fragment.withOptions { isCancelable = false }

            // Stored as a Serializable Boolean and read back with getBoolean in onCreate.
            FragmentUtils.ensureArguments(fragment).putSerializable(ARG_NEW_STATE, newState)
            return fragment
        }
    }

}
