package opener

/** The image share helper under the name the recent-files screen uses. */
typealias FileOpener = sharing.ImageSharer
