/*
 * Keeps the thumbnail strip in step with the image pager. Only page selection does any work. It
 * records the new position on the activity and moves the thumbnail highlight to it. It then
 * scrolls the thumbnail list so the selected thumbnail and some neighbours stay in view.
 */
package app.screenshot.actions

import androidx.viewpager.widget.ViewPager
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewImageActivity

class ViewImagePageListener(
    private val activity: ViewImageActivity
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // No-op
    }

    override fun onPageSelected(position: Int) {
        activity.currentPosition = position
        // The thumbnail adapter must exist by the time a page is selected, or this throws.
        val adapter = activity.thumbAdapter!!

        val oldSelected = adapter.selectedIndex
        adapter.selectedIndex = position
        // Both the old and the new row are redrawn, so the old highlight clears and the new one
        // appears.
        adapter.notifyItemChanged(oldSelected)
        adapter.notifyItemChanged(adapter.selectedIndex)

        // With two or fewer images, no scrolling is done.
        if (activity.imageList.size > 2) {
            val currentPos = activity.currentPosition
            val binding = activity.binding

            // For example, with 10 images, positions 0, 1 and 9 count as edges and scroll straight
            // to themselves.
            if (currentPos < 2 || currentPos > activity.imageList.size - 2) {
                // Edge position – scroll to exact position
                binding.rvImage.scrollToPosition(activity.currentPosition)
            } else {
                // For lists of 3 to 5 images, a middle position also just scrolls to itself.
                if (activity.imageList.size <= 5) {
                    // Small list – scroll to exact position
                    binding.rvImage.scrollToPosition(activity.currentPosition)
                } else {
                    // Middle position – scroll to position +/- offset
                    val lastVisible = activity.layoutManager!!.findLastVisibleItemPosition()
                    // For example, with current 5 and last visible 6, 6 ≤ 7, so the list scrolls
                    // to 7 to show two thumbnails ahead. Otherwise it scrolls to 3 to show two
                    // behind.
                    if (lastVisible <= activity.currentPosition + 2) {
                        binding.rvImage.scrollToPosition(activity.currentPosition + 2)
                    } else {
                        binding.rvImage.scrollToPosition(activity.currentPosition - 2)
                    }
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // No-op
    }
}
