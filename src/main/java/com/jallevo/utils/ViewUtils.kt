@file:JvmName("ViewUtilsKt")

package com.jallevo.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewOutlineProvider
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Filterable
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.LinearLayoutInsetsItemDecoration
import com.jallevo.ui.utils.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlin.math.sqrt

/**
 * Receives the target view and the selected insets and returns the insets left for later handlers;
 * returning the input unchanged means nothing was consumed.
 */
typealias InsetApplyFunction = (target: View, insets: Insets) -> Insets

private typealias InsetSelector = (WindowInsetsCompat) -> Insets

/**
 * Leaves the view alone and hands the insets back untouched; the apply builders return it when all
 * four sides are switched off.
 */
private val NoOpsInsetFunction: InsetApplyFunction = { _, insets -> insets }

/**
 * Negative direction for canScrollVertically, which then reports whether the content can still
 * move toward the top.
 */
private const val SCROLL_DIRECTION_UP = -1

/**
 * In dp; setupElevationListener converts it to pixels.
 */
private const val TOOLBAR_ELEVATION_DP = 4F

fun Window.hideSystemUI(view: View) {
    val insetsController = WindowInsetsControllerCompat(this, view)
    // Hides the status and navigation bars together with the display cutout inset type.
    insetsController.hide(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
    // With this behavior, a swipe from an edge shows the bars only for a while before they hide
    // again.
    insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

fun Activity.hideSystemUI() {
    // The insets controller is created for the activity's content root view.
    window.hideSystemUI(findViewById<View>(android.R.id.content))
}

fun Fragment.hideSystemUI() {
    requireActivity().hideSystemUI()
}

private fun Window.showSystemUI(view: View) {
    // Shows only the system bars; the cutout type that hideSystemUI hides is not passed here.
    WindowInsetsControllerCompat(this, view).show(WindowInsetsCompat.Type.systemBars())
}

fun Activity.showSystemUI() {
    window.showSystemUI(findViewById<View>(android.R.id.content))
}

fun Fragment.showSystemUI() {
    requireActivity().showSystemUI()
}

fun Activity.isAppearanceLightStatusBars(): Boolean {
    // Reads the legacy visibility flags of the decor view; a set light-status-bar bit means dark
    // status bar icons are in use.
    val systemUiVisibility = window.decorView.systemUiVisibility
    return systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
}

fun Fragment.applyDarkStatusBars(owner: LifecycleOwner = viewLifecycleOwner) {
    val activity = requireActivity()
    val windowInsetsController =
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    // Captured once at the call, so the restore step brings back the appearance seen at that
    // moment, not whatever held just before each activation.
    val isLightStatusBars = activity.isAppearanceLightStatusBars()
    // The first block runs for the active state and the second for the inactive state, so the
    // switch to dark icons is paired with its undo.
    owner.whileActive({
        if (isLightStatusBars) {
            windowInsetsController.isAppearanceLightStatusBars = false
        }
    }, {
        // Writes only when the current appearance differs, which skips an update when nothing
        // changed it in between.
        if(isLightStatusBars != activity.isAppearanceLightStatusBars()) {
            windowInsetsController.isAppearanceLightStatusBars = isLightStatusBars
        }
    })
}

fun Activity.applyDisplayCutoutModeShortEdges() {
    // The cutout mode field exists only from API 28; on older versions the call does nothing.
    if (Build.VERSION.SDK_INT >= 28) {
        this.window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

inline fun <reified T : Any> Spannable.eachSpanOfType(
    start: Int = 0,
    end: Int = length,
    action: (span: T, start: Int, end: Int, flags: Int) -> Unit
) {
    // getSpans returns every span of the type that overlaps start..end, and each span's bounds and
    // flags are read from the whole text, so the reported bounds can lie outside that range.
    val spans = getSpans(start, end, T::class.java)
    spans.forEach { action(it, getSpanStart(it), getSpanEnd(it), getSpanFlags(it)) }
}

/**
 * Text that is not Spannable is first copied into a SpannableStringBuilder, which keeps the spans
 * of Spanned input, so positions match the original; a plain String yields no spans.
 */
inline fun <reified T : Any> CharSequence.eachSpanOfType(
    start: Int = 0,
    end: Int = length,
    action: (span: T, start: Int, end: Int, flags: Int) -> Unit
) {
    (this as? Spannable ?: SpannableStringBuilder(this)).apply {
        val spans = getSpans(start, end, T::class.java)
        spans.forEach { action(it, getSpanStart(it), getSpanEnd(it), getSpanFlags(it)) }
    }
}

/**
 * Returns spans of every type that overlap the range, with the same copy step for text that is not
 * Spannable.
 */
fun CharSequence.allSpans(
    start: Int = 0,
    end: Int = length
): Array<Any> {
    if (this is Spannable)
        return getSpans(start, end, Any::class.java)
    with(SpannableStringBuilder(this)) {
        return getSpans(start, end, Any::class.java)
    }
}

/**
 * Wraps getSpans with the reified type; the array is empty when no span of that type overlaps the
 * range.
 */
@CheckResult
inline fun <reified T : Any> Spannable.allSpansOfType(
    start: Int = 0,
    end: Int = length
): Array<T> {
    return getSpans(start, end, T::class.java)
}

@CheckResult
inline fun <reified T : Any> CharSequence.allSpansOfType(
    start: Int = 0,
    end: Int = length
): Array<T> {
    if (this is Spannable)
        // A Spannable receiver is handed to the Spannable overload through the smart cast, with no
        // copy.
        return allSpansOfType(start, end)
    with(SpannableStringBuilder(this)) {
        return getSpans(start, end, T::class.java)
    }
}

/**
 * Loads the drawable and tints it with the color state list resolved from the theme attribute
 * passed as colorRes; a missing drawable returns null and nothing is tinted.
 */
fun Context.getDrawable(@DrawableRes id: Int, @AttrRes colorRes: Int): Drawable? {
    return getDrawable(id)?.apply {
        setTintList(ThemeUtils.resolveColorStateListAttribute(this@getDrawable, colorRes))
    }
}

private fun isSingleInsetsType(insetsType: Int): Boolean {
    // Clearing the lowest set bit leaves zero only when at most one bit is set. Example: 8 and 7
    // give 0, so the mask is a single type; 3 and 2 give 2, so it is compound. A mask of 0 also
    // counts as single.
    return (insetsType and (insetsType - 1)) == 0
}

private fun combineWindowInsetTypes(baseType: Int, insetTypes: IntArray): Int {
    // ORs every extra type into the base mask; with no extras the base type comes back unchanged.
    return insetTypes.fold(baseType, Int::or)
}

private fun insetSelectorInternal(baseType: Int, insetTypes: IntArray): InsetSelector {
    val combinedType = combineWindowInsetTypes(baseType, insetTypes)
    // The mask is combined once when the selector is built, not on each dispatch.
    return { insets -> insets.getInsets(combinedType) }
}

/**
 * Installs the insets listener for this view; a later call to any applyContentInsets overload on
 * the same view replaces it.
 */
fun View.applyContentInsets(
    apply: (view: View, insets: WindowInsetsCompat) -> WindowInsetsCompat
) {
    // Cache shared across dispatches to this listener: when equal insets arrive again, the earlier
    // result comes back without calling apply, so padding or margin updates are not redone.
    var lastInsets: WindowInsetsCompat? = null
    var lastResult: WindowInsetsCompat? = null
    return ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        if (lastInsets != insets) {
            lastInsets = insets
            lastResult = apply(view, insets)
        }
        // Never null here, because the first dispatch never equals the initial null and so always
        // runs apply.
        lastResult!!
    }.also {
        // Requests a fresh dispatch now, or once the view is attached, so the listener runs even
        // if insets were dispatched before it was set.
        requestApplyInsetsWhenAttached()
    }
}

fun View.applyContentInsets(
    baseType: Int,
    apply: InsetApplyFunction
) {
    applyContentInsets { view, insets ->
        val originalContentInsets = insets.getInsets(baseType)
        val newInsets = apply(view, originalContentInsets)

        // An unchanged result passes the original window insets on, so nothing is consumed.
        if (originalContentInsets != newInsets) {
            // Builder.setInsets gives one Insets value to every type in the mask, so a partial
            // result cannot be split among several types. Only a full consume to NONE is accepted;
            // anything else makes check throw IllegalStateException.
            check(isSingleInsetsType(baseType) || newInsets == Insets.NONE) {
                "Cannot partially consume insets for compound insets types."
            }
            WindowInsetsCompat.Builder(insets)
                .setInsets(baseType, newInsets)
                .build()
        } else {
            insets
        }
    }

}

fun View.applyContentInsets(
    baseType: Int,
    vararg insetTypes: Int,
    apply: InsetApplyFunction
) {
    // Combines the types into one mask and uses the single-mask overload, so several types
    // together can only be fully consumed or left alone.
    applyContentInsets(combineWindowInsetTypes(baseType, insetTypes), apply)
}

fun View.applyContentInsetsAsPadding(
    baseType: Int,
    vararg insetTypes: Int
) {
    // Padding is computed from the view's padding at the time of this call; consumeInsets stays
    // false, so the insets pass through.
    applyContentInsets(baseType, *insetTypes, apply = applyInsetsAsPadding(this))
}

fun View.applyContentInsetsAsMargin(
    baseType: Int,
    vararg insetTypes: Int
) {
    // Margins start from the view's margins at this call. A view without MarginLayoutParams starts
    // at 0 and gets no margin change.
    applyContentInsets(baseType, *insetTypes, apply = applyInsetsAsMargins(this))
}

/**
 * Applies as padding the insets that the selector picks from each dispatch; the window insets pass
 * on unconsumed.
 */
fun View.applyContentInsetsAsPadding(insetSelector: (WindowInsetsCompat) -> Insets) {
    // Built once, so the starting padding is captured here and not from an already padded view on
    // later dispatches.
    val applyAsPadding = applyInsetsAsPadding(this)
    applyContentInsets { view, insets ->
        applyAsPadding(view, insetSelector(insets))
        insets
    }
}

/**
 * Pads the view by the navigation bar's start and end insets, which are non-zero only where the
 * bar sits at a side of the screen (landscape); top and bottom stay as they are.
 */
fun View.applyLandscapeNavigationBarInsets() {
    // The apply function returns the insets unchanged, so the base overload sees no change and
    // passes the navigation bar insets on to children.
    applyContentInsets(
        WindowInsetsCompat.Type.navigationBars(),
        apply = applyInsetsAsPadding(this, applyTop = false, applyBottom = false)
    )
}

fun View.applyNavigationBarBottomInsets() {
    // Read once, so each dispatch sets the margin to the original value plus the inset instead of
    // adding up. Example: margin 16 and a bottom inset of 48 give 64, and a later inset of 0 gives
    // 16 again.
    val initialMargin = (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
    setOnApplySystemBarInsetsListener { _, insets ->
        (layoutParams as MarginLayoutParams).apply {
            bottomMargin = initialMargin + insets.bottom
        }.also {
            // Reassigning the params makes the view lay out again with the new margin.
            layoutParams = it
        }
    }
}

fun applyInsetsAsPadding(
    target: View,
    applyStart: Boolean = true,
    applyTop: Boolean = true,
    applyEnd: Boolean = true,
    applyBottom: Boolean = true,
    consumeInsets: Boolean = false
): InsetApplyFunction {
    // With no side to apply, the shared no-op is returned and no padding is captured.
    if (!applyStart && !applyTop && !applyEnd && !applyBottom) {
        return NoOpsInsetFunction
    }
    // The starting padding is captured when the function is built, and each dispatch sets start
    // plus inset, so repeated dispatches never stack. Example: top padding 8 with a status bar of
    // 24 gives 32, and insets of 0 later restore 8.
    val initialStart = target.paddingStart
    val initialTop = target.paddingTop
    val initialEnd = target.paddingEnd
    val initialBottom = target.paddingBottom
    // Layout direction is read once here. getStart and getEnd use it to map left and right to
    // start and end, so in RTL the right inset becomes start padding.
    val isRtl = target.isRtlDirection
    return { view, insets ->
        view.setPaddingRelative(
            if (applyStart) initialStart + insets.getStart(isRtl) else initialStart,
            if (applyTop) initialTop + insets.top else initialTop,
            if (applyEnd) initialEnd + insets.getEnd(isRtl) else initialEnd,
            if (applyBottom) initialBottom + insets.bottom else initialBottom
        )
        // The applied sides are removed from what is handed on only when consumeInsets is set;
        // empty insets skip consume.
        if (consumeInsets && insets != Insets.NONE) {
            insets.consume(isRtl, applyStart, applyEnd, applyTop, applyBottom)
        } else {
            insets
        }
    }
}

fun applyInsetsAsPadding(
    target: View,
    action: (view: View, initialPadding: Rect, insets: Insets) -> Insets
): InsetApplyFunction {
    // Captures the starting padding in absolute left, top, right, bottom order and passes it to
    // action on each dispatch; action decides both the padding and the insets returned.
    val initialPadding = Rect(target.paddingLeft, target.paddingTop, target.paddingRight, target.paddingBottom)
    return { view, insets ->
        action(view, initialPadding, insets)
    }
}

/**
 * Maps start and end to the left or right margin by the params' own layout direction and writes
 * each non-null value. It reports whether any value differed from before; null sides are left
 * untouched.
 */
private fun updateMargins(
    marginLayoutParams: MarginLayoutParams,
    start: Int? = null,
    end: Int? = null,
    top: Int? = null,
    bottom: Int? = null
): Boolean {
    val isRtl = marginLayoutParams.layoutDirection == View.LAYOUT_DIRECTION_RTL
    var appliedStart = false
    var appliedEnd = false
    var appliedTop = false
    var appliedBottom = false
    if (start != null) {
        // Compared before the write, so the return value tells whether a relayout is needed.
        appliedStart =
            if (!isRtl) marginLayoutParams.leftMargin != start
            else marginLayoutParams.rightMargin != start

        if (!isRtl) {
            marginLayoutParams.leftMargin = start
        } else {
            marginLayoutParams.rightMargin = start
        }
    }

    if (end != null) {
        appliedEnd =
            if (!isRtl) marginLayoutParams.rightMargin != end
            else marginLayoutParams.leftMargin != end

        if (!isRtl) {
            marginLayoutParams.rightMargin = end
        } else {
            marginLayoutParams.leftMargin = end
        }
    }

    if (top != null) {
        appliedTop = marginLayoutParams.topMargin != top
        marginLayoutParams.topMargin = top
    }

    if (bottom != null) {
        appliedBottom = marginLayoutParams.bottomMargin != bottom
        marginLayoutParams.bottomMargin = bottom
    }

    // Example: passing only top = 12 when topMargin is already 12 returns false.
    return appliedStart || appliedEnd || appliedTop || appliedBottom
}

fun View.updateMargins(
    start: Int? = null,
    end: Int? = null,
    top: Int? = null,
    bottom: Int? = null
) {
    // Views whose layout params are not MarginLayoutParams are left unchanged.
    val marginLayoutParams = layoutParams as? MarginLayoutParams
    if (marginLayoutParams != null) {
        if (updateMargins(marginLayoutParams, start, end, top, bottom)) {
            // The same params object is reassigned only when a margin changed, so a layout pass is
            // triggered only then.
            layoutParams = marginLayoutParams
        }
    }
}

fun applyInsetsAsMargins(
    target: View,
    applyStart: Boolean = true,
    applyTop: Boolean = true,
    applyEnd: Boolean = true,
    applyBottom: Boolean = true,
    consumeInsets: Boolean = false
): InsetApplyFunction {
    if (!applyStart && !applyTop && !applyEnd && !applyBottom) {
        return NoOpsInsetFunction
    }

    // Starting margins are read once; a view without MarginLayoutParams starts at 0 on every side.
    val initialStart = (target.layoutParams as? MarginLayoutParams)?.marginStart ?: 0
    val initialTop = (target.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
    val initialEnd = (target.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0
    val initialBottom = (target.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
    val isRtl = target.isRtlDirection

    // The arguments go by position in updateMargins' start, end, top, bottom order, which differs
    // from the padding call's start, top, end, bottom order.
    return { view, insets ->
        view.updateMargins(
            if (applyStart) initialStart + insets.getStart(isRtl) else initialStart,
            if (applyEnd) initialEnd + insets.getEnd(isRtl) else initialEnd,
            if (applyTop) initialTop + insets.top else initialTop,
            if (applyBottom) initialBottom + insets.bottom else initialBottom
        )
        if (consumeInsets && insets != Insets.NONE) {
            insets.consume(isRtl, applyStart, applyEnd, applyTop, applyBottom)
        } else {
            insets
        }
    }
}

/**
 * Offsets a MotionLayout guideline's begin distance by the chosen inset sides in each listed
 * constraint set. No side is chosen by default, so callers must turn on at least one side to get
 * any offset.
 */
fun applyInsetsAsGuidelineBegin(
    motionLayout: MotionLayout,
    guideline: Int,
    constraintSetIds: IntArray = motionLayout.constraintSetIds,
    applyStart: Boolean = false,
    applyTop: Boolean = false,
    applyEnd: Boolean = false,
    applyBottom: Boolean = false,
    consumeInsets: Boolean = false
): InsetApplyFunction {
    // The guideline's starting begin distance for each constraint set, read once; a missing set or
    // guideline counts as 0.
    val initialSpacing = constraintSetIds.associateWith { id ->
        motionLayout.getConstraintSet(id)?.getConstraint(guideline)?.layout?.guideBegin ?: 0
    }
    val isRtl = motionLayout.isRtlDirection
    return { view, insets ->
        val extraSpacing = (if (applyStart) insets.start(isRtl) else 0) +
                (if (applyTop) insets.top else 0) +
                (if (applyEnd) insets.end(isRtl) else 0) +
                (if (applyBottom) insets.bottom else 0)
        // Every set gets its starting distance plus the sum of the chosen sides. Example: a start
        // of 16 with applyTop and a top inset of 24 gives 40; adding applyBottom with a bottom
        // inset of 48 gives 88.
        initialSpacing.keys.forEach { id ->
            val constraintSet = motionLayout.getConstraintSet(id).apply {
                setGuidelineBegin(guideline, initialSpacing[id]!! + extraSpacing)
            }
            // updateState hands the changed set back to the MotionLayout so the new guideline
            // takes effect for that state.
            motionLayout.updateState(id, constraintSet)
        }
        if (consumeInsets && insets != Insets.NONE) {
            insets.consume(isRtl, applyStart, applyEnd, applyTop, applyBottom)
        } else {
            insets
        }
    }
}

/**
 * Removes the applied sides from the insets handed on, mapping start and end to left or right by
 * layout direction.
 */
private fun Insets.consume(
    isRtl: Boolean,
    applyStart: Boolean,
    applyEnd: Boolean,
    applyTop: Boolean,
    applyBottom: Boolean
): Insets {
    // When every side that was not applied is already 0, zeroing the applied sides would leave
    // nothing, so NONE is returned directly.
    return if (
        (!applyStart && start(isRtl) != 0) ||
        (!applyTop && top != 0) ||
        (!applyEnd && end(isRtl) != 0) ||
        (!applyBottom && bottom != 0)
    ) {
        // Example: in LTR with only top and bottom applied, left 10, top 24, right 0, bottom 48
        // becomes left 10 alone.
        copy(
            left = if ((!isRtl && applyStart) || (isRtl && applyEnd)) 0 else left,
            top = if (applyTop) 0 else top,
            right = if ((!isRtl && applyEnd) || (isRtl && applyStart)) 0 else right,
            bottom = if (applyBottom) 0 else bottom
        )
    } else {
        Insets.NONE
    }
}

fun Insets.copy(
    left: Int = this.left,
    top: Int = this.top,
    right: Int = this.right,
    bottom: Int = this.bottom,
): Insets {
    // All-zero values return the shared NONE constant instead of building a new Insets.
    return if (left != 0 || top != 0 || right != 0 || bottom != 0) {
        Insets.of(left, top, right, bottom)
    } else {
        Insets.NONE
    }
}

/**
 * Builds a selector for all the given types together, for use with applyContentInsetsAsPadding or
 * RecyclerView.applyContentInsets.
 */
fun insetSelector(insetType: Int, vararg insetTypes: Int): InsetSelector {
    return insetSelectorInternal(insetType, insetTypes)
}

fun View.setOnApplySystemBarInsetsListener(onApplyInsets: (view: View, insets: Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        onApplyInsets(view, systemBarInsets)
        // Consumes all insets, so child views receive none.
        WindowInsetsCompat.CONSUMED
    }
}

/**
 * Applies the insets as spacing of a [LinearLayoutInsetsItemDecoration] attached to [view].
 */
fun applyContentInsetsAsDecorations(
    view: RecyclerView,
    applyStart: Boolean = true,
    applyTop: Boolean = true,
    applyEnd: Boolean = true,
    applyBottom: Boolean = true,
    consumeInsets: Boolean = false
): InsetApplyFunction {
    // The decoration is stored in a view tag, so repeated calls reuse one decoration instead of
    // adding another.
    val decoration =
        view.getTag(R.id.key_linear_space_decoration) as? LinearLayoutInsetsItemDecoration
            ?: LinearLayoutInsetsItemDecoration().also {
                view.setTag(R.id.key_linear_space_decoration, it)
                view.addItemDecoration(it)
            }
    val isRtl = view.isRtlDirection
    // The view argument is ignored. All values go to the decoration found above, and sides that
    // are not applied are set to 0.
    return { _, insets ->
        decoration.apply {
            start = if (applyStart) insets.start(isRtl) else 0
            top = if (applyTop) insets.top else 0
            end = if (applyEnd) insets.end(isRtl) else 0
            bottom = if (applyBottom) insets.bottom else 0
        }

        if (consumeInsets && insets != Insets.NONE) {
            insets.consume(isRtl, applyStart, applyEnd, applyTop, applyBottom)
        } else {
            insets
        }
    }
}

fun RecyclerView.applyContentInsets(baseType: Int, vararg insetTypes: Int) {
    // Goes through View.applyContentInsets with a mask; consumeInsets stays false, so the insets
    // pass through.
    applyContentInsets(baseType, *insetTypes, apply = applyContentInsetsAsDecorations(this))
}

fun RecyclerView.applyContentInsets(insetSelector: (WindowInsetsCompat) -> Insets) {
    // Remembers the last insets so that equal dispatches do not rewrite the decoration.
    var lastInsets: WindowInsetsCompat? = null
    val linearDecoration =
        getTag(R.id.key_linear_space_decoration) as? LinearLayoutInsetsItemDecoration
            ?: LinearLayoutInsetsItemDecoration().apply {
                setTag(R.id.key_linear_space_decoration, this)
                addItemDecoration(this)
            }

    // Replaces any earlier insets listener on this view; unlike the View overload, it does not
    // request a new dispatch.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        if (lastInsets != insets) {
            lastInsets = insets
            insetSelector(insets)
                .also {
                    // Layout direction is read on each dispatch here, not once as in the apply
                    // builders.
                    linearDecoration.start = it.start(view.isRtlDirection)
                    linearDecoration.end = it.end(view.isRtlDirection)
                    linearDecoration.top = it.top
                    linearDecoration.bottom = it.bottom
                }
        }
        // The full window insets are handed on unconsumed on every dispatch.
        insets
    }
}

/**
 * Example: with left 10 and right 30, start is 10 in LTR and 30 in RTL.
 */
fun Insets.start(isRtl: Boolean): Int {
    return if (isRtl) right else left
}

fun Insets.end(isRtl: Boolean): Int {
    return if (isRtl) left else right
}

/**
 * Same mapping as start above, kept private for the apply builders.
 */
private fun Insets.getStart(isRtl: Boolean): Int {
    return if (!isRtl) left else right
}

private fun Insets.getEnd(isRtl: Boolean): Int {
    return if (!isRtl) right else left
}

fun Insets.isEmpty(): Boolean {
    return this == Insets.NONE
}

fun Rect.start(isRtl: Boolean): Int {
    return if (isRtl) right else left
}

fun Rect.end(isRtl: Boolean): Int {
    return if (isRtl) left else right
}

/**
 * Created from the group's context on first use and cached in a view tag, so later calls return
 * the same inflater.
 */
fun ViewGroup.getLayoutInflater(): LayoutInflater {
    return getTag(
        R.id.key_layout_inflater
    ) as LayoutInflater? ?: LayoutInflater.from(context).also {
        setTag(
            R.id.key_layout_inflater,
            it
        )
    }
}

fun ViewGroup.childIterator(): Iterator<View> {
    return object : Iterator<View> {
        private var current = 0
        /**
         * The child count is taken when the iterator is made, so children added afterwards are not
         * visited.
         */
        private val itemCount = childCount

        override fun hasNext(): Boolean {
            return itemCount > current
        }

        override fun next(): View {
            return getChildAt(current++)
        }
    }
}

fun ViewGroup.forEachTextView(action: TextView.() -> Unit) {
    childIterator().forEach {
        if (it is TextView) {
            action(it)
        }
    }
}

/**
 * The index is the child's position among all children, not among the TextViews. Example: with an
 * ImageView at 0 and a TextView at 1, action gets index 1.
 */
fun ViewGroup.forEachTextViewIndexed(action: TextView.(index: Int) -> Unit) {
    for (i in 0 until childCount) {
        val view = getChildAt(i)
        if (view is TextView) {
            action(view, i)
        }
    }
}

val View.isRtlDirection: Boolean
    get() = layoutDirection == View.LAYOUT_DIRECTION_RTL

fun AutoCompleteTextView.setSelectionFromPosition(itemPosition: Int) {
    // Marks the list row and fills the field with the filter's text for that item; false keeps the
    // new text from filtering and opening the drop-down.
    setListSelection(itemPosition)
    // Requires a Filterable adapter; any other adapter makes this cast throw ClassCastException.
    val filter = adapter as Filterable
    setText(
        filter.filter.convertResultToString(adapter.getItem(itemPosition)),
        false
    )
}

fun AppBarLayout.setupCardLiftOnScrollColorChangeListener(
    lifecycleOwner: LifecycleOwner,
    cardView: MaterialCardView,
    @ColorInt colorSurface: Int = ThemeUtils.resolveColorAttribute(
        context,
        R.attr.colorSurface
    ),
    @ColorInt
    colorSurfaceContainer: Int = ThemeUtils.resolveColorAttribute(
        context,
        R.attr.colorSurfaceContainer
    )
) {
    // Spans the two colors over fractions 0 to 1. It is never started and moves only through
    // setCurrentFraction, which fires the update listener.
    val animator = ValueAnimator.ofArgb(colorSurface, colorSurfaceContainer)
    animator.interpolator = LinearInterpolator()
    val liftOnScrollListener =
        AppBarLayout.LiftOnScrollListener { _, backgroundColor ->
            val fraction =
                (backgroundColor - colorSurface).toFloat() / (colorSurfaceContainer - colorSurface).toFloat()
            // Maps the lift background color to an animator position. Example: surface 100,
            // container 200, background 150 gives fraction 0.5, so the animator is set to 0.5. A
            // background equal to surface sets it to 1.0. The animator blends the two ARGB colors.
            animator.setCurrentFraction(1.0f - fraction)
        }
    val updateListener: ValueAnimator.AnimatorUpdateListener =
        ValueAnimator.AnimatorUpdateListener { updatedAnimator ->
            val value = updatedAnimator.animatedValue as Int
            cardView.setCardBackgroundColor(value)
            // Elevation follows the animator fraction, so it ranges from 0 to 1 along with the
            // color.
            cardView.setCardElevation(animator.animatedFraction)
        }
    // Both listeners are added in the active block and removed in the inactive one, so none stays
    // registered while the owner is inactive.
    lifecycleOwner.whileActive({
        addLiftOnScrollListener(liftOnScrollListener)
        animator.addUpdateListener(updateListener)
    }, {
        removeLiftOnScrollListener(liftOnScrollListener)
        animator.removeUpdateListener(updateListener)
    })
}

fun NestedScrollView.setupToolbarElevationListener(view: View) {
    setupElevationListener(view, TOOLBAR_ELEVATION_DP)
}

fun NestedScrollView.setupElevationListener(view: View, elevation: Float) {
    // Converts the dp value to pixels with the view's density. Example: 4 dp at density 2.0 gives
    // 8 px.
    val resolvedElevation =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, elevation, view.resources.displayMetrics)
    var scrollHandler =
        NestedScrollView.OnScrollChangeListener { scrollView, _, _, _, _ ->
            ViewCompat.setElevation(
                view,
                if (scrollView.canScrollVertically(SCROLL_DIRECTION_UP)) {
                    resolvedElevation
                } else {
                    0F
                }
            )
        }
    // Replaces any earlier scroll listener on this scroll view.
    setOnScrollChangeListener(scrollHandler)
}

fun homeAsUp(actionBar: ActionBar?) {
    // A null action bar is ignored.
    actionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeButtonEnabled(true)
    }
}

fun View.addOnVisibilityChangedListener(listener: OnVisibilityChangedListener) {
    // Wraps the listener in a state object that is attached right away and kept in a per-view
    // list, so removal can find it.
    OnVisibilityChangedState(this, listener).also {
        it.attach()

        val preservedListeners = getOnVisibilityChangedListeners()
        preservedListeners.add(it)
    }
}

fun View.removeOnVisibilityChangedListener(listener: OnVisibilityChangedListener) {
    // Matches by identity, so the same listener object must be passed. If it was added twice, the
    // first record is removed; if none matches, IllegalArgumentException is thrown.
    val index = getOnVisibilityChangedListeners().indexOfFirst { it.listener === listener }.takeIf { it != -1 }
        ?: throw java.lang.IllegalArgumentException("Listener $listener already removed or not added at all.")
    // The record is taken out of the list before detach is called on it.
    getOnVisibilityChangedListeners().removeAt(index).detach()
}

/**
 * The list lives in a view tag and is created and stored on first access.
 */
private fun View.getOnVisibilityChangedListeners(): MutableList<OnVisibilityChangedState> {
    val preservedListeners =
        getTag(R.id.key_visibility_changed_listeners) as? MutableList<OnVisibilityChangedState>
    return if (preservedListeners == null) {
        mutableListOf<OnVisibilityChangedState>().also {
            setTag(R.id.key_visibility_changed_listeners, it)
        }
    } else {
        preservedListeners
    }
}


fun PointF.distanceTo(x: Float, y: Float): Float {
    // Example: from (0, 0) to (3, 4) the squared distance is 25 and the distance is 5.
    return sqrt(distanceToSquared(x, y))
}


/**
 * Skips the square root; comparing squared values gives the same order as comparing distances.
 */
fun PointF.distanceToSquared(x: Float, y: Float): Float {
    val deltaX = x - this.x
    val deltaY = y - this.y
    return deltaX * deltaX + deltaY * deltaY
}

fun MotionEvent.isWithinViewBounds(
    view: View,
    offsetX: Float = 0F,
    offsetY: Float = 0F
): Boolean {
    // The view's bounds are in parent coordinates, shifted by the offsets, and the test is
    // half-open. Example: with left 10, right 50 and no offset, x 10 is inside and x 50 is not.
    return view.left < view.right &&
            view.top < view.bottom &&  // check for empty first
            x >= view.left + offsetX &&
            x < view.right + offsetX &&
            y >= view.top + offsetY &&
            y < view.bottom + offsetY
}

/**
 * Throws IllegalStateException naming both classes when the params are of another type.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.typedLayoutParams(): T {
    val params = layoutParams as? T
    if (params == null) {
        val expectedType = T::class.java.simpleName
        val actualType = layoutParams::class.java.simpleName
        error("Expected $expectedType, but was $actualType.")
    }
    return params
}

inline fun <reified T : ViewGroup.LayoutParams> View.typedLayoutParamsOrNull(): T? {
    return layoutParams as? T
}

/**
 * Unpacks a complex dimension value, as held in a TypedValue's data, into pixels for the given
 * display metrics.
 */
fun toDimensionPixelsFrom(unit: Int, displayMetrics: DisplayMetrics): Float {
    return TypedValue.complexToDimension(unit, displayMetrics)
}

fun toDimensionPixelsFrom(unit: Int, context: Context): Float {
    return toDimensionPixelsFrom(unit, context.resources.displayMetrics)
}

fun Fragment.applyEdgeToEdgeBehavior(owner: LifecycleOwner = viewLifecycleOwner) {
    val activity = requireActivity()
    // Read once at the call. If the legacy no-limits flag was already set, this function neither
    // adds nor clears it.
    val isDrawBehindDisplayCutLegacySet =
        activity.window.hasFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    // Cutout mode seen on activation, used to restore it on deactivation.
    var lastLayoutInDisplayCutoutMode: Int? = null

    owner.whileActive(
        runWhenActive = {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Saved before the change so the inactive block can restore it.
                lastLayoutInDisplayCutoutMode = activity.window.attributes.layoutInDisplayCutoutMode
                if (lastLayoutInDisplayCutoutMode != WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES) {
                    activity.applyDisplayCutoutModeShortEdges()
                }
            }
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && !isDrawBehindDisplayCutLegacySet) {
                // Added only from API 30 up, since the check is strictly above Q.
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        },
        runWhenInactive = {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val currentValue = activity.window.attributes.layoutInDisplayCutoutMode
                // Restores only when the current mode differs from the saved one; null means no
                // activation saved a value.
                if (lastLayoutInDisplayCutoutMode != currentValue) {
                    // Restore the cutout mode that was set before becoming active
                    lastLayoutInDisplayCutoutMode?.let { prevValue ->
                        activity.window.attributes.layoutInDisplayCutoutMode = prevValue
                        // Reassigning the attributes passes them through Window.setAttributes,
                        // which notifies the window of the changed field.
                        activity.window.attributes = activity.window.attributes
                    }
                }
            }
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && !isDrawBehindDisplayCutLegacySet) {
                // Cleared only in the case where this function added it.
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }
    )
}

fun View.clipToRoundedRectangle(@DimenRes radius: Int) {
    // Resolves the dimension resource to pixels.
    val resolvedRadius = resources.getDimension(radius)
    val preservedOutlineProvider = this.outlineProvider
    if (preservedOutlineProvider is RoundedCornersViewOutlineProvider) {
        // The installed provider already has this radius, so there is nothing to do.
        if (preservedOutlineProvider.radius == resolvedRadius) return
        preservedOutlineProvider.radius = resolvedRadius
        // A laid-out view with no pending layout can rebuild its outline now; otherwise the
        // outline is invalidated once after the next layout, when the size is known.
        if (isLaidOut && !isLayoutRequested) {
            invalidateOutline()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself, so it runs for one layout only.
                    v.removeOnLayoutChangeListener(this)
                    this@clipToRoundedRectangle.invalidateOutline()
                }
            })
        }
    } else {
        // A provider kept in a view tag is reused, so repeated calls do not create new providers.
        val outlineProvider = getTag(R.id.key_rounded_corners_provider) as RoundedCornersViewOutlineProvider?
            ?: RoundedCornersViewOutlineProvider().also { setTag(R.id.key_rounded_corners_provider, it) }
        outlineProvider.radius = resolvedRadius
        clipToOutline(outlineProvider)
    }
}

fun View.clipToOutline(outlineProvider: ViewOutlineProvider) {
    setOutlineProvider(outlineProvider)
    // Clipping to the outline needs both the provider and this flag.
    clipToOutline = true
    fun invalidateOrSetup() {
        if(isLaidOut && !isLayoutRequested) {
            invalidateOutline()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    this@clipToOutline.invalidateOutline()
                }
            })
        }
    }
    invalidateOrSetup()
}

fun TextInputLayout.setLayoutError(@StringRes message: Int) {
    // The error state is enabled before the text is set, so the error area is shown.
    isErrorEnabled = true
    error = context.getString(message)
}

fun TextInputLayout.setLayoutError(error: String) {
    isErrorEnabled = true
    this.error = error
}

fun TextInputLayout.clearError() {
    // Does nothing when errors are already disabled; otherwise the text is cleared before the
    // error state is turned off.
    if(isErrorEnabled) {
        error = null
        isErrorEnabled = false
    }
}

/**
 * The container supplies the layout params of the root view; with attachToRoot false, the view is
 * returned unattached.
 */
fun inflateView(@LayoutRes layout: Int, container: ViewGroup, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(container.context).inflate(layout, container, attachToRoot)
}

fun Window.hasFlags(flag: Int, vararg flags: Int): Boolean {
    val currentFlags = attributes.flags
    // Every listed flag must be set. Example: checking 0x1 and 0x4 against current flags 0x5 gives
    // true, and against 0x1 gives false.
    val flagsToCheck = flags.fold(flag) { acc, value -> acc or value }
    return flagsToCheck and currentFlags == flagsToCheck
}

fun TextView.addTextChangedListener(lifecycleOwner: LifecycleOwner, watcher: TextWatcher) {
    // The watcher is added while the owner is active and removed when it becomes inactive.
    lifecycleOwner.whileActive(runWhenActive = {
        addTextChangedListener(watcher)
    }, runWhenInactive = {
        removeTextChangedListener(watcher)
    })
}

fun View.enableOnInput(input: EditText, predicate: (String) -> Boolean) {
    input.addTextChangedListener(object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The enabled state changes only on text changes, not for the text already present
            // when this is called.
            isEnabled = s.toString().let(predicate)
        }
    })
}

fun View.getViewFragmentOrNull(): Fragment? {
    // Reads the tag stored under fragment_container_view_tag; any value that is not a Fragment
    // gives null.
    return getTag(androidx.fragment.R.id.fragment_container_view_tag) as? Fragment
}

/**
 * Walks from this view up through its View parents and returns the first fragment found in that
 * tag; a parent that is not a View ends the walk with null.
 */
fun View.findFragmentOrNull(): Fragment? {
    val checkingView = this
    var fragmentViewCandidate: View? = checkingView
    var containingFragment: Fragment?

    do {
        // Never null on any pass, because the loop continues only while the candidate is non-null.
        containingFragment = fragmentViewCandidate!!.getViewFragmentOrNull()
        if (containingFragment != null) return containingFragment

        val currentViewParent = fragmentViewCandidate.parent
        fragmentViewCandidate = if (currentViewParent is View) currentViewParent else null
    } while (fragmentViewCandidate != null)

    return null
}

/**
 * Set up a [TabLayout] with a single [ViewPager2], taking the tab labels from [labelsProvider].
 */
fun TabLayout.setupWithViewPager(viewPager: ViewPager2, labelsProvider: (Int) -> CharSequence) {
    // attach links tab selection and pages; the provider is called with each tab's position.
    TabLayoutMediator(this, viewPager) { tab, pos ->
        tab.text = labelsProvider(pos)
    }.attach()
}

/**
 * Set up a [TabLayout] with a single [ViewPager2].
 *
 * The size of the list must match the count of items in the attached
 * [ViewPager2.getAdapter].
 */
fun TabLayout.setupWithViewPager(viewPager: ViewPager2, labels: List<CharSequence>) {
    val adapter = viewPager.adapter
    // A missing adapter, or a label count that differs from the item count, throws
    // IllegalArgumentException before anything is attached.
    if (adapter == null || labels.size != adapter.itemCount) {
        throw IllegalArgumentException("The size of list and the tab count should be equal!")
    }
    setupWithViewPager(viewPager) { position -> labels[position] }
}

fun TextView.applyColorToSpan(@ColorRes colorRes: Int) {
    val colorToApply = ContextCompat.getColor(context, colorRes)
    val currentText = text
    val spannable = SpannableStringBuilder(currentText)
    // Spans of every type are collected before any new span is added, so the added color spans are
    // not visited again.
    val existingSpans = spannable.getSpans(0, currentText.length, Any::class.java)
    existingSpans.forEach { span ->
        spannable.apply {
            val start = getSpanStart(span)
            val end = getSpanEnd(span)
            // Each existing span range gets a foreground color over exactly its bounds; text
            // outside any span keeps its color.
            setSpan(ForegroundColorSpan(colorToApply), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    this.text = spannable
}

fun TextView.setActionToSpan(action: () -> Unit) {
    val currentText = text
    SpannableStringBuilder(currentText).apply {
        // Only the ranges of UnderlineSpans get click handling.
        val underlineSpans: Array<UnderlineSpan> = allSpansOfType(end = currentText.length)
        underlineSpans.forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)
            object : ClickableSpan() {
                // Kept per span; the starting 0 lets the first click through.
                private var lastClickTimeMs: Long = 0
                override fun onClick(widget: View) {
                    val currentTime = System.currentTimeMillis()
                    val timeSinceLastClick = currentTime - lastClickTimeMs
                    // Time is measured from the previous click even when that click was ignored.
                    // Example: clicks at 1000, 1300 and 1900 ms act, skip and act.
                    lastClickTimeMs = currentTime
                    // Perform an action only if a reasonable amount of time has passed since the
                    // last click
                    if (timeSinceLastClick >= 500) {
                        action()
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.let {
                        // Hides the underline and makes the TextView's touch highlight transparent
                        // whenever the span is drawn.
                        it.isUnderlineText = false
                        setHighlightColor(Color.TRANSPARENT)
                    }
                }
            }.let { clickableSpan ->
                setSpan(
                    clickableSpan,
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }.also {
        text = it
        // LinkMovementMethod is needed for ClickableSpan to receive taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

fun View.requestApplyInsetsWhenAttached() {
    // Insets are dispatched only to attached views, so the request waits for the first attach.
    if(isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // One-shot: the listener removes itself before requesting.
                removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(this@requestApplyInsetsWhenAttached)
            }

            override fun onViewDetachedFromWindow(v: View) {

            }
        })
    }
}

/**
 * Returns an unstarted animator from the current alpha to the given one.
 */
fun View.alphaAnimator(alpha: Float): ObjectAnimator =
    ObjectAnimator.ofFloat(this, View.ALPHA, alpha)

/**
 * The orientation of a LinearLayoutManager or any of its subclasses, and -1 for any other layout
 * manager or none.
 */
val RecyclerView.orientation: Int
    get() = when (val manager = layoutManager) {
        is LinearLayoutManager -> manager.orientation
        else -> -1
    }

fun RecyclerView.Adapter<*>.registerAdapterDataObserver(
    lifecycleOwner: LifecycleOwner,
    observer: RecyclerView.AdapterDataObserver
) {
    // The observer is registered while the owner is active and unregistered when it becomes
    // inactive.
    lifecycleOwner.whileActive(
        runWhenActive = {
            registerAdapterDataObserver(observer)
        },
        runWhenInactive = {
            unregisterAdapterDataObserver(observer)
        }
    )
}

fun RecyclerView.Adapter<*>.registerAdapterChangeObserver(
    lifecycleOwner: LifecycleOwner,
    callback: (type: AdapterChangeObserver.Type, start: Int, count: Int, to: Int, payload: Any?) -> Unit
) {
    // Wraps the callback in an AdapterChangeObserver and binds it to the lifecycle.
    registerAdapterDataObserver(lifecycleOwner, AdapterChangeObserver(callback))
}

fun RecyclerView.Adapter<*>.registerAdapterChangeObserver(
    callback: (type: AdapterChangeObserver.Type, start: Int, count: Int, to: Int, payload: Any?) -> Unit
) {
    // Registered with no lifecycle, and this function keeps no handle for unregistering it.
    registerAdapterDataObserver(AdapterChangeObserver(callback))
}

/**
 * Emits the current text of the view followed by every change of it.
 */
fun TextView.textChanges(): Flow<CharSequence> {
    val view = this

    return callbackFlow {
        val watcher = object : SimpleTextWatcher() {  // An adapter for TextWatcher methods
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The buffer is unlimited, so this never waits on the UI thread and drops no change.
                trySendBlocking(s)
            }
        }

        // The watcher is added before the current text is sent, so a change in between is still
        // delivered.
        view.addTextChangedListener(watcher)
        send(view.text)

        awaitClose {
            // Runs when the collector cancels or the flow closes, and detaches the watcher.
            view.removeTextChangedListener(watcher)
        }
    }.buffer(Channel.UNLIMITED)
}
