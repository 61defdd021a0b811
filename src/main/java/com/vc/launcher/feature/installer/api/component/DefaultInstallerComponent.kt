/*
 * Assembles the installer screen. It creates the catalog, distribution and status children, hands
 * their stores to the installer container for wiring, and exposes the container's store as its
 * own. Installer actions drive one optional dialog slot and the snackbar.
 */
package com.vc.launcher.feature.installer.api.component

import com.arkivanov.decompose.*
import com.arkivanov.decompose.router.slot.*
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.vc.launcher.feature.application_distribution.api.component.ApplicationDistributionComponent
import com.vc.launcher.feature.confirmation_dialog.api.component.ConfirmationDialogComponent
import com.vc.launcher.feature.installation_status.api.component.InstallationStatusComponent
import com.vc.launcher.feature.installer.api.container.*
import com.vc.launcher.feature.release_catalog.api.component.ReleaseCatalogComponent
import com.vc.launcher.ui.snackbar.SnackbarController
import kotlinx.coroutines.launch

internal class DefaultInstallerComponent(
    context: ComponentContext,
    override val snackbarController: SnackbarController,
) : InstallerComponent, ComponentContext by context {
    private val scope = coroutineScope()
    /**
     * Each child needs its own context key within this component.
     */
    override val applicationDistributionComponent = ApplicationDistributionComponent(childContext("distribution"))
    override val releaseCatalogComponent = ReleaseCatalogComponent(childContext("catalog"))
    override val installationStatusComponent = InstallationStatusComponent(childContext("status"))
    private val store = DefaultInstallerContainer.Factory(scope)
        .create(applicationDistributionComponent, releaseCatalogComponent, installationStatusComponent).store
    override val states get() = store.states
    override val actions get() = store.actions

    override fun intent(intent: InstallerIntent) = store.intent(intent)

    private val navigation = SlotNavigation<Unit>()
    /**
     * The slot starts empty. Activating it with Unit builds a confirmation dialog whose buttons
     * send installer intents; those intents come back as actions that close the slot.
     */
    override val slots = childSlot(navigation, null) { _, _ ->
        InstallerComponent.Child.InstallerConfirmationDialog(
            ConfirmationDialogComponent(
                { intent(InstallerIntent.ProceedWithApplicationDownload) },
                { intent(InstallerIntent.ConfirmationDialogDismiss) },
            ),
        )
    }

    /**
     * This block must stay below store and navigation, because Kotlin runs initializers in
     * declaration order and the block reads both.
     */
    init {
        scope.launch {
            actions.collect {
                // showSnackbar suspends until the snackbar is gone, so it runs in its own
                // coroutine and later actions keep flowing.
                when (it) {
                    InstallerAction.ShowInstallerConfirmationDialog -> navigation.activate(Unit)
                    InstallerAction.ConfirmationDialogDismiss, InstallerAction.ProceedWithApplicationDownload ->
                        navigation.dismiss()
                    is InstallerAction.ShowMessage -> launch { snackbarController.hostState.showSnackbar(it.message.value) }
                }
            }
        }
    }
}
