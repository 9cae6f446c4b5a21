/*
 * Troubleshooting screen of the two-factor login, tracked as "2FA - Troubleshoot", that can be
 * shown as a dialog or as an embedded fragment. onCreate fetches the TwoFactorViewModel scoped to
 * the parent fragment, so this screen shares state with the other two-factor screens.
 * onViewCreated wires the toolbar and four rows. Each row first closes the dialog if shown as one,
 * then calls a view model action: SMS verification, return to the push screen with an account
 * notification, recovery, or contact support. getShowsDialog decides the toolbar icon, the scroll
 * elevation and what dismiss does.
 */
package com.jallevo.login.twofactorauth;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.jallevo.graph.Injectable;
import com.jallevo.tasks.R;
import com.jallevo.tracking.Screen;
import com.jallevo.utils.ViewUtils;
import com.jallevo.widget.DebounceOnClickListener;

import com.jallevo.widget.BaseDialogFragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@Screen("2FA - Troubleshoot")
public final class TwoFactorTroubleshootingFragment extends BaseDialogFragment implements Injectable {
    /**
     * Set in onCreate. Every read checks it for null and throws
     * UninitializedPropertyAccessException if onCreate has not run.
     */
    private TwoFactorViewModel viewModel;
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Static accessor the row click handlers use to reach the view model; it applies the same
     * uninitialized check.
     */
    public static final TwoFactorViewModel access$getViewModel$p(TwoFactorTroubleshootingFragment fragment) {
        TwoFactorViewModel twoFactorViewModel = fragment.viewModel;
        if (twoFactorViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return twoFactorViewModel;
    }

    /**
     * Static bridge to the private performAction.
     */
    public static final void access$performAction(TwoFactorTroubleshootingFragment fragment, Function0 action) {
        fragment.performAction(action);
    }

    public static final void access$setViewModel$p(TwoFactorTroubleshootingFragment fragment,
            TwoFactorViewModel twoFactorViewModel) {
        fragment.viewModel = twoFactorViewModel;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        return factory;
    }

    public final void setViewModelFactory(ViewModelProvider.Factory factory) {
        Intrinsics.checkNotNullParameter(factory, "<set-?>");
        this.viewModelFactory = factory;
    }

    /**
     * Dismiss is requested before the action runs. When the fragment is embedded, nothing is
     * dismissed and only the action runs.
     */
    private final void performAction(Function0<Unit> action) {
        if (getShowsDialog()) {
            dismiss();
        }
        action.invoke();
    }

    private final void returnToPushScreen() {
        FragmentManager fragmentManager;
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            fragmentManager = parentFragment.getChildFragmentManager();
        } else {
            // With no parent this stays null, and the pop below is skipped.
            fragmentManager = null;
        }
        // When shown as a dialog, unwind the parent's back stack back to the first screen.
        if (getShowsDialog() && (fragmentManager != null ? fragmentManager.findFragmentById(R.id.container) : null) != null) {
            // The second argument 1 is the inclusive flag, so the entry with id 0 is popped as
            // well. This runs only if the parent's container currently holds a fragment.
            fragmentManager.popBackStack(0, 1);
        }
        TwoFactorViewModel twoFactorViewModel = this.viewModel;
        if (twoFactorViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // The notification is requested whether or not the back stack was popped.
        twoFactorViewModel.requestAccountNotification();
    }

    @Override
    public void dismiss() {
        // As a dialog, the base class dismissal applies; when embedded, the screen is closed
        // through the activity's back handling instead.
        if (getShowsDialog()) {
            super.dismiss();
            return;
        }
        ComponentActivity activity = getActivity();
        // getActivity returns null when the fragment is not attached, and in that case nothing
        // happens.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Fragment parentFragment = getParentFragment();
        Intrinsics.checkNotNull(parentFragment);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        // The parent is used as the owner so that this fragment gets the same view model instance
        // as its siblings. This throws if there is no parent or the factory was not injected
        // before onCreate.
        ViewModel model = new ViewModelProvider(parentFragment, factory).get(TwoFactorViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(parent\u2026torViewModel::class.java)");
        this.viewModel = (TwoFactorViewModel) model;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(com.jallevo.pcloud.R.layout.layout_2fa_troubleshoot, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        int toolbarId = com.jallevo.googleplay.R.id.toolbar;
        ((Toolbar) getView().findViewById(toolbarId))
                .setNavigationOnClickListener(new DebounceOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                Intrinsics.checkNotNullExpressionValue(clicked, "it");
                // Goes through the overridden dismiss, so when embedded the navigation tap acts as
                // a back press.
                TwoFactorTroubleshootingFragment.this.dismiss();
            }
        }, 500L));
        // Dialog mode swaps the navigation icon for a close icon. Embedded mode instead links
        // toolbar elevation to scrolling when the layout has scroll_content.
        if (getShowsDialog()) {
            Toolbar toolbar = (Toolbar) getView().findViewById(toolbarId);
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
            Resources resources = getResources();
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            toolbar.setNavigationIcon(resources.getDrawable(com.jallevo.R.drawable.ic_close_24dp, context.getTheme()));
        } else {
            NestedScrollView scrollContent = (NestedScrollView) getView()
                    .findViewById(com.jallevo.googleplay.R.id.scroll_content);
            // Null when the layout lacks the scroll view, in which case no elevation listener is
            // set.
            if (scrollContent != null) {
                Toolbar toolbar = (Toolbar) getView().findViewById(toolbarId);
                Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                ViewUtils.setupToolbarElevationListener(scrollContent, toolbar);
            }
        }
        ((TroubleshootRowView) getView().findViewById(com.jallevo.googleplay.R.id.paragraph_cant_receive_code_1))
                .setActionClickListener(new DebounceOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                Intrinsics.checkNotNullExpressionValue(clicked, "it");
                TwoFactorTroubleshootingFragment fragment = TwoFactorTroubleshootingFragment.this;
                // Each row closes the dialog before its action; when embedded, the screen stays
                // open while the action runs.
                if (fragment.getShowsDialog()) {
                    fragment.dismiss();
                }
                TwoFactorTroubleshootingFragment.access$getViewModel$p(TwoFactorTroubleshootingFragment.this)
                        .requestSMSVerification();
            }
        }, 500L));
        ((TroubleshootRowView) getView().findViewById(com.jallevo.googleplay.R.id.paragraph_cant_receive_code_2))
                .setActionClickListener(new DebounceOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                Intrinsics.checkNotNullExpressionValue(clicked, "it");
                TwoFactorTroubleshootingFragment fragment = TwoFactorTroubleshootingFragment.this;
                if (fragment.getShowsDialog()) {
                    fragment.dismiss();
                }
                // Pops the parent's back stack when that applies, then requests the account
                // notification.
                TwoFactorTroubleshootingFragment.this.returnToPushScreen();
            }
        }, 500L));
        ((TroubleshootRowView) getView().findViewById(com.jallevo.googleplay.R.id.paragraph_cant_receive_code_3))
                .setActionClickListener(new DebounceOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                Intrinsics.checkNotNullExpressionValue(clicked, "it");
                TwoFactorTroubleshootingFragment fragment = TwoFactorTroubleshootingFragment.this;
                if (fragment.getShowsDialog()) {
                    fragment.dismiss();
                }
                // Same recovery action as the recovery button on the code-entry screen.
                TwoFactorTroubleshootingFragment.access$getViewModel$p(TwoFactorTroubleshootingFragment.this)
                        .requestRecovery();
            }
        }, 500L));
        ((TroubleshootRowView) getView().findViewById(com.jallevo.googleplay.R.id.paragraph_cant_receive_code_4))
                .setActionClickListener(new DebounceOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                Intrinsics.checkNotNullExpressionValue(clicked, "it");
                TwoFactorTroubleshootingFragment fragment = TwoFactorTroubleshootingFragment.this;
                if (fragment.getShowsDialog()) {
                    fragment.dismiss();
                }
                // The fourth row hands off to support through the shared view model.
                TwoFactorTroubleshootingFragment.access$getViewModel$p(TwoFactorTroubleshootingFragment.this)
                        .contactSupport();
            }
        }, 500L));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
