/*
 * Builds the getpreviewlink request for one file and turns its reply into a
 * GetPreviewLinkResponse. Both constructors put the file's id into the fileid parameter and keep
 * the file, because parsing later stamps that file's id and hash onto the link.
 */
package com.jallevo.abstraction.networking.tasks.previewlinks;

import com.jallevo.model.PCFile;
import com.jallevo.model.PreviewLink;
import com.jallevo.networking.BaseSetup;
import com.jallevo.networking.api.PCloudAPI;

public class GetPreviewLinkSetup extends BaseSetup<GetPreviewLinkResponse> {

    private PCFile file;

    public GetPreviewLinkSetup(PCFile file) {
        super();
        addParam("fileid", file.fileId);
        this.file = file;
    }

    @Override
    protected String getCommand() {
        return "getpreviewlink";
    }

    public GetPreviewLinkSetup(PCloudAPI api, PCFile file) {
        super(api);
        addParam("fileid", file.fileId);
        this.file = file;
    }

    @Override
    public GetPreviewLinkResponse parseResponse(Object response) {
        // The reply's result code is narrowed from long to int. Zero means success, and any other
        // value is passed on as the error code together with the server's error text.
        int result = (int) PCloudAPI.resultOptLong(response, "result").longValue();
        if (result != 0) {
            //Error
            String errorString = PCloudAPI.resultOptString(response, "error");
            return new GetPreviewLinkResponse(result, errorString, errorString);
        } else {
            return parseFromRawResponse(response, result);
        }
    }

    private GetPreviewLinkResponse parseFromRawResponse(Object response, int result) {
        PreviewLink link = PreviewLink.parseLink(response);
        // The id and hash come from the file this request was built for, not from the reply.
        link.setFileId(file.fileId);
        link.setHash(file.hash);
        return new GetPreviewLinkResponse(result, link);
    }
}
