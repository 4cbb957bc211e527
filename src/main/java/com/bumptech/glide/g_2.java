package com.bumptech.glide;

/** Declaration a library leftover calls for: the context a transformation is given. */
public final class g_2 {
}
