/*
 * Immutable task record holding an id, a type string, a state, an execution state, parameters,
 * constraints and two timestamps, lastUpdated and created. The constructor rejects null for every
 * field. equals compares all eight fields against any TaskRecord, while hashCode uses only the id.
 * Two records of the same task taken at different times therefore share a hash but are not equal.
 */
package com.jallevo.task;

import java.util.Date;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

final class DefaultTaskRecord implements TaskRecord {
    private final UUID id;
    private final String type;
    private final TaskState state;
    private final ExecutionState executionState;
    private final Date lastUpdated;
    private final Data parameters;
    /**
     * Stored as passed in, not copied.
     */
    private final Set<Constraint> constraints;
    private final Date created;

    @Override
    public String toString() {
        UUID id = this.getId();
        // The type is quoted in the output; the other fields use their own toString.
        return "TaskRecord(id=" + id + ", type='" + this.getType() + "', state=" + this.getState() + ", executionState=" + this.getExecutionState() + ", lastUpdated=" + this.getLastUpdated() + ", parameters=" + this.getParameters() + ", constraints=" + this.getConstraints() + ", created=" + this.getCreated() + ")";
    }

    public int hashCode() {
        // Only the id is hashed. Equal records always share an id, so this stays consistent with
        // equals.
        return this.getId().hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any TaskRecord implementation can be equal to this one, not only DefaultTaskRecord.
            if (other instanceof TaskRecord) {
                if (!Intrinsics.areEqual(this.getId(), ((TaskRecord) other).getId())) {
                    return false;
                }

                // Comparing lastUpdated means a newer snapshot of the same task is not equal to an
                // older one.
                if (!Intrinsics.areEqual(this.getLastUpdated(), ((TaskRecord) other).getLastUpdated())) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.getType(), ((TaskRecord) other).getType())) {
                    return false;
                }

                // TaskState is an enum, so comparing with != is enough.
                if (this.getState() != ((TaskRecord) other).getState()) {
                    return false;
                }

                // Uses the execution state's own equals, which for both default state classes
                // compares counters and data.
                if (!Intrinsics.areEqual(this.getExecutionState(), ((TaskRecord) other).getExecutionState())) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.getParameters(), ((TaskRecord) other).getParameters())) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.getConstraints(), ((TaskRecord) other).getConstraints())) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.getCreated(), ((TaskRecord) other).getCreated())) {
                    return false;
                }

                return true;
            }
        }
        return false;
    }

    public UUID getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }

    public TaskState getState() {
        return this.state;
    }

    public ExecutionState getExecutionState() {
        return this.executionState;
    }

    public Date getLastUpdated() {
        return this.lastUpdated;
    }

    public Data getParameters() {
        return this.parameters;
    }

    public Set<Constraint> getConstraints() {
        return this.constraints;
    }

    public Date getCreated() {
        return this.created;
    }

    /**
     * Each null check throws at once and names the parameter, so no field is ever left null.
     */
    public DefaultTaskRecord(UUID id, String type, TaskState state, ExecutionState executionState, Date lastUpdated, Data parameters, Set<? extends Constraint> constraints, Date created) {
        if (id == null) {
            Intrinsics.checkNotNullParameter(id, "id");
        }

        if (type == null) {
            Intrinsics.checkNotNullParameter(type, "type");
        }

        if (state == null) {
            Intrinsics.checkNotNullParameter(state, "state");
        }

        if (executionState == null) {
            Intrinsics.checkNotNullParameter(executionState, "executionState");
        }

        if (lastUpdated == null) {
            Intrinsics.checkNotNullParameter(lastUpdated, "lastUpdated");
        }

        if (parameters == null) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
        }

        if (constraints == null) {
            Intrinsics.checkNotNullParameter(constraints, "constraints");
        }

        if (created == null) {
            Intrinsics.checkNotNullParameter(created, "created");
        }

        this.id = id;
        this.type = type;
        this.state = state;
        this.executionState = executionState;
        this.lastUpdated = lastUpdated;
        this.parameters = parameters;
        // The cast only narrows the generic type. The caller's set is kept by reference.
        this.constraints = (Set<Constraint>) constraints;
        this.created = created;
    }
}
