/*
 * Robolectric tests of question loading, each run on an AndroidLauncher activity built fresh by
 * createLauncher. One waits for loadQuestions and checks both QuestionRepository and the Room DAO
 * for every language and level. The others check three guards: zip extraction refuses a symlinked
 * target, parseQuestion needs every JSON key, and insertAll stores all rows or none. The DAO comes
 * from QuestionsDatabase.getInstance with the launcher as context.
 */
package com.beldador.games.millionaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.beldador.games.millionaire.data.QuestionsDatabase;

import app.questions.QuestionDao;
import app.questions.QuestionEntity;
import app.questions.QuestionRepository;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class QuestionImportTest extends GameTestSupport {
    private AndroidLauncher launcher;

    @Before
    public void createLauncher() {
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    }

    @Test
    public void importedQuestionsAnswerForEveryLevelAndLanguage() throws Exception {
        launcher.loadQuestions();
        // Loading runs asynchronously, so the test polls every 20 ms for up to 20 s; if the flag
        // is still false after that, the next assertion fails instead of the test hanging.
        long deadline = System.currentTimeMillis() + 20000;
        while (!launcher.areQuestionsLoaded() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(launcher.areQuestionsLoaded());
        // Once loading has finished, the extracted JSON file must no longer be in the files
        // folder.
        assertFalse(new File(launcher.getFilesDir(), "all_questions_2022.json").exists());

        QuestionRepository repository = QuestionRepository.getInstance(launcher);
        QuestionDao dao = QuestionsDatabase.getInstance(launcher).questionDao();
        for (String lang : Arrays.asList("en", "ru", "de", "fr", "es", "it", "hu")) {
            for (int level = 1; level <= 15; level++) {
                // The message, such as "en1", names the failing language and level; each pair is
                // checked through the repository and then directly through the DAO.
                assertNotNull(lang + level, repository.getQuestion(level, lang).getQuestion());
                QuestionEntity row = dao.getRandomQuestion(level, lang);
                assertEquals(lang, row.getLang());
                assertEquals(level, row.getLevel().intValue());
            }
        }
        // A language with no rows makes the repository return null rather than throw.
        assertNull(repository.getQuestion(1, "xx"));
    }

    @Test
    public void extractionRefusesAnEntryThatLeavesTheFilesFolder() throws Exception {
        File outside = new File(launcher.getCacheDir(), "outside.json");
        Files.write(outside.toPath(), new byte[0]);
        // The target name inside the files folder is a symbolic link to an empty file in the cache
        // folder, so writing through it would leave the files folder; extraction must return false
        // and leave that file at zero bytes.
        Files.createSymbolicLink(new File(launcher.getFilesDir(), "all_questions_2022.json").toPath(),
                outside.toPath());

        assertFalse(QuizFileHelper.extractQuizZip(launcher));
        assertEquals(0, outside.length());
    }

    @Test
    public void parsingNeedsEveryKey() throws Exception {
        // Keys are unquoted and values single-quoted, which org.json's lenient tokener accepts;
        // the assertion below maps d to the level and c to the correct answer, which stays a
        // string.
        JSONObject object = new JSONObject("{id:'x1', q:'Q?', d:7, a1:'A', a2:'B', a3:'C', a4:'D', c:'3', lang:'de'}");
        QuestionEntity entity = QuizFileHelper.parseQuestion(object);
        assertEquals(Arrays.asList("x1", "Q?", 7, "A", "B", "C", "D", "3", "de"), Arrays.asList(entity.getId(),
                entity.getQuestion(), entity.getLevel(), entity.getAnswerOne(), entity.getAnswerTwo(),
                entity.getAnswerThree(), entity.getAnswerFour(), entity.getCorrectAnswer(), entity.getLang()));

        object.remove("a4");
        assertThrows(JSONException.class, () -> QuizFileHelper.parseQuestion(object));
    }

    @Test
    public void insertAllStoresNothingWhenOneRowFails() {
        QuestionEntity good = new QuestionEntity();
        good.setId("good");
        good.setLevel(3);
        good.setLang("en");
        // No id is set on this row, so inserting it fails after good was inserted; the null lookup
        // below shows that good was rolled back as well.
        QuestionEntity withoutId = new QuestionEntity();
        QuestionDao dao = QuestionsDatabase.getInstance(launcher).questionDao();

        assertThrows(RuntimeException.class, () -> dao.insertAll(Arrays.asList(good, withoutId)));
        assertNull(dao.getRandomQuestion(3, "en"));
    }
}
