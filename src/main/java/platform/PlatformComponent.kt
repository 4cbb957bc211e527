package platform

/** A platform component, as BillingSetupListener names it. */
interface PlatformComponent
