/*
 * Declares a batch insert of question rows and a lookup of one random row for a given level and
 * language.
 */
package app.questions;

import java.util.List;

public interface QuestionDao {

    void insertAll(List<QuestionEntity> list);

    QuestionEntity getRandomQuestion(int level, String lang);
}
