/*
 * Pools up to poolSize reusable resources. take() builds new ones through create() until poolSize
 * exist, then blocks on a queue that recycle() refills after resetState(). doWithResource recycles
 * in a finally block, and shutdown() hands every resource ever created to destroy(), whether or
 * not it is back in the queue.
 */
package com.jallevo.utils;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.locks.ReentrantLock;

import rx.functions.Action1;
import rx.functions.Func1;

public abstract class ResourcePool<T> {
    private final int poolSize;
    private final ArrayBlockingQueue<T> queue;
    private final ArrayList<T> createdResources;

    private int createdObjects;
    private final ReentrantLock lock;

    public ResourcePool(int poolSize) {
        this.poolSize = poolSize;
        this.queue = new ArrayBlockingQueue<>(poolSize);
        this.createdResources = new ArrayList<>(poolSize);
        this.lock = new ReentrantLock();
    }

    public T take() throws Exception {
        // A held lock means another caller is creating or the pool is full, so this caller waits
        // on the queue. tryLock settles the case where two callers both see the lock free.
        if(!lock.isLocked()
                && lock.tryLock()){
            try {
                T object = create();
                createdResources.add(object);
                createdObjects++;
                return object;
            } finally {
                // Once the pool is full the lock stays held, so later calls wait on the queue.
                if(createdObjects < poolSize){
                    lock.unlock();
                }
            }
        }else {
            return queue.take();
        }
    }

    /**
     * ArrayBlockingQueue.add throws IllegalStateException when poolSize items are already queued,
     * so each taken resource is recycled once.
     */
    public void recycle(T v){
        resetState(v);
        queue.add(v);
    }

    public void doWithResource(Action1<T> action) throws Exception {
        T object = take();
        try{
            action.call(object);
        }finally {
            recycle(object);
        }
    }

    public <R> R doWithResource(Func1<T, R> func) throws Exception {
        T object = take();
        try{
            return func.call(object);
        }finally {
            recycle(object);
        }
    }

    public void shutdown(){
        for(T resource : createdResources){
            destroy(resource);
        }
    }

    protected abstract T create() throws Exception;

    protected abstract void resetState(T resource);

    protected abstract void destroy(T resource);
}
