/*
 * Supplies every FeedbackCategory constant, in declaration order, as a spinner drop-down row
 * showing its localized label. getView delegates to a ViewHolderAdapterBinder built with this
 * adapter. This adapter's onCreateViewHolder inflates the platform drop-down row, and its
 * onBindViewHolder sets that row's text. The Filter never narrows the list: any constraint yields
 * all categories, and each one is converted to its label.
 */
package com.jallevo.feedback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.jallevo.ui.feedback.R
import com.jallevo.base.adapter.ViewHolderAdapter
import com.jallevo.base.adapter.ViewHolderAdapterBinder

internal class FeedbackCategoryAdapter(val context: Context)
    : BaseAdapter(), ViewHolderAdapter<FeedbackCategoryAdapter.ViewHolder>, Filterable {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * values() lists constants in ordinal order, so position and ordinal match, which getItemId
     * depends on.
     */
    private val categories = FeedbackCategory.values().toList()
    private val viewHolderBinder = ViewHolderAdapterBinder(this)

    override fun getItem(position: Int): FeedbackCategory {
        return categories[position]
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = getItem(position).getLabel(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false))
    }

    override fun getCount(): Int {
        return categories.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Built once per Filter and returned unchanged for every query.
             */
            val results = FilterResults().apply {
                count = categories.size
                values = categories
            }

            override fun convertResultToString(resultValue: Any?): CharSequence {
                return (resultValue as FeedbackCategory).getLabel(context)
            }

            /**
             * The constraint is ignored, so typed text never removes any category.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return results
            }

            /**
             * Nothing to publish, because the list never changes.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) = Unit

        }
    }

    /**
     * Ids stay stable only while the enum's declaration order stays the same.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).ordinal.toLong()
    }

    /**
     * The when is exhaustive, so adding a category without a label branch fails to compile.
     */
    internal fun FeedbackCategory.getLabel(context: Context): CharSequence {
        return context.getText(when (this) {
            FeedbackCategory.TECHNICAL_ISSUE -> R.string.feedback_type_technical
            FeedbackCategory.PAYMENTS -> R.string.feedback_type_payments
            FeedbackCategory.SUGGESTION -> R.string.feedback_type_suggestion
            FeedbackCategory.TWO_FACTOR -> R.string.feedback_type_twofactor
            FeedbackCategory.OTHER -> R.string.feedback_type_other
        })
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return viewHolderBinder.getView(position, convertView, parent)
    }

    class ViewHolder(itemView: View) : ViewHolderAdapter.ViewHolder(itemView) {
        internal val textView: TextView = itemView.findViewById(android.R.id.text1)
    }

}
