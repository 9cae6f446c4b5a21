/*
 * Fills a dropdown from a fixed list of permissions, with each row showing a title and a summary
 * string resource for its permission. The list is never narrowed: the filter returns the whole
 * list for any constraint, and it turns a picked item into its title text. Ids and positions are
 * derived from the list, so callers can preselect an entry with getPosition.
 */
package com.jallevo.shares

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.annotation.StringRes
import com.jallevo.R
import com.jallevo.base.adapter.BaseViewHolderAdapter
import com.jallevo.base.adapter.ViewHolderAdapter

class PermissionDropdownAdapter(val context: Context,
                                private val permissions: List<Permissions>) : BaseViewHolderAdapter<PermissionDropdownAdapter.ViewHolder>(), Filterable {

    override fun getItem(position: Int): Permissions {
        return permissions[position]
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.setText(getTitleResId(item))
        holder.subtitle.setText(getSummaryResId(item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    @StringRes
    private fun getSummaryResId(permissions: Permissions): Int {
        // Only the view, edit and manage permissions have strings; any other Permissions value
        // throws IllegalStateException, either here at bind time or through getTitleResId in the
        // filter.
        return when (permissions) {
            CanViewPermission -> R.string.label_view_permission_summary
            CanEditPermission -> R.string.label_edit_permission_summary
            CanManagePermission -> R.string.label_manage_permission_summary
            else -> throw IllegalStateException()
        }
    }

    @StringRes
    private fun getTitleResId(permissions: Permissions): Int {
        return when (permissions) {
            CanViewPermission -> R.string.permission_view
            CanEditPermission -> R.string.permission_edit
            CanManagePermission -> R.string.permission_manage
            else -> throw IllegalStateException()
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids come from hashCode, so equal permissions share an id.
        return getItem(position).hashCode().toLong()
    }

    override fun getCount(): Int {
        return permissions.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * Built once per filter from the full list, so every constraint gets the same results,
             * and publishResults does nothing, so the shown rows never change.
             */
            private val filterResults = FilterResults().apply {
                count = permissions.size
                values = permissions
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return filterResults
            }

            override fun convertResultToString(value: Any?): CharSequence {
                // Gives the text placed in the field when a row is picked; the cast means value
                // must be a Permissions.
                return context.getText(getTitleResId(value as Permissions))
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

            }

        }
    }

    fun getPosition(permission: Permissions): Int {
        // Returns -1 when the permission is not in the list.
        return permissions.indexOf(permission)
    }

    class ViewHolder(parent: ViewGroup) : ViewHolderAdapter.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_folder_permission, parent, false)) {

        /**
         * The item_folder_permission layout must contain views with the platform text1 and text2
         * ids for these lookups.
         */
        val title: TextView = itemView.findViewById<TextView>(android.R.id.text1)
        val subtitle: TextView = itemView.findViewById<TextView>(android.R.id.text2)
    }
}
