/*
 * Each callback receives only the row's position, so implementers look up the document themselves.
 */
package app.callbacks

/** Taps on a document row of DocumentListAdapter: the row itself, its share/more icon, its bookmark icon. */
interface DocumentItemListener {
    fun onItemClick(position: Int)
    fun onShareClick(position: Int)
    fun onBookmarkClick(position: Int)
}
