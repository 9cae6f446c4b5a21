package com.jallevo.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import org.junit.Test;

/** The holder that the task manager keeps its upload and download tasks in. */
public class TaskRecordHolderTest {

    private static TaskRecord task(UUID id, long created) {
        return TaskRecord.Companion.invoke(id, "upload", TaskState.Queued, ExecutionState.Companion.getEMPTY(),
                new Date(created), new Data(Collections.emptyMap()), Collections.emptySet(), new Date(created));
    }

    private static List<UUID> ids(TaskRecordHolder holder) {
        List<UUID> ids = new ArrayList<>();
        holder.iterator().forEachRemaining(record -> ids.add(record.getId()));
        return ids;
    }

    @Test
    public void tasksIterateNewestFirstAndAnIdIsAddedOnce() {
        TaskRecordHolder holder = TaskRecordHolder.Companion.invoke$default(TaskRecordHolder.Companion, null, 1, null);
        UUID older = UUID.randomUUID(), newer = UUID.randomUUID();

        assertTrue(holder.add(task(older, 1_000)));
        assertTrue(holder.add(task(newer, 2_000)));
        assertFalse(holder.add(task(older, 3_000)));
        assertEquals(Arrays.asList(newer, older), ids(holder));
    }

    @Test
    public void tasksRankedEqualAreAllKeptAndUpdatesMoveThem() {
        List<TaskRecord.Event> events = new ArrayList<>();
        TaskRecordHolder holder = TaskRecordHolder.Companion.invoke(Comparator.comparing(TaskRecord::getCreated));
        holder.add(null, null, (event, old, updated) -> { events.add(event); return Unit.INSTANCE; });
        UUID first = UUID.randomUUID(), second = UUID.randomUUID();
        holder.add(task(first, 5));
        holder.add(task(second, 5));
        assertEquals(2, ids(holder).size());

        holder.update(task(first, 9));
        assertEquals(Arrays.asList(second, first), ids(holder));
        assertEquals(task(second, 5), holder.remove(second));
        assertNull(holder.update(task(second, 7)));
        assertEquals(Collections.singletonList(first), ids(holder));
        assertEquals(Arrays.asList(TaskRecord.Event.ADD, TaskRecord.Event.ADD, TaskRecord.Event.UPDATE, TaskRecord.Event.REMOVE), events);
    }
}
