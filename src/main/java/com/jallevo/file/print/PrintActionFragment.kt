/*
 * Prints one cloud file and then removes itself. onCreate takes the file id from its arguments, or
 * else from the parent's first action target, loads the entry through CloudEntryViewModel and
 * passes each emitted entry to printDocument. Images go to PrintHelper as bitmaps, while other
 * files are opened with Pdfium first and then sent to PrintManager through PrintAdapter. The
 * result (SUCCESS, FAIL or NO_ENTRIES) goes to a parent FileActionListener, if one is attached,
 * under this fragment's tag.
 */
package com.jallevo.file.print

import android.content.Context
import android.os.Bundle
import android.print.PrintManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.R
import com.jallevo.content.PCloudContentContract
import com.jallevo.content.documents.FilePreviewSupportedFileTypes as SupportedDocumentPreviewTypes
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.CloudEntryViewModel
import com.jallevo.file.FileActionListener
import com.jallevo.graph.getViewModelFactory
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FileUtils
import com.jallevo.utils.FragmentUtils
import com.shockwave.pdfium.PdfPasswordException
import com.shockwave.pdfium.PdfiumCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import androidx.print.PrintHelper

class PrintActionFragment : Fragment() {

    /**
     * NONE skips locking, so the first access must stay on one thread, as it does in onCreate and
     * its coroutine.
     */
    private val cloudEntryViewModel: CloudEntryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this)).get(CloudEntryViewModel::class.java)
    }

    private val printManager by lazy { requireContext().getSystemService(Context.PRINT_SERVICE) as PrintManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val predefinedFileId = requireArguments().getString(ARG_ENTRY_ID)
        // Only the first action target is printed; an empty target list gives null, which leads to
        // the NO_ENTRIES branch.
        val targetFileId = predefinedFileId
            ?: AttachHelper.parentAs(this, ActionTargetProvider::class.java).actionTargets.firstOrNull() as String?
        if (targetFileId != null) {
            // A malformed id throws here, in onCreate, instead of being reported as FAIL.
            require(CloudEntryUtils.isFileId(targetFileId)) { "Invalid targetEntryId provider $targetFileId" }
            // The collection is tied to the fragment's lifecycle, so destroying the fragment
            // cancels loading and printing.
            lifecycleScope.launch {
                // Errors from loading or from printDocument reach catch, which shows a toast (with
                // a separate message for password-protected PDFs) and reports FAIL; onCompletion
                // then removes the fragment after success, failure or cancellation.
                cloudEntryViewModel
                    .loadCloudEntry(targetFileId)
                    .onEach { printDocument(it) }
                    .catch { throwable ->
                        Toast.makeText(
                            requireContext(),
                            when (throwable) {
                                is PdfPasswordException -> R.string.error_cannot_print_password_protected_document
                                else -> R.string.error_unknown
                            },
                            Toast.LENGTH_LONG
                        ).show()
                        AttachHelper
                            .tryParentAs(this@PrintActionFragment, FileActionListener::class.java)
                            ?.onActionResult(tag, FileActionListener.ActionResult.FAIL)
                    }
                    .onCompletion { FragmentUtils.removeSelf(this@PrintActionFragment) }
                    .collect()
            }
        } else {
            // With no target there is nothing to load, so NO_ENTRIES is reported and the fragment
            // removes itself at once.
            AttachHelper
                .tryParentAs(this@PrintActionFragment, FileActionListener::class.java)
                ?.onActionResult(tag, FileActionListener.ActionResult.NO_ENTRIES)
            FragmentUtils.removeSelf(this@PrintActionFragment)
        }
    }

    /**
     * File access runs on the IO dispatcher. SUCCESS is reported only after withContext returns;
     * if anything throws, SUCCESS is skipped and the exception goes to the catch in onCreate.
     */
    private suspend fun printDocument(entry: CloudEntry) {
        withContext(Dispatchers.IO) {
            val file = entry.asFile()
            val extension = FileUtils.getFileNameExtension(file.name)
            // The match ignores case, so the extension "PDF" matches a listed "pdf".
            val isSupportedDocumentType = PropertyProvider.get(RuntimeProperties, SupportedDocumentPreviewTypes)
                .any { (it as String).equals(extension, true) }

            // Files with document preview support are printed from their preview content.
            val contentUri = if (isSupportedDocumentType) {
                PCloudContentContract.buildDocumentPreviewUri(file, null, true)
            } else {
                PCloudContentContract.buildFileContentUri(file, null, true)
            }

            // Category 1 marks image files.
            if (file.category == 1) {
                PrintHelper(requireContext()).printBitmap(file.name, contentUri)
            } else {
                // Opening the document first lets errors such as PdfPasswordException surface before printing.
                requireContext().contentResolver
                    .openFileDescriptor(contentUri, "r")?.use { input ->
                        val core = PdfiumCore(requireContext())
                        // The document is closed right away because it only serves as a check;
                        // newDocument throws PdfPasswordException for protected files.
                        core.closeDocument(core.newDocument(input))
                    }

                printManager.print(file.name, PrintAdapter(requireContext(), file.name, contentUri), null)
            }
        }

        AttachHelper.tryParentAs(this@PrintActionFragment, FileActionListener::class.java)
            ?.onActionResult(tag, FileActionListener.ActionResult.SUCCESS)
    }

    companion object {
        private const val ARG_ENTRY_ID = "PrintActionFragment.ARG_ENTRY_ID"

        @JvmStatic
        fun newInstance(fileId: String? = null): PrintActionFragment {
            val fragment = PrintActionFragment()
            val args = FragmentUtils.ensureArguments(fragment)
            if (fileId != null) {
                CloudEntryUtils.checkIsFileId(fileId)
            }
            // A null value is stored as well, so getString returns null later and the fallback
            // applies.
            args.putString(ARG_ENTRY_ID, fileId)
            return fragment
        }
    }
}
