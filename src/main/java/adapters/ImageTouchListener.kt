package adapters

import android.view.MotionEvent
import android.view.View
import ui.touch.ClickCallback

class ImageTouchListener(
    val owner: ImageListAdapter,
    val holder: ImageListAdapter.ImageViewHolder
) : ClickCallback {

    override fun onClick(
        event: MotionEvent,
        view: View
    ) {
        // The listener sees the position before selectedIndex changes. Nothing here rebinds, so
        // the divider updates only on the next bind.
        owner.listener.apply(holder.adapterPosition)
        owner.selectedIndex = holder.adapterPosition
    }
}
