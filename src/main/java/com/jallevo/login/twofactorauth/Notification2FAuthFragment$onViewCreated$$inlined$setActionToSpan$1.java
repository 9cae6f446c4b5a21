/*
 * Clickable span laid over underlined parts of the code screen's subtitle. A tap asks the owning
 * fragment's OnDeviceListListener to show the device list, and drawing removes both the underline
 * and the tap highlight.
 */
package com.jallevo.login.twofactorauth;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class Notification2FAuthFragment$onViewCreated$$inlined$setActionToSpan$1 extends ClickableSpan {
	/**
	 * Starts at 0, so the very first click is always far more than 500 ms after it and passes the
	 * check.
	 */
	private long lastClickTimeMs;
	public final TextView $this_setActionToSpan$inlined;
	public final SpannableStringBuilder $builder$inlined;
	public final Notification2FAuthFragment owner;

	public Notification2FAuthFragment$onViewCreated$$inlined$setActionToSpan$1(TextView view,
			SpannableStringBuilder builder, Notification2FAuthFragment fragment) {
		super();
		this.$this_setActionToSpan$inlined = view;
		this.$builder$inlined = builder;
		this.owner = fragment;
	}

	// Ignores clicks that follow the previous one within 500 ms.
	public void onClick(@NotNull View widget) {
		Intrinsics.checkNotNullParameter(widget, "widget");
		long currentTimeMs = System.currentTimeMillis();
		long deltaClickTime = currentTimeMs - this.lastClickTimeMs;
		// The timestamp is updated even for ignored clicks, so taps kept under 500 ms apart stay
		// ignored. For example, clicks at 1000, 1300 and 1700 ms: only the first passes, since the
		// gaps are 300 and 400.
		this.lastClickTimeMs = currentTimeMs;
		if (deltaClickTime >= 500L) {
			// The listener is read at click time, so after the fragment detaches it is null and
			// the tap does nothing.
			OnDeviceListListener listener = this.owner.listener;
			if (listener != null) {
				listener.onDeviceList();
			}
		}
	}

	public void updateDrawState(@NotNull TextPaint ds) {
		Intrinsics.checkNotNullParameter(ds, "ds");
		super.updateDrawState(ds);
		// Turns off the underline the base ClickableSpan draws. The zero highlight color is
		// transparent, so a pressed link shows no background.
		ds.setUnderlineText(false);

		this.$this_setActionToSpan$inlined.setHighlightColor(0);

	}
}
