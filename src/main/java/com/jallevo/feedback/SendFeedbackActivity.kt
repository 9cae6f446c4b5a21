/*
 * Shows a feedback form with email, category and message fields, checks it when the send menu item
 * is tapped, and hands valid input to FeedbackViewModel. The launching Intent comes from
 * createFeedbackIntent, whose optional extras prefill fields and lock the email and category
 * fields. The activity then follows the view model's state LiveData. Sending disables the form and
 * shows the loading indicator. Success sets RESULT_OK and finishes, and Error re-enables the form
 * and reports the cause through the error adapter and toast delegate. Created leaves the form
 * idle.
 */
package com.jallevo.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.graph.getViewModelFactory
import com.jallevo.login.ErrorRemovingTextWatcher
import com.jallevo.tracking.Screen
import com.jallevo.ui.feedback.R
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.DropdownAutoCompleteTextView
import androidx.appcompat.app.AppCompatActivity

@Screen("Send Feedback")
class SendFeedbackActivity : AppCompatActivity() {

    /**
     * Built on first access, which happens in onCreate when the observer is attached, and read
     * only on the main thread, so no lock is used.
     */
    private val viewModel: FeedbackViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(FeedbackViewModel::class.java)
    }
    private val errorAdapter = DefaultErrorAdapter<ErrorDisplayView>()
    private val errorDisplayView = ToastErrorDisplayDelegate(this)
    /**
     * Assigned in setupToolbar; setLoadingState reads it, so it must be set before the first state
     * is observed or the lateinit access throws.
     */
    private lateinit var sendMenuAction: MenuItem

    //region Lifecycle methods
    companion object {
        /**
         * Each null argument leaves its extra absent, so that field starts empty or at its default
         * and stays editable.
         */
        fun createFeedbackIntent(
            context: Context, 
            email: String? = null,
            category: FeedbackCategory? = null,
            message: String? = null
        ): Intent {
            return Intent(context, SendFeedbackActivity::class.java).apply {
                email?.let {
                    putExtra(EXTRA_EMAIL, it)
                }
                category?.let {
                    // Stored as a Serializable extra and read back with getSerializable in
                    // setupInitialFieldValues.
                    putExtra(EXTRA_CATEGORY, it)
                }
                message?.let {
                    putExtra(EXTRA_MESSAGE, it)
                }
            }
        }
        
        private const val EXTRA_EMAIL = "SendFeedbackActivity.Email"
        private const val EXTRA_CATEGORY = "SendFeedbackActivity.Category"
        private const val EXTRA_MESSAGE = "SendFeedbackActivity.Message"
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val emailEditTextLayout = findViewById<TextInputLayout>(R.id.emailContainer)
        val messageEditTextLayout = findViewById<TextInputLayout>(R.id.messageContainer)
        val loadingIndicator = findViewById<View>(R.id.loadingIndicator)
        val categorySpinner = findViewById<DropdownAutoCompleteTextView>(R.id.categorySpinner)

        // Order matters: setupToolbar assigns sendMenuAction before the observer can call
        // setLoadingState. setupViews installs the category adapter before setupInitialFieldValues
        // reads its count.
        setupToolbar(toolbar, emailEditTextLayout, messageEditTextLayout, categorySpinner)
        setupViews(emailEditTextLayout, messageEditTextLayout, categorySpinner)
        setupInitialFieldValues(
            emailEditTextLayout, 
            messageEditTextLayout,
            categorySpinner,
            savedInstanceState
        )
        viewModel.state().observe(this) { 
            // Every branch calls setLoadingState, so the form's enabled state always follows the
            // latest emitted state.
            when(val fullState = it.state() as State) {
                is State.Sending -> {
                    setLoadingState(
                        emailEditTextLayout, 
                        messageEditTextLayout, 
                        loadingIndicator,
                        categorySpinner, 
                        true
                    )
                }
                is State.Success -> {
                    setLoadingState(
                        emailEditTextLayout, 
                        messageEditTextLayout, 
                        loadingIndicator,
                        categorySpinner,
                        false
                    )
                    // The result is set before finish so the calling screen receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is State.Error -> {
                    setLoadingState(
                        emailEditTextLayout, 
                        messageEditTextLayout, 
                        loadingIndicator,
                        categorySpinner,
                        false
                    )
                    // The form is re-enabled first so the user can correct input and try again
                    // after the error is shown.
                    errorAdapter.onError(errorDisplayView, fullState.cause)
                }
                is State.Created -> {
                    setLoadingState(
                        emailEditTextLayout, 
                        messageEditTextLayout, 
                        loadingIndicator,
                        categorySpinner,
                        false
                    )
                }
            }
        }
    }

    private fun setupToolbar(
        toolbar: Toolbar, 
        emailEditTextLayout: TextInputLayout,
        messageEditTextLayout: TextInputLayout,
        categorySpinner: DropdownAutoCompleteTextView
    ) {
        toolbar.title = title
        // Routes through the back dispatcher so any registered back callbacks still run.
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        toolbar.inflateMenu(R.menu.send_actions)
        val menuItem = toolbar.menu.findItem(R.id.action_send)
        // setOnMenuItemClickListener returns the same MenuItem, so sendMenuAction holds the send
        // item. Returning true marks the click as handled.
        sendMenuAction = menuItem.setOnMenuItemClickListener {
            sendFeedback(
                emailEditTextLayout, 
                messageEditTextLayout,
                categorySpinner
            )
            return@setOnMenuItemClickListener true
        }
    }

    private fun setupViews(
        emailEditTextLayout: TextInputLayout,
        messageEditTextLayout: TextInputLayout,
        categorySpinner: DropdownAutoCompleteTextView
    ) {
        emailEditTextLayout.editText!!.addTextChangedListener(ErrorRemovingTextWatcher(emailEditTextLayout, false))
        messageEditTextLayout.editText!!.addTextChangedListener(ErrorRemovingTextWatcher(messageEditTextLayout, false))
        // Must happen before setupInitialFieldValues, which scans this adapter to find the
        // preselected category.
        categorySpinner.adapter = FeedbackCategoryAdapter(this)
    }
    
    private fun setupInitialFieldValues(
        emailEditTextLayout: TextInputLayout, 
        messageEditTextLayout: TextInputLayout, 
        categorySpinner: DropdownAutoCompleteTextView,
        savedInstanceState: Bundle?
    ) {
        // Applied on every creation, including recreation, and the field is disabled so a supplied
        // address cannot be edited.
        intent.getStringExtra(EXTRA_EMAIL)?.let {
            emailEditTextLayout.editText!!.setText(it)
            emailEditTextLayout.isEnabled = false
        }
        
        // Category and message extras are applied only on first launch, not when the activity is
        // recreated with saved state.
        if(savedInstanceState == null) {
            // API 33 and later use the typed getSerializable overload; older versions use the
            // deprecated untyped one and cast the result.
            val category: FeedbackCategory? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getSerializable(EXTRA_CATEGORY, FeedbackCategory::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.extras?.getSerializable(EXTRA_CATEGORY) as FeedbackCategory?
            }
           val message = intent.getStringExtra(EXTRA_MESSAGE)
            if(category != null) {
                // Finds the first position whose adapter item id equals the enum ordinal. For
                // example, a category with ordinal 2 matches the position whose getItemId returns
                // 2. If no position matches, the result is null.
                val selectedCategoryPosition = (0 until categorySpinner.adapter.count).firstOrNull { position ->
                    categorySpinner.adapter.getItemId(position).toInt() == category.ordinal
                }
                if (selectedCategoryPosition != null) {
                    ViewUtils.setSelectionFromPosition(categorySpinner, selectedCategoryPosition)
                }
                // The spinner is locked whenever a category was passed, even if no matching
                // position was found.
                categorySpinner.isEnabled = false
            } else {
                // With no category given, the first entry is selected so selectedItem has a value
                // when sending.
                ViewUtils.setSelectionFromPosition(categorySpinner, 0)
            }
            message?.let { messageEditTextLayout.editText!!.setText(it)}
        }
    }
    //endregion

    //region Action methods
    private fun sendFeedback(
        emailEditTextLayout: TextInputLayout,
        messageEditTextLayout: TextInputLayout,
        categorySpinner: DropdownAutoCompleteTextView
    ) {
        val emailAddress = emailEditTextLayout.editText!!.text.toString()
        // Cast assumes the spinner holds a FeedbackCategory selection, which
        // setupInitialFieldValues sets on first launch.
        val category = categorySpinner.selectedItem as FeedbackCategory
        val message = messageEditTextLayout.editText!!.text.toString()

        // Every check runs even after one fails, so all invalid fields show their errors at once.
        var isValid = true

        if (emailAddress.isBlank()) {
            emailEditTextLayout.error = getString(R.string.error_required)
            isValid = false
        }
        // A blank address also fails this pattern check, so for an empty field the shown error
        // ends up as invalid_email, replacing error_required.
        if (!isValidEmail(emailAddress)) {
            emailEditTextLayout.error = getString(R.string.invalid_email)
            isValid = false
        }

        if (message.isBlank()) {
            messageEditTextLayout.error = getString(R.string.error_required)
            isValid = false
        }
        // Nothing is sent while any error is set; the view model is called only with input that
        // passed every check.
        if(isValid) {
            viewModel.sendFeedback(emailAddress, category, message)
        }
    }
    //endregion

    //region Helpers
    private fun setLoadingState(
        emailEditTextLayout: TextInputLayout,
        messageEditTextLayout: TextInputLayout,
        loadingIndicator: View,
        categorySpinner: DropdownAutoCompleteTextView,
        enable: Boolean
    ) {
        // Evaluates to "currently enabled and not loading". A field already disabled, such as an
        // email prefilled from the intent, is kept disabled, and loading disables it.
        emailEditTextLayout.isEnabled = !(!emailEditTextLayout.isEnabled || enable)
        categorySpinner.isEnabled = !(!categorySpinner.isEnabled || enable)
        // The message field has no prefill lock, so it follows the loading flag directly.
        messageEditTextLayout.isEnabled = !enable
        loadingIndicator.visibility = if (enable) View.VISIBLE else View.GONE
        // Disabling send while loading prevents a second submission before the state changes.
        sendMenuAction.isEnabled = !enable
    }

    private fun isValidEmail(email: String): Boolean {
        // The whole string must match Android's built-in email pattern; an empty string does not
        // match.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
    //endregion
}
