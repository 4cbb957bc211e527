package flags

import suppliers.ValueSupplier

/** A flag value behind a supplier, as ByteEscaper uses them. */
interface FlagValues {
    fun getValue(): Any
}

class FlagHolder(val supplier: ValueSupplier) {
    companion object {
        lateinit var instance: FlagHolder
    }
}
