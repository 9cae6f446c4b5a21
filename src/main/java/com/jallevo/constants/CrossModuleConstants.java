package com.jallevo.constants;

/**
 * Stores constants that need to be used in cross module class scenario.
 * Only constants that need to be stored in Base project and used in the rest of the project
 * should be added here.
 * WARNING: DO NOT use this to store local class constants!
 */
public final class CrossModuleConstants {
    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private CrossModuleConstants() {
    }


    //Background task info flags
    public static final int BACKGROUND_TASK_INFO_FLAG_RUNNING = 0;
    /**
     * Flag values must stay distinct. Cancelled is -1, outside the 0 to 5 range the other flags
     * use.
     */
    public static final int BACKGROUND_TASK_INFO_FLAG_PENDING = 1;
    public static final int BACKGROUND_TASK_INFO_FLAG_PAUSED = 2;
    public static final int BACKGROUND_TASK_INFO_FLAG_FAILED = 3;
    public static final int BACKGROUND_TASK_INFO_FLAG_WAITINGWIFI = 4;
    public static final int BACKGROUND_TASK_INFO_FLAG_FINISHED = 5;
    public static final int BACKGROUND_TASK_INFO_FLAG_CANCELED = -1;
}
