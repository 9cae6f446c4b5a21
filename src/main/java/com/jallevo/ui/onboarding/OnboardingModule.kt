package com.jallevo.ui.onboarding

import android.app.Application
import com.jallevo.component.UIComponent
import com.jallevo.graph.qualifier.ScreenCheckKey
import com.jallevo.utils.StateKey

/**
 * Binds the onboarding steps, their screen contents and the launcher hooks that show them.
 *
 * Step order follows the order in which the steps are shown (see the screen-flag migration in
 * SharedPrefsScreenFlags): automatic upload, third-party backups (1), encryption, share (3),
 * document scan, audio player.
 */
abstract class OnboardingModule {

    companion object {

        @OnboardingSteps
        @JvmName("provideShareStep\$onboarding_release")
        internal fun provideShareStep(): OnboardingStep = ShareStep.INSTANCE

        @OnboardingSteps
        @JvmName("provideThirdPartyBackupsStep\$onboarding_release")
        internal fun provideThirdPartyBackupsStep(): OnboardingStep = ThirdPartyBackupsStep.INSTANCE

        @OnboardingSteps
        @JvmName("provideAutomaticUploadStep\$onboarding_release")
        internal fun provideAutomaticUploadStep(): OnboardingStep =
            SimpleOnboardingStep(id = "OnboardingAutomaticUploadStep", order = 0)

        @OnboardingSteps
        @JvmName("provideEncryptionStep\$onboarding_release")
        internal fun provideEncryptionStep(): OnboardingStep =
            SimpleOnboardingStep(id = "OnboardingEncryptionStep", order = 2)

        @OnboardingSteps
        @JvmName("provideDocumentScanStep\$onboarding_release")
        internal fun provideDocumentScanStep(): OnboardingStep =
            SimpleOnboardingStep(id = "OnboardingDocumentScanStep", order = 4)

        @OnboardingSteps
        @JvmName("provideAudioPlayerStep\$onboarding_release")
        internal fun provideAudioPlayerStep(): OnboardingStep =
            SimpleOnboardingStep(id = AudioPlayerStepId, order = 5)

        @OnboardingSteps
        @JvmName("provideShareScreenContent\$onboarding_release")
        internal fun provideShareScreenContent(): (() -> Unit) -> UIComponent =
            ShareScreenContent

        @OnboardingSteps
        @JvmName("provideMediaPlayersScreenContent\$onboarding_release")
        internal fun provideMediaPlayersScreenContent(): (() -> Unit) -> UIComponent = MediaPlayersScreenContent

        /**
         * Every step's id is a screen check key: the step counts as done once its flag is set.
         */
        @ScreenCheckKey
        @JvmName("provideOnboardingSteps\$onboarding_release")
        internal fun provideOnboardingSteps(@OnboardingSteps allSteps: Set<@JvmSuppressWildcards OnboardingStep>): Set<String> =
            allSteps.mapTo(LinkedHashSet()) { it.id }

        @ScreenCheckKey
        @JvmName("provideWelcomeScreenFlag\$onboarding_release")
        internal fun provideWelcomeScreenFlag(): String = WelcomeStepKt.WelcomeStepId

        @JvmName("provideWelcomeStep\$onboarding_release")
        internal fun provideWelcomeStep(): StateKey<Boolean> = WelcomeStep

        @JvmName("provideWelcomeLauncherHook\$onboarding_release")
        internal fun provideWelcomeLauncherHook(): Application.ActivityLifecycleCallbacks = WelcomeLauncherHook

        @JvmName("provideOnboardingLauncherHook\$onboarding_release")
        internal fun provideOnboardingLauncherHook(): Application.ActivityLifecycleCallbacks = OnboardingLauncherHook
    }

    /**
     * A step that applies to every user and starts unfinished.
     */
    private class SimpleOnboardingStep(
        override val id: String,
        override val order: Int,
    ) : OnboardingStep {
        override val defaultValue: Boolean = false
        override fun toString(): String = "OnboardingStep($id)"
    }
}
