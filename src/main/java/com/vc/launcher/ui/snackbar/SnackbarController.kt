/*
 * Shares one SnackbarHostState between the component that shows messages and the window that hosts
 * them.
 */
package com.vc.launcher.ui.snackbar

import androidx.compose.material3.SnackbarHostState

class SnackbarController {
    val hostState = SnackbarHostState()
}

interface SnackbarControllerOwner {
    val snackbarController: SnackbarController
}
