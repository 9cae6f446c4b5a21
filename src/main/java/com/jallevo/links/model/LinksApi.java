/*
 * Declares the links API as an annotated interface. @Method gives the remote method name,
 * @Parameter gives the name each argument is sent under, and @RequestBody marks an object whose
 * @ParameterValue fields form the request. Most calls return an rx Observable of a typed
 * ApiResponse subclass. shareDownloadLink and copyDownloadLink instead return their reply directly
 * and declare IOException. The calls cover reading, creating, sharing, copying and deleting links,
 * plus video links and link statistics.
 */
package com.jallevo.links.model;

import com.jallevo.links.share.DeleteUploadLinkRequest;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;
import com.jallevo.networking.api.RequestBody;
import com.jallevo.networking.response.FileApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.io.IOException;
import java.util.List;

import rx.Observable;

public interface LinksApi {

    enum GroupBy {
        @ParameterValue("link")
        LINK,
        @ParameterValue("datelink")
        DATELINK,
        @ParameterValue("date")
        DATE,
    }

    @Method("getpublink")
    Observable<DownloadLinkResponse> getDownloadLink(@Parameter("linkid") long id);

    @Method("getpublinkopen")
    Observable<LinkViewsResponse> getLinkOpens(@Parameter("linkid") long id);

    /**
     * Builds one link over several files and folders at once, with each id list sent under its own
     * parameter.
     */
    @Method("gettreepublink")
    Observable<GenerateLinkResponse> getTreeLink(@Parameter("name") String name,
                                                 @Parameter("fileids") List<Long> fileIds,
                                                 @Parameter("folderids") List<Long> folderIds);

    @Method("createuploadlink")
    Observable<UploadLinkResponse> getUploadLink(@Parameter("folderid") long id, @Parameter("comment") String comment);

    @Method("listpublinks")
    Observable<ListDownloadLinksResponse> listDownloadLinks();

    @Method("getfilepublink")
    Observable<GenerateLinkResponse> getFileLink(@Parameter("fileid")long fileId);

    @Method("getvideolinks")
    Observable<GenerateVideoLinkResponse> getVideoLink(@RequestBody VideoLinkRequest videoLinkRequest);

    @Method("listuploadlinks")
    Observable<ListUploadLinksResponse> listUploadLinks();

    /**
     * bdate and edate bound the period, and a single long is sent under linkids.
     */
    @Method("getpublinkstats")
    Observable<LinkStatsResponse> getLinkStats(@Parameter("bdate") long bDate,
                                   @Parameter("edate") long endDate,
                                   @Parameter("groupby") GroupBy groupBy,
                                   @Parameter("linkids") long linkIds);

    @Method("getfolderpublink")
    Observable<GenerateLinkResponse> getFolderLink(@Parameter("folderid") long folderId);

    /**
     * Returns only the plain API status, with no link data.
     */
    @Method("publink/createfolderlinkandsend")
    Observable<ApiResponse> generateLinkAndSendEmail(@Parameter("mail") String recipientEmail,
                                         @Parameter("folderid") long folderId,
                                         @Parameter("canupload") boolean canUpload);

    @Method("deletepublink")
    Observable<ApiResponse> deleteDownloadLinks(@RequestBody List<DeleteDownloadLinkRequest> linkIds);

    @Method("deleteuploadlink")
    Observable<ApiResponse> deleteUploadLinks(@RequestBody List<DeleteUploadLinkRequest> linkIds);

    /**
     * Unlike the calls above, this returns its reply directly and reports failure by throwing
     * IOException.
     */
    @Method("sendpublink")
    ApiResponse shareDownloadLink(@RequestBody ShareDownloadLinkRequest request) throws IOException;

    /**
     * Sends the shared link's code and the folder id to copy into; the reply comes back as a
     * FileApiResponse.
     */
    @Method("copypublink")
    FileApiResponse copyDownloadLink(@Parameter("code") String shareLinkCode, @Parameter("tofolderid") long targetFolderId) throws IOException;
    
}
