/*
 * Declares two string resources, each a lazy StringResource that points into the same strings
 * file, and adds both to the map behind Res.allStringResources. Each ResourceItem has an empty
 * qualifier set, which makes it the default variant. It also gives the byte offset and length of
 * its entry within the .cvr file.
 */
@file:OptIn(InternalResourceApi::class)

package com.vc.launcher.installer.feature.api.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/com.vc.launcher.installer.feature.api.resources/"

@delegate:ResourceContentHash(1135821862)
internal val Res.string.vc_launcher_installer_vc_pos_running_dialog_message: StringResource by lazy {
      StringResource("string:vc_launcher_installer_vc_pos_running_dialog_message", "vc_launcher_installer_vc_pos_running_dialog_message", setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 179),
      ))
    }

@delegate:ResourceContentHash(2024802794)
internal val Res.string.vc_launcher_installer_vc_pos_running_dialog_title: StringResource by lazy {
      StringResource("string:vc_launcher_installer_vc_pos_running_dialog_title", "vc_launcher_installer_vc_pos_running_dialog_title", setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 190, 85),
      ))
    }


@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each key equals its accessor name, so a lookup by name returns the same lazy instance as the
  // property.
  map.put("vc_launcher_installer_vc_pos_running_dialog_message", Res.string.vc_launcher_installer_vc_pos_running_dialog_message)
  map.put("vc_launcher_installer_vc_pos_running_dialog_title", Res.string.vc_launcher_installer_vc_pos_running_dialog_title)
}
