/*
 * A vertical, clickable row built in code from three TextViews (title, monthly price, annual
 * price) and filled by renderPlan from a PaymentsDataModelItem. renderPlan sets the monthly text,
 * the annual visibility and both typefaces on every call, so a row reused for another item keeps
 * nothing of the previous one.
 */
package com.jallevo.payments.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.payments.model.SubscriptionPlan;

/**
 * One row of PlaySubscriptionsListFragment's plan list: the plan title and its price(s), the
 * subscribed billing period(s) shown in bold.
 */
public class PaymentPlanLayout extends LinearLayout {

    private final TextView titleView;
    private final TextView monthlyPriceView;
    private final TextView annualPriceView;

    public PaymentPlanLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setClickable(true);
        titleView = new TextView(context);
        monthlyPriceView = new TextView(context);
        annualPriceView = new TextView(context);
        addView(titleView);
        addView(monthlyPriceView);
        addView(annualPriceView);
    }

    public void renderPlan(PaymentsDataModelItem item) {
        titleView.setText(item.title());
        SubscriptionPlan monthly = item.monthlyPlan();
        SubscriptionPlan annual = item.annualPlan();
        // Reference comparison, not equals: only an item built with the very same SubscriptionPlan
        // object for both periods takes this branch, while two equal but distinct plan objects
        // show both lines.
        if (monthly == annual) {
            // one plan for both periods (the free plan): its price alone
            monthlyPriceView.setText(monthly.price());
            annualPriceView.setVisibility(GONE);
        } else {
            // Both lines are formatted string resources that take the plan's price as their
            // argument; the annual line is made visible again because a row that last showed a
            // single-plan item had hidden it.
            monthlyPriceView.setText(getContext().getString(R.string.label_product_price_monthly, monthly.price()));
            annualPriceView.setText(getContext().getString(R.string.label_product_price_annual, annual.price()));
            annualPriceView.setVisibility(VISIBLE);
        }
        // Bold is set or cleared on both lines on every render; in the single-plan case the annual
        // flag still styles the hidden view, so only the monthly flag can be seen.
        monthlyPriceView.setTypeface(null, item.subscribedMonthly() ? Typeface.BOLD : Typeface.NORMAL);
        annualPriceView.setTypeface(null, item.subscribedAnnual() ? Typeface.BOLD : Typeface.NORMAL);
    }
}
