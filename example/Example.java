/*
 * Runs each public DateUtil and MailUtil method once on command-line arguments and prints every
 * result after the method's name.
 */
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.stream.Collectors;

import com.zaltatra.common.util.DateUtil;
import com.zaltatra.common.util.MailUtil;

/**
 * 
 * <pre>
 * <b>Example</b>
 * <b>描述：调用每个公开方法一次，参数：出生日期 起始日期 天数 邮件服务器 密码 发送方 标题 内容 接收方...</b>
 * </pre>
 * 
 */
public class Example
{

	public static void main(String[] args)
	{
		Date birthday = DateUtil.parse(args[0]);
		Date start = DateUtil.parse(args[1]);
		int dayCount = Integer.parseInt(args[2]);
		System.out.println("parse: " + birthday + ", " + start);
		System.out.println("calcAge: " + DateUtil.calcAge(birthday));
		System.out.println("getAfterDays: " + DateUtil.getAfterDays(start, dayCount));
		System.out.println("getAfterDaysString: " + DateUtil.getAfterDaysString(start, dayCount));
		// Calendars are mapped to their Date so the list prints as dates.
		System.out.println("getAfterCalendars: " + DateUtil.getAfterCalendars(start, dayCount).stream()
				.map(Calendar::getTime).collect(Collectors.toList()));
		// The command line gives the sender before subject and content, but sendTextMail takes it
		// after them; every argument from index 8 on is a receiver, so exactly eight arguments
		// pass an empty array.
		System.out.println("sendTextMail: " + MailUtil.sendTextMail(args[3], args[4], args[6], args[7],
				args[5], Arrays.copyOfRange(args, 8, args.length)));
	}
}
