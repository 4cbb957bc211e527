/*
 * Walks a progression from start toward end by step, returning end as its final value and then
 * reporting exhaustion.
 */
package app.range

import kotlin.collections.IntIterator
import java.util.NoSuchElementException

class IntRangeIterator(start: Int, end: Int, step: Int) : IntIterator() {
	val last: Int = end
	var hasNext: Boolean
	val step: Int
	var next: Int

	init {
		// An empty progression starts exhausted, positioned at its end.
		hasNext = if (if (step > 0) start > end else start < end) false else true
		next = if (hasNext) start else end
		this.step = step
	}

	override fun hasNext(): Boolean {
		return hasNext
	}

	override fun nextInt(): Int {
		val value = next
		// The walk ends when next equals last, so start 1, end 5, step 2 yields 1, 3, 5.
		if (value == last) {
			if (!hasNext) throw NoSuchElementException()
			hasNext = false
		} else {
			next += step
		}
		return value
	}

}
