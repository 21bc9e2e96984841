/*
 * Checks the rules the account screens rest on, with no screens involved. It tests
 * PasswordValidator's password and mobile predicates on values just inside and just outside each
 * bound. It also tests AreaListCache's lookup of child areas from two maps keyed by the parent's
 * area_id. The cache is filled directly through its setters, and Robolectric supplies only the
 * application context its constructor takes.
 */
package com.ralrinia.drugstore.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralrinia.drugstore.common.AreaListCache;
import com.ralrinia.drugstore.common.PasswordValidator;

import entity.Area;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The rules the account screens rest on: the password and mobile checks of registration, reset,
 * change and the address/profile forms, and the area lists behind the three wheels.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void passwordsAreSixToTwentyLettersOrDigits() {
		// "abc12" has 5 characters and fails; the 20-character value passes, and one more digit
		// makes 21 and fails.
		assertFalse(PasswordValidator.isValid("abc12"));
		assertTrue(PasswordValidator.isValid("abc123"));
		assertTrue(PasswordValidator.isValid("A1234567890123456789"));
		assertFalse(PasswordValidator.isValid("A12345678901234567890"));
		// A space or Chinese letters fail even when the length is within range.
		assertFalse(PasswordValidator.isValid("abc 123"));
		assertFalse(PasswordValidator.isValid("密码123456"));
		assertFalse(PasswordValidator.isValid(null));
	}

	@Test
	public void mobilesAreElevenDigitsStartingWithOne() {
		assertTrue(PasswordValidator.isPhoneNumber("13800000011"));
		assertFalse(PasswordValidator.isPhoneNumber("1380000001"));
		assertFalse(PasswordValidator.isPhoneNumber("138000000111"));
		assertFalse(PasswordValidator.isPhoneNumber("23800000011"));
		// Each of the three phone predicates is asserted on its own input, including a 12-digit
		// number starting with 0, a letter in the last place, and null.
		assertFalse(PasswordValidator.isValidPhone("075586000000"));
		assertFalse(PasswordValidator.isValidMobile("1380000001a"));
		assertFalse(PasswordValidator.isValidMobile(null));
	}

	@Test
	public void areaListsFollowTheirParentAndShowOneEmptyItemWhenThereIsNone() {
		// The ids follow the keying of the maps: cities are keyed by a province id and counties by
		// a city id.
		Area guangdong = area("440000", "广东省"), guangzhou = area("440100", "广州市"), shenzhen = area("440300", "深圳市");
		Area tianhe = area("440106", "天河区"), beijing = area("110000", "北京市");
		HashMap cities = new HashMap();
		cities.put("440000", list(guangzhou, shenzhen));
		// Beijing maps to an empty list, while Shenzhen has no key at all in counties, so both
		// kinds of missing children are covered below.
		cities.put("110000", new ArrayList());
		HashMap counties = new HashMap();
		counties.put("440100", list(tianhe));
		AreaListCache cache = new AreaListCache(RuntimeEnvironment.getApplication());
		cache.setItems(list(guangdong, beijing));
		cache.setPrimaryAreaMap(cities);
		cache.setSecondaryAreaMap(counties);

		assertEquals(list(guangzhou, shenzhen), cache.getPrimaryAreaItems(guangdong));
		assertEquals(list(tianhe), cache.getSecondaryAreaItems(guangzhou));
		// no cities, an unknown parent, or none picked: one empty item keeps the wheel showing
		assertEquals(1, cache.getPrimaryAreaItems(beijing).size());
		assertNull(cache.getPrimaryAreaItems(beijing).get(0));
		// Shenzhen has no entry in the county map, yet the call still returns a list whose only
		// item is null.
		assertNull(cache.getSecondaryAreaItems(shenzhen).get(0));
		assertEquals(1, cache.getSecondaryAreaItems(null).size());
	}

	private static Area area(String id, String name) {
		Area area = new Area();
		area.setArea_id(id);
		area.setArea_name(name);
		return area;
	}

	/**
	 * This builds a raw ArrayList because ArrayList.equals compares elements in order, which lets
	 * the assertions compare it with the cache's returned lists.
	 */
	private static ArrayList list(Object... items) {
		ArrayList out = new ArrayList();
		for (Object item : items) {
			out.add(item);
		}
		return out;
	}
}
