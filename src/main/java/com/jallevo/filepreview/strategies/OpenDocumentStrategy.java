/*
 * Decides how a document is opened: a previewable document gets a data-set rule for its id and
 * goes to the inherited startPreview, and anything else goes to DownloadController.openFile. A
 * document is previewable only on Jelly Bean or later, with an integrated PDF renderer, and with a
 * supported or pdf extension. As written, hasIntegratedPDFRenderer returns false, so unless a
 * subclass overrides it every file takes the download path.
 */
package com.jallevo.filepreview.strategies;

import android.app.Activity;
import android.os.Build;

import com.jallevo.actioncontrollers.DownloadController;
import com.jallevo.dataset.DataSetRule;
import com.jallevo.filepreview.FileExtensions;
import com.jallevo.filepreview.FileExtensionsImpl;
import com.jallevo.model.PCFile;
import com.jallevo.utils.FileSystemInteractor;
import com.jallevo.utils.MimeTypeDeterminer;

public class OpenDocumentStrategy extends DataSetRuleOpenStrategy {

    private DownloadController downloadController;

    private static final String PDF_EXTENSION = "pdf";
    private FileExtensions fileExtensionsProvider;
    private FileSystemInteractor fileSystemInteractor;

    public OpenDocumentStrategy(DownloadController downloadController){
        this(new FileExtensionsImpl(), downloadController, new FileSystemInteractor());
    }

    public OpenDocumentStrategy(FileExtensions fileExtensionsProvider, DownloadController downloadController, FileSystemInteractor fileSystemInteractor) {
        this.fileExtensionsProvider = fileExtensionsProvider;
        this.downloadController = downloadController;
        this.fileSystemInteractor = fileSystemInteractor;
    }

    @Override
    protected DataSetRule buildRule(PCFile... files) {
        PCFile file = files[0];
        return DataSetRule.create().forFile(file.id).build();
    }

    @Override
    public void open(Activity activity, PCFile fileToOpen) {
        if (canPreviewDocument(fileToOpen)) {
            DataSetRule rule = buildRule(fileToOpen);
            startPreview(activity, rule, fileToOpen);
        } else {
            downloadController.openFile(fileToOpen);
        }
    }

    /**
     * The API check runs first and short-circuits the other checks.
     */
    protected boolean canPreviewDocument(PCFile fileToOpen) {
        if (!isCurrentApiSuitable()) {
            return false;
        }

        return hasIntegratedPDFRenderer() && isAmongSupportedExtensions(fileToOpen);
    }

    protected boolean isCurrentApiSuitable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }


    /**
     * pdf is matched without regard to case, while other extensions match only if the provider's
     * collection contains them.
     */
    protected boolean isAmongSupportedExtensions(PCFile fileToOpen) {
        String extension = MimeTypeDeterminer.getFileNameExtension(fileToOpen.name);

        return fileExtensionsProvider.getSupportedExtensions().contains(extension) || extension.equalsIgnoreCase(PDF_EXTENSION);
    }

    protected boolean hasIntegratedPDFRenderer() {
        // No PDF renderer is integrated, so documents are opened through the download controller.
        return false;
    }
}
