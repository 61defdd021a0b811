/*
 * Sets the contract for the installer container, a FlowMVI Container with EmptyState that accepts
 * InstallerIntent and emits InstallerAction. Its Factory builds one from three stores that already
 * exist: application distribution, release catalog and installation status. The factory takes
 * these stores as parameters and does not build them. Callers must create all three stores before
 * calling create.
 */
package com.vc.launcher.feature.installer.api.container

import com.vc.launcher.feature.application_distribution.api.container.ApplicationDistributionAction
import com.vc.launcher.feature.application_distribution.api.container.ApplicationDistributionIntent
import com.vc.launcher.feature.application_distribution.api.container.ApplicationDistributionState
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusAction
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusIntent
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusState
import com.vc.launcher.feature.release_catalog.api.container.ReleaseCatalogAction
import com.vc.launcher.feature.release_catalog.api.container.ReleaseCatalogIntent
import com.vc.launcher.feature.release_catalog.api.container.ReleaseCatalogState
import pro.respawn.flowmvi.api.Container
import pro.respawn.flowmvi.api.EmptyState
import pro.respawn.flowmvi.api.Store

/**
 * Internal, so only this module can implement or obtain the container, while the public intent and
 * action types are visible outside it.
 */
internal interface InstallerContainer : Container<EmptyState, InstallerIntent, InstallerAction> {
    interface Factory {
        /**
         * Each store parameter carries its own state, intent and action types, so passing the
         * wrong feature's store fails at compile time.
         */
        fun create(
            applicationDistributionStore: Store<
                ApplicationDistributionState,
                ApplicationDistributionIntent,
                ApplicationDistributionAction>,
            releaseCatalogStore: Store<ReleaseCatalogState, ReleaseCatalogIntent, ReleaseCatalogAction>,
            installationStatusStore: Store<
                InstallationStatusState,
                InstallationStatusIntent,
                InstallationStatusAction>
        ): InstallerContainer
    }
}
