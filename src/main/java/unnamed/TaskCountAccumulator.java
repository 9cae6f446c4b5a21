package unnamed;

import com.jallevo.networking.task.BackgroundTasksService;

import rx.functions.Func2;

public final class TaskCountAccumulator implements Func2<Integer, Integer, Integer> {
    private final BackgroundTasksService service;

    public TaskCountAccumulator(BackgroundTasksService service) {
        this.service = service;
    }

    /**
     * Each scan step goes to the service, which shows the running task and keeps the new count.
     */
    @Override
    public Integer call(Integer old, Integer newCount) {
        return service.updateTaskCount(old, newCount);
    }
}
