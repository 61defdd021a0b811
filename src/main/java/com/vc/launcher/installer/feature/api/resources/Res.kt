/*
 * Serves as the root for this module's Compose resources. readBytes and getUri put a relative path
 * under the module's composeResources folder. The empty nested objects act as receivers for the
 * extension accessors of each kind.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.vc.launcher.installer.feature.api.resources

import org.jetbrains.compose.resources.getResourceUri

@Suppress("ktlint:vc-standard:file-naming", "annotation-spacing", "MatchingDeclarationName")
internal object Res {
    /**
     * The path is added as given; for example, "files/a.bin" reads
     * composeResources/com.vc.launcher.installer.feature.api.resources/files/a.bin.
     */
    suspend fun readBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes("composeResources/com.vc.launcher.installer.feature.api.resources/$path")

    fun getUri(path: String): String = getResourceUri("composeResources/com.vc.launcher.installer.feature.api.resources/$path")

    internal object drawable

    internal object string
    internal object array
    internal object plurals
    internal object font
}
