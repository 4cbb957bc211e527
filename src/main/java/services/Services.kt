/*
 * ServiceController only holds a service and a platform, both nullable and typed Any.
 */
package services

/** A service component and the controller over a service and its platform, as BillingSetupListener names them. */
interface ServiceComponent

class ServiceController(val service: Any?, val platform: Any?)
