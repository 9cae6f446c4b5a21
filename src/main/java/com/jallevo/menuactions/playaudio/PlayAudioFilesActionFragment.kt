/*
 * Decides whether tapping an audio file should play just that file or the file together with the
 * other entries matched by a rule, and hands playback to a child PlayAudioActionFragment. A stored
 * navigation setting picks the mode directly. When no mode is stored, onCreate loads a small data
 * set through FileDataSetViewModel, and if more than one entry comes back it shows
 * PlayAudioFilesDialogFragment, whose answer arrives in onClick or onCancel. The child's results
 * and errors are passed to the nearest parent implementing FileActionListener or
 * ActionErrorListener, under this fragment's own tag, and a result also makes this fragment remove
 * itself.
 */
package com.jallevo.menuactions.playaudio

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.files.FileDataSetViewModel
import com.jallevo.ui.files.FileNavigationSettingsViewModel
import com.jallevo.ui.files.PlayAudioFilesOption
import com.jallevo.ui.menuactions.ActionErrorListener
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode.NONE

class PlayAudioFilesActionFragment : DialogFragment(), OnDialogClickListener,
    OnDialogCancelListener, FileActionListener, ActionErrorListener {

    /**
     * Read once in onCreate; a null playAudioFilesOption sends it down the load-and-ask path
     * instead of playing straight away.
     */
    private val navigationSettings: FileNavigationSettingsViewModel by lazy(NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(FileNavigationSettingsViewModel::class.java)
    }

    /**
     * Asserted non-null, so reading it throws if newInstance was given no fileId.
     */
    private val targetEntryId: String by lazy(NONE) {
        requireArguments().getString(ARG_AUDIO_FILE_ID)!!
    }

    /**
     * From API 33 on, the typed getSerializable overload is used; older versions cast the untyped
     * result. Either way the value is asserted non-null and already carries the filters added in
     * newInstance.
     */
    private val targetRule: FileDataSetRule by lazy(NONE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(ARG_TARGET_RULE, FileDataSetRule::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(ARG_TARGET_RULE) as FileDataSetRule?
        }!!
    }

    /**
     * Shows and hides a loading dialog in the child fragment manager, driven by the data set state
     * in onCreate.
     */
    private val loadingStateView: LoadingDialogDelegateView by lazy {
        LoadingDialogDelegateView(
            childFragmentManager,
            getString(R.string.action_loading)
        )
    }

    private val fileDataSetViewModel: FileDataSetViewModel by lazy(NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(FileDataSetViewModel::class.java)
    }

    /**
     * Reached only when the choice dialog is cancelled; reports CANCEL upward before this fragment
     * removes itself.
     */
    private fun cancelAction() {
        AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
            ?.onActionResult(tag, ActionResult.CANCEL)

        FragmentUtils.removeSelf(this)
    }

    /**
     * The default rule narrows playback to the single entry through a WithId filter. If a player
     * is already registered under the tag, it is returned as is and the passed rule and flag are
     * ignored, so a repeated call never adds a second player.
     */
    private fun playEntry(
        entryId: String,
        entryRule: FileDataSetRule = FileDataSetRule.create()
            .apply {
                filters += WithId(entryId)
            }
            .build(),
        showLoadingProgress: Boolean = false
    ): PlayAudioActionFragment {
        return (childFragmentManager.findFragmentByTag(TAG_PLAY_AUDIO_FILES_ACTIONS_FRAGMENT)
            ?: PlayAudioActionFragment.newInstance(
                entryId,
                entryRule,
                true,
                showLoadingProgress
            ).also { fragment ->
                childFragmentManager.beginTransaction()
                    .add(fragment, TAG_PLAY_AUDIO_FILES_ACTIONS_FRAGMENT)
                    .commit()
            }) as PlayAudioActionFragment
    }

    /**
     * Passes child errors upward under this fragment's tag so the parent sees them as coming from
     * this action; unlike onActionResult, this fragment stays attached.
     */
    override fun onActionError(tag: String?, error: Throwable) {
        AttachHelper.tryAnyParentAs(this, ActionErrorListener::class.java)
            ?.onActionError(this.tag, error)
    }

    /**
     * The child player's final result becomes this action's result, after which the wrapper has no
     * further work.
     */
    override fun onActionResult(tag: String?, result: ActionResult) {
        AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
            ?.onActionResult(this.tag, result)

        FragmentUtils.removeSelf(this)
    }

    /**
     * Cancellations from any other dialog tag are ignored.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        if (PLAY_CHILDREN_DIALOG_TAG == tag) {
            cancelAction()
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (PLAY_CHILDREN_DIALOG_TAG == tag) {
            // The positive button plays the target together with the full rule and shows loading
            // progress; any other button plays only the target.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                playEntry(
                    entryId = targetEntryId,
                    entryRule = targetRule,
                    showLoadingProgress = true
                )
            } else {
                playEntry(entryId = targetEntryId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the child player or dialog, so the choice
        // is made again only when neither was restored.
        if (savedInstanceState == null ||
            (childFragmentManager.findFragmentByTag(PLAY_CHILDREN_DIALOG_TAG) == null &&
                childFragmentManager.findFragmentByTag(TAG_PLAY_AUDIO_FILES_ACTIONS_FRAGMENT) == null)
        ) {
            val playOption = navigationSettings.playAudioFilesOption
            if (playOption == null) {
                // Load at most two entries, enough to tell whether the target has siblings.
                with(DataSetSource) {
                    // The limit is set on a copy made by newBuilder, so targetRule itself stays
                    // unlimited for a later sibling playback.
                    fileDataSetViewModel.setRule(
                        targetRule.newBuilder()
                            .apply { setLimit(2) }
                            .build()
                    )
                }

                lifecycleScope.launch {
                    // Collection restarts each time the fragment reaches STARTED, so a Loaded
                    // state can arrive more than once; the dialog lookup below and the reuse in
                    // playEntry keep a repeat from stacking duplicates.
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        fileDataSetViewModel.dataSetState.collect { state ->
                            loadingStateView.setLoadingState(state is State.Loading)

                            when (state) {
                                is State.Loaded -> {
                                    // With the limit of two, a rule matching the target plus one
                                    // sibling yields 2 entries and shows the dialog; a result of 1
                                    // entry, or even 0, plays the target alone.
                                    if (state.value.entries().size > 1) {
                                        // Check that the dialog is not shown.
                                        childFragmentManager.fragments
                                            .firstOrNull {
                                                it.tag == PLAY_CHILDREN_DIALOG_TAG
                                            } as DialogFragment?
                                            ?: PlayAudioFilesDialogFragment.newInstance()
                                                .also { dialog ->
                                                    dialog.show(
                                                        childFragmentManager,
                                                        PLAY_CHILDREN_DIALOG_TAG
                                                    )
                                                }
                                    } else {
                                        playEntry(entryId = targetEntryId)
                                    }
                                }

                                is State.Error -> {
                                    // Inside the coroutine, tag still resolves to this fragment's
                                    // tag, so the parent receives FAIL for this action.
                                    AttachHelper
                                        .tryAnyParentAs(
                                            this@PlayAudioFilesActionFragment,
                                            FileActionListener::class.java
                                        )
                                        ?.onActionResult(tag, ActionResult.FAIL)
                                    FragmentUtils.removeSelf(this@PlayAudioFilesActionFragment)
                                }

                                else -> { /* Do nothing */
                                }
                            }
                        }
                    }
                }
            } else when (playOption) {
                // A stored option skips both the loading step and the dialog.
                PlayAudioFilesOption.PLAY_FILE -> playEntry(entryId = targetEntryId)

                PlayAudioFilesOption.FILE_AND_SIBLINGS -> playEntry(
                    entryId = targetEntryId,
                    entryRule = targetRule,
                    showLoadingProgress = true
                )
            }
        }
    }

    companion object {
        /**
         * Both tags are used to find the dialog and the player in the child fragment manager,
         * including after recreation.
         */
        private const val PLAY_CHILDREN_DIALOG_TAG =
            "PlayAudioFilesActionFragment.PLAY_CHILDREN_DIALOG_TAG"

        private const val TAG_PLAY_AUDIO_FILES_ACTIONS_FRAGMENT =
            "PlayAudioFilesActionFragment.TAG_PLAY_AUDIO_FILES_ACTIONS_FRAGMENT"

        private const val ARG_TARGET_RULE = "PlayAudioFilesActionFragment.ARG_TARGET_RULE"
        private const val ARG_AUDIO_FILE_ID = "PlayAudioFilesActionFragment.ARG_AUDIO_FILE_ID"

        /**
         * The caller's rule is copied and extended with FileCategoryFilter(3) and
         * NonEncryptedFilesOnly before it is stored, so both the two-entry check and sibling
         * playback see those filters. fileId defaults to null, but targetEntryId requires it to be
         * set.
         */
        @JvmStatic
        fun newInstance(
            fileId: String? = null,
            targetRule: FileDataSetRule
        ): PlayAudioFilesActionFragment {
            return PlayAudioFilesActionFragment()
                .apply {
                    FragmentUtils.ensureArguments(this)
                        .apply {
                            putString(ARG_AUDIO_FILE_ID, fileId)
                            putSerializable(
                                ARG_TARGET_RULE,
                                targetRule.newBuilder()
                                    .apply {
                                        filters += FileCategoryFilter(3)
                                        filters += NonEncryptedFilesOnly
                                    }
                                    .build()
                            )
                        }
                }
        }
    }
}
