/*
 * Integer range with step 1 whose equality treats all empty ranges as equal and otherwise compares
 * first and last; hashCode agrees by giving every empty range -1.
 */
package app.range

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {
	override fun equals(other: Any?): Boolean {
		if (other is IntRange) {
			return isEmpty() && other.isEmpty() || first == other.first && last == other.last
		}
		return false
	}

	override fun hashCode(): Int {
		return if (isEmpty()) -1 else 31 * first + last
	}

	override fun isEmpty(): Boolean {
		return first > last
	}

	override fun toString(): String {
		return "$first..$last"
	}

	companion object {
		val EMPTY: IntRange = IntRange(1, 0)
	}

}
