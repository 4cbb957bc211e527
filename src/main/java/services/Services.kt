package services

/** Declarations the library leftover in ui/ByteEscaper.kt calls for. */
interface ServiceComponent

class ServiceController(val service: Any?, val platform: Any?)
