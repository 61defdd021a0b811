/*
 * Holds shared dimensions, here a 560dp dialog width limit.
 */
package com.vc.launcher.ui.theme

import androidx.compose.ui.unit.dp

object VcLauncherDimens {
    val dialogMaxWidth = 560.dp
}
