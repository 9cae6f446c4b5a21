/*
 * Displays billing products as a sectioned list with one section per product type, ordered by
 * where each type first appears in the input. The constructor copies the products, counts them per
 * type, records the type order, and sorts the copy so each section's products sit together. The
 * section and item counts reported to the base adapter come from these same two structures.
 * Binding fills a header label per section and one row per product, and each row's buy button
 * forwards debounced clicks to an optional listener.
 */
package com.jallevo.ui.payments;

import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.payments.GooglePlayBillingProduct;
import com.jallevo.payments.PaymentUtilsKt;
import com.jallevo.payments.ProductType;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.library.base.adapter.SectionedRecyclerAdapter;
import com.jallevo.widget.OnClickListeners;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.content.ContextCompat;

public final class ProductListAdapter extends SectionedRecyclerAdapter<ProductListAdapter.HeaderViewHolder, ProductListAdapter.ItemViewHolder> {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    private static final int VIEW_TYPE_HEADER = 1;

    private static final int VIEW_TYPE_ITEM = 2;

    /**
     * Number of products per type; its keys are exactly the entries of productTypes.
     */
    private final Map<ProductType, Integer> typesToItemCountMap;

    /**
     * A sorted copy of the input, grouped by type in section order.
     */
    private final List<GooglePlayBillingProduct> products;

    /**
     * Distinct types in first-appearance order; the index of a type is its section number.
     */
    private final List<ProductType> productTypes;

    /**
     * Optional; while it is null, buy button clicks are ignored.
     */
    private ItemClickListener listener;

    public ProductListAdapter(List<GooglePlayBillingProduct> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        // Sorting works on this copy, so the caller's list keeps its order.
        ArrayList<GooglePlayBillingProduct> arrayList = new ArrayList<>(products);
        this.products = arrayList;
        this.typesToItemCountMap = new ArrayMap<>(ProductType.values().length);
        this.productTypes = new ArrayList<>(ProductType.values().length);
        // Worked example: input [CRYPTO a, STORAGE_PLAN b, CRYPTO c] gives productTypes [CRYPTO,
        // STORAGE_PLAN] with counts CRYPTO=2 and STORAGE_PLAN=1.
        for (GooglePlayBillingProduct product : products) {
            ProductType type = PaymentUtilsKt.getType(product);
            Integer count = this.typesToItemCountMap.get(type);
            if (count == null) {
                this.typesToItemCountMap.put(type, 1);
                this.productTypes.add(type);
            } else {
                this.typesToItemCountMap.put(type, count.intValue() + 1);
            }
        }
        // Sorts by section index. Collections.sort is stable, so the example becomes [a, c, b],
        // keeping input order within a type. An empty input yields zero sections.
        Collections.sort(this.products, (a, b) -> Integer.compare(this.productTypes.indexOf(PaymentUtilsKt.getType(a)), this.productTypes.indexOf(PaymentUtilsKt.getType(b))));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int section) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getTitleView().setText(Companion.getHeaderLabelId(this.productTypes.get(section)));
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int section, int sectionPosition, int itemPosition) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // itemPosition indexes the copied list, grouped by type in section order.
        GooglePlayBillingProduct product = this.products.get(itemPosition);
        holder.getTitleView().setText(product.getBillingData().getTitle());
        holder.getDescriptionView().setText(product.getBillingData().getDescription());
        // The enabled state follows availability. Both branches below set the visibility of the
        // marker and the button, so a recycled holder never keeps the previous row's state.
        holder.getBuyButton().setEnabled(PaymentUtilsKt.getAvailable(product));
        if (PaymentUtilsKt.getPurchased(product)) {
            holder.getPlanActiveView().setEnabled(false);
            holder.getPlanActiveView().setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's space in the layout, so purchased and unpurchased rows
            // line up.
            holder.getBuyButton().setVisibility(View.INVISIBLE);
        } else {
            holder.getPlanActiveView().setVisibility(View.INVISIBLE);
            holder.getBuyButton().setVisibility(View.VISIBLE);
            holder.getBuyButton().setText(PaymentUtilsKt.getPrice(product).getFormattedValue());
        }
        ImageView iconView = holder.getIconView();
        // The icon depends on type and, for storage plans, on plan id; see getProductIconId.
        Drawable b = ContextCompat.getDrawable(holder.getIconView().getContext(), Companion.getProductIconId(product));
        iconView.setImageDrawable(b);
    }

    @Override
    public int getSectionCount() {
        return this.productTypes.size();
    }

    @Override
    public int getItemCount(int section) {
        // A count always exists for a listed type, since both structures are filled together in
        // the constructor.
        Integer count = this.typesToItemCountMap.get(this.productTypes.get(section));
        Intrinsics.checkNotNull(count);
        return count.intValue();
    }

    @Override
    public int getHeaderViewType(int section) {
        // Must match case 1 in onCreateViewHolder.
        return 1;
    }

    @Override
    public int getSectionItemViewType(int section, int sectionPosition, int itemPosition) {
        // Must match case 2 in onCreateViewHolder.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 1 or 2 throws IllegalStateException.
        switch (viewType) {
            case 1:
                View headerView = LayoutInflater.from(parent.getContext()).inflate(com.jallevo.pcloud.R.layout.item_payments_product_header, parent, false);
                Intrinsics.checkNotNullExpressionValue(headerView, "inflate(...)");
                return new HeaderViewHolder(headerView);
            case 2:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View v = inflater.inflate(com.jallevo.pcloud.R.layout.item_payments_product, parent, false);
                Intrinsics.checkNotNullExpressionValue(v, "inflate(...)");
                final ItemViewHolder holder = new ItemViewHolder(v);
                // The click handler is created once per holder and reads the holder's position
                // only when clicked, so it stays correct after the holder is rebound to another
                // row.
                View.OnClickListener clickListener = OnClickListeners.debounce(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ProductListAdapter.onCreateViewHolder$lambda$0(holder, ProductListAdapter.this, view);
                    }
                });
                holder.getBuyButton().setOnClickListener(clickListener);
                return holder;
            default:
                throw new IllegalStateException();
        }

    }

    public final GooglePlayBillingProduct getItem(int position) {
        // Relies on getAbsolutePosition yielding an index into the grouped products copy.
        int absPosition = getAbsolutePosition(position);
        return this.products.get(absPosition);
    }

    /**
     * Returns the adapter for chaining; passing null turns click forwarding off.
     */
    public final ProductListAdapter setListener(ItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    private static void onCreateViewHolder$lambda$0(ItemViewHolder holder, ProductListAdapter adapter, View view) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // -1 is RecyclerView.NO_POSITION, returned when the holder is not currently bound. Such
        // clicks are dropped.
        int pos = holder.getBindingAdapterPosition();
        if (pos != -1) {
            if (adapter.listener != null) {
                ItemClickListener itemClickListener = adapter.listener;
                Intrinsics.checkNotNull(itemClickListener);
                // The listener receives the binding adapter position, not an index into products.
                itemClickListener.onItemClick(pos);
            }
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }

        /**
         * STORAGE_PLAN and CRYPTO have their own labels. Every other type, such as PASSWORDS or
         * UNKNOWN, shares the "other" label.
         */
        private final int getHeaderLabelId(ProductType type) {
            switch (type) {
                case STORAGE_PLAN:
                    return com.jallevo.pcloud.R.string.label_storage_plans;
                case CRYPTO:
                    return com.jallevo.pcloud.R.string.label_file_encryption;
            }
            return com.jallevo.pcloud.R.string.label_other;
        }

        private final int getProductIconId(GooglePlayBillingProduct product) {
            // The launcher icon is the fallback for unknown types and for unmatched plan ids.
            int i = R.mipmap.ic_launcher;
            switch (PaymentUtilsKt.getType(product)) {
                case STORAGE_PLAN:
                    // Only plan ids 1 and 3 have dedicated drawables; any other storage plan id
                    // gets the fallback.
                    switch (product.getProduct().getPlanId()) {
                        case 1:
                            return com.jallevo.pcloud.R.drawable.drawable_plan_premium;
                        case 3:
                            return com.jallevo.pcloud.R.drawable.drawable_plan_premium_plus;
                    }
                    return i;
                case CRYPTO:
                    return com.jallevo.pcloud.R.drawable.drawable_plan_crypto;
                case UNKNOWN:
                    return i;
                // Types other than the three listed, PASSWORDS among them, throw here when their
                // row is bound.
                default:
                    throw new IllegalArgumentException("Invalid GooglePlayBillingProduct type: " + PaymentUtilsKt.getType(product));
            }
        }
    }

    /**
     * Caches the header's title view, looked up once when the holder is created.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        public static final int $stable = 8;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.titleView = (TextView) findViewById;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }

    /**
     * Looks up the five row views once and casts each to its expected type; a missing id fails in
     * the constructor rather than during binding.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView descriptionView;
        private final Button buyButton;
        private final View planActiveView;
        private final ImageView iconView;

        public static final int $stable = 8;

        public ItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(com.jallevo.pcloud.R.id.description);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.descriptionView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(com.jallevo.pcloud.R.id.buyButton);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.buyButton = (Button) findViewById3;
            View findViewById4 = itemView.findViewById(com.jallevo.pcloud.R.id.activeMarker);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.planActiveView = findViewById4;
            View findViewById5 = itemView.findViewById(com.jallevo.sync.R.id.icon);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.iconView = (ImageView) findViewById5;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final TextView getDescriptionView() {
            return this.descriptionView;
        }

        public final Button getBuyButton() {
            return this.buyButton;
        }

        public final View getPlanActiveView() {
            return this.planActiveView;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }
    }
}
