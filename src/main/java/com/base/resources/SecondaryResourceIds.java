/*
 * A second set of public, non-final static resource ID ints.
 */
package com.base.resources;

public class SecondaryResourceIds {
	
	/*资源ID*/
	
	public static int res0x7f090002 = 2131296258;
	public static int res0x7f03004d = 2130903117;
	public static int res0x7f08033a = 2131231546;
}
