/*
 * Declares an empty Dagger subcomponent with no bindings, modules or exposed members.
 */
package com.jallevo.tasks;

import dagger.Subcomponent;

@Subcomponent
public interface BackgroundTasksComponent {

}
