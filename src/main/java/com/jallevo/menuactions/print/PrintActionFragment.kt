/*
 * A view-less fragment that prints one cloud file and then removes itself. onCreate resolves the
 * entry id, then collects the view model's entry flow while started, printing each emitted entry.
 * printDocument chooses a preview or raw content URI, then either prints a bitmap or checks the
 * document with Pdfium before handing a PrintAdapter to the system print service. Outcomes go to
 * an optional parent FileActionListener: NO_ENTRIES, SUCCESS or FAIL.
 */
package com.jallevo.menuactions.print

import android.content.Context
import android.os.Bundle
import android.print.PrintManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jallevo.content.PCloudContentContract
import com.jallevo.content.documents.FilePreviewSupportedFileTypes
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryUtils
import com.jallevo.graph.getViewModelFactory
import com.jallevo.menuactions.CloudEntryViewModel
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FileUtils
import com.jallevo.utils.FragmentUtils
import com.shockwave.pdfium.PdfPasswordException
import com.shockwave.pdfium.PdfiumCore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.print.PrintHelper

class PrintActionFragment : Fragment() {

    /**
     * Created on first use, with no synchronization.
     */
    private val cloudEntryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(CloudEntryViewModel::class.java)
    }

    /**
     * Looked up on first print, so the fragment must still be attached or requireContext throws.
     */
    private val printManager by lazy {
        requireContext().getSystemService(Context.PRINT_SERVICE) as PrintManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An explicit argument wins; newInstance() without an id stores null, so the parent's
        // first action target is used instead.
        val targetEntryId = requireArguments().getString(ARG_ENTRY_ID)
            ?: (AttachHelper.parentAs(this, ActionTargetHolder::class.java).actionTargets.firstOrNull() as String?)
        if (targetEntryId == null) {
            AttachHelper.tryParentAs(this, FileActionListener::class.java)?.onActionResult(tag, ActionResult.NO_ENTRIES)
            FragmentUtils.removeSelf(this)
            return
        }

        // Ids taken from the parent are checked only here, while newInstance checks explicit ids;
        // a non-file id throws IllegalArgumentException.
        require(CloudEntryUtils.isFileId(targetEntryId)) { "Invalid targetEntryId provider ${targetEntryId}" }
        lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on the next start, which calls
            // loadCloudEntry again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                cloudEntryViewModel.loadCloudEntry(targetEntryId)
                        .onEach { printDocument(it) }
                        .catch {
                            // Because onEach sits upstream of catch, failures from printDocument
                            // land here too, so a Pdfium password error gets its own message.
                            val errorMessageRes =  if (it is PdfPasswordException) {
                                R.string.error_cannot_print_password_protected_document
                            }else{
                                R.string.error_unknown
                            }
                            Toast.makeText(requireContext(), errorMessageRes, Toast.LENGTH_LONG).show()
                            AttachHelper.tryParentAs(this@PrintActionFragment, FileActionListener::class.java)
                                ?.onActionResult(tag, ActionResult.FAIL)
                        }
                        .onCompletion { cause ->
                            if (cause !is CancellationException) {
                                FragmentUtils.removeSelf(this@PrintActionFragment)
                            }
                        }
                        .collect()
            }
        }
    }

    private suspend fun printDocument(cloudEntry: CloudEntry) {
        withContext(Dispatchers.IO) {
            val remoteFile = cloudEntry.asFile()

            val filename = remoteFile.name
            val extension = FileUtils.getFileNameExtension(filename)

            // An extension equal to any supported preview type, ignoring case, selects the preview
            // URI; any other extension prints the raw content.
            val uri = if (PropertyProvider.get(RuntimeProperties, FilePreviewSupportedFileTypes)
                            .any { it.equals(other = extension, ignoreCase = true) }
            ) {
                PCloudContentContract.buildDocumentPreviewUri(remoteFile)
            } else {
                PCloudContentContract.buildFileContentUri(remoteFile)
            }

            // Files of category 1 go through the image printer instead of the PDF print adapter
            if (remoteFile.category == 1) {
                val imagePrinter = PrintHelper(requireContext())
                imagePrinter.printBitmap(filename, uri)
            } else {
                // Opening the document fails early for password protected files
                requireContext().contentResolver.openFileDescriptor(uri, "r")?.use {
                    val pdfiumCore = PdfiumCore(requireContext())
                    // The document is closed right after opening, and use closes the descriptor.
                    val pdfDocument = pdfiumCore.newDocument(it)
                    pdfiumCore.closeDocument(pdfDocument)
                }
                // Null attributes leave page settings to the system print dialog.
                printManager.print(filename, PrintAdapter(requireContext(), filename, uri), null)
            }
        }
        // Reached back on the caller's dispatcher only when the IO block finished without
        // throwing.
        AttachHelper.tryParentAs(this, FileActionListener::class.java)?.onActionResult(tag, ActionResult.SUCCESS)
    }

    companion object {
        @JvmStatic
        fun newInstance(remoteEntryId: String? = null): PrintActionFragment {
            val fragment = PrintActionFragment()
            val args = FragmentUtils.ensureArguments(fragment)
            if (remoteEntryId != null) {
                CloudEntryUtils.checkIsFileId(remoteEntryId)
            }
            args.putString(ARG_ENTRY_ID, remoteEntryId)

            return fragment
        }

        /**
         * Prefixed with the class name to keep the key distinct within the arguments bundle.
         */
        private const val ARG_ENTRY_ID = "PrintActionFragment.ARG_ENTRY_ID"
    }

}
