// Stand-in for ButterKnife's view lookup under its short name.
package butterknife.a;

import android.view.View;

import butterknife.internal.Utils;

public final class b {
    private b() {
    }

    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return Utils.a(source, id, who, cls);
    }
}
