/*
 * Public static resource ID ints; not being final, they can be reassigned at runtime.
 */
package com.base.resources;

public class PrimaryResourceIds {
	
	/*资源ID*/
	
	public static int res0x7f08029a = 2131231386;
	public static int res0x7f08029c = 2131231388;
	public static int res0x7f0802a0 = 2131231392;
	public static int res0x7f0802a2 = 2131231394;
	public static int res0x7f0802a3 = 2131231395;
	public static int res0x7f0800f9 = 2131230969;
}
