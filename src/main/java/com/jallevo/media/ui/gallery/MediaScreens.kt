/*
 * Builds the media navigation graph and the helpers that move between its screens.
 * includeMediaNavigation nests a graph with route Media, starting at the gallery, that holds the
 * gallery, preview and explore fragments plus a child graph for a date range. That child graph
 * takes the three optional arguments of MediaGroupNavigation. The same gallery and preview
 * fragments serve both graphs, so navigateToPreview picks its route from whichever graph holds the
 * current destination. The JvmName-annotated members expose the same arguments and helpers under
 * other JVM names.
 */
package com.jallevo.media.ui.gallery

import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import com.jallevo.media.model.MediaDataSetRule
import com.jallevo.media.ui.explore.screens.MediaExploreFragment
import com.jallevo.navigation.Argument
import com.jallevo.navigation.DefaultOptionalArgument
import com.jallevo.navigation.Destination
import com.jallevo.navigation.arguments
import com.jallevo.navigation.navigate
import com.jallevo.navigation.requireNullabilityMatch
import com.jallevo.navigation.resolveNavType
import java.util.Date
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import kotlin.jvm.internal.Reflection

object MediaScreens {

    const val Media: String = "media"
    const val MediaGalleryScreen: String = "media_gallery"
    const val MediaPreviewScreen: String = "media_gallery_preview"
    const val MediaExploreScreen: String = "media_explore"
    const val GroupMediaGalleryScreen: String = "group_media_gallery"
    const val GroupMediaPreviewScreen: String = "group_media_gallery_preview"

    fun NavGraphBuilder.includeMediaNavigation() {
        // The gallery screen is the start destination, and the route Media is what
        // navigateToPreview compares the parent graph against.
        val mediaGraph = NavGraphBuilder(provider, MediaGalleryScreen, Media)
        mediaGraph.destination(FragmentNavigatorDestinationBuilder(mediaGraph.provider.getNavigator(FragmentNavigator::class.java), MediaGalleryScreen, MediaGalleryFragment::class))
        mediaGraph.destination(FragmentNavigatorDestinationBuilder(mediaGraph.provider.getNavigator(FragmentNavigator::class.java), MediaPreviewScreen, MediaPreviewFragment::class))
        mediaGraph.destination(FragmentNavigatorDestinationBuilder(mediaGraph.provider.getNavigator(FragmentNavigator::class.java), MediaExploreScreen, MediaExploreFragment::class))
        val destination = MediaGroupNavigation
        // The group graph is routed by MediaGroupNavigation's route and given its arguments before
        // its gallery and preview destinations are added.
        val groupGraph = NavGraphBuilder(mediaGraph.provider, GroupMediaGalleryScreen, destination.route)
        groupGraph.arguments(destination)
        groupGraph.destination(FragmentNavigatorDestinationBuilder(groupGraph.provider.getNavigator(FragmentNavigator::class.java), GroupMediaGalleryScreen, MediaGalleryFragment::class))
        groupGraph.destination(FragmentNavigatorDestinationBuilder(groupGraph.provider.getNavigator(FragmentNavigator::class.java), GroupMediaPreviewScreen, MediaPreviewFragment::class))
        // The group graph is nested inside the media graph, and only then is the finished media
        // graph added to the receiver.
        mediaGraph.destination(groupGraph)
        destination(mediaGraph)
    }

    /**
     * The explore screen exists only in the Media graph, so its route alone is used.
     */
    internal fun NavController.navigateToExploreScreen() = navigate(MediaScreens.MediaExploreScreen)


    internal fun NavController.navigateToMediaGroup(startDate: Date, endDate: Date) {
        // Opens the group graph with a rule that does no grouping and spans startDate to endDate.
        // Both suggestion flags are set to false, overriding their default of true.
        navigate(destination = MediaGroupNavigation) {
            by(MediaRule, MediaDataSetRule.Builder()
                    .groupBy(MediaDataSetRule.GroupBy.NONE)
                    .startPeriod(startDate)
                    .endPeriod(endDate)
                    .create())
            by(SuggestAutoUpload, false)
            by(SuggestMemories, false)
        }
    }

    internal fun NavController.navigateToPreview() {
        // Route of the graph that holds the current destination
        val parentRoute = currentDestination?.parent?.route
        // If there is no current destination, or its parent graph is neither of these two, no
        // navigation happens.
        when (parentRoute) {
            Media -> navigate(MediaPreviewScreen)
            MediaGroupNavigation.route -> navigate(GroupMediaPreviewScreen)
        }
    }

    /**
     * Resolves a NavType for a nullable MediaDataSetRule, throwing IllegalArgumentException if
     * none is found. It passes that type through requireNullabilityMatch, then builds the optional
     * argument keyed "rule" with null as its default.
     */
    internal val MediaRule: Argument.Optional<MediaDataSetRule?> = run {
        val navType = resolveNavType(MediaDataSetRule::class.java, true)
                ?: throw IllegalArgumentException("Cannot determine a NavType for ${Reflection.getOrCreateKotlinClass(MediaDataSetRule::class.java).simpleName}.")
        requireNullabilityMatch(MediaDataSetRule::class.java, true, navType)
        DefaultOptionalArgument<MediaDataSetRule?>("rule", navType as NavType<MediaDataSetRule?>, null)
    }
    /**
     * Follows the same steps for a non-nullable Boolean. Callers that don't set it get true.
     */
    internal val SuggestAutoUpload: Argument.Optional<Boolean> = run {
        val navType = resolveNavType(Boolean::class.javaObjectType, false)
                ?: throw IllegalArgumentException("Cannot determine a NavType for ${Reflection.getOrCreateKotlinClass(Boolean::class.javaObjectType).simpleName}.")
        requireNullabilityMatch(Boolean::class.javaObjectType, false, navType)
        DefaultOptionalArgument("suggest_auto_upload", navType, true)
    }
    /**
     * Mirrors SuggestAutoUpload under the key "suggest_memories", also defaulting to true.
     */
    internal val SuggestMemories: Argument.Optional<Boolean> = run {
        val navType = resolveNavType(Boolean::class.javaObjectType, false)
                ?: throw IllegalArgumentException("Cannot determine a NavType for ${Reflection.getOrCreateKotlinClass(Boolean::class.javaObjectType).simpleName}.")
        requireNullabilityMatch(Boolean::class.javaObjectType, false, navType)
        DefaultOptionalArgument("suggest_memories", navType, true)
    }
    /**
     * Bundles the three arguments in this order. The route of this destination names the group
     * graph in includeMediaNavigation and is matched again in navigateToPreview.
     */
    internal val MediaGroupNavigation = Destination(
            name = "media_group_navigation",
            MediaRule, SuggestAutoUpload, SuggestMemories)

    // Forms the media fragments call, with the NavController as first argument and lower-case argument names.
    @get:JvmName("mediaRuleArgument")
    internal val mediaRule: Argument.Optional<MediaDataSetRule?> get() = MediaRule
    @get:JvmName("suggestAutoUploadArgument")
    internal val suggestAutoUpload: Argument.Optional<Boolean> get() = SuggestAutoUpload
    @get:JvmName("suggestMemoriesArgument")
    internal val suggestMemories: Argument.Optional<Boolean> get() = SuggestMemories

    @JvmName("navigateToExploreScreenOf")
    internal fun navigateToExploreScreen(navController: NavController) = navController.navigateToExploreScreen()

    @JvmName("navigateToMediaGroupOf")
    internal fun navigateToMediaGroup(navController: NavController, startDate: Date, endDate: Date) =
        navController.navigateToMediaGroup(startDate, endDate)

    /**
     * Like the extension, this does nothing when the current destination's parent graph is neither
     * Media nor the group graph.
     */
    @JvmName("navigateToPreviewOf")
    internal fun navigateToPreview(navController: NavController) = navController.navigateToPreview()
}
