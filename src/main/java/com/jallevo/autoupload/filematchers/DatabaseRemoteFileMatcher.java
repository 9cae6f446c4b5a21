/*
 * Finds candidate remote copies of a local upload target in the files_metadata table. The query is
 * built once as a template; each match call fills in folder, content type and a name prefix, then
 * returns a lazy stream that opens a cursor per subscription, filters rows by comparison, and
 * cancels a shared signal on disposal.
 */
package com.jallevo.autoupload.filematchers;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jallevo.autoupload.FileTarget;
import com.jallevo.database.EntityConverter;
import com.jallevo.database.MutableArgsQuery;
import com.jallevo.database.Query;
import com.jallevo.database.QueryWrapper;
import com.jallevo.database.SupportSQLiteDatabaseUtils;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.RemoteFile;
import com.jallevo.file.internal.CloudEntryEntityConverter;

import java.util.List;

import javax.inject.Provider;

import rx.Observable;
import kotlin.text.StringsKt;

public final class DatabaseRemoteFileMatcher implements RemoteFileMatcher {
	/**
	 * These three fields are package-visible so the match helper classes can read them.
	 */
	final SupportSQLiteOpenHelper openHelper;
	final EntityConverter<CloudEntry> entityConverter;
	final Provider<ChecksumCalculator> checksumCalculator;

	private final Query queryTemplate;
	private final List<String> projection;


	public DatabaseRemoteFileMatcher(SupportSQLiteOpenHelper openHelper, Provider<ChecksumCalculator> checksumCalculator) {
		this.openHelper = openHelper;
		this.checksumCalculator = checksumCalculator;
		this.entityConverter = CloudEntryEntityConverter.INSTANCE;
		this.projection = ((CloudEntryEntityConverter) entityConverter).getProjection();

		// The null values are placeholder arguments that match fills per call; is_folder stays
		// fixed at 0, so folder rows are excluded.
		QueryWrapper query = new QueryWrapper() // @formatter:off
				.select(projection)
				.from("files_metadata")
				.where().isEqualTo("parent_folder_id", null)
				.and().isEqualTo("is_folder", 0)
				.and().isEqualTo("content_type", null)
				.and().like("name", null); // @formatter:on
		// match never changes this template directly; it fills arguments on the result of mutate.
		queryTemplate = SupportSQLiteDatabaseUtils.snapshot(query);
	}


	@Override
	public Observable<RemoteFile> match(final FileTarget localTarget, final long parentFolderId) {
		String localName = localTarget.name();
		// Cut the name at the '.' found and match remote names starting with the rest
		int dotIndex = StringsKt.indexOf(localName, '.', 0, false);
		if (dotIndex != -1) {
			localName = localName.substring(0, dotIndex);
		}

		MutableArgsQuery query = queryTemplate.mutate();
		query.set(0, parentFolderId);
		query.set(2, localTarget.contentType());
		query.set(3, localName + "%");

		return Observable.using(DatabaseRemoteFileMatcher$match$1.INSTANCE,
				new DatabaseRemoteFileMatcher$match$2(this, query, localTarget),
				DatabaseRemoteFileMatcher$match$3.INSTANCE);
	}

}
