/*
 * Declares the remote file and folder actions as an annotated interface. Each function names a
 * server method through @Method and passes either @Parameter arguments or a @RequestBody. Lookups,
 * folder creation, checksums and document calls return Call. Single copy and rename calls return
 * rx Single, while the list-based copy, rename and delete calls return rx Observable. Several
 * server methods are bound by two overloads that locate the target in different ways.
 */
package com.jallevo.file

import com.jallevo.networking.api.Call
import com.jallevo.networking.api.Method
import com.jallevo.networking.api.Parameter
import com.jallevo.networking.api.RequestBody
import com.jallevo.networking.response.FileApiResponse
import com.jallevo.networking.response.IdApiResponse
import rx.Observable
import rx.Single

interface FileActionsApi {
    @Method("getbreadcrumb")
    fun loadParents(@Parameter("folderid") parentFolderId: Long): Call<ParentsApiResponse>

    /**
     * Addresses the folder by a full path, while the overload below addresses it by parent folder
     * id plus name.
     */
    @Method("createfolderifnotexists")
    fun createOrReturnFolder(
        @Parameter("path") path: String
    ): Call<FileApiResponse>

    @Method("createfolder")
    fun createFolder(
        @Parameter("path") path: String
    ): Call<FileApiResponse>

    @Method("createfolderifnotexists")
    fun createOrReturnFolder(
        @Parameter("folderid") parentFolderId: Long,
        @Parameter("name") folderName: String
    ): Call<FileApiResponse>

    @Method("createfolder")
    fun createFolder(
        @Parameter("folderid") parentFolderId: Long,
        @Parameter("name") folderName: String
    ): Call<FileApiResponse>

    @Method("copyfile")
    fun copyFile(
        @RequestBody request: CopyFileRequest
    ): Single<FileApiResponse>

    /**
     * Shares the copyfile method with copyFile. The list is sent as one request body, and the
     * result comes back as Observable instead of Single.
     */
    @Method("copyfile")
    fun copyFiles(
        @RequestBody requests: List<CopyFileRequest>
    ): Observable<FileApiResponse>

    @Method("copyfolder")
    fun copyFolder(
        @RequestBody request: CopyFolderRequest
    ): Single<FileApiResponse>

    @Method("copyfolder")
    fun copyFolders(
        @RequestBody requests: List<CopyFolderRequest>
    ): Observable<FileApiResponse>

    @Method("renamefile")
    fun renameMoveFile(
        @RequestBody request: RenameMoveFileRequest
    ): Single<FileApiResponse>

    @Method("renamefile")
    fun renameMoveFiles(
        @RequestBody requests: List<RenameMoveFileRequest>
    ): Observable<FileApiResponse>

    @Method("renamefolder")
    fun renameMoveFolder(
        @RequestBody request: RenameMoveFolderRequest
    ): Single<FileApiResponse>

    @Method("renamefolder")
    fun renameMoveFolders(
        @RequestBody requests: List<RenameMoveFolderRequest>
    ): Observable<FileApiResponse>

    /**
     * Deletion exists only in list form, and its responses are IdApiResponse rather than
     * FileApiResponse.
     */
    @Method("deletefile")
    fun deleteFiles(
        @RequestBody requests: List<DeleteFileRequest>
    ): Observable<IdApiResponse>

    @Method("deletefolder")
    fun deleteFolders(
        @RequestBody requests: List<DeleteFolderRequest>
    ): Observable<IdApiResponse>

    /**
     * Takes the same DeleteFolderRequest list as deleteFolders and differs only in the server
     * method it names.
     */
    @Method("deletefolderrecursive")
    fun deleteFoldersRecursive(
        @RequestBody requests: List<DeleteFolderRequest>
    ): Observable<IdApiResponse>

    /**
     * The hash argument is nullable, and this overload identifies the file by its id.
     */
    @Method("checksumfile")
    fun fileChecksumAndMetadata(
        @Parameter("fileid") fileId: Long,
        @Parameter("hash") hash: Long?
    ): Call<ChecksumFileApiResponse>

    /**
     * Identifies the file by its containing folder id and filename instead of a file id.
     */
    @Method("checksumfile")
    fun fileChecksumAndMetadata(
        @Parameter("folderid") folderId: Long,
        @Parameter("filename") filename: String,
        @Parameter("hash") hash: Long?
    ): Call<ChecksumFileApiResponse>

    @Method("docsrv/createfile")
    fun createDocument(
        @Parameter("folderid") folderId: Long,
        @Parameter("type") docTypeIdentifier: String
    ): Call<CreateDocumentResponse>

    /**
     * Both mode and os default to 1, so callers may pass only fileId.
     */
    @Method("docsrv/getdocumentcode")
    fun generateCollaborationLink(
        @Parameter("fileid") fileId: Long,
        @Parameter("mode") mode: Int = 1,
        @Parameter("os") os: Int = 1,
    ): Call<CollaborationLinkResponse>
}
