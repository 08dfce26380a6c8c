/*
 * Takes a single snapshot in the constructor, and the getters only return what it stored, so a
 * fresher position needs a new instance.
 */
package com.telnero.apps.utilities;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

/**
 * The device's last known position from the LocationManager, GPS first, then the network.
 * The caller holds the location permissions.
 */
public class GPSTracker {

	private boolean isGPSTrackingEnabled;
	private double latitude, longitude;

	public GPSTracker(Context context) {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
			if (locationManager.isProviderEnabled(provider)) {
				// This is set once either provider is enabled, even the network one, and even when
				// no fix comes back, so true does not promise a position.
				isGPSTrackingEnabled = true;
				try {
					Location location = locationManager.getLastKnownLocation(provider);
					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();
						// The first provider with a stored fix wins. With GPS enabled but never
						// fixed, the loop falls through to the network. If neither has a fix,
						// latitude and longitude stay 0.0.
						return;
					}
				} catch (SecurityException e) {
					Log.e("GPSTracker", "" + e.getMessage());
				}
			}
		}
	}

	public boolean getIsGPSTrackingEnabled() {
		return isGPSTrackingEnabled;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
