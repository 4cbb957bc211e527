/*
 * Offers only a length and read access by position; nothing here can change the bytes.
 */
package bytes

/** Bytes read by index, as BillingSetupListener reads them. */
interface ByteSequence {
    fun size(): Int
    fun byteAt(index: Int): Byte
}
