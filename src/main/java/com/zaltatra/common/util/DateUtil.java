/*
 * Static date helpers that compute an age from a birth date, build runs of consecutive days as
 * Calendar, Date or "MM-dd weekday" strings, and parse "yyyy-MM-dd" text. The day-run methods
 * stack: getAfterDaysString formats what getAfterDays returns, and getAfterDays converts the
 * Calendars that getAfterCalendars builds. Every Calendar comes from Calendar.getInstance, so the
 * default time zone and locale apply throughout.
 */
package com.zaltatra.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 
 * <pre>
 * <b>DateUtil</b>
 * <b>描述：日期工具类</b>
 * </pre>
 * 
 */
public final class DateUtil
{

	/**
	 * Throwing here means that even a reflective call cannot create an instance.
	 */
	private DateUtil()
	{
		throw new AssertionError("不允许实例化" + DateUtil.class.getName());
	}

	/**
	 * 根据出生日期，计算年龄
	 * @param birthday
	 * 出生日期
	 * @return 年龄
	 * @throws NullPointerException
	 * @throws IllegalArgumentException
	 */
	public static int calcAge(Date birthday) throws NullPointerException,
			IllegalArgumentException
	{
		Calendar b = Calendar.getInstance();
		b.setTime(birthday);
		
		Calendar now = Calendar.getInstance();
		// A null birthday fails earlier, when setTime throws NullPointerException, which matches
		// the declared exception.
		if(b.after(now))
		{
			throw new IllegalArgumentException("出生日期晚于当前日期");
		}
		
		int y1 = b.get(Calendar.YEAR);
		int m1 = b.get(Calendar.MONTH);
		int d1 = b.get(Calendar.DAY_OF_MONTH);
		
		int y2 = now.get(Calendar.YEAR);
		int m2 = now.get(Calendar.MONTH);
		int d2 = now.get(Calendar.DAY_OF_MONTH);
		
		//当年出生，直接返回0
		if(y1 == y2)
		{
			return 0;
		}
		
		int yearDiff = y2 - y1;
		int monthDiff = m2 - m1;
		int dayDiff = d2 - d1;
		
		int age = yearDiff;
		// The age drops by one when this year's birthday has not come yet; for example, with a
		// year gap of 24, birth month 5 day 20 and today month 5 day 19, monthDiff is 0 and
		// dayDiff is -1, so the result is 23.
		if(monthDiff < 0 || (monthDiff == 0 && dayDiff < 0))
		{
			--age;
		}
		
		return age;
	}
	
	/**
	 * 取日期(包括startDate)后得到连续dayCount天的日期List <br>
	 * 
	 * @param startDate
	 * 起始日期
	 * @param dayCount
	 * 连续天数(包括startDate)
	 * @return List<Date> 日期List
	 */
	public static List<Date> getAfterDays(Date startDate, int dayCount)
	{
		List<Date> dates = new ArrayList<Date>();
		List<Calendar> calendars = getAfterCalendars(startDate, dayCount);
		for (Calendar calendar : calendars)
		{
			dates.add(calendar.getTime());
		}
		return dates;
	}
	
	/**
	 * Index 0 stays empty because Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
	 */
	private static final String[] sDayNameOfWeek = new String[]
	{ "", "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
	
	/**
	 * 
	 * 方法描述：取连续dayCount天的日期，转换成"MM-dd 周几"格式的字符串
	 * @param startDate
	 * @param dayCount
	 * @return 日期字符串List
	 */
	public static List<String> getAfterDaysString(Date startDate, int dayCount)
	{
		List<Date> afterDay = DateUtil.getAfterDays(startDate, dayCount);
		// The pattern gives only month and day; the weekday name is appended from the lookup
		// table.
		SimpleDateFormat format = new SimpleDateFormat("MM-dd");
		List<String> dayString = new ArrayList<String>();
		for (Date day : afterDay)
		{
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(day);
			dayString
					.add(format.format(day) + " "
							+ DateUtil.sDayNameOfWeek[calendar
									.get(Calendar.DAY_OF_WEEK)]
					);
		}
		return dayString;
	}
	/**
	 * 取日期(包括startDate)后得到连续dayCount天的日期Calendar List <br>
	 * 
	 * @param startDate
	 * 起始日期
	 * @param dayCount
	 * 连续天数(包括startDate)
	 * @return List<Calendar> 日期Calendar List
	 */
	public static List<Calendar> getAfterCalendars(Date startDate, int dayCount)
	{
		// A null start means today, and a dayCount below 1 becomes 1, so the result always holds
		// at least one entry.
		if (startDate == null)
		{
			startDate = new Date();
		}
		if (dayCount < 1)
		{
			dayCount = 1;
		}
		List<Calendar> calendars = new ArrayList<Calendar>();
		
		Calendar start = Calendar.getInstance();
		start.setTime(startDate);
		if(dayCount == 1)
		{
			calendars.add(start);
			return calendars;
		}
		// Each level adds its own day and recurses on the next day with one fewer to go, so the
		// recursion depth equals dayCount; for dayCount 3 the result is start, start+1 and
		// start+2.
		Calendar next = Calendar.getInstance();
		next.setTime(startDate);
		next.add(Calendar.DAY_OF_YEAR, 1);
		
		calendars.add(start);
		calendars.addAll(getAfterCalendars(next.getTime(), dayCount - 1));
		Collections.sort(calendars);
		return calendars;
	}

	/**
	 * 
	 * 方法描述：把"yyyy-MM-dd"格式的字符串转换成日期，无法转换时返回null
	 * @param str 日期字符串
	 * @return 日期
	 */
	public static Date parse(String str)
	{
		try
		{
			// Text that cannot be parsed gives null rather than an exception.
			return new SimpleDateFormat("yyyy-MM-dd").parse(str);
		}
		catch (ParseException e)
		{
			return null;
		}
	}

}
