package suppliers

/** Declarations the library leftover in ui/BillingSetupListener.kt calls for: value suppliers and their registry. */
interface ValueSupplier {
    fun get(): Any
}

object SupplierRegistry {
    val suppliers = mutableListOf<ValueSupplier>()
}
