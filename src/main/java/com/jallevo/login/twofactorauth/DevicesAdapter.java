/*
 * Shows a list of devices in a RecyclerView, one text row per DevicesData entry, with its name and
 * an icon picked from its numeric type. setData replaces the whole backing list and redraws every
 * row. onCreateViewHolder inflates the row layout, and the holder casts that layout's root to a
 * TextView. onBindViewHolder passes the entry at a position to the holder's bind.
 */
package com.jallevo.login.twofactorauth;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.account.DevicesData;
import com.jallevo.pcloud.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.DevicesViewHolder> {

    /**
     * Owned by the adapter and changed only through setData, so getItemCount and the bound
     * positions stay in step with the last notification.
     */
    @NotNull
    private final List<DevicesData> items;

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Clears the list, then copies in the given entries instead of keeping the caller's list, so
     * later changes to that list show only after another setData. notifyDataSetChanged rebinds
     * every row because no finer change is worked out. An empty list leaves zero rows.
     */
    public final void setData(@NotNull List<? extends DevicesData> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items.clear();
        this.items.addAll(data);
        this.notifyDataSetChanged();
    }

    public void onBindViewHolder(@NotNull DevicesViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DevicesData rowData = this.items.get(position);
        holder.bind(rowData);
    }

    @NotNull
    public DevicesViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches each row itself.
        View view = inflater.inflate(R.layout.item_2fa_devices_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…ices_list, parent, false)");
        return new DevicesViewHolder(view);
    }

    public DevicesAdapter() {
        this.items = new ArrayList<>();
    }

    public static final class DevicesViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final TextView textField;

        /**
         * Sets the name as the text and puts the type's icon at the start (left) of that text,
         * sized to the drawable's own bounds.
         */
        public final void bind(@NotNull DevicesData rowData) {
            Intrinsics.checkNotNullParameter(rowData, "rowData");
            int iconRes = this.convertToIconRes(rowData.type());
            this.textField.setText(rowData.name());
            Drawable img = AppCompatResources.getDrawable(this.textField.getContext(), iconRes);
            this.textField.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        }

        /**
         * Types 1 and 2 share the mobile icon, 3 gives web and 4 gives desktop. Any other value,
         * such as 0 or 5, falls back to the unknown icon.
         */
        private final int convertToIconRes(int type) {
            switch (type) {
                case 1:
                case 2:
                    return R.drawable.ic_2fa_mobile;
                case 3:
                    return R.drawable.ic_2fa_web;
                case 4:
                    return R.drawable.ic_2fa_desktop;
                default:
                    return R.drawable.ic_2fa_unknown;
            }
        }

        public DevicesViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The row layout's root must be a TextView, or this cast throws ClassCastException
            // when the holder is built.
            this.textField = (TextView)itemView;
        }
    }
}
