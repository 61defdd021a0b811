/*
 * The installer store emits these one-off actions to show or dismiss the confirmation dialog, go
 * ahead with the download, or show a message.
 */
package com.vc.launcher.feature.installer.api.container

import com.vc.launcher.ui.text.UiText
import pro.respawn.flowmvi.api.MVIAction

sealed interface InstallerAction : MVIAction {
    data object ShowInstallerConfirmationDialog : InstallerAction

    data object ConfirmationDialogDismiss : InstallerAction

    data object ProceedWithApplicationDownload : InstallerAction

    data class ShowMessage(val message: UiText) : InstallerAction {
        /**
         * Prints the message through its diagnostic form instead of the default data class
         * rendering of UiText.
         */
        override fun toString(): String = "ShowMessage(message=${message.toDiagnosticString()})"
    }
}
