/*
 * Abstraction for fetching one question by level and language; the repository returns null when
 * nothing matches.
 */
package app.questions;

public interface QuestionSource {
    Question getQuestion(int level, String lang);
}
