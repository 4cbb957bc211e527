package flags

import suppliers.ValueSupplier

/** Declarations the library leftover in ui/BillingSetupListener.kt calls for: a flag value behind a supplier. */
interface FlagValues {
    fun getValue(): Any
}

class FlagHolder(val supplier: ValueSupplier) {
    companion object {
        lateinit var instance: FlagHolder
    }
}
