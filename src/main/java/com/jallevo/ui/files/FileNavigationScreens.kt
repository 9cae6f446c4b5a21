/*
 * Defines the route names, typed arguments and destinations of the file screens and registers them
 * in a navigation graph. Each argument resolves a NavType for its type, checks nullability, then
 * wraps it in DefaultOptionalArgument, and a failed lookup throws when the object first
 * initialises. includeFileNavigationScreens adds five nested graphs of one fragment each, and
 * includeEncryptedFileScreen adds the encrypted screen alone. openEncryptedFilesScreen navigates
 * there, filling the folder, system-files and rule arguments. Properties initialise in declaration
 * order, so the folder arguments that read RootFolderId.name and the destinations that read
 * arguments must stay below what they use.
 */
package com.jallevo.ui.files

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.fragment
import androidx.navigation.navOptions
import androidx.navigation.navigation
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.navigation.Argument
import com.jallevo.navigation.DefaultOptionalArgument
import com.jallevo.navigation.Destination
import com.jallevo.navigation.arguments
import com.jallevo.navigation.navigate
import com.jallevo.navigation.requireNullabilityMatch
import com.jallevo.navigation.resolveNavType
import com.jallevo.ui.files.categories.DocumentsControllerFragment
import com.jallevo.ui.files.favorites.OfflineFilesControllerFragment
import com.jallevo.ui.files.favourites.FavouritesHostFragment
import com.jallevo.ui.files.files.CryptoNavigationControllerFragment
import com.jallevo.ui.files.files.PlainFileNavigationControllerFragment
import com.jallevo.ui.files.trash.TrashFolderFragment

object FileNavigationScreens {

    /**
     * These are the routes of the nested graphs built in includeFileNavigationScreens; the
     * fragments inside those graphs use separate screen routes.
     */
    const val DocumentFiles = "document_files"
    const val Favourites = "favourites"
    const val Files = "files"
    const val OfflineFiles = "offline_files"
    const val Trash = "trash_folder"

    /**
     * This is a nullable argument with a null default. requireNotNull throws
     * IllegalArgumentException when resolveNavType finds no type, and requireNullabilityMatch runs
     * with the same class and flag before the unchecked cast.
     */
    val BaseFileRule: Argument.Optional<FileDataSetRule?> = run {
        val navType = requireNotNull(resolveNavType(FileDataSetRule::class.java, true)) {
            "Cannot determine a NavType for ${FileDataSetRule::class.simpleName}."
        }
        requireNullabilityMatch(FileDataSetRule::class.java, true, navType)
        @Suppress("UNCHECKED_CAST")
        DefaultOptionalArgument("base_file_rule", navType as NavType<FileDataSetRule?>, null)
    }

    /**
     * Long::class.javaObjectType is the boxed java.lang.Long, which is paired here with the
     * nullable flag true.
     */
    val RootFolderId: Argument.Optional<Long?> = run {
        val navType = requireNotNull(resolveNavType(Long::class.javaObjectType, true)) {
            "Cannot determine a NavType for ${Long::class.simpleName}."
        }
        requireNullabilityMatch(Long::class.javaObjectType, true, navType)
        @Suppress("UNCHECKED_CAST")
        DefaultOptionalArgument("initial_folder_id", navType as NavType<Long?>, null)
    }

    val ShowSystemFiles: Argument.Optional<Boolean?> = run {
        val navType = requireNotNull(resolveNavType(Boolean::class.javaObjectType, true)) {
            "Cannot determine a NavType for ${Boolean::class.simpleName}."
        }
        requireNullabilityMatch(Boolean::class.javaObjectType, true, navType)
        @Suppress("UNCHECKED_CAST")
        DefaultOptionalArgument("show_system_files", navType as NavType<Boolean?>, null)
    }

    /**
     * No Destination in this object includes this argument; it is reachable only through the
     * showEncryptedFiles getter below.
     */
    val ShowEncryptedFiles: Argument.Optional<Boolean?> = run {
        val navType = requireNotNull(resolveNavType(Boolean::class.javaObjectType, true)) {
            "Cannot determine a NavType for ${Boolean::class.simpleName}."
        }
        requireNullabilityMatch(Boolean::class.javaObjectType, true, navType)
        @Suppress("UNCHECKED_CAST")
        DefaultOptionalArgument("show_encrypted_files", navType as NavType<Boolean?>, null)
    }

    // Shares the root folder argument name, but is non-null with a default of 0.
    private val TrashFolderId: Argument.Optional<Long> = run {
        // Because the names match, this argument reads the same key that RootFolderId writes, and
        // a missing value yields 0 instead of null.
        val name = RootFolderId.name
        // The type is resolved as non-nullable, so the NavType is passed on without a cast to a
        // nullable type.
        val navType = requireNotNull(resolveNavType(Long::class.javaObjectType, false)) {
            "Cannot determine a NavType for ${Long::class.simpleName}."
        }
        requireNullabilityMatch(Long::class.javaObjectType, false, navType)
        DefaultOptionalArgument(name, navType, 0L)
    }

    // Shares the root folder argument name, but is non-null with a default of 0.
    private val AllFilesFolderId: Argument.Optional<Long> = run {
        // This argument has the same key as RootFolderId with a default of 0 and serves
        // FilesScreen.
        val name = RootFolderId.name
        val navType = requireNotNull(resolveNavType(Long::class.javaObjectType, false)) {
            "Cannot determine a NavType for ${Long::class.simpleName}."
        }
        requireNullabilityMatch(Long::class.javaObjectType, false, navType)
        DefaultOptionalArgument(name, navType, 0L)
    }

    /**
     * The three destinations share BaseFileRule and ShowSystemFiles and differ in route and folder
     * argument. FilesScreen and TrashFolderScreen default the folder to 0, while
     * EncryptedFilesScreen defaults it to null.
     */
    val FilesScreen: Destination = Destination(
        "files_screen",
        BaseFileRule,
        AllFilesFolderId,
        ShowSystemFiles
    )

    val TrashFolderScreen: Destination = Destination(
        "trash_folder_screen",
        BaseFileRule,
        TrashFolderId,
        ShowSystemFiles
    )

    val EncryptedFilesScreen: Destination = Destination(
        "encrypted_files",
        BaseFileRule,
        RootFolderId,
        ShowSystemFiles
    )

    // Lower-case names under which fragments and other screens read the arguments and destination.
    @get:JvmName("baseFileRuleOf")
    val baseFileRule: Argument.Optional<FileDataSetRule?> get() = BaseFileRule
    @get:JvmName("rootFolderIdOf")
    val rootFolderId: Argument.Optional<Long?> get() = RootFolderId
    @get:JvmName("showSystemFilesOf")
    val showSystemFiles: Argument.Optional<Boolean?> get() = ShowSystemFiles
    @get:JvmName("showEncryptedFilesOf")
    val showEncryptedFiles: Argument.Optional<Boolean?> get() = ShowEncryptedFiles
    @get:JvmName("encryptedFilesScreenOf")
    val encryptedFilesScreen: Destination get() = EncryptedFilesScreen

    /**
     * Screens without arguments are plain route strings rather than Destinations, and they are
     * registered without an arguments block.
     */
    internal val OfflineFilesScreen: String = "offline_files_screen"
    internal val DocumentFilesScreen: String = "document_files_screen"
    internal val FavouritesHostScreen: String = "favourites_host_screen"

    /**
     * Each nested graph's startDestination equals the route of its only fragment, so navigating to
     * an outer route such as Files opens that fragment with its declared argument defaults. The
     * builder is returned for chaining.
     */
    fun NavGraphBuilder.includeFileNavigationScreens(): NavGraphBuilder {
        navigation(startDestination = FilesScreen.route, route = Files) {
            fragment<PlainFileNavigationControllerFragment>(FilesScreen.route) {
                arguments(FilesScreen)
            }
        }
        navigation(startDestination = OfflineFilesScreen, route = OfflineFiles) {
            fragment<OfflineFilesControllerFragment>(OfflineFilesScreen)
        }
        navigation(startDestination = DocumentFilesScreen, route = DocumentFiles) {
            fragment<DocumentsControllerFragment>(DocumentFilesScreen)
        }
        navigation(startDestination = FavouritesHostScreen, route = Favourites) {
            fragment<FavouritesHostFragment>(FavouritesHostScreen)
        }
        navigation(startDestination = TrashFolderScreen.route, route = Trash) {
            fragment<TrashFolderFragment>(TrashFolderScreen.route) {
                arguments(TrashFolderScreen)
            }
        }

        return this
    }

    /**
     * The encrypted screen is added straight into the caller's graph rather than a nested one. It
     * must be included for openEncryptedFilesScreen to find EncryptedFilesScreen.route.
     */
    fun NavGraphBuilder.includeEncryptedFileScreen(): NavGraphBuilder {
        fragment<CryptoNavigationControllerFragment>(EncryptedFilesScreen.route) {
            arguments(EncryptedFilesScreen)
        }

        return this
    }

    /**
     * Every parameter defaults to null and is passed unchanged to openFilesScreen with
     * EncryptedFilesScreen as the destination.
     */
    fun NavController.openEncryptedFilesScreen(
        rootFolderId: Long? = null,
        showSystemFiles: Boolean? = null,
        rule: FileDataSetRule? = null,
        block: (NavOptionsBuilder.() -> Unit)? = null,
    ) {
        return openFilesScreen(
            EncryptedFilesScreen,
            rootFolderId,
            showSystemFiles,
            rule,
            block
        )
    }

    private fun NavController.openFilesScreen(
        destination: Destination,
        rootFolderId: Long? = null,
        showSystemFiles: Boolean? = null,
        baseRule: FileDataSetRule? = null,
        block: (NavOptionsBuilder.() -> Unit)? = null,
    ) {
        // NavOptions are built only when a block is given; otherwise null is passed. Each by line
        // pairs an argument with its value, and RootFolderId's name is also the key read by the
        // non-null folder arguments of the other two destinations.
        navigate(destination, block?.let { navOptions(it) }) {
            RootFolderId by rootFolderId
            ShowSystemFiles by showSystemFiles
            BaseFileRule by baseRule
        }
    }
}
