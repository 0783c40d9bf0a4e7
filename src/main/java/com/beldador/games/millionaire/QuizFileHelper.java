/*
 * Static helpers for question import. extractQuizZip unpacks the first entry of the quiz.zip asset
 * into the app's files directory, readJsonArray reads a stream into a JSONArray, and parseQuestion
 * maps one JSON object to a QuestionEntity. The loader calls them in that order, and the helpers
 * keep no state between calls.
 */
package com.beldador.games.millionaire;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.questions.QuestionEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class QuizFileHelper {
    /**
     * Reads the whole stream line by line, rejoining the lines with newlines, and parses the text
     * as one JSON array. Any read or parse error yields null. The reader and the passed stream are
     * both closed in finally, so the caller must not reuse the stream.
     */
    public static JSONArray readJsonArray(FileInputStream inputStream) {
        JSONArray json = null;
        BufferedReader buf = null;
        try {
            buf = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            StringBuilder buffer = new StringBuilder();
            while ((line = buf.readLine()) != null) {
                buffer.append(line).append("\n");
            }

            String jsonString = buffer.toString();
            JSONTokener tokener = new JSONTokener(jsonString);
            json = new JSONArray(tokener);
        } catch (Exception e) {

        } finally {
            try {
                buf.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return json;
    }

    /**
     * Reads the short keys id, q, d, a1 to a4, c and lang. d is read as the int level and the rest
     * as strings, and a missing key or a value of the wrong type throws JSONException.
     */
    public static QuestionEntity parseQuestion(JSONObject object) throws JSONException {
        QuestionEntity question = new QuestionEntity();
        question.setId(object.getString("id"));
        question.setQuestion(object.getString("q"));
        question.setLevel(object.getInt("d"));

        question.setAnswerOne(object.getString("a1"));
        question.setAnswerTwo(object.getString("a2"));
        question.setAnswerThree(object.getString("a3"));
        question.setAnswerFour(object.getString("a4"));
        question.setCorrectAnswer(object.getString("c"));
        question.setLang(object.getString("lang"));

        return question;
    }


    /**
     * Returns true only when the archive opens and its first entry is written, or created as a
     * directory, inside the files directory. An I/O error anywhere returns false.
     */
    public static boolean extractQuizZip(Context context) {
        boolean ret = true;
        try (ZipInputStream zis = new ZipInputStream(
                    new BufferedInputStream(context.getAssets().open("quiz.zip")))) {
            ZipEntry ze;
            int count;
            byte[] buffer = new byte[2048];
            // Only the first entry of the archive is extracted; an empty archive counts as a failure.
            if ((ze = zis.getNextEntry()) != null) {
                // The entry name is resolved and canonicalized so that a name such as ../x, which
                // leads outside the files directory, is refused below and the method returns
                // false.
                File file = new File(context.getFilesDir(), ze.getName());
                String canonicalizedPath = file.getCanonicalPath();
                try {
                    if (!canonicalizedPath.startsWith(context.getFilesDir().getCanonicalPath()))
                    {
                        throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s",
                                canonicalizedPath));
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                    return false;
                }

                if (!ze.isDirectory()) {
                    try (FileOutputStream fout = new FileOutputStream(file)) {
                        // Copies the entry in 2048-byte chunks until read returns -1 at the end of
                        // the entry.
                        while ((count = zis.read(buffer)) > 0) {
                            fout.write(buffer, 0, count);
                        }
                    }
                } else {
                    file.mkdirs();
                }
                Log.i("zip file path = ", file.getPath());
                zis.closeEntry();
            } else {
                ret = false;
            }

            zis.closeEntry();
        } catch (IOException e) {
            ret = false;
            e.printStackTrace();
        }

        return ret;
    }
}
