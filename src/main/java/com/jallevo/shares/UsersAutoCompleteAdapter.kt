/*
 * Offers contacts as suggestions for a token autocomplete field, keeping those whose name or email
 * contains the typed text. It starts with an empty list and hands getView to a
 * ViewHolderAdapterBinder built on itself, with onCreateViewHolder and onBindViewHolder supplying
 * and filling each row.
 */
package com.jallevo.shares

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jallevo.R
import com.jallevo.base.adapter.ViewHolderAdapter
import com.jallevo.base.adapter.ViewHolderAdapterBinder
import com.jallevo.contacts.model.Contact
import com.jallevo.content.PCloudContentContract
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.imageloading.ImageLoader
import com.tokenautocomplete.FilteredArrayAdapter
import android.content.Context

class UsersAutoCompleteAdapter(
    context: Context,
    private val imageLoader: ImageLoader
) : FilteredArrayAdapter<Contact>(context, R.layout.item_user, ArrayList<Contact>()),
    ViewHolderAdapter<UsersAutoCompleteAdapter.ViewHolder> {
    private val viewHolderAdapterBinder: ViewHolderAdapterBinder<ViewHolder> =
        ViewHolderAdapterBinder(this)
    private val placeholderDrawable: Drawable

    init {
        val placeholder: Drawable = ContextCompat.getDrawable(context, R.drawable.account_circle)!!
        placeholder.setTintList(
            ThemeUtils.resolveColorStateListAttribute(context, android.R.attr.textColorSecondary)
        )
        // SRC_IN keeps the icon's shape and replaces its colors with the theme's secondary text
        // color.
        placeholder.setTintMode(PorterDuff.Mode.SRC_IN)
        placeholderDrawable = placeholder
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return viewHolderAdapterBinder.getView(position, convertView, parent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = getItem(position)
        if (contact != null) {
            holder.name.text = contact.name()
            // Visibility is set on both branches because rows are recycled: a row hidden for a
            // business team must show email again for the next person.
            if (contact.type() !== Contact.Type.BUSINESS_TEAM) {
                holder.email.visibility = View.VISIBLE
                holder.email.text = contact.email()
            } else {
                holder.email.visibility = View.GONE
            }
            // Cancels any pending load on this reused view so an earlier contact's avatar cannot
            // land here later.
            imageLoader.cancelRequest(holder.thumb)
            when (contact.type()) {
                Contact.Type.BUSINESS_USER -> {
                    // id()!! requires business users to carry an id; fit and centerCrop scale the
                    // avatar to the view's size.
                    imageLoader.load(PCloudContentContract.buildBusinessContactAvatarUri(contact.id()!!))
                        .fit()
                        .centerCrop()
                        .placeholder(placeholderDrawable)
                        .into(holder.thumb)
                }
                else -> holder.thumb.setImageDrawable(placeholderDrawable)
            }
        }
    }

    override fun keepObject(obj: Contact, mask: String): Boolean {
        // Case-insensitive substring match: mask "ann" keeps a contact named "Joanna"; a null
        // email leaves only the name to match.
        return obj.name().contains(mask, true) || obj.email() != null && obj.email()!!.contains(
            mask,
            true
        )
    }

    /**
     * Inflated with attachToRoot false, since the parent attaches the row itself.
     */
    class ViewHolder(parent: ViewGroup) :
        ViewHolderAdapter.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_user, parent, false)
        ) {
        val thumb: ImageView = itemView.findViewById(R.id.imv_type)
        val name: TextView = itemView.findViewById(R.id.tv_name)
        val email: TextView = itemView.findViewById(R.id.tv_email)
    }
}
