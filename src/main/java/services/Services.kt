package services

/** Declarations the library leftover in ui/BillingSetupListener.kt calls for. */
interface ServiceComponent

class ServiceController(val service: Any?, val platform: Any?)
