/*
 * Runs a single audio-queue operation through a view model and shows a loading dialog while it
 * runs. When it ends, the fragment reports the outcome to any parent listener and removes itself.
 * newInstance stores the arguments, and onCreate reads them lazily on first use. The clear flag
 * decides whether the targets replace or extend the playlist, and playback is asked to start after
 * either. On success the audio player can also be opened before the result is reported.
 */
package com.jallevo.menuactions.playaudio

import android.content.Intent
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.menuactions.ActionErrorListener
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.base.views.LoadingDialogDelegateView
import kotlin.LazyThreadSafetyMode.NONE

class PlayAudioActionFragment : Fragment() {

    /**
     * May be null, because newInstance defaults it to null; it is passed on to the controller
     * unchanged.
     */
    private val targetEntryId: String? by lazy(NONE) {
        requireArguments().getString(KEY_ENTRY_ID)
    }

    /**
     * On Android 13 and later the typed getSerializable overload is used, and older releases fall
     * back to the untyped call with a cast. In both branches a missing argument throws rather than
     * yielding null.
     */
    private val targetsDataSpec: FileDataSetRule by lazy(NONE) {
        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(
                    KEY_TARGETS_SPEC,
                    FileDataSetRule::class.java
            )!!
        } else {
            requireArguments().getSerializable(KEY_TARGETS_SPEC) as FileDataSetRule
        }
    }

    /**
     * getBoolean returns false when the key is absent, matching the newInstance default.
     */
    private val launchPlayer: Boolean by lazy(NONE) {
        requireArguments().getBoolean(KEY_LAUNCH_PLAYER)
    }
    private val clearQueue: Boolean by lazy(NONE) {
        requireArguments().getBoolean(KEY_CLEAR_QUEUE)
    }

    /**
     * Scoped to this fragment, so the operation's state is tied to this fragment's lifetime.
     */
    private val audioSessionControllerViewModel: AudioSessionControllerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog is hosted in the child fragment manager and is shown or hidden from each
        // state the operation emits.
        val view = LoadingDialogDelegateView(childFragmentManager, requireContext())

        // The block receives the controller, and the returned state stream is observed with this
        // fragment as lifecycle owner.
        audioSessionControllerViewModel.submitOperation("set_queue") { audioSessionController ->
            if(clearQueue) {
                // With clearQueue set, the targets go through modifyPlaylist instead of being
                // added to the existing playlist.
                audioSessionController.modifyPlaylist(
                        targetsDataSpec,
                        targetEntryId,
                )
            } else {
                audioSessionController.addToPlaylist(
                        targetsDataSpec,
                        targetEntryId,
                )
            }
            // Runs after either branch, so playback is requested whether the queue was replaced or
            // extended.
            audioSessionController.playWhenReady()
        }
                .observe(this@PlayAudioActionFragment) { state ->
                    view.setLoadingState(state is State.Loading)
                    // Loading and any other state only toggle the dialog; Loaded and Error each
                    // end the action.
                    when (state) {
                        is State.Loaded -> {
                            if (launchPlayer) {
                                // SINGLE_TOP lets a player activity already at the top of the task
                                // be reused instead of stacked again.
                                startActivity(
                                        FileNavigationContract.createIntent(
                                                requireContext(),
                                                FileNavigationContract.Request.OpenAudioPlayer(
                                                        true,
                                                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                                                )
                                        )
                                )
                            }
                            // The fragment tag identifies the action to the listener; if no parent
                            // implements the interface, nothing is reported.
                            AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
                                    ?.onActionResult(tag, ActionResult.SUCCESS)
                            FragmentUtils.removeSelf(this)
                        }

                        is State.Error -> {
                            // The error goes to the error listener before the FAIL result is
                            // delivered.
                            AttachHelper.tryAnyParentAs(this, ActionErrorListener::class.java)
                                    ?.onActionError(tag, state.error)

                            AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
                                    ?.onActionResult(tag, ActionResult.FAIL)
                            FragmentUtils.removeSelf(this)
                        }

                        else -> Unit
                    }
                }
    }


    companion object {
        private const val KEY_ENTRY_ID = "entry_id"
        private const val KEY_TARGETS_SPEC = "target_id"
        private const val KEY_LAUNCH_PLAYER = "launch_player"
        private const val KEY_CLEAR_QUEUE = "clear_queue"

        @Suppress("UNUSED")
        @JvmStatic
        fun newInstance(
                entryId: String? = null,
                targets: FileDataSetRule,
                launchPlayer: Boolean = false,
                clearQueue: Boolean = false,
        ): PlayAudioActionFragment {
            val fragment = PlayAudioActionFragment()
            // ensureArguments supplies the fragment's argument bundle, which receives all four
            // values.
            with(FragmentUtils.ensureArguments(fragment)) {
                putString(KEY_ENTRY_ID, entryId)
                putSerializable(KEY_TARGETS_SPEC, targets)
                putBoolean(KEY_LAUNCH_PLAYER, launchPlayer)
                putBoolean(KEY_CLEAR_QUEUE, clearQueue)
            }
            return fragment
        }

    }

}
