/*
 * Groups three installer UI resources as untyped Any values, so a value of any type fits.
 */
package com.vc.launcher.feature.installer.api.model

internal data class InstallerResources(
    val cancelInstallation: Any,
    val timeElapsed: Any,
    val progressDescription: Any
)
