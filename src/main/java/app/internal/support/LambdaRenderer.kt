/*
 * Renders a lambda as its class's first generic interface; first() throws if the class implements
 * none.
 */
package app.internal.support

/** The string LambdaBase.toString gives: the lambda's first generic interface. */
internal object LambdaRenderer {
    fun renderLambdaToString(lambda: Any): String = lambda.javaClass.genericInterfaces.first().toString()
}
