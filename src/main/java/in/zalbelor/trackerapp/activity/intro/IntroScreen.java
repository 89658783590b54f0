/*
 * Shows a three-slide intro with the AppIntro library, each slide an IntroFragment given a
 * drawable resource id under the "drawable" key. Skip and Done route the same way: they read the
 * saved user from preferences under "user_info". With no stored user they open signup, otherwise
 * the dashboard, finishing the intro first so it leaves the back stack.
 */
package in.zalbelor.trackerapp.activity.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.trenchtech.R;
import com.github.paolorotolo.appintro.AppIntro;

import in.zalbelor.trackerapp.activity.dashboard.DashboardActivity;
import in.zalbelor.trackerapp.activity.signup.SingupActivity;
import in.zalbelor.trackerapp.data.prefs.PreferencesManager;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.fragment.introfragment.IntroFragment;

public class IntroScreen extends AppIntro {

    IntroScreenPresenter mPresenter;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter=new IntroScreenPresenter();
        context=this;

        Bundle bundle1 = new Bundle();
        bundle1.putInt("drawable", R.drawable.intro_1);
        addSlide(IntroFragment.newInstance(bundle1));

        Bundle bundle2 = new Bundle();
        bundle2.putInt("drawable", R.drawable.intro_2);
        addSlide(IntroFragment.newInstance(bundle2));

        Bundle bundle3 = new Bundle();
        bundle3.putInt("drawable", R.drawable.intro_3);
        addSlide(IntroFragment.newInstance(bundle3));
        // Fade transitions between slides, with the accent colour used for the bottom bar.
        setFadeAnimation();
        setBarColor(getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        // Only a null result sends the user to signup; the stored user's fields are not inspected.
        User user=PreferencesManager.getObject("user_info",User.class);

        if (user == null) {
            // finish is called before startActivity; the new activity still launches, because
            // finish only marks this one to close.
            finish();
            startActivity(new Intent(context, SingupActivity.class));
        } else {

            finish();
            startActivity(new Intent(context, DashboardActivity.class));
        }
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // Same routing as onSkipPressed, so finishing the last slide and skipping lead to the same
        // screen.
        User user=PreferencesManager.getObject("user_info",User.class);

        if (user == null) {
            finish();
            startActivity(new Intent(context, SingupActivity.class));
        } else {

            finish();
            startActivity(new Intent(context, DashboardActivity.class));
        }
    }

    @Override
    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
        // Defers to AppIntro with no per-slide handling.
        super.onSlideChanged(oldFragment, newFragment);
    }
}
