/*
 * Mirrors the selected release and its copy progress, which the installer container pushes in
 * through UpdateProgress. It renders them as a status line above a progress bar.
 */
package com.vc.launcher.feature.installation_status.api.component

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.vc.launcher.feature.installation_status.api.container.*
import pro.respawn.flowmvi.api.store

class InstallationStatusComponent(context: ComponentContext) :
    ComponentContext by context,
    InstallationStatusStore by store(InstallationStatusState(), context.coroutineScope(), reduce = { intent ->
        when (intent) {
            is InstallationStatusIntent.UpdateProgress ->
                updateState { copy(release = intent.release, progress = intent.progress) }
        }
    })

@Composable
fun InstallationStatusComponentUi(modifier: Modifier = Modifier, component: InstallationStatusComponent) {
    val state by component.states.collectAsState()
    val progress = state.progress
    Column(modifier) {
        // Branch order matters: a null release wins over any progress. Progress 0.456 shows
        // "Installing 1.0: 45%" because toInt truncates, and 1f or more reads as installed.
        Text(
            when {
                state.release == null -> "No release selected"
                progress == null -> "${state.release} is not installed"
                progress < 1f -> "Installing ${state.release}: ${(progress * 100).toInt()}%"
                else -> "${state.release} is installed"
            },
        )
        // A null progress draws an empty bar.
        LinearProgressIndicator({ progress ?: 0f })
    }
}
