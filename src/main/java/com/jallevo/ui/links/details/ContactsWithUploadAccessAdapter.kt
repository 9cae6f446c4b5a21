/*
 * Lists contacts that have upload access, each wrapped in a State that tracks a pending operation
 * on it. Every row shows the contact's email and a loading indicator while Loading. The
 * stop-access button is shown and enabled only for Loaded or Error, and an Error also binds its
 * error. Diffing matches items by contact id, so a contact moving between states counts as the
 * same item and is updated in place. Stop-access clicks go through one shared delegate, which each
 * holder is registered with when it is created; setOnStopAccessClickListener sets the listener it
 * reports to.
 */
package com.jallevo.ui.links.details

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.base.views.errors.DeclarativeSnackbarErrorDisplayView
import com.jallevo.contacts.model.Contact
import com.jallevo.ui.links.R
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.State
import com.jallevo.utils.inflateView
import com.jallevo.view.ArrayListMutableRecyclerAdapter
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate
import com.jallevo.base.adapter.ItemClickListener

class ContactsWithUploadAccessAdapter : ArrayListMutableRecyclerAdapter<State<Contact>,
       ContactsWithUploadAccessAdapter.ViewHolder>(object: DiffUtil.ItemCallback<State<Contact>>() {
    override fun areItemsTheSame(oldItem: State<Contact>, newItem: State<Contact>): Boolean {
        // Every State in the list, including Loading and Error, must carry a contact, because
        // value is force-unwrapped here and in onBindViewHolder.
        return oldItem.value!!.id() == newItem.value!!.id()
    }

    override fun areContentsTheSame(oldItem: State<Contact>, newItem: State<Contact>): Boolean {
        // Any change in state or contact data counts as changed content and triggers a rebind.
        return oldItem == newItem
    }

    // A non-null payload lets a changed item be rebound in place.
    override fun getChangePayload(oldItem: State<Contact>, newItem: State<Contact>) = Unit

}) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(getItem(position)) {
            holder.titleView.text = value!!.email()
            // INVISIBLE rather than GONE keeps the row layout the same size across states.
            holder.loadingIndicator.visibility = if (this is State.Loading) View.VISIBLE else View.INVISIBLE
            val enableButton = this is State.Loaded || this is State.Error
            holder.stopAccessButton.visibility = if(enableButton) View.VISIBLE else View.INVISIBLE
            holder.stopAccessButton.isEnabled = enableButton
            if(this is State.Error) {
                holder.errorBinder.bindError(error)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(parent)
        // Wires the button once per holder, so clicks reach whichever listener the delegate holds
        // at that moment.
        stopAccessClickDelegate.setAsHolderViewClickListener(holder, holder.stopAccessButton)
        return holder
    }

    fun setOnStopAccessClickListener(listener: ItemClickListener?) {
        stopAccessClickDelegate.setOnItemClickListener(listener)
    }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        inflateView(R.layout.item_share_link_upload_access_contact, parent)) {
            val titleView : TextView = itemView.findViewById(R.id.title)
            val subtitleView : TextView = itemView.findViewById(R.id.subtitle)
            val avatarView: ImageView = itemView.findViewById(R.id.avatar)
            val stopAccessButton: View = itemView.findViewById(R.id.actionButton)
            val loadingIndicator: View = itemView.findViewById(R.id.loadingIndicator)
            val errorBinder : ErrorViewBinder = ErrorViewBinders.bindTo(
                DefaultErrorAdapter(),
                DeclarativeSnackbarErrorDisplayView.defaultView(parent)
            )

            init {
                // The subtitle is never used, so it is hidden for every row.
                subtitleView.visibility = View.GONE
            }
        }



    // One delegate is shared by all holders. It is initialised when the adapter is constructed,
    // before any holder exists.
    private val stopAccessClickDelegate = ClickableItemHolderDelegate()
}
