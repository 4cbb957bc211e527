package random

/** The random source ThrowableSuppressor.defaultPlatformRandom makes when the platform has no better one. */
class FallbackRandom : RandomSource()
