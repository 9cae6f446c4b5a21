/*
 * Builds the account settings screen in Compose: a top bar with a back button over a scrollable
 * column holding an account info card, then one clickable row per menu item. AccountSettingsScreen
 * passes the user to the private AccountInfoCard, which works out the actions, add-ons and
 * business data and hands them as slot lambdas to the public AccountInfoCard layout, where a null
 * slot drops that section. SpaceSection draws quota usage as two stacked progress bars plus a
 * legend. The caller drives quota reloading: reloadQuotaState switches the refresh button between
 * a spinner and an icon, and an error state is passed to an error adapter.
 */
package com.jallevo.account

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.compose.material3.Gravity
import com.jallevo.compose.material3.ScrollAwareContainer
import com.jallevo.compose.material3.rememberScrollSource
import com.jallevo.contacts.model.BusinessAccountInfo
import com.jallevo.pass.ui.account.R
import com.jallevo.user.hasLockedSpace
import com.jallevo.user.lockedSpace
import com.jallevo.user.totalSpace
import com.jallevo.user.unusedQuota
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.ServiceLocationUtils
import com.jallevo.utils.SizeConversionUtils
import com.jallevo.utils.State
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.widget.CircleBox

private val AccountAction.label: String
    @Composable
    get() {
        val labelRes = when (this) {
            AccountInfoAction.UpgradeAccount -> R.string.upgrade
            AccountInfoSecondaryAction.VerifyEmail -> R.string.verify_email
            AccountInfoSecondaryAction.UnlockSpace -> R.string.label_unlock_space
        }
        return stringResource(id = labelRes)
    }

/**
 * Exhaustive over AddOn in the same way as the action label, so a new add-on needs its own string
 * resource branch.
 */
private val AddOn.label: String
    @Composable
    get() {
        val labelRes = when (this) {
            AddOn.Encryption -> R.string.add_on_encryption
            AddOn.ExtendedFileHistory -> R.string.add_on_extended_file_history
        }
        return stringResource(id = labelRes)
    }

/**
 * Full-width clickable row that centres its title and gives it titleMedium as the default text
 * style. The generic overload below uses it for each menu entry.
 */
@Composable
private fun AccountSettingsItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                onClick()
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ProvideTextStyle(MaterialTheme.typography.titleMedium) {
            title()
        }
    }
}

/**
 * Returns wholeText with the first occurrence of boldPart in bold. For example, "Free 5 GB" with
 * "5 GB" gives indexOf 5 and bolds the range 5 until 9. Blank input, a longer boldPart or a
 * boldPart that is not found fails require with IllegalArgumentException.
 */
fun boldString(wholeText: String, boldPart: String): AnnotatedString {
    require(wholeText.isNotBlank() && boldPart.isNotBlank() && wholeText.length >= boldPart.length)

    val boldStartIndex = wholeText.indexOf(boldPart)
    require(boldStartIndex >= 0) { "Whole text (\"$wholeText\") should contain bold part (\"$boldPart\")" }

    return buildAnnotatedString {
        append(wholeText)
        addStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold),
            start = boldStartIndex,
            end = boldStartIndex + boldPart.length,
        )
    }
}

/**
 * Business and viva users get no primary button, so the card leaves out its action slot. Every
 * other user is offered an upgrade.
 */
private fun getAccountInfoAction(user: User): AccountInfoAction? {
    if (Plans.isBusinessUser(user) || user.vivaUser()) {
        return null
    }

    return AccountInfoAction.UpgradeAccount
}

/**
 * Email verification comes first: an unverified user who also has locked space sees only
 * VerifyEmail. A null result leaves out the text button.
 */
private fun getAccountInfoSecondaryAction(user: User): AccountInfoSecondaryAction? {
    return if (!user.isVerified()) {
        AccountInfoSecondaryAction.VerifyEmail
    } else if (user.hasLockedSpace) {
        AccountInfoSecondaryAction.UnlockSpace
    } else {
        null
    }
}

/**
 * Add-ons are listed in a fixed order, Encryption then ExtendedFileHistory, and business users
 * always count as having encryption. An empty list becomes null so the card drops the whole
 * add-ons section, heading included, instead of showing an empty heading.
 */
private fun getAddOns(user: User): List<AddOn>? {
    val addOns = mutableListOf<AddOn>()
    if (user.cryptoUser() || user.businessUser()) {
        addOns.add(AddOn.Encryption)
    }

    if (user.extendedFileHistoryUser()) {
        addOns.add(AddOn.ExtendedFileHistory)
    }

    return addOns.ifEmpty { null }
}

/**
 * A business user always shows the business plan name, whatever planId returns. Otherwise planId
 * picks the resource, and premiumLifetime switches some ids to their lifetime variants.
 */
private val User.planName: String
    @Composable
    get() {
        val planNameRes = when {
            businessUser() -> {
                R.string.plans_business
            }

            else -> {
                // Several ids share the same names: 1, 4 and 5 all map to the premium resources.
                // Any id not listed here falls to the custom resources.
                when (planId()) {
                    0 -> {
                        if (vivaUser()) {
                            R.string.plans_viva_basic
                        } else {
                            R.string.plans_basic
                        }
                    }

                    1 -> {
                        if (premiumLifetime()) {
                            R.string.plans_premium_lifetime
                        } else {
                            R.string.plans_premium
                        }
                    }

                    3 -> {
                        if (premiumLifetime()) {
                            R.string.plans_premium_plus_lifetime
                        } else {
                            R.string.plans_premium_plus
                        }
                    }

                    4, 5 -> {
                        if (premiumLifetime()) {
                            R.string.plans_premium_lifetime
                        } else {
                            R.string.plans_premium
                        }
                    }

                    7, 8 -> {
                        R.string.plans_vivacom
                    }

                    12 -> {
                        R.string.plans_viva_premium
                    }

                    14, 15 -> {
                        R.string.plans_family_lifetime
                    }

                    else -> {
                        if (premiumLifetime()) {
                            R.string.plans_custom_lifetime
                        } else {
                            R.string.plans_custom
                        }
                    }
                }
            }
        }

        return stringResource(id = planNameRes)
    }

/**
 * Used as a default parameter value, so it runs only when the caller leaves out accountEntry, and
 * it returns the user itself as the entry. With a null user and no accountEntry, composition fails
 * with IllegalArgumentException and this message.
 */
private fun requireNotNullUserOrProvidedAccountEntry(user: User?): User {
    return requireNotNull(
        value = user,
        lazyMessage = { "Provide a value for accountEntry parameter for `null` user parameter value." },
    )
}

/**
 * Generic menu row. It reports the clicked item back typed as T, so callers get their own item
 * type without casting. The 480dp width cap matches the info card, and the parent row's centre
 * arrangement keeps the text lined up with the card on wide screens.
 */
@Composable
private fun <T : AccountSettingsMenuItem> AccountSettingsItem(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    menuItem: T,
    onClick: (T) -> Unit,
) {
    AccountSettingsItem(
        modifier = modifier,
        onClick = { onClick(menuItem) },
        title = {
            Box(modifier = Modifier.widthIn(min = 0.dp, max = 480.dp)) {
                Text(
                    text = stringResource(menuItem.labelStringRes),
                    modifier = Modifier.fillMaxWidth().padding(contentPadding),
                )
            }
        },
    )
}

/**
 * The user can be null as long as accountEntry is given. In that case the card still shows the
 * header, but it has no space section, no add-ons, no action buttons and no phone-number fallback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T : AccountSettingsMenuItem> AccountSettingsScreen(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    user: User?,
    accountEntry: AccountEntry = requireNotNullUserOrProvidedAccountEntry(user),
    menuItems: Iterable<T>,
    businessAccountInfo: BusinessAccountInfo?,
    reloadQuotaState: State<Unit>,
    contentWindowInsets: WindowInsets,
    onReloadQuotaClick: () -> Unit,
    onActionButtonClick: (AccountAction) -> Unit,
    onMenuItemClick: (T) -> Unit,
    onBack: () -> Unit,
) {
    val layoutDirection = LocalLayoutDirection.current
    // The start and end insets depend on layout direction, so each is cached per direction and per
    // padding value. In RTL the start padding is taken from the right side.
    val startPadding = remember(layoutDirection, contentPadding) {
        contentPadding.calculateStartPadding(layoutDirection)
    }
    val endPadding = remember(layoutDirection, contentPadding) {
        contentPadding.calculateEndPadding(layoutDirection)
    }
    // Bottom padding does not depend on direction, so only contentPadding is a key. It becomes the
    // trailing spacer below.
    val bottomPadding = remember(contentPadding) { contentPadding.calculateBottomPadding() }

    val scrollState = rememberScrollState()
    // The same scrollState drives the column's verticalScroll and the top bar container, which
    // gets both a resting colour and a scrolled colour tied to it.
    val scrollSource = rememberScrollSource(scrollState)
    Scaffold(
        modifier = modifier,
        topBar = {
            ScrollAwareContainer(
                modifier = Modifier.wrapContentSize(),
                color = MaterialTheme.colorScheme.surface,
                scrolledColor = MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp),
                scrollSource = scrollSource,
                gravity = Gravity.Top,
            ) { _ ->
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                )
            }
        },
        contentWindowInsets = contentWindowInsets,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A company name takes priority and is shown with the AccountBox icon. With no company
            // name the user's mobile number is shown with the Phone icon. If neither exists,
            // businessData is null and the card has no business section.
            val businessData = businessAccountInfo?.companyName()?.let { Icons.Default.AccountBox to it }
                ?: user?.mobileNumber()?.let { Icons.Default.Phone to it }
            // Recomputed only when the user instance changes.
            val addOns = remember(user) { user?.let { getAddOns(it) } }
            AccountInfoCard(
                modifier = Modifier
                    .padding(start = startPadding, top = 12.dp, end = endPadding, bottom = 12.dp)
                    .widthIn(min = 0.dp, max = 480.dp),
                businessData = businessData,
                reloadQuotaState = reloadQuotaState,
                user = user,
                accountEntry = accountEntry,
                addOns = addOns,
                onReloadQuotaClick = onReloadQuotaClick,
                onActionButtonClick = onActionButtonClick,
            )

            for (menuItem in menuItems) {
                // Wide content paddings are dropped so the items keep their own layout.
                val itemStartPadding = if (startPadding > 16.dp) 0.dp else startPadding
                val itemEndPadding = if (endPadding > 16.dp) 0.dp else endPadding
                // Example: a start padding of 24dp is above 16dp and becomes 0dp for the items,
                // while 8dp is kept. Each item also adds 12dp at top and bottom inside a 72dp
                // minimum height.
                AccountSettingsItem(
                    modifier = Modifier.defaultMinSize(minHeight = 72.dp),
                    contentPadding = PaddingValues(
                        start = itemStartPadding,
                        top = 12.dp,
                        end = itemEndPadding,
                        bottom = 12.dp,
                    ),
                    menuItem = menuItem,
                    onClick = onMenuItemClick,
                )
            }

            // A Spacer with only padding takes up bottomPadding of height, so the last menu item
            // can scroll clear of the bottom inset.
            Spacer(modifier = Modifier.padding(bottom = bottomPadding))
        }
    }
}

/**
 * Turns the user data into the slot lambdas of the public AccountInfoCard. Each optional section
 * becomes either a lambda or null, and the layout uses that null to skip the section's container
 * and padding.
 */
@Composable
private fun AccountInfoCard(
    modifier: Modifier = Modifier,
    businessData: Pair<ImageVector, String>?,
    reloadQuotaState: State<Unit>,
    user: User?,
    accountEntry: AccountEntry = requireNotNullUserOrProvidedAccountEntry(user),
    addOns: Iterable<AddOn>?,
    onReloadQuotaClick: () -> Unit,
    onActionButtonClick: (AccountAction) -> Unit,
) {
    // Both actions are cached per user. They are null for a null user, which removes both buttons.
    val action = remember(user) { user?.let { getAccountInfoAction(it) } }
    val secondaryAction = remember(user) { user?.let { getAccountInfoSecondaryAction(it) } }
    // The business section gets a label-sized text style and a divider from BusinessSectionBase.
    // The add-ons slot starts with a bold heading, then a wrapping row of items.
    AccountInfoCard(
        modifier = modifier,
        businessSection = if (businessData != null) {
            {
                BusinessSectionRow(
                    businessTitle = businessData.second,
                    imageVector = businessData.first,
                )
            }
        } else {
            null
        },
        accountHeader = {
            AccountHeaderRow(
                accountEntry = accountEntry,
                reloadQuotaState = reloadQuotaState,
                onReloadQuotaClick = onReloadQuotaClick,
            )
        },
        spaceSection = {
            if (user != null) {
                SpaceSection(user)
            }
        },
        addOnsSection = if (addOns != null) {
            {
                Text(
                    text = stringResource(id = R.string.label_active_add_ons),
                    style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold),
                )

                FlowRow(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    mainAxisSpacing = 16.dp,
                    crossAxisSpacing = 6.dp,
                ) {
                    for (addOn in addOns) {
                        AddOnItem(
                            label = addOn.label,
                        )
                    }
                }
            }
        } else {
            null
        },
        actionButton = if (action != null) {
            {
                Button(
                    onClick = { onActionButtonClick(action) },
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.tertiary),
                ) {
                    Text(text = action.label)
                }
            }
        } else {
            null
        },
        secondaryActionButton = if (secondaryAction != null) {
            {
                TextButton(onClick = { onActionButtonClick(secondaryAction) }) {
                    Text(text = secondaryAction.label)
                }
            }
        } else {
            null
        },
    )
}

/**
 * Draws the sections top to bottom in a fixed order: business, header, space, add-ons, buttons.
 * The header and space slots are always laid out with their padding, even when the space slot
 * draws nothing.
 */
@Composable
fun AccountInfoCard(
    modifier: Modifier = Modifier,
    businessSection: (@Composable RowScope.() -> Unit)?,
    accountHeader: @Composable RowScope.() -> Unit,
    spaceSection: @Composable ColumnScope.() -> Unit,
    addOnsSection: (@Composable ColumnScope.() -> Unit)?,
    actionButton: (@Composable () -> Unit)?,
    secondaryActionButton: (@Composable () -> Unit)?,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.onPrimary),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            if (businessSection != null) {
                BusinessSectionBase(content = businessSection)
            }

            Row(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                accountHeader()
            }

            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth(),
            ) {
                spaceSection()
            }

            // Buttons and add-ons share spacing: when a button row follows, the add-ons column
            // drops its bottom padding, because the button row brings its own 12dp vertical
            // padding.
            val hasActionButtons = actionButton != null || secondaryActionButton != null
            if (addOnsSection != null) {
                val addOnsBottomPadding = remember(hasActionButtons) {
                    if (hasActionButtons) 0.dp else 12.dp
                }
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = addOnsBottomPadding)
                        .fillMaxWidth(),
                ) {
                    addOnsSection()
                }
            }

            if (hasActionButtons) {
                FlowRow(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .align(Alignment.End),
                    mainAxisAlignment = MainAxisAlignment.End,
                ) {
                    // The secondary button is emitted first, so the primary button ends up last,
                    // at the end edge of the end-aligned row.
                    secondaryActionButton?.invoke()
                    actionButton?.invoke()
                }
            }
        }
    }
}

/**
 * Shows the first character of the entry name in upper case inside a 36dp circle. String.first()
 * throws on an empty name, so a non-empty name is a precondition here.
 */
@Composable
private fun AccountAvatar(
    modifier: Modifier = Modifier,
    accountEntry: AccountEntry,
) {
    CircleBox(
        modifier = modifier.size(36.dp),
        color = MaterialTheme.colorScheme.primary,
    ) {
        Text(
            text = accountEntry.name().first().uppercase(),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * Written as a RowScope extension so it can use weight(1f). That makes it fill the header width
 * left between the avatar and the refresh button, and a long name is cut to one line with an
 * ellipsis.
 */
@Composable
private fun RowScope.EmailAndRegionColumn(
    modifier: Modifier = Modifier,
    accountEntry: AccountEntry,
) {
    Column(modifier = modifier.padding(start = 12.dp).weight(1f)) {
        Text(
            text = accountEntry.name(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = R.drawable.ic_region_12dp),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The region label comes from ServiceLocationUtils, which reads the entry's location
            // and needs the current Context to resolve its text.
            Text(
                text = ServiceLocationUtils.name(accountEntry.location(), LocalContext.current),
                modifier = Modifier.padding(start = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Two AnimatedVisibility blocks with opposite visibility swap the spinner and the refresh icon
 * with scale and fade. The IconButton is not disabled while loading, so taps during a reload still
 * reach onClick.
 */
@Composable
private fun LoadingRefreshButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        AnimatedVisibility(
            visible = isLoading,
            enter = scaleIn() + fadeIn(),
            exit = scaleOut() + fadeOut(),
        ) {
            CircularProgressIndicator()
        }
        AnimatedVisibility(
            visible = !isLoading,
            enter = scaleIn() + fadeIn(),
            exit = scaleOut() + fadeOut(),
        ) {
            Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
        }
    }
}

/**
 * Builds three SpaceData values, used, free and locked, the last only when the user has locked
 * space. They feed both the progress bar and the legend, so the bar colours and the legend dots
 * always match.
 */
@Composable
private fun SpaceSection(user: User) {
    val usedColor = colorResource(id = R.color.progress_secondary)
    val context = LocalContext.current
    // The quota values are remember keys next to the user, so the data is rebuilt when they change
    // even if the same user instance is passed again.
    val busySpace = remember(user, user.usedQuota()) {
        SpaceData(
            bytes = user.usedQuota(),
            label = context.getString(R.string.used_label),
            color = usedColor,
        )
    }
    val freeColor = colorResource(id = R.color.progress)
    val unusedSpace = remember(user, user.unusedQuota) {
        SpaceData(
            bytes = user.unusedQuota,
            label = context.getString(R.string.free_label),
            color = freeColor,
        )
    }
    val lockedColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
    val lockedSpace = remember(user, user.lockedSpace, user.hasLockedSpace) {
        if (user.hasLockedSpace) {
            SpaceData(
                bytes = user.lockedSpace,
                label = context.getString(R.string.locked_label),
                color = lockedColor,
            )
        } else {
            null
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Puts the plan name and the formatted total space at opposite ends of the row, both in
        // bold labelLarge.
        ProvideTextStyle(MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold)) {
            Text(text = user.planName)
            Text(text = SizeConversionUtils.processSpaceText(user.totalSpace))
        }
    }

    // The locked segment is passed as null when there is no locked space, which makes the bar's
    // leftover track take the free colour.
    SpaceProgressIndicator(
        modifier = Modifier.padding(top = 12.dp),
        totalSpace = user.totalSpace,
        used = busySpace,
        free = unusedSpace,
        locked = lockedSpace,
    )

    FlowRow(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        mainAxisSpacing = 12.dp,
        crossAxisSpacing = 4.dp,
    ) {
        SpaceLegendItem(data = busySpace)
        SpaceLegendItem(data = unusedSpace)
        if (lockedSpace != null) {
            SpaceLegendItem(data = lockedSpace)
        }
    }
}

/**
 * The segments come from stacking two full-width bars. The lower bar runs to (used+free)/total in
 * the free colour over a track in the locked colour, and the upper bar runs to used/total.
 * Example: total 10, used 3, free 5, locked 2 gives 0 to 0.3 in the used colour, 0.3 to 0.8 in the
 * free colour and 0.8 to 1 in the locked colour.
 */
@Composable
private fun SpaceProgressIndicator(
    modifier: Modifier = Modifier,
    totalSpace: Float,
    used: SpaceData,
    free: SpaceData,
    locked: SpaceData? = null,
) {
    val unusedSpaceProgress = (used.bytes + free.bytes) / totalSpace
    val busySpaceProgress = used.bytes / totalSpace

    // Clipping the shared Box rounds both bars together, so they read as one bar.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(5.dp)),
    ) {
        // The used-space bar is drawn on top of the free-space bar.
        LinearProgressIndicator(
            progress = unusedSpaceProgress,
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp),
            color = free.color,
            trackColor = locked?.color ?: free.color,
        )
        // The transparent track lets the lower bar show through past the used fraction.
        LinearProgressIndicator(
            progress = busySpaceProgress,
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp),
            color = used.color,
            trackColor = Color.Transparent,
        )
    }
}

/**
 * A coloured dot followed by the label and value, with only the value in bold.
 */
@Composable
private fun SpaceLegendItem(
    modifier: Modifier = Modifier,
    data: SpaceData,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircleBox(
            modifier = Modifier.size(12.dp),
            color = data.color,
            content = {},
        )

        // boldString picks the first match, so the value is bolded inside "label value". A blank
        // valueLabel makes boldString throw.
        Text(
            text = boldString(wholeText = "${data.label} ${data.valueLabel}", boldPart = data.valueLabel),
            modifier = Modifier.padding(start = 6.dp),
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * Wraps the business content in a padded row with labelLarge as the default style, and draws a
 * thin primary-coloured divider below it to set it off from the account header.
 */
@Composable
private fun BusinessSectionBase(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            ProvideTextStyle(MaterialTheme.typography.labelLarge) {
                content()
            }
        }

        HorizontalDivider(thickness = 0.33.dp, color = MaterialTheme.colorScheme.primary)
    }
}

/**
 * Emits two children straight into the row provided by BusinessSectionBase, so it has no container
 * of its own. The modifier applies only to the icon.
 */
@Composable
private fun BusinessSectionRow(
    modifier: Modifier = Modifier,
    businessTitle: String,
    imageVector: ImageVector,
) {
    Icon(
        imageVector = imageVector,
        contentDescription = null,
        modifier = modifier.size(16.dp).alpha(0.8f),
        tint = MaterialTheme.colorScheme.onSurface,
    )

    Text(
        text = businessTitle,
        modifier = Modifier.padding(start = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * A check icon followed by the add-on label. Instances wrap across lines inside the add-ons
 * FlowRow.
 */
@Composable
private fun AddOnItem(
    modifier: Modifier = Modifier,
    label: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
        )
        Text(
            text = label,
            modifier = Modifier.padding(start = 6.dp),
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/**
 * The error adapter is created once per composition with no keys, and it captures the Context it
 * was first given. It combines the API error and default adapters and binds them to toast display
 * views.
 */
@Composable
private fun RowScope.AccountHeaderRow(
    accountEntry: AccountEntry,
    reloadQuotaState: State<Unit>,
    onReloadQuotaClick: () -> Unit,
) {
    val context = LocalContext.current
    val errorAdapter = remember {
        ErrorViewBinders.bindTo(
            CompositeErrorAdapter(
                ApiErrorsViewErrorAdapter(),
                DefaultErrorAdapter(),
            ),
            ToastApiErrorDisplayView(context),
            ToastErrorDisplayDelegate(context),
        )
    }

    // Reruns whenever reloadQuotaState changes, with keys compared by equality. Only an Error
    // state is handed to the adapter, and Loading is shown by the refresh button below.
    LaunchedEffect(errorAdapter, reloadQuotaState) {
        if (reloadQuotaState is State.Error) {
            errorAdapter.bindError(reloadQuotaState.error)
        }
    }

    AccountAvatar(accountEntry = accountEntry)
    // The column takes the weighted middle space, which pushes the refresh button to the end of
    // the header row.
    EmailAndRegionColumn(accountEntry = accountEntry)
    LoadingRefreshButton(
        isLoading = reloadQuotaState is State.Loading,
        onClick = onReloadQuotaClick,
    )
}
