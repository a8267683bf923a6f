/*
 * An abstract activity base: each subclass supplies a layout id and two setup hooks, and showTip()
 * gives it a short toast.
 */
package BrateVan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Sets the layout when getLayoutRes() is not 0, then runs initAdParams() and initView().
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With 0 no content view is set, and the hooks must build or add any views themselves.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        initAdParams();
        initView();
    }

    protected abstract int getLayoutRes();

    protected abstract void initAdParams();

    protected abstract void initView();

    protected void showTip(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
