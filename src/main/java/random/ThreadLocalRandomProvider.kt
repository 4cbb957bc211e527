/*
 * Gives PlatformRandom the calling thread's ThreadLocalRandom each time one is requested.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randombase.PlatformRandom

class ThreadLocalRandomProvider : PlatformRandom() {
    override fun provideRandom(): Random = ThreadLocalRandom.current()
}
