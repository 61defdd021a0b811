/*
 * Defines the catalog store: the sorted release names, the picked name, a select intent, and a
 * message action for folder problems.
 */
package com.vc.launcher.feature.release_catalog.api.container

import com.vc.launcher.ui.text.UiText
import pro.respawn.flowmvi.api.*

data class ReleaseCatalogState(val releases: List<String> = emptyList(), val selected: String? = null) : MVIState

sealed interface ReleaseCatalogIntent : MVIIntent {
    data class SelectRelease(val release: String) : ReleaseCatalogIntent
}

sealed interface ReleaseCatalogAction : MVIAction {
    data class ShowMessage(val message: UiText) : ReleaseCatalogAction
}

typealias ReleaseCatalogStore = Store<ReleaseCatalogState, ReleaseCatalogIntent, ReleaseCatalogAction>
