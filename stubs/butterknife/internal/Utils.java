// Stand-in for ButterKnife's view lookup.
package butterknife.internal;

import android.view.View;

public final class Utils {
    private Utils() {
    }

    /** Finds a required view by id, failing with the field's description when it is missing. */
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID "
                + source.getResources().getResourceEntryName(id) + " for " + who + " was not found.");
        }
        // Unlike ButterKnife, a wrong type throws ClassCastException.
        return cls.cast(view);
    }
}
