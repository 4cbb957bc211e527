package app.internal.support

/** Declaration a library leftover calls for: the string LambdaBase.toString gives. */
internal object LambdaRenderer {
    fun renderLambdaToString(lambda: Any): String = lambda.javaClass.genericInterfaces.first().toString()
}
