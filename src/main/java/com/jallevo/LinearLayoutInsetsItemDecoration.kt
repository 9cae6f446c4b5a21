/*
 * Gives each RecyclerView item offsets so that, under a LinearLayoutManager, the list's outer
 * edges get the top, start, end and bottom insets and neighbouring items are separated by inner.
 * getItemOffsets clears the rect and returns early when every inset is zero, the view has no
 * adapter position or the layout manager is not linear; otherwise it routes by orientation. Which
 * item counts as first or last follows reverseLayout, and start and end swap sides under RTL.
 */
package com.jallevo

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.utils.ViewUtils

class LinearLayoutInsetsItemDecoration(
  var top: Int = 0,
  var start: Int = 0,
  var end: Int = 0,
  var bottom: Int = 0,
  var inner: Int = 0,
) : RecyclerView.ItemDecoration() {

  /**
   * Reads only top, start and end from dimension resources; bottom and inner stay 0, and an
   * ID_NULL id leaves that side at 0.
   */
  constructor(
    resources: Resources,
    topRes: Int = Resources.ID_NULL,
    startRes: Int = Resources.ID_NULL,
    endRes: Int = Resources.ID_NULL
  ) : this(
    if (topRes != Resources.ID_NULL) resources.getDimensionPixelSize(topRes) else 0,
    if (startRes != Resources.ID_NULL) resources.getDimensionPixelSize(startRes) else 0,
    if (endRes != Resources.ID_NULL) resources.getDimensionPixelSize(endRes) else 0
  )

  constructor(
    resources: Resources,
    topRes: Int = Resources.ID_NULL,
    startRes: Int = Resources.ID_NULL,
    endRes: Int = Resources.ID_NULL,
    bottomRes: Int = Resources.ID_NULL,
    innerRes: Int = Resources.ID_NULL
  ) : this() {
    setInsets(resources, topRes, startRes, endRes, bottomRes, innerRes)
  }

  /**
   * Only sides given a real resource id are overwritten; the rest keep their current values, so a
   * caller can change a subset.
   */
  fun setInsets(
    resources: Resources,
    topRes: Int = Resources.ID_NULL,
    startRes: Int = Resources.ID_NULL,
    endRes: Int = Resources.ID_NULL,
    bottomRes: Int = Resources.ID_NULL,
    innerRes: Int = Resources.ID_NULL
  ) {
    if (innerRes != Resources.ID_NULL) {
      inner = resources.getDimensionPixelSize(innerRes)
    }

    if (topRes != Resources.ID_NULL) {
      top = resources.getDimensionPixelSize(topRes)
    }

    if (startRes != Resources.ID_NULL) {
      start = resources.getDimensionPixelSize(startRes)
    }

    if (endRes != Resources.ID_NULL) {
      end = resources.getDimensionPixelSize(endRes)
    }

    if (bottomRes != Resources.ID_NULL) {
      bottom = resources.getDimensionPixelSize(bottomRes)
    }
  }

  private fun applyFirstVerticalElementInsets(outRect: Rect) {
    outRect.top += top
    outRect.bottom += inner
  }

  private fun applyLastVerticalElementInsets(outRect: Rect) {
    outRect.bottom += bottom
  }

  private fun applyFirstHorizontalElementInsets(isRtl: Boolean, outRect: Rect) {
    if (!isRtl) {
      outRect.left += start
      outRect.right += inner
    } else {
      outRect.right += start
      outRect.left += inner
    }
  }

  private fun applyLastHorizontalElementOffsets(isRtl: Boolean, outRect: Rect) {
    if (!isRtl) {
      outRect.right += end
    } else {
      outRect.left += end
    }
  }

  private fun applyHorizontalOrientedOffsets(
    elementPosition: Int,
    outRect: Rect,
    state: RecyclerView.State,
    isReverse: Boolean,
    isRtl: Boolean,
  ) {
    // Cross-axis insets are assigned on every item, not just on the ends.
    outRect.top = top
    outRect.bottom = bottom
    // A lone item gets both edge insets and no inner; in RTL start lands on the right, e.g. start
    // 16 and end 8 give left 8 and right 16.
    if (state.itemCount == 1) {
      outRect.left += if (!isRtl) start else end
      outRect.right += if (!isRtl) end else start
    } else if (elementPosition == 0) {
      if (!isReverse) {
        applyFirstHorizontalElementInsets(isRtl, outRect)
      } else {
        applyLastHorizontalElementOffsets(isRtl, outRect)
      }
    } else if (elementPosition == state.itemCount - 1) {
      if (!isReverse) {
        applyLastHorizontalElementOffsets(isRtl, outRect)
      } else {
        applyFirstHorizontalElementInsets(isRtl, outRect)
      }
    } else if (!isRtl) {
      outRect.right += inner
    } else {
      outRect.left += inner
    }
  }

  private fun applyVerticalOrientedOffsets(
    elementPosition: Int,
    outRect: Rect,
    state: RecyclerView.State,
    isReverse: Boolean,
    isRtl: Boolean,
  ) {
    if (!isRtl) {
      outRect.left = start
      outRect.right = end
    } else {
      outRect.left = end
      outRect.right = start
    }

    if (state.itemCount == 1) {
      outRect.top += top
      outRect.bottom += bottom
    } else if (elementPosition == 0) {
      if (!isReverse) {
        applyFirstVerticalElementInsets(outRect)
      } else {
        applyLastVerticalElementInsets(outRect)
      }
    } else if (elementPosition == state.itemCount - 1) {
      if (!isReverse) {
        applyLastVerticalElementInsets(outRect)
      } else {
        applyFirstVerticalElementInsets(outRect)
      }
    } else {
      outRect.bottom += inner
    }
  }

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    // The helpers add with +=, so the rect must start from zero.
    outRect.setEmpty()

    if (hasEmptyInsets) {
      return
    }

    val elementPosition = parent.getChildAdapterPosition(view)
    if (elementPosition == RecyclerView.NO_POSITION) {
      return
    }

    // Layout managers other than LinearLayoutManager or its subclasses get no offsets.
    val isReverse = (parent.layoutManager as? LinearLayoutManager)?.reverseLayout ?: return
    val isRtl = ViewCompat.getLayoutDirection(parent) == View.LAYOUT_DIRECTION_RTL
    when (ViewUtils.getOrientation(parent)) {
      RecyclerView.HORIZONTAL -> {
        applyHorizontalOrientedOffsets(
          elementPosition,
          outRect,
          state,
          isReverse,
          isRtl
        )
      }

      RecyclerView.VERTICAL -> {
        applyVerticalOrientedOffsets(
          elementPosition,
          outRect,
          state,
          isReverse,
          isRtl
        )
      }
    }
  }

  /**
   * Checked before any position or layout lookups, so an all-zero decoration returns at once.
   */
  private val hasEmptyInsets: Boolean
    get() = inner == 0 && top == 0 && bottom == 0 && start == 0 && end == 0
}
