package com.jallevo.links.model

import com.jallevo.contacts.model.Contact
import com.jallevo.file.RemoteFolder
import com.jallevo.utils.operationresult.OperationResult
import unnamed.d0b
import unnamed.du1
import unnamed.qpe

/**
 * Calls take a file id, a link code or a link id depending on the operation, so check which key
 * each one expects.
 */
interface LinksManager {

    /**
     * Creates and returns a public link for a file.
     */
    fun createSharedLink(fileId: Long): qpe<SharedLink>

    /**
     * Creates and returns a public link for a link code.
     */
    fun createSharedLink(code: String): qpe<SharedLink>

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
    ): qpe<SharedLink>

    /**
     * Creates and returns a public link for the given paths.
     *
     * @param paths List of file/folder paths.
     */
    fun createSharedLink(
        paths: Collection<String>,
        message: String
    ): qpe<SharedLink>

    fun createAndSendSharedLink(
        email: String,
        fileId: Long,
        addToAccount: Boolean
    ): du1

    fun sendSharedLink(
        code: String,
        emails: Collection<String>,
        message: String
    ): d0b<Void>

    fun listSharedLinks(): d0b<List<SharedLink>>

    fun deleteSharedLinks(sharedLinks: Collection<SharedLink>): d0b<OperationResult<SharedLink>>

    /**
     * Takes the link id, not the code used by sendSharedLink and getVideoLink.
     */
    fun modifyShareLink(
        linkId: Long,
        options: Set<SharedLink.Options>
    ): qpe<SharedLink>

    fun getVideoLink(code: String): d0b<String>

    /**
     * Views are looked up by file id, not by link id or code.
     */
    fun getSharedLinkViews(fileId: Long): d0b<List<LinkViewer>>

    // file request
    fun createFileRequest(
        name: String,
        message: String
    ): qpe<FileRequest>

    /**
     * name may be left null, but options has no default and must always be passed.
     */
    fun modifyFileRequest(
        linkId: Long,
        name: String? = null,
        options: Set<FileRequest.Options>
    ): qpe<FileRequest>

    fun listFileRequests(): d0b<List<FileRequest>>

    fun deleteFileRequests(fileRequests: Collection<FileRequest>): d0b<OperationResult<FileRequest>>


    // link access
    fun loadContactsWithUploadAccess(linkId: Long): qpe<List<Contact>>

    /**
     * Upload access is granted by email but revoked by user id in removeUploadAccess.
     */
    fun addUploadAccess(linkId: Long, email: String): qpe<Contact>

    fun removeUploadAccess(linkId: Long, userId: Long): du1


    /**
     * Saves a shared link to the current user's account with a given folderId.
     *
     * @param code               link code
     * @param destinationFolderId destination folder id where the link will be copied
     */
    fun copySharedLink(code: String, destinationFolderId: Long): d0b<RemoteFolder>

}
