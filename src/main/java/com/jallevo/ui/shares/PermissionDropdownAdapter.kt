/*
 * Adapts a fixed list of folder permissions for a dropdown, showing each as a title and a summary
 * string. The same title mapping feeds both row binding and the filter's string conversion, so a
 * chosen value reads like its row. The filter never narrows the list, so every permission stays
 * offered whatever has been typed. Only the view, edit and manage permissions are mapped; any
 * other value throws.
 */
package com.jallevo.ui.shares

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.annotation.StringRes
import com.jallevo.shares.CanEditPermission
import com.jallevo.shares.CanManagePermission
import com.jallevo.shares.CanViewPermission
import com.jallevo.shares.Permissions
import com.jallevo.base.adapter.BaseViewHolderAdapter
import com.jallevo.base.adapter.ViewHolderAdapter

class PermissionDropdownAdapter(
    val context: Context,
    private val permissions: List<Permissions>,
) : BaseViewHolderAdapter<PermissionDropdownAdapter.ViewHolder>(), Filterable {

    /**
     * The row reuses the platform text1 and text2 ids, which item_folder_permission must provide.
     */
    class ViewHolder(parent: ViewGroup) : ViewHolderAdapter.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_folder_permission, parent, false)
    ) {
        val title: TextView = itemView.findViewById(android.R.id.text1)
        val subtitle: TextView = itemView.findViewById(android.R.id.text2)
    }

    override fun getItem(position: Int): Permissions {
        return permissions[position]
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.setText(getTitleResId(item))
        holder.subtitle.setText(getSummaryResId(item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    @StringRes
    private fun getSummaryResId(permission: Permissions): Int {
        return when (permission) {
            CanViewPermission -> R.string.label_view_permission_summary
            CanEditPermission -> R.string.label_edit_permission_summary
            CanManagePermission -> R.string.label_manage_permission_summary
            else -> {
                throw IllegalStateException()
            }
        }
    }

    @StringRes
    private fun getTitleResId(permission: Permissions): Int {
        return when (permission) {
            CanViewPermission -> R.string.permission_view
            CanEditPermission -> R.string.permission_edit
            CanManagePermission -> R.string.permission_manage
            else -> {
                throw IllegalStateException()
            }
        }
    }

    override fun getCount(): Int {
        return permissions.size
    }

    override fun getFilter(): Filter {
        // The filter ignores the constraint and always hands back the whole list. publishResults
        // does nothing because the adapter's data never changes.
        return object : Filter() {
            /**
             * These results are built once per filter object and hold the same list the adapter
             * reads.
             */
            val results = FilterResults().also {
                it.count = permissions.size
                it.values = permissions
            }

            override fun convertResultToString(resultValue: Any?): CharSequence {
                // This gives the text used for a selected value, which is the permission's title,
                // such as R.string.permission_edit for CanEditPermission.
                return context.getText(getTitleResId(resultValue as Permissions))
            }

            override fun performFiltering(constraint: CharSequence?) = results

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) = Unit

        }
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the permission's hashCode, so equal permissions get equal ids.
        return getItem(position).hashCode().toLong()
    }

    fun getPosition(permission: Permissions): Int {
        // This returns -1 when the permission is not in the list.
        return permissions.indexOf(permission)
    }
}
