package platform

/** Declaration the library leftover in ui/BillingSetupListener.kt calls for. */
interface PlatformComponent
