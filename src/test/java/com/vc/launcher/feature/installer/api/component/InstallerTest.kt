/*
 * Drives the whole installer through a real component tree with temporary folders. The tests check
 * the catalog, plain and confirmed copies, snackbar messages, the rendered screen and module
 * resources. Each test writes release files containing their own names and points the system
 * properties at the folders. State is polled with waitUntil because every store works in its own
 * coroutines.
 */
package com.vc.launcher.feature.installer.api.component

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.vc.launcher.feature.application_distribution.api.container.ApplicationDistributionIntent.Download
import com.vc.launcher.feature.release_catalog.api.container.ReleaseCatalogIntent.SelectRelease
import com.vc.launcher.installer.feature.api.resources.*
import com.vc.launcher.ui.snackbar.SnackbarController
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.*
import org.jetbrains.compose.resources.getString
import org.junit.*
import org.junit.Assert.*

class InstallerTest {
    @get:Rule
    val rule = createComposeRule()
    private val distribution = Files.createTempDirectory("distribution").toFile()
    // A sibling path that does not exist yet; the copy creates it.
    private val install = File("$distribution-install")
    private val snackbar = SnackbarController()

    private fun start(vararg releases: String): InstallerComponent {
        releases.forEach { File(distribution, it).writeText(it) }
        // Set before the component is built, because the catalog reads the distribution folder
        // while its store starts and each copy later reads both properties.
        System.setProperty("vc.launcher.distribution", "$distribution")
        System.setProperty("vc.launcher.install", "$install")
        return runBlocking(Dispatchers.Main) {
            InstallerComponent.Factory(::DefaultInstallerComponent).create(DefaultComponentContext(LifecycleRegistry()), snackbar)
        }
    }

    private fun download(release: String) = start(release).apply {
        releaseCatalogComponent.intent(SelectRelease(release))
        // Waits until the selection has passed through the container, because Download is ignored
        // while the distribution store has no release.
        rule.waitUntil(9000) { applicationDistributionComponent.states.value.release == release }
        applicationDistributionComponent.intent(Download)
    }

    private fun InstallerComponent.dialog() =
        (slots.value.child?.instance as InstallerComponent.Child.InstallerConfirmationDialog?)?.component

    private fun message(): String {
        rule.waitUntil(9000) { snackbar.hostState.currentSnackbarData != null }
        // Dismissing lets the next queued snackbar appear, so each call returns a new message.
        return snackbar.hostState.currentSnackbarData!!.run { dismiss(); visuals.message }
    }

    @Test
    fun catalogListsSortedReleasesAndSelectsOne() {
        val catalog = start("2.0", "1.0").releaseCatalogComponent
        rule.waitUntil(9000) { catalog.states.value.releases == listOf("1.0", "2.0") }
        catalog.intent(SelectRelease("2.0"))
        rule.waitUntil(9000) { catalog.states.value.selected == "2.0" }
    }

    @Test
    fun downloadWithoutVcPosInstallsAtOnce() {
        val status = download("1.0").installationStatusComponent
        rule.waitUntil(9000) { status.states.value.progress == 1f }
        assertEquals("1.0", File(install, "1.0").readText())
    }

    @Test
    fun downloadWhileVcPosRunsAsksFirst() = withVcPos {
        val component = download("1.0")
        rule.waitUntil(9000) { component.dialog() != null }
        component.dialog()!!.dismiss()
        rule.waitUntil(9000) { component.dialog() == null }
        // Gives any copy started by Cancel time to appear before checking that nothing was
        // installed.
        Thread.sleep(200)
        assertFalse(File(install, "1.0").exists())
        component.applicationDistributionComponent.intent(Download)
        rule.waitUntil(9000) { component.dialog() != null }
        // Continue sends ProceedWithDownload, which copies even though VC POS is still running.
        component.dialog()!!.confirm()
        rule.waitUntil(9000) { component.dialog() == null && File(install, "1.0").exists() }
    }

    @Test
    fun screenShowsPanesAndVcPosDialogTexts() = withVcPos {
        val component = download("1.0")
        rule.setContent { InstallerComponentUi(component = component) }
        rule.waitUntil(5000) { rule.onAllNodesWithText("VC POS still running").fetchSemanticsNodes().size == 1 }
        rule.onNodeWithText("VC POS is running on this computer", substring = true).assertExists()
        // The release name appears once in the catalog item and once in the distribution pane.
        rule.onAllNodesWithText("1.0").assertCountEquals(2)
        // Progress is still null while the dialog waits, so status reads "not installed".
        rule.onNodeWithText("1.0 is not installed").assertExists()
    }

    @Test
    fun folderAndCopyFailuresReachTheSnackbar() {
        start()
        assertEquals("No release in $distribution", message())
        // Deleting the now empty folder makes listFiles return null for the next component.
        distribution.delete()
        start()
        assertEquals("No distribution folder: $distribution", message())
        distribution.mkdir()
        // A regular file at the install path makes opening the target fail, so the copy reports an
        // IOException.
        install.createNewFile()
        download("1.0")
        assertTrue(message().startsWith("Copy of 1.0 failed"))
    }

    @Test
    fun moduleResourcesComeFromTheCvrFile() = runBlocking {
        val cvr = "values/strings.commonMain.cvr"
        assertEquals("VC POS still running", getString(Res.allStringResources.values.last()))
        assertTrue(Res.readBytes(cvr).decodeToString().startsWith("version:0\n"))
        assertTrue(Res.getUri(cvr).endsWith("/$cvr"))
    }

    private fun withVcPos(block: () -> Unit) {
        // Runs stubs/vc-pos through sh so that another process has vc-pos in its command line. The
        // finally block kills and awaits it so later tests see no such process.
        val vcPos = ProcessBuilder("sh", "stubs/vc-pos").start()
        try {
            block()
        } finally {
            vcPos.destroy()
            vcPos.waitFor()
        }
    }
}
