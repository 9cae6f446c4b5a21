/*
 * Provides a token-style e-mail input that turns each completed entry into a chip view. Free text
 * becomes an AutoCompleteData built from the typed string, and each token is drawn by inflating
 * layout_autocomplete_token and showing the object's value in its name label.
 */
package com.jallevo.ui.links.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jallevo.ui.links.R
import com.tokenautocomplete.TokenCompleteTextView

class ShareLinkCompletionView: TokenCompleteTextView<AutoCompleteData>{
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun defaultObject(completionText: String): AutoCompleteData = AutoCompleteData(completionText, completionText, 1,0, "")

    override fun getViewForObject(obj: AutoCompleteData): View {
        val l = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The token is inflated with a null parent, so it takes no layout params from a container.
        val view = l.inflate(R.layout.layout_autocomplete_token, null, false)
        val mailLabel = view.findViewById(R.id.name) as TextView
        mailLabel.text = obj.value
        return view
    }

}
