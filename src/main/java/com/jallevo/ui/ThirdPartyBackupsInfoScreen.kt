/*
 * Shows information and tips about third-party backup providers in two forms: a modal bottom sheet
 * that reflects a loading, failed or loaded BackupEntry, and a full-screen tips page with a
 * scroll-aware toolbar and a continue button. A State<BackupEntry> enters
 * BackupLearnMoreBottomSheet, which hands a loaded entry to ThirdPartyBackupsInfoBottomSheet. The
 * bullet text comes from the private infoBulletPoints and tipsBulletPoints extensions, which
 * choose string resources by backup state type and provider. The tips page shares one ScrollState
 * between its content and both bars through a single ScrollSource, so the toolbar and the bottom
 * bar shadow follow the same scroll.
 */
package com.jallevo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.jallevo.backups.BackupState
import com.jallevo.backups.OneTimeBackupState
import com.jallevo.backups.OngoingBackupState
import com.jallevo.backups.OtherBackupState
import com.jallevo.backups.ServiceProviderId
import com.jallevo.compose.ErrorStateSpec
import com.jallevo.compose.ErrorStateSpec.Companion.withActionOrIgnore
import com.jallevo.compose.material3.Gravity
import com.jallevo.compose.material3.LoadingButton
import com.jallevo.compose.material3.ScrollAwareContainer
import com.jallevo.compose.material3.ScrollSource
import com.jallevo.compose.material3.rememberScrollSource
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.ui.backups.R
import com.jallevo.util.PreviewBase
import com.jallevo.utils.State

/**
 * Picks the sheet body from the state. An error shows ErrorMessageScreen with a go-back action, a
 * loaded entry shows the info content, and Loading and None both show a full-size LoadingScreen.
 * statusBarsPadding keeps the sheet clear of the status bar when it expands.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BackupLearnMoreBottomSheet(
    modifier: Modifier = Modifier,
    backupEntryState: State<BackupEntry>,
    onDismissRequest: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.statusBarsPadding()
    ) {
        // Context is read here, during composition, so that the spec lambda can build the go-back
        // label with getString.
        val context = LocalContext.current
        when (backupEntryState) {
            is State.Error -> {
                // The go-back action reuses onDismissRequest, so leaving from an error closes the
                // sheet through the same callback as a swipe or outside tap.
                ErrorMessageScreen(
                    error = backupEntryState.error,
                    spec = { error: ErrorStateSpec ->
                        error.withActionOrIgnore(
                            context.getString(R.string.action_go_back),
                            onDismissRequest
                        )
                    },
                )
            }

            is State.Loaded -> ThirdPartyBackupsInfoBottomSheet(backupEntry = backupEntryState.value)

            is State.Loading,
            is State.None -> {
                // None is treated the same as Loading, so a sheet opened before any load has
                // started shows the loading screen instead of an empty body.
                LoadingScreen(modifier = Modifier.fillMaxSize())
            }
        }
    }
}

@Composable
@PreviewLightDark
private fun BackupLearnMoreBottomSheet() {
    // remember keeps the same Loaded instance across recompositions of the preview.
    val state = remember { State.Loaded(BackupEntry(ServiceProviderId.GoogleDrive.INSTANCE, Mocks.INSTANCE.googleDrive)) }
    BackupLearnMoreBottomSheet(
        backupEntryState = state,
        onDismissRequest = {}
    )
}

/**
 * Unpacks a BackupEntry into its state's name and the tips bullets, then delegates to the
 * name-and-list overload below. The tips list depends only on the state, not on providerId.
 */
@Composable
internal fun ThirdPartyBackupsTipsScreen(
    modifier: Modifier = Modifier,
    backupEntry: BackupEntry,
    continueEnabled: Boolean,
    onNavigateBack: () -> Unit,
    onContinueClick: () -> Unit
) {
    ThirdPartyBackupsTipsScreen(
        modifier = modifier,
        name = backupEntry.state.name,
        list = backupEntry.state.tipsBulletPoints,
        continueEnabled = continueEnabled,
        onNavigateBack = onNavigateBack,
        onContinueClick = onContinueClick,
    )
}

/**
 * Previews the info content without the ModalBottomSheet wrapper, so it renders inline.
 */
@Composable
@PreviewLightDark
private fun ThirdPartyBackupsInfoScreenPreview() {
    PreviewBase {
        ThirdPartyBackupsInfoBottomSheet(
            backupEntry = BackupEntry(ServiceProviderId.GoogleDrive.INSTANCE, Mocks.INSTANCE.googleDrive)
        )
    }
}

@Composable
@PreviewLightDark
private fun ThirdPartyBackupsTipsScreenPreview() {
    PreviewBase {
        ThirdPartyBackupsTipsScreen(
            backupEntry = BackupEntry(ServiceProviderId.GoogleDrive.INSTANCE, Mocks.INSTANCE.googleDrive),
            continueEnabled = false,
            onNavigateBack = {},
            onContinueClick = {}
        )
    }
}

/**
 * Builds the tips page. The scroll state is created here and wrapped once by rememberScrollSource.
 * The toolbar and the bottom bar receive that same source, while the content feeds it through
 * verticalScroll(scrollState). In the content modifier, padding(contentPadding) comes before
 * verticalScroll, which keeps scrolled text inside the bars. The later padding(16.dp) insets the
 * text within the scrollable area.
 */
@Composable
internal fun ThirdPartyBackupsTipsScreen(
    modifier: Modifier = Modifier,
    name: String,
    list: List<String>,
    continueEnabled: Boolean,
    onNavigateBack: () -> Unit,
    onContinueClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    val rememberScrollSource = rememberScrollSource(scrollState)
    val colorScheme = MaterialTheme.colorScheme
    Scaffold(
        modifier = modifier,
        topBar = {
            ThirdPartyInfoScreenToolbar(
                source = rememberScrollSource,
                onNavigateBack = onNavigateBack
            )
        },
        bottomBar = {
            var elevate by remember { mutableStateOf(false) }
            ScrollAwareContainer(
                Modifier.wrapContentHeight(),
                MaterialTheme.colorScheme.surfaceBright,
                MaterialTheme.colorScheme.surfaceBright,
                shadowElevation = if (elevate) 12.dp else 0.dp,
                scrollSource = rememberScrollSource,
                gravity = Gravity.Bottom,
            ) {
                // Raise the bar once the content has been scrolled.
                LaunchedEffect(it.scrollFraction) {
                    // Any fraction above zero gives the full 12dp shadow, with no gradual ramp:
                    // 0.01 and 1.0 both elevate, and only exactly 0 removes it. Both container
                    // colors are surfaceBright, so the shadow is the only visible change.
                    elevate = it.scrollFraction > 0f
                }
                LoadingButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    continueEnabled,
                    stringResource(id = R.string.label_continue),
                    onClick = onContinueClick,
                )
            }
        },
        containerColor = colorScheme.surfaceBright,
        content = { contentPadding ->
            ThirdPartyBackupsInfoContent(
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(16.dp),
                title = stringResource(R.string.title_backup_tips_format, name),
                subtitle = stringResource(R.string.subtitle_backup_tips),
                list = list,
                extra = {}
            )
        }
    )
}

/**
 * Shows the state's name in a formatted title and subtitle, then one check-marked row per
 * infoBulletPoints entry. The Column scrolls on its own, so a long list fits inside the sheet. The
 * rows are not wrapped in InfoBulletsSection, so they get no rounded surface background.
 */
@Composable
internal fun ThirdPartyBackupsInfoBottomSheet(
    modifier: Modifier = Modifier,
    backupEntry: BackupEntry,
) {
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(R.string.title_backup_info_format, backupEntry.state.name),
            modifier = Modifier
                .padding(top = 8.dp),
            style = MaterialTheme.typography.titleMedium,
        )

        Text(
            text = stringResource(R.string.subtitle_backup_info_format, backupEntry.state.name),
            modifier = Modifier
                .padding(bottom = 16.dp),
            style = MaterialTheme.typography.bodyMedium,
        )

        // When the list is empty (OtherBackupState, or an ongoing backup from any provider other
        // than Facebook), only the title and subtitle appear.
        backupEntry.infoBulletPoints
            .forEach { text ->
                ThirdPartyInfoSegment(
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    text = text
                )
            }
    }

}


/**
 * The background is applied before the caller's modifier. The caller's padding therefore lands
 * inside the rounded surface: the tips page's horizontal 16dp and vertical 8dp become inner
 * spacing around the rows rather than a margin.
 */
@Composable
private fun InfoBulletsSection(
    modifier: Modifier = Modifier,
    list: List<String>,
) {
    Column(modifier = Modifier
        .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
        .then(modifier)) {
        list.forEach { text ->
            ThirdPartyInfoSegment(
                modifier = Modifier
                    .padding(vertical = 8.dp),
                text = text
            )
        }
    }
}

/**
 * Shared page layout: a headline title, a body subtitle with 16dp below it, an optional centered
 * extra slot, then the bulleted section. Scrolling and outer padding come entirely from the
 * caller's modifier.
 */
@Composable
private fun ThirdPartyBackupsInfoContent(
    modifier: Modifier,
    title: String,
    subtitle: String,
    list: List<String>,
    extra: @Composable (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.headlineSmall,
        )

        Text(
            text = subtitle,
            modifier = Modifier
                .padding(bottom = 16.dp),
            style = MaterialTheme.typography.bodyLarge,
        )

        // Only null skips this Box. The tips page passes an empty lambda, so it still gets an
        // empty Box whose 24dp padding on each side adds 48dp of vertical space above the bullets.
        if (extra != null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                contentAlignment = Alignment.Center
            ) {
                extra()
            }
        }

        InfoBulletsSection(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
            list = list
        )
    }
}


/**
 * Top bar for the tips page. ScrollAwareContainer receives surfaceBright and surfaceContainer plus
 * the shared scroll source. The container's current containerColor is passed to TopAppBar, so the
 * app bar paints the container's color instead of its own default. The title slot is left empty,
 * leaving just the back button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ThirdPartyInfoScreenToolbar(
    modifier: Modifier = Modifier,
    source: ScrollSource,
    onNavigateBack: () -> Unit
) {
    ScrollAwareContainer(
        modifier.wrapContentHeight(),
        MaterialTheme.colorScheme.surfaceBright,
        MaterialTheme.colorScheme.surfaceContainer,
        scrollSource = source,
        gravity = Gravity.Top,
    ) {
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = onNavigateBack) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = it.containerColor
            )
        )
    }
}

/**
 * Chooses the info bullets by state type and provider. A one-time backup gets five bullets for any
 * provider. An ongoing backup gets five Facebook-specific bullets only when providerId equals
 * ServiceProviderId.Facebook.INSTANCE, otherwise none. OtherBackupState gets none. For example, an
 * ongoing Google Drive entry yields an empty list.
 */
private val BackupEntry.infoBulletPoints: List<String>
    @Composable
    get() {
        val context = LocalContext.current
        // Built once per call site and rebuilt whenever state or providerId changes, since both
        // are remember keys.
        return remember(state, providerId) {
            // The when has no else branch, so a new BackupState subtype has to be handled here
            // before this compiles.
            when (state) {
                is OneTimeBackupState -> {
                    listOf(
                        context.getString(R.string.description_bullet_one_time_backup_info_1_of_5),
                        context.getString(R.string.description_bullet_one_time_backup_info_2_of_5),
                        context.getString(R.string.description_bullet_one_time_backup_info_3_of_5),
                        context.getString(R.string.description_bullet_one_time_backup_info_4_of_5),
                        context.getString(R.string.description_bullet_one_time_backup_info_5_of_5)
                    )
                }

                is OngoingBackupState -> {
                    // Any other provider in the ongoing state falls to emptyList, so it shows no
                    // bullets rather than the Facebook text.
                    if (providerId == ServiceProviderId.Facebook.INSTANCE) {
                        listOf(
                            context.getString(R.string.description_bullet_facebook_ongoing_backup_info_1_of_5),
                            context.getString(R.string.description_bullet_facebook_ongoing_backup_info_2_of_5),
                            context.getString(R.string.description_bullet_facebook_ongoing_backup_info_3_of_5),
                            context.getString(R.string.description_bullet_facebook_ongoing_backup_info_4_of_5),
                            context.getString(R.string.description_bullet_facebook_ongoing_backup_info_5_of_5)
                        )
                    } else emptyList()
                }

                is OtherBackupState -> {
                    emptyList()
                }
            }
        }
    }

/**
 * Every state type maps to the same four tips. The remember call has no keys, so the list is built
 * once per call site and kept even if the receiver changes; every branch would produce the same
 * strings anyway. As with infoBulletPoints, the exhaustive when must list any new BackupState
 * subtype.
 */
private val BackupState.tipsBulletPoints: List<String>
    @Composable
    get() {
        val context = LocalContext.current
        return remember {
            when (this) {
                is OneTimeBackupState,
                is OngoingBackupState,
                is OtherBackupState -> listOf(
                    context.getString(R.string.description_bullet_backup_tips_1_of_4),
                    context.getString(R.string.description_bullet_backup_tips_2_of_4),
                    context.getString(R.string.description_bullet_backup_tips_3_of_4),
                    context.getString(R.string.description_bullet_backup_tips_4_of_4),
                )
            }
        }
    }

/**
 * One bullet row: a primary-tinted check icon with a 16dp gap after it, then the body text. Each
 * caller adds its own vertical spacing through the modifier.
 */
@Composable
private fun ThirdPartyInfoSegment(modifier: Modifier = Modifier, text: String) {
    Row(
        modifier = modifier,
    ) {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = "Info Segment Icon",
            modifier = Modifier
                .padding(end = 16.dp),
            tint = MaterialTheme.colorScheme.primary,
        )

        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
