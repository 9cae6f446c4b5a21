package com.jallevo.graph;

/**
 * Marks a class whose members are injected by the object graph.
 */
public interface Injectable {
}
