/*
 * One slide of the intro pager: inflates the slide layout and puts in the image given through the
 * arguments. It holds no state beyond its arguments.
 */
package in.zalbelor.trackerapp.fragment.introfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.FragmentIntroScreenBinding;

import in.zalbelor.trackerapp.GlobalConstant;

/**
 * One intro slide: the image whose resource id the bundle holds under "drawable".
 */
public class IntroFragment extends Fragment {

    /**
     * The bundle is taken as given. If it is null, requireArguments throws later, in onCreateView.
     */
    public static Fragment newInstance(Bundle bundle) {
        IntroFragment fragment = new IntroFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentIntroScreenBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_screen,
                container, false);
        // getInt returns 0 when the key is missing, so a bundle without it gives no real image.
        binding.introIv.setImageResource(requireArguments().getInt(GlobalConstant.Bundle.DRAWABLE_RESOURCE));
        return binding.getRoot();
    }
}
