/*
 * Holds one inflated auto-upload card row for a RecyclerView and exposes its action and dismiss
 * buttons so an adapter can attach click handling.
 */
package com.jallevo.media.ui.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.utils.ViewUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

final class CardHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final Button actionButton;
    @NotNull
    private final Button dismissButton;

    public CardHolder(@NotNull ViewGroup parent) {
        // Inflated against parent for its layout params but not attached, because RecyclerView
        // attaches item views itself.
        super(ViewUtils.getLayoutInflater(parent).inflate(R.layout.auto_upload_card, parent, false));
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = this.itemView.findViewById(R.id.action_button);
        // This check throws if the layout lacks action_button, so both button ids must stay in
        // auto_upload_card.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.actionButton = (Button)view;
        view = this.itemView.findViewById(R.id.dismiss_button);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.dismissButton = (Button)view;
    }

    @NotNull
    public final Button getActionButton() {
        return this.actionButton;
    }

    @NotNull
    public final Button getDismissButton() {
        return this.dismissButton;
    }
}
