package com.telnero.apps.utilities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telnero.apps.models.Area;
import com.telnero.apps.models.City;
import com.telnero.apps.models.Country;
import com.telnero.apps.models.SocialLink;
import com.telnero.apps.models.Socialmedia;
import com.telnero.apps.models.State;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Sqlite db operation for app 
 *
 */
public class DataBaseHelper extends SQLiteAssetHelper {

	/**
	 * One helper is shared by all callers and created on the first getInstance call.
	 */
	private static DataBaseHelper helper;
	private final String TABLE_AREA = "area_list";
	private final String TABLE_CITY = "city_list";
	private final String TABLE_STATE = "state_list";
	private final String TABLE_COUNTRY ="country_list";
	private final String TABLE_QUALIFICATION = "qualification_list";
	private final String TABLE_ISLAMIC_QUALIFICATION = "islamic_qualification_list";
	
	
	private DataBaseHelper(Context context) {
		// With forced upgrade on, raising this version makes SQLiteAssetHelper replace the
		// database with the asset copy. Rows written locally, such as socialmedia entries, are
		// then lost.
		super(context, "AppDb", null, 5);
		this.setForcedUpgrade();
	}

	public synchronized static DataBaseHelper getInstance(Context context) {
		if (helper == null)
			helper = new DataBaseHelper(context);

		return helper;
	}
	
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Only logs. The forced upgrade set in the constructor already swaps in the asset
		// database.
		Log.e("EX_DB", "Updating table from " + oldVersion + " to "
				+ newVersion);

	}
	
	
	/**
	 * Following function will store the given social media entry to local db,
	 * updating the existing row if one with the same id is present.
	 **/
	public void socialMediaResponse(Socialmedia socialmedia,String socialMediaType){
		
		SQLiteDatabase db = this.getReadableDatabase();
		
		// Whether a row with this _id exists decides between update and insert below.
		Cursor cursor = db.rawQuery(
				"select * from socialmedia where _id = " + socialmedia.getId(), null);
		
    	  ContentValues updateValues = new ContentValues();
    	  updateValues.put("title", socialmedia.getTitle());
    	  updateValues.put("social_media_type", socialMediaType);
    	  updateValues.put("thumbnail", socialmedia.getThumbnail());
    	  updateValues.put("url", socialmedia.getUrl());
    	  updateValues.put("lang",socialmedia.getLang());
    	  updateValues.put("show_order", 0);
    	  updateValues.put("is_enable", 1);
    	  // Every save, insert or update, resets show_order to 0 and is_enable to 1 and stamps
    	  // created_date with the current time.
    	  updateValues.put("created_date", getTimeStamp());
    	 
    	  if(cursor.getCount() > 0){ 
    		  db.update("socialmedia", updateValues, " _id = ? ", new String[]{String.valueOf(socialmedia.getId())});
    		 
    	  }else{
    		  // _id is only written on insert. On update the row is matched by the where clause
    		  // and keeps its key.
    		  updateValues.put("_id", socialmedia.getId());
    		  db.insert("socialmedia", null, updateValues);
    	  }
    	  cursor.close();
    	  // Every method closes the database when done. The next getReadableDatabase call opens it
    	  // again.
    	  db.close();
	}
	
	
	/**
	 * Following function will get social media accounts of the given type and
	 * language from local db of app.
	 **/
	public List<SocialLink> getSocialLink(String type,String lang) {
		 SQLiteDatabase db = this.getReadableDatabase();
		
		 List<SocialLink> socialLink = new ArrayList<SocialLink>();
		 
		 // Rows whose url is empty or null are left out, since null != '' is not true in SQL.
		 Cursor cursor = db.rawQuery("select * from socialmedia  where url !='' and social_media_type = ? and lang = ? order by _id ASC",
				 new String[]{String.valueOf(type), String.valueOf(lang)});
		 
		 
		 // No matching rows give an empty list with no header entry.
		 if(cursor != null && cursor.getCount() > 0){
			
			 cursor.moveToFirst();
			 do{
				
					socialLink.add(new SocialLink(cursor.getInt(cursor
							.getColumnIndex("_id")), cursor.getString(cursor
							.getColumnIndex("title")), cursor.getString(cursor
							.getColumnIndex("thumbnail")), cursor
							.getString(cursor.getColumnIndex("url")), cursor
							.getString(cursor.getColumnIndex("social_media_type")),cursor.getString(cursor.getColumnIndex("lang"))));
			 
			
			 }while(cursor.moveToNext());
		 }
		 cursor.close();
	 
		 return  socialLink;
	}
	
	
	/*
	 * Following function will return current time.
	 */
	private String getTimeStamp() {
		  
		Calendar c = Calendar.getInstance(); 
		// Formats in local time, in the form yyyy-MM-dd HH:mm:ss.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
	  }

	 /** 
		 * Following method will get the array list of country names from local db of app,
		 * headed by a "Select Country" entry.
		 *  **/ 
		public ArrayList<String> getCountryArray(){
			
			SQLiteDatabase db = this.getReadableDatabase();
			ArrayList<String> arrayCountry = new ArrayList<String>();
			
			Cursor cursor = db.rawQuery("select * from country_list", null);
			
			// The "Select Country" header is added only when the table has rows. An empty table
			// gives an empty list.
			if(cursor != null && !cursor.isClosed() && cursor.moveToFirst()){
				arrayCountry.add("Select Country");
				do {
					arrayCountry.add(cursor.getString(cursor
							.getColumnIndex("country_name")));

				} while (cursor.moveToNext());
			}
			
			cursor.close();
			db.close();
			
			return arrayCountry;
		}	
		
		
		/** 
		 * Following method will search a country in local db by its two letter code,
		 * or by its name otherwise.
		 *  **/
		public Country getSearchableCountry(String compair_name){
			
			SQLiteDatabase db = this.getReadableDatabase();
			
			String sqlQry;
			Country country = new Country();
			
			
			// Input of exactly two characters is looked up as a code, anything else as a name.
			// Both are exact, case-sensitive matches.
			if(compair_name.length() == 2){
				sqlQry = "select * from "+TABLE_COUNTRY+" where country_code = ?";
			}else{
				sqlQry = "select * from "+TABLE_COUNTRY+" where  country_name = ?";
			}
			
			Cursor cursor = db.rawQuery(sqlQry, new String[]{compair_name});
			// With no match the Country comes back blank, never null.
			if(cursor != null && !cursor.isClosed() && cursor.moveToFirst()){
				country.setCountry_name(cursor.getString(cursor.getColumnIndex("country_name")));
				country.setId(cursor.getInt(cursor.getColumnIndex("id")));
				country.setCountry_code(cursor.getString(cursor.getColumnIndex("country_code")));
			}
			
			cursor.close();
			db.close();
			
			return country;
		}

 
		
		/** 
		 * Following method will get the array list of state names from local db of app,
		 * limited to the given country code when one is provided.
		 *  **/
		public ArrayList<String> getStateArray(String country_code){
			
			SQLiteDatabase db = this.getReadableDatabase();
			ArrayList<String> arrayState = new ArrayList<String>();
			
			String sqlQry = "select * from state_list Where is_enable = 1 ";
			String[] args = null;
			
			if(country_code != null){
				// The code is upper-cased before matching. Grouping by state_name leaves one entry
				// per name. Without a code, all enabled states are listed ungrouped.
				sqlQry = "select * from "+TABLE_STATE+" where is_enable = 1 and  country_id in (Select id from country_list where  country_code = ?) "
						+" group by state_name ";  
				args = new String[]{country_code.toUpperCase()};
			}
			
			
			Cursor cursor = db.rawQuery(sqlQry,args);
			
			if(cursor != null && !cursor.isClosed() && cursor.moveToFirst()){
				arrayState.add("Select State");
				
				do {
					arrayState.add(cursor.getString(cursor
							.getColumnIndex("state_name")));

				} while (cursor.moveToNext());
			} 
			
			cursor.close();
			db.close();
			
			return arrayState;
		}	
		
		
		/** 
		 * Following method will search a state by name and country id from local db.
		 * With country id 0 only the country id is matched.
		 *  **/
		public State getSearchableState(String compair_name,int country_id){
			
			SQLiteDatabase db = this.getReadableDatabase();
			 
			
			String sqlQry = "select * from "+TABLE_STATE+" where is_enable = 1 and country_id = "+country_id;
			String[] args = null;
			
			// With country_id 0 the name is ignored, and the first enabled state with country_id 0
			// is returned.
			if(country_id != 0){
				  sqlQry = "select * from "+TABLE_STATE+" where is_enable = 1 and country_id = "+country_id+" and state_name = ?";
				  args = new String[]{String.valueOf(compair_name)};
			} 
			
			State state = new State();
			
			Cursor cursor = db.rawQuery(sqlQry,args);
			if(cursor != null && !cursor.isClosed() && cursor.moveToFirst()){
			 state.setState_name(cursor.getString(cursor.getColumnIndex("state_name")));
			 state.setId(cursor.getInt(cursor.getColumnIndex("id")));
			 state.setState_code(cursor.getString(cursor.getColumnIndex("state_code")));
			 state.setCountry_id(cursor.getInt(cursor.getColumnIndex("country_id")));
			}
			
			cursor.close();
			db.close();
			
			return state;
		}

		
		/** 
		 * Following method will get the array list of city names from local db of the app,
		 * by state id, or by country code when state id is 0.
		 *  **/
		public ArrayList<String> getCityArray(int state_id,String country_code){
			
			SQLiteDatabase db = this.getReadableDatabase();
			ArrayList<String> aryCity = new ArrayList<String>();
			
		
			String sqlQry;
			String[] args = null;
			
			if(state_id != 0){
				sqlQry = "select * from "+TABLE_CITY+" where is_enable = 1 and state_id = "+state_id;
			}else{
				if(country_code != null){
					// Only the title column is selected here, which is the only column the loop
					// below reads.
					sqlQry = " Select city_list.title from city_list  "
						  +" \n inner join state_list on city_list.state_id = state_list.id"
						  +" \n inner join country_list on state_list.country_id = country_list.id "
						  +" \n where state_list.is_enable = 1 and country_list.country_code = ?";
					args = new String[]{country_code.toUpperCase()};
				}else{
					sqlQry = "select * from "+TABLE_CITY+"";
				}
			}
			
		 
			Cursor cursor = db.rawQuery(sqlQry,args);
			
			if(cursor != null && !cursor.isClosed() && cursor.moveToFirst()){
				aryCity.add("Select City");
				do {
					aryCity.add(cursor.getString(cursor
							.getColumnIndex("title")));
				} while (cursor.moveToNext());
			}else{
				// Unlike the other lists, an empty result still gives two entries: "Select City"
				// then "None".
				aryCity.add("Select City");
				aryCity.add("None");
			}
			cursor.close();
			db.close();
			
			return aryCity;
		}	
		
		
		/** 
		 * Following method will search a city by title from local db,
		 * within the given state unless state id is 0.
		 *  **/
		public City getSearchableCity(String c_title,int state_id){
			
			SQLiteDatabase db = this.getReadableDatabase();
			
		 
			
			String sqlQry;
			
			// With state_id 0 the title is searched across all states, and the first enabled match
			// is returned.
			if(state_id != 0){
				sqlQry ="select * from "+TABLE_CITY+" where is_enable = 1 and state_id = "+state_id+" and title = ?";	
			}else{
				sqlQry ="select * from "+TABLE_CITY+" where is_enable = 1 and  title = ?";
			}
			
			
			
			City city = new City();
			
			Cursor cursor = db.rawQuery(sqlQry,new String[]{String.valueOf(c_title)});
			
			if(cursor != null && !cursor.isClosed() && cursor.moveToFirst()){
				city.setTitle(cursor.getString(cursor.getColumnIndex("title")));
				city.setId(cursor.getInt(cursor.getColumnIndex("id")));
				city.setCode(cursor.getString(cursor.getColumnIndex("code")));
				city.setState_id(cursor.getInt(cursor.getColumnIndex("state_id")));
			}
			cursor.close();
			db.close();
			
			return city;
		}
		
		
		
		/** 
		 * Following method will get the array list of area names from local db of app,
		 * for the given city, or all areas grouped by title when city id is 0.
		 *  **/
		public ArrayList<String> getAreaArray(int city_id){
			
			SQLiteDatabase db = this.getReadableDatabase();
			ArrayList<String> aryArea = new ArrayList<String>();
			
			
			String sqlQry;
	
			if(city_id != 0){
				sqlQry="select * from "+TABLE_AREA+" where is_enable = 1 and city_id = "+city_id;
			}else{
				// Grouping by title leaves one entry per area name when the same name appears in
				// several cities.
				sqlQry ="select * from "+TABLE_AREA+" where is_enable = 1 group by title ";
			}
			
			
			Cursor cursor = db.rawQuery(sqlQry,null);
			
			if(cursor != null && !cursor.isClosed() && cursor.moveToFirst()){
				aryArea.add("Select Area");
				do {
					aryArea.add(cursor.getString(cursor
							.getColumnIndex("title")));
				} while (cursor.moveToNext());
			}
			
			cursor.close();
			db.close();
			
			return aryArea;
		}	
		
		
		/** 
		 * Following method will search an area by title and city id from local db.
		 * With city id 0 only the city id is matched.
		 *  **/
		public Area getSearchableArea(String c_title,int city_id){
			
			SQLiteDatabase db = this.getReadableDatabase();
		  
			
			String sqlQry;
			String[] args = null;
			
			// With city_id 0 the title is ignored, and the first enabled area with city_id 0 is
			// returned.
			if(city_id != 0){
				  sqlQry ="select * from "+TABLE_AREA+" where is_enable = 1 and city_id = "+city_id+" and title = ?";
				  args = new String[]{String.valueOf(c_title)};
			}else{
				
				sqlQry ="select * from "+TABLE_AREA+" where is_enable = 1 and city_id = "+city_id;
			}
			
			
			Area area = new Area();
			
			Cursor cursor = db.rawQuery(sqlQry,args);
			
			if(cursor != null && !cursor.isClosed() && cursor.moveToFirst()){
				cursor.moveToFirst();
				area.setTitle(cursor.getString(cursor.getColumnIndex("title")));
				area.setId(cursor.getInt(cursor.getColumnIndex("id")));
				area.setCity_id(cursor.getInt(cursor.getColumnIndex("city_id")));
			}
			
			cursor.close();
			db.close();
			
			return area;
		}
		
		
		
		
		/** 
		 * Following method will get the qualification list from local db of the app.
		 * Flag 0 gives islamic qualifications, any other flag gives degrees.
		 *  **/
		public ArrayList<String> getAcadmicArray(int flag){
			
			SQLiteDatabase db = this.getReadableDatabase();
			ArrayList<String> aryDegrees = new ArrayList<String>();
			String strQry;
			// Flag 1 and any flag other than 0 read the same table. Only the header entry below
			// differs between them.
			if(flag == 1){
				strQry = "select * from "+TABLE_QUALIFICATION+" where is_enable = 1 ";
			}else if(flag == 0){
				strQry = "select * from "+TABLE_ISLAMIC_QUALIFICATION+" where is_enable = 1 ";
			}else{
				strQry = "select * from "+TABLE_QUALIFICATION+" where is_enable = 1 ";
			}
			
			Cursor cursor = db.rawQuery(strQry,null);
			
			if(cursor != null && !cursor.isClosed() && cursor.moveToFirst()){
				cursor.moveToFirst();
				if(flag == 1){
					aryDegrees.add("Select Last Degree");
				}else if(flag == 0){
					aryDegrees.add("Select Islamic Acadmics");
				}else{
					aryDegrees.add("Select Current Degree");
				}
				
				
				
				// The islamic table keeps its names in title, the qualification table in degree.
				do {
					if(flag == 0){
						aryDegrees.add(cursor.getString(cursor.getColumnIndex("title")));	
					}else{
						aryDegrees.add(cursor.getString(cursor.getColumnIndex("degree")));
					}
					
				} while (cursor.moveToNext());
				
			}
			cursor.close();
			db.close();
			return aryDegrees;
		}
	
	
}
