/*
 * Opens goodiapoints.db at schema version 1. When the file is first created, it makes the
 * goodiapoints table and seeds the single points row with "0", so a fresh install reads zero.
 */
package jp.telrolix.snoopy.GoodiaPoints;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database of the points: the table goodiapoints holds the one row whose key is "goodiapoints"
 */
public class GoodiaPointsSQLite extends SQLiteOpenHelper {

	/**
	 * Column order for queries: key first, then value.
	 */
	public static final String PROJECTION_GOODIAPOINTS[] = { "key", "value" };

	public GoodiaPointsSQLite(Context context) {
		super(context, "goodiapoints.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// key is the primary key, so the table cannot hold a second row with the key goodiapoints.
		db.execSQL("CREATE TABLE goodiapoints (key TEXT PRIMARY KEY, value TEXT)");

		ContentValues values = new ContentValues();
		values.put("key", "goodiapoints");
		values.put("value", "0");
		db.insert("goodiapoints", null, values);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
