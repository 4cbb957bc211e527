package app.collections

/** Declaration a library leftover calls for: the stdlib Int iterator IntRangeIterator extends. */
typealias IntIterator = kotlin.collections.IntIterator
