/*
 * Renders the screen that lists third-party backup providers as cards, with pull-to-refresh and
 * navigate-up support. BackupsListScreen picks error, loading, empty or list content from the list
 * state. For each entry, a per-provider action state is fetched through the supplied provider
 * lambda and passed into BackupsListCard. The card derives which sections to show (status message,
 * dates, progress bar, action buttons) from the entry's BackupStatus and that action state. Every
 * user choice goes back out through the single onAction callback as an (entry, BackupAction) pair.
 */
package com.jallevo.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallevo.backups.BackupError
import com.jallevo.backups.BackupStatus
import com.jallevo.backups.OneTimeBackupState
import com.jallevo.backups.ServiceProviderId
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.screen.StatusScreen
import com.jallevo.theme.PCloudMaterial3Theme
import com.jallevo.ui.backups.R
import com.jallevo.util.update
import com.jallevo.utils.State
import kotlin.math.abs
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.toLocalDateTime

/**
 * Top-level screen. The list itself and the reload spinner come from two separate states, so a
 * reload can run while the loaded list stays on screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BackupsListScreen(
  backupsListState: State<List<BackupEntry>>,
  backupsReloadState: State<*>,
  backupActionStateProvider: @Composable (ServiceProviderId) -> State<BackupAction>,
  onAction: (BackupEntry, BackupAction) -> Unit,
  onContentRefreshRequest: () -> Unit,
  onNavigateUpClick: () -> Unit,
) {
  Scaffold(
    topBar = {
      TopAppBar(
        title = { Text(text = stringResource(R.string.title_third_party_backups)) },
        navigationIcon = {
          IconButton(onClick = onNavigateUpClick) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
          }
        },
      )
    },
  ) { contentPadding ->
    PullToRefreshBox(
      isRefreshing = backupsReloadState is State.Loading,
      onRefresh = onContentRefreshRequest,
      modifier = Modifier.padding(contentPadding),
    ) {
      // None is treated the same as Loading, so nothing but the loading screen shows before the
      // first result arrives.
      when (backupsListState) {
        is State.Error -> {
          // The error screen is made vertically scrollable so that the pull-to-refresh gesture,
          // which works through nested scrolling, still reaches it when there is no list.
          ErrorMessageScreen(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            error = backupsListState.error,
          )
        }
        is State.Loading,
        is State.None -> {
          LoadingScreen()
        }
        is State.Loaded -> {
          // A loaded but empty list falls through to the status screen rather than an empty
          // LazyColumn.
          if (backupsListState.value.isNotEmpty()) {
            BackupsListContent(
              modifier = Modifier.fillMaxSize(),
              list = backupsListState.value,
              stateProvider = backupActionStateProvider,
              onAction = onAction,
            )
          } else {
            // This screen is scrollable for the same reason as the error screen: it keeps
            // pull-to-refresh usable when no cards are shown.
            StatusScreen(
              modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
              title = stringResource(R.string.title_no_available_third_party_backups),
              titleStyle = MaterialTheme.typography.bodyLarge,
            )
          }
        }
      }
    }
  }
}

/**
 * Lays the entries out in a LazyColumn with 16dp gaps between cards. Each item asks stateProvider
 * for its own action state, so the provider runs inside each item's composition.
 */
@Composable
private fun BackupsListContent(
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues = remember { PaddingValues() },
  list: List<BackupEntry>,
  stateProvider: @Composable (ServiceProviderId) -> State<BackupAction>,
  onAction: (BackupEntry, BackupAction) -> Unit,
) {
  val layoutDirection = LocalLayoutDirection.current
  // The padding is the incoming padding plus 16dp at start and end and 8dp at top and bottom. With
  // the default empty PaddingValues this gives 16/8/16/8. It is remembered per layout direction
  // because start and end resolve differently in RTL.
  val paddings =
    remember(contentPadding, layoutDirection) {
      contentPadding.update(
        layoutDirection,
        contentPadding.calculateStartPadding(layoutDirection) + 16.dp,
        contentPadding.calculateTopPadding() + 8.dp,
        contentPadding.calculateEndPadding(layoutDirection) + 16.dp,
        contentPadding.calculateBottomPadding() + 8.dp,
      )
    }
  LazyColumn(
    modifier = modifier,
    contentPadding = paddings,
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Items are keyed by provider id, so each provider may appear only once in the list, because
    // LazyColumn rejects duplicate keys.
    items(items = list, key = { it.providerId.id }) { item ->
      val actionState = stateProvider(item.providerId)
      BackupsListCard(
        modifier = Modifier.fillMaxWidth(),
        entry = item,
        state = actionState,
        onAction = onAction,
      )
    }
  }
}

/**
 * Shows a card with a header and up to four animated sections. For example, Running shows only the
 * progress bar, while InQueue or Scheduled shows only the queue message. Failed with a linked
 * account shows the error text, the actions, and the dates if either date exists.
 */
@Composable
internal fun BackupsListCard(
  modifier: Modifier = Modifier,
  entry: BackupEntry,
  state: State<BackupAction>,
  onAction: (BackupEntry, BackupAction) -> Unit,
) {
  // Taps on the header tint and the action buttons are allowed only when the status is not
  // Unavailable and a flow type exists with isHandled set. A null flow type therefore disables
  // interaction.
  val interactionClickable = remember(entry.state.status) {
      val flowType = entry.state.flowType
      entry.state.status !is BackupStatus.Unavailable && flowType != null && flowType.isHandled
  }

  Card(
    modifier = modifier,
    shape = MaterialTheme.shapes.medium,
    colors = CardDefaults.cardColors(
      containerColor = MaterialTheme.colorScheme.surfaceContainerLowest
    ),
    elevation = CardDefaults.cardElevation(),
    border = BorderStroke(Dp.Hairline, MaterialTheme.colorScheme.outline),
    content = {
      Box(
        modifier = Modifier.height(IntrinsicSize.Min),
        content = {
          Column(
            verticalArrangement = Arrangement.SpaceBetween,
            content = {
              BackupCardHeader(
                modifier = Modifier.fillMaxWidth(),
                entry = entry,
                enabled = interactionClickable,
                onAction = onAction,
              )

              val isTransientStateErrorVisible = remember(entry.state.status, state) {
                // An error message appears only for entries with a linked account. It covers both
                // a Failed status and a failed last action (State.Error).
                entry.state.hasLinkedAccount &&
                  (entry.state.status is BackupStatus.Failed || state is State.Error)
              }
              val waiting = remember(entry.state.status) { isWaiting(entry.state.status) }
              val isDatesVisible = remember(entry.state, entry.state.status) {
                // Dates are hidden while waiting, for New and Running, without a linked account,
                // or when neither lastFinished nor nextExecution is set.
                !waiting &&
                  entry.state.status != BackupStatus.New &&
                  entry.state.status != BackupStatus.Running &&
                  (entry.state.lastFinished != null || entry.state.nextExecution != null) &&
                  entry.state.hasLinkedAccount
              }
              val isProgressVisible = remember(entry.state.status) {
                // Progress and actions are mutually exclusive: while Running the bar replaces the
                // buttons, and while waiting neither is shown.
                entry.state.status == BackupStatus.Running && !waiting
              }
              val isActionsVisible = remember(entry.state.status) {
                entry.state.status != BackupStatus.Running && !waiting
              }
              AnimatedVisibility(
                visible = isTransientStateErrorVisible || waiting,
                content = {
                  BackupStatusMessage(
                    state = state,
                    entry = entry,
                  )
                },
              )
              AnimatedVisibility(
                visible = isDatesVisible,
                content = {
                  DatesSection(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    entry = entry,
                  )
                },
              )
              AnimatedVisibility(
                visible = isProgressVisible,
                content = {
                  BackupProgressIndicator(
                    modifier =
                      Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
                        .height(6.dp)
                        .fillMaxWidth(),
                    entry = entry,
                  )
                },
              )
              AnimatedVisibility(
                visible = isActionsVisible,
                content = {
                  ActionsSection(
                    modifier =
                      Modifier.padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                    entry = entry,
                    state = state,
                    enabled = interactionClickable,
                    onAction = onAction,
                  )
                },
              )
            },
          )
        },
      )
    },
  )
}

/**
 * Shows up to two rows, last finished and next execution. Each row animates in only when its
 * instant is non-null. Text colour is switched to onSurfaceVariant for both rows through the
 * composition local.
 */
@Composable
private fun DatesSection(
  modifier: Modifier = Modifier,
  entry: BackupEntry,
) {
  Column(modifier = modifier) {
    // The system time zone is read once per composition of this section and used to turn each
    // Instant into a local date.
    val timeZone = remember { TimeZone.currentSystemDefault() }
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant) {
      AnimatedVisibility(visible = entry.state.lastFinished != null) {
        DateContentRow(
          modifier = Modifier.fillMaxWidth(),
          format = timeZone,
          label = stringResource(id = R.string.label_last_backup_date),
          time = entry.state.lastFinished,
        )
      }
      AnimatedVisibility(visible = entry.state.nextExecution != null) {
        val label =
          if (entry.state is OneTimeBackupState) {
            stringResource(id = R.string.label_next_available_backup_date)
          } else {
            stringResource(id = R.string.label_next_backup_date)
          }
        DateContentRow(
          modifier = Modifier.fillMaxWidth(),
          format = timeZone,
          label = label,
          time = entry.state.nextExecution,
        )
      }
    }
  }
}

/**
 * Counts of -1 mean unknown. File counts are preferred when both of them are known. Otherwise
 * folder counts are used if both are known; otherwise both values become the -1 sentinel.
 */
@Composable
private fun BackupProgressIndicator(modifier: Modifier = Modifier, entry: BackupEntry) {
  val hasTotalFiles = remember(entry.state) { entry.state.transferredFiles != -1L && entry.state.totalFiles != -1L }
  val hasTotalFolders =
    remember(entry.state) { entry.state.transferredFolders != -1L && entry.state.totalFolders != -1L }
  // This sentinel is compared against progress and maxProgress below to pick the indeterminate
  // bar.
  val unknownValue = remember { -1f }
  val progress = remember(entry.state) {
    if(hasTotalFiles) {
      entry.state.transferredFiles.toFloat()
    } else if(hasTotalFolders) {
      entry.state.transferredFolders.toFloat()
    } else {
      unknownValue
    }
  }

  val maxProgress = remember(entry.state) {
    if(hasTotalFiles) {
      entry.state.totalFiles.toFloat()
    } else if(hasTotalFolders) {
      entry.state.totalFolders.toFloat()
    } else {
      unknownValue
    }
  }
  // A determinate bar needs a known, non-negative progress and a positive total that is at least
  // the progress. For example, 30 of 120 files gives 0.25. A total of 0, or 130 of 120, falls back
  // to the indeterminate bar.
  if (progress != unknownValue && progress >= 0 && maxProgress != unknownValue && maxProgress > 0 && maxProgress >= progress) {
    LinearProgressIndicator(
      progress = { progress / maxProgress },
      modifier = modifier,
      color = MaterialTheme.colorScheme.secondary,
      trackColor = MaterialTheme.colorScheme.surfaceVariant,
    )
  } else {
    // Without a progress lambda the indicator runs its indeterminate animation.
    LinearProgressIndicator(
      modifier = modifier,
      color = MaterialTheme.colorScheme.secondary,
      trackColor = MaterialTheme.colorScheme.surfaceVariant,
    )
  }
}

@Composable
private fun MoreInfoButton(
  modifier: Modifier = Modifier,
  entry: BackupEntry,
  onAction: (BackupEntry, BackupAction) -> Unit,
) {
  // The info button only checks for Unavailable. It stays usable when the flow type is missing or
  // unhandled, which disables the other controls.
  IconButton(
    modifier = modifier,
    enabled = entry.state.status != BackupStatus.Unavailable,
    onClick = { onAction(entry, BackupAction.Info) },
    content = { Icon(imageVector = Icons.Outlined.Info, contentDescription = null) },
  )
}

/**
 * The header shows the provider logo, backup name, info button and account line. Both the
 * background and the logo tint receive the enabled flag. The account line shows the linked account
 * name when it is non-blank. Otherwise it shows a placeholder for a connected account whose name
 * is unknown, or a "no account connected" label.
 */
@Composable
private fun BackupCardHeader(
  modifier: Modifier,
  entry: BackupEntry,
  enabled: Boolean,
  onAction: (BackupEntry, BackupAction) -> Unit,
) {
  Row(
    modifier = modifier.background(HeaderBackgrounds.headerBackground(entry.providerId, enabled)),
    verticalAlignment = Alignment.CenterVertically,
    content = {
      Icon(
        painter = BackupProviderLogos.get(entry.providerId),
        contentDescription = null,
        modifier = Modifier.padding(16.dp).size(48.dp),
        tint = BackupProviderLogos.tintFor(entry.providerId, enabled),
      )
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        content = {
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            content = {
              Text(
                text = entry.state.name,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.MiddleEllipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
              )
              MoreInfoButton(entry = entry, onAction = onAction)
            },
          )
          Text(
            text =
              entry.state.linkedAccountName?.takeUnless { it.isBlank() }
                ?: if (entry.state.hasLinkedAccount) {
                  stringResource(
                    id = R.string.label_connected_unknown_account_placeholder
                  )
                } else {
                  stringResource(id = R.string.label_no_account_connected)
                },
            modifier =
              Modifier.padding(
                end = 16.dp,
                bottom = 16.dp,
              ),
            color = MaterialTheme.colorScheme.outline,
            overflow = TextOverflow.MiddleEllipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
          )
        },
      )
    },
  )
}

/**
 * The Disconnect button is only shown when an account is linked. The main action comes from
 * getMainAction and may be null, in which case no filled button is drawn. Each button also needs
 * the card-level enabled flag and canExecute for the current action state. The main action
 * additionally needs canExecuteAction on the entry state.
 */
@Composable
private fun ActionsSection(
  modifier: Modifier = Modifier,
  entry: BackupEntry,
  state: State<BackupAction>,
  enabled: Boolean,
  onAction: (BackupEntry, BackupAction) -> Unit,
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
    content = {
      if (entry.state.hasLinkedAccount) {
        OutlinedButton(
          enabled =
            enabled &&
              canExecute(state, BackupAction.Disconnect),
          onClick = {
            onAction(entry, BackupAction.Disconnect)
          },
          content = {
            BackupActionButtonContent(
              state = state,
              action = BackupAction.Disconnect,
            )
          },
        )
      }
      val mainAction = remember(entry) { getMainAction(entry.state) }
      mainAction?.let { action ->
        Button(
          enabled =
            enabled &&
              canExecuteAction(entry.state, action) &&
              canExecute(state, action),
          onClick = { onAction(entry, action) },
          content = {
            BackupActionButtonContent(state = state, action = action)
          },
        )
      }
    },
  )
}

/**
 * Converts the instant to a local date in the given time zone and formats only the date part. A
 * null instant is shown as "-".
 */
@Composable
private fun DateContentRow(
  modifier: Modifier = Modifier,
  format: TimeZone = TimeZone.currentSystemDefault(),
  formatter: DateTimeFormat<LocalDate> = backupDateFormatter,
  label: String,
  time: Instant?,
) {
  Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween) {
    // The formatter is not among the remember keys, so a different formatter passed with the same
    // zone and time keeps the old text.
    val date = remember(format, time) { time?.let { formatter.format(it.toLocalDateTime(format).date) } ?: "-" }
    Text(
      modifier = Modifier.weight(1f),
      text = label,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
    Text(
      text = date,
    )
  }
}

/**
 * The label and spinner share one Box, so the button keeps the label's size while loading. Only
 * their alphas swap.
 */
@Composable
private fun BackupActionButtonContent(
  state: State<BackupAction>,
  action: BackupAction,
) {
  // While this action is loading, the label's alpha is 0 and the spinner's is 1. Otherwise the
  // label's is 1 and the spinner's is 0, so exactly one is visible.
  val progressAlpha = if (isLoading(state, action)) 0f else 1f
  val textAlpha = abs(progressAlpha - 1f)
  Box(contentAlignment = Alignment.Center) {
    Text(
      text = label(action),
      modifier = Modifier.alpha(progressAlpha),
    )
    CircularProgressIndicator(
      modifier = Modifier.size(24.dp).alpha(textAlpha),
      color = LocalContentColor.current,
    )
  }
}

/**
 * The error branch takes priority over the queue message. A failed action with no Failed status
 * passes null to localizedMessage, which resolves to the generic error text.
 */
@Composable
private fun BackupStatusMessage(
  state: State<BackupAction>,
  entry: BackupEntry,
) {
  // Safe cast: for any status other than Failed this is null, so no error is read from it.
  val failed = entry.state.status as? BackupStatus.Failed
  if (failed != null || state is State.Error) {
    Text(
      modifier =
        Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
      text = (failed?.error).localizedMessage,
      color = MaterialTheme.colorScheme.error,
      style = MaterialTheme.typography.bodyMedium,
    )
  } else if (isWaiting(entry.state.status)) {
    Text(
      modifier =
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
      text = stringResource(id = R.string.message_backup_in_queue),
      style = MaterialTheme.typography.bodySmall,
    )
  }
}

/**
 * Wraps a single card in the app theme with a loading Disconnect state and a no-op action handler.
 */
@Composable
private fun BackupsListCardPreview(
  entry: BackupEntry
) {
  PCloudMaterial3Theme {
    BackupsListCard(
      entry = entry,
      state = State.Loading(value = BackupAction.Disconnect),
    ) { _, _ -> }
  }
}

/**
 * Wraps the full screen in the app theme, with a loading list, a loading reload state and no-op
 * callbacks.
 */
@Composable
private fun BackupsListPreviewScreen() {
  PCloudMaterial3Theme {
    BackupsListScreen(
      backupsListState = State.Loading(value = emptyList()),
      backupsReloadState = State.Loading(value = Unit),
      backupActionStateProvider = { State.Loading(value = BackupAction.Disconnect) },
      onAction = { _, _ -> },
      onContentRefreshRequest = {},
      onNavigateUpClick = {},
    )
  }
}

/**
 * InQueue and Scheduled both count as waiting. The card then hides dates, progress and actions and
 * shows the queue message instead.
 */
private fun isWaiting(status: BackupStatus) = status == BackupStatus.InQueue || status == BackupStatus.Scheduled

/**
 * Maps a backup error to a user-facing string. It is a composable getter because it reads string
 * resources. Null and any unlisted error fall to the generic message.
 */
private val BackupError?.localizedMessage: String
  @Composable
  get() =
    when (this) {
      // Singleton errors are matched by equality with their INSTANCE, while token errors are
      // matched by type. Token and Google Photos permission errors share one connection-issue
      // message.
      BackupError.UserOverQuota.INSTANCE ->
        stringResource(id = R.string.message_backup_card_error_full_quota)
      is BackupError.InvalidToken,
      is BackupError.NoToken,
      BackupError.GooglePhotos.InsufficientPermissions.INSTANCE ->
        stringResource(id = R.string.message_backup_card_error_connection_issue)
      // Too many entries has two messages: one for a backup that never started, and one for a
      // backup interrupted partway, reported as partial.
      BackupError.TooManyBackupEntries.NotStarted.INSTANCE ->
        stringResource(id = R.string.message_backup_card_error_too_many_files)
      BackupError.TooManyBackupEntries.Interrupted.INSTANCE ->
        stringResource(id = R.string.message_backup_card_error_partial_backup)
      BackupError.Dropbox.EmailNotVerified.INSTANCE ->
        stringResource(id = R.string.message_backup_card_error_dropbox_email_not_verified)
      else -> stringResource(id = R.string.message_backup_card_error_generic)
    }
