/*
 * FlagHolder.instance is a lateinit static, and reading it before assignment throws.
 */
package flags

import suppliers.ValueSupplier

/** A flag value behind a supplier, as BillingSetupListener uses them. */
interface FlagValues {
    fun getValue(): Any
}

class FlagHolder(val supplier: ValueSupplier) {
    companion object {
        lateinit var instance: FlagHolder
    }
}
