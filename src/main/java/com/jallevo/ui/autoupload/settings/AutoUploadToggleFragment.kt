/*
 * A headless fragment that switches automatic media upload to a target on/off state taken from its
 * arguments. When it finishes, it reports a boolean outcome to its parent fragment manager under a
 * caller-chosen key and removes itself. In onCreate it compares the view model's current flag with
 * the target and does one of three things: reports success at once, asks for media permissions
 * first when enabling without them, or updates the configuration directly. A coroutine collecting
 * the view model's edit state then finishes the fragment, either when the stored flag matches the
 * target or after showing an error toast.
 */
package com.jallevo.ui.autoupload.settings

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel
import com.jallevo.ui.permissions.RequestPermissions
import com.jallevo.ui.permissions.shouldAskForNotificationPermissions
import com.jallevo.utils.ContextUtils
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import kotlinx.coroutines.launch

/**
 * Media permissions depend on API level: 33 and up need the separate image and video reads, 29 and
 * up add media location to the storage read, and older versions need only the storage read;
 * notifications are left out, so denying them never blocks upload.
 */
private val REQUIRED_PERMISSIONS =
    if (Build.VERSION.SDK_INT >= 33) {
        setOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.ACCESS_MEDIA_LOCATION
        )
    } else if (Build.VERSION.SDK_INT >= 29) {
        setOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_MEDIA_LOCATION
        )
    } else {
        setOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

class AutoUploadToggleFragment : Fragment() {

    internal lateinit var errorAdapter: ErrorAdapter<ErrorDisplayView>
    internal lateinit var errorDisplayView: ErrorDisplayView

    private val viewModel: AutoUploadConfigurationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this))
            .get(AutoUploadConfigurationViewModel::class.java)
    }

    private val resultKey: String? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_RESULT_KEY)
    }

    /**
     * A missing argument reads as false, so an instance not built through newInstance would try to
     * disable upload.
     */
    internal val targetMediaUploadEnabled: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_NEW_STATE)
    }

    private val permissionsCallback =
        registerForActivityResult(RequestPermissions) { result ->
            when (result) {
                is RequestPermissions.Result.Granted -> {
                    toggleAutomaticUpload(targetMediaUploadEnabled)
                }
                is RequestPermissions.Result.NotGranted.Denied -> {
                    // If only permissions outside REQUIRED_PERMISSIONS were denied, such as
                    // notifications, the toggle still goes ahead; an empty denied set falls
                    // through and reports failure.
                    if (!result.deniedPermissions.isEmpty()) {
                        if (result.deniedPermissions.none { it in REQUIRED_PERMISSIONS }) {
                            // Notification Permission is not required, so we allow the automatic upload to proceed even if that was denied.
                            toggleAutomaticUpload(targetMediaUploadEnabled)
                            return@registerForActivityResult
                        }
                    }

                    setResultAndRemoveSelf(false)
                }
                is RequestPermissions.Result.NotGranted.Cancelled -> {
                    setResultAndRemoveSelf(false)
                }
            }
        }

    private fun requestPermissions() {
        permissionsCallback.launch(
            RequestPermissions.PermissionsRequest().apply {
                (if (shouldAskForNotificationPermissions(requireContext())) {
                    // Notification permission is added only when
                    // shouldAskForNotificationPermissions says so, and its denial is tolerated in
                    // the callback above.
                    REQUIRED_PERMISSIONS + Manifest.permission.POST_NOTIFICATIONS
                } else {
                    REQUIRED_PERMISSIONS
                }).forEach {
                    addPermission(it, defaultDenialMessageRes(it), true)
                }
            }
        )
    }

    internal fun setResultAndRemoveSelf(result: Boolean) {
        // Without a result key nothing is delivered, but the fragment still removes itself.
        resultKey?.let {
            this.parentFragmentManager.setFragmentResult(
                it,
                Bundle().apply { putBoolean(KEY_RESULT, result) }
            )
        }

        FragmentUtils.removeSelf(this)
    }

    /**
     * Only enabling in UPLOAD_NEW mode resets the date range; disabling leaves the stored range
     * untouched.
     */
    private fun toggleAutomaticUpload(enabled: Boolean) {
        viewModel.updateConfiguration {
            it.mediaUploadEnabled = enabled

            if (enabled) {
                if (it.uploadMode == UploadMode.UPLOAD_NEW) {
                    it.mediaUploadDateRange = UploadMode.UPLOAD_NEW.getDateRange()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment added without a tag fails here with IllegalArgumentException.
        require(tag != null)
        errorAdapter = DefaultErrorAdapter()
        errorDisplayView = ToastErrorDisplayDelegate(requireContext())

        // Example: the target is true, upload is currently off and storage access is missing, so
        // permissions are requested; the permission callback then either toggles or reports false.
        if (viewModel.autoUploadConfiguration.value.mediaUploadEnabled == targetMediaUploadEnabled) {
            setResultAndRemoveSelf(true)
        } else if (targetMediaUploadEnabled && !ContextUtils.arePermissionsGranted(requireContext(), REQUIRED_PERMISSIONS)) {
            requestPermissions()
        } else {
            toggleAutomaticUpload(targetMediaUploadEnabled)
        }

        lifecycleScope.launch {
            viewModel.editState.collect {
                // Completion depends on the emitted state, not on the update call: success is
                // reported once the emitted flag equals the target, and the !! assumes every
                // emitted state carries a value.
                if (it.value!!.mediaUploadEnabled == targetMediaUploadEnabled) {
                    setResultAndRemoveSelf(true)
                }
                if (it is State.Error) {
                    errorAdapter.onError(errorDisplayView, it.error)
                    setResultAndRemoveSelf(false)
                }
            }
        }
    }

    @Suppress("FunctionName")
    companion object {
        /**
         * The parent reads the boolean outcome from the result bundle under this key.
         */
        const val KEY_RESULT = "AutoUploadToggleDialogFragment.Result"
        private const val ARG_RESULT_KEY = "AutoUploadToggleDialogFragment.ResultKey"
        private const val ARG_NEW_STATE = "AutoUploadToggleDialogFragment.NewState"

        /**
         * Pass a resultKey only if the caller listens for a fragment result under that key.
         */
        fun newInstance(resultKey: String? = null, newState: Boolean): AutoUploadToggleFragment {
            return AutoUploadToggleFragment().apply {
                FragmentUtils.ensureArguments(this).apply {
                    putString(ARG_RESULT_KEY, resultKey)
                    putBoolean(ARG_NEW_STATE, newState)
                }
            }
        }
    }
}
