// Stands for dagger-android's dagger.android.ActivityKey (dagger 2.10-2.23), the map key of the activity
// injector bindings that older modules declare; the served dagger-android no longer holds it (its
// modules use dagger.multibindings.ClassKey).
package dagger.android

import android.app.Activity
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class ActivityKey(val value: KClass<out Activity>)
