/*
 * Static "About Us" screen. onCreate inflates the layout through data binding and sets up the
 * toolbar with an up arrow. It then fills four heading and body text pairs with hard-coded English
 * text. onOptionsItemSelected closes the screen when the up arrow is pressed; the presenter and
 * interactor carry no logic.
 */
package in.zalbelor.trackerapp.activity.aboutus;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityAboutUsBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.AboutUsActivityContract;

public class AboutUsActivity extends BaseMvpActivity<AboutUsActivityPresenter> implements AboutUsActivityContract.View {

    ActivityAboutUsBinding binding;


    @Override
    public AboutUsActivityPresenter createPresenter() {
        return new AboutUsActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view and returns the binding; this must run before binding.toolbar or
        // any text view is accessed.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, and these two
        // flags show the up arrow, which reports its tap as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title comes from a string resource, so it follows the locale applied on the splash
        // screen; the literal texts below stay in English whatever the locale.
        setTitle(getString(R.string.about_us));

        binding.textabouthead.setText("GPS Tracker in India");
        // The embedded "\n" characters force line breaks at fixed points, so lines break there
        // regardless of screen width.
        binding.textabout.setText("Orbit Trace is a leading real-time tracking mobile app that allows users to track your pet, kids,\n" +
                "personal vehicles and commercial trucks anytime anywhere. The cross-platform mobile app\n" +
                "uses GPS technology & the internet to track the devices and keep an eye on your valuable\n" +
                "assets. We are committed to delivering the best possible solutions to our valued clients to track\n" +
                "the vehicles on their mobile phone that reduce the operational costs and manage the fleets on\n" +
                "your Smartphone.");

        binding.textabouthead2.setText("Orbit Trace Aim");
        binding.textabout2.setText("Our main aim is to keep your valuable assets like vehicles, pets, fleets and children under your\n" +
                "eye and keep them safe. Our GPS tracker allows you to get control over your assets and help\n" +
                "you get the real location of these assets.\n" +
                "Orbit Trace is a GPS tracker supplier providing LIVE location tracking & also asset\n" +
                "management and allows users to know the real target location of the car or commercial\n" +
                "vehicles. With a global reach, we lead the vehicle tracking industry and providing high-quality\n" +
                "tracking service.");

        binding.textabouthead3.setText("Our Mission");
        binding.textabout3.setText("Our core mission is to become the best real-time GPS tracking company around the world. Here\n" +
                "at Orbit Trace, we are constantly innovating & building the latest solutions that can help our\n" +
                "valued customers. ");

        binding.textabouthead4.setText("Why Us?");
        // Each numbered point is separated by "\n\n", giving one blank line between points.
        binding.textabout4.setText("1)Providing creative and secure GPS tracking solutions to end users\n\n 2)Having years of experience in this field and delivering quality services on-time\n\n 3) Excellent customer support for 24X7\n\n 4) Deliver GPS solutions for both Enterprises and personal users\n\n 5) Reduce operational time and other expenses\n\n 6) Get all the information related to your assets on your fingertips\n");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the up arrow is handled here: it closes this screen and returns to the one below it
        // in the back stack.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // super is still called after handling home, and its return value becomes the result.
        return super.onOptionsItemSelected(item);

    }
}
