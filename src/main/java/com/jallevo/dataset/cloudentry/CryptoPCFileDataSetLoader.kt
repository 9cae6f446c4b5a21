/*
 * Binds the crypto loader to the PC-file projection and converter so that it yields
 * DetailedCloudEntry items. The database helper and CryptoManager provider come in through
 * injection.
 */
package com.jallevo.dataset.cloudentry

import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.crypto.CryptoManager
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.internal.PCFileEntityConverter
import javax.inject.Inject
import javax.inject.Provider

public class CryptoPCFileDataSetLoader @Inject constructor(
  sqLiteOpenHelper: SupportSQLiteOpenHelper,
  cryptoManager: Provider<CryptoManager>
) : CryptoDatabaseFileDataSetLoader<DetailedCloudEntry, FileDataSetRule>(
  sqLiteOpenHelper, PCFileEntityConverter.projection, PCFileEntityConverter, cryptoManager)
