package ads.admob;

/**
 * Holds a rewarded-ad loader together with a quiz mode; both fields are final.
 */
public final class AdPair {
    public final RewardedAdLoader loader;

    public final quiz.Quiz.QuizMode result;

    public AdPair(RewardedAdLoader loader, quiz.Quiz.QuizMode result) {
        this.loader = loader;
        this.result = result;
    }
}
