/*
 * Lets a RandomSource subclass supply the java.util.Random it draws from through provideRandom.
 */
package randombase

import random.RandomSource

/** A random source backed by a java.util.Random. */
abstract class PlatformRandom : RandomSource() {
    abstract fun provideRandom(): java.util.Random
}
