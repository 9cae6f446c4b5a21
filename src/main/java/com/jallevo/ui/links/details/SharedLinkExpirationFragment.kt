/*
 * Shows a bottom sheet where the user sets a date and time for a shared link to expire, or removes
 * the expiration. The link and its load state come from an activity-scoped SharedLinkViewModel,
 * and writes go through a fragment-scoped SharedLinkOperationsViewModel. Three LiveData observers
 * (link, expiration operation, user) each pass only their own new value to the bind helpers. The
 * helpers read the other two from their current values and decide whether the fields are enabled
 * and the spinner is shown. A submit first checks the text format, then checks that the moment is
 * in the future. The sheet closes itself when the operation completes.
 */
package com.jallevo.ui.links.details

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.account.Plans
import com.jallevo.account.User
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.graph.getViewModelFactory
import com.jallevo.links.model.SharedLink
import com.jallevo.login.ErrorRemovingTextWatcher
import com.jallevo.networking.api.ApiException
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.tracking.event
import com.jallevo.ui.account.UserViewModel
import com.jallevo.ui.links.R
import com.jallevo.ui.links.details.SharedLinkOperationsViewModel.OperationState
import com.jallevo.ui.links.details.SharedLinkOperationsViewModel.SharedLinkOperation
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.utils.ViewScopedProperty
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.CustomizableBottomSheetDialog
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.TextInputLayoutValidator
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import androidx.lifecycle.lifecycleScope
import androidx.core.view.WindowInsetsCompat

/**
 * Implements OnDialogClickListener so the confirmation dialog's button presses reach onClick,
 * which reacts only to the positive button of the dialog tagged CONFIRMATION_DIALOG_TAG.
 */
@Screen("Link Details - Set link Expiration")
class SharedLinkExpirationFragment: BottomSheetDialogFragment(R.layout.fragment_set_link_expiration_date),
    OnDialogClickListener{

    companion object {
        /**
         * Used when the link has no expiration: the fields are prefilled with the current local
         * time plus this many hours, so 14:20 becomes 15:20.
         */
        private const val DEFAULT_EXPIRATION_OFFSET_IN_HOURS = 1L
        /**
         * Tag for the picker in parentFragmentManager. showDatePicker uses it to avoid a second
         * picker, and onViewCreated uses it to reattach the listener after the view is recreated.
         */
        private const val TAG_DATE_PICKER_DIALOG_FRAGMENT =
            "SetLinkExpirationFragment.TAG_DATE_PICKER_DIALOG_FRAGMENT"
        private const val CONFIRMATION_DIALOG_TAG =
            "SetLinkExpirationFragment.CONFIRMATION_DIALOG_TAG"

        /**
         * Two-digit day, two-digit month and four-digit year, separated by slashes. The same
         * formatter is handed to the validators, so the parsing and the checks agree.
         */
        private const val DATE_FORMAT = "dd/MM/yyyy"
        /**
         * 24-hour clock with two-digit hour and minute, so a quarter past nine in the evening
         * reads "21:15".
         */
        private const val TIME_FORMAT = "HH:mm"

        @JvmStatic
        fun newInstance(): SharedLinkExpirationFragment {
            return SharedLinkExpirationFragment()
        }
    }

    /**
     * Activity-scoped, so it holds the same target link as the screen that opened this sheet; lazy
     * without locking because it is only touched from the main thread.
     */
    private val linkViewModel: SharedLinkViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory(this))
            .get(SharedLinkViewModel::class.java)
    }
    /**
     * Scoped to this fragment, so any pending or finished operation state is dropped together with
     * the sheet.
     */
    private val linkOperationsViewModel: SharedLinkOperationsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this))
            .get(SharedLinkOperationsViewModel::class.java)
    }
    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory(this))
            .get(UserViewModel::class.java)
    }
    /**
     * The four validators are created in onViewCreated and nulled in onDestroyView because they
     * hold references to the layouts; they are non-null only while a view exists.
     */
    private var dateFormatValidator: TextInputLayoutValidator? = null
    private var timeFormatValidator: TextInputLayoutValidator? = null
    private var dateAfterNowValidator: TextInputLayoutValidator? = null
    private var timeAfterNowValidator: TextInputLayoutValidator? = null
    /**
     * Created in onViewCreated; the observers dereference it with !!, so it must exist before any
     * Error value is delivered.
     */
    private var errorBinder: ErrorViewBinder? = null
    private val dateFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT)
    private val timeFormatter = DateTimeFormatter.ofPattern(TIME_FORMAT)

    private val dateLayout: TextInputLayout by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { owner, rootView ->
            owner.lifecycleScope
            // Fails with an IllegalArgumentException naming the missing id resource if the layout
            // lacks the view.
            requireNotNull(rootView.findViewById<TextInputLayout>(R.id.dateLayout)) {
                "No view with id " + rootView.resources.getResourceName(R.id.dateLayout)
            }
        },
        { }
    )
    private val timeLayout: TextInputLayout by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { owner, rootView ->
            owner.lifecycleScope
            requireNotNull(rootView.findViewById<TextInputLayout>(R.id.timeLayout)) {
                "No view with id " + rootView.resources.getResourceName(R.id.timeLayout)
            }
        },
        { }
    )
    private val toolbar: Toolbar by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { owner, rootView ->
            owner.lifecycleScope
            requireNotNull(rootView.findViewById<Toolbar>(R.id.toolbar)) {
                "No view with id " + rootView.resources.getResourceName(R.id.toolbar)
            }
        },
        { }
    )
    private val loadingIndicator: View by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { owner, rootView ->
            owner.lifecycleScope
            requireNotNull(rootView.findViewById<View>(R.id.loadingIndicator)) {
                "No view with id " + rootView.resources.getResourceName(R.id.loadingIndicator)
            }
        },
        { }
    )
    private val disableExpirationDateButton: View by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { owner, rootView ->
            owner.lifecycleScope
            requireNotNull(rootView.findViewById<View>(R.id.disableExpirationDateButton)) {
                "No view with id " + rootView.resources.getResourceName(R.id.disableExpirationDateButton)
            }
        },
        { }
    )

    /**
     * The picker reports the chosen day as UTC midnight in milliseconds, so converting with UTC
     * keeps the same calendar day. Converting with a zone five hours behind UTC would give the
     * previous day.
     */
    private val datePickerDialogCLickListener = MaterialPickerOnPositiveButtonClickListener<Long> {
        val date = Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
        setDate(date)
    }

    /**
     * Narrows the type to the dialog built in onCreateDialog; the cast would fail if a different
     * dialog were supplied.
     */
    override fun getDialog(): CustomizableBottomSheetDialog? {
        return super.getDialog() as CustomizableBottomSheetDialog?
    }

    /**
     * Defaults read the latest values of the other sources, so each observer overrides only the
     * argument it just received. Editing is allowed only when the link is not loading, no
     * expiration operation is running and Plans.isFreeUser reports false for the user. The done
     * action is removed from the toolbar (GONE) rather than disabled.
     */
    private fun bindFieldsInteractionState(
        state: State<SharedLink>? = linkViewModel.linkState.value,
        operationState: OperationState? = linkOperationsViewModel
            .getOperationState(SharedLinkOperation.Expiration).value,
        user: User? = userViewModel.userData.value
    ) {
        val isInteractionEnabled = state !is State.Loading &&
                operationState !is OperationState.Loading && !Plans.isFreeUser(user)

        dateLayout.isEnabled = isInteractionEnabled
        timeLayout.isEnabled = isInteractionEnabled
        disableExpirationDateButton.isEnabled = isInteractionEnabled
        toolbar.findViewById<View>(R.id.action_done).visibility =
            if (isInteractionEnabled) View.VISIBLE else View.GONE
    }

    private fun bindLoadingState(
        state: State<SharedLink>? = linkViewModel.linkState.value,
        operationState: OperationState? = linkOperationsViewModel
            .getOperationState(SharedLinkOperation.Expiration).value
    ) {
        // Either the link load or the expiration operation being in flight shows the spinner;
        // INVISIBLE keeps its layout space so the sheet does not jump.
        val isLoading = state is State.Loading || operationState is OperationState.Loading
        loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
    }

    private fun disableExpiration() {
        event("disable_link_expiration_date")
        // Throws if no target link id is set; the resulting state arrives through
        // observeOperationState.
        linkOperationsViewModel.disableExpiration(linkViewModel.targetLinkId!!)
    }

    private fun getAsTimestamp(date: LocalDate): Long {
        // Produces UTC midnight of the given day, the form MaterialDatePicker uses for its
        // selection and bounds.
        return date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
    }

    /**
     * Parses both fields with the shared formatters and throws on malformed text, so callers must
     * run the format validators first. The result is read in the system zone, the same zone
     * observeLinkState uses for display, so an unchanged value round-trips to the same instant.
     */
    private fun getExpirationDate(): Date {
        val date = dateLayout.editText!!.text.toString()
        val dateTime = LocalDateTime.of(
            LocalDate.parse(date, dateFormatter),
            LocalTime.parse(timeLayout.editText!!.text.toString(), timeFormatter)
        )
        return Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant())
    }

    private fun observeLinkState() {
        linkViewModel.linkState.observe(viewLifecycleOwner) {
            bindLoadingState(state = it)
            bindFieldsInteractionState(state = it)

            // Every Loaded emission rewrites both fields. An existing expiration is shown in the
            // device zone and reveals the disable button. Without one, the default offset is shown
            // and the button is hidden.
            when (it) {
                is State.Loaded -> {
                    val expirationDate = linkViewModel.targetSharedLink!!.expirationDate
                    if (expirationDate != null) {
                        val date = LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(expirationDate.time),
                            ZoneId.systemDefault()
                        )
                        setExpirationTime(date)
                        disableExpirationDateButton.visibility = View.VISIBLE
                    } else {
                        val date = LocalDateTime.now().plusHours(DEFAULT_EXPIRATION_OFFSET_IN_HOURS)
                        setExpirationTime(date)
                        disableExpirationDateButton.visibility = View.GONE
                    }
                }
                is State.Error -> {
                    // An ApiException with error code 2027 closes the sheet without showing
                    // anything; every other error is shown through errorBinder.
                    if (it.error is ApiException) {
                        when ((it.error as ApiException).errorCode) {
                            2027 -> {
                                FragmentUtils.removeSelf(this)
                            }
                            else -> errorBinder!!.bindError(it.error)
                        }
                    } else {
                        errorBinder!!.bindError(it.error)
                    }
                }
                else -> {
                    //ignore
                }
            }
        }
    }

    private fun observeOperationState() {
        linkOperationsViewModel.getOperationState(SharedLinkOperation.Expiration)
            .observe(viewLifecycleOwner) {
                bindLoadingState(operationState = it)
                bindFieldsInteractionState(operationState = it)

                // Completed closes the sheet at once through removeSelfNow; an Error is shown, and
                // the bind calls above have already re-enabled the fields because the state is no
                // longer Loading.
                when (it) {
                    is OperationState.Error -> {
                        errorBinder!!.bindError(it.error)
                    }
                    is OperationState.Completed -> {
                        FragmentUtils.removeSelfNow(this)
                    }
                    else -> {
                        //ignore
                    }
                }
            }
    }

    private fun observeUserState() {
        userViewModel.userData.observe(viewLifecycleOwner) {
            // Only the interaction state depends on the user, since plan membership gates editing.
            bindFieldsInteractionState(user = it)
        }
    }

    private fun setDate(date: LocalDate) {
        // Safe-call on editText, so a layout without an edit text is silently left unchanged.
        dateLayout.editText?.setText(date.format(dateFormatter))
    }

    private fun setExpirationTime(date: LocalDateTime) {
        setDate(date.toLocalDate())
        setTime(date.toLocalTime())
    }

    private fun setLinkExpirationDate() {
        event("set_link_expiration_date")
        // Format checks run before the after-now checks because those parse the same text. &&
        // short-circuits, so only the first failing validator runs and at most one error is shown
        // per submit.
        if (dateFormatValidator!!.validateInput()
            && timeFormatValidator!!.validateInput()
        ) {
            if (dateAfterNowValidator!!.validateInput()
                && timeAfterNowValidator!!.validateInput()
            ) {
                // The target id must be set; the outcome is reported through the operation state
                // rather than a return value.
                linkOperationsViewModel.setExpiration(
                    linkViewModel.targetLinkId!!,
                    getExpirationDate()
                )
            }
        }
    }

    private fun setTime(time: LocalTime) {
        timeLayout.editText?.setText(time.format(timeFormatter))
    }

    /**
     * Navigation dismisses without saving; any menu item click submits, and the only inflated menu
     * holds the done action.
     */
    private fun setupToolbar() {
        toolbar.apply {
            setNavigationOnClickListener {
                dismiss()
            }

            inflateMenu(R.menu.action_done)
            setOnMenuItemClickListener {
                setLinkExpirationDate()
                true
            }
        }
    }

    private fun showDatePicker() {
        val fragmentManager = parentFragmentManager
        // Looks in parentFragmentManager, where the picker is shown; if a picker with the tag
        // already exists, nothing happens.
        var datePickerDialog = fragmentManager.fragments
            .firstOrNull { it.tag == TAG_DATE_PICKER_DIALOG_FRAGMENT } as DialogFragment?
        if (datePickerDialog == null) {
            EventsLogger.default.logScreenView("Link Details - Open Date Picker")
            val minimumDate = LocalDate.now()
            val minTimestamp = getAsTimestamp(minimumDate)
            // Starts the picker on the typed date when it parses, otherwise on today.
            val selectionDate = if (dateFormatValidator!!.validateInput()) {
                getAsTimestamp(LocalDate.parse(dateLayout.editText!!.text.toString(), dateFormatter))
            } else minTimestamp

            // setStart bounds the visible months and DateValidatorPointForward disables days
            // before today's UTC midnight, so past days cannot be picked.
            val datePicker = MaterialDatePicker.Builder.datePicker()
                .setSelection(selectionDate)
                .setCalendarConstraints(
                    CalendarConstraints.Builder()
                        .setStart(minTimestamp)
                        .setValidator(DateValidatorPointForward.from(minTimestamp))
                        .build()
                ).build()
            datePickerDialog = datePicker

            datePicker.addOnPositiveButtonClickListener(datePickerDialogCLickListener)
            datePickerDialog.show(fragmentManager, TAG_DATE_PICKER_DIALOG_FRAGMENT)
        }
    }

    private fun showDisableLinkPasswordConfirmationDialog() {
        // Shown in childFragmentManager and looked up by tag, so a dialog already present is not
        // shown again.
        val fragmentManager = childFragmentManager
        var dialog = fragmentManager.fragments.firstOrNull {
            it.tag == CONFIRMATION_DIALOG_TAG
        } as DialogFragment?

        if (dialog == null) {
            dialog = MessageDialogFragment.Builder(context)
                .setTitle(R.string.title_disable_link_expiration_dialog)
                .setMessage(R.string.content_disable_link_expiration_dialog)
                .setPositiveButtonText(R.string.action_disable)
                .setNegativeButtonText(R.string.cancel_label)
                .setCancelable(true)
                .create()
            dialog.show(fragmentManager, CONFIRMATION_DIALOG_TAG)
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        // Cancel and dismissal are ignored; only the positive button of the confirmation dialog
        // disables the expiration.
        if (CONFIRMATION_DIALOG_TAG == tag && which == DialogInterface.BUTTON_POSITIVE) {
            disableExpiration()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returns the custom dialog type that getDialog casts to; maxWidth caps the sheet at the
        // bottom_sheet_width dimension.
        return CustomizableBottomSheetDialog(requireContext(), theme).apply {
            behavior.isDraggable = true
            behavior.isHideable = true
            peekHeightPercent = 100
            maxWidth = requireContext().resources.getDimensionPixelSize(R.dimen.bottom_sheet_width)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dateFormatValidator = null
        timeFormatValidator = null
        dateAfterNowValidator = null
        timeAfterNowValidator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Format validators only check that the text parses with the shared formatters.
        dateFormatValidator = TextInputLayoutValidator.dateFormatValidator(dateLayout, dateFormatter)
        timeFormatValidator = TextInputLayoutValidator.timeFormatValidator(timeLayout, timeFormatter)
        dateAfterNowValidator = TextInputLayoutValidator.dateAfterNowValidator(dateLayout, dateFormatter)
        // The time check also receives the date layout and formatter, because a time is only in
        // the future together with the chosen day.
        timeAfterNowValidator = TextInputLayoutValidator.timeAfterNowValidator(dateLayout, dateFormatter, timeLayout, timeFormatter)

        errorBinder = ErrorViewBinder.of(ErrorViewBinders.bindTo(
            DefaultErrorAdapter(), CompositeErrorDisplayView(
                ToastApiErrorDisplayView(requireContext()),
                ToastErrorDisplayDelegate(requireContext())
            )
        ))

        setupToolbar()
        observeLinkState()
        observeOperationState()
        observeUserState()
        dateLayout.setEndIconOnClickListener {
            showDatePicker()
        }
        // Only the date field clears its error while the user types.
        dateLayout.editText!!.addTextChangedListener(ErrorRemovingTextWatcher(dateLayout))
        // Returns true only for the GO action, so other IME actions keep their default handling.
        dateLayout.editText!!.setOnEditorActionListener { _, actionId, _ ->
            val isGo = actionId == EditorInfo.IME_ACTION_GO
            if (isGo) {
                setLinkExpirationDate()
            }
            isGo
        }
        // Repeated taps within 500 ms are ignored, so fast double taps do not reach the dialog
        // lookup twice.
        disableExpirationDateButton.setOnClickListener(
            DebounceOnClickListener({
                showDisableLinkPasswordConfirmationDialog()
            }, 500)
        )

        // Reattach the listener to a date picker that is already shown
        (parentFragmentManager.findFragmentByTag(TAG_DATE_PICKER_DIALOG_FRAGMENT)
                as MaterialDatePicker<Long>?)?.addOnPositiveButtonClickListener(
                datePickerDialogCLickListener
            )

        // Pads the content frame by the navigation bar and keyboard insets so the fields stay
        // above both.
        ViewUtils.applyContentInsetsAsPadding(
            view.findViewById<View>(R.id.content_frame),
            WindowInsetsCompat.Type.navigationBars(),
            WindowInsetsCompat.Type.ime()
        )
    }
}
