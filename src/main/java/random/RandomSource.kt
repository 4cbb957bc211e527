package random

/** A source of random numbers, as ThrowableSuppressor.defaultPlatformRandom gives one. */
abstract class RandomSource
