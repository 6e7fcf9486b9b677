/*
 * Keeps score text per stage text in one SQLite table, which is created when the database is first
 * opened. Calls to setScore add a row, getScore reads one row for a stage, and deleteScore drops
 * every row for that stage. The table has no key, so repeated setScore calls add rows.
 */
package brackets.questions;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBase extends SQLiteOpenHelper {

    // The arguments are ignored; the helper always opens "ScoresDB" at version 1.
    public DataBase(Context context, String name,
                    SQLiteDatabase.CursorFactory factory, int version) {
        super(context, "ScoresDB", null, 1);
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table ScoresTable (score text,stage text)");
    }

    /**
     * The constructor fixes the version at 1, so no upgrade ever reaches this method.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void setScore(String score, String stage) {

        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("insert into ScoresTable values(?,?)",
                new Object[]{String.valueOf(score), String.valueOf(stage)});
        db.close();

    }

    public String getScore(String stage) {

        SQLiteDatabase db = getReadableDatabase();

        String s;

        Cursor c = db.rawQuery("select score from ScoresTable where stage=?",
                new String[]{String.valueOf(stage)});
        s = "0";
        // Falls back to "0" when no score is stored for the stage.
        try {
            // On an empty cursor, moveToFirst returns false and getString throws, so s keeps "0".
            c.moveToFirst();
            s = c.getString(0);
        } catch (Exception e) {

        }
        c.close();
        return s;
    }

    public void deleteScore(String stage) {

        SQLiteDatabase db = getWritableDatabase();
        // Removing every row for the stage makes a later getScore return "0".
        db.execSQL("delete from ScoresTable where stage=?",
                new Object[]{String.valueOf(stage)});
        db.close();

    }
}
