package com.jallevo.login.twofactorauth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jallevo.googleplay.databinding.LayoutTroubleshootCardBinding

/**
 * One row of the two-factor troubleshooting screen: the troubleshoot card's text and its action
 * button.
 */
class TroubleshootRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutTroubleshootCardBinding.inflate(LayoutInflater.from(context), this)

    fun setActionClickListener(listener: View.OnClickListener?) {
        binding.action.setOnClickListener(listener)
    }
}
