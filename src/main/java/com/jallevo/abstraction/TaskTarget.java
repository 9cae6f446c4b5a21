package com.jallevo.abstraction;

/**
 * What a background task works on: the target's id (a file or folder id) and its name, which
 * doubles as the task's shown name and may be changed (a renamed upload, for example).
 */
public class TaskTarget {
    private final long id;
    private String name;

    public TaskTarget(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
