/*
 * SupplierRegistry keeps one process-wide, unsynchronized, mutable list of suppliers that any
 * caller can change.
 */
package suppliers

/** Value suppliers and their registry, as BillingSetupListener uses them. */
interface ValueSupplier {
    fun get(): Any
}

object SupplierRegistry {
    val suppliers = mutableListOf<ValueSupplier>()
}
