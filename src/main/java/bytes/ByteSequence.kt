package bytes

/** Declaration the library leftover in ui/BillingSetupListener.kt calls for: bytes read by index. */
interface ByteSequence {
    fun size(): Int
    fun byteAt(index: Int): Byte
}
