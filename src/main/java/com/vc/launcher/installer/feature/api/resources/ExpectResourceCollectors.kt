/*
 * Declares maps of this module's Compose resources, one per resource type and keyed by string,
 * whose values each platform source set must supply as actual declarations.
 */
package com.vc.launcher.installer.feature.api.resources

import org.jetbrains.compose.resources.*

internal expect val Res.allDrawableResources: Map<String, DrawableResource>

internal expect val Res.allStringResources: Map<String, StringResource>

internal expect val Res.allStringArrayResources: Map<String, StringArrayResource>

internal expect val Res.allPluralStringResources: Map<String, PluralStringResource>

internal expect val Res.allFontResources: Map<String, FontResource>
