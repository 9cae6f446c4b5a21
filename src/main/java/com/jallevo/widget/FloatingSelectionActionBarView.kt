/*
 * Shows a bar that moves to translationY 0 and fades in whenever the attached selection is enabled
 * or holds at least one item, and moves out and fades out otherwise. Assigning a new actionContext
 * moves the state and change listeners from the old selection to the new one and rebinds. Each
 * later selection event calls bindState, which updates the count and calls toggle. toggle animates
 * only when the shown state changes; the animator listeners set visibility and report progress to
 * registered position listeners, and the count and shown flag survive instance-state saving.
 */
package com.jallevo.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import com.jallevo.ui.common.R
import com.jallevo.ui.menuactions.ActionContextHolder
import com.jallevo.ui.selection.MainThreadSelectionListener
import com.jallevo.ui.selection.MainThreadSelectionStateListener
import com.jallevo.ui.selection.Selection
import com.jallevo.utils.ViewUtils
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.properties.Delegates.observable
import androidx.customview.view.AbsSavedState

public class FloatingSelectionActionBarView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ActionContextHolder<Selection<*>> {

  private val titleView: TextView
  private val viewOffsetHelper: ViewOffsetHelper

  public val actionMenuView: ActionMenuView

  /**
   * Copy-on-write iteration walks a snapshot, so a listener can add or remove listeners during a
   * callback without a ConcurrentModificationException.
   */
  private val positionChangeListeners = CopyOnWriteArrayList<Function2<FloatingSelectionActionBarView, Float, Unit>>()
  /**
   * Assigning an equal value does nothing, a negative value throws IllegalArgumentException from
   * require, and any other change rebinds the title text.
   */
  var selectionCount by observable(0) { _, oldValue, newValue ->
    if(oldValue == newValue) return@observable
    require(newValue >= 0)
    bindSelectionCount(titleView, newValue)
  }

  var isShowing: Boolean = false
    private set

  init {
    ViewUtils.getLayoutInflater(this)
        .inflate(R.layout.layout_media_bottom_menu, this)
    // The bar starts transparent and gone with isShowing false, so the first bindState that wants
    // it shown animates it in; before layout, height is 0, so this offset comes only from a bottom
    // margin if layout params already exist.
    translationY = -getTranslationYWhenHidden()
    alpha = 0f
    visibility = GONE

    titleView = findViewById(R.id.title)
    actionMenuView = findViewById(R.id.actionsMenu)
    viewOffsetHelper = ViewOffsetHelper(this)

    val closeButton = findViewById<View>(R.id.closeButton)
    // Clearing and disabling the selection leaves bindState no reason to show the bar; with no
    // actionContext set, the click does nothing.
    closeButton.setOnClickListener { _ ->
      actionContext?.let {
        it.clear()
        it.setEnabled(false)
      }
    }
  }

  /**
   * The identity check skips re-registration when the same selection is assigned again; assigning
   * null only unregisters, and bindState then sees count 0 and not enabled, so the bar hides.
   */
  override var actionContext by observable<Selection<*>?>(null) { _, oldValue, newValue ->
    if (oldValue !== newValue) {
      oldValue?.removeOnSelectionStateChangedListener(selectionStateListener)
      oldValue?.removeOnSelectionChangedListener(selectionCountListener)
      newValue?.addOnSelectionStateChangedListener(selectionStateListener)
      newValue?.addOnSelectionChangedListener(selectionCountListener)
      bindState(newValue)
    }
  }

  public fun addPositionChangeListener(listener: (view: FloatingSelectionActionBarView, percent: Float) -> Unit) {
    positionChangeListeners.add(listener)
  }

  public var verticalOffset: Int
    get() = viewOffsetHelper.verticalOffset
    set(value) {
      viewOffsetHelper.verticalOffset = value
    }

  /**
   * Expects the SavedState built by onSaveInstanceState, since any other Parcelable fails the
   * cast; the count is restored first so the title is current, and toggle animates toward the
   * saved shown state.
   */
  override fun onRestoreInstanceState(state: Parcelable) {
    val savedState = state as SavedState
    selectionCount = savedState.selectionCount
    toggle(show = savedState.wasShown)
    super.onRestoreInstanceState(savedState.superState)
  }

  override fun onSaveInstanceState(): Parcelable = SavedState(
      superState = super.onSaveInstanceState()!!,
      selectionCount = selectionCount,
      wasShown = isShowing
  )

  public fun removePositionChangeListener(listener: (view: FloatingSelectionActionBarView, percent: Float) -> Unit) {
    positionChangeListeners.remove(listener)
  }

  private val selectionStateListener = MainThreadSelectionStateListener { _ ->
    bindState()
  }

  private val selectionCountListener = MainThreadSelectionListener {
    bindState()
  }

  /**
   * Visibility follows isShowing: VISIBLE as soon as a show animation starts, GONE only when a
   * hide animation ends, and set from isShowing on cancel.
   */
  private val animatorListener = object : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
      if (isShowing) visibility = VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
      if (!isShowing) visibility = GONE
    }

    override fun onAnimationCancel(animation: Animator) {
      visibility = if (isShowing) VISIBLE else GONE
    }

    override fun onAnimationRepeat(animation: Animator) {}
  }

  /**
   * animatedFraction runs from 0 to 1 for both showing and hiding, so listeners get the progress
   * of the current animation, not which way the bar is moving.
   */
  private val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animator ->
    if (positionChangeListeners.isNotEmpty()) {
      positionChangeListeners.forEach {
        it(this, animator.animatedFraction)
      }
    }
  }

  // Distance needed to move the bar fully out of view, including its bottom margin.
  private fun getTranslationYWhenHidden(): Float {
    // For height 120 and bottomMargin 16 this gives 136; without MarginLayoutParams the margin
    // counts as 0.
    return (height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)).toFloat()
  }

  private fun bindState(selection: Selection<*>? = actionContext) {
    val selectionCount = selection?.selectionCount() ?: 0
    val canSelect = selection?.isEnabled == true
    this.selectionCount = selectionCount
    // An enabled selection shows the bar even with nothing selected; a null selection counts as 0
    // and disabled, so it hides.
    val show = canSelect || selectionCount > 0
    toggle(show)
  }

  private fun toggle(show: Boolean) {
    // Calls that keep the same state start no animation, so repeated selection events don't
    // restart a running one.
    if (isShowing != show) {
      isShowing = show
      val translation = if (show) 0f else getTranslationYWhenHidden()
      val alpha = if (show) 1f else 0f

      animate()
          .translationY(translation)
          .alpha(alpha)
          .setInterpolator(TOGGLE_INTERPOLATOR)
          .setDuration(225)
          .setListener(animatorListener)
          .setUpdateListener(animatorUpdateListener)
          .start()
    }
  }

  /**
   * The count and then the shown flag, written as 1 or 0, must be read back in the same order they
   * are written.
   */
  class SavedState : AbsSavedState, Parcelable {

    val selectionCount: Int
    val wasShown: Boolean

    constructor(
      superState: Parcelable,
      selectionCount: Int,
      wasShown: Boolean
    ) : super(superState) {
      this.selectionCount = selectionCount
      this.wasShown = wasShown
    }

    constructor(source: Parcel) : super(source) {
      selectionCount = source.readInt()
      // Comparing with 0 turns the written 1 back into true and 0 into false.
      wasShown = source.readInt() > 0
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeInt(selectionCount)
      out.writeInt(if (wasShown) 1 else 0)
    }

    companion object {

      @JvmField
      public val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
        override fun createFromParcel(source: Parcel): SavedState {
          return SavedState(source)
        }

        override fun newArray(size: Int): Array<SavedState?> {
          return arrayOfNulls(size)
        }
      }
    }

  }

  companion object {
    /**
     * Shared by every instance because a DecelerateInterpolator keeps no per-animation state.
     */
    private val TOGGLE_INTERPOLATOR = DecelerateInterpolator()
  }

}
