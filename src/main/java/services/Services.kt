package services

/** A service component and the controller over a service and its platform, as ByteEscaper names them. */
interface ServiceComponent

class ServiceController(val service: Any?, val platform: Any?)
