/*
 * One class that fills four roles. It is a DependencyRegistry factory that builds a
 * ServiceController, a Gson ObjectConstructor that produces an empty TreeMap, a ValueSupplier that
 * reads FlagHolder's current flag values, and a billing result listener. Its companion holds two
 * shared instances and escapeBytes, which turns a ByteSequence into a printable string that is
 * safe inside quotes.
 */
package ui

import app.iap.BillingIapService
import bytes.ByteSequence
import com.google.gson.internal.ObjectConstructor
import components.DependencyRegistry
import components.InstanceFactory
import flags.FlagHolder
import flags.FlagValues
import java.util.TreeMap
import platform.PlatformComponent
import services.ServiceComponent
import services.ServiceController
import suppliers.SupplierRegistry
import suppliers.ValueSupplier

class BillingSetupListener : BillingIapService.ResultListener, ObjectConstructor<Any>, InstanceFactory, ValueSupplier {
    /**
     * Builds a ServiceController from the registry's service and platform components.
     */
    public override fun create(registry: DependencyRegistry): Any {
        // Each component is looked up by its interface class, and whatever the registry returns
        // goes into the controller unchecked.
        val serviceProvider = registry.get(ServiceComponent::class.java)
        val platformProvider = registry.get(PlatformComponent::class.java)
        return ServiceController(serviceProvider, platformProvider)
    }

    override fun construct(): Any {
        // A TreeMap orders keys by their natural order, so the keys Gson puts in after construct
        // returns must be mutually Comparable, or put throws ClassCastException.
        return TreeMap<Any, Any>()
    }

    override fun get(): Any {
        val suppliers = SupplierRegistry.suppliers
        // FlagHolder's supplier is read again on every call, so a replaced supplier takes effect
        // at once.
        val holder = FlagHolder.instance
        // Throws ClassCastException if the supplier returns anything other than FlagValues.
        return (holder.supplier.get() as FlagValues).getValue()
    }

    override fun onResult(responseCode: Int) {

    }

    companion object {
        /**
         * The class has no fields, so the two instances are separate but behave the same.
         */
        @JvmField
        val primary = BillingSetupListener()
        @JvmField
        val secondary = BillingSetupListener()

        // Escapes the bytes as a quoted literal: control characters as C escapes, others outside ASCII as octal
        @JvmStatic
        fun escapeBytes(bytes: ByteSequence): String {
            // The capacity is only a starting size, because each escaped byte grows to two or four
            // chars.
            val escaped = StringBuilder(bytes.size())
            // Walks the sequence by index through size and byteAt, appending one piece per byte.
            // An empty sequence gives an empty string.
            for (i in 0 until bytes.size()) {
                // Bytes above 127 may arrive negative. The masks below keep only the low eight
                // bits, so 0xE9 (233) still becomes \351.
                val b = bytes.byteAt(i).toInt()
                // The escape cases are matched before the printable range, so the quote characters
                // and the backslash never reach the plain copy.
                when (b) {
                    // Only bytes 7 to 13 have single-letter escapes. Bytes 0 to 6 and 14 to 31
                    // fall through to octal.
                    7 -> escaped.append("\\a")
                    8 -> escaped.append("\\b")
                    9 -> escaped.append("\\t")
                    10 -> escaped.append("\\n")
                    11 -> escaped.append("\\v")
                    12 -> escaped.append("\\f")
                    13 -> escaped.append("\\r")
                    // Both quote kinds and the backslash are escaped, so the result fits inside
                    // either kind of quote.
                    34 -> escaped.append("\\\"")
                    39 -> escaped.append("\\'")
                    92 -> escaped.append("\\\\")
                    else -> if (b in 32..126) {
                        // Printable ASCII other than those three characters is copied as itself.
                        escaped.append(b.toChar())
                    } else {
                        // The three digits come from bits 6 and 7, bits 3 to 5, and bits 0 to 2,
                        // each added to '0' (48). For example, byte 27 gives 0, 3 and 3, so \033.
                        escaped.append('\\')
                        // Exactly three octal digits are always written, so a following digit
                        // can't join the escape. Byte 0 becomes \000.
                        escaped.append((48 + (b ushr 6 and 3)).toChar())
                        escaped.append((48 + (b ushr 3 and 7)).toChar())
                        escaped.append((48 + (b and 7)).toChar())
                    }
                }
            }
            return escaped.toString()
        }
    }
}
