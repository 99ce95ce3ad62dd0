/*
 * A content provider that serves a single value stored under the key 'goodiapoints' in the
 * "goodiapoints" table of a local SQLite database. onCreate opens the database helper, and query
 * and update both depend on it. query returns that row. update decodes the incoming encoded value,
 * clamps it and writes it back. Insert, delete and getType do no work: they return null or 0.
 */
package jp.telrolix.snoopy.GoodiaPoints;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

public class GoodiaPointsProvider extends ContentProvider {

	private static final String appName = "OniLarry";

	private static final String authority = "com.thirdkind.OniLarry.GoodiaPoints.provider";
	
    private static final String uri = "content://" + authority + "/goodiapoints";

    public static final Uri CONTENT_URI = Uri.parse(uri);

    public static final String SELECTION = null;
    public static final String SELECTION_ARGS[] = null;
    public static final String SORT_ORDER = null;
    
   
    /**
     * Match code that uriMatcher returns for the "goodiapoints" path under this authority. Any
     * other URI yields NO_MATCH, so query returns null and update writes nothing.
     */
    private static int GOODIAPOINT_ID = 1;

    private static final UriMatcher uriMatcher;

    static {
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, "goodiapoints", GOODIAPOINT_ID);
    }

    private String TAG = "GoodiaPointsProvider";
    
    private GoodiaPointsSQLite db = null;

	public boolean onCreate() {
		Log.v(TAG ,"onCreate");
	    db = new GoodiaPointsSQLite(getContext());
	    return true;
	}

	public String getType(Uri uri) {	
		Log.v(TAG ,"getType()");
	    return null;
	}

	public Cursor query(Uri uri, String projection[], String selection, String selectionArgs[], String sortOrder) {
		Log.v(TAG ,"query()");

        Cursor c = null;
        
	    if (uriMatcher.match(uri) == GOODIAPOINT_ID) {
			// The caller's projection, selection, arguments and sort order are ignored. Every
			// matched query reads the same fixed row with the helper's fixed projection.
			String where = "key='goodiapoints'";

	        c = db.getWritableDatabase().query("goodiapoints", 
	        		GoodiaPointsSQLite.PROJECTION_GOODIAPOINTS, 
	        		where, null, null, null, null);        	
	    }

	    return c;
	}
	
	public Uri insert(Uri uri, ContentValues values) {
		Log.v(TAG ,"insert()");
	    return null;    
	}
	
	public int update(Uri uri,  ContentValues values, String where, String whereArgs[]) {
		Log.v(TAG ,"update()");
		int cont = 0;
	    
	    // 暗号化された値を復号し、範囲内に丸めて保存する
	    int points = Integer.parseInt(GoodiaPointsCrypto.decode(appName, values.getAsString("value")));
	    points = limitedGoodiaPoints(points);
	    
	    ContentValues finalValues = new ContentValues();
	    finalValues.put("value", points+"");
	    
	    // Decoding and clamping run before the URI check, so a decoded string that is not an
	    // integer throws NumberFormatException even for an unmatched URI, and nothing is written.
	    if (uriMatcher.match(uri) == GOODIAPOINT_ID) {	    
			String myWhere = "key='goodiapoints'";
	    		
	        // The caller's where and whereArgs are ignored. The result is the number of rows
	        // updated, which is 0 when no row has the key yet, because update never inserts.
	        cont = db.getWritableDatabase().update("goodiapoints", finalValues, myWhere, null); 
	    }
	    return cont;
	}
	
	public int delete(Uri uri, String where, String whereArgs[]) {
		Log.v(TAG ,"delete()");
		return 0;
	}

	/**
	 * Clamps to the range 0..9999. For example, 12000 becomes 9999, -5 becomes 0 and 500 is kept
	 * as is.
	 */
	private int limitedGoodiaPoints(int points){
		if(points >= 9999) points = 9999;
		else if(points <= 0) points = 0;
		
		return points;
	}
	
}
