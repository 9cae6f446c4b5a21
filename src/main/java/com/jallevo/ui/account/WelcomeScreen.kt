/*
 * Lays out the welcome screen: swipeable illustrated slides with a title and detail for the
 * current slide, plus sign-in and create-account buttons. WelcomeScreen picks a portrait column or
 * a landscape row. Each variant creates its own pager state and hands it both to the pager, which
 * draws the illustrations and the page indicator, and to the text block, which reads the current
 * page. The page count comes from the light slide list, the illustrations come from the light or
 * dark list by system theme, and the texts come from fixed string resources, so all three must
 * cover the same indices, 0 to 2.
 */
@file:JvmName("WelcomeScreenKt")

package com.jallevo.ui.account

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.jallevo.PCloudIllustrations
import com.jallevo.ui.account.illustrations.WelcomeScreenSlidesKt

/*
 * Kotlin form of WelcomeScreenKt.java and ComposableSingletons$WelcomeScreenKt.java (the Java
 * copies call Compose functions and value-class members by their mangled names, which Java can't
 * spell).
 */

/**
 * Entry point of the welcome screen. Picks the portrait or landscape layout from the current
 * configuration and passes the three parameters on unchanged.
 */
@Composable
fun WelcomeScreen(
    modifier: Modifier = Modifier,
    onSignInClick: () -> Unit = {},
    onCreateAccountClick: () -> Unit = {},
) {
    // Orientation comes from LocalConfiguration, so a configuration change recomposes into the
    // other layout; the two layouts share no state.
    when (LocalConfiguration.current.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> WelcomeScreenPortrait(modifier, onSignInClick, onCreateAccountClick)
        Configuration.ORIENTATION_LANDSCAPE -> WelcomeScreenLandscape(modifier, onSignInClick, onCreateAccountClick)
        // Any other orientation shows nothing.
        else -> Unit
    }
}

/**
 * Portrait variant: texts, pager and buttons in a single column.
 */
@Composable
private fun WelcomeScreenPortrait(
    modifier: Modifier = Modifier,
    onSignInClick: () -> Unit = {},
    onCreateAccountClick: () -> Unit = {},
) {
    Surface(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This column takes the height left after the button column; within it the texts keep
            // their natural height and the pager, weighted 1, takes the rest.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The slide count sets how many pages exist.
                val pagerState = rememberPagerState { WelcomeScreenSlidesKt.getSlides(PCloudIllustrations).size }
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // currentPage drives the texts, so they change as the user swipes the pager
                    // below.
                    WelcomeScreenTexts(pagerState.currentPage)
                }
                WelcomeScreenPager(Modifier.weight(1f), pagerState)
            }
            // The buttons sit at the bottom with 16dp side and bottom padding, inside the
            // navigation bar inset applied by the outer column.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
            ) {
                WelcomeScreenButtons(onSignInClick, onCreateAccountClick)
            }
        }
    }
}

/**
 * Landscape variant: the pager on one half, texts and buttons on the other.
 */
@Composable
private fun WelcomeScreenLandscape(
    modifier: Modifier = Modifier,
    onSignInClick: () -> Unit = {},
    onCreateAccountClick: () -> Unit = {},
) {
    Surface(modifier = modifier.fillMaxSize()) {
        // The 16dp padding follows the system bar paddings, so it is added inside them.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(16.dp),
        ) {
            // The slide count sets how many pages exist.
            val pagerState = rememberPagerState { WelcomeScreenSlidesKt.getSlides(PCloudIllustrations).size }
            // The two weight-1 halves split the width equally; their 8dp end and start paddings
            // leave 16dp between the pager and the text side.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
                    .fillMaxHeight(),
            ) {
                WelcomeScreenPager(Modifier.weight(1f), pagerState)
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Texts and buttons each get half of the right-hand height and are centred in it;
                // with both children weighted, SpaceAround has no free space to spread.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    WelcomeScreenTexts(pagerState.currentPage)
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    WelcomeScreenButtons(onSignInClick, onCreateAccountClick)
                }
            }
        }
    }
}

/**
 * Horizontal pager plus page indicator, inside the caller's column.
 */
@Composable
private fun ColumnScope.WelcomeScreenPager(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
) {
    // Each page index is passed to welcomeSlideIllustration, so the illustration lists must have
    // at least as many entries as the pager has pages.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.testTag("welcome_screen_pager"),
        pageSpacing = 16.dp,
    ) { page ->
        // The slide illustration, with weight 1 in the column, full width and padded 32 on all
        // sides.
        Image(
            imageVector = welcomeSlideIllustration(page),
            contentDescription = "",
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(32.dp),
            contentScale = ContentScale.Fit,
        )
    }
    // pageCount is read again from the light slide list, which matches the count the pager state
    // was created with; inactive dots use the content colour at 38% alpha.
    HorizontalPagerIndicator(
        pagerState = pagerState,
        pageCount = WelcomeScreenSlidesKt.getSlides(PCloudIllustrations).size,
        modifier = Modifier
            .wrapContentSize(Alignment.Center)
            .align(Alignment.CenterHorizontally)
            .padding(16.dp),
        activeColor = LocalContentColor.current,
        inactiveColor = LocalContentColor.current.copy(alpha = 0.38f),
    )
}

/**
 * Title and detail for one slide. index must be 0, 1 or 2.
 */
@Composable
private fun WelcomeScreenTexts(index: Int) {
    // Both texts go through the index checks below, so a page index of 3 or more throws during
    // composition.
    Text(
        text = welcomeSlideTitle(index),
        modifier = Modifier.padding(vertical = 16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleLarge,
    )
    Text(
        text = welcomeSlideDetail(index),
        modifier = Modifier.padding(horizontal = 16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/**
 * Two full-width buttons, each capped at 420 and spaced 8 above.
 */
@Composable
private fun WelcomeScreenButtons(
    onSignInClick: () -> Unit,
    onCreateAccountClick: () -> Unit,
) {
    // The size modifiers come before the padding, so the 8dp top gap adds height without narrowing
    // the 420dp width cap.
    Button(
        onClick = onSignInClick,
        modifier = Modifier
            .widthIn(max = 420.dp)
            .fillMaxWidth()
            .padding(top = 8.dp)
            .testTag("sign_in_button"),
    ) {
        // The sign-in label comes from a different R class than the sign-up label below.
        Text(text = stringResource(com.jallevo.pcloud.R.string.label_sign_in))
    }
    // Create account is a lower-emphasis text button, with the same size rules and its own test
    // tag for tests that look it up.
    TextButton(
        onClick = onCreateAccountClick,
        modifier = Modifier
            .widthIn(max = 420.dp)
            .fillMaxWidth()
            .padding(top = 8.dp)
            .testTag("create_account_button"),
    ) {
        Text(text = stringResource(R.string.label_sign_up))
    }
}

/**
 * Illustration for a slide, taken from the dark or light list.
 */
@Composable
private fun welcomeSlideIllustration(index: Int): ImageVector {
    // isSystemInDarkTheme follows the system dark mode setting, not the colours of MaterialTheme.
    return if (isSystemInDarkTheme()) {
        // An index past the end of the dark list throws IndexOutOfBoundsException, even when the
        // light list is long enough.
        WelcomeScreenSlidesKt.getSlidesDark(PCloudIllustrations)[index]
    } else {
        WelcomeScreenSlidesKt.getSlides(PCloudIllustrations)[index]
    }
}

/**
 * Title string for a slide; any index other than 0 to 2 throws IllegalStateException.
 */
@Composable
private fun welcomeSlideTitle(index: Int): String {
    // The index is a page number from the pager; for example, page 1 maps to the second slide's
    // title resource.
    return stringResource(
        when (index) {
            0 -> R.string.welcome_screen_1_title
            1 -> R.string.welcome_screen_2_title
            2 -> R.string.welcome_screen_3_title
            else -> throw IllegalStateException()
        }
    )
}

/**
 * Subtitle string for a slide; any index other than 0 to 2 throws IllegalStateException.
 */
@Composable
private fun welcomeSlideDetail(index: Int): String {
    // This must accept the same indices as welcomeSlideTitle, since both are called with the same
    // page.
    return stringResource(
        when (index) {
            0 -> R.string.welcome_screen_1_subtitle
            1 -> R.string.welcome_screen_2_subtitle
            2 -> R.string.welcome_screen_3_subtitle
            else -> throw IllegalStateException()
        }
    )
}
