// Stand-in for the support library's AppCompat activity, on the framework's own Activity and
// action bar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /** Sets the toolbar as the action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar, or null when there is none. */
    public a i() {
        return getActionBar() == null ? null : new a(getActionBar());
    }
}
