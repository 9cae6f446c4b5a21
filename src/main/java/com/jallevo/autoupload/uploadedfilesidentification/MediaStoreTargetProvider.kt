/*
 * Queries MediaStore on each available volume for DCIM images and videos modified at or after a
 * given time and emits every matching row as a FileTarget. loadFileTargets builds the selection
 * SQL and its arguments with QueryWrapper. getTargets runs that same selection against every
 * volume name. createStream turns each volume's cursor rows into FileTargets through a converter
 * bound to that volume's content URI.
 */
package com.jallevo.autoupload.uploadedfilesidentification

import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.jallevo.autoupload.FileTarget
import com.jallevo.database.QueryWrapper
import com.jallevo.database.SupportSQLiteDatabaseUtils
import com.jallevo.dataset.cloudentry.RxUtils
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.Global
import com.jallevo.utils.MediaStoreUtils
import rx.Observable
import java.util.Date
import java.util.concurrent.TimeUnit

@UserScope
class MediaStoreTargetProvider(
    @Global private val context: Context
) : TargetProvider {

    override fun loadFileTargets(types: Set<FileTargetType>, since: Date): Observable<FileTarget> {
        val queryWrapper = with(QueryWrapper()) {
            notNull(MediaStore.MediaColumns.DATE_MODIFIED).and()
            notNull(MediaStore.MediaColumns.SIZE).and()
            notNull(MediaStore.MediaColumns.DISPLAY_NAME).and()
            `in`(MediaStore.Files.FileColumns.MEDIA_TYPE, types.map(::resolveMediaType)).and()
            // MediaStore stores DATE_MODIFIED in seconds while Date holds milliseconds, so the
            // value is truncated. For example, 1_700_000_000_123 ms becomes 1_700_000_000 s, and
            // rows modified in that same second still pass.
            moreOrEqual(MediaStore.MediaColumns.DATE_MODIFIED, TimeUnit.MILLISECONDS.toSeconds(since.time)).and()
            like(MediaStoreUtils.getMediaPathColumn(), "%${Environment.DIRECTORY_DCIM}/%");

            // IS_PENDING only exists from Android Q. Requiring "0" skips media that is still being
            // written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                and();
                like(MediaStore.MediaColumns.IS_PENDING, "0")
            }
            this;
        }
        return getTargets(queryWrapper.sql, SupportSQLiteDatabaseUtils.stringArgs(queryWrapper))
    }

    private fun createStream(volumeName: String,
                             selectionSql: String?,
                             whereArgs: Array<String>?): Observable<FileTarget> {
        val uri = MediaStore.Files.getContentUri(volumeName)
        // A converter is created for each volume so that every emitted FileTarget carries the URI
        // and volume name it was read from.
        val converter = FileTargetEntityConverter(uri, volumeName)
        val cursor = RxUtils.queryStream(context.contentResolver,
                uri,
                FileTargetEntityConverter.projection.toTypedArray(),
                selectionSql,
                whereArgs,
                null) { converter.convert(it!!) }
        return cursor;
    }

    /**
     * flatMap merges the per-volume streams rather than concatenating them, so the result is one
     * stream across all volumes.
     */
    private fun getTargets(selectionSql: String?, whereArgs: Array<String>?): Observable<FileTarget> =
            Observable.from(MediaStoreUtils.getAvailableVolumeNames(context)).flatMap { volumeName ->
                createStream(volumeName, selectionSql, whereArgs)
            }

    /**
     * The when is exhaustive over FileTargetType, so adding an enum value will not compile until
     * it gets a MediaStore media type here.
     */
    private fun resolveMediaType(type: FileTargetType) : Int = when(type){
        FileTargetType.IMAGE -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        FileTargetType.VIDEO -> MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
    }
}
