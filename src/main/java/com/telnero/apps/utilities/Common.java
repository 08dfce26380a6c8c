/*
 * Static helpers with no shared state, callable in any order: they check network and location
 * availability through system services, convert between "MMM dd, yyyy" text and epoch
 * milliseconds, round amounts, and read the network country code.
 */
package com.telnero.apps.utilities;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Common {

	public static boolean isOnline(Context ctx) {
		ConnectivityManager connectivityManager = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager
				.getActiveNetworkInfo();
		// No active network gives null, which counts as offline.
		return activeNetInfo != null
				&& activeNetInfo.isConnected();
	}
	
	
	public static boolean isGPRSenbaled(Context context) {
		 LocationManager locationManager = (LocationManager) context.getSystemService( Context.LOCATION_SERVICE );
		    
		 // Either GPS or network location being on is enough.
		 if (locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER ) || locationManager.isProviderEnabled( LocationManager.NETWORK_PROVIDER )) {
		        return true;
		    }else{
		    	return false;
		    }
	    
	}
	
	public static long getLongDate(String strdate) {
		long longdate = 0;
		// Parsing uses the default locale, so month abbreviations must match it; unparseable text
		// leaves the result at 0.
		SimpleDateFormat simpledateformat = new SimpleDateFormat(
				"MMM dd, yyyy");
		try {

			Date date = simpledateformat.parse(strdate);
			longdate = date.getTime();
		} catch (ParseException e) {

			e.printStackTrace();
		}
		return longdate;

	}
	
	public static String getDate(long date) {
		String strDate="";
		try {
			// Same pattern as getLongDate, so its output parses back; any exception leaves "".
			strDate = new SimpleDateFormat(
					"MMM dd, yyyy").format(new Date(date));
		} catch (Exception e) {

		}
		return strDate;
	 
	}
	
	/** An amount as typed; text that is no number yet (a lone ".") counts as 0. */
	public static double parseAmount(String amount) {
		try {
			return Double.parseDouble(amount);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static double fomratDoubleValue(double d) {
		 
		 DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
		 // Rounds to at most four decimals, e.g. 2.123456 becomes "2.1235"; English symbols keep
		 // "." as separator so parseDouble accepts it.
		 DecimalFormat df_obj = new DecimalFormat(".####",otherSymbols);
		 
		 return Double.parseDouble( df_obj.format(d));
	}  
	
	
	public static String getCurrentLocale(Context context){
		 
		 
		 TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		 String countryCode = manager.getNetworkCountryIso();
		 // An unknown network country gives an empty code, replaced by "pk".
		 if(countryCode.isEmpty()){
			 countryCode = "pk";
		 }
		 
		 return countryCode;
		
		
	 }
	
}
