/*
 * Names a logging topic and decides whether its messages are written. Each level extension on the
 * companion forwards to log. log passes the message to the topic's SLog only if three checks hold:
 * the topic is enabled, it allows the priority, and the logger reports it loggable for this name.
 * Otherwise the message lambda is never run.
 */
package com.jallevo.utils

public data class LogTopic(
    val name: String,
    val allowedLogPriorities: Set<SLog.LogPriority> = SLog.LogPriority.all,
    val enabled: Boolean = allowedLogPriorities.isNotEmpty(),
    val logger: SLog = SLog.default
){

    public companion object{

        public inline fun LogTopic.verbose(cause: Throwable? = null, message: () -> String) {
            log(SLog.LogPriority.VERBOSE, cause, message)
        }

        public inline fun LogTopic.debug(cause: Throwable? = null, message: () -> String) {
            log(SLog.LogPriority.DEBUG, cause, message)
        }

        public inline fun LogTopic.info(cause: Throwable? = null, message: () -> String) {
            log(SLog.LogPriority.INFO, cause, message)
        }

        public inline fun LogTopic.warn(cause: Throwable? = null, message: () -> String) {
            log(SLog.LogPriority.WARN, cause, message)
        }

        public inline fun LogTopic.error(cause: Throwable? = null, message: () -> String) {
            log(SLog.LogPriority.ERROR, cause, message)
        }

        public inline fun LogTopic.log(priority: SLog.LogPriority, cause: Throwable? = null, message: () -> String) {
            if (enabled && allowedLogPriorities.contains(priority) && logger.isLoggable(name, priority)) {
                logger.println(priority, name, message(), SLog.emptyArgs, cause)
            }
        }
    }
}
