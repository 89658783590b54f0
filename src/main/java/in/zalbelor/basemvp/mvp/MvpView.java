package in.zalbelor.basemvp.mvp;

import androidx.annotation.StringRes;

/**
 * What every screen offers its presenter: a blocking loading indicator, messages, and the
 * loading, content and error states of a screen that loads its data.
 */
public interface MvpView {

    void showLoading();

    void showLoading(String message);

    void showLoading(@StringRes int resId);

    void hideLoading();

    void onError(String message);

    void showMessage(String message);

    void showSnackbar(String message);

    void hideKeyboard();

    void showLoadingView();

    void showContentView();

    void showErrorView();
}
