/*
 * Keeps a multi-selection of TaskRecords together with a running count of selected records per
 * TaskState. onChange and onClear are the hooks overridden from ObservableSelection. onChange
 * raises or lowers the counter for the record's current state, and countByState reads it back.
 * Counters are AtomicIntegers in a ConcurrentHashMap, so concurrent updates to one state's counter
 * are not lost.
 */
package com.jallevo.ui.tasks;

import com.jallevo.task.TaskRecord;
import com.jallevo.task.TaskState;
import com.jallevo.ui.selection.MultiSelector;
import com.jallevo.ui.selection.ObservableSelection;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRecordSelection extends ObservableSelection<TaskRecord> {
  public static final int $stable = 8;
  
  private final ConcurrentHashMap<TaskState, AtomicInteger> typeCounter = new ConcurrentHashMap();
  
  public TaskRecordSelection() {
    super(new MultiSelector<>());
  }
  
  private static final AtomicInteger onChange$lambda$0(TaskState it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return new AtomicInteger(0);
  }
  
  private static final AtomicInteger onChange$lambda$1(Function1 function, Object p0) {
    return (AtomicInteger)function.invoke(p0);
  }
  
  public boolean contains(TaskRecord element) {
    return super.contains(element);
  }
  
  @Override
  public final boolean contains(Object obj) {
    // Objects of any other type are reported as absent. Null is not rejected here; it is cast and
    // passed on to the typed contains.
    if (obj == null ? false : !(obj instanceof TaskRecord))
      return false; 
    return contains((TaskRecord)obj);
  }
  
  @Override
  public void onChange(TaskRecord entry, boolean selected) {
    Intrinsics.checkNotNullParameter(entry, "entry");
    ConcurrentHashMap<TaskState, AtomicInteger> $this$getOrPut$iv = this.typeCounter;
    TaskState key$iv = entry.getState();
    Function1<TaskState, AtomicInteger> factory = it -> onChange$lambda$0(it);
    // computeIfAbsent creates a zero counter atomically the first time a state is seen, so callers
    // racing on a new state share one counter. Example: selecting two Running records and then
    // deselecting one leaves countByState(Running) at 1. The key is whatever state the record
    // reports at this call.
    AtomicInteger counter = $this$getOrPut$iv.computeIfAbsent(key$iv, key -> onChange$lambda$1(factory, key));
    if (selected) {
      counter.incrementAndGet();
      return;
    }
    counter.decrementAndGet();
  }
  
  public boolean remove(TaskRecord element) {
    return super.remove(element);
  }
  
  @Override
  public final boolean remove(Object obj) {
    if (obj == null ? false : !(obj instanceof TaskRecord))
      return false; 
    return remove((TaskRecord)obj);
  }
  
  public final int countByState(TaskState type) {
    Intrinsics.checkNotNullParameter(type, "type");
    AtomicInteger atomicInteger = this.typeCounter.get(type);
    // A state with no counter yet reads as 0 instead of null.
    return (atomicInteger != null) ? atomicInteger.get() : 0;
  }
  
  @Override
  public void onClear() {
    // Drops every counter, so all states read 0 afterwards.
    this.typeCounter.clear();
  }
}
