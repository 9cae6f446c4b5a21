/*
 * Looks up local media files under DCIM that may correspond to a given remote file. One SQL
 * template is built once and reused. Each match fills its placeholders from the remote file,
 * queries every available MediaStore volume, converts rows to FileTarget, and keeps only the rows
 * that filesMatch confirms.
 */
package com.jallevo.autoupload.filematchers

import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.jallevo.autoupload.FileTarget
import com.jallevo.autoupload.uploadedfilesidentification.FileTargetEntityConverter
import com.jallevo.database.Query
import com.jallevo.database.QueryWrapper
import com.jallevo.database.SupportSQLiteDatabaseUtils
import com.jallevo.dataset.cloudentry.queryStream
import com.jallevo.file.RemoteFile
import com.jallevo.graph.qualifier.Global
import com.jallevo.utils.FileUtils
import com.jallevo.utils.MediaStoreUtils
import rx.Observable
import rx.exceptions.OnErrorThrowable
import java.io.FileNotFoundException
import javax.inject.Provider

class MediaStoreLocalFileMatcher(@param:Global
            private val context: Context,
            private val checksumCalculator: Provider<ChecksumCalculator>) : LocalFileMatcher {

  private val projection: Array<String>
  private val queryTemplate: Query

  init {

    projection = FileTargetEntityConverter.getProjection().toTypedArray()

    // The null values become placeholders that match fills, in this order: MIME type, media path,
    // then display-name prefix.
    val queryBuilder = QueryWrapper()
        .isEqualTo(MediaStore.MediaColumns.MIME_TYPE, null)
        .and()
        .like(MediaStoreUtils.getMediaPathColumn(), null)
        .and()
        .notNull(MediaStore.MediaColumns.DATE_MODIFIED)
        .and()
        .notNull(MediaStore.MediaColumns.SIZE)
        .and()
        .notNull(MediaStore.MediaColumns.DISPLAY_NAME)
        .and()
        .like(MediaStore.MediaColumns.DISPLAY_NAME, null)
    // On Android Q and later, pending files, which are still being written, are excluded.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      queryBuilder.and()
      queryBuilder.like(MediaStore.MediaColumns.IS_PENDING, "0")
    }
    queryTemplate = SupportSQLiteDatabaseUtils.snapshot(queryBuilder)
  }

  override fun match(remoteTarget: RemoteFile): Observable<FileTarget> {
    // The remote name loses its extension and number so that the prefix LIKE below can match local
    // names that differ only in those parts.
    val displayName = FileUtils.removeNumber(FileUtils.removeFileExtension(remoteTarget.name))
    val queryParams: Array<String>
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      queryParams = arrayOf(remoteTarget.contentType, "%${Environment.DIRECTORY_DCIM}/%", "$displayName%", "0")
    } else {
      queryParams = arrayOf(remoteTarget.contentType, "%${Environment.DIRECTORY_DCIM}/%", "$displayName%")
    }

    // Each volume is queried separately and the results are merged, so a file on any volume can
    // match.
    return Observable.from(MediaStoreUtils.getAvailableVolumeNames(context))
        .flatMap { volume ->
          val fileStoreURI = MediaStore.Files.getContentUri(volume)
          val converter = FileTargetEntityConverter(fileStoreURI, volume)

          context.contentResolver.queryStream(fileStoreURI,
              projection, queryTemplate.sql, queryParams, null, converter::convert)
              .doOnNext {}
        }.filter { target ->
          try {
            // No cancellation signal is passed, so a checksum comparison here runs to completion.
            // A local file that cannot be opened counts as no match.
            return@filter filesMatch(target, remoteTarget, checksumCalculator)
          } catch (ex: FileNotFoundException) {
            return@filter false
          }
        }.onErrorResumeNext { error: Throwable ->
          Observable.error(if (error is OnErrorThrowable) error.cause else error)
        }
  }
}
