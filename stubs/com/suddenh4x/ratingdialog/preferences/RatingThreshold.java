// Stand-in for the AwesomeAppRating library's RatingThreshold: the number of stars from which a rating
// leads to the store page instead of the feedback mail.
package com.suddenh4x.ratingdialog.preferences;

public enum RatingThreshold {
    ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

    private final int stars;

    RatingThreshold(int stars) {
        this.stars = stars;
    }

    public int getStars() {
        return stars;
    }
}
