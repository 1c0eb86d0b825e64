/*
 * Sends one plain-text mail over SMTP with authentication through Spring's JavaMailSenderImpl. A
 * new sender is configured on each call. Failures are reported as false instead of being thrown.
 */
package com.zaltatra.common.util;

import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSenderImpl;

/**
 * 
 * <pre>
 * <b>MailUtil</b>
 * <b>描述：邮件工具类</b>
 * </pre>
 * 
 */
public final class MailUtil
{
	
	private static final Logger sLogger = Logger.getLogger(MailUtil.class);
	private MailUtil()
	{
		throw new AssertionError("不允许实例化 " +
				MailUtil.class.getName());
	}
	/**
	 * 
	 * 方法描述：发送文本邮件
	 * @param host 邮件服务器地址
	 * @param password 发送方邮箱密码
	 * @param subject 邮件标题
	 * @param content 邮件内容
	 * @param sender 发送方邮箱
	 * @param receivers 接收方邮箱
	 * @return 发送成功/失败
	 */
	public static boolean sendTextMail(String host,String password,
			String subject, String content,
			String sender, String... receivers)
	{
		sLogger.debug(" sender : " + sender);
		// The password itself is never written to the log.
		sLogger.debug(" password : ******");
		for (String receiver : receivers)
		{
			sLogger.debug(" receiver : " + receiver);
		}
		// Only the host is set, so the sender's default port applies.
		JavaMailSenderImpl senderImpl = new JavaMailSenderImpl();
		senderImpl.setHost(host);
		
		SimpleMailMessage mailMessage = new SimpleMailMessage();
		mailMessage.setTo(receivers);
		mailMessage.setFrom(sender);
		mailMessage.setSubject(subject);
		mailMessage.setText(content);
		
		// 设置认证信息，为用户名和密码
		senderImpl.setUsername(sender);
		// The sender address also serves as the SMTP login name.
		senderImpl.setPassword(password);
		Properties prop = new Properties();
		prop.put("mail.smtp.auth", "true");
		// This is a 25000 ms socket read timeout, as JavaMail defines mail.smtp.timeout.
		prop.put("mail.smtp.timeout", "25000");
		senderImpl.setJavaMailProperties(prop);
		
		// Any exception from send is logged and turned into false; true is returned only after
		// send completes.
		try
		{
			senderImpl.send(mailMessage);
		}
		catch (Exception e)
		{
			sLogger.error(e.getMessage(),e);
			return false;
		}
		sLogger.debug(" 邮件发送成功 ");
		return true;
	}
}
