/*
 * Shows a progress dialog while work is loading and removes it when loading ends. The loading
 * state is whether a dialog fragment is in the FragmentManager under the tag. Every constructor
 * funnels into the last one, which stores the settings and the main-thread handler.
 * setLoadingState first cancels any show still queued, then compares the request with the current
 * state. A show is posted after the delay, while a hide dismisses the dialog at once, so a loading
 * period shorter than the delay never shows the dialog.
 */
package com.jallevo.base.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jallevo.ui.common.R;
import com.jallevo.widget.SupportProgressDialogFragment;

/**
 * A {@link LoadingStateView} that manages a {@link SupportProgressDialogFragment} instance
 * to display or hide the loading indicator to the user.
 *
 * This can also enforce a delay between the {@link #setLoadingState(boolean)} and
 * showing the dialog.
 */
public class LoadingDialogDelegateView implements LoadingStateView {
  /**
   * Default fragment tag; instances sharing a tag in one FragmentManager see each other's dialog
   * as their loading state.
   */
  public static final String DIALOG_TAG = "loading_progress_dialog_tag";
  public static final Companion Companion = new Companion();

  private final FragmentManager fragmentManager;
  /**
   * Bound to the main looper so the delayed show task runs on the main thread, where fragment
   * transactions are made.
   */
  private final Handler handler;

  private final CharSequence loadingMessage;
  private final boolean cancelable;
  private final long displayDelayMs;
  private final String tag;

  /**
   * Last show task posted, kept so a later call can remove it from the handler before it fires; it
   * is not cleared after running or removal.
   */
  private Runnable pendingRunnable;

  /**
   * Defaults applied down the chain: message R.string.loading_wait, not cancelable, 2000 ms delay,
   * DIALOG_TAG.
   */
  public LoadingDialogDelegateView(@NonNull FragmentManager fragmentManager,
                                   @NonNull Context context) {
    this(fragmentManager, context, R.string.loading_wait);
  }

  public LoadingDialogDelegateView(@NonNull FragmentManager fragmentManager,
                                   @NonNull Context context,
                                   @StringRes int loadingMessageResId) {
    this(fragmentManager, context, loadingMessageResId, false);
  }

  public LoadingDialogDelegateView(@NonNull FragmentManager fragmentManager,
                                   @NonNull Context context,
                                   @StringRes int loadingMessageResId,
                                   boolean cancelable) {
    this(fragmentManager, context, loadingMessageResId, cancelable, PROGRESS_DIALOG_DISPLAY_DELAY_MS);
  }

  public LoadingDialogDelegateView(@NonNull FragmentManager fragmentManager,
                                   @NonNull Context context,
                                   @StringRes int loadingMessageResId,
                                   boolean cancelable,
                                   long displayDelayMs) {
    this(fragmentManager, context, loadingMessageResId, cancelable, displayDelayMs, DIALOG_TAG);
  }

  /**
   * Same defaults as the Context overloads, but the message is given as text.
   */
  public LoadingDialogDelegateView(@NonNull FragmentManager fragmentManager,
                                   @NonNull CharSequence loadingMessage) {
    this(fragmentManager, loadingMessage, false);
  }

  public LoadingDialogDelegateView(@NonNull FragmentManager fragmentManager,
                                   @NonNull CharSequence loadingMessage,
                                   boolean cancelable) {
    this(fragmentManager, loadingMessage, cancelable, PROGRESS_DIALOG_DISPLAY_DELAY_MS);
  }

  public LoadingDialogDelegateView(@NonNull FragmentManager fragmentManager,
                                   @NonNull CharSequence loadingMessage,
                                   boolean cancelable,
                                   long displayDelayMs) {
    this(fragmentManager, loadingMessage, cancelable, displayDelayMs, DIALOG_TAG);
  }

  public LoadingDialogDelegateView(@NonNull FragmentManager fragmentManager,
                                   @NonNull Context context,
                                   @StringRes int loadingMessageResId,
                                   boolean cancelable,
                                   long displayDelayMs,
                                   @NonNull String tag) {
    // The resource text is read once here, so the stored message does not follow later
    // configuration changes.
    this(fragmentManager, context.getResources().getText(loadingMessageResId), cancelable, displayDelayMs, tag);
  }

  public LoadingDialogDelegateView(@NonNull FragmentManager fragmentManager,
                                   @NonNull CharSequence loadingMessage,
                                   boolean cancelable,
                                   long displayDelayMs,
                                   @NonNull String tag) {
    this.fragmentManager = fragmentManager;
    this.loadingMessage = loadingMessage;
    this.cancelable = cancelable;
    this.displayDelayMs = displayDelayMs;
    this.tag = tag;
    this.handler = new Handler(Looper.getMainLooper());
  }

  public final CharSequence getLoadingMessage() {
    return loadingMessage;
  }

  /**
   * True only once the dialog fragment has been added; a show still waiting out the delay counts
   * as not loading.
   */
  public final boolean getLoadingState() {
    return fragmentManager.findFragmentByTag(tag) != null;
  }

  /**
   * Returns null when no fragment holds the tag; a fragment of another type under the same tag
   * would fail the cast.
   */
  public final SupportProgressDialogFragment getProgressDialog() {
    return (SupportProgressDialogFragment) fragmentManager.findFragmentByTag(tag);
  }

  @Override
  public void setLoadingState(boolean loading) {
    // Cancelling first makes each call restart the timing: true at 0 ms and true again at 1500 ms
    // shows the dialog at 3500 ms with the default delay.
    if (pendingRunnable != null) {
      handler.removeCallbacks(pendingRunnable);
    }
    // Example: true then false within the delay removes the queued show, and since no fragment
    // exists the false request matches the state, so the dialog never appears.
    if (loading != getLoadingState()) {
      if (loading) {
        Runnable showDialogTask = new Runnable() {
          @Override
          public void run() {
            // Once the host has saved its state a fragment transaction would throw, so the show is
            // skipped and not retried.
            if (!fragmentManager.isStateSaved()) {
              SupportProgressDialogFragment.Options options = new SupportProgressDialogFragment.Options();
              options.setMessage(getLoadingMessage().toString());
              options.setIndeterminate(true);
              options.setCancelable(cancelable);
              // showNow commits synchronously, so getLoadingState reports true as soon as this
              // returns.
              SupportProgressDialogFragment.Companion.newInstance(options).showNow(fragmentManager, tag);
            }
          }
        };
        handler.postDelayed(showDialogTask, displayDelayMs);
        pendingRunnable = showDialogTask;
      } else {
        DialogFragment dialog = getProgressDialog();
        if (dialog != null) {
          dialog.dismiss();
          // Runs the queued removal right away so the next getLoadingState call no longer finds
          // the fragment.
          fragmentManager.executePendingTransactions();
        }
      }
    }
  }

  /**
   * Default wait before the dialog appears, in milliseconds.
   */
  private static final int PROGRESS_DIALOG_DISPLAY_DELAY_MS = 2000;

  public static final class Companion {
    private Companion() {
    }
  }
}
