/*
 * Binds the plain files loader to DetailedCloudEntry, with PCFileEntityConverter supplying both
 * the column projection and the row conversion.
 */
package com.jallevo.dataset.cloudentry

import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.internal.PCFileEntityConverter
import javax.inject.Inject

internal open class PlainPCFileDataSetLoader @Inject constructor(
  sqLiteOpenHelper: SupportSQLiteOpenHelper
) : PlainFilesDatabaseFileDataSetLoader<DetailedCloudEntry, FileDataSetRule>(sqLiteOpenHelper, PCFileEntityConverter.projection, PCFileEntityConverter)
