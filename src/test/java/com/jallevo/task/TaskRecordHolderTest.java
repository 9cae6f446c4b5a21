package com.jallevo.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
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

    @Test
    public void dataWithAKeyOutsideTheAllowedOnesReadsBackWithTheAllowedOnes() {
        Data.Key<String> name = new KeyImpl<>("name", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        Data.Key<String> extra = new KeyImpl<>("extra", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        Map<Data.Key<?>, Object> entries = new HashMap<>();
        entries.put(name, "photo.jpg");
        entries.put(extra, "not registered");
        KSerializer<Data> serializer = Data.Companion.serializer(Collections.singleton(name));

        Data read = Json.Default.decodeFromString(serializer, Json.Default.encodeToString(serializer, new Data(entries)));

        assertEquals("photo.jpg", read.get(name));
        assertFalse(read.getKeys().contains(extra));
    }

    @Test
    public void aTaskThatNoFactoryCanRunFailsAndTheExecutorGoesOn() throws Exception {
        SLog logger = SLog.Companion.getDefault();
        SLog.Companion.setDefault(SLog.Companion.silent());
        TaskRecordHolder holder = TaskRecordHolder.Companion.invoke$default(TaskRecordHolder.Companion, null, 1, null);
        UUID id = UUID.randomUUID();
        holder.add(TaskRecord.Companion.invoke(id, "nobody-runs-this", TaskState.Pending, ExecutionState.Companion.getEMPTY(),
                new Date(), new Data(Collections.emptyMap()), Collections.emptySet(), new Date()));
        TaskWorkerExecutor executor = new TaskWorkerExecutor((type, parameters) -> null, ExecutionGovernor.Companion.invoke("test", 1),
                Dispatchers.getDefault(), TaskFailureInterceptor.Companion.Empty.INSTANCE, null);
        // Before the mend the loop failed; the handler keeps that failure in the test.
        Job loop = BuildersKt.launch(GlobalScope.INSTANCE, CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> Unit.INSTANCE), CoroutineStart.DEFAULT,
                (scope, continuation) -> executor.launch(holder, continuation));
        try {
            for (int i = 0; i < 500 && holder.get(id).getState() != TaskState.Failed; i++) {
                Thread.sleep(10);
            }
            assertEquals(TaskState.Failed, holder.get(id).getState());
            assertTrue(loop.isActive());
        } finally {
            loop.cancel(null);
            SLog.Companion.setDefault(logger);
        }
    }
}
