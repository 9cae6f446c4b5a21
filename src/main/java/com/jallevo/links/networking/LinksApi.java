/*
 * Declares the remote methods of the links service. Each method names a server method via @Method
 * and maps its arguments either to named request parameters (@Parameter) or to a whole serialized
 * body (@RequestBody). The calls cover upload links (file requests), shared links, video links,
 * upload access and link stats. Most return rx Observable or Single streams; copySharedLinkContent
 * and sendSharedLink instead return their response directly and declare IOException.
 */
package com.jallevo.links.networking;

import com.jallevo.links.model.DeleteDownloadLinkRequest;
import com.jallevo.links.model.VideoLinkRequest;
import com.jallevo.links.share.DeleteUploadLinkRequest;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;
import com.jallevo.networking.api.RequestBody;
import com.jallevo.networking.response.FileApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.io.IOException;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import rx.Observable;
import rx.Single;

public interface LinksApi {
    @Method("listuploadlinks")
    Observable<ListFileRequestsResponse> listFileRequests();

    @Method("createuploadlink")
    Observable<GenerateFileRequestResponse> createFileRequest(@Parameter("folderid") long folderId, @Parameter("comment") String comment);

    @Method("changeuploadlink")
    Observable<GenerateFileRequestResponse> modifyFileRequest(@RequestBody ModifyFileRequestRequest request);

    /**
     * Takes a list, so several upload links are deleted in one request.
     */
    @Method("deleteuploadlink")
    Observable<ApiResponse> deleteFileRequests(@RequestBody List<DeleteUploadLinkRequest> request);

    @Method("listpublinks")
    Observable<ListSharedLinksResponse> listSharedLinks();

    /**
     * canUpload decides whether the recipients of the emailed folder link may also upload.
     */
    @Method("publink/createfolderlinkandsend")
    Observable<ApiResponse> createAndSendSharedLink(@Parameter("mail") String mail, @Parameter("folderid") long folderId,
                                                     @Parameter("canupload") boolean canUpload);

    /**
     * One method per target kind (folder, file, collection, tree), all returning
     * GenerateSharedLinkResponse, whose getLink throws if the call failed.
     */
    @Method("getfolderpublink")
    Observable<GenerateSharedLinkResponse> createShareLinkForFolder(@Parameter("folderid") long folderId);

    @Method("getfilepublink")
    Observable<GenerateSharedLinkResponse> createShareLinkForFile(@Parameter("fileid") long fileId);

    @Method("getcollectionpublink")
    Observable<GenerateSharedLinkResponse> createShareLinkForFileCollection(@Parameter("collectionid") long collectionId);

    /**
     * A tree link combines the given file ids and folder ids under one name.
     */
    @Method("gettreepublink")
    Observable<GenerateSharedLinkResponse> createShareLinkForTree(@Parameter("name") String name, @Parameter("fileids") List<Long> fileIds,
                                                                   @Parameter("folderids") List<Long> folderIds);

    @Method("getvideolinks")
    Observable<GenerateVideoLinkResponse> createVideoLink(@RequestBody VideoLinkRequest request);

    @Method("changepublink")
    Observable<GenerateSharedLinkResponse> modifySharedLink(@RequestBody ModifySharedLinkRequest request);

    /**
     * Batch deletion, like deleteFileRequests.
     */
    @Method("deletepublink")
    Observable<ApiResponse> deleteSharedLinks(@RequestBody List<DeleteDownloadLinkRequest> request);

    @Method("getpublinkopen")
    Observable<LinkViewsResponse> getSharedLinkViewers(@Parameter("linkid") long sharedLinkId);

    /**
     * Blocking call: the shared link's code identifies the source, and tofolderid the destination
     * folder.
     */
    @Method("copypublink")
    FileApiResponse copySharedLinkContent(@Parameter("code") String code, @Parameter("tofolderid") long targetFolderId) throws IOException;

    @Method("sendpublink")
    ApiResponse sendSharedLink(@RequestBody SendSharedLinkRequest request) throws IOException;

    /**
     * Returns the created contact; the user id it carries is the receiverid that
     * removeSharedLinkUploadAccess takes.
     */
    @Method("publink/addaccess")
    Single<UploadAccessContactResponse> addSharedLinkUploadAccess(
            @Parameter("linkid") long linkId,
            @Parameter("mail") String email
    );

    @Method("publink/removeaccess")
    Single<ApiResponse> removeSharedLinkUploadAccess(
            @Parameter("linkid") long linkId,
            @Parameter("receiverid") long userId
    );

    @Method("publink/listemailswithaccess")
    Single<UploadAccessContactsResponse> loadUsersWithUploadAccess(
            @Parameter("linkid") long linkId
    );

    @Method("getpublink")
    Single<SharedLinkResponse> loadSharedLink(@Parameter("linkid") long linkId);

    /**
     * Loads a link's contents by its code, with linkpassword as a separate parameter.
     */
    @Method("showpublink")
    Single<FileApiResponse> loadSharedLinkContents(@Parameter("code") String code,
            @Parameter("linkpassword") String password);

    /**
     * Wire values for the groupby parameter of getSharedLinkStats. That method takes a plain
     * String, so callers pass the matching text, e.g. "datelink" for DATELINK.
     */
    enum GroupBy {
        @ParameterValue("link")
        LINK,

        @ParameterValue("datelink")
        DATELINK,

        @ParameterValue("date")
        DATE;

        /**
         * Built once from values(), so getEntries returns the same list each time instead of the
         * fresh array that values() clones.
         */
        private static final EnumEntries<GroupBy> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<GroupBy> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * The stats of one shared link between the two dates (unix seconds), grouped as groupBy
     * says ("date" gives one entry a day).
     */
    @Method("getpublinkstats")
    Observable<LinkStatsResponse> getSharedLinkStats(@Parameter("bdate") long beginDate, @Parameter("edate") long endDate,
                                                     @Parameter("groupby") String groupBy, @Parameter("linkids") long linkId);
}
