/*
 * Token-based text field whose tokens are AutoCompleteData items. Text that was not picked from
 * suggestions is turned into a default item by defaultObject. Each token is drawn as a small
 * inflated layout whose name TextView shows the item's value.
 */
package com.jallevo.links.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jallevo.R
import com.tokenautocomplete.TokenCompleteTextView

class ShareLinkCompletionView : TokenCompleteTextView<AutoCompleteData> {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The typed text fills both of the first two fields, and the remaining arguments are fixed.
     */
    override fun defaultObject(completionText: String): AutoCompleteData =
        AutoCompleteData(completionText, completionText, 1, 0, "")

    override fun getViewForObject(autoCompleteData: AutoCompleteData): View {
        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        // With a null parent, the root layout_ attributes of this layout are not applied to the
        // token view.
        val view: View = layoutInflater.inflate(R.layout.layout_autocomplete_token, null, false)
        val nameView: TextView = view.findViewById(R.id.name)
        nameView.text = autoCompleteData.value
        return view
    }
}
