/*
 * Lays out the three feature panes side by side: release catalog, distribution controls and
 * installation status.
 */
package com.vc.launcher.feature.installer.api.composables

import androidx.compose.foundation.layout.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vc.launcher.feature.application_distribution.api.component.ApplicationDistributionComponentUi
import com.vc.launcher.feature.installation_status.api.component.InstallationStatusComponentUi
import com.vc.launcher.feature.installer.api.component.InstallerComponent
import com.vc.launcher.feature.release_catalog.api.component.ReleaseCatalogComponentUi

@Composable
fun InstallerMainPane(modifier: Modifier, component: InstallerComponent) {
    // Each pane has weight 1f. The row width, minus 32dp of outer padding and 32dp for the two
    // gaps, therefore splits into three equal columns.
    Row(modifier.padding(16.dp), Arrangement.spacedBy(16.dp)) {
        ReleaseCatalogComponentUi(Modifier.weight(1f), component.releaseCatalogComponent)
        ApplicationDistributionComponentUi(Modifier.weight(1f), component.applicationDistributionComponent)
        InstallationStatusComponentUi(Modifier.weight(1f), component.installationStatusComponent)
    }
}
