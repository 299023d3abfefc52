/*
 * The base for injected screens: it binds a layout and view model in onCreate and routes Back
 * through the fragment in fragment_container. It also offers a shared progress dialog, toasts,
 * snackbars and OK alerts. The progress dialog is one lazily built instance reused across shows
 * and dismissed in onDestroy.
 */
package in.cyvino.app.ui.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import dagger.android.support.DaggerAppCompatActivity;

import in.cyvino.app.R;

/**
 * Injected activity with a data-bound layout. onCreate sets the layout, takes the view model from
 * getViewModel() once and binds it to getBindingVariable().
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends DaggerAppCompatActivity {

    /**
     * Null until onCreate runs, so getViewDataBinding returns null before then.
     */
    private T mViewDataBinding;
    private V mViewModel;
    private Dialog progressDialog;

    public abstract int getBindingVariable();

    public abstract @LayoutRes int getLayoutId();

    public abstract V getViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewModel = getViewModel();
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        // Applies the variable immediately rather than on the next frame, so views show view-model
        // state from the first draw.
        mViewDataBinding.executePendingBindings();
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    /**
     * The fragment in R.id.fragment_container sees Back first: a BaseFragment returning false has
     * handled it.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A fragment that is not a BaseFragment, or an empty container, falls through to the
        // default Back.
        if (fragment instanceof BaseFragment && !((BaseFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    public void showProgressDialog() {
        // Built on first use and then reused. The transparent window background leaves only the
        // spinner visible, and setCancelable(false) stops Back or an outside tap from closing it.
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.setContentView(new ProgressBar(this));
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
        }
        // Skips showing when the dialog is already visible, so repeated calls never stack dialogs.
        // It also skips while the activity is finishing, since showing a dialog on a finishing
        // activity's window can fail.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        // Does nothing when the dialog was never built or is already hidden, so calls may repeat.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Snackbar searches up from anchor for a suitable parent, so any view in the screen's
     * hierarchy will do.
     */
    public void showMessage(View anchor, String message) {
        Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).show();
    }

    public void showAlertDialog(String message, Runnable onOk) {
        // Passes a null title, so the alert shows no title.
        showAlertDialog(null, message, onOk);
    }

    /**
     * onOk may be null: OK then only closes the dialog.
     */
    public void showAlertDialog(String title, String message, Runnable onOk) {
        // Non-cancelable, so Back and outside taps do nothing and OK is the only way to close the
        // alert.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onOk != null) {
                        onOk.run();
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        // Hides the progress dialog before the activity's window is torn down.
        dismissProgressDialog();
        super.onDestroy();
    }
}
