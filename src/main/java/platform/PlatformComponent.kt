package platform

/** Declaration the library leftover in ui/ByteEscaper.kt calls for. */
interface PlatformComponent
