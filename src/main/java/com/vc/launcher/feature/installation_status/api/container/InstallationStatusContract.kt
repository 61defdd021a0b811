/*
 * Defines the status store's contract: one intent that overwrites both fields at once, and an
 * action type with no subtypes, so no action can be emitted.
 */
package com.vc.launcher.feature.installation_status.api.container

import pro.respawn.flowmvi.api.*

data class InstallationStatusState(val release: String? = null, val progress: Float? = null) : MVIState

sealed interface InstallationStatusIntent : MVIIntent {
    data class UpdateProgress(val release: String?, val progress: Float?) : InstallationStatusIntent
}

sealed interface InstallationStatusAction : MVIAction

typealias InstallationStatusStore = Store<InstallationStatusState, InstallationStatusIntent, InstallationStatusAction>
