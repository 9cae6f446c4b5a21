/*
 * Shows billing products in a sectioned RecyclerView list, with one section per product type: a
 * header row, then that type's items. The constructor copies the products, counts them per type,
 * records the types in order of first appearance and sorts the copy so each type's products sit
 * together. getSectionCount and getItemCount(section) read those structures back for
 * SectionedRecyclerAdapter. Headers show a label chosen by type; items show title, description,
 * icon and either a price button or an active-plan marker. Buy-button taps go to the
 * ItemClickListener set through setListener.
 */
package com.jallevo.payments.ui;

import android.content.Context;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.library.base.adapter.SectionedRecyclerAdapter;
import com.jallevo.payments.model.GooglePlayBillingProduct;
import com.jallevo.payments.model.ProductType;
import com.jallevo.pcloud.R;
import com.jallevo.widget.OnClickListeners;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListAdapter extends SectionedRecyclerAdapter<ProductListAdapter.HeaderViewHolder, ProductListAdapter.ItemViewHolder> {
    /**
     * These are the two view types returned to the base class; onCreateViewHolder inflates one
     * layout per type and rejects any other type.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Optional; taps are dropped while it is null.
     */
    private ItemClickListener listener;
    /**
     * A private copy of the input, reordered by section, so the caller's list is never altered.
     */
    private final List<GooglePlayBillingProduct> products;
    /**
     * Types in order of first appearance; a type's index here is its section number.
     */
    private final List<ProductType> productTypes;
    /**
     * Number of products per type, keyed by the same types as productTypes.
     */
    private final Map<ProductType, Integer> typesToItemCountMap;

    public ProductListAdapter(List<GooglePlayBillingProduct> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        this.products = new ArrayList(products);
        this.typesToItemCountMap = new ArrayMap(ProductType.values().length);
        this.productTypes = new ArrayList(ProductType.values().length);
        // Example: input types [CRYPTO, STORAGE_PLAN, CRYPTO] give productTypes [CRYPTO,
        // STORAGE_PLAN] and counts CRYPTO=2, STORAGE_PLAN=1.
        for (GooglePlayBillingProduct product : products) {
            ProductType type = product.getType();
            Integer count = this.typesToItemCountMap.get(type);
            if (count == null) {
                this.typesToItemCountMap.put(type, 1);
                this.productTypes.add(type);
            } else {
                this.typesToItemCountMap.put(type, Integer.valueOf(count.intValue() + 1));
            }
        }
        // Sorting by section index groups products by type, and Collections.sort is stable, so
        // products of one type keep their input order. With the example above, the list becomes
        // crypto, crypto, storage plan. An empty input gives zero sections.
        Collections.sort(this.products, (a, b) -> Integer.compare(this.productTypes.indexOf(a.getType()), this.productTypes.indexOf(b.getType())));
    }

    @Override // com.jallevo.base.adapter.SectionedRecyclerAdapter
    public int getSectionCount() {
        return this.productTypes.size();
    }

    @Override // com.jallevo.base.adapter.SectionedRecyclerAdapter
    public int getItemCount(int section) {
        // A valid section always has a count, because every type in productTypes was put into the
        // map in the same step; an out-of-range section fails in List.get.
        Integer num = this.typesToItemCountMap.get(this.productTypes.get(section));
        Intrinsics.checkNotNull(num);
        return num.intValue();
    }

    @Override // com.jallevo.base.adapter.SectionedRecyclerAdapter
    public int getSectionItemViewType(int section, int offset, int position) {
        // Every non-header row uses the single item layout.
        return VIEW_TYPE_ITEM;
    }

    public final GooglePlayBillingProduct getItem(int position) {
        // Maps an adapter position through the base class's getAbsolutePosition before indexing
        // products.
        return this.products.get(getAbsolutePosition(position));
    }

    @Override // com.jallevo.base.adapter.SectionedRecyclerAdapter
    public int getHeaderViewType(int section) {
        return VIEW_TYPE_HEADER;
    }

    @Override // com.jallevo.base.adapter.SectionedRecyclerAdapter
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int section) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ProductType productType = this.productTypes.get(section);
        // The label id comes from Companion.getHeaderLabelId for the section's type.
        holder.getTitleView().setText(Companion.getHeaderLabelId(productType));
    }

    @Override // com.jallevo.base.adapter.SectionedRecyclerAdapter
    public void onBindItemViewHolder(final ItemViewHolder holder, int section, int offset, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Indexes products directly by the position argument the base class passes in.
        final GooglePlayBillingProduct product = this.products.get(position);
        holder.getTitleView().setText(product.getTitle());
        holder.getDescriptionView().setText(product.getDescription());
        // Availability only decides whether the button is enabled; the purchased branch below
        // decides whether it is seen.
        holder.getBuyButton().setEnabled(product.getAvailable());
        // Both branches set the visibility of both views, so a recycled holder never keeps the
        // previous product's state. INVISIBLE rather than GONE keeps the hidden view's space, so
        // the row keeps the same layout either way.
        if (product.getPurchased()) {
            holder.getPlanActiveView().setEnabled(false);
            holder.getPlanActiveView().setVisibility(View.VISIBLE);
            holder.getBuyButton().setVisibility(View.INVISIBLE);
        } else {
            holder.getPlanActiveView().setVisibility(View.INVISIBLE);
            holder.getBuyButton().setVisibility(View.VISIBLE);
            holder.getBuyButton().setText(product.getPrice().getFormattedValue());
        }
        ImageView iconView = holder.getIconView();
        Context context = iconView.getContext();
        // The icon depends on the product type and, for storage plans, on the plan id.
        int iconId = Companion.getProductIconId(product);
        iconView.setImageDrawable(ContextCompat.getDrawable(context, iconId));
    }

    @Override // com.jallevo.base.adapter.SectionedRecyclerAdapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (type == VIEW_TYPE_HEADER) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payments_product_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
            return new HeaderViewHolder(itemView);
        } else if (type != VIEW_TYPE_ITEM) {
            // Any type other than the two declared above throws.
            throw new IllegalStateException();
        } else {
            View itemView2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payments_product, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView2, "inflate(...)");
            final ItemViewHolder holder = new ItemViewHolder(itemView2);
            // The listener is attached once per holder, at creation, and reads the position only
            // when tapped, so it stays correct after the holder is rebound to another row.
            holder.getBuyButton().setOnClickListener(OnClickListeners.debounce((View.OnClickListener) view -> onCreateViewHolder$lambda$0(holder, this, view)));
            return holder;
        }
    }

    private static final void onCreateViewHolder$lambda$0(ItemViewHolder $holder, ProductListAdapter this$0, View view) {
        Intrinsics.checkNotNullParameter($holder, "$holder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The position counts header rows too, since headers are items of this adapter; -1
        // (RecyclerView.NO_POSITION) means the holder is no longer bound, and the tap is ignored.
        int adapterPosition = $holder.getBindingAdapterPosition();
        if (adapterPosition != -1 && this$0.listener != null) {
            ItemClickListener itemClickListener = this$0.listener;
            Intrinsics.checkNotNull(itemClickListener);
            itemClickListener.onItemClick(adapterPosition);
        }
    }

    /**
     * Returns this so the call can be chained after the constructor; passing null stops tap
     * reporting.
     */
    public final ProductListAdapter setListener(ItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Holds the header's title view, looked up once by id.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;
        private final TextView titleView;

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
     * Caches the five child views of an item by id so that binding avoids repeated lookups; each
     * lookup throws if the layout lacks that id.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;
        private final Button buyButton;
        private final TextView descriptionView;
        private final ImageView iconView;
        private final View planActiveView;
        private final TextView titleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.description);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.descriptionView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.buyButton);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.buyButton = (Button) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.activeMarker);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.planActiveView = findViewById4;
            View findViewById5 = itemView.findViewById(R.id.icon);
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

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * STORAGE_PLAN and CRYPTO get their own labels; every other type shares the generic label.
         */
        private final int getHeaderLabelId(ProductType productType) {
            switch (productType) {
                case STORAGE_PLAN:
                    return R.string.label_storage_plans;
                case CRYPTO:
                    return R.string.label_file_encryption;
                default:
                    return R.string.label_other;
            }
        }

        /**
         * Storage plans pick an icon by plan id: 1 gives premium, 3 gives premium plus, and any
         * other id gives the launcher icon. CRYPTO has its own drawable, UNKNOWN uses the launcher
         * icon, and any other type throws IllegalArgumentException naming the type.
         */
        private final int getProductIconId(GooglePlayBillingProduct product) {
            switch (product.getType()) {
                case STORAGE_PLAN:
                    switch (product.getProduct().getPlanId()) {
                        case 1:
                            return R.drawable.drawable_plan_premium;
                        case 3:
                            return R.drawable.drawable_plan_premium_plus;
                        default:
                            return com.jallevo.R.mipmap.ic_launcher;
                    }
                case CRYPTO:
                    return R.drawable.drawable_plan_crypto;
                case UNKNOWN:
                    return com.jallevo.R.mipmap.ic_launcher;
                default:
                    throw new IllegalArgumentException("Invalid GooglePlayBillingProduct type: " + product.getType());
            }
        }
    }
}
