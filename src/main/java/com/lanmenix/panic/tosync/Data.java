/*
 * Reads diary entries from the EntryTable of the data.db SQLite database into DiaryEntry objects,
 * filtered by a date range and sorted by date. getRecord builds the query, holds the app-wide
 * database lock while it runs, and turns each result row into an entry through cursorToEntry,
 * which depends on the table's column order. Errors are printed, not thrown, so callers get a
 * partial or empty list.
 */
package com.lanmenix.panic.tosync;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.DataInterface;
import com.lanmenix.panic.data.DiaryEntry;

import java.util.ArrayList;

public class Data extends SQLiteOpenHelper implements DataInterface {
    public static final String NAME = "data.db";
    /**
     * SQLiteOpenHelper compares this with the stored schema version to decide whether onUpgrade
     * runs.
     */
    private static final int VERSION = 10;

    public Data(Context context) {
      super(context, NAME, null, VERSION);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

  @Override
  public void onCreate(SQLiteDatabase db) {

  }
    @Override
    public ArrayList<DiaryEntry> getRecord(int sortSelection, long startDate, long endDate) {
        ArrayList<DiaryEntry> entries = new ArrayList<DiaryEntry>();
        // Uses the shared CBTAppLock.dbLock, so this query waits for any other code holding that
        // lock.
        synchronized (CBTAppLock.dbLock) {
          Cursor cursor;
          SQLiteDatabase db = getWritableDatabase();
          try {
            String sql = null;
            // Only 1 (newest first) and 2 (oldest first) build a query. Both bounds are inclusive:
            // with startDate 100 and endDate 200, rows dated exactly 100 or 200 are returned.
            if (sortSelection == 1) { //most recent first
              sql = "select * from EntryTable where date >= " + startDate + " AND date <= " + endDate + " ORDER BY date DESC";
            }
            if (sortSelection == 2) { //most recent last
              sql = "select * from EntryTable where date >= " + startDate + " AND date <= " + endDate + " ORDER BY date";

            }
            cursor = db.rawQuery(sql, null);
            while (cursor.moveToNext()) {
              entries.add(cursorToEntry(cursor));
            }
            cursor.close();
          } catch (Exception e) {
            // Any failure is logged here, and the entries gathered before it are still returned.
            e.printStackTrace();
          }
          return entries;
        }
    }

  // Reads the columns by their position in EntryTable
  private DiaryEntry cursorToEntry(final Cursor cursor){
      DiaryEntry entry = new DiaryEntry();
      entry.id = cursor.getLong(0);
      entry.date = cursor.getLong(1);
      entry.event = cursor.getString(2);
      entry.emotions = cursor.getString(3);
      entry.thoughts = cursor.getString(4);
      entry.intensity = cursor.getString(5);
      entry.irrationalbelief1 = cursor.getString(6);
      entry.irrationalbelief2 = cursor.getString(7);
      entry.irrationalbelief3 = cursor.getString(8);
      entry.beliefintensity = cursor.getString(9);
      entry.challenge = cursor.getString(10);
      entry.rationalbelief1 = cursor.getString(11);
      entry.rationalbelief2 = cursor.getString(12);
      entry.rationalbelief3 = cursor.getString(13);
      entry.rationalbeliefintensity = cursor.getString(14);
      entry.notes = cursor.getString(15);
      entry.otherString = cursor.getString(16);
      // Column 17 is read as an int, unlike the text columns 2 to 16. Select * must return the
      // columns in exactly this order.
      entry.otherInt = cursor.getInt(17);
      return entry;
  }
}
