/*
 * Lists the files in the distribution folder once, when its store starts, and records which one
 * the user picks. Releases are file names sorted as strings.
 */
package com.vc.launcher.feature.release_catalog.api.component

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.vc.launcher.feature.release_catalog.api.container.*
import com.vc.launcher.ui.text.UiText
import java.io.File
import kotlinx.coroutines.*
import pro.respawn.flowmvi.api.store

class ReleaseCatalogComponent(context: ComponentContext) :
    ComponentContext by context,
    ReleaseCatalogStore by store(ReleaseCatalogState(), context.coroutineScope(), init = {
        val folder = System.getProperty("vc.launcher.distribution")?.let(::File)
        val releases = withContext(Dispatchers.IO) { folder?.listFiles()?.filter(File::isFile) }
        when {
            // listFiles gives null when the path is not a readable directory. An unset property
            // also ends here, giving "No distribution folder: null". Subdirectories never count as
            // releases.
            releases == null -> action(ReleaseCatalogAction.ShowMessage(UiText("No distribution folder: $folder")))
            // When files exist, their names are sorted as plain strings, so 10.0 comes before 9.0.
            releases.isEmpty() -> action(ReleaseCatalogAction.ShowMessage(UiText("No release in $folder")))
            else -> updateState { copy(releases = releases.map(File::getName).sorted()) }
        }
    }, reduce = { intent ->
        when (intent) {
            is ReleaseCatalogIntent.SelectRelease -> updateState { copy(selected = intent.release) }
        }
    })

@Composable
fun ReleaseCatalogComponentUi(modifier: Modifier = Modifier, component: ReleaseCatalogComponent) {
    val state by component.states.collectAsState()
    Column(modifier) {
        // Clicking an item only updates selected; the container forwards the selection to the
        // distribution store.
        state.releases.forEach {
            NavigationDrawerItem(
                label = { Text(it) },
                selected = it == state.selected,
                onClick = { component.intent(ReleaseCatalogIntent.SelectRelease(it)) },
            )
        }
    }
}
