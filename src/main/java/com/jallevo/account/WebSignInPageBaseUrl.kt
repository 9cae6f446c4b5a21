/*
 * Exposes a string setting for the base URL of the web sign-in page. Each overridden member
 * forwards to a string property built by Properties.stringProperty, so the id, flags, listeners,
 * default value, validation and JSON reading and writing all come from that delegate. The object
 * registers itself with Properties when it is initialised.
 */
package com.jallevo.account

import com.jallevo.features.Flag
import com.jallevo.features.Properties
import com.jallevo.features.Property
import com.jallevo.utils.Observable
import javax.json.stream.JsonParser
import javax.json.stream.JsonGenerator

/**
 * A property which allows changing the base url used for the web based sign in mechanism.
 */
object WebSignInPageBaseUrl : Property<String> {

    /**
     * The accept lambda rejects null, empty and whitespace-only values, so "  " fails while any
     * non-blank string passes.
     */
    private val delegate = Properties.stringProperty(
        id = "web_sign_in_page",
        description = "Base URL for the Skybox web sign in page",
        defaultValue = "https://my.skybox.example/webview/authentication",
        accept = { url -> !url.isNullOrBlank() },
        constant = true,
        remotelyConfigurable = false
    )

    /**
     * A Kotlin object is initialised on first access, so registration happens only once something
     * references WebSignInPageBaseUrl.
     */
    init {
        Properties.register(this)
    }

    override fun getId(): String = delegate.id

    override fun getDescription(): String = delegate.description

    override fun getFlags(): Set<Flag> = delegate.flags

    override fun getGroup(): String = delegate.group

    override fun registerOnChangedListener(listener: Observable.OnChangedListener<in String>) =
        delegate.registerOnChangedListener(listener)

    override fun unregisterOnChangedListener(listener: Observable.OnChangedListener<in String>) =
        delegate.unregisterOnChangedListener(listener)

    override fun registerOnChangedListener(action: (String) -> Unit) =
        delegate.registerOnChangedListener(action)

    override fun unregisterOnChangedListener(action: (String) -> Unit) =
        delegate.unregisterOnChangedListener(action)

    /**
     * Uses the non-blank check from the delegate, so an empty string returns false.
     */
    override fun accept(value: String): Boolean = delegate.accept(value)

    override fun getDefaultValue(): String = delegate.defaultValue

    /**
     * Reading from the parser and writing to the generator both go through the delegate's string
     * handling.
     */
    override fun readValue(reader: JsonParser): String = delegate.readValue(reader)

    override fun writeValue(writer: JsonGenerator, value: String) = delegate.writeValue(writer, value)
}
