/*
 * Shows a card with an upgrade button. The card's root view is shown or hidden according to the
 * current user's plan, and a click logs an upgrade event and opens the payments screen. The user
 * comes from the UserViewModel, resolved lazily through UserViewModelInitializer on first use in
 * onViewCreated, so the fragment must be attached to an activity by then.
 */
package com.jallevo.ui.links.details;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.jallevo.account.Plans;
import com.jallevo.account.User;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.account.UserViewModel;
import com.jallevo.ui.links.R;
import com.jallevo.ui.payments.PaymentsContract;
import com.jallevo.widget.DebounceOnClickListener;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.MapsKt;
import kotlin.Unit;

public final class PremiumFeatureFragment extends Fragment {
  public static final int $stable = 8;

  /**
   * NONE mode uses no locking, so this must only be read from the main thread. The null key
   * selects the unkeyed UserViewModel, and this fragment serves both as the factory source and as
   * the owner.
   */
  private final Lazy userViewModelLazy = LazyKt.lazy(
    LazyThreadSafetyMode.NONE,
    new UserViewModelInitializer(null, this, this)
  );

  public PremiumFeatureFragment() {
    super(R.layout.fragment_premium_feature_card);
  }

  private final UserViewModel getUserViewModel() {
    return (UserViewModel) this.userViewModelLazy.getValue();
  }

  private final void onUpgradeButtonClicked() {
    // Logs with no extra tags or parameters and names the card as the source.
    LoggingDecoratorsKt.event("begin_plan_upgrade", SetsKt.emptySet(), MapsKt.emptyMap(), "premium_feature_card", EventsLogger.Companion.getDefault());
    PaymentsContract paymentsContract = PaymentsContract.INSTANCE;
    Context requireContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
    // requireContext throws if the fragment is detached; the same card label goes into the payment
    // request.
    startActivity(paymentsContract.createIntent(requireContext, new PaymentsContract.Request(null, null, "premium_feature_card", null, 11, null)));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    LiveData<User> userData = getUserViewModel().getUserData();
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    // Observes with the view's lifecycle owner, so updates stop when the view is destroyed, and a
    // re-created view registers a new observer.
    userData.observe(viewLifecycleOwner, new FunctionObserver(new Function1() {
      @Override
      public final Object invoke(Object obj) {
        Unit onViewCreated$lambda$0;
        onViewCreated$lambda$0 = PremiumFeatureFragment.onViewCreated$lambda$0(view, (User) obj);
        return onViewCreated$lambda$0;
      }
    }));
    View findViewById = view.findViewById(R.id.upgrade_button);
    // The click goes through DebounceOnClickListener, with 500 as its interval, before reaching
    // onUpgradeButtonClicked.
    findViewById.setOnClickListener(new DebounceOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view2) {
        onUpgradeButtonClicked();
      }
    }, 500L));
  }

  // The upgrade card is only shown to users on the free plan.
  private static final Unit onViewCreated$lambda$0(View view, User user) {
    // 0 is View.VISIBLE and 8 is View.GONE, so for a user who is not on the free plan the card
    // takes no space in the layout.
    view.setVisibility(Plans.INSTANCE.isFreeUser(user) ? 0 : 8);
    return Unit.INSTANCE;
  }
}
