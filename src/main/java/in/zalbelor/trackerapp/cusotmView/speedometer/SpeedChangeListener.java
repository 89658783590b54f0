/*
 * Callback contract through which a listener receives a speed value as a float.
 */
package in.zalbelor.trackerapp.cusotmView.speedometer;

public interface SpeedChangeListener {

    void onSpeedChanged(float speed);

}
