/*
 * Fragment that runs one stop-share action on the share entry held in a
 * ShareEntryActionsViewModel, which is shared with its parent fragment or activity. It then
 * reports the outcome and removes itself. onCreate reads the target entry; if there is none it
 * reports NO_ENTRIES. Otherwise it builds a toast error view and a loading dialog view, and on
 * first creation only it asks the presenter to stop the share. onShareStopped and displayError
 * send SUCCESS or FAIL to a FileActionListener if one is found. The members injector must set
 * presenterProvider before createPresenter runs.
 */
package com.jallevo.shares.actions.stopshare;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
import com.jallevo.file.FileActionListener;
import com.jallevo.graph.Injectable;
import com.jallevo.shares.ShareEntry;
import com.jallevo.shares.ShareEntryActionsViewModel;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FragmentUtils;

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

public final class StopShareActionFragment extends ViewFragment<StopShareActionPresenter> implements StopShareActionView, Injectable {
    public static final StopShareActionFragment.Companion Companion = new StopShareActionFragment.Companion(null);
    public static final int $stable = 8;
    /**
     * Both views are null before onCreate, after onDestroy, and for good once onCreate finds no
     * target, so every reader checks for null first.
     */
    private ErrorDisplayView errorView;
    private LoadingStateView loadingView;

    /**
     * Written by StopShareActionFragment_MembersInjector and read through getPresenterProvider,
     * which fails while the field is unset.
     */
    public Provider<StopShareActionPresenter> presenterProvider;
    /**
     * Created in the constructor but resolved on the first getShareActionViewModel call. That call
     * must come once the fragment is attached, because the owner producer uses getParentFragment
     * or requireActivity.
     */
    private final Lazy shareActionViewModel$delegate;

    public static final class Companion {
        public Companion(DefaultConstructorMarker ia) {
            this();
        }

        private Companion() {
        }

        public final StopShareActionFragment newInstance() {
            return new StopShareActionFragment();
        }
    }

    public StopShareActionFragment() {
        // The view model is shared with the parent fragment, or the activity when there is none.
        final class ParentOrActivityProducer extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
            ParentOrActivityProducer() {
                super(0);
            }

            @Override
            public final ViewModelStoreOwner invoke() {
                ViewModelStoreOwner parentFragment = StopShareActionFragment.this.getParentFragment();
                if (parentFragment == null) {
                    // Reached only when there is no parent fragment. requireActivity throws
                    // IllegalStateException if the fragment is not attached to an activity.
                    parentFragment = StopShareActionFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(parentFragment, "requireActivity(...)");
                }
                return parentFragment;
            }
        }

        // LazyThreadSafetyMode.NONE takes no lock, so this owner lazy must not be forced from
        // several threads at once.
        Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StopShareActionFragment$special$$inlined$viewModels$default$1(new ParentOrActivityProducer()));
        // The store, extras and factory functions all share ownerDelegate, so they use the same
        // owner. The extras producer is null, so extras come from the owner or are empty.
        this.shareActionViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ShareEntryActionsViewModel.class), new StopShareActionFragment$special$$inlined$viewModels$default$2(ownerDelegate), new StopShareActionFragment$special$$inlined$viewModels$default$3(null, ownerDelegate), new StopShareActionFragment$special$$inlined$viewModels$default$4(this, ownerDelegate));
    }

    private final ShareEntryActionsViewModel getShareActionViewModel() {
        return (ShareEntryActionsViewModel) this.shareActionViewModel$delegate.getValue();
    }

    public static final StopShareActionFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * Looks up a FileActionListener through AttachHelper.tryParentAs. If one is found, it gets
     * this fragment's tag and the result. The fragment removes itself whether or not a listener
     * was found.
     */
    private final void reportResult(FileActionListener.ActionResult actionResult) {
        FileActionListener fileActionListener = AttachHelper.tryParentAs(this, FileActionListener.class);
        if (fileActionListener != null) {
            fileActionListener.onActionResult(getTag(), actionResult);
        }
        FragmentUtils.removeSelf(this);
    }

    @Override
    public boolean displayError(int i, Map<String, ?> map) {
        Intrinsics.checkNotNullParameter(map, "args");
        reportResult(FileActionListener.ActionResult.FAIL);
        ErrorDisplayView errorDisplayView = this.errorView;
        if (errorDisplayView != null) {
            return errorDisplayView.displayError(i, map);
        }
        return false;
    }

    public final Provider<StopShareActionPresenter> getPresenterProvider() {
        Provider<StopShareActionPresenter> presenterProvider = this.presenterProvider;
        if (presenterProvider != null) {
            return presenterProvider;
        }
        // An unset provider is passed by field name to Intrinsics.throwUninitializedPropertyAccessException. The null return is reached only if
        // that call returns.
        Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
        return null;
    }

    @Override
    public StopShareActionPresenter createPresenter() {
        // Each call takes a fresh instance from the injected provider. A null from get fails the
        // check with the message get(...).
        StopShareActionPresenter stopShareActionPresenter = getPresenterProvider().get();
        Intrinsics.checkNotNullExpressionValue(stopShareActionPresenter, "get(...)");
        return stopShareActionPresenter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The target is read once, at creation. With no target, NO_ENTRIES is reported, the
        // fragment removes itself, and both views stay null.
        ShareEntry shareEntry = (ShareEntry) getShareActionViewModel().getTarget().getValue();
        if (shareEntry == null) {
            reportResult(FileActionListener.ActionResult.NO_ENTRIES);
            return;
        }
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        this.errorView = new ToastErrorDisplayDelegate(context);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        Context dialogContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(dialogContext, "requireContext(...)");
        // The loading dialog goes through the child fragment manager and shows the loading_wait
        // string.
        this.loadingView = new LoadingDialogDelegateView(childFragmentManager, dialogContext, com.jallevo.R.string.loading_wait, false, 0L, null, 56, null);
        // A non-null bundle means the fragment is being recreated from saved state. stopShare runs
        // only on first creation, so a configuration change such as rotation does not send a
        // second stop request.
        if (bundle == null) {
            getPresenter().stopShare(shareEntry);
        }
    }

    @Override
    public void onDestroy() {
        // After destruction, callbacks that arrive late hit the null checks in displayError and
        // setLoadingState instead of using views built for this instance.
        this.errorView = null;
        this.loadingView = null;
        super.onDestroy();
    }

    @Override
    public void onShareStopped() {
        // SUCCESS goes to the listener, if any, and the fragment removes itself. This uses the
        // same path as the FAIL and NO_ENTRIES outcomes.
        reportResult(FileActionListener.ActionResult.SUCCESS);
    }

    @Override
    public void setLoadingState(boolean z) {
        LoadingStateView loadingStateView = this.loadingView;
        if (loadingStateView != null) {
            loadingStateView.setLoadingState(z);
        }
    }

    public final void setPresenterProvider(Provider<StopShareActionPresenter> presenterProvider) {
        // Kotlin's setter null check: a null provider throws before the field is changed.
        Intrinsics.checkNotNullParameter(presenterProvider, "<set-?>");
        this.presenterProvider = presenterProvider;
    }
}
