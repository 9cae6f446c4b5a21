/*
 * Lays out the intro page shown while crypto is not set up: a top bar, a scrolling list of feature
 * rows and a bottom bar of buttons. EncryptionIntroScreen turns the WindowSizeClass into compact
 * width and height flags and builds one scroll state; the body scrolls with it, and both bars read
 * it through a shared scroll source. The cryptoSharingEnabled flag of the NoCrypto state picks the
 * business title, adds the team row and selects the business button set. Otherwise the user's
 * plan, checked by canActivateEncryption and hasCryptoTrial, decides between the activate,
 * purchase and trial buttons. The click callbacks are only passed down to the buttons.
 */
package com.jallevo.ui.encryption

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jallevo.account.Plans
import com.jallevo.account.User
import com.jallevo.compose.material3.Gravity
import com.jallevo.compose.material3.ScrollAwareContainer
import com.jallevo.compose.material3.rememberScrollSource
import com.jallevo.crypto.CryptoState
import com.jallevo.horizontal
import com.jallevo.navigationBarHeight

// Kotlin form of the decompiled EncryptionIntroScreenKt.java and
// ComposableSingletons$EncryptionIntroScreenKt.java (same facade), since Java can't call Compose's
// mangled names (Scaffold-TvnljyQ, Text--4IGK_g, padding-VpY3zN4, ...).

/**
 * Crypto intro with a top bar, the feature rows and the purchase/activate buttons at the bottom.
 * onGetStarted is the purchase action, onUseCrypto the activate action; both default to no-ops.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EncryptionIntroScreen(
    windowSizeClass: WindowSizeClass,
    user: User,
    cryptoState: CryptoState.NoCrypto,
    title: @Composable () -> String = { stringResource(R.string.label_encryption) },
    navigationIcon: @Composable () -> Unit = {},
    onGetStarted: () -> Unit = remember { {} },
    onUseCrypto: () -> Unit = remember { {} },
) {
    // The body column scrolls with this state, and rememberScrollSource wraps the same state for
    // both bars, so the bars follow how far the feature list has scrolled.
    val scrollState = rememberScrollState()
    val topAppBarState = rememberTopAppBarState()
    val scrollSource = rememberScrollSource(scrollState)
    // The pinned behaviour keeps its state in topAppBarState; only its nestedScrollConnection is
    // used, attached to the Scaffold below so the body's nested scroll events pass through it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    // Only the Compact class counts: a Medium or Expanded width gives false here, which selects
    // the row layout of the bottom buttons and the larger header image.
    val compactWidth = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact
    // A Compact height switches EncryptionIntroHeader to the layout with the image beside the
    // title.
    val compactHeight = windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact
    // Only the horizontal insets go into the content padding; the bottom buttons add the
    // navigation bar height to their own padding instead.
    val horizontalInsets = WindowInsets.horizontal()
    // The Scaffold measures both bars and hands their heights to the body as contentPadding, so
    // the list starts under the top bar and ends above the buttons.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ScrollAwareContainer(
                modifier = Modifier.wrapContentSize(),
                containerColor = MaterialTheme.colorScheme.background,
                elevatedColor = MaterialTheme.colorScheme.surfaceContainer,
                scrollSource = scrollSource,
                gravity = Gravity.Top,
            ) { state ->
                TopAppBar(
                    title = { Text(title()) },
                    navigationIcon = navigationIcon,
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = state.containerColor),
                )
            }
        },
        bottomBar = {
            ScrollAwareContainer(
                modifier = Modifier.wrapContentSize(),
                containerColor = MaterialTheme.colorScheme.background,
                elevatedColor = MaterialTheme.colorScheme.surfaceContainer,
                scrollSource = scrollSource,
                gravity = Gravity.Bottom,
            ) { state ->
                EncryptionIntroButtons(
                    user = user,
                    noCrypto = cryptoState,
                    compactWidth = compactWidth,
                    containerColor = state.containerColor,
                    onPurchaseClick = onGetStarted,
                    onActivateClick = onUseCrypto,
                )
            }
        },
        contentWindowInsets = horizontalInsets,
    ) { contentPadding ->
        EncryptionIntroScreenContent(
            modifier = Modifier.padding(contentPadding),
            compactWidth = compactWidth,
            compactHeight = compactHeight,
            scrollState = scrollState,
            noCrypto = cryptoState,
        )
    }
}

/**
 * The scrolling intro body: header, then one row per feature (the team row only with crypto
 * sharing).
 */
@Composable
private fun EncryptionIntroScreenContent(
    modifier: Modifier = Modifier,
    compactWidth: Boolean,
    compactHeight: Boolean,
    scrollState: ScrollState,
    noCrypto: CryptoState.NoCrypto,
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives this scrolling column all the height the outer column has left.
            // With Arrangement.Center, a list shorter than that space sits in the middle, while a
            // longer one scrolls with scrollState.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // widthIn clamps the block between 240dp and 480dp, so on a 700dp wide window it
                // stays 480dp wide and the parent's CenterHorizontally centres it. The 16dp
                // padding is taken inside that width, leaving 448dp for the rows.
                Column(
                    modifier = Modifier
                        .widthIn(240.dp, 480.dp)
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The header gets both compact flags; the feature rows below keep one layout
                    // for every window size.
                    EncryptionIntroHeader(noCrypto, compactWidth, compactHeight)
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The rows appear in a fixed order (folder, encryption, team, privacy),
                        // giving four rows with crypto sharing and three without.
                        CryptoInfoRow(
                            title = stringResource(R.string.activate_crypto_folder_title),
                            subtitle = stringResource(R.string.activate_crypto_folder_subtitle),
                            icon = painterResource(R.drawable.ic_crypto_folder),
                        )
                        CryptoInfoRow(
                            title = stringResource(R.string.military_grade_encryption_title),
                            subtitle = stringResource(R.string.military_grade_encryption_subtitle),
                            icon = painterResource(R.drawable.ic_crypto_lock),
                        )
                        // The same cryptoSharingEnabled value is read by EncryptionIntroTitle and
                        // EncryptionIntroButtons, so within one composition the team row appears
                        // together with the business title and the business buttons.
                        if (noCrypto.cryptoSharingEnabled) {
                            CryptoInfoRow(
                                title = stringResource(R.string.work_with_team_securely_title),
                                subtitle = stringResource(R.string.work_with_team_securely_subtitle),
                                icon = painterResource(R.drawable.ic_crypto_business),
                            )
                        }
                        CryptoInfoRow(
                            title = stringResource(R.string.zero_knowledge_privacy_title),
                            subtitle = stringResource(R.string.zero_knowledge_privacy_subtitle),
                            icon = painterResource(R.drawable.ic_crypto_visibility),
                        )
                    }
                }
            }
        }
    }
}

/**
 * With a compact height the image sits beside the title, otherwise above it.
 */
@Composable
private fun EncryptionIntroHeader(
    noCrypto: CryptoState.NoCrypto,
    compactWidth: Boolean,
    compactHeight: Boolean,
) {
    if (compactHeight) {
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // sizeIn takes min width, min height, max width and max height, so the small image is
            // kept between 60 by 80dp and 120 by 160dp; the end padding is taken from inside that
            // box.
            Image(
                painter = painterResource(R.drawable.crypto_intro_single),
                contentDescription = null,
                modifier = Modifier
                    .sizeIn(60.dp, 80.dp, 120.dp, 160.dp)
                    .padding(end = 16.dp),
            )
            // Passing compactHeight makes the title start-aligned next to the image rather than
            // centred.
            EncryptionIntroTitle(noCrypto, compactHeight)
        }
    } else {
        // heightIn followed by fillMaxHeight pins the image to the upper bound when the incoming
        // height is unbounded, as in the scrolling column: 120dp on a compact width and 150dp
        // otherwise.
        val imageModifier = if (compactWidth) {
            Modifier.heightIn(90.dp, 120.dp)
        } else {
            Modifier.heightIn(120.dp, 150.dp)
        }.fillMaxHeight()
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.crypto_intro),
                contentDescription = null,
                modifier = imageModifier,
            )
            EncryptionIntroTitle(noCrypto, compactHeight)
        }
    }
}

/**
 * Picks the business headline when crypto sharing is enabled and the plain one otherwise. The text
 * starts at the leading edge when it sits beside the image (compactHeight) and is centred under
 * the image otherwise.
 */
@Composable
private fun EncryptionIntroTitle(noCrypto: CryptoState.NoCrypto, compactHeight: Boolean) {
    Text(
        text = stringResource(
            if (noCrypto.cryptoSharingEnabled) {
                R.string.label_encryption_intro_business_title
            } else {
                R.string.label_encryption_intro_title
            }
        ),
        modifier = Modifier.padding(vertical = 16.dp),
        fontWeight = FontWeight.Bold,
        textAlign = if (compactHeight) TextAlign.Start else TextAlign.Center,
        style = MaterialTheme.typography.titleLarge,
    )
}

/**
 * One feature row: a 48dp icon box, then the title and subtitle stacked.
 */
@Composable
private fun CryptoInfoRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    icon: Painter,
) {
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 48dp tile is clipped with RoundedCornerShape(12), where an Int means percent, so its
        // corners are about 5.8dp; the background shape is drawn within that clip.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(12))
                .background(
                    MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp),
                    MaterialTheme.shapes.medium,
                ),
        ) {
            // The 8dp padding on every side leaves a 32dp square (48 minus 2 times 8), which
            // fillMaxSize hands to the icon, tinted with the primary colour.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(8.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .fillMaxSize(),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        Column(modifier = Modifier.padding(start = 16.dp)) {
            // The title is cut to one line with an ellipsis; the subtitle sets no line limit and
            // wraps.
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = subtitle,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}

/**
 * The bottom bar: the buttons on containerColor, padded clear of the navigation bar; a column for
 * a compact width, a row otherwise.
 */
@Composable
private fun EncryptionIntroButtons(
    user: User,
    noCrypto: CryptoState.NoCrypto,
    compactWidth: Boolean,
    containerColor: Color,
    onPurchaseClick: () -> Unit,
    onActivateClick: () -> Unit,
) {
    // background comes before padding, so containerColor also fills the padded strip, including
    // the space over the navigation bar. With navigationBarHeight at 48dp, the bottom padding is
    // 16 + 48 = 64dp.
    val paddedModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(containerColor)
        .padding(top = 16.dp, bottom = 16.dp + WindowInsets.navigationBarHeight())
    // A compact width stacks the buttons from top to bottom; a wider window places them side by
    // side, centred in the row.
    if (compactWidth) {
        Column(
            modifier = paddedModifier,
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This call resolves to the four-parameter overload below by argument count; the
            // layout parameters are not passed on.
            EncryptionIntroButtons(user, noCrypto, onPurchaseClick, onActivateClick)
        }
    } else {
        Row(
            modifier = paddedModifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            EncryptionIntroButtons(user, noCrypto, onPurchaseClick, onActivateClick)
        }
    }
}

/**
 * Business buttons with crypto sharing enabled, else the default set.
 */
@Composable
private fun EncryptionIntroButtons(
    user: User,
    noCrypto: CryptoState.NoCrypto,
    onPurchaseClick: () -> Unit,
    onActivateClick: () -> Unit,
) {
    // widthIn caps each button at 400dp before fillMaxWidth, and the padding comes out of that
    // width. On a 600dp bar, a button therefore takes 400dp, of which 368dp is drawn between two
    // 16dp margins.
    val buttonsModifier = Modifier
        .widthIn(0.dp, 400.dp)
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
    // With crypto sharing, the user's plan is not consulted; only setupAllowed decides what the
    // business buttons show.
    if (noCrypto.cryptoSharingEnabled) {
        BusinessIntroButtons(buttonsModifier, noCrypto, onActivateClick)
    } else {
        DefaultIntroButtons(buttonsModifier, user, onActivateClick, onPurchaseClick)
    }
}

/**
 * The activate button, enabled by setupAllowed; when setup is not allowed a hint follows.
 */
@Composable
private fun BusinessIntroButtons(
    modifier: Modifier,
    noCrypto: CryptoState.NoCrypto,
    onActivateClick: () -> Unit = remember { {} },
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The button stays on screen but is disabled when setupAllowed is false, so
        // onActivateClick cannot fire.
        Button(
            onClick = onActivateClick,
            modifier = modifier,
            enabled = noCrypto.setupAllowed,
        ) {
            Text(stringResource(R.string.action_activate_crypto_folder))
        }
        if (!noCrypto.setupAllowed) {
            // The outer padding spaces the hint box away from the button and from what follows.
            // The background is drawn only inside that padding, and the inner padding keeps the
            // text off the box edges.
            Column(
                modifier = modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .background(
                        MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp),
                        MaterialTheme.shapes.small,
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                Text(
                    text = stringResource(R.string.label_business_member_crypto_hint),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }
    }
}

/**
 * Only the activate button when activation is possible; otherwise the purchase button, plus the
 * trial button and hint when a trial is available.
 */
@Composable
private fun DefaultIntroButtons(
    modifier: Modifier,
    user: User,
    onActivateClick: () -> Unit,
    onPurchaseClick: () -> Unit,
) {
    if (canActivateEncryption(user)) {
        Button(onClick = onActivateClick, modifier = modifier) {
            Text(stringResource(R.string.action_activate_crypto_folder))
        }
    } else {
        Button(onClick = onPurchaseClick, modifier = modifier) {
            Text(stringResource(R.string.action_get_encryption))
        }
        if (hasCryptoTrial(user)) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The trial button runs onActivateClick, the same action as the activate button,
                // and is drawn in tonal colours, unlike the filled purchase button.
                Button(
                    onClick = onActivateClick,
                    modifier = modifier,
                    colors = ButtonDefaults.filledTonalButtonColors(),
                ) {
                    Text(stringResource(R.string.action_start_trial))
                }
                Text(
                    text = stringResource(R.string.label_crypto_trial_hint),
                    modifier = Modifier.padding(vertical = 8.dp),
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }
    }
}

/**
 * Business users, and crypto users who have not configured crypto yet, can activate; remembered
 * once per composition.
 */
@Composable
private fun canActivateEncryption(user: User): Boolean = remember {
    // && binds tighter than ||, so this reads as business user OR (crypto user AND not
    // configured). A business user gets true regardless, while a non-business crypto user who has
    // already configured crypto gets false and sees the purchase button.
    Plans.isBusinessUser(user) || user.cryptoUser() && !user.cryptoIsConfigured()
}

/**
 * A non-crypto user has a trial unless an earlier crypto plan expired with no grace period left.
 */
@Composable
private fun hasCryptoTrial(user: User): Boolean {
    // Traced: a crypto user gets false, and a non-crypto user with no expiration gets true. With
    // an expiration set, true needs isCryptoExpired to be false and a grace period above zero, so
    // a grace value of 5 gives true and 0 gives false.
    return if (!user.cryptoUser()) {
        if (user.cryptoExpiration() != null) {
            !(Plans.isCryptoExpired(user) || Plans.getCryptoGracePeriodLeft(user) <= 0)
        } else {
            true
        }
    } else {
        false
    }
}
