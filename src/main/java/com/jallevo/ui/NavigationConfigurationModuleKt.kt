/*
 * Declares the full ordered list of top-level navigation entries and a runtime property that
 * chooses which of their routes get quick access. The entry list also builds the property's
 * description and its accept check, so the allowed values always match the declared routes.
 * NavGraph helpers and NavigationConfigurationModule read both values. The property is stored as a
 * JSON array of strings and is registered with RuntimeProperties when this file's top-level values
 * are initialized.
 */
@file:JvmName("NavigationConfigurationModuleKt")

package com.jallevo.ui

import com.jallevo.features.Properties
import com.jallevo.features.Property
import com.jallevo.features.RuntimeProperties
import com.jallevo.features.register
import com.jallevo.pcloud.R
import com.jallevo.ui.audio.AudioNavigationScreens
import com.jallevo.ui.encryption.CryptoNavigationScreens
import com.jallevo.ui.files.FileNavigationScreens
import com.jallevo.ui.gallery.GalleryScreens
import com.jallevo.ui.home.HomeScreens
import com.jallevo.ui.links.FileRequestScreens
import com.jallevo.ui.links.SharedLinkScreens
import com.jallevo.ui.navigation.NavigationEntry
import com.jallevo.ui.settings.SettingsScreens
import com.jallevo.ui.shares.SharesScreens
import com.jallevo.utils.JsonUtils

/**
 * Order matters here. The first entry, "home", is the fallback start destination, and default
 * bottom-bar routes follow this order. "trash_folder" comes after the Shares entries but has
 * Group.Files, so NavigationView.setEntries still places it with the Files items.
 */
internal val AllNavigationEntries : List<NavigationEntry> = listOf(
    //region Home screen
    NavigationEntry(
        route = "home",
        false,
        labelId = R.string.header_home,
        iconId = R.drawable.ic_home_selector_24,
        group = Group.Home,
        destinationsBuilder = HomeScreens.INSTANCE::includeHomeNavigation
    ),
    //endregion
    //region Files section
    NavigationEntry(
        route = "files",
        labelId = R.string.header_files,
        iconId = R.drawable.ic_files_selector_24,
        group = Group.Files,
        destinationsBuilder = { with(FileNavigationScreens) { includeFileNavigationScreens() } }
    ),
    NavigationEntry(
        route = "crypto",
        labelId = R.string.label_crypto_folder,
        iconId = R.drawable.ic_crypto_selector_24,
        group = Group.Files,
        destinationsBuilder = { with(CryptoNavigationScreens) { includeCryptoNavigation() } }
    ),
    NavigationEntry(
        route = "gallery",
        labelId = R.string.label_gallery,
        iconId = R.drawable.ic_gallery_selector_24,
        group = Group.Files,
        destinationsBuilder = { with(GalleryScreens) { includeGalleryNavigation() } }
    ),
    NavigationEntry(
        route = "audio",
        labelId = R.string.header_audio,
        iconId = R.drawable.ic_audio_selector_24,
        group = Group.Files,
        destinationsBuilder = { with(AudioNavigationScreens) { includeAudioNavigation() } }
    ),
    NavigationEntry(
        route = "favourites",
        labelId = R.string.label_favourites,
        iconId = R.drawable.ic_favourites_selector_24,
        group = Group.Files,
    ),
    NavigationEntry(
        route = "document_files",
        labelId = R.string.header_documents,
        iconId = R.drawable.ic_documents_selector_24,
        group = Group.Files,
    ),
    NavigationEntry(
        route = "offline_files",
        labelId = R.string.header_offline,
        iconId = R.drawable.ic_offline_access_selector_24,
        group = Group.Files,
    ),
    //endregion

    NavigationEntry(
        route = "shares",
        labelId = R.string.header_shared_folder,
        iconId = R.drawable.ic_shares_selector_24,
        group = Group.Shares,
        destinationsBuilder = SharesScreens::includeSharesNavigation
    ),
    NavigationEntry(
        route = "shared_links",
        labelId = R.string.title_shared_links,
        iconId = R.drawable.ic_link_24,
        group = Group.Shares,
        destinationsBuilder = { with(SharedLinkScreens) { includeSharedLinkScreens() } }
    ),
    NavigationEntry(
        route = "file_request",
        labelId = R.string.title_file_requests,
        iconId = R.drawable.ic_upload_link_selector_24,
        group = Group.Shares,
        destinationsBuilder = FileRequestScreens.INSTANCE::includeFileRequestScreens
    ),

    NavigationEntry(
        route = "trash_folder",
        labelId = R.string.label_trash_folder,
        iconId = R.drawable.ic_delete_selector_24,
        group = Group.Files,
    ),

    //region Other
    NavigationEntry(
        route = "settings",
        labelId = R.string.action_settings,
        iconId = R.drawable.ic_settings_selector_24,
        group = Group.Other,
        destinationsBuilder = SettingsScreens.INSTANCE::includeSettingsScreens
    )
    //endregion
)

/**
 * Private so that callers use the typed quickAccessNavigationEntries accessor below.
 */
private val QuickAccessNavigationEntries = Properties.property(
    id = "quick_access_nav_sections",
    description = buildString {
        append("Controls which main application sections appear in bottom navigation or navigation rail.")
        append("\n")
        append("Possible options are: ")
        // Routes are quoted and comma-joined, giving text like 'home', 'files', 'crypto', and so
        // on; toSet removes repeated routes.
        append(AllNavigationEntries.asSequence()
            .map { it.route }
            .toSet()
            .joinToString(transform = { "'$it'" }))
        append(".")
    },
    defaultValue = setOf("home", "files", "crypto", "gallery"),
    writer = { writer, values ->
        writer.writeStartArray()
        for (value in values) {
            // Each route is written as a JSON string inside a single array.
            writer.write(value)
        }
        writer.writeEnd()
    },
    reader = { reader ->
        JsonUtils.beginArray(reader)
        val values = buildSet {
            // Strings are read until the array has no more elements. buildSet drops repeats, so
            // ["home","home"] reads as {"home"}.
            while (JsonUtils.hasMoreElements(reader)) {
                add(reader.string)
            }
        }
        reader.skipArray()
        values
    },
    accept = { AllNavigationEntries.asSequence().map { it.route }.toSet().containsAll(it) },
    constant = false
).register(RuntimeProperties)

/**
 * Read-only public handle to the registered property; NavigationConfigurationModule attaches its
 * change listener through it.
 */
val quickAccessNavigationEntries: Property<Set<String>>
    get() = QuickAccessNavigationEntries
