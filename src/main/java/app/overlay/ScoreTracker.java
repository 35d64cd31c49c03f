package app.overlay;

/**
 * The session's engagement score against the target score that dynamic (happy-moment) campaigns
 * are weighed by: while the score is below the target, PromotionManager widens the random pick and
 * applies the screen rules. Both stay 0 until set.
 */
public class ScoreTracker {

    public static final ScoreTracker instance = new ScoreTracker();

    public double currentScore;
    public double targetScore;

    public static ScoreTracker getInstance() {
        return instance;
    }

    public double getCurrentScore() {
        return currentScore;
    }
}
