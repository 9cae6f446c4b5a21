/*
 * Shows a progress dialog whose settings live in one serializable Options object, carried in the
 * fragment arguments and in saved state. The companion factories put Options into the arguments
 * under KEY_DATA_HOLDER. onCreate reads them back into dataHolder, and onViewCreated binds the
 * views and applies those values. The public setters update dataHolder first and touch the widgets
 * only once a view exists, so dataHolder must already be set by onCreate. Click, dismiss and
 * cancel listeners are looked up on attach and cleared on detach.
 */
package com.jallevo.widget

import com.jallevo.utils.ProgressDialogDataHolder
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jallevo.ui.common.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import java.io.Serializable
import java.text.NumberFormat
import unnamed.BaseBottomSheetFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

open class SupportProgressDialogFragment : BaseBottomSheetFragment(R.layout.progress_dialog) {
    /**
     * Used with String.format in setProgress: progress 30 with max 100 gives "30/100", since the
     * widths are only minimums.
     */
    private var progressNumberFormat: String = "%1d/%2d"
    /**
     * With no fraction digits, a ratio of 0.3 formats as a whole percent such as "30%" in the
     * default locale.
     */
    private var progressNumberPercentFormat: NumberFormat = NumberFormat.getPercentInstance().apply {
        maximumFractionDigits = 0
    }

    private lateinit var message: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var negativeButton: Button
    private lateinit var progressNumber: TextView
    private lateinit var progressPercent: TextView
    private var clickListener: OnDialogClickListener? = null
    private var dismissListener: OnDialogDismissListener? = null
    private var cancelledListener: OnDialogCancelListener? = null

    /**
     * Holds the current dialog state and is assigned in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataHolder: Options

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Each listener may be null, and every callback below is skipped with ?. when it is.
        clickListener = AttachHelper.tryParentAs<OnDialogClickListener>(this, OnDialogClickListener::class.java)
        dismissListener = AttachHelper.tryParentAs<OnDialogDismissListener>(this, OnDialogDismissListener::class.java)
        cancelledListener = AttachHelper.tryParentAs<OnDialogCancelListener>(this, OnDialogCancelListener::class.java)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The fragment tag is passed along so one listener can tell several dialogs apart.
        cancelledListener?.onCancel(dialog, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation, saved state is read instead of the arguments, because the setters may
        // have changed progress or mode after the arguments were written.
        dataHolder = if (savedInstanceState == null) {
            val args = requireArguments()
            // API 33 adds a typed getSerializable; older versions use the untyped call and a cast.
            val options = if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable(KEY_DATA_HOLDER, Options::class.java)
            } else {
                args.getSerializable(KEY_DATA_HOLDER) as Options?
            }
            // Throws NullPointerException if the fragment was created without withOptions or
            // newInstance, so no Options were stored.
            options!!
        } else {
            val options = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getSerializable(KEY_DATA_HOLDER, Options::class.java)
            } else {
                savedInstanceState.getSerializable(KEY_DATA_HOLDER) as Options?
            }
            options!!
        }

        // The fragment itself is never cancelable by back or outside touch; only the negative
        // button can cancel, and only when Options.isCancelable is true.
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setView(R.layout.progress_dialog)
            .create()
    }

    override fun onDetach() {
        super.onDetach()
        clickListener = null
        dismissListener = null
        cancelledListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog, tag)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the live dataHolder, including changes made through the setters, so that onCreate
        // can restore it.
        outState.putSerializable(KEY_DATA_HOLDER, dataHolder)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(dialogView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(dialogView, savedInstanceState)
        message = dialogView.findViewById(R.id.message)
        progressBar = dialogView.findViewById(R.id.progressBar)
        negativeButton = dialogView.findViewById(R.id.negativeButton)
        progressNumber = dialogView.findViewById(R.id.progressNumber)
        progressPercent = dialogView.findViewById(R.id.progressPercent)

        dataHolder.message?.also {
            message.text = it
        }

        // Applied after message, so a resource id other than -1 overrides a plain message when
        // both are set.
        if (dataHolder.messageRes != -1) {
            message.text = getString(dataHolder.messageRes)
        }

        // In indeterminate mode the count and percent views are hidden; otherwise they are shown,
        // but their text is written only by setProgress.
        progressBar.isIndeterminate = dataHolder.isIndeterminate
        if (!dataHolder.isIndeterminate) {
            progressBar.max = dataHolder.maxProgress
            progressBar.progress = dataHolder.progress

            progressNumber.visibility = View.VISIBLE
            progressPercent.visibility = View.VISIBLE
        } else {
            progressNumber.visibility = View.GONE
            progressPercent.visibility = View.GONE
        }

        // When this is false the button keeps the visibility it has in the layout.
        if (dataHolder.isCancelable) {
            negativeButton.setOnClickListener {
                val dialog = requireDialog()
                // cancel() triggers onCancel and the cancel listener first; the click listener
                // then gets BUTTON_NEGATIVE.
                dialog.cancel()
                clickListener?.onClick(dialog, tag, DialogInterface.BUTTON_NEGATIVE)
            }
            negativeButton.visibility = View.VISIBLE
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setIndeterminate(indeterminate: Boolean) {
        // The value is stored even when no view exists yet, so onViewCreated applies it later.
        dataHolder.isIndeterminate = indeterminate
        view?.also {
            progressBar.isIndeterminate = indeterminate
            if (indeterminate) {
                progressNumber.visibility = View.GONE
                progressPercent.visibility = View.GONE
            } else {
                progressNumber.visibility = View.VISIBLE
                progressPercent.visibility = View.VISIBLE
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setMaximumProgress(maximumProgress: Int) {
        // The new max is applied to the bar only while a view exists.
        dataHolder.maxProgress = maximumProgress
        view?.also {
            progressBar.max = dataHolder.maxProgress
            // Progress is set again after max so the bar shows the stored value against the new
            // range.
            progressBar.progress = dataHolder.progress
        }
    }

    fun setProgress(progress: Int) {
        dataHolder.progress = progress
        view?.also {
            progressBar.progress = progress
            // Reads the max from the bar, so it matches the last value applied through
            // setMaximumProgress or onViewCreated.
            val max = progressBar.max
            val text = String.format(progressNumberFormat, progress, max)
            progressNumber.text = text


            // Example: progress 25 of max 200 gives 0.125, which rounds to a whole percent.
            val numberPercentage = progress.toDouble() / max.toDouble()
            val percentageString: SpannableString = SpannableString(progressNumberPercentFormat.format(numberPercentage))
            // The bold span covers the whole percent string.
            percentageString.setSpan(StyleSpan(Typeface.BOLD), 0, percentageString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            progressPercent.text = percentageString
        }
    }


    /**
     * Mutable and serializable, so the setters can change it in place and onSaveInstanceState can
     * write it to a Bundle.
     */
    class Options() : Serializable {
        var message: String? = null
        var title: String? = null
        var messageRes: Int = -1
        var maxProgress: Int = DEFAULT_MAX_PROGRESS
        var progress: Int = 0
        var isIndeterminate: Boolean = true
        var isCancelable: Boolean = true

        companion object {
            /**
             * A fixed id keeps Options that were serialized earlier readable as long as this value
             * stays unchanged.
             */
            private const val serialVersionUID: Long = 3467106013494546614L
            const val DEFAULT_MAX_PROGRESS: Int = 100
        }
    }

    companion object {
        /**
         * Key used for Options in both the arguments and the saved state bundle.
         */
        const val KEY_DATA_HOLDER = "SupportProgressDialogFragment.KEY_DATA_HOLDER"

        @JvmField
        val TAG: String = SupportProgressDialogFragment::class.java.simpleName

        @JvmStatic
        inline fun <T : SupportProgressDialogFragment> T.withOptions(optionsInitializer: Options.() -> Unit): T {
            return withOptions(Options().apply(optionsInitializer))
        }

        @JvmStatic
        fun <T : SupportProgressDialogFragment> T.withOptions(options: Options): T {
            // Writes the Options into the bundle returned by FragmentUtils.ensureArguments, and
            // onCreate reads them from there with requireArguments.
            FragmentUtils.ensureArguments(this).putSerializable(KEY_DATA_HOLDER, options)
            return this
        }


        /**
         * Gives the fragment the default [Options] (indeterminate, cancelable), which onCreate
         * requires in the arguments.
         */
        @JvmStatic
        fun <T : SupportProgressDialogFragment> T.progressDialogDataHolder(): T {
            return withOptions(Options())
        }

        @JvmStatic
        @JvmName("progressDialogDataHolderOf")
        fun <T : SupportProgressDialogFragment> progressDialogDataHolder(fragment: T): T {
            // Static form for Java callers of the extension above, with the fragment passed as a
            // parameter.
            return fragment.progressDialogDataHolder()
        }

        @JvmStatic
        inline fun newInstance(optionsInitializer: Options.() -> Unit): SupportProgressDialogFragment {
            return newInstance(Options().apply(optionsInitializer))
        }

        @JvmStatic
        fun newInstance(options: Options = Options()): SupportProgressDialogFragment {
            // With no argument, the dialog is indeterminate and cancelable with a max of 100.
            return SupportProgressDialogFragment().withOptions(options)
        }

        /**
         * The form that callers holding a ProgressDialogDataHolder use: its values go into Options.
         */
        @JvmStatic
        fun newInstance(data: ProgressDialogDataHolder): SupportProgressDialogFragment {
            // messageRes is not copied, so it stays -1 and the plain message is the one shown.
            return newInstance(Options().apply {
                message = data.message
                title = data.title
                maxProgress = data.maxProgress
                progress = data.progress
                isIndeterminate = data.isIndeterminate
                isCancelable = data.isCancelable
            })
        }
    }
}
