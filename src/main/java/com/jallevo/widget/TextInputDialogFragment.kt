/*
 * Shows a dialog that asks the user for a line of text and reports what happens to the parent that
 * opened it. Builder writes every setting into the arguments bundle. onCreate reads the style and
 * theme from it, and onCreateDialog builds a Material alert dialog around the edit_text_layout
 * view. Once the dialog is shown, setupInputField applies the prefill text, any preset error, the
 * IME action, error clearing and the initial selection. Button clicks, cancel and dismiss are
 * passed to a parent found through AttachHelper.tryParentAs, together with the fragment tag. The
 * text property and displayError only work between the dialog being shown and onDestroyView, which
 * are the points where inputLayout is set and cleared.
 */
package com.jallevo.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.ui.common.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.KeyboardUtils
import com.jallevo.utils.SimpleTextWatcher
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.BaseBottomSheetFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

public class TextInputDialogFragment public constructor() : BaseBottomSheetFragment() {

    /**
     * Set only when the dialog's show listener runs, and reset to null in onDestroyView. Outside
     * that window the !! in text throws.
     */
    private var inputLayout: TextInputLayout? = null

    private fun setupInputField(
        alert: AlertDialog,
        savedInstanceState: Bundle?
    ) {
        val args = requireArguments()
        inputLayout = alert.findViewById(R.id.text_layout)
        val editText = inputLayout!!.editText!!
        // Prefill and preset error are applied only on a fresh start. After recreation, the field
        // is left as it is rather than reset to the prefill.
        if (savedInstanceState == null) {
            val inputPrefillRes = args.getInt(KEY_INPUT_PREFILL_RES)
            if (inputPrefillRes != -1) {
                editText.setText(inputPrefillRes)
            }
            // Runs after the resource prefill, so when both are given the CharSequence wins. For
            // example, a prefill of R.string.x plus "abc" leaves "abc" in the field.
            val inputPrefillText = args.getCharSequence(KEY_INPUT_PREFILL_TEXT)
            if (inputPrefillText != null) {
                editText.setText(inputPrefillText)
            }
            val errorRes = args.getInt(KEY_ERROR)
            if (errorRes != -1) {
                inputLayout!!.apply {
                    isErrorEnabled = true
                    error = getText(errorRes)
                }
            }
        }
        // Pressing the keyboard's Go key clicks the positive button, so the parent gets the same
        // onClick it would get from a tap. Returning true consumes only the Go action.
        editText.setOnEditorActionListener { view: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                    .performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Any edit clears a shown error, whether it came from KEY_ERROR or displayError. An error
        // therefore lasts only until the user types again.
        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                val layout = inputLayout!!
                if (layout.isErrorEnabled) {
                    layout.apply {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }
        })

        // Passes a 100 ms duration along with the block that picks the initial selection. For a
        // file name, only the part before the first dot is selected: "report.pdf" has its dot at
        // 6, so 0..6 selects "report". "a.tar.gz" selects just "a", and a name with no dot is
        // selected in full.
        KeyboardUtils.showKeyboard(editText, 100.toDuration(DurationUnit.MILLISECONDS)) {
            val isFileNamePrefill = args.getBoolean(KEY_IS_FILENAME_PREFILL)
            if (isFileNamePrefill) {
                val fileExtDotIndex = editText.text.indexOf(".")
                if (fileExtDotIndex != -1) {
                    editText.setSelection(0, editText.text.indexOf("."))
                } else {
                    editText.selectAll()
                }
            } else {
                editText.selectAll()
            }
        }
    }

    /**
     * Lets the parent mark the current input as invalid. It does nothing while inputLayout is
     * null, that is, before the dialog has been shown or after its view is destroyed.
     */
    public fun displayError(error: CharSequence) {
        if (inputLayout != null) {
            inputLayout!!.apply {
                isErrorEnabled = true
                setError(error)
            }
        }
    }

    /**
     * Returns the live Editable of the field, not a snapshot. Reading it while inputLayout is null
     * throws.
     */
    public val text: CharSequence get() {
        return inputLayout!!.editText!!.text
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Looks up a parent implementing OnDialogCancelListener. The tag lets one parent tell
        // several dialogs apart.
        val cancelListener = AttachHelper.tryParentAs<OnDialogCancelListener?>(
            this, OnDialogCancelListener::class.java
        )
        if (cancelListener != null) {
            cancelListener.onCancel(dialog, this.tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Builder.create always writes KEY_STYLE (default 0), so the title-based fallback applies
        // only when the arguments were built without Builder.
        val style = args.getInt(
            KEY_STYLE,  /* Without a title, default to a style with no title area */
            (if (args.getInt(KEY_TITLE, -1) == -1) STYLE_NO_TITLE else STYLE_NORMAL)
        )
        // A theme of 0 is passed as is when the key is absent.
        val theme = args.getInt(KEY_THEME, 0)
        setStyle(style, theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val title = args.getInt(KEY_TITLE, -1)
        val message = args.getInt(KEY_MESSAGE)
        val positiveButtonText = args.getInt(KEY_POSITIVE_LABEL)
        val negativeButtonText = args.getInt(KEY_NEGATIVE_LABEL)
        val neutralButtonText = args.getInt(KEY_NEUTRAL_LABEL)
        // Defaults to cancelable when the key is missing.
        setCancelable(args.getBoolean(KEY_CANCELABLE, true))

        val fragment = this
        // One listener serves all three buttons, and the parent tells them apart by which
        // (BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL). The parent is looked up on every
        // click rather than once.
        val clickListener = DialogInterface.OnClickListener { di: DialogInterface?, which: Int ->
            val cancelListener = AttachHelper.tryParentAs<OnDialogClickListener?>(
                fragment, OnDialogClickListener::class.java
            )
            if (cancelListener != null) {
                cancelListener.onClick(di!!, fragment.tag, which)
            }
        }
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setView(R.layout.edit_text_layout)
        // -1 is the "not set" value the Builder writes, so the title, message and each button are
        // added only when a resource was given.
        if (title != -1) {
            builder.setTitle(title)
        }
        if (message != -1) {
            builder.setMessage(message)
        }
        if (positiveButtonText != -1) {
            builder.setPositiveButton(positiveButtonText, clickListener)
        }
        if (neutralButtonText != -1) {
            builder.setNeutralButton(neutralButtonText, clickListener)
        }
        if (negativeButtonText != -1) {
            builder.setNegativeButton(negativeButtonText, clickListener)
        }
        val alert = builder.create()
        // Setup waits for the show listener, because the views from edit_text_layout can be looked
        // up from the AlertDialog only once its content exists. savedInstanceState is captured
        // here to decide whether to prefill.
        alert.setOnShowListener(DialogInterface.OnShowListener { dialogInterface: DialogInterface? ->
            setupInputField(
                alert,
                savedInstanceState
            )
        })
        return alert
    }

    override fun onDestroyView() {
        // Dropping the reference makes text and displayError unusable from this point. The
        // keyboard is hidden through the activity, since the dialog's views are going away.
        inputLayout = null
        val activity = getActivity()
        if (activity != null) {
            KeyboardUtils.hideKeyboard(activity)
        }
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is notified only while the fragment is still added, so no parent lookup is
        // made once it has been detached.
        if (isAdded) {
            val dismissListener = AttachHelper.tryParentAs<OnDialogDismissListener?>(
                this,
                OnDialogDismissListener::class.java
            )
            if (dismissListener != null) {
                dismissListener.onDismiss(dialog, this.tag)
            }
        }
    }

    /**
     * Collects settings with chained calls. Resource ids use -1 to mean "not set", and the
     * fragment side checks that value before using each one.
     */
    public class Builder public constructor() {
        private var inputPrefilRes = -1
        private var inputPrefill: CharSequence? = null
        private var isFileNamePrefill = false
        private var titleRes = -1
        private var messageRes = -1
        private var errorRes = -1
        private var positiveButtonTextRes = -1
        private var negativeButtonTextRes = -1
        private var neutralButtonTextRes = -1
        private var cancelable = true
        private var style = 0
        /**
         * Default dialog theme, which onCreate passes to setStyle unless setTheme replaces it.
         */
        private var theme = R.style.Theme_Material3_DayNight_Dialog
        private var extras: Bundle? = null
        public fun setInputPrefill(@StringRes inputPrefill: Int): Builder {
            this.inputPrefilRes = inputPrefill
            return this
        }

        public fun setInputPrefill(inputPrefil: CharSequence): Builder {
            this.inputPrefill = inputPrefil
            return this
        }

        /**
         * Merges into one bundle created on first use. Repeated calls add up, and a later value
         * for the same key replaces the earlier one.
         */
        public fun addExtras(extras: Bundle): Builder {
            if (this.extras == null) {
                this.extras = Bundle()
            }
            this.extras!!.putAll(extras)
            return this
        }

        /**
         * Every field goes into the arguments, so a fragment recreated from its saved arguments
         * gets the same setup. The prefill text may be null, which setupInputField skips.
         */
        public fun create(): TextInputDialogFragment {
            val dialogFragment: TextInputDialogFragment = TextInputDialogFragment()
            val args = Bundle()
            args.putInt(KEY_TITLE, titleRes)
            args.putInt(KEY_MESSAGE, messageRes)
            args.putInt(KEY_ERROR, errorRes)
            args.putInt(KEY_INPUT_PREFILL_RES, inputPrefilRes)
            args.putCharSequence(KEY_INPUT_PREFILL_TEXT, inputPrefill)
            args.putBoolean(KEY_IS_FILENAME_PREFILL, isFileNamePrefill)
            args.putInt(KEY_POSITIVE_LABEL, positiveButtonTextRes)
            args.putInt(KEY_NEGATIVE_LABEL, negativeButtonTextRes)
            args.putInt(KEY_NEUTRAL_LABEL, neutralButtonTextRes)
            args.putBoolean(KEY_CANCELABLE, cancelable)
            args.putInt(KEY_STYLE, style)
            args.putInt(KEY_THEME, theme)
            args.putBundle(KEY_EXTRAS, extras)

            dialogFragment.setArguments(args)
            return dialogFragment
        }

        public fun isFileNamePrefill(isFileNamePrefill: Boolean): Builder {
            this.isFileNamePrefill = isFileNamePrefill
            return this
        }

        public fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        public fun setError(@StringRes error: Int): Builder {
            this.errorRes = error
            return this
        }

        public fun setMessage(@StringRes message: Int): Builder {
            messageRes = message
            return this
        }

        public fun setNegativeButtonText(@StringRes negativeButtonText: Int): Builder {
            this.negativeButtonTextRes = negativeButtonText
            return this
        }

        public fun setNeutralButtonText(@StringRes neutralButtonText: Int): Builder {
            this.neutralButtonTextRes = neutralButtonText
            return this
        }

        public fun setPositiveButtonText(@StringRes positiveButtonText: Int): Builder {
            this.positiveButtonTextRes = positiveButtonText
            return this
        }

        public fun setStyle(style: Int): Builder {
            this.style = style
            return this
        }

        public fun setTheme(theme: Int): Builder {
            this.theme = theme
            return this
        }

        public fun setTitle(@StringRes title: Int): Builder {
            this.titleRes = title
            return this
        }

        /**
         * Builds with create and shows right away under the given tag, which the fragment later
         * hands back to the parent's listeners.
         */
        public fun show(
            fragManager: FragmentManager,
            tag: String? = null
        ): TextInputDialogFragment {
            val inputDialog: TextInputDialogFragment = create()
            inputDialog.show(fragManager, tag)
            return inputDialog
        }
    }

    /**
     * Argument keys shared by Builder.create and the fragment's readers. Both sides must use the
     * same constant for each setting.
     */
    private companion object {
        private const val KEY_TITLE = "TextInputDialogFragment.KEY_TITLE"
        private const val KEY_MESSAGE = "TextInputDialogFragment.KEY_MESSAGE"
        private const val KEY_INPUT_PREFILL_RES = "TextInputDialogFragment.KEY_INPUT_PREFILL_RES"
        private const val KEY_IS_FILENAME_PREFILL = "TextInputDialogFragment.KEY_IS_FILENAME_PREFILL"
        private const val KEY_INPUT_PREFILL_TEXT = "TextInputDialogFragment.KEY_INPUT_PREFILL_TEXT"
        private const val KEY_EXTRAS = "TextInputDialogFragment.KEY_EXTRAS"
        private const val KEY_POSITIVE_LABEL = "TextInputDialogFragment.KEY_POSITIVE_LABEL"
        private const val KEY_NEUTRAL_LABEL = "TextInputDialogFragment.KEY_NEUTRAL_LABEL"
        private const val KEY_NEGATIVE_LABEL = "TextInputDialogFragment.KEY_NEGATIVE_LABEL"
        private const val KEY_CANCELABLE = "TextInputDialogFragment.KEY_CANCELABLE"
        private const val KEY_STYLE = "TextInputDialogFragment.KEY_STYLE"
        private const val KEY_THEME = "TextInputDialogFragment.KEY_THEME"
        private const val KEY_ERROR = "TextInputDialogFragment.KEY_ERROR"
    }
}
