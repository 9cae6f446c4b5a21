/*
 * Priority queue of background tasks, ordered by TaskComparator unless another comparator is
 * passed, with lookup and removal by task name. Name lookups walk the iterator, which in a
 * PriorityQueue follows no particular order, and stop at the first match. With duplicate names,
 * only one task is found or removed.
 */
package com.jallevo.abstraction.background;

import java.util.Comparator;
import java.util.Iterator;
import java.util.PriorityQueue;

public class TaskQueue extends PriorityQueue<PCBackgroundTask>{
	
	public static class TaskComparator implements Comparator<PCBackgroundTask> {

		@Override
		public int compare(PCBackgroundTask lhs, PCBackgroundTask rhs) {
			// A doLast task always compares as later than a task that is not doLast. Otherwise the higher action_id
			// comes first, for example 16 before 14.
			int byId = rhs.getTaskInfo().action_id - lhs.getTaskInfo().action_id;
			if(lhs.getTaskInfo().doLast) return rhs.getTaskInfo().doLast ? byId : 1;
			return rhs.getTaskInfo().doLast ? -1 : byId;
			
		}
		
	}
	
	/**
	 * The initial capacity is 16, and the queue grows past it.
	 */
	public TaskQueue()
	{
		super(16, new TaskComparator());
	}
	
	public TaskQueue(int capacity, Comparator comp)
	{
		super(capacity, comp);
	}
	
	public PCBackgroundTask getTask(String taskName)
	{
		PCBackgroundTask temp;
		for(Iterator<PCBackgroundTask> i = iterator(); i.hasNext();)
		{
			temp = i.next();
			if(temp.getTaskInfo().getTaskName().equals(taskName)) return temp;
		}
		return null;
	}
	
	public PCBackgroundTask remove(PCBackgroundTask removedTask)
	{
		if(removedTask == null) return null;
		String taskName = removedTask.getTaskInfo().getTaskName();

        return remove(taskName);
	}
	
	/**
	 * With no match it returns null and leaves the queue unchanged, because
	 * PriorityQueue.remove(null) removes nothing.
	 */
	public PCBackgroundTask remove(String taskName)
	{	
		PCBackgroundTask temp = getTask(taskName);	
		super.remove(temp);	
		return temp;	
	}
	
	

}
