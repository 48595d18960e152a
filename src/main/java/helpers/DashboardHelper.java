/*
 * Opens a SQLite database named quiz.db at schema version 1 and reads the quiz out of it as
 * DashboardItem rows. SQLiteOpenHelper calls onCreate only when the database does not exist yet,
 * and the script in the app's assets builds and fills the topics and questions tables at that
 * point. The two loaders then query those tables through the helper's readable database. Each
 * loader closes its cursor before returning a new list, and callers get an empty list when nothing
 * matches.
 */
package helpers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import models.DashboardItem;

/**
 * The quiz database. The first time it opens, the statements of assets/quiz.sql make and fill its
 * tables.
 */
public class DashboardHelper extends SQLiteOpenHelper
{
    public final Context context;

    public DashboardHelper(final Context context) {
        // No cursor factory, so queries return the platform's default cursors.
        super(context, "quiz.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        try {
            final BufferedReader reader = new BufferedReader(new InputStreamReader(this.context.getAssets().open("quiz.sql"), "UTF-8"));
            final StringBuilder statement = new StringBuilder();
            String line;
            // One statement may span several lines; each ends with a semicolon at the end of a line.
            while ((line = reader.readLine()) != null) {
                // The newline is kept so that a line comment in the script ends at its own line
                // and does not swallow the rest of the statement.
                statement.append(line).append('\n');
                // Trimmed so that spaces after the semicolon still end the statement; text after
                // the last semicolon is never run.
                if (line.trim().endsWith(";")) {
                    // execSQL runs a single statement, which is why the script is split up before
                    // it is executed.
                    db.execSQL(statement.toString());
                    // Emptied so the next statement starts from a blank buffer.
                    statement.setLength(0);
                }
            }
            reader.close();
        }
        catch (IOException ex) {
            // Turned into an unchecked exception so that it leaves onCreate and the database open
            // fails.
            throw new IllegalStateException("assets/quiz.sql", ex);
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    }

    /**
     * Every topic, in the order they were added.
     */
    public List<DashboardItem> loadItems() {
        final List<DashboardItem> items = new ArrayList<DashboardItem>();
        // Columns are read by index below, so their order here must match: 0 topic, 1 description,
        // 2 imagename. Question fields stay null on these rows.
        final Cursor cursor = this.getReadableDatabase().rawQuery("SELECT topic, description, imagename FROM topics ORDER BY id", null);
        while (cursor.moveToNext()) {
            final DashboardItem item = new DashboardItem();
            item.topic = cursor.getString(0);
            item.description = cursor.getString(1);
            item.imageName = cursor.getString(2);
            items.add(item);
        }
        cursor.close();
        return items;
    }

    /**
     * The questions of one topic, in the order they were added.
     */
    public List<DashboardItem> loadQuestions(final String topic) {
        final List<DashboardItem> questions = new ArrayList<DashboardItem>();
        // The topic is bound as a parameter, so quotes in it are compared as text; a topic with no
        // rows gives an empty list.
        final Cursor cursor = this.getReadableDatabase().rawQuery("SELECT topic, question, optiona, optionb, optionc, optiond, answer FROM questions WHERE topic = ? ORDER BY id", new String[] { topic });
        while (cursor.moveToNext()) {
            final DashboardItem item = new DashboardItem();
            item.topic = cursor.getString(0);
            item.question = cursor.getString(1);
            item.optionA = cursor.getString(2);
            item.optionB = cursor.getString(3);
            item.optionC = cursor.getString(4);
            item.optionD = cursor.getString(5);
            item.answer = cursor.getString(6);
            questions.add(item);
        }
        cursor.close();
        return questions;
    }
}
