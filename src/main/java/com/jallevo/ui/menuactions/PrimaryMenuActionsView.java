/*
 * Horizontal row of action buttons. Each button is inflated from an item layout, takes the
 * caller's item id as its view id, and reports that id to one shared click listener. Every
 * per-item operation first looks up the child by id with a linear scan, which throws on an unknown
 * id, and then acts on that child. In the layout editor the row fills itself with sample actions
 * for preview.
 */
package com.jallevo.ui.menuactions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.jallevo.ui.common.R;
import com.jallevo.utils.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryMenuActionsView extends LinearLayout {
    public static final int $stable = 8;
    /**
     * Receives the item id of a tapped action; null makes taps do nothing. It is read at tap time,
     * so it can be replaced after actions are added.
     */
    private Function1<? super Integer, Unit> onItemClickListener;

    public PrimaryMenuActionsView(Context context) {
        this(context, null);
    }

    public PrimaryMenuActionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrimaryMenuActionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.FILL_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // Preview content only; two samples share id 2, so a lookup of id 2 would always find the
        // first of them.
        if (isInEditMode()) {
            addAction(1, "Share link", AppCompatResources.getDrawable(context, R.drawable.ic_share_link));
            addAction(2, "Send", AppCompatResources.getDrawable(context, R.drawable.ic_share));
            addAction(2, "Download", AppCompatResources.getDrawable(context, R.drawable.ic_file_download));
        }
    }

    public final void addAction(int itemId, CharSequence title, Drawable icon) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        // Inflated with attachToRoot false so the view comes back unattached but with layout
        // params from this row, and is added explicitly below.
        View itemView = ViewUtils.getLayoutInflater(this).inflate(R.layout.menu_actions_sheet_primary_action_item, this, false);
        // The view id is the key viewIndexForItemId searches for. Ids are not checked for
        // uniqueness, so a later child with a repeated id is never found.
        itemView.setId(itemId);
        ImageView actionIcon = itemView.findViewById(R.id.action_icon);
        TextView actionTitle = itemView.findViewById(R.id.action_title);
        actionTitle.setText(title);
        actionIcon.setImageDrawable(icon);
        // Captures itemId rather than the child position, so the reported id stays correct after
        // earlier children are removed.
        itemView.setOnClickListener((v) -> {
            if (onItemClickListener != null) {
                onItemClickListener.invoke(itemId);
            }
        });
        addView(itemView);
    }

    public final void clearActions() {
        // Removes every action but keeps the click listener.
        removeAllViews();
    }

    /**
     * Returns the index of the first child whose view id matches. For example, with children whose
     * ids are 0, 1 and 2, itemId 2 gives index 2. An unknown id throws IllegalArgumentException
     * instead of returning -1.
     */
    private int viewIndexForItemId(int itemId) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getId() == itemId) {
                return i;
            }
        }
        throw new IllegalArgumentException("Invalid itemId: \"" + itemId + "\".");
    }

    public final void removeAction(int itemId) {
        // Later children shift down one index, but lookups still work because they go by id, not
        // by position.
        removeViewAt(viewIndexForItemId(itemId));
    }

    public final void setEnabled(int itemId, boolean enabled) {
        getChildAt(viewIndexForItemId(itemId)).setEnabled(enabled);
    }

    public final boolean isEnabled(int itemId) {
        return getChildAt(viewIndexForItemId(itemId)).isEnabled();
    }

    public final void setVisible(int itemId, boolean visible) {
        View view = getChildAt(viewIndexForItemId(itemId));
        Intrinsics.checkNotNullExpressionValue(view, "getChildAt(...)");
        // GONE rather than INVISIBLE, so hidden actions take no space in the row.
        view.setVisibility(visible ? VISIBLE : GONE);
    }

    public final boolean isVisible(int itemId) {
        View view = getChildAt(viewIndexForItemId(itemId));
        Intrinsics.checkNotNullExpressionValue(view, "getChildAt(...)");
        if (view.getVisibility() == VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    public final void setOnItemClickListener(Function1<? super Integer, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final Function1<Integer, Unit> getOnItemClickListener() {
        // Unchecked cast that narrows the wildcard type stored by the setter.
        return (Function1<Integer, Unit>) onItemClickListener;
    }
}
