/*
 * Static entry point that routes injection of Android components to a swappable Injector,
 * Dagger2Injector by default. Each overload picks a Context for its target and forwards to
 * inject(context, instance), which reads currentInjector under a lock. Dagger2Injector requires
 * the application to implement HasAndroidInjector and delegates to its androidInjector.
 * setInjector replaces the injector and reset restores the default.
 */
package com.jallevo.graph

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import dagger.android.HasAndroidInjector

class DependencyInjection {

    private constructor() {
        // Throwing here blocks instantiation even through reflection, leaving only the companion
        // in use.
        throw UnsupportedOperationException()
    }

    companion object {
        val DEFAULT_INJECTOR: Injector = Dagger2Injector
        /**
         * Getter and setter synchronize on the companion, so a swap from one thread is seen by
         * inject calls on others.
         */
        private var currentInjector: Injector = DEFAULT_INJECTOR
            get() = synchronized(this) {
                field
            }
            set(value) = synchronized(this) {
                field = value
            }

        @JvmStatic
        fun inject(instance: Activity) = inject(instance, instance)

        @JvmStatic
        fun inject(instance: Fragment) = inject(instance.requireActivity(), instance)

        @JvmStatic
        fun inject(instance: Service) = inject(instance, instance)

        @JvmStatic
        fun inject(instance: BroadcastReceiver, context: Context) {
            inject(context, instance)
        }

        @JvmStatic
        fun inject(instance: ContentProvider) = inject(instance.context!!, instance)

        @JvmStatic
        fun inject(instance: Preference) = inject(instance.context, instance)

        @JvmStatic
        fun inject(instance: View) = inject(instance.context, instance)

        /**
         * The injector is read once per call, so a concurrent swap affects only later calls.
         */
        @JvmStatic
        fun inject(context: Context, instance: Any) = currentInjector.inject(context, instance)

        @JvmStatic
        fun reset() = setInjector(DEFAULT_INJECTOR)

        @JvmStatic
        fun setInjector(injector: Injector) {
            currentInjector = injector
        }
    }

    object Dagger2Injector : Injector {

        private fun <T> Context.getApplicationAs(componentClass: Class<T>): T {
            // The cast throws ClassCastException if the application context is not an Application.
            val applicationContext = applicationContext as Application

            return applicationContext.let { application ->
                if(componentClass.isAssignableFrom(application.javaClass)){
                    // Because of the isAssignableFrom check above, the cast cannot fail.
                    return componentClass.cast(application)!!
                }

                // Reached when the application lacks the interface; the message names both
                // classes.
                throw RuntimeException(String.format("%s does not implement %s",
                        application.javaClass.canonicalName,
                        componentClass.canonicalName))
            }
        }

        override fun inject(context: Context, instance: Any) {
            // Resolves the application's AndroidInjector on each call rather than caching it.
            context.getApplicationAs(HasAndroidInjector::class.java).androidInjector().inject(instance)
        }
    }

    interface Injector {
        fun inject(context: Context, instance: Any)
    }

}
