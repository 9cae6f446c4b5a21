/*
 * Shows a single row that is either an "add contact" button or an email input with contact
 * autocompletion, picked by addingContactsEnabled. Changing addingContactsEnabled rebinds row 0 so
 * RecyclerView asks for the view type again and swaps the holder. Turning it off also clears
 * pendingContactState. pendingContactState drives the input while it is shown: Loading disables
 * it, Loaded fills in the contact's email, and Error shows an error. lastInput keeps the typed
 * text so rebinding can restore it, and a successful submit through the end icon clears both the
 * field and lastInput.
 */
package com.jallevo.ui.links.details

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.DeclarativeSnackbarErrorDisplayView
import com.jallevo.contacts.model.Contact
import com.jallevo.contacts.ui.ContactsAutoCompleteAdapter
import com.jallevo.images.ImageLoader
import com.jallevo.ui.links.R
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.DelegatingOnClickListener
import com.jallevo.utils.ErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.KeyboardUtils
import com.jallevo.utils.State
import com.jallevo.utils.clearError
import com.jallevo.utils.inflateView
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.TextInputLayoutValidator
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class AddContactsWithUploadAccessAdapter(context: Context, imageLoader: ImageLoader) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_BUTTON = 0
        const val VIEW_TYPE_INPUT_FIELD = 1
    }

    /**
     * Set by the text watcher after every edit and put back into the field on each bind, so typed
     * text survives state-driven rebinds; null after a successful submit.
     */
    var lastInput: String? = null
    private val contactSuggestionsAdapter = ContactsAutoCompleteAdapter(context, imageLoader)

    var onEmailSubmitListener: ((CharSequence) -> Unit)? = null

    /**
     * The new list is passed straight to the suggestions adapter that the input field's
     * AutoCompleteTextView uses.
     */
    var contactSuggestions: List<Contact> by object : ObservableProperty<List<Contact>>(emptyList()) {
        // Assigning an equal list is ignored.
        override fun beforeChange(property: KProperty<*>, oldValue: List<Contact>, newValue: List<Contact>): Boolean =
            oldValue != newValue

        override fun afterChange(property: KProperty<*>, oldValue: List<Contact>, newValue: List<Contact>) {
            contactSuggestionsAdapter.availableContacts = newValue
        }
    }

    /**
     * The adapter has exactly one item, so position 0 is the whole list. Rebinding it without a
     * payload lets getItemViewType switch between button and input holder. When this turns false,
     * pendingContactState is reset, and that setter then skips its own rebind because adding is
     * already disabled.
     */
    var addingContactsEnabled: Boolean by object : ObservableProperty<Boolean>(false) {
        override fun beforeChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean): Boolean =
            oldValue != newValue

        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            notifyItemChanged(0)
            if (!newValue) {
                pendingContactState = null
            }
        }
    }

    /**
     * There is no beforeChange, so every assignment, including the same value or null, rebinds row
     * 0 while the input is shown. The Unit payload marks it as an in-place update of the existing
     * holder.
     */
    var pendingContactState: State<Contact>? by object : ObservableProperty<State<Contact>?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: State<Contact>?, newValue: State<Contact>?) {
            if (addingContactsEnabled) {
                notifyItemChanged(0, Unit)
            }
        }
    }

    /**
     * This object is both the storage behind addButtonClickListener and the listener set on the
     * button in onCreateViewHolder.
     */
    private val addButtonClickDelegate = DelegatingOnClickListener()

    var addButtonClickListener: View.OnClickListener? by addButtonClickDelegate


    /**
     * An invalid email does nothing here. On success the field is cleared first, and its text
     * watcher then sets lastInput to an empty string. Resetting lastInput to null afterwards keeps
     * the next bind from writing anything back.
     */
    private fun validateAndSubmitEmail(viewHolder: InputViewHolder) {
        val validator = viewHolder.validator
        if (validator.validateInput()) {
            onEmailSubmitListener?.invoke(validator.input)
            viewHolder.textInputLayout.editText?.setText(null)
            lastInput = null
        }
    }


    override fun getItemCount(): Int = 1
    /**
     * position is ignored, since there is only one item.
     */
    override fun getItemViewType(position: Int): Int {
        return if(addingContactsEnabled) VIEW_TYPE_INPUT_FIELD else VIEW_TYPE_BUTTON
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_INPUT_FIELD -> {
                holder as InputViewHolder
                // A null state leaves the holder as it is. For a non-null state, the typed text is
                // restored without filtering (the false argument) and old errors are cleared.
                // Loaded then overwrites the text with the contact's email, and Error binds a new
                // error. Example: typing "a@b" and then getting Error keeps "a@b" in the field and
                // shows only the new error.
                pendingContactState?.let {
                    holder.textInputLayout.isEnabled = it !is State.Loading
                    lastInput?.let { input ->
                        holder.contactInputEditText.setText(input, false)
                        holder.textInputLayout.clearError()
                    }
                    if(it is State.Loaded) {
                        holder.contactInputEditText.setText(it.value.email(), false)
                    } else if(it is State.Error) {
                        holder.errorBinder.bindError(it.error)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_INPUT_FIELD -> {
                val viewHolder = InputViewHolder(parent)
                // The 500 ms debounce stops a fast double tap from submitting twice. The keyboard
                // is hidden before validation.
                viewHolder.textInputLayout.setEndIconOnClickListener(
                    DebounceOnClickListener(View.OnClickListener {
                        KeyboardUtils.hideKeyboard(viewHolder.contactInputEditText)
                        validateAndSubmitEmail(viewHolder)
                    }, 500)
                )
                viewHolder.textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable) {
                        lastInput = s.toString()
                    }
                })
                viewHolder.contactInputEditText.setAdapter(contactSuggestionsAdapter)
                return viewHolder
            }
            VIEW_TYPE_BUTTON -> {
                val viewHolder = ButtonViewHolder(parent)
                viewHolder.addContactButton.setOnClickListener(addButtonClickDelegate)
                return viewHolder
            }

        }
        // Reached only for a viewType other than the two constants.
        throw IllegalStateException()
    }

    class ButtonViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        inflateView(R.layout.item_share_link_upload_access_add_button, parent)) {
        val addContactButton = itemView as Button
    }

    class InputViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        inflateView(R.layout.item_share_link_upload_access_input, parent)) {
        val textInputLayout : TextInputLayout = itemView.findViewById(R.id.contactsInputLayout)
        val contactInputEditText : AutoCompleteTextView = itemView.findViewById(R.id.contactEditText)
        val validator : TextInputLayoutValidator = TextInputLayoutValidator.emailValidator(textInputLayout)
        /**
         * Errors go through the invalid-email adapter combined with the default one, and are shown
         * on the input layout and in a snackbar.
         */
        val errorBinder : ErrorViewBinder = ErrorViewBinders.bindTo(ErrorAdapter.of(InvalidEmailErrorAdapter(), DefaultErrorAdapter()),
            CompositeErrorDisplayView(InvalidEmailErrorDisplayView(textInputLayout),
                DeclarativeSnackbarErrorDisplayView.defaultView(parent)))
    }

}
