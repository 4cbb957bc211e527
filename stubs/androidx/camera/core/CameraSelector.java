/** Stand-in for CameraX's CameraSelector (a device): picks the back or front pretend camera. */
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    private final List<CameraFilter> filters;

    CameraSelector(List<CameraFilter> filters) {
        this.filters = filters;
    }

    /** The cameras that pass every filter, in the given order. */
    public List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        List<CameraInfo> result = new ArrayList<>(cameraInfos);
        for (CameraFilter f : filters) {
            result = new ArrayList<>(f.filter(result));
        }
        return result;
    }

    public static final class Builder {
        private final List<CameraFilter> filters = new ArrayList<>();

        public Builder addCameraFilter(CameraFilter filter) {
            filters.add(filter);
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(new ArrayList<>(filters));
        }
    }
}
