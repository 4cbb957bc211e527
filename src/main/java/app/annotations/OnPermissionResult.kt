package app.annotations

/** Marks a method that PermissionHelper calls when every permission of request [value] was granted. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class OnPermissionResult(val value: Int)
