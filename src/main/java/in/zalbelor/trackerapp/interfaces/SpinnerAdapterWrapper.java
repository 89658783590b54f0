/*
 * Base type whose subclasses each supply a title string through getTitle.
 */
package in.zalbelor.trackerapp.interfaces;

public abstract class SpinnerAdapterWrapper {
    public abstract String getTitle();
}
