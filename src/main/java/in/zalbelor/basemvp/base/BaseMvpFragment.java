package in.zalbelor.basemvp.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.app.trenchtech.R;
import com.google.android.material.snackbar.Snackbar;

import in.zalbelor.basemvp.mvp.MvpView;

/**
 * Fragment side of MVP. context is the host activity from onAttach on. mPresenter is created in
 * onCreate and is attached to this view from onViewCreated to onDestroyView, so presenter results
 * only arrive while the fragment's views exist. The presenter survives a view being recreated
 * (back stack) and is attached again to the new one.
 */
public abstract class BaseMvpFragment<P extends BaseMvpPresenter> extends Fragment implements MvpView {

    protected Context context;

    protected P mPresenter;

    private ProgressDialog progressDialog;

    public abstract P createPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        mPresenter.detachView();
        super.onDestroyView();
    }

    /**
     * One non-cancelable dialog per fragment; a second call only changes its message.
     */
    @Override
    public void showLoading() {
        showLoading(R.string.loading);
    }

    @Override
    public void showLoading(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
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
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown on the host activity's content view, so it sits at the bottom of the screen whatever
     * part of it this fragment fills.
     */
    @Override
    public void showSnackbar(String message) {
        Snackbar.make(requireActivity().findViewById(android.R.id.content), message,
                Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void hideKeyboard() {
        View focused = requireActivity().getCurrentFocus();
        View view = focused != null ? focused : requireView();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The fragment's content loads behind the loading dialog.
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
     * A failed load keeps whatever the fragment already shows and says that loading failed.
     */
    @Override
    public void showErrorView() {
        hideLoading();
        showSnackbar(getString(R.string.error));
    }
}
