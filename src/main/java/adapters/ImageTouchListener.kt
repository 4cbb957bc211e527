package adapters

import android.view.MotionEvent
import android.view.View
import ui.touch.ClickCallback

class ImageTouchListener(
    val adapter: ImageListAdapter,
    val holder: ImageListAdapter.ImageViewHolder
) : ClickCallback {

    override fun onClick(
        event: MotionEvent,
        view: View
    ) {
        // The listener sees the position before selectedIndex changes. It is read once: the
        // listener's rebind leaves adapterPosition at -1 until the next layout.
        val position = holder.adapterPosition
        adapter.listener.apply(position)
        adapter.selectedIndex = position
    }
}
