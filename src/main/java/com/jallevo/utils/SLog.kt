/*
 * Each static helper fixes a priority and turns the tag and message into strings. It then asks the
 * current default logger isLoggable and calls println with the args and throwable only if that
 * returns true. AndroidLog formats the text and writes it to android.util.Log, while Silent
 * refuses every message. Assigning default, for example to silent(), redirects all later calls.
 */
package com.jallevo.utils

import android.util.Log

/**
 * The app's logger. The static helpers write through [default]; a [LogTopic] may carry its own.
 */
public interface SLog {

    public fun isLoggable(tag: String, priority: LogPriority): Boolean

    public fun println(priority: LogPriority, tag: String, message: String, args: Array<out Any?>, throwable: Throwable?)

    /**
     * androidPriority is the android.util.Log level that AndroidLog passes to Log.println.
     */
    public enum class LogPriority(internal val androidPriority: Int) {
        VERBOSE(Log.VERBOSE),
        DEBUG(Log.DEBUG),
        INFO(Log.INFO),
        WARN(Log.WARN),
        ERROR(Log.ERROR);

        public companion object {
            public val all: Set<LogPriority> = values().toSet()
        }
    }

    public companion object {

        /**
         * The throwable overloads pass this empty array, so their message is never run through
         * String.format.
         */
        @JvmStatic
        public val emptyArgs: Array<out Any?> = emptyArray()

        /**
         * log reads this once per call, so a replacement affects only calls that start after it.
         */
        @JvmStatic
        public var default: SLog = AndroidLog

        @JvmStatic
        public fun silent(): SLog = Silent

        /**
         * A call whose third argument is a Throwable resolves to this overload rather than the
         * vararg one, so the throwable is appended as a stack trace instead of becoming a format
         * argument.
         */
        @JvmStatic
        public fun v(tag: String?, message: Any?, throwable: Throwable?): Unit =
            log(LogPriority.VERBOSE, tag, message, emptyArgs, throwable)

        @JvmStatic
        public fun v(tag: String?, message: Any?, vararg args: Any?): Unit =
            log(LogPriority.VERBOSE, tag, message, args, null)

        @JvmStatic
        public fun d(tag: String?, message: Any?, throwable: Throwable?): Unit =
            log(LogPriority.DEBUG, tag, message, emptyArgs, throwable)

        @JvmStatic
        public fun d(tag: String?, message: Any?, vararg args: Any?): Unit =
            log(LogPriority.DEBUG, tag, message, args, null)

        @JvmStatic
        public fun i(tag: String?, message: Any?, throwable: Throwable?): Unit =
            log(LogPriority.INFO, tag, message, emptyArgs, throwable)

        @JvmStatic
        public fun i(tag: String?, message: Any?, vararg args: Any?): Unit =
            log(LogPriority.INFO, tag, message, args, null)

        @JvmStatic
        public fun w(tag: String?, message: Any?, throwable: Throwable?): Unit =
            log(LogPriority.WARN, tag, message, emptyArgs, throwable)

        @JvmStatic
        public fun w(tag: String?, message: Any?, vararg args: Any?): Unit =
            log(LogPriority.WARN, tag, message, args, null)

        @JvmStatic
        public fun e(tag: String?, message: Any?, throwable: Throwable?): Unit =
            log(LogPriority.ERROR, tag, message, emptyArgs, throwable)

        @JvmStatic
        public fun e(tag: String?, message: Any?, vararg args: Any?): Unit =
            log(LogPriority.ERROR, tag, message, args, null)

        private fun log(priority: LogPriority, tag: String?, message: Any?, args: Array<out Any?>, throwable: Throwable?) {
            val logger = default
            // A null tag becomes the text "null", and the same holds for a null message below.
            val name = tag.toString()
            // The check comes before toString on the message and before any formatting, so a
            // rejected message costs neither.
            if (logger.isLoggable(name, priority)) {
                logger.println(priority, name, message.toString(), args, throwable)
            }
        }
    }

    private object AndroidLog : SLog {

        /**
         * Every tag and priority passes here, so each message reaching this logger is written.
         */
        override fun isLoggable(tag: String, priority: LogPriority): Boolean = true

        override fun println(priority: LogPriority, tag: String, message: String, args: Array<out Any?>, throwable: Throwable?) {
            // With no args the message is written as it is, so a "%" in it stays literal; with
            // args it is treated as a format string.
            var text = if (args.isEmpty()) message else String.format(message, *args)
            if (throwable != null) {
                // The stack trace goes on a new line inside the same entry, so message and trace
                // are logged together.
                text += "\n" + Log.getStackTraceString(throwable)
            }
            Log.println(priority.androidPriority, tag, text)
        }
    }

    private object Silent : SLog {

        /**
         * Returning false makes log skip println, so nothing is formatted either.
         */
        override fun isLoggable(tag: String, priority: LogPriority): Boolean = false

        override fun println(priority: LogPriority, tag: String, message: String, args: Array<out Any?>, throwable: Throwable?) {
        }
    }
}
