/*
 * Stores entries of a generic type as Android system accounts of one account type, keeping each
 * entry's fields as account user data. A DataAdapter turns an entry into a Bundle through a Writer
 * and builds it back from user data through a Reader. Lookups go through in-memory caches of
 * entries, tokens, defaults and properties, and an AccountManager listener replaces the account
 * list and clears every cache, then notifies observers. Each stored account carries a schema
 * version. When an account is first read, an older version is upgraded step by step, and an
 * account that can't be upgraded or read is removed.
 */
package com.jallevo.account

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AuthenticatorException
import android.accounts.OnAccountsUpdateListener
import android.accounts.OperationCanceledException
import android.content.Context
import android.os.Bundle
import android.os.Handler
import java.io.IOException
import org.json.JSONException

/**
 * An [AccountStorage] that stores the [AccountType] objects as [Account]s, using the [AccountManager].
 */
class SystemAccountStorage<AccountType: Any> constructor(
  context: Context,
  private val adapter: DataAdapter<AccountType>,
  val schemaProvider: SystemAccountSchema<*>,
  handler: Handler? = null
): ObservableAccountStorage<AccountType>(), MutableAccountStorage<AccountType> {

  private val accountManager: AccountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

  /**
   * Fixed for the life of the storage; only accounts of this type are listed, added or matched.
   */
  private val accountType: String = adapter.getSystemAccountType()
  /**
   * Compared by identity against the sentinel, so a real but empty account list is kept and does
   * not trigger a reload.
   */
  private var systemAccounts: List<Account> = UNINITIALIZED_CACHE
  /**
   * Filled together with the reverse map by getAccountEntry, so both directions stay in step until
   * the next invalidation.
   */
  private val accountToEntriesCache: MutableMap<Account, AccountType> = HashMap()
  private val entryToAccountCache: MutableMap<AccountType, Account> = HashMap()

  private val defaultAccountsCache: MutableMap<String, AccountType> = HashMap()
  /**
   * A cached NO_ACCESS_TOKEN counts as a miss in getAccessToken, so the password is read again.
   */
  private val entriesToTokenCache: MutableMap<AccountType, String> = HashMap()

  /**
   * Keyed by entry, then by the property name without its prefix; getProperty fills it lazily.
   */
  private val entriesPropertiesCache: MutableMap<AccountType, MutableMap<String, String>> = HashMap()

  init {
    // With updateImmediately set to true, the listener also receives the current accounts right
    // after it is registered.
    accountManager.addOnAccountsUpdatedListener(OnAccountsUpdateListener { accounts ->

      val systemAccounts: MutableList<Account> = accounts.filterTo(mutableListOf()) { account ->
        account.type == accountType
      }
      // Any change to the system's accounts, even of another type, drops all cached state.
      setSystemAccounts(systemAccounts)

    }, handler, true)
  }

  private val reader = SystemAccountsReader(accountManager)
  private val writer = BundleWriter()

  @Throws(JSONException::class)
  override fun addAccount(entry: AccountType, password: String?): Boolean {
    val systemAccount = Account(adapter.getAccountName(entry), accountType)
    // Serialized before taking the instance lock; serializeEntry locks only the shared writer.
    val data = serializeEntry(entry)

    return synchronized(this) {
      // Returns false when an account with this name and type already exists, which leads to the
      // overwrite path below.
      val added = accountManager.addAccountExplicitly(systemAccount, password, data)
      // If no account was added because already existed, retrieve the account.
      setSystemAccounts(accountManager.getAccountsByType(accountType).toMutableList())
      // After a fresh add, the result depends on the entry being read back, which runs the schema
      // check and deserialization.
      if (added) {
        contains(entry)
      } else {
        // Existing account: its password and every key in the new data are overwritten. Stored
        // keys that are absent from the new data keep their old values.
        val account = getSystemAccount(entry)
        if (account != null) {
          accountManager.setPassword(account, password)
          for (key: String in data.keySet()) {
            accountManager.setUserData(account, key, data.getString(key))
            accountManager.getUserData(account, key)
          }
          true
        } else {
          false
        }
      }
    }
  }

  override fun contains(entry: AccountType): Boolean {
    return getSystemAccount(entry) != null
  }

  @Synchronized override fun getAccessToken(entry: AccountType): String? {
    entriesToTokenCache[entry]?.takeUnless { it === NO_ACCESS_TOKEN }?.let { return it }
    // The password of the system account serves as the access token.
    val account = getSystemAccount(entry) ?: return null
    val token = accountManager.getPassword(account)
    entriesToTokenCache[entry] = token ?: NO_ACCESS_TOKEN
    return token
  }

  @Synchronized override fun getAccountCount(): Int {
    // Counts every account of the type, including ones that getAllAccounts would drop and remove
    // as unreadable.
    return getSystemAccounts().size;
  }

  @Synchronized override fun getAllAccounts(): MutableList<AccountType> {
    return getSystemAccounts().mapNotNullTo(ArrayList()) { account ->
      getAccountEntry(account)
    }
  }

  @Synchronized override fun getDefaultAccount(tag: String?): AccountType? {
    val key = defaultKey(tag)
    defaultAccountsCache[key]?.let { return it }
    // Scans for the first account whose value under the key parses strictly as "true"; "TRUE" or
    // "yes" don't match.
    val account = getSystemAccounts().firstOrNull { account ->
      accountManager.getUserData(account, key)?.toBooleanStrictOrNull() == true
    }
    // Only a found entry is cached; a miss is looked up again on the next call.
    return account?.let(::getAccountEntry)?.also { entry ->
      defaultAccountsCache[key] = entry
    }
  }

  @Synchronized override fun getProperty(entry: AccountType, propertyName: String): String? {
    // A missing entry makes the adapter throw. A property whose value is null is not stored by
    // computeIfAbsent, so it is read again on each call.
    val account = getSystemAccountOrThrow(entry)
    return entriesPropertiesCache.computeIfAbsent(entry) { HashMap() }
        .computeIfAbsent(propertyName) { name ->
          accountManager.getUserData(account, name.asPropertyKey())
        }
  }

  @Synchronized override fun removeAccount(entry: AccountType): Boolean {
    val account = getSystemAccount(entry)
    return if (account != null) removeAccountLocked(account) else false
  }

  @Synchronized
  @Throws(AuthenticatorException::class, OperationCanceledException::class, IOException::class)
  override fun renameAccount(entry: AccountType, newName: String): Boolean {
    val account = getSystemAccount(entry)
    if (account != null) {
      return account.name == newName || accountManager
          .renameAccount(account, newName, null, null)
          .result.name == newName
    }
    return false
  }

  @Synchronized override fun setAccessToken(entry: AccountType, token: String?): Boolean {
    return getSystemAccount(entry)?.let { systemAccount ->
      accountManager.setPassword(systemAccount, token)
      if (token != null) {
        entriesToTokenCache[entry] = token
        // Only a non-null token marks the account as just authenticated; clearing the token caches
        // the no-token sentinel instead.
        accountManager.notifyAccountAuthenticated(systemAccount)
      } else {
        entriesToTokenCache[entry] = NO_ACCESS_TOKEN
      }
      true
    } ?: false
  }

  @Synchronized override fun setDefaultAccount(entry: AccountType, tag: String?): Boolean {
    // For example, tag "work" gives "PCloudAccount.DEFAULT.work", and a null tag gives
    // KEY_DEFAULT.
    val key = defaultKey(tag)
    return getSystemAccount(entry)?.let { systemAccount ->
      getSystemAccounts()
          .asSequence()
          .filterNot { _account -> _account == systemAccount }
          .forEach { _account ->
            accountManager.setUserData(_account, key, false.toString())
            accountManager.getUserData(_account, key)
          }
      // Every other account is first set to "false", so one account at most holds "true" for this
      // key. Success means the "true" value reads back.
      accountManager.setUserData(systemAccount, key, true.toString())
      (accountManager.getUserData(systemAccount, key) == true.toString())
          .also { isDefault ->
            if (isDefault) {
              defaultAccountsCache[key] = entry
            }
          }
    } ?: false
  }

  @Synchronized override fun setProperty(entry: AccountType, propertyName: String, value: String?): Boolean {
    val account = getSystemAccountOrThrow(entry)
    val key = propertyName.asPropertyKey()
    accountManager.setUserData(account, key, value)
    val updated = accountManager.getUserData(account, key) == value
    if(updated) {
      // Only an already cached property is updated. A null value removes it from the cache, so the
      // next get reads storage again.
      entriesPropertiesCache[entry]?.computeIfPresent(propertyName) { _, _ -> value }
    }
    return updated
  }

  private fun setSystemAccounts(systemAccounts: List<Account>) {
    // Swapping the list and clearing caches under one lock means no reader sees a new list with
    // stale entries. Observers are notified after the lock is released.
    synchronized(this) {
      this.systemAccounts = systemAccounts
      accountToEntriesCache.clear()
      entryToAccountCache.clear()
      entriesToTokenCache.clear()
      defaultAccountsCache.clear()
      entriesPropertiesCache.clear()
    }
    notifyInvalidated()
  }

  @Synchronized private fun getSystemAccounts(): List<Account> {
    if (systemAccounts === UNINITIALIZED_CACHE) {
      systemAccounts = accountManager.getAccountsByType(accountType).toMutableList()
    }
    return systemAccounts
  }

  /**
   * On a cache miss, it deserializes each account in turn. This fills the caches and can remove
   * unreadable accounts as a side effect. Matching relies on the entry type's equals and hashCode.
   */
  @Synchronized private fun getSystemAccount(entry: AccountType): Account? {
    return entryToAccountCache[entry] ?: getSystemAccounts()
        .firstOrNull { account -> getAccountEntry(account) == entry }
  }

  private fun getSystemAccountOrThrow(entry: AccountType): Account {
    return getSystemAccount(entry) ?: adapter.throwNoSuchAccountException(entry)
  }

  /**
   * Every caller holds the instance lock. A null result means the account was unreadable or not
   * upgradable and has been removed.
   */
  private fun getAccountEntry(account: Account): AccountType? {
    accountToEntriesCache[account]?.let { entry ->
      return entry
    }
    return if (upgradeSchemaOrRemove(account)) {
      deserializeEntry(account)?.also { entry ->
        accountToEntriesCache[account] = entry
        entryToAccountCache[entry] = account
      } ?: removeAccountLocked(account).let { null }
    } else {
      removeAccountLocked(account).let { null }
    }
  }

  /**
   * A missing or non-numeric stored version, or one the provider doesn't know, yields false.
   * Example: stored 2, current 4, so the loop applies version 3 and then 4, writing the version
   * after each step, and a failure keeps the last completed step. A version newer than the current
   * one is accepted as it is.
   */
  private fun upgradeSchemaOrRemove(account: Account): Boolean {
    val accountSchemaVersion = accountManager.getUserData(account, KEY_SCHEMA_VERSION)?.toIntOrNull()
    if (accountSchemaVersion == null) {
      return false
    } else {
      val schemaVersion = schemaProvider(accountSchemaVersion) ?: return false
      val currentVersion = schemaProvider.getCurrentVersion()
      return if (schemaVersion < currentVersion) {
        try {
          for (versionCode in schemaVersion.code ..< currentVersion.code) {
            val upgradeTo = schemaProvider(versionCode + 1)
            checkNotNull(upgradeTo) {
              "Missing schema version declaration for versionCode=${versionCode+1}"
            }
            upgradeTo.upgrade(accountManager, account)
            accountManager.setUserData(account, KEY_SCHEMA_VERSION, (versionCode + 1).toString())
            accountManager.getUserData(account, KEY_SCHEMA_VERSION)
          }
          true
        } catch (e: Exception) {
          false
        }
      } else {
        true
      }
    }
  }

  /**
   * Clears the entry's account, default and token caches only when removal succeeds. Its property
   * cache is kept until the next invalidation.
   */
  private fun removeAccountLocked(account: Account): Boolean {
    return accountManager.removeAccountExplicitly(account).also { result ->
      if (result) {
        accountToEntriesCache.remove(account)?.let { entry ->
          entryToAccountCache.remove(entry)
          defaultAccountsCache.values.removeAll { it == entry }
          entriesToTokenCache.remove(entry)
        }
      }
    }
  }

  private fun deserializeEntry(account: Account): AccountType? {
    var entry: AccountType? = null
    // The reader is shared, so its target is set only for this call and reset in finally.
    // SystemAccountDataException, including NoSuchValueException, turns into null; other
    // exceptions propagate.
    synchronized(reader) {
      try {
        reader.target = account
        val name = account.name
        entry = adapter.deserialize(name, reader)
      } catch (_: SystemAccountDataException) {
      } finally {
        reader.target = null
      }
    }
    return entry
  }

  @Throws(JSONException::class)
  private fun serializeEntry(entry: AccountType): Bundle {
    synchronized(writer) {
      // Cleared first so that keys from a previously serialized entry don't leak into this one.
      writer.data.clear()
      adapter.serialize(writer, entry)
      // Goes through setValueUnsafe because setValue rejects the reserved schema key.
      writer.setValueUnsafe(KEY_SCHEMA_VERSION, schemaProvider.getCurrentVersion().toString())
      // The copy keeps the returned Bundle independent of later writes to the shared writer.
      return writer.data.clone() as Bundle
    }
  }

  interface DataAdapter<AccountType> {
    fun getSystemAccountType(): String
    fun getAccountName(entry: AccountType): String
    fun deserialize(name: String, reader: Reader): AccountType
    @Throws(JSONException::class)
    fun serialize(writer: Writer, entry: AccountType)
    /**
     * Must throw; getProperty and setProperty use it when an entry has no account.
     */
    fun throwNoSuchAccountException(entry: AccountType): Nothing
  }

  interface Reader {
    fun getValue(key: String): String?

    companion object {
      // A missing value throws NoSuchValueException, which deserializeEntry turns into a null
      // entry.
      fun <T : Any> Reader.requireValue(key: String, mapFunction: ((String) -> T)): T {
        return getValue(key)?.let(mapFunction) ?: throw NoSuchValueException(key)
      }

      fun <T: Any> Reader.getValue(key: String, mapFunction: ((String) -> T)): T? {
        return getValue(key)?.let(mapFunction)
      }
    }
  }

  interface Writer {
    fun setValue(key: String, value: String?)

    companion object {
      fun <T: Any> Writer.setValue(key: String, value: T?, mapFunction: ((T) -> String)) {
        setValue(key, value?.let(mapFunction))
      }
    }
  }

  /**
   * A null value removes the key, so a stale value from an earlier write does not remain.
   */
  class BundleWriter(val data: Bundle = Bundle()): Writer {
    override fun setValue(key: String, value: String?) {
      setValueUnsafe(requireKeyValid(key), value)
    }

    fun setValueUnsafe(key: String, value: String?) {
      if (value != null) {
        data.putString(key, value)
      } else {
        data.remove(key)
      }
    }
  }

  class SystemAccountsReader(
    private val accountManager: AccountManager,
    var target: Account? = null
  ): Reader {
    override fun getValue(key: String): String? {
      // Throws IllegalStateException when no target is set and IllegalArgumentException for a
      // reserved key.
      return accountManager.getUserData(checkNotNull(target), requireKeyValid(key))
    }
  }

  class NoSuchValueException(val key: String): SystemAccountDataException(
    "Missing value for key '$key'."
  )

  open class SystemAccountDataException(message: String? = null, cause: Throwable? = null)
    : RuntimeException(message, cause)

  companion object {
    /**
     * An identity sentinel; only its reference matters, never its contents.
     */
    private val UNINITIALIZED_CACHE = mutableListOf<Account>()

    private const val NO_ACCESS_TOKEN = "(no token)"

    /**
     * A [String] key associated with the value signifying the schema version of the account.
     */
    public const val KEY_SCHEMA_VERSION: String = "PCloudAccount.SCHEMA_VERSION"

    /**
     * A [String] key associated with a boolean value [String],  that signifies the
     * default account that should be used.
     */
    public const val KEY_DEFAULT = "PCloudAccount.DEFAULT"

    private val ReservedKeys :Set<CharSequence> = setOf(KEY_SCHEMA_VERSION, KEY_DEFAULT)

    private const val AccountPropertyPrefix : String = "prop_"
    /**
     * Tagged default keys share this prefix, which isReservedKey blocks for adapter keys.
     */
    private const val DefaultKeyWithTagPrefix : String = "$KEY_DEFAULT."

    /**
     * @param tag An optional tag that identifies an alternative default account.
     * Defaults to `null` for the common default account.
     * @return The key that holds the default setting value.
     */
    private fun defaultKey(tag: String? = null): String {
      // A blank tag such as " " throws IllegalArgumentException.
      return if (tag == null) {
        KEY_DEFAULT
      } else {
        require(tag.isNotBlank()) { "Invalid tag '$tag'"}
        DefaultKeyWithTagPrefix + tag
      }
    }

    fun CharSequence.asPropertyKey(): String {
      // For example, "color" becomes "prop_color".
      return AccountPropertyPrefix + this
    }

    private fun isReservedKey(key: CharSequence): Boolean {
      // Besides the two fixed keys, any property-prefixed or tagged-default key is refused, so
      // adapter data can't overwrite them.
      return ReservedKeys.contains(key)
          || key.startsWith(AccountPropertyPrefix)
          || key.startsWith(DefaultKeyWithTagPrefix)
    }

    private fun requireKeyValid(key: String): String {
      require(!isReservedKey(key)) {
        "Invalid or reserved key '$key'."
      }
      return key
    }
  }
}

inline fun <T : Any> AccountManager.getValue(
    account: Account,
    key: String,
    mapFunction: (String) -> T
): T? {
    // Returns null when the key is unset; otherwise the mapped value.
    return getUserData(account, key)?.let(mapFunction)
}

inline fun <T : Any> AccountManager.setValue(
    account: Account,
    key: String,
    value: T?,
    mapFunction: (T) -> String = { it.toString() }
): Boolean {
    // A null value maps to null, so setUserData clears the key, and success means it reads back as
    // null.
    val accountValue = value?.let(mapFunction)
    setUserData(account, key, value?.let(mapFunction))
    return getUserData(account, key) == accountValue
}

/**
 * The stored JSON form of a service location: the same four keys that AccountEntrySchema writes
 * and reads back.
 */
fun serializeLocation(location: com.jallevo.networking.location.ServiceLocation): String =
    org.json.JSONObject()
        .put("id", location.id)
        .put("label", location.label)
        .put("api", location.apiHost)
        .put("binapi", location.binApiHost)
        .toString()
