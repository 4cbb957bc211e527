/*
 * A no-op callback for places that need a `() -> Unit`.
 */
package app.screenshot.actions

object EmptyAction : () -> Unit {
    override fun invoke(): Unit {

    }
}
