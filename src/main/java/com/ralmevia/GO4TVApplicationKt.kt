/*
 * Exposes GO4TVApplication.prefs as a top-level property, read once and cached.
 */
@file:JvmName("GO4TVApplicationKt")

package com.ralmevia

import com.zenvelio.iptv.data.Prefs

@JvmField
val prefsLazy = lazy { GO4TVApplication.prefs }
val prefs: Prefs get() = prefsLazy.value
