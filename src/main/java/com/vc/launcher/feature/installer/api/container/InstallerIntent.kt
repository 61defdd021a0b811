/*
 * Lists the intents the installer store accepts, and each one matches an InstallerAction of the
 * same name.
 */
package com.vc.launcher.feature.installer.api.container

import com.vc.launcher.ui.text.UiText
import pro.respawn.flowmvi.api.MVIIntent

sealed interface InstallerIntent : MVIIntent {
    data object ShowInstallerConfirmationDialog : InstallerIntent

    data object ConfirmationDialogDismiss : InstallerIntent

    data object ProceedWithApplicationDownload : InstallerIntent

    data class ShowMessage(val message: UiText) : InstallerIntent {
        /**
         * Logs the UiText through toDiagnosticString in place of its default string form.
         */
        override fun toString(): String = "ShowMessage(message=${message.toDiagnosticString()})"
    }
}
