/*
 * Gives the platform actual versions of the Res lookup tables, with one map per Compose resource
 * kind, keyed by resource name. Each map is built lazily on first access and then kept.
 * LinkedHashMap keeps its entries in the order they were added. The string map is the only one
 * that gets entries. Drawables, string arrays, plurals and fonts stay empty.
 */
package com.vc.launcher.installer.feature.api.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * Returns all drawable resources.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal actual val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    // Gets no entries, so every drawable lookup here finds nothing.
    val map = LinkedHashMap<String, DrawableResource>()
    return@lazy map
}

/**
 * Returns all string resources.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal actual val Res.allStringResources: Map<String, StringResource> by lazy {
    val map = LinkedHashMap<String, StringResource>()
    // Adds the two dialog strings, so a lookup of any other string name returns null.
    _collectCommonMainString0Resources(map)
    return@lazy map
}

/**
 * Returns all string arrays resources.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal actual val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    val map = LinkedHashMap<String, StringArrayResource>()
    return@lazy map
}

/**
 * Returns all plural strings resources.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal actual val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    val map = LinkedHashMap<String, PluralStringResource>()
    return@lazy map
}

/**
 * Returns all font resources.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal actual val Res.allFontResources: Map<String, FontResource> by lazy {
    val map = LinkedHashMap<String, FontResource>()
    return@lazy map
}
