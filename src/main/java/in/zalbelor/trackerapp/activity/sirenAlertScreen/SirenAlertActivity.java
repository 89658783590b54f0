/*
 * Full-screen alarm that shows a notification message and keeps drawing attention until the user
 * stops it. onCreate starts three things: a self-reposting Runnable that flips the siren image's
 * tint, a looping alarm sound from the app's assets, and a repeating vibration. The stop button
 * only calls finish(). The sound and the vibration are stopped in onStop, so leaving the screen
 * any way silences them, and the player is released in onDestroy. The tint loop is driven only by
 * the image view's message queue, through postDelayed.
 */
package in.zalbelor.trackerapp.activity.sirenAlertScreen;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivitySirenAlertBinding;

import java.io.IOException;

public class SirenAlertActivity extends AppCompatActivity {

    /**
     * Chooses the tint for the next tick; it flips after each tick.
     */
    private boolean primaryColor = true;
    /**
     * Delay in milliseconds between tint changes.
     */
    private int animationTime = 300;
    private Context context;
    ActivitySirenAlertBinding binding;
    /**
     * Each run applies one tint and posts itself again. With the 300 ms period the image turns
     * primary at 300 ms, light gray at 600 ms, primary at 900 ms, and so on for as long as the
     * view's queue runs it.
     */
    private Runnable colorChangeRunnable = new Runnable() {
        @Override
        public void run() {
            if (primaryColor) {
                binding.sirenIv.setColorFilter(getResources().getColor(R.color.colorPrimary));
            } else {
                binding.sirenIv.setColorFilter(getResources().getColor(R.color.lightgray));
            }

            primaryColor = !primaryColor;
            binding.sirenIv.postDelayed(this, animationTime);
        }
    };
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The message arrives in the "noti_message" extra and becomes the title text.
        String title = getIntent().getStringExtra("noti_message");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_siren_alert);

        context = this;
        binding.titleTv.setText(title);
        // The first tint change is delayed by one period rather than run at once.
        binding.sirenIv.postDelayed(colorChangeRunnable, animationTime);
        playSound();
        vibratePhone();
        binding.stopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private Vibrator vibrator;

    private void playSound() {
        try {
            // openFd only works for assets stored uncompressed; a failure there or in prepare is
            // caught below, so the screen stays up without sound while vibration still starts.
            AssetFileDescriptor afd = getAssets().openFd("testalarm.mp3");
            mediaPlayer = new MediaPlayer();
            // The offset and length select the asset's bytes inside the packaged file that the
            // descriptor points into.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // the player holds its own copy of the descriptor
            afd.close();
            // prepare() is synchronous, so start() can follow straight away.
            mediaPlayer.prepare();
            mediaPlayer.start();
            // Looping keeps the alarm playing until onStop or onDestroy stops it.
            mediaPlayer.setLooping(true);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    private void vibratePhone() {
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern means wait 0 ms, vibrate 200 ms, pause 200 ms; the repeat index 0 below
        // restarts it from the first entry, giving an endless 200/200 buzz until cancel().
        long[] pattern = {0, 200, 200}; // Vibrate pattern

        // API 26 and later use VibrationEffect; older versions take the same pattern and repeat
        // index through the older vibrate overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0));
        } else {
            vibrator.vibrate(pattern, 0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Both null checks cover the case where the setup in onCreate did not create the player or
        // vibrator.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release() frees the player's native resources; it is not used again after this.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
