package com.jallevo.graph

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jallevo.SimpleActivityLifecycleCallbacks

/**
 * Injects every [Injectable] activity when it is created, and every [Injectable] fragment of a
 * [FragmentActivity], nested ones included, before it is attached.
 */
class DependencyInjectionActivityCallbacks : SimpleActivityLifecycleCallbacks() {

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is Injectable) {
                DependencyInjection.inject(context, f)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is Injectable) {
            DependencyInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }
    }
}
