/*
 * Shows one tab per available billing type, each tab a ProductListFragment, and forwards purchase
 * requests and load errors to a parent listener. onCreate builds the pager adapter and subscribes
 * to the activity-scoped ProductListViewModel's active products. An empty state triggers a refresh
 * and a loading state keeps the loading view. A finished state either fills the tabs and selects
 * one, or clears them and reports an error. The selected tab survives recreation through the
 * saved-instance bundle.
 */
package com.jallevo.payments.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jallevo.base.views.ToolbarFragment;
import com.jallevo.graph.Injectable;
import com.jallevo.payments.BillingType;
import com.jallevo.payments.GooglePlayBillingProduct;
import com.jallevo.pcloud.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.Preconditions;
import com.jallevo.utils.State;
import com.jallevo.ui.payments.GooglePlayProductsListener;
import com.jallevo.ui.payments.ProductListFragment;
import com.jallevo.ui.payments.ProductListViewModel;

import androidx.lifecycle.FlowLiveDataConversions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import androidx.fragment.app.FragmentStatePagerAdapter;

public class PaymentTabsPagerFragment extends ToolbarFragment implements Injectable, GooglePlayProductsListener{

    /**
     * Bundle key for the selected tab index, read back by getTabPosition after recreation.
     */
    private static final String TAB_POSITION = "tab_position";

    public static PaymentTabsPagerFragment newInstance() {
        return new PaymentTabsPagerFragment();
    }

    /**
     * Injected by PaymentTabsPagerFragment_MembersInjector; onCreate uses it to reach the shared
     * view model.
     */
    public ViewModelProvider.Factory viewModelFactory;

    private TabLayout tabsLayoutView;
    private PaymentTabsPagerAdapter pagerAdapter;
    /**
     * Receives purchase requests and load errors. It is set in onAttach and cleared in onDetach,
     * so forwarding works only while the fragment is attached.
     */
    private GooglePlayProductsListener listener;
    private View loadingView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = AttachHelper.parentAs(this, GooglePlayProductsListener.class);
    }

    @Override
    public Toolbar onCreateToolbar(View parent) {
        return parent.findViewById(R.id.toolbar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payments_tabs, container, false);
    }

    @Override
    public void onConfigureToolbar(Toolbar toolbar) {
        super.onConfigureToolbar(toolbar);
        setHomeAsUpEnabled(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager viewPager = view.findViewById(R.id.tabsPager);
        this.tabsLayoutView = view.findViewById(R.id.tabs);
        this.loadingView = view.findViewById(R.id.loading);
        // The adapter is built in onCreate, which the fragment lifecycle runs before
        // onViewCreated, so it is already set here.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.rhythm_control_size));
        // Tab titles come from the adapter's getPageTitle, so the tab strip follows billingTypes
        // after each notifyDataSetChanged.
        this.tabsLayoutView.setupWithViewPager(viewPager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-scoped, the same instance that the ProductListFragment tabs read.
        ProductListViewModel viewModel = new ViewModelProvider(requireActivity(), viewModelFactory)
                .get(ProductListViewModel.class);
        // Using the child fragment manager makes the tab fragments belong to this fragment, so
        // they are restored along with it.
        pagerAdapter = new PaymentTabsPagerAdapter(getContext(), getChildFragmentManager());
        FlowLiveDataConversions.asLiveData(viewModel.getActiveProducts()).observe(this, state -> {
            // Nothing loaded yet starts a load; while loading the loading view stays.
            if (state instanceof State.None) {
                viewModel.refresh();
                return;
            }
            if (state instanceof State.Loading) {
                return;
            }
            // Any finished state, success or error, hides the loading view.
            loadingView.setVisibility(View.GONE);
            ProductListViewModel.Products productData = state.getValue();
            // A non-error state with data fills the tabs. An error state, or a state with no
            // value, empties them and hides the tab strip.
            if(!(state instanceof State.Error) && productData != null){
                pagerAdapter.setBillingTypes(productData.getBillingTypes());
                tabsLayoutView.setVisibility(View.VISIBLE);
                // savedInstanceState is the bundle captured by onCreate, so after recreation every
                // emission selects the saved tab again.
                selectTab(getTabPosition(savedInstanceState, productData));
            }else{
                pagerAdapter.setBillingTypes(Collections.emptyList());
                tabsLayoutView.setVisibility(View.GONE);
                listener.onLoadError(((State.Error<?>) state).getError());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tabsLayoutView = null;
        loadingView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(TAB_POSITION, tabsLayoutView.getSelectedTabPosition());
    }

    /**
     * With no saved state, ANNUAL is preferred when available, otherwise MONTHLY. The value
     * returned is that enum constant's ordinal, used directly as a tab index. After recreation the
     * saved index wins.
     */
    private int getTabPosition(Bundle savedInstanceState, ProductListViewModel.Products productData){
        if(savedInstanceState == null){
            Set<BillingType> availableBillingTypes = productData.getBillingTypes();
            if(availableBillingTypes.contains(BillingType.ANNUAL)){
                return BillingType.ANNUAL.ordinal();
            }

            return BillingType.MONTHLY.ordinal();
        }

        return savedInstanceState.getInt(TAB_POSITION);
    }

    /**
     * A position outside the current tab count gives a null tab and is ignored.
     */
    private void selectTab(int position){
        final TabLayout.Tab tab = tabsLayoutView.getTabAt(position);
        if(tab != null)
            tab.select();
    }

    public void onLoadError(Throwable error) {
        listener.onLoadError(error);
    }

    /**
     * Forwards to the parent after a null check, just as onLoadError passes errors through
     * unchanged.
     */
    @Override
    public void onPurchaseRequest(GooglePlayBillingProduct targetProduct) {
        listener.onPurchaseRequest(Preconditions.checkNotNull(targetProduct));
    }

    /**
     * A pager with one ProductListFragment per billing type. The FragmentStatePagerAdapter base
     * keeps only nearby pages alive and saves the state of the others.
     */
    public static class PaymentTabsPagerAdapter extends FragmentStatePagerAdapter {

        private Context context;
        /**
         * Starts empty, so the pager shows no pages until data arrives. After setBillingTypes it
         * holds a subset of four types in a fixed order.
         */
        private List<BillingType> billingTypes;

        public PaymentTabsPagerAdapter(Context context, FragmentManager fm) {
            super(fm, 1);
            this.context = context;
            this.billingTypes = new ArrayList<>();
        }

        public List<BillingType> getBillingTypes() {
            return billingTypes;
        }

        @Override
        public int getCount() {
            return billingTypes.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ProductListFragment.newInstance(billingTypes.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles exist for MONTHLY, ANNUAL and LIFETIME; any other type throws.
            switch (billingTypes.get(position)){
                case MONTHLY:
                    return context.getString(com.jallevo.R.string.payment_billing_monthly);

                case ANNUAL:
                    return context.getString(com.jallevo.R.string.payment_billing_yearly);

                case LIFETIME:
                    return context.getString(com.jallevo.R.string.payment_billing_lifetime);

                default:
                    throw new IllegalStateException();
            }
        }

        /**
         * The fixed order MONTHLY, ANNUAL, LIFETIME, NONRECURRING is kept whatever the input
         * order. For example, input {LIFETIME, MONTHLY} gives [MONTHLY, LIFETIME]. Duplicates in
         * the input have no effect, and types outside the four are dropped.
         */
        public void setBillingTypes(Collection<BillingType> billingTypes) {
            this.billingTypes = new ArrayList<>(Arrays.asList(BillingType.MONTHLY, BillingType.ANNUAL, BillingType.LIFETIME, BillingType.NONRECURRING));
            this.billingTypes.retainAll(billingTypes);
            notifyDataSetChanged();
        }
    }
}
