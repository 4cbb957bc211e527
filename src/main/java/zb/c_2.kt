package zb

/** Declaration a library leftover calls for: the random source ThrowableSuppressor.createImpl returns. */
abstract class c_2
