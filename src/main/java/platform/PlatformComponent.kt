package platform

/** A platform component, as ByteEscaper names it. */
interface PlatformComponent
