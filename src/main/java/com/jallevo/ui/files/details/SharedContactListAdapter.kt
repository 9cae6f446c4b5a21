/*
 * Shows share entries as list rows, each with a name or email, an avatar and a permission label.
 * Binding a business entry starts a contact lookup on the io scheduler and delivers it on the main
 * thread. The lookup's subscription is kept as a tag on the holder's name view, so the next bind
 * of that holder cancels it first. A tinted placeholder avatar exists only while the adapter is
 * attached to a RecyclerView, and avatar loads are skipped without it. Each row's options view
 * reports clicks through one shared delegate, whose listener is set by setMenuItemClick.
 */
package com.jallevo.ui.files.details

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import com.jallevo.contacts.model.Contact
import com.jallevo.contacts.model.ContactLoader
import com.jallevo.images.ImageLoader
import com.jallevo.shares.ShareEntry
import com.jallevo.shares.canEdit
import com.jallevo.ui.ImageLoaderAdapter
import com.jallevo.ui.files.R
import com.jallevo.utils.ThemeUtils
import com.jallevo.view.ArrayListMutableRecyclerAdapter
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate
import com.jallevo.base.adapter.ItemClickListener
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import rx.Subscription
import javax.inject.Provider
import androidx.core.content.ContextCompat
import rx.functions.Action1

class SharedContactListAdapter(
    private val contactLoader: ContactLoader, imageLoaderProvider: Provider<ImageLoader>
) : ArrayListMutableRecyclerAdapter<ShareEntry, SharedContactListAdapter.ShareViewHolder>(DIFF_CALLBACK),
    ImageLoaderAdapter by ImageLoaderAdapter.create(imageLoaderProvider) {
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView; avatar loads
     * are skipped while it is null.
     */
    private var placeholderDrawable: Drawable? = null
    /**
     * One delegate serves every holder; each row's options button is registered with it in
     * onCreateViewHolder.
     */
    private val itemMenuClickHolderDelegate: ClickableItemHolderDelegate =ClickableItemHolderDelegate()


    /**
     * The name and avatar come from bindUserData, and the permission label from getDetailsText.
     */
    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        val shareEntry = getItem(position)
        bindUserData(holder, shareEntry)
        holder.details.text = getDetailsText(holder.itemView.context, shareEntry)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        val item : View = LayoutInflater.from(parent.context).inflate(R.layout.item_share_contact, parent, false)
        val holder = ShareViewHolder(item)
        // The options button, not the whole row, is wired to the delegate here.
        itemMenuClickHolderDelegate.setAsHolderViewClickListener(holder, holder.moreOptionsButton)
        return holder
    }

    private fun bindUserData(holder: ShareViewHolder, entry: ShareEntry) {
        // Cancel a contact lookup still pending from a previous bind of this holder
        val tag : Subscription? = holder.nameLabel.getTag(R.id.key_user_email_tag) as Subscription?
        tag?.unsubscribe()
        // A recycled holder may still have an avatar request in flight for another entry, so it is
        // cancelled before the placeholder is shown.
        imageLoader.cancelRequest(holder.userThumb)
        holder.userThumb.setImageDrawable(placeholderDrawable)
        if(entry.business){
            // Clears any name left by a recycled row, so the row stays blank until the lookup
            // returns.
            holder.nameLabel.text = null
            // The other party is looked up: for an INCOMING entry that is the sender, for any
            // other type it is the target user.
            val contactId = if(entry.type == ShareEntry.Type.INCOMING) entry.senderId else entry.targetUserId
            val subscription : Subscription = contactLoader.contactById(contactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 { contact: Contact ->
                    holder.nameLabel.text = contact.name()
                    val avatarUrl : String? = contact.iconUrl()
                    val placeholder : Drawable? = this@SharedContactListAdapter.placeholderDrawable
                    // No avatar load happens without an icon URL, or after detach has cleared the
                    // placeholder; a failed lookup leaves the name blank.
                    if (avatarUrl != null && placeholder != null) {
                        imageLoader
                            .load(avatarUrl)
                            .centerCrop()
                            .fit()
                            .placeholder(placeholder)
                            .into(holder.userThumb, lifecycle = imageLoadingLifecycleOwner)
                    }
                }, Action1<Throwable> { })
            // Kept on the view so the next bind can unsubscribe before starting a new lookup.
            holder.nameLabel.setTag(R.id.key_user_email_tag, subscription)
        } else{
            // Non-business entries need no lookup and show the target's email directly.
            holder.nameLabel.text = entry.targetUserEmail
        }
    }

    private fun getDetailsText(context: Context, entry: ShareEntry): String {
        val permissions = entry.permissions
        val stringResId : Int
        // Order matters: pending wins over any permissions, and manage is shown only alongside
        // edit. For example, canEdit true and canManage false gives permission_edit. An entry with
        // neither edit nor read throws while binding.
        stringResId = if (entry.pending){
            R.string.label_Pending
        } else if(permissions.canEdit() && permissions.canManage) {
            R.string.permission_manage
        } else if (permissions.canEdit()) {
            R.string.permission_edit
        } else if (permissions.canRead){
            R.string.permission_view
        } else {
            throw IllegalArgumentException("Can't read properly permissions of $entry")
        }
        return context.getString(stringResId)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The !! turns a missing drawable into a crash at attach time.
        val accountIcon = (ContextCompat.getDrawable(
            recyclerView.context,
            R.drawable.account_circle
        ))!!
        // SRC_IN keeps the icon's shape and replaces its colour with the theme's secondary text
        // colour.
        accountIcon.setTintList(
            ThemeUtils.resolveColorStateListAttribute(
                recyclerView.context,
                android.R.attr.textColorSecondary
            ))
        accountIcon.setTintMode(PorterDuff.Mode.SRC_IN)
        placeholderDrawable = accountIcon
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cleared so that later contact callbacks skip avatar loading.
        placeholderDrawable = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun setMenuItemClick(listener: ItemClickListener?) {
        itemMenuClickHolderDelegate.setOnItemClickListener(listener)
    }

    class ShareViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val nameLabel: TextView = itemView.findViewById(R.id.title)
        val details: TextView = itemView.findViewById(R.id.subtitle)
        val moreOptionsButton: View = itemView.findViewById(R.id.actions)
        val userThumb: ImageView = itemView.findViewById(R.id.avatar)

    }

    companion object{
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ShareEntry> = object : DiffUtil.ItemCallback<ShareEntry>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ShareEntry, newItem: ShareEntry): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: ShareEntry, newItem: ShareEntry): Boolean {
                // Rows are matched by id, and equals then decides whether a matched row needs
                // rebinding.
                return oldItem.id == newItem.id
            }
        }
    }

}
