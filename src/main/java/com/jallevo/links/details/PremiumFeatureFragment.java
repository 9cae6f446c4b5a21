/*
 * Shows a premium-feature card only to free users and sends them to the payments screen from its
 * upgrade button. onViewCreated observes the user data of a UserViewModel scoped to the host
 * activity and switches the card view between visible and gone on every change. A tap on
 * upgrade_button goes through DebounceOnClickListener and then logs a begin_plan_upgrade event. It
 * then starts the activity named by the activity_payments string, with an origin extra.
 */
package com.jallevo.links.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.R;
import com.jallevo.account.Plans;
import com.jallevo.account.User;
import com.jallevo.graph.Injectable;
import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.user.UserViewModel;
import com.jallevo.widget.DebounceOnClickListener;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PremiumFeatureFragment extends Fragment implements Injectable {
    public static final int $stable = 8;

    /**
     * Set by PremiumFeatureFragment_MembersInjector or by the release setter below; the getter
     * throws if it is read while still null.
     */
    @Inject
    public ViewModelProvider.Factory viewModeFactory;

    private final Lazy userViewModel$delegate;

    public PremiumFeatureFragment() {
        super(R.layout.fragment_premium_feature_card);

        // NONE mode takes no lock, so the first read must happen on a single thread. The lambda
        // calls requireActivity, so that read must come after the fragment is attached, which
        // onViewCreated satisfies. Using the activity as the store makes fragments of the same
        // activity share one UserViewModel.
        Lazy lazyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, (kotlin.jvm.functions.Function0) (new Function0() {
            @NotNull
            public final UserViewModel invoke() {
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                ViewModelProvider.Factory factory = ViewModelUtilsKt.getViewModelFactory(PremiumFeatureFragment.this);
                return (new ViewModelProvider(activity, factory)).get(UserViewModel.class);
            }
        }));
        this.userViewModel$delegate = lazyViewModel;
    }

    private UserViewModel getUserViewModel() {
        return (UserViewModel)this.userViewModel$delegate.getValue();
    }

    private final void onUpgradeButtonClicked() {
        // Logged with an empty set and map, the premium_feature_card label and the default logger.
        LoggingDecoratorsKt.event("begin_plan_upgrade", kotlin.collections.SetsKt.emptySet(), MapsKt.emptyMap(), "premium_feature_card", EventsLogger.Companion.getDefault());
        // The payments activity is addressed by a class name read from a string resource rather
        // than by a class reference, and the origin extra carries the same card label as the
        // event.
        Intent intent = (new Intent()).setClassName(this.requireContext(), this.getString(R.string.activity_payments));
        intent.putExtra("origin", "premium_feature_card");
        this.startActivity(intent);
    }

    @NotNull
    public final ViewModelProvider.Factory getViewModeFactory$pcloud_ui_release() {
        ViewModelProvider.Factory factory = this.viewModeFactory;
        // Reading the factory before injection throws an exception that names the viewModeFactory
        // field.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModeFactory");
            factory = null;
        }

        return factory;
    }

    @Override
    public void onViewCreated(@NotNull final View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LiveData userData = this.getUserViewModel().getUserData();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed and added again on the next onViewCreated.
        userData.observe(viewLifecycleOwner, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                int visibility;
                // 0 and 8 are View.VISIBLE and View.GONE, so a free user sees the whole card and
                // any other user has it removed from layout.
                if (Plans.INSTANCE.isFreeUser(user)) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }

                view.setVisibility(visibility);
            }
        });
        View upgradeButton = view.findViewById(R.id.upgrade_button);
        // The real click handler is wrapped in DebounceOnClickListener with a 500 ms argument.
        upgradeButton.setOnClickListener((View.OnClickListener) (new DebounceOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNull(it);
                PremiumFeatureFragment.this.onUpgradeButtonClicked();
            }
        }), 500L)));
    }

    public final void setViewModeFactory$pcloud_ui_release(@NotNull ViewModelProvider.Factory viewModeFactory) {
        Intrinsics.checkNotNullParameter(viewModeFactory, "<set-?>");
        this.viewModeFactory = viewModeFactory;
    }
}
