/*
 * Hosts an UnlockProtectionView that lets the user turn off the screen lock by entering the
 * current passcode. onViewCreated connects the view's unlock callback to
 * PasscodeLockActions.disableScreenLock with the injected ApplicationLockManager. On success it
 * finishes the activity, and on failure it shows an error. The reset link opens a
 * PasscodeResetHintDialogFragment in the child fragment manager, unless an untagged child is
 * already there. The manager must be injected before the unlock button is used, or the getter
 * throws.
 */
package com.jallevo.ui.passcode;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import com.jallevo.graph.Injectable;
import com.jallevo.navigation.passcode.ApplicationLockManager;
import com.jallevo.widget.OnClickListeners;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PasscodeRemovalFragment extends Fragment implements Injectable {
   public static final int $stable = 8;
   public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
   /**
    * Set by PasscodeRemovalFragment_MembersInjector and null until injection runs.
    */
   public ApplicationLockManager applicationLockManager;

   @Override
   public UnlockProtectionView onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      return new UnlockProtectionView(context);
   }

   /**
    * When injection has not happened, throws an uninitialized-property exception instead of
    * returning null, so the return after it is never reached.
    */
   public final ApplicationLockManager getApplicationLockManager$passcode_release() {
      ApplicationLockManager applicationLockManager = this.applicationLockManager;
      if (applicationLockManager != null) {
         return applicationLockManager;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("applicationLockManager");
         return null;
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      UnlockProtectionView unlockProtectionView = (UnlockProtectionView) view;
      // The listener captures this view, so a failed result is reported on the same view.
      unlockProtectionView.setOnUnlockClickListener(password -> onUnlockClicked(this, unlockProtectionView, password));
      unlockProtectionView.setOnResetClickListener(OnClickListeners.debounce((View.OnClickListener) clickedView -> onResetClicked(this, clickedView)));
   }

   private static void onUnlockClicked(PasscodeRemovalFragment fragment, UnlockProtectionView unlockProtectionView,
         String password) {
      // TextUtils.isEmpty also covers null, so an empty or null password gets the wrong-unlock
      // message without calling the lock manager.
      if (!TextUtils.isEmpty(password)) {
         // The view lifecycle owner is passed with the callback. True means the lock was removed
         // and the hosting activity is closed, and false shows the wrong-unlock error.
         PasscodeLockActions.disableScreenLock(fragment.getViewLifecycleOwner(),
               fragment.getApplicationLockManager$passcode_release(), password, disabled -> {
            if (disabled) {
               fragment.requireActivity().finish();
            } else {
               unlockProtectionView.setError(fragment.getString(R.string.error_wrong_unlock));
            }
            return kotlin.Unit.INSTANCE;
         });
      } else {
         unlockProtectionView.setError(fragment.getString(R.string.error_wrong_unlock));
      }
   }

   private static void onResetClicked(PasscodeRemovalFragment fragment, View view) {
      androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
      List<Fragment> fragments = childFragmentManager.getFragments();
      // Show the hint only when no untagged dialog is already displayed.
      DialogFragment existingDialog = null;
      for (Fragment child : fragments) {
         // Any child with a null tag counts as an open dialog, because the hint below is itself
         // shown with a null tag.
         if (Intrinsics.areEqual(child.getTag(), null)) {
            existingDialog = (DialogFragment) child;
            break;
         }
      }
      if (existingDialog == null) {
         PasscodeResetHintDialogFragment.Companion.newInstance().show(childFragmentManager, null);
      }
   }

   public final void setApplicationLockManager$passcode_release(ApplicationLockManager applicationLockManager) {
      Intrinsics.checkNotNullParameter(applicationLockManager, "<set-?>");
      this.applicationLockManager = applicationLockManager;
   }

   /**
    * The Companion's factory as a static member, the form Kotlin callers (PasscodeRemovalActivity) use.
    */
   public static PasscodeRemovalFragment newInstance() {
      return Companion.newInstance();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final PasscodeRemovalFragment newInstance() {
         return new PasscodeRemovalFragment();
      }
   }
}
