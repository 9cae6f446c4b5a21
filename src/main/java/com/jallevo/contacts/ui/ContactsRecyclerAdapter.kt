/*
 * Shows a fixed list of contacts as chips in a RecyclerView, each labelled with the contact name
 * and a tinted placeholder icon. The icon is created when the adapter attaches to a RecyclerView
 * and cleared when it detaches, so chips bound while detached get no icon.
 */
package com.jallevo.contacts.ui

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.jallevo.contacts.model.Contact
import com.jallevo.ui.contacts.R
import com.jallevo.utils.ThemeUtils

internal class ContactsRecyclerAdapter(private val items: List<Contact>) : RecyclerView.Adapter<ContactsRecyclerAdapter.ChipViewHolder>(){
    /**
     * Null whenever the adapter is not attached to a RecyclerView.
     */
    private var placeHolderDrawable: Drawable? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
       return ChipViewHolder(parent)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Built from the RecyclerView context so the tint follows that view's theme; the !! throws
        // if the drawable is missing.
        placeHolderDrawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.account_circle)!!.apply {
            setTintList(ThemeUtils.resolveColorStateListAttribute(recyclerView.context, android.R.attr.textColorSecondary))
            setTintMode(PorterDuff.Mode.SRC_IN)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Drops the drawable so it is not kept after detach.
        placeHolderDrawable = null
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: ChipViewHolder, position: Int) {
        val contact = items[position]
        viewHolder.chip.text = contact.name()
        // All chips share this single drawable instance.
        viewHolder.chip.chipIcon = placeHolderDrawable
    }

    /**
     * The chip layout's root view must be a Chip, or the cast in the body throws.
     */
    class ChipViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_contact_chip, parent, false)){
        val chip = itemView as Chip
    }

}
