/*
 * Text span that runs a stored callback when its text is clicked and chooses whether that text is
 * underlined when drawn. Because it is a NoCopySpan, Android does not carry it into new text built
 * by copying or slicing.
 */
package com.jallevo.utils;

import android.text.NoCopySpan;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClickActionSpan extends ClickableSpan implements NoCopySpan {
    public static final int $stable = 8;

    private final boolean underlineText;
    private final Function0<Unit> action;

    public ClickActionSpan(boolean underlineText, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.underlineText = underlineText;
        this.action = action;
    }

    // Default-argument constructor: bit 0 of the mask selects the default for underlineText.
    public ClickActionSpan(boolean underlineText, Function0 action, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 gives true even when false is passed, while mask 0 keeps the passed
        // value.
        this((mask & 1) != 0 ? true : underlineText, action);
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        action.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The base call applies the link styling and turns underlining on, so the flag only takes
        // effect if it is set after that call.
        super.updateDrawState(ds);
        ds.setUnderlineText(underlineText);
    }

}
