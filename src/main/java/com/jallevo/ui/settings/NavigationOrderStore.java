/*
 * Exposes the bottom-bar slot list as a Flow of strings, and changes it through a suspending
 * transform from the current list to the next.
 */
package com.jallevo.ui.settings;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;

public interface NavigationOrderStore {
   Flow<List<String>> getBottomBarSlots();

   Object updateBottomBarSlots(Function2<? super List<String>, ? super Continuation<? super List<String>>, ? extends Object> transform, Continuation<? super Unit> continuation);
}
