// Stands for dagger-android-support's dagger.android.support.FragmentKey (dagger 2.11-2.23), the map key
// of the fragment injector bindings that older modules declare; the served dagger-android no longer holds
// it (its modules use dagger.multibindings.ClassKey).
package dagger.android.support

import androidx.fragment.app.Fragment
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class FragmentKey(val value: KClass<out Fragment>)
