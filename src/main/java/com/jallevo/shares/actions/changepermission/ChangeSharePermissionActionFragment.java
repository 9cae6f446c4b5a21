/*
 * Runs one change-permission request for a share entry. It takes the target entry from a
 * ShareEntryActionsViewModel shared with its parent fragment or activity, shows a
 * PermissionChooserDialogFragment in its child fragment manager, and passes the chosen Permissions
 * with the entry to the presenter's updatePermission. The view callbacks onSuccess and
 * displayError, and a cancel of the chooser, each go through reportResult. reportResult tells a
 * FileActionListener found by AttachHelper.tryParentAs the outcome and then removes this fragment.
 * Progress and errors show as a loading dialog and a toast that are built in onCreate and dropped
 * in onDestroy.
 */
package com.jallevo.shares.actions.changepermission;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
import com.jallevo.file.FileActionListener;
import com.jallevo.graph.Injectable;
import com.jallevo.shares.Permissions;
import com.jallevo.shares.ShareEntry;
import com.jallevo.shares.ShareEntryActionsViewModel;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FragmentUtils;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Reflection;
import javax.inject.Provider;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import com.elsalix.mvp.support.ViewFragment;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.LazyThreadSafetyMode;

/**
 * Each instance handles one request and removes itself once any result is reported; it implements
 * PermissionChooserDialogFragment.Listener to receive the chooser's selection and cancel.
 */
public final class ChangeSharePermissionActionFragment extends ViewFragment<ChangeSharePermissionsActionPresenter> implements ChangeSharePermissionActionView, PermissionChooserDialogFragment.Listener, Injectable {
   public static final int $stable = 8;
   public static final ChangeSharePermissionActionFragment.Companion Companion = new ChangeSharePermissionActionFragment.Companion((DefaultConstructorMarker)null);
   private ErrorDisplayView errorView;
   private LoadingStateView loadingView;
   /**
    * Set by ChangeSharePermissionActionFragment_MembersInjector; getPresenterProvider throws until
    * that has happened, so createPresenter needs injection first.
    */
   public Provider<ChangeSharePermissionsActionPresenter> presenterProvider;
   /**
    * Nothing is resolved or created until getShareActionViewModel first reads this, which onCreate
    * does.
    */
   private final Lazy shareActionViewModelDelegate;

   public ChangeSharePermissionActionFragment() {
      // The view model is shared with the parent fragment, or with the activity when there is none
      final class ParentOrActivityProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
         final ChangeSharePermissionActionFragment fragment;

         ParentOrActivityProvider(ChangeSharePermissionActionFragment fragment) {
            super(0);
            this.fragment = fragment;
         }

         /**
          * Runs on the first read of the view model; requireActivity throws if the fragment is not
          * attached at that moment, and it is attached in onCreate.
          */
         public final ViewModelStoreOwner invoke() {
            Object parentFragment = this.fragment.getParentFragment();
            Object owner = parentFragment;
            if (parentFragment == null) {
               owner = this.fragment.requireActivity();
               Intrinsics.checkNotNullExpressionValue(owner, "requireActivity(...)");
            }

            return (ViewModelStoreOwner)owner;
         }
      }

      ParentOrActivityProvider parentOrActivityProvider = new ParentOrActivityProvider(this);
      // LazyThreadSafetyMode.NONE skips locking, so the owner must only be read on one thread;
      // this single lazy is handed to the store, extras and factory producers so they agree on the
      // owner.
      final Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$1(parentOrActivityProvider));
      // The extras producer gets null, so extras always come from its fallback; the view model is
      // fetched from, or created in, the owner's store, so the parent or activity and this
      // fragment see the same target.
      this.shareActionViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ShareEntryActionsViewModel.class), new ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$2(ownerDelegate), new ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$3((Function0)null, ownerDelegate), new ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$4(this, ownerDelegate));
   }

   private final ShareEntryActionsViewModel getShareActionViewModel() {
      return (ShareEntryActionsViewModel)this.shareActionViewModelDelegate.getValue();
   }

   public static final ChangeSharePermissionActionFragment newInstance() {
      return Companion.newInstance();
   }

   /**
    * The listener is optional: with none found the result is dropped, but the fragment still
    * removes itself, so every path through here ends the request.
    */
   private final void reportResult(FileActionListener.ActionResult result) {
      FileActionListener listener = AttachHelper.tryParentAs(this, FileActionListener.class);
      if (listener != null) {
         listener.onActionResult(this.getTag(), result);
      }

      FragmentUtils.removeSelf(this);
   }

   /**
    * Each call takes a fresh value from the provider; whether that is a new presenter depends on
    * its binding.
    */
   public ChangeSharePermissionsActionPresenter createPresenter() {
      Object presenter = this.getPresenterProvider().get();
      Intrinsics.checkNotNullExpressionValue(presenter, "get(...)");
      return (ChangeSharePermissionsActionPresenter)presenter;
   }

   /**
    * The FAIL result is reported before the toast is tried; the return is false when errorView is
    * null, that is before onCreate set it, after onDestroy cleared it, or when onCreate stopped
    * early for lack of a target.
    */
   public boolean displayError(int errorCode, Map<String, ?> args) {
      Intrinsics.checkNotNullParameter(args, "args");
      this.reportResult(FileActionListener.ActionResult.FAIL);
      ErrorDisplayView errorView = this.errorView;
      boolean displayed;
      if (errorView != null) {
         displayed = errorView.displayError(errorCode, args);
      } else {
         displayed = false;
      }

      return displayed;
   }

   public final Provider<ChangeSharePermissionsActionPresenter> getPresenterProvider() {
      Provider<ChangeSharePermissionsActionPresenter> presenterProvider = this.presenterProvider;
      if (presenterProvider != null) {
         return presenterProvider;
      } else {
         // Throws, so the null return is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
         return null;
      }
   }

   /**
    * Only a cancel of the permission chooser ends the request with CANCEL; cancels of dialogs
    * under other tags are ignored.
    */
   public void onCancel(DialogInterface dialog, String tag) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      if (Intrinsics.areEqual(tag, "ChangeSharePermissionActionFragment.TAG_PERMISSION_CHOOSER")) {
         this.reportResult(FileActionListener.ActionResult.CANCEL);
      }

   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // With no target the request ends at once as NO_ENTRIES and neither the error toast nor the
      // loading dialog is built, so later setLoadingState calls do nothing and displayError
      // returns false.
      ShareEntry shareEntry = (ShareEntry)this.getShareActionViewModel().getTarget().getValue();
      if (shareEntry == null) {
         this.reportResult(FileActionListener.ActionResult.NO_ENTRIES);
      } else {
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         this.errorView = new ToastErrorDisplayDelegate(context);
         FragmentManager childFragmentManager = this.getChildFragmentManager();
         Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
         Context loadingContext = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(loadingContext, "requireContext(...)");
         // The loading dialog lives in the child fragment manager, next to the chooser, so it is
         // torn down with this fragment.
         this.loadingView = new LoadingDialogDelegateView(childFragmentManager, loadingContext, com.jallevo.R.string.loading_wait, false, 0L, null, 56, null);
         // After recreation the fragment manager restores a chooser that was showing, so a new one
         // is only considered on first creation.
         if (savedInstanceState == null) {
            FragmentManager manager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "getChildFragmentManager(...)");
            Iterable fragments = manager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
            Iterator iterator = fragments.iterator();

            // Look for a permission chooser that is already shown
            Object existing;
            // Yields the first child fragment tagged with the chooser tag, or null after checking
            // them all; with no children the loop exits at once with null.
            while(true) {
               if (iterator.hasNext()) {
                  Object element = iterator.next();
                  Fragment fragment = (Fragment)element;
                  if (!Intrinsics.areEqual(fragment.getTag(), "ChangeSharePermissionActionFragment.TAG_PERMISSION_CHOOSER")) {
                     continue;
                  }

                  existing = element;
                  break;
               }

               existing = null;
               break;
            }

            // Shows a new chooser only when none was found, so two choosers never stack.
            if ((DialogFragment)existing == null) {
               PermissionChooserDialogFragment.Companion.newInstance(shareEntry).show(manager, "ChangeSharePermissionActionFragment.TAG_PERMISSION_CHOOSER");
            }
         }
      }

   }

   /**
    * Dropping both views makes later display callbacks no-ops: setLoadingState then does nothing
    * and displayError returns false.
    */
   public void onDestroy() {
      this.errorView = null;
      this.loadingView = null;
      super.onDestroy();
   }

   /**
    * Reads the target again rather than keeping it from onCreate; checkNotNull throws
    * NullPointerException if the shared view model no longer holds one.
    */
   public void onPermissionSelected(Permissions permissions) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      ChangeSharePermissionsActionPresenter presenter = this.getPresenter();
      Object target = this.getShareActionViewModel().getTarget().getValue();
      Intrinsics.checkNotNull(target);
      presenter.updatePermission((ShareEntry)target, permissions);
   }

   public void onSuccess() {
      this.reportResult(FileActionListener.ActionResult.SUCCESS);
   }

   /**
    * Does nothing when loadingView is null, as before onCreate, after onDestroy, or when no target
    * was found.
    */
   public void setLoadingState(boolean loading) {
      LoadingStateView loadingView = this.loadingView;
      if (loadingView != null) {
         loadingView.setLoadingState(loading);
      }

   }

   public final void setPresenterProvider(Provider<ChangeSharePermissionsActionPresenter> presenterProvider) {
      Intrinsics.checkNotNullParameter(presenterProvider, "<set-?>");
      this.presenterProvider = presenterProvider;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Takes no arguments: the target must already be set on the shared
       * ShareEntryActionsViewModel when this fragment is created, or onCreate ends with
       * NO_ENTRIES.
       */
      public final ChangeSharePermissionActionFragment newInstance() {
         return new ChangeSharePermissionActionFragment();
      }
   }
}
