/*
 * Runs a headless stop-share action. On creation it reads the selected share from an
 * ActionContextViewModel that it shares with its parent fragment, or with the activity when there
 * is no parent, and asks the injected presenter to stop that share. It then reports SUCCESS, FAIL
 * or NO_ENTRIES to a parent FileActionListener and removes itself. The presenter calls back
 * through StopShareActionView: setLoadingState drives a loading dialog, displayError reports
 * failure and shows a toast, and onShareStopped reports success. The loading and error views exist
 * only between a completed onCreate and onDestroy. Outside that window loading changes are ignored
 * and displayError returns false.
 */
package com.jallevo.ui.shares.menuactions.stopshare;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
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

import java.util.Map;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.elsalix.mvp.support.ViewFragment;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StopShareActionFragment extends ViewFragment<StopShareActionPresenter>
        implements StopShareActionView {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;
    private LoadingStateView loadingView;
    private ErrorDisplayView errorView;

    /**
     * Resolved on first access through getShareActionViewModel. The owner lookup calls
     * getParentFragment and requireActivity, so it must not be read before the fragment is
     * attached.
     */
    private final Lazy shareActionViewModel$delegate;

    public StopShareActionFragment() {
        final StopShareActionFragment fragment = this;

        // The view model is owned by the parent fragment, or by the activity when there is no parent.
        Function0<ViewModelStoreOwner> ownerProducer = () -> {
            Fragment parent = fragment.getParentFragment();
            if (parent != null) {
                return parent;
            }
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            return activity;
        };
        // With LazyThreadSafetyMode.NONE the owner is resolved once and without synchronization.
        // The store, extras and factory lambdas below all share this one resolved owner.
        Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ownerProducer.invoke());

        // No custom extras are supplied, so the extras lambda below always falls through to the
        // owner's defaults.
        Function0<CreationExtras> extrasProducer = null;

        // The store, extras and factory all come from the same owner. This fragment therefore gets
        // the same ActionContextViewModel instance as anything else scoped to that parent fragment
        // or activity.
        this.shareActionViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(ActionContextViewModel.class),
                () -> ((ViewModelStoreOwner) ownerDelegate.getValue()).getViewModelStore(),
                () -> {
                    if (extrasProducer != null) {
                        CreationExtras extras = extrasProducer.invoke();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    // An owner without a default factory contributes CreationExtras.Empty instead.
                    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                    ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerDelegate.getValue());
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)owner;
                    } else {
                        hasDefaultViewModelProviderFactory = null;
                    }

                    if (hasDefaultViewModelProviderFactory != null) {
                        return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                    }
                    return CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                    ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerDelegate.getValue());
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        hasDefaultViewModelProviderFactory =
                                (HasDefaultViewModelProviderFactory)owner;
                    } else {
                        hasDefaultViewModelProviderFactory = null;
                    }
                    if (hasDefaultViewModelProviderFactory != null) {
                        ViewModelProvider.Factory defaultViewModelProviderFactory =
                                hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // When the owner offers no default factory, the fragment's own default factory
                    // is used.
                    return fragment.getDefaultViewModelProviderFactory();
                });
    }

    private final ActionContextViewModel<ShareEntry> getShareActionViewModel() {
        // The generic type is not checked at runtime. getActionContext's result only becomes a
        // ShareEntry at the call site.
        return (ActionContextViewModel<ShareEntry>) this.shareActionViewModel$delegate.getValue();
    }

    public static final StopShareActionFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * The parent is notified only when AttachHelper finds a FileActionListener there, and the
     * result is tagged with this fragment's tag. The fragment then removes itself whether or not a
     * listener was found.
     */
    private final void reportResult(ActionResult result) {
        FileActionListener actionListener = AttachHelper.tryParentAs(this, FileActionListener.class);
        if (actionListener != null) {
            actionListener.onActionResult(getTag(), result);
        }
        FragmentUtils.removeSelf(StopShareActionFragment.this);
    }

    @Override
    public StopShareActionPresenter createPresenter() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        return PresenterFactoryUtilsKt.injectPresenter(requireContext, StopShareActionPresenter.class);
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(args, "args");

        // Failure is reported and the fragment's removal requested before the toast is shown. The
        // toast only needs the context captured in onCreate.
        reportResult(ActionResult.FAIL);
        ErrorDisplayView errorDisplayView = this.errorView;
        // Returns false when there is no error view, for example after onDestroy or when onCreate
        // returned early.
        return errorDisplayView != null
                ? errorDisplayView.displayError(errorCode, args)
                : false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareEntry selectedShare = getShareActionViewModel().getActionContext();
        // With no selected share, the action ends at once with NO_ENTRIES. The early return leaves
        // errorView and loadingView null, so any later presenter callbacks do nothing.
        if (selectedShare == null) {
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
        
        // The loading dialog is managed through the child fragment manager and shows the
        // loading_wait text.
        this.loadingView = new LoadingDialogDelegateView(childFragmentManager, requireContext2, R.string.loading_wait);

        // Only a fresh creation starts the request. After recreation from saved state this code
        // does not call stopShare again.
        if (savedInstanceState == null) {
            getPresenter().stopShare(selectedShare);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing both views turns later presenter callbacks into no-ops.
        this.errorView = null;
        this.loadingView = null;
        super.onDestroy();
    }

    @Override
    public void onShareStopped() {
        reportResult(ActionResult.SUCCESS);
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        LoadingStateView stateController = this.loadingView;
        if (stateController != null) {
            stateController.setLoadingState(isLoading);
        }
    }

    /**
     * newInstance takes no arguments because the share to stop comes from the shared view model,
     * not from fragment arguments.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final StopShareActionFragment newInstance() {
            return new StopShareActionFragment();
        }
    }
}
