/*
 * A fragment with no UI that, in onCreate, offers an ACTION_EDIT chooser for one file exposed
 * through the documents provider, reports the outcome to a parent FileActionListener if one
 * exists, and removes itself. The file id comes from the arguments, or else from the first of the
 * parent ActionTargetProvider's targets. newInstance checks the id and stores it with the content
 * type as arguments.
 */
package com.jallevo.file.edit

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.DocumentsContract
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jallevo.R
import com.jallevo.content.provider.DocumentsProviderAuthority
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.FileActionListener
import com.jallevo.graph.Injectable
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils

class EditFileActionFragment : Fragment(), Injectable {

    /**
     * Must be injected before onCreate, because building the document URI reads it.
     */
    @DocumentsProviderAuthority
    lateinit var documentsAuthority: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May be null, so every result report below is skipped when no parent listener exists.
        val listener = AttachHelper.tryParentAs(this, FileActionListener::class.java)
        val arguments = requireArguments()
        // Without an id argument the parent must be an ActionTargetProvider; an empty target list
        // yields null and ends in NO_ENTRIES.
        val fileId = arguments.getString(ARG_ENTRY_ID) ?: (AttachHelper.parentAs(this, ActionTargetProvider::class.java).actionTargets.firstOrNull() as String?)
        val contentType = arguments.getString(ARG_CONTENT_TYPE)
        if(fileId != null) {
            val dataUri = DocumentsContract.buildDocumentUri(documentsAuthority, fileId)
            val intent = Intent(Intent.ACTION_EDIT)
            intent.setDataAndType(dataUri, contentType)
            // Read, write and persistable grants let the chosen editor save changes back to the
            // provider and keep access after this launch.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            try {
                if(intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(Intent.createChooser(intent, getText(R.string.select_application)))
                    // SUCCESS only means the chooser was started, not that the file was edited.
                    listener?.onActionResult(tag, FileActionListener.ActionResult.SUCCESS)
                }else {
                    // Thrown so that having no handler takes the same failure path as
                    // startActivity failing.
                    throw ActivityNotFoundException()
                }
            }catch (exception: ActivityNotFoundException) {
                Toast.makeText(requireContext(), R.string.error_cant_open, Toast.LENGTH_LONG).show()
                listener?.onActionResult(tag, FileActionListener.ActionResult.FAIL)
            }
        }else {
            listener?.onActionResult(tag, FileActionListener.ActionResult.NO_ENTRIES)
        }
        // Runs on every path, so the fragment lives only for this one launch.
        FragmentUtils.removeSelf(this)
    }

    companion object {
        private const val ARG_ENTRY_ID = "EditFileActionFragment.ARG_ENTRY_ID"
        private const val ARG_CONTENT_TYPE = "EditFileActionFragment.ARG_CONTENT_TYPE"

        @JvmStatic
        fun newInstance(fileId: String? = null, contentType: String? = null): EditFileActionFragment {
            return EditFileActionFragment().apply {
                FragmentUtils.ensureArguments(this).apply {
                    // A null id skips the check, leaving onCreate to fall back to the parent's
                    // targets.
                    fileId?.let { CloudEntryUtils.checkIsFileId(it) }
                    putString(ARG_ENTRY_ID, fileId)
                    putString(ARG_CONTENT_TYPE, contentType)
                }
            }
        }

    }
}
