package in.zalbelor.trackerapp.fragment.introfragment;
public class IntroFragment extends androidx.fragment.app.Fragment { public static IntroFragment newInstance(android.os.Bundle b){return new IntroFragment();} }
