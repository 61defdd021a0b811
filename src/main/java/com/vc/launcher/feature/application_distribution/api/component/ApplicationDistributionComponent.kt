/*
 * Copies the chosen release file from the distribution folder to the install folder and exposes
 * the copy's progress as state. The reducer gets SelectRelease from the catalog through the
 * installer container and Download from the button. A running VC POS process turns Download into a
 * VcPosRunning action instead of a copy, while ProceedWithDownload copies without that check. Copy
 * failures become ShowMessage actions.
 */
package com.vc.launcher.feature.application_distribution.api.component

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.vc.launcher.feature.application_distribution.api.container.*
import com.vc.launcher.ui.text.UiText
import java.io.*
import kotlinx.coroutines.*
import pro.respawn.flowmvi.api.store

class ApplicationDistributionComponent(context: ComponentContext) :
    ComponentContext by context,
    ApplicationDistributionStore by store(ApplicationDistributionState(), context.coroutineScope(), reduce = { intent ->
        val release = states.value.release
        when {
            // The release above is read before this when runs. SelectRelease is therefore handled
            // against the old value, and every other intent needs a release that is already
            // selected.
            intent is ApplicationDistributionIntent.SelectRelease ->
                updateState { copy(release = intent.release, progress = null) }
            // Download and ProceedWithDownload are dropped silently while nothing is selected.
            release == null -> Unit
            intent == ApplicationDistributionIntent.Download && isVcPosRunning() ->
                action(ApplicationDistributionAction.VcPosRunning)
            else -> withContext(Dispatchers.IO) {
                try {
                    copyInChunks(
                        File(System.getProperty("vc.launcher.distribution"), release),
                        File(System.getProperty("vc.launcher.install"), release),
                    ) { updateState { copy(progress = it) } }
                } catch (e: IOException) {
                    // This catches a missing source file, or an install path that cannot be
                    // created or written; progress keeps its last value.
                    action(ApplicationDistributionAction.ShowMessage(UiText("Copy of $release failed: $e")))
                }
            }
        }
    })

@Composable
fun ApplicationDistributionComponentUi(modifier: Modifier = Modifier, component: ApplicationDistributionComponent) {
    val state by component.states.collectAsState()
    Column(modifier) {
        Text(state.release ?: "Pick a release")
        Button({ component.intent(ApplicationDistributionIntent.Download) }, enabled = state.release != null) {
            Text("Download")
        }
    }
}

/**
 * Matches any process other than this one whose command line contains vc-pos. A process whose
 * command line cannot be read counts as not running.
 */
private fun isVcPosRunning(): Boolean = ProcessHandle.allProcesses().anyMatch {
    it.pid() != ProcessHandle.current().pid() && it.info().commandLine().orElse("").contains("vc-pos")
}

private fun copyInChunks(from: File, to: File, onProgress: (Float) -> Unit) {
    from.inputStream().use { input ->
        to.parentFile?.mkdirs()
        to.outputStream().use { output ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            val total = from.length()
            var copied = 0L
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                output.write(buffer, 0, read)
                copied += read
                // Progress is the fraction of the source length copied so far: 16384 of 65536
                // bytes gives 0.25.
                onProgress(copied.toFloat() / total)
            }
        }
    }
    // Progress is reported once more after both streams close, so the final value is exactly 1f,
    // even for an empty source that never enters the loop body.
    onProgress(1f)
}
