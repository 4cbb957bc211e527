/*
 * Loads a drawable resource from resourceContext, optionally under a given theme.
 * AppCompatResources is tried first while the shared useAppCompat flag is set. Depending on which
 * error occurs, loading falls back to ContextCompat or the framework Resources.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

public final class DrawableLoader {

    /**
     * Once cleared because AppCompat classes are missing, the flag stays false for the process, so
     * later calls on any thread skip AppCompat.
     */
    public static volatile boolean useAppCompat = true;

    public static Drawable getDrawable(Context context, Context resourceContext,
                                @DrawableRes int id, @Nullable Resources.Theme theme) {
        try {
            if (useAppCompat) {
                // AppCompatResources takes only a context, so a theme is applied by wrapping
                // resourceContext in a ContextThemeWrapper.
                return AppCompatResources.getDrawable(
                        theme != null ? new ContextThemeWrapper(resourceContext, theme) : resourceContext, id);
            }
        } catch (NoClassDefFoundError e) {
            // AppCompat classes are missing. Don't use AppCompat after this.
            useAppCompat = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                // Same package: rethrow.
                throw e;
            }
            // Different package: load the drawable through ContextCompat instead.
            return ContextCompat.getDrawable(resourceContext, id);
        } catch (Resources.NotFoundException e) {
            // Fall through to the framework Resources.
        }

        // Reached when AppCompat is disabled or missing, or did not find the id. A null theme
        // falls back to resourceContext's own theme.
        Resources.Theme currentTheme = theme != null ? theme : resourceContext.getTheme();
        Resources resources = resourceContext.getResources();
        return resources.getDrawable(id, currentTheme);
    }
}
