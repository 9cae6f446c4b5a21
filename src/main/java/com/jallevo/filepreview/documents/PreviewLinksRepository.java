/*
 * Fetches a preview link for a file with a blocking query. An unsuccessful response becomes an
 * ApiException carrying the response's result code and error.
 */
package com.jallevo.filepreview.documents;

import com.jallevo.abstraction.networking.tasks.previewlinks.GetPreviewLinkResponse;
import com.jallevo.abstraction.networking.tasks.previewlinks.GetPreviewLinkSetup;
import com.jallevo.model.PCFile;
import com.jallevo.model.PreviewLink;
import com.jallevo.networking.api.ApiException;

public class PreviewLinksRepository {

    public PreviewLink getLinkForFile(PCFile file) throws ApiException {
        GetPreviewLinkResponse previewLinkResponse = downloadPreviewLinkForFile(file);
        if(previewLinkResponse.isSuccessful()){
            return previewLinkResponse.getPreviewLink();
        } else {
            throw new ApiException(previewLinkResponse.getResult(), previewLinkResponse.getError());
        }
    }

    /**
     * A new setup object is built for each request, and the response from doQuery is returned as
     * it is.
     */
    private GetPreviewLinkResponse downloadPreviewLinkForFile(PCFile file) {
        GetPreviewLinkSetup setup = new GetPreviewLinkSetup(file);
        return setup.doQuery();
    }

}
