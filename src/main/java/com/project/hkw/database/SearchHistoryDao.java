/*
 * Stores search keywords in the search_history table, keeping one row per distinct keyword with
 * its last-used time as epoch milliseconds in text. Each method synchronizes on the DAO and opens
 * and closes its own DatabaseSession, so calls on one instance run one at a time.
 */
package com.project.hkw.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class SearchHistoryDao
{

    DatabaseHelper           dbHelper      = null;

    public SearchHistoryDao(Context con)
    {
        dbHelper = new DatabaseHelper(con);

    }

    public ArrayList getHistory()
    {
        ArrayList historySearchStrings = new ArrayList();
        synchronized (this)
        {
            DatabaseSession sess = new DatabaseSession(dbHelper, true);
            // No ORDER BY is given, so keywords come back in whatever order SQLite returns the
            // rows, not sorted by time.
            Cursor cursor = sess.database.query("search_history", dbHelper.searchHistoryColumns, null, null, null, null, null);
            int count =  cursor.getCount();
            for(int i=0;i<count;i++){
            	cursor.moveToPosition(i);
            	historySearchStrings.add(cursor.getString(cursor.getColumnIndex("data")));
            }
            if(cursor!=null)
            	cursor.close();
            sess.close();
            return historySearchStrings;
        }
    }

    /**
     * 保存搜索关键字信息
     * @param keyData
     *            要保存的搜索关键字
     */
    public void saveSearch(String keyData)
    {
    	synchronized (this)
        {
            DatabaseSession sess = new DatabaseSession(dbHelper, true);
            String[] whereArgs = new String[] { String.valueOf(keyData) };
            // Looking the keyword up first keeps it to one row: a new keyword is inserted and a
            // repeated one only gets its time refreshed.
            Cursor cursor = sess.database.query("search_history", dbHelper.searchHistoryColumns, "data=?", whereArgs, null, null, null);
            cursor.moveToFirst();
            boolean newCreate = (cursor.getCount() > 0) ? false : true;
            if(cursor!=null)cursor.close();
            
            if (newCreate)
            {
            	
                ContentValues values = new ContentValues();
                values.put("data", keyData);
                // Stored as the decimal string of System.currentTimeMillis, so the column holds
                // text rather than a number.
                values.put("time", ""+System.currentTimeMillis());

                sess.insert("search_history", values);
            }
            else
            {
                ContentValues updataValues = new ContentValues();
                updataValues.put("time", ""+System.currentTimeMillis());

            sess.update("search_history", updataValues, "data=?", whereArgs);
            }
            sess.close();

        }
    }
    
    public void clearHistory(){
    	 synchronized (this)
         {
    		 DatabaseSession sess = new DatabaseSession(dbHelper, true);
    	        // Reads each row's keyword and deletes every row with it, which empties the table;
    	        // a keyword already deleted earlier in the loop simply matches no rows.
    	        Cursor cursor = sess.database.query("search_history", dbHelper.searchHistoryColumns, null, null, null, null, null);
    	        int count=cursor.getCount();
    	        for(int index=0;index<count;index++ ){
    	        	cursor.moveToPosition(index);
    	        	String keyData= cursor.getString(cursor.getColumnIndex("data"));
    	        	sess.database.delete("search_history", "data=?", new String[] { String.valueOf(keyData) });
    	        }
    	        if(cursor!=null)cursor.close();
    	        sess.close();
         }
    }

}
