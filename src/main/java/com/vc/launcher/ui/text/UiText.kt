/*
 * Wraps user-facing message text; its diagnostic string is the text itself.
 */
package com.vc.launcher.ui.text

data class UiText(val value: String) {
    fun toDiagnosticString(): String = value
}
