/*
 * Builds the installer component tree once, then opens a single Material window whose Scaffold
 * shows the installer screen and the snackbar fed by the shared SnackbarController.
 */
package com.vc.launcher

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.*
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.vc.launcher.feature.installer.api.component.*
import com.vc.launcher.ui.snackbar.SnackbarController
import kotlinx.coroutines.*

fun main() {
    val snackbarController = SnackbarController()
    // The component is created on the Main dispatcher before application starts. Its child stores
    // are therefore already running and loading releases when the first frame renders.
    val component = runBlocking(Dispatchers.Main) {
        InstallerComponent.Factory(::DefaultInstallerComponent)
            .create(DefaultComponentContext(LifecycleRegistry()), snackbarController)
    }
    application {
        Window(::exitApplication, title = "VC Launcher") {
            MaterialTheme {
                Scaffold(snackbarHost = { SnackbarHost(snackbarController.hostState) }) {
                    InstallerComponentUi(Modifier.padding(it), component)
                }
            }
        }
    }
}
