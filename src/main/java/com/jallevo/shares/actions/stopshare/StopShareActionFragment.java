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

import unnamed.ab5;
import unnamed.dz4;
import unnamed.fb3;
import unnamed.ia1;
import unnamed.kh2;
import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.mb3;
import unnamed.ra7;
import unnamed.tb7;
import unnamed.ud3;

/**
 * Stops sharing the entry held as the shared view model's target. It reports SUCCESS, FAIL or
 * NO_ENTRIES to a parent FileActionListener and then removes itself.
 */
public final class StopShareActionFragment extends ra7<StopShareActionPresenter> implements StopShareActionView, Injectable {
    public static final StopShareActionFragment.Companion Companion = new StopShareActionFragment.Companion(null);
    public static final int $stable = 8;
    private ErrorDisplayView errorView;
    private LoadingStateView loadingView;

    public dz4<StopShareActionPresenter> presenterProvider;
    private final fb3 shareActionViewModel$delegate;

    public static final class Companion {
        public Companion(ia1 ia) {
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
        final class ParentOrActivityProducer extends m93<tb7> implements ki2<tb7> {
            ParentOrActivityProducer() {
                super(0);
            }

            @Override
            public final tb7 invoke() {
                tb7 parentFragment = StopShareActionFragment.this.getParentFragment();
                if (parentFragment == null) {
                    parentFragment = StopShareActionFragment.this.requireActivity();
                    l03.f(parentFragment, "requireActivity(...)");
                }
                return parentFragment;
            }
        }

        // The owner lookup sits behind a delegate and is first read in onCreate. By then
        // getParentFragment() and requireActivity() can answer, which they could not in the
        // constructor.
        fb3 ownerDelegate = mb3.b(ud3.NONE, new StopShareActionFragment$special$$inlined$viewModels$default$1(new ParentOrActivityProducer()));
        this.shareActionViewModel$delegate = kh2.b(this, ab5.b(ShareEntryActionsViewModel.class), new StopShareActionFragment$special$$inlined$viewModels$default$2(ownerDelegate), new StopShareActionFragment$special$$inlined$viewModels$default$3(null, ownerDelegate), new StopShareActionFragment$special$$inlined$viewModels$default$4(this, ownerDelegate));
    }

    private final ShareEntryActionsViewModel getShareActionViewModel() {
        return (ShareEntryActionsViewModel) this.shareActionViewModel$delegate.getValue();
    }

    public static final StopShareActionFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * The listener is optional and gets this fragment's tag. Removal happens whether or not a
     * listener was found.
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
        l03.g(map, "args");
        // FAIL is reported, and the fragment removed, before the error is shown. The result is
        // false once onDestroy has cleared errorView.
        reportResult(FileActionListener.ActionResult.FAIL);
        ErrorDisplayView errorDisplayView = this.errorView;
        if (errorDisplayView != null) {
            return errorDisplayView.displayError(i, map);
        }
        return false;
    }

    public final dz4<StopShareActionPresenter> getPresenterProvider() {
        dz4<StopShareActionPresenter> presenterProvider = this.presenterProvider;
        if (presenterProvider != null) {
            return presenterProvider;
        }
        // An unset provider is passed by field name to l03.x. The null return is reached only if
        // that call returns.
        l03.x("presenterProvider");
        return null;
    }

    @Override
    public StopShareActionPresenter createPresenter() {
        StopShareActionPresenter stopShareActionPresenter = getPresenterProvider().get();
        l03.f(stopShareActionPresenter, "get(...)");
        return stopShareActionPresenter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no target the action ends at once with NO_ENTRIES. errorView and loadingView then
        // stay null, so setLoadingState and displayError do nothing.
        ShareEntry shareEntry = (ShareEntry) getShareActionViewModel().getTarget().getValue();
        if (shareEntry == null) {
            reportResult(FileActionListener.ActionResult.NO_ENTRIES);
            return;
        }
        Context context = requireContext();
        l03.f(context, "requireContext(...)");
        this.errorView = new ToastErrorDisplayDelegate(context);
        FragmentManager childFragmentManager = getChildFragmentManager();
        l03.f(childFragmentManager, "getChildFragmentManager(...)");
        Context dialogContext = requireContext();
        l03.f(dialogContext, "requireContext(...)");
        // The loading dialog lives in the child fragment manager, so it goes away together with
        // this fragment.
        this.loadingView = new LoadingDialogDelegateView(childFragmentManager, dialogContext, com.jallevo.R.string.loading_wait, false, 0L, null, 56, null);
        // Starts the request only on a fresh create. A recreated fragment, with a non-null bundle,
        // does not issue a second stopShare.
        if (bundle == null) {
            getPresenter().stopShare(shareEntry);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the view helpers so that callbacks arriving after destruction become no-ops
        // instead of touching a dead context.
        this.errorView = null;
        this.loadingView = null;
        super.onDestroy();
    }

    @Override
    public void onShareStopped() {
        reportResult(FileActionListener.ActionResult.SUCCESS);
    }

    @Override
    public void setLoadingState(boolean z) {
        LoadingStateView loadingStateView = this.loadingView;
        if (loadingStateView != null) {
            loadingStateView.setLoadingState(z);
        }
    }

    public final void setPresenterProvider(dz4<StopShareActionPresenter> presenterProvider) {
        l03.g(presenterProvider, "<set-?>");
        this.presenterProvider = presenterProvider;
    }
}
