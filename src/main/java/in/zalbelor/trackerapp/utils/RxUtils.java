package in.zalbelor.trackerapp.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import io.reactivex.Observable;

/**
 * Widget events as Observables. Subscribe on the main thread; disposing removes the listener.
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * The field's whole text after each change. The text already there is not emitted.
     */
    public static Observable<String> getTextWatcherObservable(EditText editText) {
        return Observable.create(emitter -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    emitter.onNext(s.toString());
                }
            };
            editText.addTextChangedListener(watcher);
            emitter.setCancellable(() -> editText.removeTextChangedListener(watcher));
        });
    }

    /**
     * The position of each selection, including the one the spinner makes by itself when it is
     * first laid out.
     */
    public static Observable<Integer> itemSelectionObservable(Spinner spinner) {
        return Observable.create(emitter -> {
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    emitter.onNext(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            emitter.setCancellable(() -> spinner.setOnItemSelectedListener(null));
        });
    }
}
