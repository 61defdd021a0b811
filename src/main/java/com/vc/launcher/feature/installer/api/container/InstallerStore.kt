/*
 * Names the installer store type, which has EmptyState, InstallerIntent and InstallerAction.
 */
package com.vc.launcher.feature.installer.api.container

import pro.respawn.flowmvi.api.EmptyState
import pro.respawn.flowmvi.api.Store

internal typealias InstallerStore = Store<EmptyState, InstallerIntent, InstallerAction>
