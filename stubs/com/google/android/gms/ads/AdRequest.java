// Stand-in for Google Play services' AdRequest: the ad service is not rebuilt, so a request is empty.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
