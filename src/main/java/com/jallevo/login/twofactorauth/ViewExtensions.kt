/*
 * Helpers for two-factor screens. One set rewrites a TextView's spans, either turning underlined
 * ranges into click targets or recoloring ranges that already have spans. Another visits a
 * ViewGroup's direct children, and the last ties a view's enabled state or clicks to callbacks.
 */
package com.jallevo.login.twofactorauth

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jallevo.utils.TextWatcherAdapter
import com.jallevo.widget.GuardedOnClickListener

/**
 * Each UnderlineSpan range gets a ClickableSpan that runs `action`, and the new span is layered
 * over the old one, which is kept. Both rewritten text and a link movement method are needed,
 * because without LinkMovementMethod the spans never receive taps.
 */
internal fun TextView.setActionToSpan(action: () -> Unit) {
    val source = text
    val ssb = SpannableStringBuilder(source)

    val spans = ssb.getSpans(0, source.length, UnderlineSpan::class.java)

    spans.forEach {
        val start = ssb.getSpanStart(it)
        val end = ssb.getSpanEnd(it)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            // Each span keeps its own timestamp, starting at 0, so the first click always gets
            // through. It is updated even on ignored clicks. Taps at 1000, 1300 and 1700 ms give
            // gaps of 300 and 400, so only the first runs `action`.
            private var lastClickTimeMs = 0L

            override fun onClick(widget: View?) {
                val uptimeMillis = System.currentTimeMillis()
                val delay = uptimeMillis - lastClickTimeMs
                lastClickTimeMs = uptimeMillis
                if (delay >= 500) {
                    action()
                }
            }

            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                ds?.apply {
                    ds.isUnderlineText = false
                    // Zero is a fully transparent color, so tapping leaves no visible highlight.
                    highlightColor = 0
                }
            }
        }
        // With EXCLUSIVE_INCLUSIVE, text inserted right at the end of the range becomes part of
        // the clickable area.
        ssb.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    setText(ssb)
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Every existing span of any type gets the color over its range. With no spans, the text is set
 * again unchanged.
 */
internal fun TextView.applyColorToSpan(@ColorRes spanColor: Int) {
    val color = ContextCompat.getColor(context, spanColor)
    val ssb = SpannableStringBuilder(text)
    val spans = ssb.getSpans(0, text.length, Any::class.java)

    spans.forEach {
        val start = ssb.getSpanStart(it)
        val end = ssb.getSpanEnd(it)
        ssb.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(ssb)
}

/**
 * Looks only at direct children, and nested layouts are not searched.
 */
internal inline fun ViewGroup.forEachTextView(action: (textView: TextView) -> Unit) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is TextView) {
            action(child)
        }
    }
}

/**
 * The index is the child's position among all children, so non-TextView children leave gaps, for
 * example 0 and 2.
 */
internal inline fun ViewGroup.forEachTextViewIndexed(action: (textView: TextView, index: Int) -> Unit) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is TextView) {
            action(child, i)
        }
    }
}

internal fun ViewGroup.childIterator() = object : Iterator<View> {
    private var current = 0
    // The child count is read once, so children added after this iterator is created are not
    // visited.
    private val itemCount = childCount
    override fun hasNext(): Boolean = itemCount > current

    override fun next(): View {
        return getChildAt(current++)
    }
}

/**
 * The enabled state changes only when the text changes. Until the first edit the view keeps its
 * current state.
 */
internal inline fun View.enableOnInput(input: EditText, crossinline predicate: (text: String) -> Boolean) =
        input.addTextChangedListener(object: TextWatcherAdapter(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isEnabled = predicate(s.toString())
            }
        })

internal inline fun View.setOnGuardedClickListener(crossinline action: () -> Unit) =
        this.setOnClickListener(GuardedOnClickListener(View.OnClickListener { action() }))
