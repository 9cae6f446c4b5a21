/*
 * Shows the auto-upload prompt at most once during initial loading and reports the
 * AutoUploadPromptStep as done. Both view models are scoped to the activity, so the flag and step
 * state are shared with other screens of that activity. When the "automatic_upload_splash" flag
 * reads false, the fragment waits until the step is active, launches the prompt, and completes the
 * step from the result callback. In any other case it completes the step at once. isStepLaunched
 * is kept in the saved state so a recreated fragment does not prompt twice.
 */
package com.jallevo.ui.autoupload.settings

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.graph.getViewModelFactory
import com.jallevo.initialloading.InitialLoadingViewModel
import com.jallevo.initialloading.isActive
import com.jallevo.ui.ScreenFlagsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AutoUploadPromptFragment : Fragment() {

    private val screenFlags: ScreenFlagsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory())
                .get(ScreenFlagsViewModel::class.java)
    }

    internal val initialLoadingViewModel: InitialLoadingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory())
                .get(InitialLoadingViewModel::class.java)
    }

    /**
     * Registered as a field initializer because Android requires result callbacks to be registered
     * before the fragment starts. Any result sets the flag and completes the step, so the prompt
     * is not shown again.
     */
    private val autoUploadSplashCallback = registerForActivityResult(AutoUploadContract) { _: AutoUploadContract.Result ->
        screenFlags["automatic_upload_splash"] = true
        initialLoadingViewModel[AutoUploadPromptStep] = true
    }

    private var isStepLaunched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh fragment has no saved state and starts at false.
        isStepLaunched = savedInstanceState
                ?.getBoolean(EXTRA_IS_STEP_LAUNCHED)
                ?: false
        if(screenFlags["automatic_upload_splash"] == false) {
            if (!isStepLaunched) {
                lifecycleScope.launch {
                    // Wait until this step becomes the active one before showing the prompt.
                    initialLoadingViewModel.observe()
                            .onStart { emit(AutoUploadPromptStep) }
                            .first { initialLoadingViewModel.isActive(AutoUploadPromptStep) }
                    // The seeded onStart emission makes the isActive check run immediately instead
                    // of waiting for the next change.
                    autoUploadSplashCallback.launch(AutoUploadContract.Request.withRemindMeLater(
                            enable = true,
                            origin = "auto_upload_intro"
                    ))
                    // This is set only after the launch. If the fragment is destroyed while
                    // waiting, lifecycleScope cancels the wait and a recreated fragment starts it
                    // again.
                    isStepLaunched = true
                }
            }
        } else {
            initialLoadingViewModel[AutoUploadPromptStep] = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_IS_STEP_LAUNCHED, isStepLaunched)
    }

    companion object {
        private const val EXTRA_IS_STEP_LAUNCHED = "AutoUploadPromptFragment.EXTRA_IS_STEP_LAUNCHED"
    }
}
