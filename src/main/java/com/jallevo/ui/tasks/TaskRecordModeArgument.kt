/*
 * Reads the required Mode argument stored under a fixed key. From API 33 the type-checked
 * getSerializable overload is used, and older releases use the deprecated form plus a cast. A
 * missing value throws in both branches.
 */
package com.jallevo.ui.tasks

import android.os.Build
import androidx.fragment.app.Fragment

internal class TaskRecordModeArgument(private val fragment: Fragment)
    : Function0<TaskRecordListFragment.Mode> {

    override fun invoke(): TaskRecordListFragment.Mode {
        fragment.requireArguments().apply {
            return if (Build.VERSION.SDK_INT >= 33) {
                getSerializable("TasksFragment.KEY_TARGET_TASK_TYPES", TaskRecordListFragment.Mode::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                getSerializable("TasksFragment.KEY_TARGET_TASK_TYPES") as TaskRecordListFragment.Mode
            }
        }
    }
}
