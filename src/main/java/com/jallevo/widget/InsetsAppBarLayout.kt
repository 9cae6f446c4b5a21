/*
 * Applies system-bar insets to this app bar through ViewUtils, with the padding handler built with
 * bottom set to false. Each of the three constructors sets this up right after calling super, so
 * it holds whichever constructor inflation or code uses.
 */
package com.jallevo.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import com.jallevo.utils.ViewUtils
import androidx.core.view.WindowInsetsCompat

/**
 * A content inset aware [AppBarLayout].
 */
internal class InsetsAppBarLayout : AppBarLayout {

  constructor(context: Context) : super(context) {
    ViewUtils.applyContentInsets(this, WindowInsetsCompat.Type.systemBars(), ViewUtils.applyInsetsAsPadding(this, bottom = false))
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    ViewUtils.applyContentInsets(this, WindowInsetsCompat.Type.systemBars(), ViewUtils.applyInsetsAsPadding(this, bottom = false))
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    ViewUtils.applyContentInsets(this, WindowInsetsCompat.Type.systemBars(), ViewUtils.applyInsetsAsPadding(this, bottom = false))
  }

}
