/*
 * Carries one question's text, its four answer strings and the correct answer as mutable fields,
 * read and written through plain getters and setters that do no checking.
 */
package app.questions;

public class Question {
    private String answerFour;
    private String answerOne;
    private String answerThree;
    private String answerTwo;
    /**
     * Stored as given; nothing here checks that it equals one of the four answers.
     */
    private String correctAnswer;
    private String question;

    /**
     * Each getter returns null until the matching setter has stored a value, and setters accept
     * null as well.
     */
    public String getAnswerFour() {
        return this.answerFour;
    }

    public String getAnswerOne() {
        return this.answerOne;
    }

    public String getAnswerThree() {
        return this.answerThree;
    }

    public String getAnswerTwo() {
        return this.answerTwo;
    }

    public String getCorrectAnswer() {
        return this.correctAnswer;
    }

    public String getQuestion() {
        return this.question;
    }

    public void setAnswerFour(String answerFour) {
        this.answerFour = answerFour;
    }

    public void setAnswerOne(String answerOne) {
        this.answerOne = answerOne;
    }

    public void setAnswerThree(String answerThree) {
        this.answerThree = answerThree;
    }

    public void setAnswerTwo(String answerTwo) {
        this.answerTwo = answerTwo;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setId(String id) {

    }

    public void setLevel(Integer level) {

    }

    public void setLang(String lang) {

    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
