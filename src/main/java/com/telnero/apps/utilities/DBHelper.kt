/*
 * Keeps local lists of apps, websites and update images in a SQLite database named AppDb at
 * version 6, opened through SQLiteAssetHelper. Callers take the one shared instance from
 * getInstance. They write rows with the insert methods, each of which looks a row up by id and
 * then updates or inserts it, and read them back as lists through the get methods. The delete
 * methods empty the app and website tables.
 */
package com.telnero.apps.utilities

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.telnero.apps.models.AppData
import com.telnero.apps.models.Example
import com.telnero.apps.models.Website
import com.telnero.apps.models.WebsiteActivityModel
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper

class DBHelper : SQLiteAssetHelper {
    private val context: Context

    /**
     * Private so instances come only from getInstance, which passes the context kept here.
     */
    private constructor(context: Context) : super(context, "AppDb", null,  6) {
        this.context = context
    }

    /**
     * Only logs the versions; no table is changed here, so the existing schema and rows stay as
     * they are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Log.e("EX_DB", "Updating table from $oldVersion to $newVersion")
    }

    /**
     * Upserts one app by id. The update branch writes every column but isfav, so a favourite flag
     * already stored for that id is kept; only a new row takes isfav from the model. update
     * returns the number of rows changed and insert returns the new row id or -1 on failure; both
     * results are only logged.
     */
    fun insertApp(app: Example) {
        val db = writableDatabase
        val query = "select * from $TABLE_NAME where id = ?"
        val cursor: Cursor = db.rawQuery(query, arrayOf(app.id.toString()))
        val values = ContentValues()

        if (cursor.count > 0) {
            values.put("id", app.id)
            values.put("app_name", app.linkName)
            values.put("app_url", app.appStoreLink)
            values.put("app_img", app.thumbnailUrl)
            values.put("pkg_name", app.pakageName)
            values.put("app_order", app.appOrder)
            val row_id = db.update(TABLE_NAME, values, "id = ?", arrayOf(app.id.toString()))
            Log.d("HSN_add", row_id.toString())
        } else {
            values.put("id", app.id)
            values.put("app_name", app.linkName)
            values.put("app_url", app.appStoreLink)
            values.put("app_img", app.thumbnailUrl)
            values.put("isfav", app.isFav)
            values.put("pkg_name", app.pakageName)
            values.put("app_order", app.appOrder)
            val insertRow = db.insert(TABLE_NAME, null, values)
            Log.d("INsert", insertRow.toString())
        }
        cursor.close()
    }

    /**
     * Same lookup-then-update-or-insert as insertApp, but both branches write the same five
     * columns, so an existing row is fully overwritten.
     */
    fun insertWebData(website: Website) {
        val db = writableDatabase
        val query = "select * from $WEBSITE_TABLE_NAME where id = ?"
        val cursor: Cursor = db.rawQuery(query, arrayOf(website.id.toString()))
        val values = ContentValues()

        if (cursor.count > 0) {
            values.put("id", website.id)
            values.put("name", website.name)
            values.put("image", website.image)
            values.put("url", website.url)
            values.put("app_order", website.app_order)
            val row_id =
                db.update(WEBSITE_TABLE_NAME, values, "id = ?", arrayOf(website.id.toString()))
            Log.d("HSN_add", row_id.toString())
        } else {
            values.put("id", website.id)
            values.put("name", website.name)
            values.put("image", website.image)
            values.put("url", website.url)
            values.put("app_order", website.app_order)
            val insertRow = db.insert(WEBSITE_TABLE_NAME, null, values)
            Log.d("INsert", insertRow.toString())
        }
        cursor.close()
    }

    /**
     * Keeps one image URL per id in the update table, replacing the URL when that id already has a
     * row.
     */
    fun insertUpdate(id: Int, imageUrl: String) {
        val db = writableDatabase
        val query = "select * from $DB_NAME_UPDATE where id = '$id'"
        val cursor: Cursor = db.rawQuery(query, null)
        val values = ContentValues()
        if (cursor.count > 0) {
            values.put("id", id)
            values.put("img_url", imageUrl)
            db.update(DB_NAME_UPDATE, values, "id = ?", arrayOf(id.toString()))
            Log.d("HSN_add", id.toString())
        } else {
            values.put("id", id)
            values.put("img_url", imageUrl)
            val insertRow = db.insert(DB_NAME_UPDATE, null, values)
            Log.d("INsert", insertRow.toString())
        }
        cursor.close()
    }

    /**
     * Reads app rows into AppData in ascending app_order. The filter drops one app_name fixed in
     * the query. Since a comparison with NULL is never true in SQL, rows with a NULL app_name are
     * dropped as well.
     */
    fun getApp(): ArrayList<AppData> {
        val db = writableDatabase
        val list = ArrayList<AppData>()
        val query = "select * from $TABLE_NAME where app_name != 'Donate to Telnero' "+
                " order by app_order ASC "
        val cursor: Cursor = db.rawQuery(query, null)
        while (cursor.moveToNext()) {
            list.add(
                AppData(
                    cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("app_name")),
                    cursor.getString(cursor.getColumnIndex("app_img")),
                    cursor.getString(cursor.getColumnIndex("app_url")),
                    cursor.getInt(cursor.getColumnIndex("isfav")),
                    cursor.getString(cursor.getColumnIndex("pkg_name"))
                )
            )
        }
        cursor.close()
        return list
    }

    /**
     * app_order is used here only to sort; it is not copied into WebsiteActivityModel.
     */
    fun getWebSite(): ArrayList<WebsiteActivityModel> {
        val db = writableDatabase
        val list = ArrayList<WebsiteActivityModel>()
        val query = "select * from $WEBSITE_TABLE_NAME order by app_order ASC "
        val cursor: Cursor = db.rawQuery(query, null)
        while (cursor.moveToNext()) {
            list.add(
                WebsiteActivityModel(
                    cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("image")),
                    cursor.getString(cursor.getColumnIndex("url"))
                )
            )
        }
        cursor.close()
        return list
    }

    /**
     * Returns only the img_url values; with no ORDER BY, their order is whatever SQLite yields.
     */
    fun getUpdate(): ArrayList<String> {
        val db = writableDatabase
        val list = ArrayList<String>()
        val query = "select * from $DB_NAME_UPDATE"
        val cursor: Cursor = db.rawQuery(query, null)
        while (cursor.moveToNext()) {
            list.add(cursor.getString(cursor.getColumnIndex("img_url")))
        }
        cursor.close()
        return list
    }

    /**
     * Sets isfav for the row with this id; with no matching row nothing changes and 0 is logged.
     */
    fun isFav(isfav: Int, id: Int) {
        val db = writableDatabase
        val values = ContentValues()
        values.put("isfav", isfav)
        val row_id = db.update(TABLE_NAME, values, "id = ?", arrayOf(id.toString()))
        Log.d("isFav", row_id.toString())
    }

    /**
     * Removes every app row, isfav flags included, and returns the count that delete reports.
     */
    fun deletePrevAppsData() : Int {
        val db = writableDatabase
        return  db.delete(TABLE_NAME, null, null)
    }

    fun deletePrevWebsitesData(): Int {
        val db = writableDatabase
        return db.delete(WEBSITE_TABLE_NAME, null, null)
    }

    companion object {
        private var helper: DBHelper? = null
        const val TABLE_NAME = "appDetail"
        const val DB_NAME_UPDATE = "update_notification"
        const val WEBSITE_TABLE_NAME = "Website_detail"

        /**
         * Double-checked creation: the outer check skips the lock once the helper exists, and the
         * inner one stops two threads that both saw null from each building one. Later calls
         * ignore their context and return the first instance.
         */
        fun getInstance(context: Context): DBHelper? {
            if (helper == null) {
                synchronized(DBHelper::class.java) {
                    if (helper == null) {
                        helper = DBHelper(context)
                    }
                }
            }
            return helper
        }
    }
}
