/*
 * Backs a contact suggestion dropdown: it keeps a full contact list, narrows it with a Filter to
 * contacts whose name or email starts with the typed text, and shows each match as a row with
 * name, email and avatar. Setting availableContacts only refreshes the adapter; visible rows come
 * from filteredContacts, which changes only when the filter publishes results. getCount and
 * getItem both read filteredContacts, so positions always refer to the last filter result. getView
 * hands row creation to a ViewHolderAdapterBinder built around this adapter, and onBindViewHolder
 * fills each row.
 */
package com.jallevo.contacts.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jallevo.contacts.model.Contact
import com.jallevo.content.PCloudContentContract
import com.jallevo.images.ImageLoader
import com.jallevo.ui.contacts.R
import com.jallevo.utils.synchronize
import com.jallevo.utils.ThemeUtils
import com.jallevo.base.adapter.ViewHolderAdapter
import com.jallevo.base.adapter.ViewHolderAdapterBinder
import kotlin.properties.Delegates

internal class ContactsAutoCompleteAdapter(context: Context, private val imageLoader: ImageLoader) : BaseAdapter(), ViewHolderAdapter<ContactsAutoCompleteAdapter.ViewHolder>, Filterable  {
    /**
     * Replacing this list does not touch filteredContacts, so the rows shown stay the same until
     * the filter runs again.
     */
    var availableContacts: List<Contact> by synchronize(Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }, this)
    /**
     * Written only by publishResults, so the adapter reports zero rows until the first filter pass
     * completes.
     */
    private var filteredContacts: List<Contact> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }
    private val viewHolderAdapterBinder: ViewHolderAdapterBinder<ViewHolder> = ViewHolderAdapterBinder(this)
    private val placeholderDrawable: Drawable
    /**
     * Lazy, so every getFilter call returns this same Filter instance.
     */
    private val filterImpl: Filter by lazy {
        object : Filter() {
            /**
             * Picking a suggestion inserts its email. A contact with a null email inserts its name.
             */
            override fun convertResultToString(resultValue: Any): CharSequence {
                val contact = resultValue as Contact
                return contact.email() ?: contact.name()
            }

            /**
             * A null or empty constraint keeps every contact. Otherwise matching is a
             * case-insensitive prefix test, e.g. "an" keeps a contact named "Anna" or one whose
             * email starts with "AN"; a null email never matches.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val resultsList =
                        if(!constraint.isNullOrEmpty()) {
                            availableContacts.filterTo(ArrayList()) { contact ->
                                contact.name().startsWith(constraint, true) || contact.email()?.startsWith(constraint, true) == true
                            }
                        } else {
                            availableContacts.toList()
                        }

                return FilterResults().apply {
                    values = resultsList
                    count = resultsList.size
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // The unchecked cast holds because performFiltering always stores a List<Contact>
                // in values.
                filteredContacts = results.values as List<Contact>
            }

        }
    }

    init{
        // The !! throws if the drawable cannot be loaded; SRC_IN makes the icon take the secondary
        // text color.
        val placeholderIcon = ContextCompat.getDrawable(context, R.drawable.account_circle)!!
        placeholderIcon.setTintList(ThemeUtils.resolveColorStateListAttribute(context, android.R.attr.textColorSecondary))
        placeholderIcon.setTintMode(PorterDuff.Mode.SRC_IN)
        placeholderDrawable = placeholderIcon
    }

    override fun getItem(position: Int): Contact {
        return filteredContacts[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = getItem(position)
        holder.name.text = contact.name()
        // Business team rows hide the email line; every other type shows it, even when the email
        // is null.
        if(contact.type() != Contact.Type.BUSINESS_TEAM){
            holder.email.visibility = View.VISIBLE
            holder.email.text = contact.email()
        } else {
            holder.email.visibility = View.GONE
        }
        // Cancelling first stops an earlier image load for a recycled row from landing on this
        // contact.
        imageLoader.cancelRequest(holder.thumb)
        when(contact.type()) {
            // Only business users get a remote avatar, looked up by id, which must be non-null or
            // the !! throws. The placeholder shows while loading and on failure.
            Contact.Type.BUSINESS_USER -> imageLoader.load(PCloudContentContract.buildBusinessContactAvatarUri(contact.id()!!))
                    .fit()
                    .centerCrop()
                    .placeholder(placeholderDrawable)
                    .error(placeholderDrawable)
                    .into(holder.thumb)
            else -> holder.thumb.setImageDrawable(placeholderDrawable)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return viewHolderAdapterBinder.getView(position, convertView, parent)
    }

    override fun getFilter(): Filter = filterImpl

    /**
     * Ids are positions in the current filter result, so they are not stable across filter runs.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int {
        return filteredContacts.size
    }

    class ViewHolder(parent: ViewGroup) : ViewHolderAdapter.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_user, parent, false)) {
        val thumb: ImageView = itemView.findViewById(R.id.imv_type)
        val name: TextView = itemView.findViewById(R.id.tv_name)
        val email: TextView = itemView.findViewById(R.id.tv_email)
    }
}
