/*
 * Base for permission flows bound to a fixed target of type T; subclasses request permissions and
 * decide and show the rationale.
 */
package app.permission

import app.permissions.PermissionRequest

abstract class PermissionHandler<T> {
    val target: T

    constructor(target: T) {
        this.target = target
    }

    abstract fun showRationale(request: PermissionRequest)

    abstract fun requestPermissions(permissions: Array<String>, requestCode: Int)

    abstract fun shouldShowRationale(permission: String): Boolean
}
