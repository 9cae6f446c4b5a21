/*
 * Shows one subscription plan: monthly and annual purchase buttons with their prices, and a
 * description page loaded into a WebView. The chosen plan item and the whole plans model travel
 * through the fragment arguments, are read back in onCreate, and then decide in onViewCreated
 * which buy sections are shown. A purchase click is tracked and then handed to the host activity,
 * which must implement Listener. If the page fails to load, the WebView is hidden and an error
 * view is shown in its place.
 */
package com.jallevo.payments.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.BaseApplication;
import com.jallevo.utils.SLog;
import com.jallevo.payments.PaymentPlans;
import com.jallevo.payments.model.SubscriptionPlan;
import com.jallevo.utils.FacebookLoggerUtils;
import com.jallevo.utils.TrackingUtils;

public class SubscriptionDetailsFragment extends Fragment {

    private static final String TAG = SubscriptionDetailsFragment.class.getSimpleName();

    /**
     * Set in onAttach and cleared in onDetach, so purchase clicks rely on the fragment being
     * attached.
     */
    private Listener listener;
    /**
     * webView and errorView exist only between onViewCreated and onDestroyView, which is why the
     * error callback checks both for null.
     */
    private WebView webView;
    private View errorView;
    private PaymentsDataModelItem viewModel;
    private PaymentsDataModel plans;


    private static final String KEY_PLAN = "SubscriptionDetailsFragment.KEY_PLAN";
    private static final String KEY_SUBSCRIPTION_DATA = "SubscriptionDetailsFragment.KEY_SUBSCRIPTION_DATA";


    /**
     * Both objects are stored as Serializable arguments, so they are in the restored arguments
     * when the fragment is recreated and are read back in onCreate.
     */
    public static SubscriptionDetailsFragment newInstance(@NonNull PaymentsDataModel plans, @NonNull PaymentsDataModelItem plan) {
        SubscriptionDetailsFragment fragment = new SubscriptionDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_PLAN, plan);
        args.putSerializable(KEY_SUBSCRIPTION_DATA, plans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checking the host here makes a host without Listener fail as soon as the fragment
        // attaches, not at the first purchase click.
        if (!(getActivity() instanceof Listener)) {
            throw new IllegalArgumentException(getActivity().getClass().getName() + " must implement " + Listener.class.getName());
        }
        listener = ((Listener) getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the arguments in onCreate makes viewModel available before onViewCreated uses
        // it.
        viewModel = (PaymentsDataModelItem) getArguments().getSerializable(KEY_PLAN);
        plans = (PaymentsDataModel) getArguments().getSerializable(KEY_SUBSCRIPTION_DATA);
        TrackingUtils.sendScreen("Google Play Plan Details", savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.subscription_details, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView = null;
        errorView = null;
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View monthlyPayment = view.findViewById(R.id.buttonMonthly);
        // An annual subscription hides the whole buy section; otherwise each payment layout is
        // hidden only for the period already subscribed. For example, with only a monthly
        // subscription the buy section and the annual layout stay visible and the monthly layout
        // is gone.
        view.findViewById(R.id.buySection).setVisibility(viewModel.subscribedAnnual() ? View.GONE : View.VISIBLE);

        view.findViewById(R.id.montlyPaymentLayout).setVisibility(viewModel.subscribedMonthly() ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.annualPaymentLayout).setVisibility(viewModel.subscribedAnnual() ? View.GONE : View.VISIBLE);

        monthlyPayment.setOnClickListener(v -> onPurchaseRequest(viewModel.monthlyPlan()));

        View annualPayment = view.findViewById(R.id.buttonAnnual);
        annualPayment.setOnClickListener(v -> onPurchaseRequest(viewModel.annualPlan()));

        ((TextView) view.findViewById(R.id.textViewPriceMonthly)).setText(viewModel.monthlyPlan().price());
        ((TextView) view.findViewById(R.id.textViewPriceYearly)).setText(viewModel.annualPlan().price());

        errorView = view.findViewById(R.id.textViewError);
        webView = (WebView) view.findViewById(R.id.webView);
        // Caching is off, so the description page is fetched again on each load.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                SLog.d(TAG, "onReceivedError() called with: view = [" + view + "], errorCode = [" + errorCode + "], description = [" + description + "], failingUrl = [" + failingUrl + "]");
                // The callback can arrive after onDestroyView has nulled the views, so it returns
                // without touching them.
                if (webView == null || errorView == null) {
                    return;
                }
                webView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            }
        });
        webView.loadUrl(getPlanUrl());
    }

    /**
     * Sends the checkout start to both trackers first, then passes the full plans model together
     * with the chosen plan to the host.
     */
    private void onPurchaseRequest(SubscriptionPlan targetPlan) {
        TrackingUtils.sendPaymentsEvent("Start Google Play Purchase", targetPlan.planId(), targetPlan.billingPeriod());
        FacebookLoggerUtils.sendInitiateCheckoutEvent(targetPlan.planId(), targetPlan.title(), targetPlan.priceMicroUnits(), targetPlan.currencyISOCode());
        listener.onPurchaseRequest(plans, targetPlan);
    }

    private String getPlanUrl() {
        String language = BaseApplication.getCurrentLanguage();
        // English uses the root path and any other language gets its own folder: "en" gives "/",
        // "de" gives "/de/".
        String appendLanguage = "en".equalsIgnoreCase(language) ? "/" : "/" + language + "/";
        String url = "https://www.storage.example" + appendLanguage + "plans-description-mobile.html?showplan="
            + getPlanParam();
        return url;
    }

    private String getPlanParam() {
        // The plan name comes from the monthly plan's id; an unknown id yields an empty showplan
        // value instead of the text "null".
        String plan = PaymentPlans.INSTANCE.getPlanName(viewModel.monthlyPlan().planId());
        return plan != null ? plan : "";
    }

    /**
     * Implemented by the host activity, which receives each purchase request along with the plans
     * model it came from.
     */
    interface Listener {
        void onPurchaseRequest(@NonNull PaymentsDataModel plans, @NonNull SubscriptionPlan plan);
    }
}
