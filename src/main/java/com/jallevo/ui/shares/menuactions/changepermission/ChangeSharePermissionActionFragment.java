/*
 * Runs the change-share-permission menu action as a fragment that asks the user for new
 * permissions on one share entry. In onCreate it reads the ShareEntry from an
 * ActionContextViewModel shared with the parent fragment or activity. It then shows a permission
 * chooser dialog as a child fragment. A chosen Permissions value goes to the presenter's
 * updatePermission. Success, failure, a cancelled chooser and a missing entry all go through
 * reportResult, which tells a parent FileActionListener and then removes this fragment. The error
 * and loading views exist only between onCreate and onDestroy, so the callbacks that use them
 * check for null first.
 */
package com.jallevo.ui.shares.menuactions.changepermission;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
import com.jallevo.shares.Permissions;
import com.jallevo.shares.ShareEntry;
import com.jallevo.ui.PresenterFactoryUtilsKt;
import com.jallevo.ui.menuactions.ActionContextViewModel;
import com.jallevo.ui.menuactions.ActionResult;
import com.jallevo.ui.menuactions.FileActionListener;
import com.jallevo.ui.shares.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.LoadingStateView;

import java.util.Iterator;
import java.util.Map;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.elsalix.mvp.support.ViewFragment;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Serves both as the presenter's view and as the listener that the chooser dialog calls with the
 * selected permission or a cancel.
 */
public final class ChangeSharePermissionActionFragment extends ViewFragment<ChangeSharePermissionsActionPresenter> implements ChangeSharePermissionActionView, PermissionChooserDialogFragment.Listener {
    public static final int $stable = 8;

    public static final Companion Companion = new Companion(null);

    /**
     * Set in onCreate only when an action context exists, and cleared in onDestroy; displayError
     * checks it for null.
     */
    private ErrorDisplayView errorView;

    /**
     * Has the same lifetime as errorView; setLoadingState does nothing while it is null.
     */
    private LoadingStateView loadingView;
    /**
     * Built in the constructor but resolved only on the first getShareActionViewModel call, after
     * the fragment is attached.
     */
    private final Lazy<ActionContextViewModel<ShareEntry>> shareActionViewModel$delegate;

    @Override
    public ChangeSharePermissionsActionPresenter createPresenter() {
        // requireContext throws if the fragment is not attached, so the presenter can only be
        // built while attached.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        return PresenterFactoryUtilsKt.injectPresenter(requireContext, ChangeSharePermissionsActionPresenter.class);
    }

    public ChangeSharePermissionActionFragment() {
        final ChangeSharePermissionActionFragment changeSharePermissionActionFragment = this;
        // The view model is shared with the parent fragment, or with the activity when there is none.
        final Function0<ViewModelStoreOwner> ownerProducer = new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                Fragment parentFragment = changeSharePermissionActionFragment.getParentFragment();
                if (parentFragment != null) {
                    return parentFragment;
                }
                FragmentActivity requireActivity = changeSharePermissionActionFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                return requireActivity;
            }
        };

        // Resolves the owner once, the first time the store, the extras or the factory is needed.
        // Later calls reuse that owner. The NONE mode means access is not synchronized.
        final Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return ownerProducer.invoke();
            }
        });

        // Always null here, so the extras producer below falls back to the owner's default
        // creation extras, or to Empty when the owner has no default factory.
        final Function0<CreationExtras> extrasProducer = null;

        // The store, the extras and the factory all come from the same owner, so this fragment
        // gets the same ActionContextViewModel instance the parent filled in.
        this.shareActionViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(changeSharePermissionActionFragment, Reflection.getOrCreateKotlinClass(ActionContextViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return ((ViewModelStoreOwner) ownerDelegate.getValue()).getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                if (extrasProducer != null) {
                    CreationExtras producedExtras = extrasProducer.invoke();
                    if (producedExtras != null) {
                        return producedExtras;
                    }
                }
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerDelegate.getValue());
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // Uses the owner's default factory when it has one; otherwise uses this fragment's
                // own default factory.
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerDelegate.getValue());
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                return changeSharePermissionActionFragment.getDefaultViewModelProviderFactory();
            }
        });
    }

    private final ActionContextViewModel<ShareEntry> getShareActionViewModel() {
        return (ActionContextViewModel) this.shareActionViewModel$delegate.getValue();
    }

    public static final ChangeSharePermissionActionFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * Passes this fragment's tag so the listener can tell which action finished. Removal happens
     * even when no parent implements FileActionListener, so the action always ends here.
     */
    private final void reportResult(ActionResult actionResult) {
        FileActionListener fileActionListener = AttachHelper.tryParentAs(this, FileActionListener.class);
        if (fileActionListener != null) {
            fileActionListener.onActionResult(getTag(), actionResult);
        }
        FragmentUtils.removeSelf(this);
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(args, "args");
        reportResult(ActionResult.FAIL);
        ErrorDisplayView errorDisplayView = this.errorView;
        if (errorDisplayView != null) {
            return errorDisplayView.displayError(errorCode, args);
        }
        return false;
    }

    @Override
    public void onCancel(DialogInterface dialog, String tag) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Only a cancel of the chooser dialog, matched by the tag it was shown with, ends the
        // action; cancels from other dialogs are ignored.
        if (Intrinsics.areEqual(tag, "ChangeSharePermissionActionFragment.TAG_PERMISSION_CHOOSER")) {
            reportResult(ActionResult.CANCEL);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareEntry actionContext = getShareActionViewModel().getActionContext();
        // With no entry the action ends as NO_ENTRIES before any view is built, so errorView and
        // loadingView stay null.
        if (actionContext == null) {
            reportResult(ActionResult.NO_ENTRIES);
            return;
        }
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        this.errorView = new ToastErrorDisplayDelegate(requireContext);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        // The loading indicator is a dialog in the child fragment manager that shows the
        // loading_wait string.
        this.loadingView = new LoadingDialogDelegateView(childFragmentManager, requireContext2, R.string.loading_wait);
        // After recreation the child fragment manager restores the chooser on its own, so the
        // chooser is created only on first creation.
        if (savedInstanceState == null) {
            FragmentManager childFragmentManager2 = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
            Iterable<Fragment> fragments = childFragmentManager2.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
            // Linear search of the child fragments for the first one tagged as the chooser;
            // existingChooser ends as null when none matches.
            Iterator<Fragment> it = fragments.iterator();
            Object existingChooser;
            while (true) {
                if (!it.hasNext()) {
                    existingChooser = null;
                    break;
                }
                existingChooser = it.next();
                if (Intrinsics.areEqual(((Fragment) existingChooser).getTag(), "ChangeSharePermissionActionFragment.TAG_PERMISSION_CHOOSER")) {
                    break;
                }
            }
            // Shows the chooser only when none is present, so a second dialog is not stacked on
            // the first.
            if ((DialogFragment) existingChooser == null) {
                PermissionChooserDialogFragment.Companion.newInstance(actionContext).show(childFragmentManager2, "ChangeSharePermissionActionFragment.TAG_PERMISSION_CHOOSER");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dropping the views makes any later setLoadingState or displayError call skip the UI
        // work.
        this.errorView = null;
        this.loadingView = null;
        super.onDestroy();
    }

    @Override
    public void onPermissionSelected(Permissions permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        ChangeSharePermissionsActionPresenter presenter = getPresenter();
        ShareEntry actionContext = getShareActionViewModel().getActionContext();
        // Throws if the context has been cleared; the chooser is shown only after onCreate found a
        // non-null context.
        Intrinsics.checkNotNull(actionContext);
        presenter.updatePermission(actionContext, permissions);
    }

    @Override
    public void onSuccess() {
        reportResult(ActionResult.SUCCESS);
    }

    @Override
    public void setLoadingState(boolean loading) {
        LoadingStateView loadingStateView = this.loadingView;
        if (loadingStateView != null) {
            loadingStateView.setLoadingState(loading);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Takes no arguments because the share entry is read from the shared view model, not from
         * fragment arguments.
         */
        public final ChangeSharePermissionActionFragment newInstance() {
            return new ChangeSharePermissionActionFragment();
        }
    }
}
