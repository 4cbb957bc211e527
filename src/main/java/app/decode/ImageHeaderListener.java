/*
 * Carries the requested size and decode options from BaseImageDecoder.decodeSource into
 * ImageDecoder's header callback, where the real image size is first known. onHeaderDecoded then
 * picks the allocator and memory policy, computes the target size through the downsample strategy
 * and sets the output color space, all before any pixels are decoded.
 */
package app.decode;

import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;

import app.image.decode.DownsampleStrategy;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {

    /**
     * Holds the shared hardware state that is consulted when choosing the allocator.
     */
    public final BaseImageDecoder decoder;
    public final int width, height;
    public final boolean allowHardware;
    public final DecodeFormat preference;
    public final DownsampleStrategy downsampleStrategy;
    public final PreferredColorSpace colorSpaceMode;

    public ImageHeaderListener(BaseImageDecoder decoder,
                               int width, int height,
                               boolean allowHardware,
                               DecodeFormat preference,
                               DownsampleStrategy downsampleStrategy,
                               PreferredColorSpace colorSpaceMode) {
        this.decoder = decoder;
        this.width = width;
        this.height = height;
        this.allowHardware = allowHardware;
        this.preference = preference;
        this.downsampleStrategy = downsampleStrategy;
        this.colorSpaceMode = colorSpaceMode;
    }

    @SuppressLint("Override")
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder,
                                      ImageDecoder.ImageInfo info,
                                      ImageDecoder.Source source) {
        // The allocator is always set explicitly. Hardware is used only when the state allows it
        // for this size and flag; otherwise software is used.
        if (this.decoder.hardwareConfigState.canUseHardware(width, height, allowHardware, false)) {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
        } else {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        }

        // Only the RGB_565 preference changes the memory policy; other formats keep the decoder's
        // default.
        if (preference == DecodeFormat.PREFER_RGB_565) {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }

        decoder.setOnPartialImageListener(new PartialImageListener());
        Size size = info.getSize();
        // Integer.MIN_VALUE means keep the source size on that axis: a 4000x3000 image requested
        // as MIN_VALUE by 500 gets targets 4000 and 500.
        int targetWidth = width == Integer.MIN_VALUE ? size.getWidth() : width;
        int targetHeight = height == Integer.MIN_VALUE ? size.getHeight() : height;
        float downsampleFactor = downsampleStrategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        // One factor applies to both axes, so the aspect ratio holds; with a factor of 0.25 a
        // 4000x3000 image is decoded at 1000x750.
        int resizeWidth = Math.round(size.getWidth() * downsampleFactor);
        int resizeHeight = Math.round(size.getHeight() * downsampleFactor);

        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
            size.getWidth();
            size.getHeight();
        }
        decoder.setTargetSize(resizeWidth, resizeHeight);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Display P3 is chosen only when it was requested and the source's own color space is
            // wide gamut; a null or narrow source color space falls back to sRGB.
            boolean isP3Eligible = colorSpaceMode == PreferredColorSpace.DISPLAY_P3 && info.getColorSpace() != null && info.getColorSpace().isWideGamut();
            decoder.setTargetColorSpace(ColorSpace.get(isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        }
    }

}
