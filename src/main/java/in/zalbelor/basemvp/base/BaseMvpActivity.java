package in.zalbelor.basemvp.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.app.trenchtech.R;
import com.google.android.material.snackbar.Snackbar;

import in.zalbelor.basemvp.mvp.MvpView;

/**
 * Activity side of MVP. After super.onCreate returns, context is this activity and mPresenter is
 * the presenter from createPresenter, attached to this view until onDestroy.
 */
public abstract class BaseMvpActivity<P extends BaseMvpPresenter> extends AppCompatActivity
        implements MvpView {

    protected Context context;

    protected P mPresenter;

    private ProgressDialog progressDialog;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mPresenter = createPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * One non-cancelable dialog per screen; a second call only changes its message.
     */
    @Override
    public void showLoading() {
        showLoading(R.string.loading);
    }

    @Override
    public void showLoading(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void showLoading(@StringRes int resId) {
        showLoading(getString(resId));
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Error messages often come from Throwable.getLocalizedMessage(), which may be null; the
     * generic error text stands in then.
     */
    @Override
    public void onError(String message) {
        showSnackbar(message != null ? message : getString(R.string.error));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSnackbar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    public void showSnackbar(@StringRes int resId) {
        showSnackbar(getString(resId));
    }

    @Override
    public void hideKeyboard() {
        View focused = getCurrentFocus();
        View view = focused != null ? focused : getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A screen that loads its content blocks behind the loading dialog until the content is in.
     */
    @Override
    public void showLoadingView() {
        showLoading();
    }

    @Override
    public void showContentView() {
        hideLoading();
    }

    /**
     * A failed load keeps whatever the screen already shows and says that loading failed.
     */
    @Override
    public void showErrorView() {
        hideLoading();
        showSnackbar(R.string.error);
    }
}
