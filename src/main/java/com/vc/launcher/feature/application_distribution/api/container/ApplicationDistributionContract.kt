/*
 * Defines the distribution store's state, intents and actions. Progress stays null until a copy of
 * the selected release starts, then runs from 0 to 1.
 */
package com.vc.launcher.feature.application_distribution.api.container

import com.vc.launcher.ui.text.UiText
import pro.respawn.flowmvi.api.*

data class ApplicationDistributionState(val release: String? = null, val progress: Float? = null) : MVIState

sealed interface ApplicationDistributionIntent : MVIIntent {
    data class SelectRelease(val release: String?) : ApplicationDistributionIntent

    data object Download : ApplicationDistributionIntent

    /**
     * Sent by the installer container after the user confirms the dialog; the reducer copies on it
     * without checking for VC POS.
     */
    data object ProceedWithDownload : ApplicationDistributionIntent
}

sealed interface ApplicationDistributionAction : MVIAction {
    data object VcPosRunning : ApplicationDistributionAction

    data class ShowMessage(val message: UiText) : ApplicationDistributionAction
}

typealias ApplicationDistributionStore =
    Store<ApplicationDistributionState, ApplicationDistributionIntent, ApplicationDistributionAction>
