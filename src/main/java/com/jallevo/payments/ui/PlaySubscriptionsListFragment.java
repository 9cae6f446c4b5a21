/*
 * Shows the user's subscription plans. On each start it loads plan data off the main thread
 * through an rx Subscription, renders section headers and plan views into plansContainer, and
 * forwards clicks, errors and account conflicts to the host activity through Listener. The
 * injected NetworkStateObserver lets it show a no-connection view and reload when connectivity
 * returns while nothing is shown. View fields are valid only between onViewCreated and
 * onDestroyView, and listener only between onAttach and onDetach. Any running load is cancelled in
 * onStop.
 */
package com.jallevo.payments.ui;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.PCloudApplication;
import com.jallevo.R;
import com.jallevo.graph.PCloudFlavorApplicationComponent;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.payments.inappbilling.IABResult;
import com.jallevo.payments.inappbilling.InAppBillingError;
import com.jallevo.payments.model.AccountsAssociationException;
import com.jallevo.payments.model.SubscriptionDataProvider;
import com.jallevo.payments.model.SubscriptionPlan;
import com.jallevo.utils.TrackingUtils;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.SettingsSectionHeader;

import java.net.UnknownHostException;
import java.util.Collection;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlaySubscriptionsListFragment extends Fragment implements NetworkStateObserver.Callback {

    private View alternativePaymentsContainer;
    private ProgressBar progressBar;
    private LinearLayout plansContainer;
    private ErrorLayout noConnectionView;
    private Listener listener;
    private ClickSpan paymentClickSpan;

    private Subscription listLoadSubscription;

    @Inject
    NetworkStateObserver networkStateObserver;

    @Inject
    SubscriptionDataProvider presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity, not the passed context, must implement Listener, and this check makes
        // a wrong host fail at attach time rather than at the first callback.
        if (!(getActivity() instanceof Listener)) {
            throw new IllegalArgumentException(getActivity().getClass().getName() +
                    " must implement " + Listener.class.getName());
        }
        listener = (Listener) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PCloudFlavorApplicationComponent applicationComponent = (PCloudFlavorApplicationComponent) ((PCloudApplication) PCloudApplication.getInstance()).getApplicationComponent();
        // Injection has to come first, because networkStateObserver is null until inject fills it
        // and the next line uses it.
        applicationComponent.inject(this);
        // Registered for the whole fragment lifetime and removed only in onDestroy, so connection
        // callbacks can arrive while the view is destroyed.
        networkStateObserver.addCallback(this);
        TrackingUtils.sendScreen("Google Play Payments List", savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        networkStateObserver.removeCallback(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.subscriptions_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        plansContainer = (LinearLayout) view.findViewById(R.id.paymentPlansContainer);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        noConnectionView = (ErrorLayout) view.findViewById(R.id.errorLayout);
        alternativePaymentsContainer = view.findViewById(R.id.alternativePaymentContainer);
        // Clicking the icon row and clicking the label's trailing link both end in
        // onAlternativePaymentRequest.
        alternativePaymentsContainer.findViewById(R.id.alternativePaymentIcons)
            .setOnClickListener(v -> listener.onAlternativePaymentRequest());
        noConnectionView.setActionButtonClickListener(v -> getSubscriptions());
        TextView paymentTextView = (TextView) alternativePaymentsContainer.findViewById(R.id.alternativePaymentNote);
        setupPaymentClickableSpans(paymentTextView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        plansContainer = null;
        progressBar = null;
        noConnectionView = null;
        alternativePaymentsContainer = null;
        // The span's click lambda refers back to this fragment, so both the span's listener and
        // the field are cleared when the view goes away.
        if (paymentClickSpan != null) {
            paymentClickSpan.setClickListener(null);
            paymentClickSpan = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop cancels any load in flight, so each start begins a fresh load.
        getSubscriptions();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopSubscriptionListLoad();
    }

    private void setupPaymentClickableSpans(TextView alternativeLabelView) {
        // Set up clickable ending
        alternativeLabelView.append("");
        // The empty append above switches the TextView to an editable buffer, which is what makes
        // getEditableText return non-null here.
        Editable editable = alternativeLabelView.getEditableText();
        ClickableSpan[] spans = editable.getSpans(0, editable.length(), ClickableSpan.class);

        // Only the last ClickableSpan in the label is replaced. If the text has none, nothing
        // becomes clickable and paymentClickSpan stays null.
        if (spans.length > 0) {
            final ClickableSpan span = spans[spans.length - 1];
            int spanStart = editable.getSpanStart(span),
                    spanEnd = editable.getSpanEnd(span),
                    spanFlags = editable.getSpanFlags(span);

            // The new span goes on the same start, end and flags as the old one, so the linked
            // range stays the same but clicks are routed to the listener.
            editable.removeSpan(span);

            paymentClickSpan = new ClickSpan();
            paymentClickSpan.setClickListener(v -> listener.onAlternativePaymentRequest());
            editable.setSpan(paymentClickSpan, spanStart, spanEnd, spanFlags);

            // Opaque black is drawn over the same range as the link.
            ForegroundColorSpan coloredSpan = new ForegroundColorSpan(0xFF000000);

            editable.setSpan(coloredSpan, spanStart, spanEnd, spanFlags);
            // Without LinkMovementMethod the TextView does not dispatch touches to ClickableSpans.
            alternativeLabelView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void displayNoInternetError() {
        noConnectionView.setVisibility(View.VISIBLE);
    }

    private void stopSubscriptionListLoad() {
        // This does nothing when no subscription is held. Otherwise it hides the progress bar
        // itself, because doOnTerminate only runs on completion or error, not on unsubscribe.
        if (listLoadSubscription != null) {
            listLoadSubscription.unsubscribe();
            listLoadSubscription = null;
            progressBar.setVisibility(View.GONE);
        }
    }

    private void getSubscriptions() {
        // The earlier load is cancelled first, so two loads never both fill plansContainer.
        stopSubscriptionListLoad();

        // The alternatives row stays hidden until a successful result, when displayPlans shows it
        // again.
        alternativePaymentsContainer.setVisibility(View.GONE);
        noConnectionView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        // The data is fetched on the io scheduler and delivered on the main thread, because both
        // result handlers touch views.
        listLoadSubscription = presenter.loadSubscriptionData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> progressBar.setVisibility(View.GONE))
                .subscribe(
                    plans -> displayPlans(plans),
                    throwable -> {
                        // Passing null clears the plans and leaves the alternatives hidden. The
                        // empty container is what lets onConnectionChanged trigger a reload later.
                        displayPlans(null);
                        handleSubscriptionsLoadError(throwable);
                    }
                );
    }

    private void handleSubscriptionsLoadError(Throwable error) {
        // For example, a DNS failure while the observer reports no connection shows the
        // no-connection view. The same exception while it reports a connection falls through to
        // onSubscriptionsLoadError.
        if (error instanceof UnknownHostException && !networkStateObserver.isConnected()) {
            displayNoInternetError();
        } else if (error instanceof InAppBillingError) {

            InAppBillingError exception = (InAppBillingError) error;

            // An unavailable billing service is treated as offline only when there is no
            // connection; otherwise the host gets the generic load error.
            if (exception.getErrorResultCode() == IABResult.SERVICE_UNAVAILABLE
                    && !networkStateObserver.isConnected()) {
                displayNoInternetError();
            } else {
                listener.onSubscriptionsLoadError();
            }
        } else if (error instanceof AccountsAssociationException) {
            AccountsAssociationException
                    exception = (AccountsAssociationException) error;

            // The host receives the conflicting account's id and email so it can resolve the
            // association.
            listener.onAccountsConflict(exception.getUserId(),
                    exception.getUserEmail());
        } else {
            listener.onSubscriptionsLoadError();
        }
    }

    /*package*/ void displayPlans(@Nullable Collection<SubscriptionPlan> subscriptionData) {
        // The container is cleared first so a reload replaces the earlier views instead of
        // appending to them.
        plansContainer.removeAllViews();

        if (subscriptionData != null) {
            alternativePaymentsContainer.setVisibility(View.VISIBLE);
            final PaymentsDataModel dataModel = new PaymentsDataModel(subscriptionData);

            // The section order is: current-subscription header, free placeholder, current plans,
            // then upgrade plans and crypto plans, with those last two headers added only when
            // their lists are non-empty.
            plansContainer.addView(createSectionHeaderView(getString(R.string.payment_current_subscription)));

            // The free placeholder appears only when there is no storage subscription, and it gets
            // no click listener.
            if (!dataModel.getSubscribedForStorage()) {
                plansContainer.addView(createViewForModel(createFreePlanModel()));
            }

            for (final PaymentsDataModelItem model : dataModel.getCurrentPlans()) {
                final View planView = createViewForModel(model);
                plansContainer.addView(planView);
                // Each click passes the whole data model along with the clicked item.
                planView.setOnClickListener(v ->
                        listener.onSubscriptionDetailsRequest(dataModel, model));
            }

            if (!dataModel.getAvailableStoragePlans().isEmpty()) {
                plansContainer.addView(createSectionHeaderView(getString(R.string.payment_upgrade_to)));

                for (final PaymentsDataModelItem model : dataModel.getAvailableStoragePlans()) {
                    final View planView = createViewForModel(model);
                    plansContainer.addView(planView);
                    planView.setOnClickListener(v ->
                            listener.onSubscriptionDetailsRequest(dataModel, model));
                }
            }

            if (!dataModel.getAvailableCryptoPlans().isEmpty()) {
                plansContainer.addView(createSectionHeaderView(getString(R.string.payment_ironclad_data_protection)));
                for (final PaymentsDataModelItem model : dataModel.getAvailableCryptoPlans()) {
                    final View planView = createViewForModel(model);
                    plansContainer.addView(planView);
                    planView.setOnClickListener(v ->
                            listener.onSubscriptionDetailsRequest(dataModel, model));
                }
            }
        }
    }

    private PaymentsDataModelItem createFreePlanModel() {
        final String title = getString(R.string.payment_free_plan_title);
        // The same placeholder plan object is passed as both plans of the item.
        final SubscriptionPlan plan = new SubscriptionPlan(-1, title, getString(R.string.payment_free_plan_price),
                                                           0L, null, null, 1, false);
        return new PaymentsDataModelItem(getString(R.string.payment_free_plan_title), plan, plan, true, true);
    }

    private View createSectionHeaderView(String title) {
        // getContext is used, so this only works while the fragment is attached.
        SettingsSectionHeader sectionView = new SettingsSectionHeader(getContext());
        sectionView.setHeaderText(title);
        return sectionView;
    }

    private View createViewForModel(PaymentsDataModelItem viewModel) {
        PaymentPlanLayout child = new PaymentPlanLayout(getContext());
        child.renderPlan(viewModel);
        return child;
    }

    @Override
    public void onConnectionChanged(@NetworkStateObserver.ConnectionState int oldState,
                                    @NetworkStateObserver.ConnectionState int newState) {
        // Reload the plans when the connection comes back and nothing is shown yet
        if (oldState == 0
                && newState != 0) {
            // plansContainer is null between onDestroyView and the next onViewCreated. An empty
            // container means no load has succeeded yet, and any load still in flight is restarted
            // by getSubscriptions.
            if (plansContainer != null && plansContainer.getChildCount() == 0) {
                getSubscriptions();
            }
        }
    }

    /**
     * Implemented by the host activity. Each method is called on the main thread from load results
     * or clicks.
     */
    public interface Listener {
        void onSubscriptionsLoadError();
        void onAlternativePaymentRequest();
        void onSubscriptionDetailsRequest(PaymentsDataModel dataModel, PaymentsDataModelItem model);
        void onAccountsConflict(long userId, String userEmail);
    }
}
