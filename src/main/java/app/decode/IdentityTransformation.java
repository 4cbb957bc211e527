package app.decode;

import androidx.annotation.NonNull;

import com.bumptech.glide.g_2;

import core.Transformation;
import resource.Resource;

import java.security.MessageDigest;

/**
 * A no-op transformation: it returns the same resource and adds nothing to the disk cache key.
 */
public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation IDENTITY = new IdentityTransformation<>();

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @NonNull
    @Override
    public Resource transform(@NonNull g_2 context, @NonNull Resource resource, int outWidth, int outHeight) {
        return resource;
    }
}
