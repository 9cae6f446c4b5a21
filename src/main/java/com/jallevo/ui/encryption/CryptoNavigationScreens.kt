/*
 * Defines the crypto feature's routes, its optional origin argument and its deep link, and
 * registers the feature's destinations into a navigation graph. includeCryptoNavigation adds a
 * nested graph whose only destination is the host screen, which the deep link can open.
 * includeCryptoScreens adds the intro, setup, activation, unlock and encrypted-file screens.
 * Deeplinks builds the URI that the host's deep link pattern matches.
 */
package com.jallevo.ui.encryption

import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import com.jallevo.navigation.Argument
import com.jallevo.navigation.DefaultOptionalArgument
import com.jallevo.navigation.Destination
import com.jallevo.navigation.arguments
import com.jallevo.navigation.requireNullabilityMatch
import com.jallevo.navigation.resolveNavType
import com.jallevo.ui.files.FileNavigationScreens

object CryptoNavigationScreens {

    const val CryptoNavigation = "crypto"

    /**
     * Assigned in init. Initializers run in textual order, so the init block must stay above every
     * declaration that reads Origin.
     */
    internal val Origin: Argument.Optional<String>

    init {
        // Fails object initialization with this message if no NavType exists for a non-nullable
        // String.
        val navType = requireNotNull(resolveNavType(String::class.java, false)) {
            "Cannot determine a NavType for ${String::class.simpleName}."
        }
        requireNullabilityMatch(String::class.java, false, navType)
        // The default "crypto_setup" applies whenever the route or deep link carries no origin.
        Origin = DefaultOptionalArgument("origin", navType, "crypto_setup")
    }

    private val CryptoHostScreen = Destination("crypto_host", Origin)
    internal val CryptoIntroScreen = "crypto_intro_screen"
    internal val CryptoActivationScreen = "crypto_activation_screen"
    /**
     * Only the host and setup destinations take the Origin argument; the other screens are plain
     * routes with no arguments.
     */
    internal val CryptoSetupScreen = Destination("crypto_setup_screen", Origin)
    internal val CryptoUnlockScreen = "crypto_unlock_screen"

    fun NavGraphBuilder.includeCryptoNavigation(): NavGraphBuilder {
        val hostScreen = CryptoHostScreen
        // Nested graph that starts at the host screen.
        val graphBuilder = NavGraphBuilder(provider, hostScreen.route, CryptoNavigation)
        val hostBuilder = FragmentNavigatorDestinationBuilder(
            graphBuilder.provider.getNavigator(FragmentNavigator::class.java),
            hostScreen.route,
            CryptoHostFragment::class
        )
        hostBuilder.arguments(hostScreen)
        // The origin query value fills the Origin argument. For example, openCrypto("settings")
        // yields the base URI with ?origin=settings.
        hostBuilder.deepLink("${Deeplinks.OpenCrypto}?origin={origin}")
        graphBuilder.destination(hostBuilder)
        // Adds the nested graph to the receiver and returns the receiver so calls can be chained.
        destination(graphBuilder)
        return this
    }

    internal fun NavGraphBuilder.includeCryptoScreens(): NavGraphBuilder {
        destination(
            FragmentNavigatorDestinationBuilder(
                provider.getNavigator(FragmentNavigator::class.java),
                CryptoIntroScreen,
                CryptoIntroFragment::class
            )
        )
        val setupScreen = CryptoSetupScreen
        val setupBuilder = FragmentNavigatorDestinationBuilder(
            provider.getNavigator(FragmentNavigator::class.java),
            setupScreen.route,
            CryptoSetupFragment::class
        )
        setupBuilder.arguments(setupScreen)
        destination(setupBuilder)
        destination(
            FragmentNavigatorDestinationBuilder(
                provider.getNavigator(FragmentNavigator::class.java),
                CryptoActivationScreen,
                CryptoActivationFragment::class
            )
        )
        destination(
            FragmentNavigatorDestinationBuilder(
                provider.getNavigator(FragmentNavigator::class.java),
                CryptoUnlockScreen,
                EnterCryptoPasswordFragment::class
            )
        )
        // with brings FileNavigationScreens' extension into scope for this builder.
        with(FileNavigationScreens) {
            includeEncryptedFileScreen()
        }
        return this
    }

    object Deeplinks {

        val OpenCrypto: Uri = Uri.parse("pcloud://screens/crypto")

        /**
         * A null origin returns the bare URI, so the host receives the default origin;
         * appendQueryParameter encodes the value.
         */
        fun openCrypto(origin: String? = null): Uri {
            return if (origin != null) {
                OpenCrypto.buildUpon()
                    .appendQueryParameter("origin", origin)
                    .build()
            } else {
                OpenCrypto
            }
        }
    }
}
