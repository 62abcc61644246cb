package listener;

/**
 * Told the id of the joke that RatingDialog has just saved a report or feedback for.
 */
public interface FeedbackListener {
    void onJokeReported(String smsId);
}
