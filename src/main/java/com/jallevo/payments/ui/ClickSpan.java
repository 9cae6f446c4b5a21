package com.jallevo.payments.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A clickable text span that hands its clicks to a replaceable listener (PlaySubscriptionsListFragment
 * sets it on the "alternative payment" note and clears it with the view). Without a listener a
 * click does nothing.
 */
public class ClickSpan extends ClickableSpan {

    @Nullable
    private View.OnClickListener clickListener;

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        View.OnClickListener listener = clickListener;
        if (listener != null) {
            listener.onClick(widget);
        }
    }
}
