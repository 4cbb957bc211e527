package randombase

import zb.c_2

/** Declaration a library leftover calls for: a random source backed by a java.util.Random. */
abstract class PlatformRandom : c_2() {
    abstract fun provideRandom(): java.util.Random
}
