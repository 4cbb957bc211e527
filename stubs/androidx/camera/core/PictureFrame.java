/** Part of the CameraX stand-in: an ImageProxy (and android.media.Image) over the pretend camera's picture. */
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

final class PictureFrame implements ImageProxy, ImageInfo {
    private final CameraPicture picture;
    private final long timestamp;
    private final Runnable onClose;
    private final FrameImage image;
    private boolean closed;

    PictureFrame(CameraPicture picture, long timestamp, Runnable onClose) {
        this.picture = picture;
        this.timestamp = timestamp;
        this.onClose = onClose;
        this.image = new FrameImage();
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) return;
            closed = true;
        }
        onClose.run();
    }

    @Override
    public ImageInfo getImageInfo() {
        return this;
    }

    @Override
    public synchronized Image getImage() {
        return closed ? null : image;
    }

    @Override
    public int getRotationDegrees() {
        // Always 0 here, where CameraX reports the rotation that turns the sensor's frame upright
        // for the target rotation.
        return 0;
    }

    private final class FrameImage extends Image {
        private final Plane[] planes;

        FrameImage() {
            mIsImageValid = true;
            int cw = (picture.width + 1) / 2;
            planes = new Plane[] {
                    new FramePlane(picture.y, picture.width),
                    new FramePlane(picture.u, cw),
                    new FramePlane(picture.v, cw)
            };
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return picture.width;
        }

        @Override
        public int getHeight() {
            return picture.height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
            mIsImageValid = false;
            PictureFrame.this.close();
        }
    }

    private static final class FramePlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        FramePlane(byte[] data, int rowStride) {
            this.buffer = ByteBuffer.wrap(data).asReadOnlyBuffer();
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
