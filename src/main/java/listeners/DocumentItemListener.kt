/*
 * Bridges the app callback interface: onShareClick and onBookmarkClick forward to onMoreClick and
 * onFavoriteClick, so screens implement only these names.
 */
package listeners

/**
 * The document screens' names for a row's taps: [onItemClick] the row (opens it), [onMoreClick] the
 * more/share icon, [onFavoriteClick] the bookmark icon.
 */
interface DocumentItemListener : app.callbacks.DocumentItemListener {
    fun onMoreClick(position: Int)
    fun onFavoriteClick(position: Int) {}

    override fun onShareClick(position: Int) = onMoreClick(position)
    override fun onBookmarkClick(position: Int) = onFavoriteClick(position)
}
