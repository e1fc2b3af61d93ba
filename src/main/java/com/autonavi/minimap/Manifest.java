/*
 * Collects custom permission name strings as constants, nested in the permission class so callers
 * refer to them as Manifest.permission.NAME.
 */
package com.autonavi.minimap;

/**
 * 自定义权限
 * 
 */
public final class Manifest {
	public static final class permission {
		/** 数据文件共享 */
		public static final String ACCESS_DATA = "com.syletec.driver.protected_provider.ACCESS_DATA";
		/** 数据文件共享服务 */
		public static final String ACCESS_DATA_SERVICE = "com.syletec.driver.permission.ACCESS_DATA_SERVICE";

		/**
		 * Permission names for receiving messages and inner broadcasts; permission checks compare
		 * these string values, not the constant names.
		 */
		public static final String RECV_MESSAGE = "com.syletec.driver.permission.RECV_MESSAGE";
		public static final String MESSAGE = "com.syletec.driver.push.permission.MESSAGE";
		public static final String INNER_BROADCAST = "com.syletec.driver.permission.INNER_BROADCAST";

		public static final String C2D_MESSAGE = "com.syletec.driver.permission.C2D_MESSAGE";

		/**小米推送权限*/
		public static final String MIPUSH_RECEIVE="com.syletec.driver.permission.MIPUSH_RECEIVE";
	}
}
