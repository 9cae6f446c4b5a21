package com.jallevo.links.model

import com.jallevo.contacts.model.Contact
import com.jallevo.file.RemoteFolder
import com.jallevo.utils.operationresult.OperationResult
import rx.Observable
import rx.Completable
import rx.Single

/**
 * Calls take a file id, a link code or a link id depending on the operation, so check which key
 * each one expects.
 */
interface LinksManager {

    /**
     * Creates and returns a public link for a file.
     */
    fun createSharedLink(fileId: Long): Single<SharedLink>

    /**
     * Creates and returns a public link for a link code.
     */
    fun createSharedLink(code: String): Single<SharedLink>

    /**
     * Loads a shared link for a file id.
     *
     * @param forceRefresh Flag to indicate whether to force request to the remote service.
     * @param password The link password, if any.
     */
    fun loadSharedLink(
        fileId: Long,
        forceRefresh: Boolean = false,
        password: String? = null
    ): Single<SharedLink>

    /**
     * Creates and returns a public link for the given paths.
     *
     * @param paths List of file/folder paths.
     */
    fun createSharedLink(
        paths: Collection<String>,
        message: String
    ): Single<SharedLink>

    fun createAndSendSharedLink(
        email: String,
        fileId: Long,
        addToAccount: Boolean
    ): Completable

    fun sendSharedLink(
        code: String,
        emails: Collection<String>,
        message: String?
    ): Observable<Void>

    fun listSharedLinks(): Observable<List<SharedLink>>

    fun deleteSharedLinks(sharedLinks: Collection<SharedLink>): Observable<OperationResult<SharedLink>>

    /**
     * Takes the link id, not the code used by sendSharedLink and getVideoLink.
     */
    fun modifyShareLink(
        linkId: Long,
        options: Collection<SharedLink.Options>
    ): Single<SharedLink>

    fun getVideoLink(code: String): Observable<String>

    /**
     * Views are looked up by file id, not by link id or code.
     */
    fun getSharedLinkViews(fileId: Long): Observable<List<LinkViewer>>

    // file request
    fun createFileRequest(
        name: String,
        message: String?
    ): Single<FileRequest>

    /**
     * name may be left null, but options has no default and must always be passed.
     */
    fun modifyFileRequest(
        linkId: Long,
        name: String? = null,
        options: Set<FileRequest.Options>
    ): Single<FileRequest>

    fun listFileRequests(): Observable<List<FileRequest>>

    fun deleteFileRequests(fileRequests: Collection<FileRequest>): Observable<OperationResult<FileRequest>>


    // link access
    fun loadContactsWithUploadAccess(linkId: Long): Single<List<Contact>>

    /**
     * Upload access is granted by email but revoked by user id in removeUploadAccess.
     */
    fun addUploadAccess(linkId: Long, email: String): Single<Contact>

    fun removeUploadAccess(linkId: Long, userId: Long): Completable


    /**
     * Saves a shared link to the current user's account with a given folderId.
     *
     * @param code               link code
     * @param destinationFolderId destination folder id where the link will be copied
     */
    fun copySharedLink(code: String, destinationFolderId: Long): Observable<RemoteFolder>


    /**
     * The older links screens' API over the [Link] model: the shared links as download links.
     */
    fun listDownloadLinks(): Observable<List<DownloadLink>>

    /**
     * The file requests as upload links (the older links screens' model).
     */
    fun listUploadLinks(): Observable<List<UploadLink>>

    /**
     * The shared link with the id as a download link, as the older details screen loads it.
     */
    fun getDownloadLink(linkId: Long): Observable<DownloadLink>

    /**
     * Deletes download and upload links, one result per link (state 0 when deleted).
     */
    fun deleteLinks(links: Collection<Link>): Observable<LinksOperationsResult<Link>>

    /**
     * The daily stats of the shared link between the dates, newest first; with fillMissingDays
     * every day of the period has an entry. All counters come back, the chart type only picks
     * the one that is shown.
     */
    fun getSharedLinkStats(
        linkId: Long,
        beginDate: java.util.Date,
        endDate: java.util.Date,
        fillMissingDays: Boolean,
        chartType: ChartType
    ): Observable<List<LinkStats>>
}
