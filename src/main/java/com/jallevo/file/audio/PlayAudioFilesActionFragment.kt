/*
 * Decides, for one target entry, whether to play only that entry or the entry together with the
 * others matched by a file data set rule. It then hands playback to a child
 * PlayAudioActionFragment. The choice comes from a stored navigation setting. When no setting is
 * stored, the rule is queried with a limit of two, and a dialog asks the user only if more than
 * one entry matches. Results from the child are passed, under this fragment's own tag, to the
 * first parent that implements the listener, and then the fragment removes itself. Errors are only
 * passed up. Children are found by fixed tags, so recreation and repeated calls reuse the children
 * that already exist.
 */
package com.jallevo.file.audio

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.jallevo.R
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.FileActionErrorListener
import com.jallevo.file.FileActionListener
import com.jallevo.graph.getViewModelFactory
import com.jallevo.navigation.files.FileDataSetViewModel
import com.jallevo.settings.NavigationSettingsViewModel
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import kotlinx.coroutines.launch

/**
 * Acts as the listener both for its child dialog (clicks and cancel) and for its child player
 * (results and errors).
 */
class PlayAudioFilesActionFragment : DialogFragment(), OnDialogClickListener, OnDialogCancelListener,
  FileActionListener, FileActionErrorListener {

  private val navigationSettings: NavigationSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, getViewModelFactory()).get(NavigationSettingsViewModel::class.java)
  }
  /**
   * This value is forced non-null, so the arguments must hold an entry id when it is first read,
   * or the read throws.
   */
  private val targetEntryId: String by lazy(LazyThreadSafetyMode.NONE) {
    requireArguments().getString(ARG_AUDIO_FILE_ID)!!
  }
  private val targetRule: FileDataSetRule by lazy(LazyThreadSafetyMode.NONE) {
    val arguments = requireArguments()
    // The typed getSerializable overload is used from API 33; older versions use the deprecated
    // untyped call and a cast. In both cases a missing rule throws on first read.
    if (Build.VERSION.SDK_INT >= 33) {
      arguments.getSerializable(ARG_TARGET_RULE, FileDataSetRule::class.java)
    } else {
      @Suppress("DEPRECATION")
      arguments.getSerializable(ARG_TARGET_RULE) as FileDataSetRule?
    }!!
  }
  private val loadingStateView: LoadingDialogDelegateView by lazy {
    LoadingDialogDelegateView(childFragmentManager, getString(R.string.action_loading))
  }

  private val fileDataSetViewModel: FileDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, getViewModelFactory()).get(FileDataSetViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // After recreation the fragment manager restores the child fragments and dialog, so the choice
    // is started again only when neither the dialog nor the player child was restored.
    if (savedInstanceState == null ||
      (childFragmentManager.findFragmentByTag(PLAY_CHILDREN_DIALOG_TAG) == null &&
        childFragmentManager.findFragmentByTag(TAG_PLAY_AUDIO_FILES_ACTIONS_FRAGMENT) == null)
    ) {
      // PLAY_FILE plays only the target. FILE_AND_SIBLINGS plays the target with addAll set and
      // the full target rule.
      when (navigationSettings.playAudioFilesOption) {
        PlayAudioFilesOption.PLAY_FILE -> {
          playEntry(targetEntryId)
        }

        PlayAudioFilesOption.FILE_AND_SIBLINGS -> {
          playEntry(targetEntryId, targetRule, true)
        }

        null -> {
          // No stored choice: ask the user only when the target has siblings.
          with(DataSetSource) {
            // A limit of 2 is enough to tell one match from several without loading the whole set.
            // For example, a rule matching five files loads two entries, and since 2 > 1 the
            // dialog is shown. A rule matching only the target loads one entry and plays it
            // directly.
            fileDataSetViewModel.setRule(
              targetRule.newBuilder().apply {
                limit = 2
              }.build()
            )
          }
          // Collection runs in the lifecycle scope, so it stops when the fragment is destroyed.
          // Every emitted state toggles the loading dialog.
          lifecycleScope.launch {
            fileDataSetViewModel.dataSetState.collect { state ->
              loadingStateView.loadingState = state is State.Loading

              when (state) {
                is State.Loaded -> {
                  if (state.value.entries().size > 1) {
                    // Reuses a dialog already shown under this tag, so repeated Loaded states do
                    // not stack dialogs.
                    childFragmentManager.fragments.firstOrNull { fragment ->
                      fragment.tag == PLAY_CHILDREN_DIALOG_TAG
                    } as DialogFragment?
                      ?: PlayAudioFilesDialogFragment.newInstance().also {
                        it.show(
                          childFragmentManager,
                          PLAY_CHILDREN_DIALOG_TAG
                        )
                      }
                  } else {
                    playEntry(targetEntryId)
                  }
                }

                is State.Error -> {
                  // On load failure the parent receives FAIL under this fragment's tag, and no
                  // player is started.
                  AttachHelper.tryAnyParentAs(this@PlayAudioFilesActionFragment, FileActionListener::class.java)
                    ?.onActionResult(
                      tag,
                      FileActionListener.ActionResult.FAIL
                    )
                  FragmentUtils.removeSelf(this@PlayAudioFilesActionFragment)
                }

                else -> {}
              }
            }
          }
        }
      }
    }
  }

  /**
   * Runs when the choice dialog is cancelled: it reports CANCEL to the parent and removes this
   * fragment.
   */
  private fun cancelAction() {
    AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
      ?.onActionResult(
        tag,
        FileActionListener.ActionResult.CANCEL
      )
    FragmentUtils.removeSelf(this@PlayAudioFilesActionFragment)
  }

  /**
   * The default rule matches only entryId and is built fresh on each call. If a player child
   * already exists under its tag, that child is returned unchanged and the new arguments are
   * ignored, so only the first call starts playback.
   */
  private fun playEntry(
    entryId: String,
    withRule: FileDataSetRule = FileDataSetRule.create().run {
      filters.add(WithId(entryId))
      build()
    },
    addAll: Boolean = false,
  ): PlayAudioActionFragment {
    return childFragmentManager.findFragmentByTag(TAG_PLAY_AUDIO_FILES_ACTIONS_FRAGMENT) ?: run {
      PlayAudioActionFragment.newInstance(
        entryId,
        withRule,
        true,
        addAll
      ).also {
        // commitNow adds the child synchronously, so a later findFragmentByTag finds it at once.
        childFragmentManager.beginTransaction()
          .add(it, TAG_PLAY_AUDIO_FILES_ACTIONS_FRAGMENT)
          .commitNow()
      }
    } as PlayAudioActionFragment
  }

  /**
   * The child's tag is replaced by this fragment's tag, and unlike a result, an error leaves this
   * fragment attached.
   */
  override fun onActionError(fileActionTag: String?, error: Throwable) {
    AttachHelper.tryAnyParentAs(this, FileActionErrorListener::class.java)
      ?.onActionError(
        tag,
        error
      )
  }

  /**
   * Any result from the child ends this action: it is passed up first, then this fragment is
   * removed.
   */
  override fun onActionResult(fileActionTag: String?, result: FileActionListener.ActionResult) {
    AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
      ?.onActionResult(
        tag,
        result
      )
    FragmentUtils.removeSelf(this@PlayAudioFilesActionFragment)
  }

  /**
   * Here tag is the dialog tag parameter, not the fragment's tag; cancels from other dialogs are
   * ignored.
   */
  override fun onCancel(dialog: DialogInterface, tag: String?) {
    when (tag) {
      PLAY_CHILDREN_DIALOG_TAG -> {
        cancelAction()
      }
    }
  }

  override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
    when (tag) {
      PLAY_CHILDREN_DIALOG_TAG -> {
        // The positive button plays the target with the whole target rule and addAll set; any
        // other button plays the target alone.
        if (which == DialogInterface.BUTTON_POSITIVE) {
          playEntry(
            entryId = targetEntryId,
            addAll = true,
            withRule = targetRule
          )
        } else {
          playEntry(targetEntryId)
        }
      }
    }
  }

  companion object {

    private const val ARG_AUDIO_FILE_ID = "PlayAudioFilesActionFragment.ARG_AUDIO_FILE_ID"
    private const val ARG_TARGET_RULE = "PlayAudioFilesActionFragment.ARG_TARGET_RULE"

    /**
     * onCreate and playEntry look up these tags to avoid creating a duplicate dialog or player.
     */
    private const val PLAY_CHILDREN_DIALOG_TAG =
      "PlayAudioFilesActionFragment.PLAY_CHILDREN_DIALOG_TAG"
    private const val TAG_PLAY_AUDIO_FILES_ACTIONS_FRAGMENT =
      "PlayAudioFilesActionFragment.TAG_PLAY_AUDIO_FILES_ACTIONS_FRAGMENT"

    @JvmStatic
    fun newInstance(
      entryId: String? = null,
      targetRule: FileDataSetRule,
    ) = PlayAudioFilesActionFragment().apply {
      FragmentUtils.ensureArguments(this).apply {
        putString(ARG_AUDIO_FILE_ID, entryId)
        // The stored rule is a copy of targetRule with FileCategoryFilter(3) and
        // NonEncryptedFilesOnly added, so both the sibling query and sibling playback see only
        // entries that pass those filters.
        putSerializable(
          ARG_TARGET_RULE, targetRule.newBuilder().apply {
            filters.add(FileCategoryFilter(3))
            filters.add(NonEncryptedFilesOnly)
          }.build()
        )
      }
    }
  }
}
