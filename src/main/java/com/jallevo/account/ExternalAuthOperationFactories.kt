package com.jallevo.account

import okio.ByteString

/** Lets Kotlin callers name the arguments of the Java [ExternalAuthOperation.Factory.create]. */
fun <T> ExternalAuthOperation.Factory<T>.create(
    target: T,
    type: String,
    mode: ExternalAuthOperation.Mode,
    settingsParameters: Map<String, ByteString>
): ExternalAuthOperation? = create(target, type, mode, settingsParameters)
