package zb

/** Declaration a library leftover calls for: the default random source ThrowableSuppressor.createImpl makes. */
class b_2 : c_2()
