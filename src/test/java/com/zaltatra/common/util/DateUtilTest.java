/*
 * Checks DateUtil's age calculation, day ranges, day labels and parsing. Age tests build dates
 * relative to today through fromToday so they hold whenever run, while range tests use fixed dates
 * around a year end; GregorianCalendar months count from zero, so 11 is December and 0 is January.
 */
package com.zaltatra.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

public class DateUtilTest
{

	private static Calendar fromToday(int years, int days)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.YEAR, years);
		calendar.add(Calendar.DAY_OF_MONTH, days);
		return calendar;
	}

	@Test
	public void calcAgeCountsOnlyReachedBirthdays()
	{
		// Thirty years and one day ago means this year's birthday has passed, giving 30; thirty
		// years ago plus one day means it comes tomorrow, giving 29.
		assertEquals(30, DateUtil.calcAge(fromToday(-30, -1).getTime()));
		assertEquals(29, DateUtil.calcAge(fromToday(-30, 1).getTime()));
		assertEquals(0, DateUtil.calcAge(fromToday(0, 0).getTime()));
	}

	@Test(expected = IllegalArgumentException.class)
	public void calcAgeRejectsFutureBirthday()
	{
		DateUtil.calcAge(fromToday(0, 1).getTime());
	}

	@Test
	public void getAfterDaysCrossesYearEnd()
	{
		// The start date itself is the first of the two entries.
		assertEquals(Arrays.asList(new GregorianCalendar(2026, 11, 31).getTime(),
				new GregorianCalendar(2027, 0, 1).getTime()),
				DateUtil.getAfterDays(new GregorianCalendar(2026, 11, 31).getTime(), 2));
	}

	@Test
	public void getAfterCalendarsCrossesYearEndAndKeepsOneEntry()
	{
		List<Calendar> calendars = DateUtil.getAfterCalendars(
				new GregorianCalendar(2026, 11, 30).getTime(), 3);
		assertEquals(new GregorianCalendar(2027, 0, 1).getTime(), calendars.get(2).getTime());
		assertEquals(3, calendars.size());
		// A count of zero still yields the start entry.
		assertEquals(1, DateUtil.getAfterCalendars(new GregorianCalendar(2026, 11, 30).getTime(), 0).size());
	}

	@Test
	public void getAfterDaysStringGivesMonthDayAndWeekday()
	{
		assertEquals(Arrays.asList("12-30 周三", "12-31 周四", "01-01 周五"),
				DateUtil.getAfterDaysString(DateUtil.parse("2026-12-30"), 3));
	}

	@Test
	public void parseReadsYearMonthDayOrGivesNull()
	{
		// 2000 is a leap year, so February 29 parses; another format gives null, not an exception.
		assertEquals(new GregorianCalendar(2000, 1, 29).getTime(), DateUtil.parse("2000-02-29"));
		assertNull(DateUtil.parse("29.02.2000"));
	}
}
