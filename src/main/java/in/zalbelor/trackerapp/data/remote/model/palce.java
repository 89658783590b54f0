/*
 * Declares an empty public class with no fields or methods of its own.
 */
package in.zalbelor.trackerapp.data.remote.model;

public class palce {
}
