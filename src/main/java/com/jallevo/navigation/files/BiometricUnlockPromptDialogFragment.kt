/*
 * Dialog that suggests turning on biometric unlock. Its "don't ask again" checkbox is bound to a
 * screen flag held by ScreenFlagsViewModel. The title is Compose content, while the message and
 * checkbox are classic views. Both buttons forward the click, together with this fragment's tag,
 * to a parent that implements OnDialogClickListener.
 */
package com.jallevo.navigation.files

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.R
import com.jallevo.graph.getViewModelFactory
import com.jallevo.settings.ScreenFlagsViewModel
import com.jallevo.util.setupContent
import com.jallevo.utils.AttachHelper
import com.jallevo.widget.OnDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class BiometricUnlockPromptDialogFragment : DialogFragment() {

    /**
     * Lazy with no locking, so it must only be read on one thread. It is first read in
     * onCreateDialog.
     */
    private val screenFlags: ScreenFlagsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this)).get(ScreenFlagsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val checkboxLayout = View.inflate(activity, R.layout.layout_dont_ask_again_checkbox, null)
        val checkBox = checkboxLayout.findViewById<CheckBox>(R.id.checkbox)
        // The checkbox starts from the stored flag, so a reopened dialog shows the earlier choice.
        checkBox.isChecked = screenFlags.get(SCREEN_FLAG_KEY_DISABLE_BIOMETRIC_AUTH_SUGGESTION)

        checkBox.setOnCheckedChangeListener { _, isChecked ->
            screenFlags.set(SCREEN_FLAG_KEY_DISABLE_BIOMETRIC_AUTH_SUGGESTION, isChecked)
        }

        checkboxLayout.setOnClickListener {
            // Toggling the box here fires the change listener above, so tapping either the row or
            // the box stores the flag.
            checkBox.isChecked = !checkBox.isChecked
        }

        val context = requireContext()

        // The positive and negative buttons report in the same way, and the parent tells them
        // apart by which. If tryParentAs gives null, the safe call skips the callback and the
        // button only closes the dialog.
        return MaterialAlertDialogBuilder(context)
            .setCustomTitle(
                ComposeView(context)
                    .setupContent {
                        BiometricUnlockPromptTitle()
                    }
            )
            .setMessage(R.string.subtitle_crypto_biometric_unlock)
            .setView(checkboxLayout)
            .setCancelable(true)
            .setPositiveButton(R.string.enable) { dialog, which ->
                AttachHelper.tryParentAs(this, OnDialogClickListener::class.java)?.onClick(dialog, tag, which)
            }
            .setNegativeButton(R.string.label_skip) { dialog, which ->
                AttachHelper.tryParentAs(this, OnDialogClickListener::class.java)?.onClick(dialog, tag, which)
            }
            .create()
    }

    companion object {
        const val SCREEN_FLAG_KEY_DISABLE_BIOMETRIC_AUTH_SUGGESTION = "biometric_auth_prompt_dialog"

        fun newInstance(): BiometricUnlockPromptDialogFragment {
            return BiometricUnlockPromptDialogFragment()
        }
    }

}
