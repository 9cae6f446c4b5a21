package com.jallevo.contacts.model

/**
 * The "settings" part of a business account's details. The app reads none of its values, so
 * none are declared.
 */
class BusinessAccountSettings
