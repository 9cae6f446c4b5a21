/*
 * Lists a fixed set of ServiceLocation entries in a dropdown and shows each one by the name that
 * ServiceLocationUtils.name returns. It implements Filterable with a filter that never narrows the
 * list, so typed text leaves every entry in place. getItem, getPosition and getItemId all index
 * the same constructor list.
 */
package com.jallevo.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.jallevo.base.adapter.BaseViewHolderAdapter
import com.jallevo.base.adapter.ViewHolderAdapter
import com.jallevo.networking.location.ServiceLocation
import com.jallevo.pcloud.R
import com.jallevo.utils.ServiceLocationUtils

class ServiceLocationDropdownAdapter(val context: Context, private val serviceLocations: List<ServiceLocation>) : BaseViewHolderAdapter<ServiceLocationDropdownAdapter.ViewHolder>(), Filterable {

    override fun getCount(): Int {
        return serviceLocations.size
    }

    // Always returns the full list; no actual filtering is performed
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Built once per filter and returned for every constraint, including null or empty
             * ones.
             */
            val results : FilterResults = Filter.FilterResults().apply {
                count = serviceLocations.size
                values = serviceLocations
            }

            /**
             * Turns a chosen location into its display name, which is the text a field showing the
             * selection receives.
             */
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return ServiceLocationUtils.name(resultValue as ServiceLocation, context)
            }

            /**
             * Nothing is published because the entries never change, so no change notification is
             * needed.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return results
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the item's hashCode, so two equal locations share an id.
        return getItem(position).hashCode().toLong()
    }

    fun getPosition(serviceLocation: ServiceLocation): Int {
        // Returns -1 when the location is not in the list.
        return serviceLocations.indexOf(serviceLocation)
    }

    override fun getItem(index: Int): ServiceLocation {
        return serviceLocations[index]
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = ServiceLocationUtils.name(item, context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(parent: ViewGroup) : ViewHolderAdapter.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_service_location, parent, false)) {
        /**
         * The item layout must contain a TextView with the id text.
         */
        val title = itemView.findViewById<View>(R.id.text) as TextView
    }
}
