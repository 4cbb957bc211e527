package core;

import com.bumptech.glide.g_2;

import resource.Resource;

import java.security.MessageDigest;

/** Declaration a library leftover calls for: the transformation IdentityTransformation implements. */
public interface Transformation<T> {
    void updateDiskCacheKey(MessageDigest messageDigest);

    Resource transform(g_2 context, Resource resource, int outWidth, int outHeight);
}
