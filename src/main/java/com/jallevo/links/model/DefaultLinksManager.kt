/*
 * Turns link operations into RxJava 1 calls against a LinksApi and reads cached link lists from a
 * LinksRepository. Most remote methods make one API call, turn an error response into a stream
 * error through throwOnApiError or throwOnSingleApiError, pick the payload out of the response and
 * return it as a Single, Completable or Observable. Bulk deletes report one result per item, so
 * one failure does not end the stream. The class keeps no state of its own beyond its three
 * injected collaborators.
 */
package com.jallevo.links.model

import com.jallevo.contacts.model.Contact
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.RemoteFolder
import com.jallevo.links.networking.LinksApi
import com.jallevo.links.networking.ModifyFileRequestRequest
import com.jallevo.links.networking.ModifySharedLinkRequest
import com.jallevo.links.networking.SendSharedLinkRequest
import com.jallevo.links.share.DeleteUploadLinkRequest
import com.jallevo.networking.apiException
import com.jallevo.networking.throwOnApiError
import com.jallevo.networking.throwOnSingleApiError
import com.jallevo.utils.ObservableUtils
import com.jallevo.utils.operationresult.OperationResult
import rx.Observable
import rx.Completable
import javax.inject.Provider
import rx.Single

/**
 * apiProvider.get() is called inside each operation, so every request uses whatever LinksApi the
 * provider returns at that moment.
 */
internal class DefaultLinksManager(
    private val apiProvider: Provider<LinksApi>,
    private val repository: LinksRepository,
    private val cloudEntryLoader: CloudEntryLoader<CloudEntry>
) : LinksManager {

    /**
     * The id's own format decides whether the file or the folder endpoint is called; both branches
     * give the same link shape.
     */
    override fun createSharedLink(entryId: String): Single<SharedLink> {
        val linkObservable = if (CloudEntryUtils.isFileId(entryId)) {
            (
                apiProvider.get().createShareLinkForFile(CloudEntryUtils.getAsFileId(entryId))
            ).throwOnApiError()
                .map { it.link }
        } else {
            (
                apiProvider.get().createShareLinkForFolder(CloudEntryUtils.getAsFolderId(entryId))
            ).throwOnApiError()
                .map { it.link }
        }
        // RxJava's toSingle fails the Single if the call emits no link or more than one.
        return linkObservable.toSingle()
    }

    /**
     * Files and folders from one selection are split into two id lists and sent in a single tree
     * request under the given name.
     */
    override fun createSharedLink(ids: Collection<String>, linkName: String): Single<SharedLink> {
        // File ids end up under the `true` key, folder ids under the `false` key.
        return (
            Observable.from(ids)
                .toMultimap(
                    { CloudEntryUtils.isFileId(it) },
                    {
                        // The value selector repeats the key test so that each id is converted
                        // with the parser that matches its kind.
                        if (CloudEntryUtils.isFileId(it))
                            CloudEntryUtils.getAsFileId(it)
                        else
                            CloudEntryUtils.getAsFolderId(it)
                    }
                )
                .flatMap { map ->
                    val fileIds: List<Long>? = map[true]?.toList()
                    // A missing key gives null, not an empty list. With two file ids and no
                    // folders, folderIds is null and fileIds has two entries. An empty ids
                    // collection still sends the request, with both lists null.
                    val folderIds: List<Long>? = map[false]?.toList()
                    apiProvider.get()
                        .createShareLinkForTree(
                            linkName,
                            fileIds,
                            folderIds
                        )
                }
        ).throwOnApiError()
            .map { it.link }
            .toSingle()
    }

    /**
     * The link is created for an existing file collection, addressed by its numeric id.
     */
    override fun createSharedLink(fileCollectionId: Long): Single<SharedLink> {
        return (
            apiProvider.get()
                .createShareLinkForFileCollection(fileCollectionId)
        ).throwOnApiError()
            .map { it.link }
            .toSingle()
    }

    /**
     * There is no toSingle step here; the error check is applied directly and the response is
     * mapped to the contact that was granted upload access.
     */
    override fun addUploadAccess(linkId: Long, email: String): Single<Contact> {
        return (
            apiProvider.get()
                .addSharedLinkUploadAccess(linkId, email)
        ).throwOnSingleApiError()
            .map { it.contact }
    }

    override fun copySharedLink(
        linkCode: String,
        id: Long
    ): Observable<RemoteFolder> {
        // fromCallable delays the blocking API call until subscription, and each new subscription
        // copies again.
        return Observable.fromCallable {
            val response = apiProvider.get().copySharedLinkContent(linkCode, id)
            if (response.isSuccessful.not()) {
                // Throwing inside the callable turns a failed response into onError for the
                // subscriber.
                throw apiException(response)
            }
            with(response.metadata) {
                // check throws IllegalStateException when the copy destination metadata is a file,
                // which fails the stream instead of returning a wrong type.
                check(isFolder) {
                    "Expected a folder for a download link copy destination, but received a file."
                }
                asFolder()
            }
        }
    }

    /**
     * The Boolean message flag is passed through unchanged; only success or error reaches the
     * caller.
     */
    override fun createAndSendSharedLink(email: String, folderId: Long, message: Boolean): Completable {
        return (apiProvider.get().createAndSendSharedLink(email, folderId, message)).throwOnApiError()
            .toCompletable()
    }

    override fun createFileRequest(folderId: String, title: String?): Single<FileRequest> {
        // The id check runs when the method is called, before any subscription, not as part of the
        // returned stream.
        CloudEntryUtils.requireIsFolderId(folderId)
        val requestTitle = Observable.fromCallable {
            // The folder lookup only happens when no title is given. For example, a folder named
            // Photos gives the title "Upload link for Photos". If the entry is missing,
            // CloudEntryNotFoundException reaches the subscriber as an error.
            title ?: run {
                val folder = cloudEntryLoader.getEntry(folderId) ?: throw CloudEntryNotFoundException()
                "Upload link for ${folder.name}"
            }
        }
        return (
            requestTitle.flatMap {
                // The title is known only after the deferred lookup runs, so the request is
                // chained with flatMap.
                apiProvider.get().createFileRequest(CloudEntryUtils.getAsFolderId(folderId), it)
            }
        ).throwOnApiError()
            .map { it.request }
            .toSingle()
    }

    override fun deleteFileRequests(fileRequests: Collection<FileRequest>): Observable<OperationResult<FileRequest>> {
        // Each request is deleted through its own one-item stream. flatMap merges these streams,
        // so results may arrive in a different order from the input.
        return Observable.from(fileRequests).flatMap {
            clampUploadDelete(Observable.just(it))
        }
    }

    override fun deleteSharedLinks(links: Collection<SharedLink>): Observable<OperationResult<SharedLink>> {
        // This uses the same per-item pattern as deleteFileRequests, applied to download links.
        return Observable.from(links).flatMap {
            clampDownloadDelete(Observable.just(it))
        }
    }

    override fun getSharedLinkViews(linkId: Long): Observable<List<LinkViewer>> {
        return apiProvider.get().getSharedLinkViewers(linkId)
            .flatMap {
                // The response is checked by hand here, with the same effect as throwOnApiError:
                // success emits the viewer list and failure becomes an error.
                if (it.isSuccessful) {
                    Observable.just(it.linkViewers)
                } else {
                    Observable.error(apiException(it))
                }
            }
    }

    override fun getVideoLink(id: String): Observable<String> {
        // A folder id or malformed id is rejected at call time. Only the numeric file id part goes
        // into the request.
        CloudEntryUtils.requireIsFileId(id)
        val fileId = CloudEntryUtils.getAsFileId(id)
        return (apiProvider.get().createVideoLink(VideoLinkRequest(fileId))).throwOnApiError()
            .flatMap { Observable.just(it.original().link) }
    }

    override fun listFileRequests(): Observable<List<FileRequest>> {
        // Reads come from the repository, not the API.
        return repository.uploadLinks()
    }

    override fun listSharedLinks(): Observable<List<SharedLink>> {
        return repository.downloadLinks()
    }

    override fun loadContactsWithUploadAccess(fileCollectionId: Long): Single<List<Contact>> {
        return (apiProvider.get().loadUsersWithUploadAccess(fileCollectionId)).throwOnSingleApiError()
            .map { it.allowedContacts }
    }

    override fun loadSharedLink(id: Long, loadContents: Boolean, password: String?): Single<SharedLink> {
        // With loadContents false, the cached link from the repository is returned as is.
        var link = repository.downloadLinkById(id)
        if (loadContents) {
            link = link.flatMap {
                when (it.type) {
                    // File links need no content listing, so only non-file links go back to the
                    // server.
                    SharedLink.Type.FILE -> Single.just(it)
                    else -> {
                        (
                            apiProvider.get()
                                .loadSharedLinkContents(it.code, password)
                        ).throwOnSingleApiError()
                            .map { response ->
                                DefaultSharedLink(
                                    id = it.id,
                                    type = it.type,
                                    code = it.code,
                                    link = it.link,
                                    created = it.created,
                                    modified = it.modified,
                                    metadata = response.metadata,
                                    downloads = it.downloads,
                                    traffic = it.traffic,
                                    views = it.views,
                                    options = it.options
                                )
                            }
                    }
                }
            }
        }
        return link
    }

    override fun modifyFileRequest(
        id: Long,
        title: String?,
        options: Set<FileRequest.Options>
    ): Single<FileRequest> {
        // An empty option set fails with IllegalArgumentException at call time, so an empty
        // modification is never sent.
        require(options.isNotEmpty())
        // Each option kind is looked up with singleOrNull, which gives null both when the kind is
        // absent and when it appears more than once. A duplicated kind is therefore left out of
        // the request (null) rather than raising an error.
        return (
            apiProvider.get().modifyFileRequest(
                ModifyFileRequestRequest(
                    requestId = id,
                    expirationDate = (options.singleOrNull { it is FileRequest.Options.Expiration.ExpireAfter }
                            as FileRequest.Options.Expiration.ExpireAfter?)?.date,
                    removeExpiration = options.singleOrNull { it is FileRequest.Options.Expiration.Disabled }
                        ?.let { true },
                    uploadSizeLimit = (options.singleOrNull { it is FileRequest.Options.UploadSizeLimit }
                            as FileRequest.Options.UploadSizeLimit?)
                        ?.let {
                            when (it) {
                                // A disabled size limit is sent as 0; NoMoreThan sends its byte
                                // count, for example 1048576.
                                FileRequest.Options.UploadSizeLimit.Disabled -> 0L
                                is FileRequest.Options.UploadSizeLimit.NoMoreThan -> it.maxBytes
                            }
                        },
                    message = title
                )
            )
        ).throwOnApiError()
            .map { it.request }
            .toSingle()
    }

    override fun modifyShareLink(id: Long, options: Collection<SharedLink.Options>): Single<SharedLink> {
        // Fields follow the same singleOrNull rule as in modifyFileRequest: absent or repeated
        // option kinds stay null and are left out of the request.
        require(options.isNotEmpty())
        return (
            apiProvider.get().modifySharedLink(
                ModifySharedLinkRequest(
                    linkId = id,
                    expirationDate = options.singleOrNull { it is SharedLink.Options.Expiration.ExpireAfter }
                        ?.let { (it as SharedLink.Options.Expiration.ExpireAfter).date },
                    removeExpiration = options.singleOrNull { it is SharedLink.Options.Expiration.Disabled }
                        ?.let { true },
                    password = options.singleOrNull { it is SharedLink.Options.Password.Required }
                        ?.let { (it as SharedLink.Options.Password.Required).password },
                    removePassword = options.singleOrNull { it is SharedLink.Options.Password.Disabled }
                        ?.let { true },
                    enableUploadForEveryone = options.singleOrNull { it is SharedLink.Options.UploadAccess.AllowEveryone }
                        ?.let { true },
                    enableRestrictedUploads = options.singleOrNull { it is SharedLink.Options.UploadAccess.Restricted }
                        ?.let { true },
                    disableUploads = options.singleOrNull { it is SharedLink.Options.UploadAccess.Disabled }
                        ?.let { true },
                    disableDownload =
                    when {
                        // Download access is three-state: true disables downloads, false enables
                        // them and null leaves them unchanged. If both Disabled and Enabled are
                        // present, Disabled wins because it is tested first.
                        options.singleOrNull { it is SharedLink.Options.DownloadAccess.Disabled } != null ->
                            true
                        options.singleOrNull { it is SharedLink.Options.DownloadAccess.Enabled } != null ->
                            false
                        else -> null
                    }
                )
            )
        ).throwOnApiError()
            .map { it.link }
            .toSingle()
    }

    /**
     * Only success or failure is reported; the response body is dropped.
     */
    override fun removeUploadAccess(linkId: Long, contactId: Long): Completable {
        return (apiProvider.get().removeSharedLinkUploadAccess(linkId, contactId)).throwOnSingleApiError()
            .toCompletable()
    }

    override fun sendSharedLink(
        linkCode: String,
        emails: Collection<String>,
        message: String?
    ): Observable<Void> {
        // The email send runs on subscription. A successful send emits a single null because the
        // stream type is Void.
        return Observable.fromCallable {
            val response = apiProvider
                .get()
                .sendSharedLink(
                    SendSharedLinkRequest(linkCode, emails, message, SendSharedLinkRequest.RecipientType.EMAIL)
                )
            if (response.isSuccessful.not()) {
                throw apiException(response)
            }
            null
        }
    }

    private fun clampDownloadDelete(
        links: Observable<SharedLink>
    ): Observable<OperationResult<SharedLink>> {
        // Each link becomes a DeleteDownloadLinkRequest and each response becomes an
        // OperationResult. A successful response carries no error; otherwise it carries the
        // exception built from that response.
        return links.compose(ObservableUtils.clampResults(
            ObservableUtils.entryToResponse(
                { link -> DeleteDownloadLinkRequest(link.id) },
                { deleteLinkRequests -> apiProvider.get().deleteSharedLinks(deleteLinkRequests).sorted() }
            ),
            { link, response ->
                if (response.isSuccessful) OperationResult(link) else OperationResult(link, apiException(response))
            }
        ))
    }

    private fun clampUploadDelete(
        requests: Observable<FileRequest>
    ): Observable<OperationResult<FileRequest>> {
        // This mirrors clampDownloadDelete, using DeleteUploadLinkRequest and the file request
        // delete endpoint.
        return requests.compose(ObservableUtils.clampResults(
            ObservableUtils.entryToResponse(
                { fileRequest -> DeleteUploadLinkRequest(fileRequest.id) },
                { apiProvider.get().deleteFileRequests(it).sorted() }
            ),
            { fileRequest, response ->
                if (response.isSuccessful) OperationResult(fileRequest) else OperationResult(fileRequest, apiException(response))
            }
        ))
    }

    override fun listDownloadLinks(): Observable<List<DownloadLink>> {
        // Each shared link in the repository list is converted to the DownloadLink shape.
        return listSharedLinks().map { links -> links.map { it.asDownloadLink() } }
    }

    override fun listUploadLinks(): Observable<List<UploadLink>> {
        return listFileRequests().map { requests -> requests.map { it.asUploadLink() } }
    }

    /**
     * Contents are not loaded and no password is used, so this is a repository read only.
     */
    override fun getDownloadLink(linkId: Long): Observable<DownloadLink> {
        return loadSharedLink(linkId, false, null).toObservable().map { it.asDownloadLink() }
    }

    /**
     * Download links go through deletepublink, upload links through deleteuploadlink; a link the
     * server does not know gives state 300 (ERROR_INVALID_LINK_ID), other failures carry their error.
     */
    override fun deleteLinks(links: Collection<Link>): Observable<LinksOperationsResult<Link>> {
        // concatMap deletes one link at a time in input order. UploadLink instances go to the file
        // request endpoint and every other Link goes to the shared link endpoint.
        return Observable.from(links).concatMap { link ->
            val response = when (link) {
                is UploadLink -> apiProvider.get().deleteFileRequests(listOf(DeleteUploadLinkRequest(link.id())))
                else -> apiProvider.get().deleteSharedLinks(listOf(DeleteDownloadLinkRequest(link.id())))
            }
            response.map { result ->
                if (result.isSuccessful) LinksOperationsResult(link) else LinksOperationsResult(link, apiException(result))
            }.onErrorReturn { error -> LinksOperationsResult(link, error) }
        }
    }

    /**
     * Only the fields DownloadLink needs are copied; type and options are dropped.
     */
    private fun SharedLink.asDownloadLink(): DownloadLink =
        DefaultDownloadLink(code, created, modified, id, link, metadata, downloads, traffic, views)

    /**
     * The file request message becomes the upload link's message field.
     */
    private fun FileRequest.asUploadLink(): UploadLink =
        DefaultUploadLink(code, created, modified, message, id, link, metadata)

    override fun getSharedLinkStats(
        linkId: Long,
        beginDate: java.util.Date,
        endDate: java.util.Date,
        fillMissingDays: Boolean,
        chartType: ChartType
    ): Observable<List<LinkStats>> {
        // Dates are converted from epoch milliseconds to whole seconds by integer division, so
        // 1500 ms becomes 1.
        return (
            apiProvider.get().getSharedLinkStats(beginDate.time / 1000L, endDate.time / 1000L, "date", linkId)
        ).throwOnApiError()
            .map { response ->
                // The stats come oldest first, as ChartDataFiller reads them.
                val stats: List<LinkStats> = response.linkStats ?: emptyList()
                // A missing stats list counts as empty. Without filling, asReversed returns a
                // reversed view over the same list rather than a copy.
                if (fillMissingDays) ChartDataFiller().populateMissingItems(stats, beginDate, endDate) else stats.asReversed()
            }
    }
}
