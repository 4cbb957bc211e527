/** Stand-in for Android-Image-Cropper's CropImageView (library not served): shows a bitmap with a movable crop rectangle and crops it for real. */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;

/**
 * The crop rectangle is kept in bitmap pixels and defaults to the whole image. The image is
 * loaded at once; the completion listeners are called through the main thread's queue.
 */
public class CropImageView extends View {

    /**
     * Only FIT_CENTER exists here; the library also offers CENTER, CENTER_CROP and CENTER_INSIDE.
     */
    public enum ScaleType { FIT_CENTER }

    public enum CropShape { RECTANGLE, OVAL }

    public enum Guidelines { OFF, ON_TOUCH, ON }

    /** Told when setImageUriAsync has finished; the argument is null on success. */
    public interface OnSetImageUriCompleteListener {
        /**
         * Only the error is passed here; the library's listener also receives the view and the
         * uri.
         */
        void onSetImageUriComplete(Exception error);
    }

    /** Told when getCroppedImageAsync has finished. */
    public interface OnCropImageCompleteListener {
        /**
         * Only the result is passed here; the library's listener also receives the view.
         */
        void onCropImageComplete(CropResult result);
    }

    /** Result of a crop: {@code bitmap} is the cropped bitmap, null when nothing could be cropped. */
    public static class CropResult {
        /**
         * Only the bitmap is carried here; the library's result also reports the error, the uri
         * and the crop rectangle.
         */
        public final Bitmap bitmap;

        public CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    private Bitmap bitmap;
    private final Rect cropRect = new Rect();
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private CropShape cropShape = CropShape.RECTANGLE;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private boolean fixedAspectRatio;
    private boolean showCropOverlay = true;
    private boolean showProgressBar = true;
    private boolean autoZoomEnabled = true;
    private int maxZoom = 4;
    private OnSetImageUriCompleteListener setImageListener;
    private OnCropImageCompleteListener cropListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint guidePaint = new Paint();
    /** Which edges the current touch drags: bits 1 left, 2 top, 4 right, 8 bottom; 15 moves the whole rectangle. */
    private int dragEdges;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
        shadePaint.setColor(0x99000000);
        guidePaint.setColor(0x88FFFFFF);
        guidePaint.setStrokeWidth(density);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        setImageListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        cropListener = listener;
    }

    /** Decodes the image behind the uri, resets the crop to the whole image, then tells the listener. */
    public void setImageUriAsync(Uri uri) {
        Exception error = null;
        Bitmap loaded = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            loaded = BitmapFactory.decodeStream(in);
            if (loaded == null) {
                error = new IllegalArgumentException("Cannot decode image: " + uri);
            }
        } catch (Exception e) {
            error = e;
        }
        if (loaded != null) {
            setImageBitmap(loaded);
        }
        final Exception result = error;
        mainHandler.post(() -> {
            if (setImageListener != null) {
                setImageListener.onSetImageUriComplete(result);
            }
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        } else {
            cropRect.setEmpty();
        }
        invalidate();
    }

    /** The crop rectangle in bitmap pixels. */
    public Rect getCropRect() {
        return bitmap == null ? null : new Rect(cropRect);
    }

    /** Sets the crop rectangle in bitmap pixels, clipped to the image. */
    public void setCropRect(Rect rect) {
        if (bitmap == null || rect == null) {
            return;
        }
        cropRect.set(rect);
        if (!cropRect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        invalidate();
    }

    /** The part of the image inside the crop rectangle, or null when no image is set. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || cropRect.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    /** Crops, then hands the result to the crop listener through the main thread's queue. */
    public void getCroppedImageAsync() {
        // The crop runs at once on the calling thread; the library crops in a background task.
        final CropResult result = new CropResult(getCroppedImage());
        mainHandler.post(() -> {
            if (cropListener != null) {
                cropListener.onCropImageComplete(result);
            }
        });
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        invalidate();
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public Guidelines getGuidelines() {
        return guidelines;
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    public boolean isFixedAspectRatio() {
        return fixedAspectRatio;
    }

    /** Stored only: the rectangle is always free-form here. */
    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
    }

    public boolean isShowCropOverlay() {
        return showCropOverlay;
    }

    public void setShowCropOverlay(boolean showCropOverlay) {
        this.showCropOverlay = showCropOverlay;
        invalidate();
    }

    public boolean isShowProgressBar() {
        return showProgressBar;
    }

    /** Stored only: loading is immediate, so there is no progress to show. */
    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    public boolean isAutoZoomEnabled() {
        return autoZoomEnabled;
    }

    /** Stored only: the image is always shown whole. */
    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
        this.autoZoomEnabled = autoZoomEnabled;
    }

    public int getMaxZoom() {
        return maxZoom;
    }

    /** Stored only: the image is always shown whole. */
    public void setMaxZoom(int maxZoom) {
        this.maxZoom = maxZoom;
    }

    /** Where the bitmap is drawn in view coordinates (fit-center inside the padding). */
    private RectF imageBounds() {
        float aw = getWidth() - getPaddingLeft() - getPaddingRight();
        float ah = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(aw / bitmap.getWidth(), ah / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (aw - w) / 2f;
        float top = getPaddingTop() + (ah - h) / 2f;
        return new RectF(left, top, left + w, top + h);
    }

    private RectF cropOnScreen(RectF img) {
        float s = img.width() / bitmap.getWidth();
        return new RectF(img.left + cropRect.left * s, img.top + cropRect.top * s,
                img.left + cropRect.right * s, img.top + cropRect.bottom * s);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF img = imageBounds();
        canvas.drawBitmap(bitmap, null, img, null);
        if (!showCropOverlay) {
            return;
        }
        RectF c = cropOnScreen(img);
        canvas.drawRect(img.left, img.top, img.right, c.top, shadePaint);
        canvas.drawRect(img.left, c.bottom, img.right, img.bottom, shadePaint);
        canvas.drawRect(img.left, c.top, c.left, c.bottom, shadePaint);
        canvas.drawRect(c.right, c.top, img.right, c.bottom, shadePaint);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && dragEdges != 0)) {
            for (int i = 1; i < 3; i++) {
                float x = c.left + c.width() * i / 3f;
                float y = c.top + c.height() * i / 3f;
                canvas.drawLine(x, c.top, x, c.bottom, guidePaint);
                canvas.drawLine(c.left, y, c.right, y, guidePaint);
            }
        }
        if (cropShape == CropShape.OVAL) {
            canvas.drawOval(c, borderPaint);
        } else {
            canvas.drawRect(c, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !showCropOverlay || !isEnabled()) {
            return false;
        }
        RectF img = imageBounds();
        float scale = img.width() / bitmap.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                RectF c = cropOnScreen(img);
                float slop = 24 * getResources().getDisplayMetrics().density;
                float x = event.getX();
                float y = event.getY();
                int edges = 0;
                if (Math.abs(x - c.left) < slop) edges |= 1;
                else if (Math.abs(x - c.right) < slop) edges |= 4;
                if (Math.abs(y - c.top) < slop) edges |= 2;
                else if (Math.abs(y - c.bottom) < slop) edges |= 8;
                if (edges == 0 && c.contains(x, y)) edges = 15;
                dragEdges = edges;
                lastX = x;
                lastY = y;
                invalidate();
                return edges != 0;
            }
            case MotionEvent.ACTION_MOVE: {
                if (dragEdges == 0) return false;
                int dx = Math.round((event.getX() - lastX) / scale);
                int dy = Math.round((event.getY() - lastY) / scale);
                if (dx == 0 && dy == 0) return true;
                lastX += dx * scale;
                lastY += dy * scale;
                moveEdges(dx, dy);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragEdges = 0;
                invalidate();
                return true;
            default:
                return dragEdges != 0;
        }
    }

    private void moveEdges(int dx, int dy) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int min = Math.max(1, Math.min(w, h) / 20);
        Rect r = cropRect;
        if (dragEdges == 15) {
            dx = Math.max(-r.left, Math.min(dx, w - r.right));
            dy = Math.max(-r.top, Math.min(dy, h - r.bottom));
            r.offset(dx, dy);
            return;
        }
        if ((dragEdges & 1) != 0) r.left = Math.max(0, Math.min(r.left + dx, r.right - min));
        if ((dragEdges & 4) != 0) r.right = Math.min(w, Math.max(r.right + dx, r.left + min));
        if ((dragEdges & 2) != 0) r.top = Math.max(0, Math.min(r.top + dy, r.bottom - min));
        if ((dragEdges & 8) != 0) r.bottom = Math.min(h, Math.max(r.bottom + dy, r.top + min));
    }
}
