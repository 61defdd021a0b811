/*
 * Holds the two callbacks of a confirmation dialog and renders them as an AlertDialog with
 * Continue and Cancel buttons.
 */
package com.vc.launcher.feature.confirmation_dialog.api.component

import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ConfirmationDialogComponent(val confirm: () -> Unit, val dismiss: () -> Unit)

@Composable
fun ConfirmationDialogComponentUi(modifier: Modifier, component: ConfirmationDialogComponent, title: String, message: String) {
    /**
     * A dismiss request and the Cancel button both call dismiss, so the owner handles a single
     * path for declining.
     */
    AlertDialog(
        onDismissRequest = component.dismiss,
        confirmButton = { TextButton(component.confirm) { Text("Continue") } },
        modifier = modifier,
        dismissButton = { TextButton(component.dismiss) { Text("Cancel") } },
        title = { Text(title) },
        text = { Text(message) },
    )
}
