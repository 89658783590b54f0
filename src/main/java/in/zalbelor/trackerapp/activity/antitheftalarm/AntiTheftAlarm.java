/*
 * Shows a static anti-theft alarm layout, with no presenter and no logic beyond inflating the view
 * in onCreate.
 */
package in.zalbelor.trackerapp.activity.antitheftalarm;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.trenchtech.R;

public class AntiTheftAlarm extends AppCompatActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_anti_theft_alarm);
  }
}
