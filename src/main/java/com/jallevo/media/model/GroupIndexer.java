/*
 * Adds no members to Indexer; it only gives that contract a separate type name.
 */
package com.jallevo.media.model;

public interface GroupIndexer<T> extends Indexer<T>{
}
