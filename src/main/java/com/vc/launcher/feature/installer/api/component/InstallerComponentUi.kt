/*
 * Draws the installer screen from an InstallerComponent. It observes the dialog slot, shows the
 * confirmation dialog when the slot holds one, and composes the main pane inside a full-size
 * surface in every case.
 */
package com.vc.launcher.feature.installer.api.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.vc.launcher.feature.confirmation_dialog.api.component.ConfirmationDialogComponentUi
import com.vc.launcher.feature.installer.api.composables.InstallerMainPane
import com.vc.launcher.installer.feature.api.resources.Res
import com.vc.launcher.installer.feature.api.resources.vc_launcher_installer_vc_pos_running_dialog_message
import com.vc.launcher.installer.feature.api.resources.vc_launcher_installer_vc_pos_running_dialog_title
import com.vc.launcher.ui.theme.VcLauncherDimens
import org.jetbrains.compose.resources.stringResource

/**
 * Renders the installer screen content, including the main pane and at most
 * one active dialog selected by [InstallerComponent.slots].
 */
@Composable
fun InstallerComponentUi(
    modifier: Modifier = Modifier,
    component: InstallerComponent,
) {
    // subscribeAsState turns the Value into Compose state, so the screen recomposes whenever the
    // component opens or closes a dialog.
    val slots by component.slots.subscribeAsState()
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.surfaceContainerLow,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ) {
            // Null when the slot is empty, meaning no dialog is active.
            val child = slots.child?.instance
            // Listing every Child subtype plus null makes this when exhaustive, so adding a Child
            // case requires a new branch here. The title and message come from fixed string
            // resources rather than from the dialog component.
            when (child) {
                is InstallerComponent.Child.InstallerConfirmationDialog -> ConfirmationDialogComponentUi(
                    modifier = Modifier.widthIn(max = VcLauncherDimens.dialogMaxWidth),
                    component = child.component,
                    title = stringResource(Res.string.vc_launcher_installer_vc_pos_running_dialog_title),
                    message = stringResource(Res.string.vc_launcher_installer_vc_pos_running_dialog_message),
                )

                null -> Unit
            }
            // Composed after the dialog branch and whatever the slot holds, so the main pane stays
            // in the tree while a dialog is open.
            InstallerMainPane(
                modifier = Modifier.fillMaxSize(),
                component = component
            )
        }
    }
}
