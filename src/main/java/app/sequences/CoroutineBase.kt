/*
 * An open class with no members of its own that only extends SupportBase.
 */
package app.sequences

import support.SupportBase

open class CoroutineBase : SupportBase()
