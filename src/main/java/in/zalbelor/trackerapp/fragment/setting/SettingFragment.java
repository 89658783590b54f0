/*
 * Builds a settings screen whose cards are shown or hidden by the user's permission flags. Each
 * card leads to another screen, to the store listing, or to a language toggle. The fragment reads
 * everything through its presenter, which passes the calls to an interactor backed by the data
 * repository. The layout is inflated in onCreateView and filled in onViewCreated, which must run
 * afterwards because it uses the binding. Flipping the language switch stores the chosen code,
 * changes the default locale and recreates the activity, so the rebuilt screen sets the switch
 * from the stored value.
 */
package in.zalbelor.trackerapp.fragment.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.FragmentSettingsBinding;

import in.zalbelor.basemvp.base.BaseMvpFragment;
import in.zalbelor.trackerapp.activity.aboutus.AboutUsActivity;
import in.zalbelor.trackerapp.activity.feedback.FeedbackActivity;
import in.zalbelor.trackerapp.activity.notificationSetting.NotificationSettingActivity;
import in.zalbelor.trackerapp.activity.support.SupportActivity;
import in.zalbelor.trackerapp.activity.termNcondition.TermConditionActivity;
import in.zalbelor.trackerapp.fragment.contract.SettingFragmentContract;

import java.util.Locale;

public class SettingFragment extends BaseMvpFragment<SettingFragmentPresenter> implements SettingFragmentContract.View {

    /**
     * Set in onCreateView and read in onViewCreated; it stays null until the view is inflated.
     */
    FragmentSettingsBinding binding;

    /**
     * A null bundle leaves the fragment without arguments rather than giving it an empty set.
     */
    public static SettingFragment newInstance(Bundle bundle) {
        SettingFragment fragment = new SettingFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public SettingFragmentPresenter createPresenter() {
        return new SettingFragmentPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment machinery adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        return binding.getRoot();
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A card is hidden with GONE, so it takes no space, whenever its permission flag is false;
        // the permission object is fetched again for every card.
        binding.notificationCard.setVisibility(mPresenter.getUserPermission().isSettingsNotification() ? View.VISIBLE : View.GONE);
        binding.aboutUsCard.setVisibility(mPresenter.getUserPermission().isSettingsAbout() ? View.VISIBLE : View.GONE);
        binding.supportCard.setVisibility(mPresenter.getUserPermission().isSettingsSupport() ? View.VISIBLE : View.GONE);
        binding.feedbackCard.setVisibility(mPresenter.getUserPermission().isSettingsFeedback() ? View.VISIBLE : View.GONE);
        binding.webLoginCard.setVisibility(mPresenter.getUserPermission().isSettingsWebLoginPassword() ? View.VISIBLE : View.GONE);
        binding.languageCard.setVisibility(mPresenter.getUserPermission().isSettingsChangeLanguage() ? View.VISIBLE : View.GONE);
        binding.termCard.setVisibility(mPresenter.getUserPermission().isSettingsTerms() ? View.VISIBLE : View.GONE);
        binding.rateAppCard.setVisibility(mPresenter.getUserPermission().isSettingsRateApp() ? View.VISIBLE : View.GONE);

        // Only these four cards go through the contract's open methods; the terms and rate cards
        // get their own listeners below.
        binding.notificationCard.setOnClickListener(v -> openNotificationSettingScreen());
        binding.aboutUsCard.setOnClickListener(v -> openAboutUsScreen());
        binding.supportCard.setOnClickListener(v -> openSupportScreen());
        binding.feedbackCard.setOnClickListener(v -> openFeedbackScreen());

        // The label string and the stored password are joined with no separator, so any spacing
        // must come from the label resource.
        binding.webLoginTv.setText(getString(R.string.web_pass)+ mPresenter.getUser().getWebloginPassword());

        // Tints the thumb and the track with the primary color using MULTIPLY, which blends it
        // with each drawable's existing color.
        binding.languageSwitch.getThumbDrawable().setColorFilter(getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        binding.languageSwitch.getTrackDrawable().setColorFilter(getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        binding.languageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Acts only on taps. The setChecked call below also fires this listener, and
                // without this check every view creation would change the locale and recreate the
                // activity.
                if (compoundButton.isPressed()) {
                    // Checked means Hindi and unchecked means English; both branches take the same
                    // steps with a different code.
                    if (isChecked) {
                        Locale locale = new Locale("hi");
                        Locale.setDefault(locale);
                        Configuration configuration = new Configuration();
                        configuration.locale = locale;
                        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
                        // The code is saved before recreate so the rebuilt fragment can read it
                        // back when it sets the switch.
                        mPresenter.setLanguage("hi");
                        getActivity().recreate();
                    } else {
                        Locale locale = new Locale("en");
                        Locale.setDefault(locale);
                        Configuration configuration = new Configuration();
                        configuration.locale = locale;
                        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
                        mPresenter.setLanguage("en");
                        getActivity().recreate();
                    }
                }
            }
        });

        // The switch is checked for any stored code other than "en", compared ignoring case; for
        // example "hi" gives checked and "EN" gives unchecked. This runs after the listener is
        // attached, which is why the isPressed test is needed.
        binding.languageSwitch.setChecked(!mPresenter.getLanguage().equalsIgnoreCase("en"));
        binding.termCondition.setPaintFlags(binding.termCondition.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.termCondition.setOnClickListener(v -> getActivity().startActivity(new Intent(context, TermConditionActivity.class)));

        // This card and the underlined text above both open the terms screen.
        binding.termCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(context, TermConditionActivity.class));
            }
        });

        binding.rateAppCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = getContext().getPackageName();
                try {
                    // Tries the store app through a market link for this package; if no app
                    // handles it, the exception sends the user to the store's web page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
    }

    @Override
    public void openNotificationSettingScreen() {
        getActivity().startActivity(new Intent(context, NotificationSettingActivity.class));
    }

    @Override
    public void openAboutUsScreen() {
        getActivity().startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public void openSupportScreen() {
        getActivity().startActivity(new Intent(context, SupportActivity.class));
    }

    @Override
    public void openFeedbackScreen() {
        getActivity().startActivity(new Intent(context, FeedbackActivity.class));
    }
}
