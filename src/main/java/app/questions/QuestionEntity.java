/*
 * Row model for the question table. It has one field per column (id, question, level, four
 * answers, correct answer, lang), with getters and setters that the DAO uses to bind and read
 * rows. It also converts itself into the Question model that callers receive.
 */
package app.questions;

public class QuestionEntity {
    private String answerFour;
    private String answerOne;
    private String answerThree;
    private String answerTwo;
    private String correctAnswer;
    /**
     * Bound as the first insert parameter exactly as set, and nothing here generates it.
     */
    private String id;
    private String lang;
    /**
     * Integer rather than int, so a NULL level column reads back as null; the DAO binds a null
     * level as SQL NULL.
     */
    private Integer level;
    private String question;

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

    public String getId() {
        return this.id;
    }

    public String getLang() {
        return this.lang;
    }

    public Integer getLevel() {
        return this.level;
    }

    public String getQuestion() {
        return this.question;
    }

    /**
     * Creates a fresh Question on each call and passes every field to the Question setter of the
     * same name; the entity itself is left unchanged.
     */
    public Question toQuestion() {
        Question question = new Question();
        question.setId(this.id);
        question.setQuestion(this.question);
        question.setLevel(this.level);
        question.setAnswerOne(this.answerOne);
        question.setAnswerTwo(this.answerTwo);
        question.setAnswerThree(this.answerThree);
        question.setAnswerFour(this.answerFour);
        question.setCorrectAnswer(this.correctAnswer);
        question.setLang(this.lang);
        return question;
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
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
