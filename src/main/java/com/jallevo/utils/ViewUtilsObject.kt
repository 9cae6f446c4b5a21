/*
 * Java callers get the package's view, window, inset, text-field, adapter and tab helpers as
 * static methods of one object. Every method is `@JvmStatic`, and nearly all of them forward their
 * arguments by name to the Kotlin extension or top-level function of the same name. The two
 * status-bar colour methods have their own bodies instead. Nothing is stored between calls, so the
 * methods can be called in any order.
 */
package com.jallevo.utils

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Rect
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.ui.utils.R
import kotlinx.coroutines.flow.Flow

/**
 * Static-call forms of the ViewUtils.kt helpers, as Java and Kotlin callers write them:
 * `ViewUtils.clearError(layout)`.
 */
object ViewUtils {

    /**
     * The hideSystemUI and showSystemUI overloads differ only in receiver (a window plus a view,
     * an activity or a fragment), so Java picks one by argument type.
     */
    @JvmStatic
    fun hideSystemUI(window: Window, view: View) =
        window.hideSystemUI(view = view)

    @JvmStatic
    fun hideSystemUI(activity: Activity) =
        activity.hideSystemUI()

    @JvmStatic
    fun hideSystemUI(fragment: Fragment) =
        fragment.hideSystemUI()

    @JvmStatic
    fun showSystemUI(activity: Activity) =
        activity.showSystemUI()

    @JvmStatic
    fun showSystemUI(fragment: Fragment) =
        fragment.showSystemUI()

    /**
     * Returns whatever the Activity extension reports.
     */
    @JvmStatic
    fun isAppearanceLightStatusBars(activity: Activity): Boolean =
        activity.isAppearanceLightStatusBars()

    /** Colours the activity's status bar with the colour resource (the older screens' form). */
    @JvmStatic
    fun changeStatusBarColor(activity: Activity, @ColorRes colorRes: Int) {
        // ContextCompat.getColor resolves the colour against the activity's theme and throws
        // Resources.NotFoundException for an id that names no colour.
        activity.window.statusBarColor = androidx.core.content.ContextCompat.getColor(activity, colorRes)
    }

    /** Colours the activity's status bar with the colour its theme gives the attribute. */
    @JvmStatic
    fun changeStatusBarColorAttr(activity: Activity, @androidx.annotation.AttrRes colorAttr: Int) {
        // With resolveRefs set to true, resolveAttribute follows references, so value ends up
        // holding either a resource id or a literal colour.
        val value = android.util.TypedValue()
        // If the theme lacks the attribute, resolveAttribute returns false and the status bar
        // keeps its current colour.
        if (activity.theme.resolveAttribute(colorAttr, value, true)) {
            // An attribute that points to a colour resource leaves resourceId non-zero, and that
            // resource is read. A literal such as #FF0000 in the theme leaves resourceId at 0,
            // with the ARGB int in data.
            activity.window.statusBarColor = if (value.resourceId != 0)
                androidx.core.content.ContextCompat.getColor(activity, value.resourceId) else value.data
        }
    }

    @JvmStatic
    fun applyDisplayCutoutModeShortEdges(activity: Activity) =
        activity.applyDisplayCutoutModeShortEdges()

    /**
     * The apply callback gets the view and the incoming insets, and returns the insets to hand on.
     */
    @JvmStatic
    fun applyContentInsets(view: View, apply: (view: View, insets: WindowInsetsCompat) -> WindowInsetsCompat) =
        view.applyContentInsets(apply = apply)

    /**
     * baseType is passed through unchanged, and the extension gives it its meaning.
     */
    @JvmStatic
    fun applyContentInsets(view: View, baseType: Int, apply: InsetApplyFunction) =
        view.applyContentInsets(baseType = baseType, apply = apply)

    /**
     * The spread operator (*insetTypes) hands the array back to the extension as separate vararg
     * elements rather than as one array argument.
     */
    @JvmStatic
    fun applyContentInsets(view: View, baseType: Int, vararg insetTypes: Int, apply: InsetApplyFunction) =
        view.applyContentInsets(baseType = baseType, insetTypes = *insetTypes, apply = apply)

    @JvmStatic
    fun applyContentInsetsAsPadding(view: View, baseType: Int, vararg insetTypes: Int) =
        view.applyContentInsetsAsPadding(baseType = baseType, insetTypes = *insetTypes)

    @JvmStatic
    fun applyContentInsetsAsMargin(view: View, baseType: Int, vararg insetTypes: Int) =
        view.applyContentInsetsAsMargin(baseType = baseType, insetTypes = *insetTypes)

    /**
     * insetSelector picks which Insets become the view's padding from each WindowInsetsCompat the
     * view receives.
     */
    @JvmStatic
    fun applyContentInsetsAsPadding(view: View, insetSelector: (WindowInsetsCompat) -> Insets) =
        view.applyContentInsetsAsPadding(insetSelector)

    @JvmStatic
    fun applyLandscapeNavigationBarInsets(view: View) =
        view.applyLandscapeNavigationBarInsets()

    @JvmStatic
    @JvmOverloads
    fun applyInsetsAsPadding(target: View, start: Boolean = true, top: Boolean = true, end: Boolean = true, bottom: Boolean = true, consume: Boolean = false): InsetApplyFunction =
        com.jallevo.utils.applyInsetsAsPadding(target = target, applyStart = start, applyTop = top, applyEnd = end, applyBottom = bottom, consumeInsets = consume)

    /**
     * The call is qualified with the package so it reaches the top-level function. An unqualified
     * call would resolve to this object's own member of the same name and call itself.
     */
    @JvmStatic
    fun applyInsetsAsPadding(target: View, action: (view: View, initialPadding: Rect, insets: Insets) -> Insets): InsetApplyFunction =
        com.jallevo.utils.applyInsetsAsPadding(target = target, action = action)

    /**
     * The parameter order here is start, end, top, bottom, unlike the start, top, end, bottom of
     * the inset helpers. Java callers passing positional values must follow it. Every side
     * defaults to null.
     */
    @JvmStatic
    @JvmOverloads
    fun updateMargins(view: View, start: Int? = null, end: Int? = null, top: Int? = null, bottom: Int? = null) =
        view.updateMargins(start = start, end = end, top = top, bottom = bottom)

    /**
     * Same defaults and overloads as applyInsetsAsPadding, and the qualified call avoids
     * self-recursion in the same way.
     */
    @JvmStatic
    @JvmOverloads
    fun applyInsetsAsMargins(target: View, start: Boolean = true, top: Boolean = true, end: Boolean = true, bottom: Boolean = true, consume: Boolean = false): InsetApplyFunction =
        com.jallevo.utils.applyInsetsAsMargins(target = target, applyStart = start, applyTop = top, applyEnd = end, applyBottom = bottom, consumeInsets = consume)

    @JvmStatic
    @JvmOverloads
    fun applyContentInsetsAsDecorations(view: RecyclerView, start: Boolean = true, top: Boolean = true, end: Boolean = true, bottom: Boolean = true, consume: Boolean = false): InsetApplyFunction =
        com.jallevo.utils.applyContentInsetsAsDecorations(view = view, applyStart = start, applyTop = top, applyEnd = end, applyBottom = bottom, consumeInsets = consume)

    /**
     * Java chooses this overload over the View form whenever the argument's static type is
     * RecyclerView, since it is the more specific match.
     */
    @JvmStatic
    fun applyContentInsets(recyclerView: RecyclerView, baseType: Int, vararg insetTypes: Int) =
        recyclerView.applyContentInsets(baseType = baseType, insetTypes = *insetTypes)

    @JvmStatic
    fun applyContentInsets(recyclerView: RecyclerView, insetSelector: (WindowInsetsCompat) -> Insets) =
        recyclerView.applyContentInsets(insetSelector = insetSelector)

    @JvmStatic
    fun getLayoutInflater(viewGroup: ViewGroup): LayoutInflater =
        viewGroup.getLayoutInflater()

    @JvmStatic
    fun setSelectionFromPosition(textView: AutoCompleteTextView, itemPosition: Int) =
        textView.setSelectionFromPosition(itemPosition = itemPosition)

    @JvmStatic
    fun setupToolbarElevationListener(scrollView: NestedScrollView, view: View) =
        scrollView.setupToolbarElevationListener(view = view)

    /**
     * A null action bar is passed straight through to the top-level function.
     */
    @JvmStatic
    fun homeAsUp(actionBar: ActionBar?) =
        com.jallevo.utils.homeAsUp(actionBar = actionBar)

    @JvmStatic
    fun addOnVisibilityChangedListener(view: View, listener: OnVisibilityChangedListener) =
        view.addOnVisibilityChangedListener(listener = listener)

    @JvmStatic
    fun removeOnVisibilityChangedListener(view: View, listener: OnVisibilityChangedListener) =
        view.removeOnVisibilityChangedListener(listener = listener)

    /**
     * radius is a dimension resource id, not a pixel value.
     */
    @JvmStatic
    fun clipToRoundedRectangle(view: View, @DimenRes radius: Int) =
        view.clipToRoundedRectangle(radius = radius)

    /**
     * Overloaded by message type: a string resource id here, a ready string below.
     */
    @JvmStatic
    fun setLayoutError(layout: TextInputLayout, @StringRes message: Int) =
        layout.setLayoutError(message = message)

    @JvmStatic
    fun setLayoutError(layout: TextInputLayout, error: String) =
        layout.setLayoutError(error = error)

    @JvmStatic
    fun clearError(layout: TextInputLayout) =
        layout.clearError()

    /**
     * attachToRoot defaults to false, so Java gets both a two-argument and a three-argument form.
     */
    @JvmStatic
    @JvmOverloads
    fun inflateView(@LayoutRes layout: Int, container: ViewGroup, attachToRoot: Boolean = false): View =
        com.jallevo.utils.inflateView(layout = layout, container = container, attachToRoot = attachToRoot)

    /**
     * The separate first parameter makes at least one flag mandatory, and the rest are spread into
     * the extension's vararg.
     */
    @JvmStatic
    fun hasFlags(window: Window, flag: Int, vararg flags: Int): Boolean =
        window.hasFlags(flag = flag, flags = *flags)

    @JvmStatic
    fun addTextChangedListener(textView: TextView, lifecycleOwner: LifecycleOwner, watcher: TextWatcher) =
        textView.addTextChangedListener(lifecycleOwner = lifecycleOwner, watcher = watcher)

    @JvmStatic
    fun findFragmentOrNull(view: View): Fragment? =
        view.findFragmentOrNull()

    /**
     * Labels come either from a function of the tab position or, in the next overload, from a
     * fixed list.
     */
    @JvmStatic
    fun setupWithViewPager(tabLayout: TabLayout, viewPager: ViewPager2, labelsProvider: (Int) -> CharSequence) =
        tabLayout.setupWithViewPager(viewPager = viewPager, labelsProvider = labelsProvider)

    @JvmStatic
    fun setupWithViewPager(tabLayout: TabLayout, viewPager: ViewPager2, labels: List<CharSequence>) =
        tabLayout.setupWithViewPager(viewPager = viewPager, labels = labels)

    @JvmStatic
    fun applyColorToSpan(textView: TextView, @ColorRes colorRes: Int) =
        textView.applyColorToSpan(colorRes = colorRes)

    @JvmStatic
    fun alphaAnimator(view: View, alpha: Float): ObjectAnimator =
        view.alphaAnimator(alpha = alpha)

    @JvmStatic
    fun registerAdapterDataObserver(adapter: RecyclerView.Adapter<*>, lifecycleOwner: LifecycleOwner, observer: RecyclerView.AdapterDataObserver) =
        adapter.registerAdapterDataObserver(lifecycleOwner = lifecycleOwner, observer = observer)

    /**
     * This overload ties the observer to lifecycleOwner, while the next registers it without one.
     */
    @JvmStatic
    fun registerAdapterChangeObserver(adapter: RecyclerView.Adapter<*>, lifecycleOwner: LifecycleOwner, callback: (type: AdapterChangeObserver.Type, start: Int, count: Int, to: Int, payload: Any?) -> Unit) =
        adapter.registerAdapterChangeObserver(lifecycleOwner = lifecycleOwner, callback = callback)

    @JvmStatic
    fun registerAdapterChangeObserver(adapter: RecyclerView.Adapter<*>, callback: (type: AdapterChangeObserver.Type, start: Int, count: Int, to: Int, payload: Any?) -> Unit) =
        adapter.registerAdapterChangeObserver(callback = callback)

    /**
     * Java callers get the Kotlin Flow itself and need a coroutine to collect it.
     */
    @JvmStatic
    fun textChanges(textView: TextView): Flow<CharSequence> =
        textView.textChanges()

    /**
     * The default colours are expressions over appBarLayout.context, which is allowed because
     * appBarLayout precedes them. They are resolved from the theme at each call that omits them.
     * Java gets three forms: three, four or five arguments.
     */
    @JvmStatic
    @JvmOverloads
    fun setupCardLiftOnScrollColorChangeListener(
        appBarLayout: AppBarLayout,
        lifecycleOwner: LifecycleOwner,
        cardView: MaterialCardView,
        @ColorInt colorSurface: Int = ThemeUtils.resolveColorAttribute(appBarLayout.context, R.attr.colorSurface),
        @ColorInt colorSurfaceContainer: Int = ThemeUtils.resolveColorAttribute(appBarLayout.context, R.attr.colorSurfaceContainer)
    ) = appBarLayout.setupCardLiftOnScrollColorChangeListener(lifecycleOwner, cardView, colorSurface, colorSurfaceContainer)

    /**
     * isRtlDirection is an extension property, and it is exposed as a getter-style function for
     * Java.
     */
    @JvmStatic
    fun isRtlDirection(view: View): Boolean = view.isRtlDirection

    /**
     * orientation is an extension property on RecyclerView, and it is read here as a function for
     * Java.
     */
    @JvmStatic
    fun getOrientation(recyclerView: RecyclerView): Int = recyclerView.orientation
}
