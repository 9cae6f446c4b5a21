/*
 * Builds the account settings card and its simple action buttons as scoped UI components.
 * AccountInfoCardComponent gets the user, email-verification and business-info view models from
 * the current ViewModelStoreOwner, reads their state, and passes it to the data-driven
 * AccountInfoCard. That overload turns a User into optional slots for the slot-based
 * AccountInfoCard, which stacks a business row, an avatar/name/region header with a refresh
 * button, a stacked storage bar with a legend, an add-ons list and up to two action buttons.
 * Button clicks come back as AccountAction values and are routed to caller callbacks or to the
 * verification view model.
 */
package com.jallevo.ui.account

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.account.AccountEntry
import com.jallevo.account.Plans
import com.jallevo.account.User
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.component.ScopedUIComponent
import com.jallevo.contacts.model.BusinessAccountInfo
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.ServiceLocationUtils
import com.jallevo.utils.SizeConversionUtils
import com.jallevo.utils.State
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.widget.CircleBox

/**
 * The returned component reports to its caller through three callbacks: the email address once a
 * verification mail has been sent, and the upgrade and unlock-space clicks. The verify-email click
 * is handled inside the component by the verification view model.
 */
internal fun AccountInfoCardComponent(
    onVerificationEmailSent: (String) -> Unit,
    onUpgradeAccountCLick: () -> Unit,
    onUnlockSpaceClick: () -> Unit
): ScopedUIComponent<AccountSettingsScope> {
    return ScopedUIComponent("account_info_card") {
        // Throws IllegalStateException when the composition has no ViewModelStoreOwner, because
        // every view model below lives in that owner's store.
        val userViewModelOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners that supply default creation extras pass them on to the factory; any other owner
        // gets empty extras.
        val userViewModelExtras = if (userViewModelOwner is HasDefaultViewModelProviderFactory) {
            userViewModelOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // A factory provided through the composition local takes priority; when it is null,
        // defaultFactoryOf falls back to the owner's own factory.
        val userViewModelFactory = LocalViewModelProviderFactory.current
        // The view models are requested without a key.
        val userViewModel: UserViewModel by remember(null) {
            // remember with a constant key keeps one lazy delegate for as long as this call stays
            // in the composition. lazy defers the provider lookup until the first read, and later
            // lookups of the same class in the same store return the same instance.
            lazy {
                ViewModelProvider(userViewModelOwner.viewModelStore, userViewModelFactory ?: defaultFactoryOf(userViewModelOwner), userViewModelExtras)[UserViewModel::class.java]
            }
        }

        // Each view model repeats the same owner, extras and factory lookup, so all three come
        // from one store with the same factory choice.
        val verifyEmailViewModelOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val verifyEmailViewModelExtras = if (verifyEmailViewModelOwner is HasDefaultViewModelProviderFactory) {
            verifyEmailViewModelOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val verifyEmailViewModelFactory = LocalViewModelProviderFactory.current
        val verifyEmailViewModel: VerifyEmailViewModel by remember(null) {
            lazy {
                ViewModelProvider(
                    verifyEmailViewModelOwner.viewModelStore,
                    verifyEmailViewModelFactory ?: defaultFactoryOf(verifyEmailViewModelOwner),
                    verifyEmailViewModelExtras
                )[VerifyEmailViewModel::class.java]
            }
        }

        val businessAccountViewModelOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val businessAccountViewModelExtras = if (businessAccountViewModelOwner is HasDefaultViewModelProviderFactory) {
            businessAccountViewModelOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val businessAccountViewModelFactory = LocalViewModelProviderFactory.current
        val businessAccountViewModel: BusinessAccountInfoViewModel by remember(null) {
            lazy {
                ViewModelProvider(
                    businessAccountViewModelOwner.viewModelStore,
                    businessAccountViewModelFactory ?: defaultFactoryOf(businessAccountViewModelOwner),
                    businessAccountViewModelExtras
                )[BusinessAccountInfoViewModel::class.java]
            }
        }

        // Keyed on the view model instance, so loading runs when this component enters the
        // composition and again only if a different instance is obtained. Reading the delegate
        // here is also what first creates the business view model.
        LaunchedEffect(businessAccountViewModel) {
            businessAccountViewModel.loadInfo()
        }
        // user and the quota reload state are collected, so their changes recompose the card;
        // accountEntry is read as a plain value on each recomposition.
        val accountEntry = userViewModel.accountEntry
        val user by userViewModel.user.collectAsState()
        val accountReloadQuotaState by userViewModel.operationState.collectAsState()
        // The verification state is read directly rather than collected; the effect below reacts
        // to each value it sees.
        val emailVerificationState = verifyEmailViewModel.operationState
        // Passed unchanged to the nullable info parameter, where null hides the company line,
        // leaving the mobile number as the only source for the business row.
        val businessAccountInfoState = businessAccountViewModel.businessAccountInfoState.value

        val context = LocalContext.current
        // The toast delegate is rebuilt only when the Context changes; the adapter is created once
        // and reused for every error.
        val errorDelegate = remember(context) { ToastErrorDisplayDelegate(context) }
        val errorAdapter = remember { DefaultErrorAdapter<ToastErrorDisplayDelegate>() }

        // Keyed on the verification state, so each new state value runs its branch once. Send
        // errors become toasts, a sent state reports the email to the caller, and null does
        // nothing. No cleanup is needed, so onDispose is empty.
        DisposableEffect(emailVerificationState) {
            when (emailVerificationState) {
                is EmailVerificationState.EmailSendError -> errorAdapter.onError(
                    errorDelegate,
                    emailVerificationState.error
                )

                is EmailVerificationState.EmailSent -> {
                    onVerificationEmailSent.invoke(emailVerificationState.email)
                }

                null -> Unit
            }

            onDispose { }
        }

        // The item key matches the component key. The card gets accountEntry explicitly, so its
        // default, which requires a non-null user, is never evaluated here.
        Item("account_info_card") {
            // Refreshing the quota first logs the refresh event under this lambda's class name,
            // then asks the user view model to reload. Its operation state then drives the spinner
            // in the header.
            AccountInfoCard(
                modifier = Modifier
                    .padding(bottom = 8.dp),
                user = user,
                entry = accountEntry,
                info = businessAccountInfoState,
                reloadQuotaState = accountReloadQuotaState,
                onReloadQuotaClick = {
                    event(
                        "refresh_storage_quota",
                        emptySet(),
                        emptyMap(),
                        this::class.simpleName,
                        EventsLogger.default
                    )
                    userViewModel.refreshUserData()
                },
                onActionButtonClick = { action ->
                    when (action) {
                        // Primary and secondary actions arrive through one callback. Upgrade and
                        // unlock are forwarded to the caller, and verify-email starts sending the
                        // mail.
                        AccountInfoAction.UpgradeAccount -> onUpgradeAccountCLick()
                        AccountInfoSecondaryAction.UnlockSpace -> onUnlockSpaceClick()
                        AccountInfoSecondaryAction.VerifyEmail -> verifyEmailViewModel.sendVerification()
                    }
                }
            )
        }
    }
}

/**
 * In this slot layout a null slot omits its section completely, while accountHeader and
 * spaceSection are always placed. Sections stack top to bottom as business row, header, space,
 * add-ons and then the button row.
 */
@Composable
internal fun AccountInfoCard(
    modifier: Modifier = Modifier,
    businessSection: (@Composable RowScope.() -> Unit)?,
    accountHeader: @Composable RowScope.() -> Unit,
    spaceSection: @Composable ColumnScope.() -> Unit,
    addOnsSection: (@Composable ColumnScope.() -> Unit)?,
    primaryButton: (@Composable () -> Unit)?,
    secondaryButton: (@Composable () -> Unit)?
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.onPrimary),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            businessSection?.let {
                BusinessSectionBase(content = it)
            }
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, bottom = 12.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                accountHeader()
            }
            Column(
                modifier = Modifier
                    .padding(vertical = 12.dp, horizontal = 16.dp)
                    .fillMaxWidth()
            ) {
                spaceSection()
            }
            // Computed before the add-ons block because the add-ons bottom padding depends on
            // whether a button row follows.
            val hasButtons = primaryButton != null || secondaryButton != null
            if (addOnsSection != null) {
                // The buttons row below provides its own spacing.
                val bottomPadding = remember(hasButtons) { if (hasButtons) 0.dp else 12.dp }
                // Example: with buttons, add-ons get 0 dp bottom padding and the button row's 12
                // dp vertical padding makes the gap. Without buttons, the add-ons' own 12 dp ends
                // the card.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = bottomPadding)
                        .fillMaxWidth()
                ) {
                    addOnsSection()
                }
            }
            if (hasButtons) {
                // The row is aligned and arranged to the end, so the buttons sit at the end edge.
                // The secondary button is emitted first, which places the primary button last.
                // FlowRow wraps them onto a new line when they do not fit side by side.
                FlowRow(
                    modifier = Modifier
                        .padding(vertical = 12.dp, horizontal = 16.dp)
                        .align(Alignment.End),
                    horizontalArrangement = Arrangement.End
                ) {
                    secondaryButton?.invoke()
                    primaryButton?.invoke()
                }
            }
        }
    }
}

/**
 * This data-driven overload derives every slot from the user and business info and then delegates
 * to the slot overload. Without an explicit entry, a null user throws IllegalArgumentException
 * from the default value, because the user itself serves as the entry.
 */
@Composable
internal fun AccountInfoCard(
    modifier: Modifier = Modifier,
    user: User?,
    entry: AccountEntry = requireNotNullUserOrProvidedAccountEntry(user),
    info: BusinessAccountInfo?,
    reloadQuotaState: State<Unit>,
    onReloadQuotaClick: () -> Unit,
    onActionButtonClick: (AccountAction) -> Unit
) {
    // The derived inputs are remembered with user as the key, so they are recomputed only when a
    // user value that is not equal to the previous one arrives.
    val action = remember(user) { user?.accountInfoAction }
    val secondaryAction = remember(user) { user?.accountInfoSecondaryAction }
    val addOns = remember(user) { user?.addOns }
    // A company name wins over the mobile number. With a company name, the row shows it with the
    // business icon. With no company but a mobile number, it shows the number with a phone icon.
    // With neither, the slot is null and no business row or divider is drawn. The slot is also
    // recomputed when info changes.
    val businessSection = remember<(@Composable RowScope.() -> Unit)?>(info, user) {
        val businessOrInternationalContact: String? = info?.companyName() ?: user?.mobileNumber()
        val businessOrInternationalIcon: ImageVector? =
            if (info?.companyName() != null) {
                Icons.Filled.Business
            } else if (user?.mobileNumber() != null) {
                Icons.Filled.Phone
            } else null
        if (businessOrInternationalContact != null && businessOrInternationalIcon != null) {
            {
                BusinessSectionRow(
                    label = businessOrInternationalContact,
                    icon = businessOrInternationalIcon
                )
            }
        } else null
    }

    AccountInfoCard(
        modifier = modifier,
        businessSection = businessSection,
        accountHeader = {
            AccountHeaderRow(
                entry = entry,
                state = reloadQuotaState,
                onReloadClick = onReloadQuotaClick
            )
        },
        spaceSection = {
            if (user != null) {
                // Without a user the space slot draws nothing, but its padded column is still
                // placed.
                SpaceSection(user = user)
            }
        },
        addOnsSection = if (addOns != null) {
            {
                // This slot is built only when addOns is non-null, and the addOns property returns
                // null for an empty list, so the heading always has at least one item under it.
                Text(
                    text = stringResource(R.string.label_active_add_ons),
                    style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold)
                )

                FlowRow(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
                    verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.Top)
                ) {
                    addOns.forEach { addOn ->
                        AddOnItem(label = addOn.label)
                    }
                }
            }
        } else null,
        primaryButton = if (action != null) {
            {
                // The click passes the captured action back up, so the owning component decides
                // what it does. The start padding separates this button from a secondary button on
                // the same line.
                Button(
                    onClick = { onActionButtonClick(action) },
                    modifier = Modifier.padding(start = 8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.secondaryContainer
                    )
                ) {
                    Text(
                        text = action.label,
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        maxLines = 1
                    )
                }
            }
        } else null,
        secondaryButton = if (secondaryAction != null) {
            {
                // The secondary action is a text button. At most one of VerifyEmail or UnlockSpace
                // is shown, as chosen by accountInfoSecondaryAction.
                TextButton(onClick = { onActionButtonClick(secondaryAction) }) {
                    Text(text = secondaryAction.label, maxLines = 1)
                }
            }
        } else null
    )
}

@Composable
private fun AccountAvatar(
    modifier: Modifier = Modifier,
    entry: AccountEntry
) {
    CircleBox(
        modifier = modifier
            .size(36.dp),
        color = MaterialTheme.colorScheme.primary
    ) {
        // Shows the first character of the entry name, upper-cased, inside a 36 dp circle. first()
        // throws NoSuchElementException if the name is empty.
        Text(
            text = entry.name()
                .first()
                .toString()
                .uppercase(),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * Emits the header's content into the card's Row: the avatar, the weighted name/region column and
 * the refresh button. It also turns errors in the quota reload state into toasts.
 */
@Composable
private fun RowScope.AccountHeaderRow(
    entry: AccountEntry,
    state: State<Unit>,
    onReloadClick: () -> Unit
) {

    val context = LocalContext.current
    // Created once for the lifetime of this call and captures the context from the first
    // composition. It binds a composite of the API and default error adapters to the API toast
    // view and the toast delegate.
    val errorBinder = remember {
        ErrorViewBinders.bindTo(
            CompositeErrorAdapter(ApiErrorsViewErrorAdapter(), DefaultErrorAdapter()),
            ToastApiErrorDisplayView(context), ToastErrorDisplayDelegate(context)
        )
    }

    // Restarts whenever the state value changes, so each new Error value is bound once. Loading
    // and other states show nothing here.
    LaunchedEffect(errorBinder, state) {
        if (state is State.Error) {
            errorBinder.bindError(state.error)
        }
    }

    AccountAvatar(entry = entry)
    EmailAndRegionColumn(entry = entry)
    // The button stays clickable while loading; only its content switches to a spinner.
    LoadingRefreshButton(
        isLoading = state is State.Loading,
        onReloadClick = onReloadClick
    )
}

@Composable
private fun RowScope.EmailAndRegionColumn(
    modifier: Modifier = Modifier,
    entry: AccountEntry
) {
    // weight(1f) gives this column all the row width left after the avatar and refresh button, so
    // a long name is cut with an ellipsis instead of pushing the button out.
    Column(
        modifier = modifier
            .padding(start = 12.dp)
            .weight(1f)
    ) {
        Text(
            text = entry.name(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_region_12dp),
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Text(
                text = ServiceLocationUtils.name(
                    entry.location(),
                    LocalContext.current
                ),
                modifier = Modifier
                    .padding(start = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
private fun SpaceSection(
    user: User,
) {
    val usedSpaceColor = colorResource(R.color.progress_secondary)
    val context = LocalContext.current
    // Each SpaceData is rebuilt only when the user or the quota value it shows changes; its label
    // is read from the context at that moment.
    val usedSpaceData = remember(user, user.usedQuota()) {
        SpaceData(
            bytes = user.usedQuota(),
            label = context.getString(R.string.used_label),
            color = usedSpaceColor
        )
    }
    val freeSpaceColor = colorResource(R.color.progress)
    val freeSpaceData = remember(user, user.unusedQuota) {
        SpaceData(
            bytes = user.unusedQuota,
            label = context.getString(R.string.free_label),
            color = freeSpaceColor
        )
    }
    val lockedSpaceColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1F)
    // The locked entry exists only when hasLockedSpace is set. Otherwise it is null, which drops
    // both its legend entry and its own track colour in the bar.
    val lockedSpaceData = remember(user, user.lockedSpace, user.hasLockedSpace) {
        if (user.hasLockedSpace) {
            SpaceData(
                bytes = user.lockedSpace,
                label = context.getString(R.string.locked_label),
                color = lockedSpaceColor
            )
        } else null
    }

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The plan name and the formatted total size share one bold labelLarge style and sit at
        // opposite ends of the row.
        ProvideTextStyle(MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold)) {
            Text(text = user.planName)
            Text(
                text = SizeConversionUtils.processSpaceText(user.totalSpace)
            )
        }
    }
    // The total is converted to Float so that byte counts can be turned into bar fractions.
    SpaceProgressIndicator(
        modifier = Modifier
            .padding(top = 12.dp),
        total = user.totalSpace.toFloat(),
        mainData = usedSpaceData,
        secondaryData = freeSpaceData,
        tertiaryData = lockedSpaceData
    )
    // Legend entries wrap onto further lines when space runs out. The locked entry comes last and
    // is added only when present.
    FlowRow(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(50.dp, Alignment.Top)
    ) {
        SpaceLegendItem(data = usedSpaceData)
        SpaceLegendItem(data = freeSpaceData)
        lockedSpaceData?.let {
            SpaceLegendItem(data = it)
        }
    }
}

/**
 * Places the business row with 16 dp padding and labelLarge text, then ends it with a thin
 * primary-coloured divider above the header.
 */
@Composable
private fun BusinessSectionBase(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProvideTextStyle(MaterialTheme.typography.labelLarge) {
                content()
            }
        }
        HorizontalDivider(
            thickness = 0.33.dp,
            color = MaterialTheme.colorScheme.primary
        )
    }
}

/**
 * Emits an icon and a label directly into the caller's RowScope, with the icon dimmed to 80%
 * alpha.
 */
@Composable
private fun BusinessSectionRow(
    modifier: Modifier = Modifier,
    label: String,
    icon: ImageVector
) {
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = modifier
            .size(16.dp)
            .alpha(0.8F),
        tint = MaterialTheme.colorScheme.onSurface
    )
    Text(
        text = label,
        modifier = Modifier
            .padding(start = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Shows one add-on as a primary-tinted check icon followed by its label.
 */
@Composable
private fun AddOnItem(
    modifier: Modifier = Modifier,
    label: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.CheckCircle,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
        Text(
            text = label,
            modifier = Modifier
                .padding(start = 6.dp),
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Both children share one IconButton and animate with scale plus fade, so changing isLoading
 * cross-fades between the spinner and the refresh icon.
 */
@Composable
private fun LoadingRefreshButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onReloadClick: () -> Unit
) {
    IconButton(onClick = onReloadClick, modifier = modifier) {
        AnimatedVisibility(
            visible = isLoading,
            enter = scaleIn() + fadeIn(),
            exit = scaleOut() + fadeOut()
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(16.dp)
            )
        }
        AnimatedVisibility(
            visible = !isLoading,
            enter = scaleIn() + fadeIn(),
            exit = scaleOut() + fadeOut()
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_refresh_24dp),
                contentDescription = null
            )
        }
    }
}

/**
 * A legend entry is a 12 dp dot in the bar segment's colour, followed by the label and value
 * joined by a space, with only the value bolded.
 */
@Composable
private fun SpaceLegendItem(modifier: Modifier = Modifier, data: SpaceData) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        CircleBox(
            modifier = Modifier
                .size(12.dp),
            color = data.color
        ) {}

        Text(
            text = boldString(
                wholeText = "${data.label} ${data.valueLabel}",
                boldPart = data.valueLabel
            ),
            modifier = Modifier
                .padding(start = 6.dp),
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
private fun SpaceProgressIndicator(
    modifier: Modifier = Modifier,
    total: Float,
    mainData: SpaceData,
    secondaryData: SpaceData,
    tertiaryData: SpaceData? = null
) {
    // The two bars are stacked as fractions of one total, e.g. used 2 and free 6 of 10 give 0.2
    // and 0.8. The main bar then covers 0–20%, the secondary colour shows from 20% to 80%, and the
    // track colour fills the rest. Float division means a total of 0 yields NaN or infinity
    // instead of throwing.
    val secondaryProgress = (mainData.bytes + secondaryData.bytes) / total
    val primaryProgress = mainData.bytes / total
    // Clipping the Box rounds the ends of both stacked bars with a 5 dp radius. The lower bar's
    // track uses the tertiary colour when given, otherwise the secondary colour, so without locked
    // space everything beyond used plus free looks like free space.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(5.dp))
    ) {
        // The secondary bar is drawn first, the main bar is stacked on top of it.
        LinearProgressIndicator(
            progress = { secondaryProgress },
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp),
            color = secondaryData.color,
            trackColor = tertiaryData?.color ?: secondaryData.color,
            strokeCap = StrokeCap.Square,
            gapSize = 0.dp,
            drawStopIndicator = {}
        )
        // Drawn over the lower bar with an unspecified track colour, so it adds only the main
        // segment, from 0 up to primaryProgress.
        LinearProgressIndicator(
            progress = { primaryProgress },
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp),
            color = mainData.color,
            trackColor = Color.Unspecified,
            strokeCap = StrokeCap.Square,
            gapSize = 0.dp,
            drawStopIndicator = {}
        )
    }
}

/**
 * Returns wholeText with the first occurrence of boldPart in bold. Blank inputs, a boldPart longer
 * than wholeText, or a boldPart that is not found all throw IllegalArgumentException. Example:
 * wholeText "Free 3 GB" with boldPart "3 GB" gives start 5, so indices 5 until 9 are bold. If the
 * part also occurs earlier in the text, that earlier occurrence is the one bolded.
 */
internal fun boldString(wholeText: String, boldPart: String): AnnotatedString {
    require(wholeText.isNotBlank() && boldPart.isNotBlank() && wholeText.length >= boldPart.length)
    return buildAnnotatedString {
        val start = wholeText.indexOf(boldPart)
        require(start >= 0) {
            "Whole text (\"$wholeText\") should contain bold part (\"$boldPart\")"
        }
        append(wholeText)
        addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, boldPart.length + start)
    }
}

/**
 * Picks the plan name string from planId(), using user flags to choose between variants. Because
 * it calls stringResource, it can only be read during composition.
 */
private val User.planName: String
    @Composable
    get() {
        return stringResource(
            id = when (planId()) {
                // For id 0 the viva check runs before the business check, so a user flagged as
                // both gets the viva string.
                0 -> if (vivaUser()) {
                    R.string.plans_viva_basic
                } else if (businessUser()) {
                    R.string.plans_business
                } else {
                    R.string.plans_basic
                }

                // Ids 1, 9 and 21 resolve to the same premium pair, with premiumLifetime()
                // choosing the lifetime variant; id 3 uses the premium plus pair in the same way.
                1,
                9 -> if (premiumLifetime()) {
                    R.string.plans_premium_lifetime
                } else {
                    R.string.plans_premium
                }

                3 ->
                    if (premiumLifetime()) {
                        R.string.plans_premium_plus_lifetime
                    } else {
                        R.string.plans_premium_plus
                    }

                14,
                15,
                18,
                19,
                22 -> R.string.plans_family_lifetime

                20 ->
                    R.string.plans_lite

                12 ->
                    R.string.plans_viva_premium

                21 ->
                    if (premiumLifetime()) {
                        R.string.plans_premium_lifetime
                    } else {
                        R.string.plans_premium
                    }

                else -> {
                    // In the fallback the lifetime flag is checked first, so a lifetime business
                    // user gets the custom lifetime string rather than the enterprise title.
                    if (premiumLifetime()) {
                        R.string.plans_custom_lifetime
                    } else if (businessUser()) {
                        R.string.business_page_enterprise_title
                    } else {
                        R.string.plans_custom
                    }
                }
            }
        )
    }

/**
 * Maps each action to its button text. As a when expression with no else branch, it must cover
 * every AccountAction case, so a new action needs a label here before it compiles.
 */
private val AccountAction.label: String
    @Composable
    get() {
        return when (this) {
            AccountInfoAction.UpgradeAccount -> stringResource(R.string.upgrade)
            AccountInfoSecondaryAction.VerifyEmail -> stringResource(R.string.verify_email)
            AccountInfoSecondaryAction.UnlockSpace -> stringResource(R.string.label_unlock_space)
        }
    }

/**
 * Like the action labels, this exhaustive when needs a string resource for each AddOn value.
 */
private val AddOn.label: String
    @Composable
    get() {
        return stringResource(
            when (this) {
                AddOn.Encryption -> R.string.add_on_encryption
                AddOn.ExtendedFileHistory -> R.string.add_on_extended_file_history
            }
        )
    }

/**
 * Each of the four button components adds one keyed settings button. Its label comes from a string
 * resource, and its click goes straight to the caller's onClick.
 */
internal fun InviteFriendsComponent(
    onClick: () -> Unit,
): ScopedUIComponent<AccountSettingsScope> {

    return ScopedUIComponent {
        Button(
            "invite_friends",
            stringResource(id = R.string.label_invite_friends_item),
            onClick = onClick
        )
    }
}

internal fun ChangeAccountPasswordComponent(
    onClick: () -> Unit,
): ScopedUIComponent<AccountSettingsScope> {
    return ScopedUIComponent {
        Button(
            "change_account_password",
            stringResource(R.string.label_change_acc_pass),
            onClick = onClick
        )
    }
}

internal fun AccountNotificationSettingsComponent(
    onClick: () -> Unit
): ScopedUIComponent<AccountSettingsScope> {
    return ScopedUIComponent {
        Button(
            "manage_account_notifications",
            stringResource(R.string.label_manage_notifications),
            onClick = onClick
        )
    }
}

internal fun AccountLogoutComponent(
    onClick: () -> Unit
): ScopedUIComponent<AccountSettingsScope> {
    return ScopedUIComponent {
        Button(
            "account_logout",
            stringResource(R.string.label_unlink),
            onClick = onClick
        )
    }
}

/**
 * Users that Plans reports as business users, and viva users, get no upgrade button; every other
 * user gets UpgradeAccount.
 */
private val User.accountInfoAction: AccountInfoAction?
    get() {
        return if (Plans.isBusinessUser(this) || vivaUser()) {
            null
        } else {
            AccountInfoAction.UpgradeAccount
        }
    }

/**
 * Email verification takes precedence: an unverified user with locked space sees VerifyEmail, and
 * UnlockSpace appears only once the email is verified.
 */
private val User.accountInfoSecondaryAction: AccountInfoSecondaryAction?
    get() {
        return if (!isVerified) {
            AccountInfoSecondaryAction.VerifyEmail
        } else if (hasLockedSpace) {
            AccountInfoSecondaryAction.UnlockSpace
        } else null
    }

/**
 * Encryption is listed for crypto or business users, and extended file history for users with that
 * flag, always in this order. An empty result becomes null, so the card omits the add-ons section
 * instead of showing a heading with nothing under it.
 */
private val User.addOns: List<AddOn>?
    get() {
        val addOns = mutableListOf<AddOn>()
        if (cryptoUser() || businessUser()) {
            addOns += AddOn.Encryption
        }
        if (extendedFileHistoryUser()) {
            addOns += AddOn.ExtendedFileHistory
        }
        return if (addOns.isNotEmpty()) addOns else null
    }

/**
 * Serves as the default for the entry parameter by returning the non-null user itself as the
 * entry, which the compiler allows only because User is an AccountEntry. A null user throws
 * IllegalArgumentException with this message.
 */
private fun requireNotNullUserOrProvidedAccountEntry(user: User?): User {
    return requireNotNull(user) { "Provide a value for accountEntry parameter for `null` user parameter value." }
}

/**
 * The factory that ViewModelProvider(owner) uses when no factory is provided through
 * LocalViewModelProviderFactory: the owner's default factory, else the plain new-instance factory.
 */
private fun defaultFactoryOf(owner: ViewModelStoreOwner): ViewModelProvider.Factory =
    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
    else ViewModelProvider.NewInstanceFactory()
