/*
 * Callback contract through which the rate dialog hands back the one rating chosen.
 */
package app.deviceinfo;

/**
 * Receives the rating chosen in the rate dialog: 1 to 5.
 */
public interface RatingListener {
    void onRating(int rating);
}
