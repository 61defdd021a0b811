/*
 * Connects the three feature stores and owns the installer store. Collectors started in init pass
 * the catalog selection into the distribution store and the distribution state into the status
 * store. They also turn both stores' actions into installer intents. The installer reducer turns
 * each intent into one action for the component.
 */
package com.vc.launcher.feature.installer.api.container

import com.vc.launcher.feature.application_distribution.api.container.*
import com.vc.launcher.feature.installation_status.api.container.*
import com.vc.launcher.feature.release_catalog.api.container.*
import kotlinx.coroutines.*
import pro.respawn.flowmvi.api.*

internal class DefaultInstallerContainer(
    scope: CoroutineScope,
    applicationDistributionStore: ApplicationDistributionStore,
    releaseCatalogStore: ReleaseCatalogStore,
    installationStatusStore: InstallationStatusStore,
) : InstallerContainer {
    // The store keeps no state: every intent maps to exactly one action.
    override val store: InstallerStore = store(EmptyState, scope) { intent ->
        action(
            when (intent) {
                InstallerIntent.ShowInstallerConfirmationDialog -> InstallerAction.ShowInstallerConfirmationDialog
                InstallerIntent.ConfirmationDialogDismiss -> InstallerAction.ConfirmationDialogDismiss
                // Confirming forwards ProceedWithDownload to the distribution store before
                // emitting the action that closes the dialog.
                InstallerIntent.ProceedWithApplicationDownload -> {
                    applicationDistributionStore.intent(ApplicationDistributionIntent.ProceedWithDownload)
                    InstallerAction.ProceedWithApplicationDownload
                }
                is InstallerIntent.ShowMessage -> InstallerAction.ShowMessage(intent.message)
            },
        )
    }

    init {
        scope.launch {
            // Fires on every catalog state change, including the initial state and the loaded
            // release list. Each resent selection resets distribution progress to null.
            releaseCatalogStore.states.collect {
                applicationDistributionStore.intent(ApplicationDistributionIntent.SelectRelease(it.selected))
            }
        }
        scope.launch {
            applicationDistributionStore.states.collect {
                // Status only mirrors distribution state, so it shows the progress of whichever
                // release is currently selected.
                installationStatusStore.intent(InstallationStatusIntent.UpdateProgress(it.release, it.progress))
            }
        }
        scope.launch {
            // Catalog messages go through the installer store so they reach the snackbar the same
            // way distribution messages do.
            releaseCatalogStore.actions.collect {
                when (it) {
                    is ReleaseCatalogAction.ShowMessage -> store.intent(InstallerIntent.ShowMessage(it.message))
                }
            }
        }
        scope.launch {
            applicationDistributionStore.actions.collect {
                store.intent(
                    when (it) {
                        // A running VC POS opens the confirmation dialog instead of copying.
                        ApplicationDistributionAction.VcPosRunning -> InstallerIntent.ShowInstallerConfirmationDialog
                        is ApplicationDistributionAction.ShowMessage -> InstallerIntent.ShowMessage(it.message)
                    },
                )
            }
        }
    }

    // Binds the scope so the component can build the container from its children alone.
    class Factory(private val scope: CoroutineScope) : InstallerContainer.Factory {
        override fun create(
            applicationDistributionStore: ApplicationDistributionStore,
            releaseCatalogStore: ReleaseCatalogStore,
            installationStatusStore: InstallationStatusStore,
        ): InstallerContainer =
            DefaultInstallerContainer(scope, applicationDistributionStore, releaseCatalogStore, installationStatusStore)
    }
}
