/*
 * Holds the build's version name, version code and AJX SDK version as static strings.
 */
package com.autonavi.business.patch;

public class VersionConfigClass {

	public static String mVersionName = "4.40.5.0012";
	public static String mVersionCode = "4450";
	public static String mAjxSDKVersion = "040405";
	
}
