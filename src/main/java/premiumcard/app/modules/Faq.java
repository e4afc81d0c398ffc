/*
 * A question and its answer, held as two strings and read through getters.
 */
package premiumcard.app.modules;

/**
 * A question and its answer.
 */
public class Faq {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
