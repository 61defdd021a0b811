/*
 * Declares the installer screen contract. It is a Decompose component that is also a FlowMVI store
 * with no state of its own, taking InstallerIntent and emitting InstallerAction, and it owns a
 * snackbar controller. Three child components are exposed as fixed properties, while dialogs live
 * in a slot that holds at most one Child at a time. Instances are built through Factory from a
 * parent context and a snackbar controller.
 */
package com.vc.launcher.feature.installer.api.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import com.vc.launcher.feature.application_distribution.api.component.ApplicationDistributionComponent
import com.vc.launcher.feature.confirmation_dialog.api.component.ConfirmationDialogComponent
import com.vc.launcher.feature.installation_status.api.component.InstallationStatusComponent
import com.vc.launcher.feature.installer.api.container.InstallerAction
import com.vc.launcher.feature.installer.api.container.InstallerIntent
import com.vc.launcher.feature.release_catalog.api.component.ReleaseCatalogComponent
import com.vc.launcher.ui.snackbar.SnackbarController
import com.vc.launcher.ui.snackbar.SnackbarControllerOwner
import pro.respawn.flowmvi.api.EmptyState
import pro.respawn.flowmvi.api.Store

/**
 * Component for the installer screen.
 * Exposes child components for application distribution, release catalog, and installation status.
 */
interface InstallerComponent :
    ComponentContext,
    Store<EmptyState, InstallerIntent, InstallerAction>,
    SnackbarControllerOwner {

    val applicationDistributionComponent: ApplicationDistributionComponent

    val releaseCatalogComponent: ReleaseCatalogComponent

    val installationStatusComponent: InstallationStatusComponent

    /**
     * Observable dialog slot whose child is null when no dialog is open;
     * InstallerConfirmationDialog is the only case it can hold.
     */
    val slots: Value<ChildSlot<*, Child>>

    /**
     * Currently active dialog, if any.
     */
    sealed interface Child {
        /**
         * Active confirmation dialog.
         */
        class InstallerConfirmationDialog(
            val component: ConfirmationDialogComponent
        ) : Child
    }

    fun interface Factory {
        fun create(
            context: ComponentContext,
            snackbarController: SnackbarController,
        ): InstallerComponent
    }
}
