/*
 * Carries the result of a preview-link request: the error code kept by BaseResponse, plus a
 * PreviewLink.
 */
package com.jallevo.abstraction.networking.tasks.previewlinks;

import com.jallevo.model.PreviewLink;
import com.jallevo.networking.BaseResponse;

public class GetPreviewLinkResponse extends BaseResponse {

    public GetPreviewLinkResponse(int errorCode, PreviewLink previewLink) {
        super(errorCode);
        this.previewLink = previewLink;
    }

    private PreviewLink previewLink;

    public PreviewLink getPreviewLink() {
        return previewLink;
    }

    /**
     * On this error path, getPreviewLink returns a fresh empty PreviewLink rather than null.
     */
    public GetPreviewLinkResponse(int errorCode, String code, String result) {
        super(errorCode, code);
        previewLink = new PreviewLink();
    }
}
