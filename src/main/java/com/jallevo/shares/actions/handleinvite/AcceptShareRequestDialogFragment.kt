/*
 * Collects where an incoming share should be placed before it is accepted: a target folder id and
 * name, chosen through FolderPickerActivity, and a mount name the user can edit. onCreate seeds
 * these three values from defaults or from the saved bundle, and onSaveInstanceState writes them
 * back. The dialog's show listener copies them into the input fields and keeps mountName updated
 * as the user types. The folder picker result replaces the folder id and name and refreshes the
 * location field. Button clicks, cancel and dismiss are forwarded with this fragment's tag to a
 * parent listener obtained through AttachHelper.tryParentAs, and nothing is forwarded when none is
 * found.
 */
package com.jallevo.shares.actions.handleinvite

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.R
import com.jallevo.navigation.files.FolderPickerActivity
import com.jallevo.navigation.files.NoBackupsFilter
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.SimpleTextWatcher
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.OnDialogDismissListener

class AcceptShareRequestDialogFragment : DialogFragment() {

    /**
     * Required argument: the !! throws if no share name was stored in the arguments. It is read
     * lazily, so the arguments must be set before first use.
     */
    private val shareName by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(KEY_SHARE_NAME)!!
    }

    /**
     * Optional argument, so a missing sender name becomes blank text instead of null in the info
     * message.
     */
    private val senderName by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(KEY_SENDER_NAME).orEmpty()
    }

    /**
     * These are assigned only when the dialog is shown, so code that can run earlier, such as the
     * picker result callback, must treat them as possibly null.
     */
    private var folderLocationInput: TextInputLayout? = null
    private var folderNameInput: TextInputLayout? = null

    /**
     * Public read with private write lets callers read the chosen folder, and 0 is the value used
     * until the picker returns one.
     */
    var targetFolderId: Long = 0L
        private set

    lateinit var targetFolderName: String
        private set

    /**
     * Unlike the folder fields, this can be set from outside. The text watcher below keeps it
     * equal to the name field's current text.
     */
    lateinit var mountName: String

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (AttachHelper.tryParentAs(
            this,
            OnDialogCancelListener::class.java
        ) as OnDialogCancelListener<Any?>?)?.onCancel(
            dialog, tag
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start uses id 0, the app name as the folder label and the share name as the
        // mount name. After recreation the saved values are used instead, and the !! reads depend
        // on onSaveInstanceState having written both strings.
        if (savedInstanceState == null) {
            targetFolderId = 0L
            targetFolderName = getString(R.string.app_name)
            mountName = shareName
        } else {
            targetFolderId = savedInstanceState.getLong(KEY_TARGET_FOLDER_ID)
            targetFolderName = savedInstanceState.getString(KEY_TARGET_FOLDER_NAME)!!
            mountName = savedInstanceState.getString(KEY_TARGET_MOUNT_NAME)!!
        }
        // Back presses and outside touches cannot close it, so the user has to press one of the
        // two buttons.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // One listener serves both buttons, and the parent tells them apart by the which code.
        val dialogInterface = DialogInterface.OnClickListener { dialog, which ->
            (AttachHelper.tryParentAs(
                this,
                OnDialogClickListener::class.java
            ) as OnDialogClickListener<Any?>?)?.onClick(
                dialog!!, tag, which
            )
        }

        val alertDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.incoming_share_invitation_notification_title)
            .setView(R.layout.layout_accept_share_request)
            .setPositiveButton(R.string.action_accept, dialogInterface)
            .setNegativeButton(R.string.cancel_label, dialogInterface)

        return alertDialog.create().apply {
            // Views supplied through setView exist only once the dialog is shown, hence the
            // lookups here. This runs on each show, so the fields are refilled from the current
            // state.
            setOnShowListener {
                folderLocationInput = findViewById(R.id.folderLocation)!!
                folderNameInput = findViewById(R.id.folderName)!!
                val info = findViewById<TextView>(R.id.info)!!
                info.text = getString(
                    R.string.incoming_share_invitation_notification_body,
                    senderName,
                    shareName
                )
                folderLocationInput!!.editText!!.setText(targetFolderName)
                // Tapping the location field opens the folder picker instead of letting the user
                // edit the text.
                folderLocationInput!!.editText!!.setOnClickListener {
                    // Boolean flag, root folder id and filter; the fourth argument keeps its default
                    folderPickerResultContract.launch(
                        FolderPickerActivity.createIntent(
                            requireActivity(),
                            false,
                            0L,
                            filter = NoBackupsFilter
                        )
                    )
                }

                folderNameInput!!.editText!!.setText(mountName)
                // Every edit is copied into mountName, so the value survives recreation and can be
                // read from outside.
                folderNameInput!!.editText!!.addTextChangedListener(object :
                    SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        mountName = s.toString()
                    }
                })
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        (AttachHelper.tryParentAs(
            this,
            OnDialogDismissListener::class.java
        ) as OnDialogDismissListener<Any?>?)?.onDismiss(dialog, tag)
    }

    /**
     * Saves the three values that onCreate reads back, and the keys must match those reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(KEY_TARGET_FOLDER_ID, targetFolderId)
        outState.putString(KEY_TARGET_FOLDER_NAME, targetFolderName)
        outState.putString(KEY_TARGET_MOUNT_NAME, mountName)
        super.onSaveInstanceState(outState)
    }

    /**
     * Registered as a property initializer, so it runs during construction, which is before the
     * fragment is created as the Activity Result API requires.
     */
    private val folderPickerResultContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                targetFolderId =
                    data.getLongExtra("FolderPickerActivity.RESULT_FOLDER_ID", 0L)
                targetFolderName =
                    data.getStringExtra("FolderPickerActivity.RESULT_FOLDER_NAME")!!
                // Null-checked because the result can arrive before the dialog is shown, and in
                // that case the new name appears at the next show.
                folderLocationInput?.editText?.setText(targetFolderName)
            }
        }
    }

    companion object {
        private const val KEY_TARGET_FOLDER_ID =
            "AcceptInfoCollectingDialogFragment.KEY_TARGET_FOLDER_ID"
        private const val KEY_TARGET_FOLDER_NAME =
            "AcceptInfoCollectingDialogFragment.KEY_TARGET_FOLDER_NAME"

        private const val KEY_TARGET_MOUNT_NAME =
            "AcceptInfoCollectingDialogFragment.KEY_TARGET_MOUNT_NAME"

        private const val KEY_SHARE_NAME =
            "AcceptInfoCollectingDialogFragment.KEY_SHARE_NAME"
        private const val KEY_SENDER_NAME =
            "AcceptInfoCollectingDialogFragment.KEY_SENDER_NAME"

        @JvmStatic
        fun newInstance(
            shareName: String,
            senderName: String?
        ): AcceptShareRequestDialogFragment {
            return AcceptShareRequestDialogFragment().apply {
                // Stores both names in the fragment's argument bundle, which the lazy properties
                // above read.
                FragmentUtils.ensureArguments(this).apply {
                    putString(KEY_SHARE_NAME, shareName)
                    putString(KEY_SENDER_NAME, senderName)
                }
            }
        }
    }
}
