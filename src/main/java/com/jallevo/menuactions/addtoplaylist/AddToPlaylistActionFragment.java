/*
 * Adds the files described by a FileDataSetRule, passed in the fragment's arguments, to a playlist
 * the user picks. On first creation it launches a playlist picker; a picked playlist leads it to
 * add a child FileCollectionActionsFragment running an append operation, while any other picker
 * result cancels. Results and errors from the child are forwarded to the nearest parent listener,
 * a snackbar reports success or failure, and the fragment removes itself after success, error or
 * cancel.
 */
package com.jallevo.menuactions.addtoplaylist;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.menuactions.collections.FileCollectionActionsFragment;
import com.jallevo.menuactions.collections.FileCollectionOperation;
import com.jallevo.ui.files.PickerContract;
import com.jallevo.ui.menuactions.ActionErrorListener;
import com.jallevo.ui.menuactions.ActionResult;
import com.jallevo.ui.menuactions.FileActionListener;
import com.jallevo.ui.menuactions.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FragmentUtils;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class AddToPlaylistActionFragment extends Fragment implements FileActionListener,
    ActionErrorListener {

  /**
   * Must match the key read by the argument-reading function class, which repeats this literal.
   */
  private static final String ARG_DATA_SET_RULE = "AddToPlaylistActionFragment.ARG_DATA_SET_RULE";

  private static final String TAG_FILE_COLLECTION_ACTIONS_FRAGMENT =
      "AddToPlaylistActionFragment.TAG_FILE_COLLECTION_ACTIONS_FRAGMENT";

  public static final Companion Companion = new Companion();

  /**
   * The static form of Companion.newInstance, for Kotlin callers.
   */
  public static AddToPlaylistActionFragment newInstance(FileDataSetRule rule) {
    return Companion.newInstance(rule);
  }

  /**
   * The rule is read from the arguments only on first access; the NONE mode adds no locking, so
   * access is expected from a single thread.
   */
  private final Lazy<FileDataSetRule> dataSetRule$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
      new AddToPlaylistActionFragment$special$$inlined$argument$1(this));

  /**
   * Stays null until the picker returns a playlist; onCreate reads it to decide whether the picker
   * still has to be launched.
   */
  private Long collectionId;

  private final ActivityResultLauncher<PickerContract.Request> playlistPickerResultContract;

  private final FileDataSetRule getDataSetRule() {
    return this.dataSetRule$delegate.getValue();
  }

  /**
   * Reports CANCEL under this fragment's own tag, then removes the fragment.
   */
  private final void cancelAction() {
    FileActionListener actionListener = AttachHelper.tryAnyParentAs(this, FileActionListener.class);
    if (actionListener != null) {
      actionListener.onActionResult(getTag(), ActionResult.CANCEL);
    }
    FragmentUtils.removeSelf(this);
  }

  public AddToPlaylistActionFragment() {
    // Registering in the constructor satisfies the AndroidX rule that result launchers be
    // registered before the fragment is created.
    ActivityResultLauncher<PickerContract.Request> launcher = registerForActivityResult(
        PickerContract.INSTANCE, result -> onPlaylistPickerResult(this, result));
    Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
    this.playlistPickerResultContract = launcher;
  }

  // Starts appending to the picked playlist, or cancels when no playlist was picked.
  private static final void onPlaylistPickerResult(AddToPlaylistActionFragment fragment,
      PickerContract.Result result) {
    Intrinsics.checkNotNullParameter(result, "result");
    if (result instanceof PickerContract.Result.PlaylistSelected) {
      PickerContract.Result.PlaylistSelected selected = (PickerContract.Result.PlaylistSelected) result;
      fragment.collectionId = selected.getCollectionId();
      FragmentManager childFragmentManager = fragment.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
      // The tag check keeps a second append child from being added if a playlist result is
      // delivered again while one already exists.
      if (childFragmentManager.findFragmentByTag(TAG_FILE_COLLECTION_ACTIONS_FRAGMENT) == null) {
        FileCollectionActionsFragment actionsFragment = FileCollectionActionsFragment.Companion.newInstance(
            new FileCollectionOperation.Append(selected.getCollectionId(), fragment.getDataSetRule()));
        childFragmentManager.beginTransaction()
            .add(actionsFragment, TAG_FILE_COLLECTION_ACTIONS_FRAGMENT).commit();
      }
      return;
    }
    // Any result other than a picked playlist, such as the user leaving the picker, ends the
    // action as cancelled.
    fragment.cancelAction();
  }

  @Override
  public void onActionError(String name, Throwable error) {
    Intrinsics.checkNotNullParameter(error, "error");
    ActionErrorListener actionErrorListener = AttachHelper.tryAnyParentAs(this,
        ActionErrorListener.class);
    if (actionErrorListener != null) {
      // The error is forwarded under the child's name unchanged, whereas onActionResult
      // substitutes this fragment's tag.
      actionErrorListener.onActionError(name, error);
    }
    // -1 is Snackbar.LENGTH_SHORT.
    Snackbar.make(requireActivity().findViewById(android.R.id.content), R.string.failedToUpdatePlaylists, -1)
        .show();
    FragmentUtils.removeSelf(this);
  }

  @Override
  public void onActionResult(String name, ActionResult result) {
    Intrinsics.checkNotNullParameter(result, "result");
    FileActionListener actionListener = AttachHelper.tryAnyParentAs(this, FileActionListener.class);
    if (actionListener != null) {
      actionListener.onActionResult(getTag(), result);
    }
    // Results other than SUCCESS are still forwarded, but the fragment stays attached and shows no
    // snackbar.
    if (result == ActionResult.SUCCESS) {
      Snackbar.make(requireActivity().findViewById(android.R.id.content), R.string.addedToPlaylist, -1).show();
      FragmentUtils.removeSelf(this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A non-null saved state means the fragment is being recreated, so the picker is not launched
    // again; its result is delivered to the launcher registered in the constructor.
    if (savedInstanceState == null && collectionId == null) {
      this.playlistPickerResultContract.launch(new PickerContract.Request.PlaylistPicker(null, 1, null));
    }
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The rule goes into the arguments bundle rather than a field so that it survives recreation,
     * which rebuilds the fragment through its no-argument constructor.
     */
    public final AddToPlaylistActionFragment newInstance(FileDataSetRule rule) {
      Intrinsics.checkNotNullParameter(rule, "rule");
      AddToPlaylistActionFragment fragment = new AddToPlaylistActionFragment();
      FragmentUtils.ensureArguments(fragment)
          .putSerializable(AddToPlaylistActionFragment.ARG_DATA_SET_RULE, rule);
      return fragment;
    }
  }
}
