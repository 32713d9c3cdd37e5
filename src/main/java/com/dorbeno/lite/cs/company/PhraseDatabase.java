/*
 * Reads and updates a phrase database shipped as the asset dorbenoLite.db, which SQLiteAssetHelper
 * copies into place on first open. getPhrases uses the section and mode fixed at construction,
 * while the other methods search by text, filter by subsection or set a favorite flag. Each query
 * replaces the shared cursor field and returns it moved to its first row.
 */
package com.dorbeno.lite.cs.company;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class PhraseDatabase extends SQLiteAssetHelper {

    private SQLiteDatabase database;
    private SQLiteQueryBuilder queryBuilder;
    private Cursor cursor;
    private String section;
    private int mode;

    /**
     * Mode 0 makes getPhrases select by section; mode 1 selects favorites and ignores section.
     */
    public PhraseDatabase(Context ctx, String section, int mode) {
        super(ctx, "dorbenoLite.db", null, 1);
        this.section = section;
        this.mode = mode;
    }

    /**
     * Left empty because the constructor fixes the version at 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
       //do nothing
    }

    public Cursor getPhrases() {
        //get phrases from chapter
        if(mode == 0) {
            database = this.getReadableDatabase();
            queryBuilder = new SQLiteQueryBuilder();
            // The constant "0 _id" gives the cursor the _id column that CursorAdapter requires,
            // with every row holding 0.
            String[] projection = {"0 _id", "eng_text_lite", "rus_text_lite", "transcription_lite",
                    "rus_trans_lite", "favorite_lite"};
            String[] selectionArgs = {section};
            queryBuilder.setTables("phraseLite");
            // Grouping by eng_text_lite returns one row per distinct English text, so duplicated
            // phrases appear once.
            cursor = queryBuilder.query(database, projection,
                    "charter_lite =?", selectionArgs, "eng_text_lite", null, null);
        }
        //get favorite phrases
        if(mode == 1) {
            database = this.getReadableDatabase();
            queryBuilder = new SQLiteQueryBuilder();
            String[] projection = {"0 _id", "eng_text_lite", "rus_text_lite", "transcription_lite",
                    "rus_trans_lite", "favorite_lite"};
            String[] selectionArgs = {"1"};
            queryBuilder.setTables("phraseLite");
            cursor = queryBuilder.query(database, projection,
                    "favorite_lite =?", selectionArgs, "eng_text_lite", null, null);
        }
        cursor.moveToFirst();

        return cursor;
    }

    public Cursor setFavorite(int value, String engText){
        database = this.getReadableDatabase();
        // Single quotes are doubled, so Don't becomes 'Don''t' inside the literal; every row with
        // that English text is updated, and the returned cursor is the last query's, not
        // refreshed.
        String query = "UPDATE phraseLite SET favorite_lite = '" + value + "' WHERE eng_text_lite = '" + engText.replaceAll("'", "''") + "'";
        database.execSQL(query);
        return cursor;
    }

    public Cursor searchPhrases(String phrase) {
        String newPhrase = phrase.replaceAll("'", "''");
        database = this.getReadableDatabase();
        queryBuilder = new SQLiteQueryBuilder();
        String[] projection = {"*"};
        // Matches the text anywhere in the English or the Russian column; for it's the pattern
        // becomes %it''s%.
        String query = "eng_text_lite LIKE'%" + newPhrase + "%'OR rus_text_lite LIKE'%" + newPhrase + "%'";
        queryBuilder.setTables("phraseLite");
        cursor = queryBuilder.query(database, projection,
                query, null, "eng_text_lite", null, null);
        cursor.moveToFirst();

        return cursor;
    }

    public Cursor getSubsectionPhrases(String subsection) {
        database = this.getReadableDatabase();
        queryBuilder = new SQLiteQueryBuilder();
        String[] projection = {"*"};
        String[] selectionArgs = {subsection};
        queryBuilder.setTables("phraseLite");
        cursor = queryBuilder.query(database, projection,
                "subsection_lite =?", selectionArgs, "eng_text_lite", null, null);
        cursor.moveToFirst();

        return cursor;
    }
}
