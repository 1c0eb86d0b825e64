/*
 * Runs sendTextMail against an in-process GreenMail SMTP server on port 25 and checks that each
 * receiver gets one message with the given subject and body, while a rejected login or an absent
 * server yields false rather than an exception.
 */
package com.zaltatra.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.icegreen.greenmail.store.StoredMessage;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

public class MailUtilTest
{

	@Test
	public void sendTextMailDeliversToEachReceiverAfterLogin() throws Exception
	{
		GreenMail greenMail = new GreenMail(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		// Registers the sender's login; sendTextMail must authenticate with this address and
		// password.
		greenMail.setUser("me@localhost", "me@localhost", "secret");
		greenMail.start();
		try
		{
			assertTrue(MailUtil.sendTextMail("127.0.0.1", "secret", "问候", "你好, world",
					"me@localhost", "a@localhost", "b@localhost"));
			for (String receiver : new String[] { "a@localhost", "b@localhost" })
			{
				List<StoredMessage> inbox = greenMail.getManagers().getImapHostManager()
						.getInbox(greenMail.getUserManager().getUserByEmail(receiver)).getMessages();
				assertEquals(1, inbox.size());
				assertEquals("问候", inbox.get(0).getMimeMessage().getSubject());
				assertEquals("你好, world", inbox.get(0).getMimeMessage().getContent());
			}
			assertFalse(MailUtil.sendTextMail("127.0.0.1", "wrong", "s", "c", "me@localhost", "a@localhost"));
			// The rejected send stored nothing, so only the two messages of the first call remain.
			assertEquals(2, greenMail.getReceivedMessages().length);
		}
		finally
		{
			// Stopping in finally frees the port even when an assertion fails, so the next test
			// meets no server.
			greenMail.stop();
		}
	}

	@Test
	public void sendTextMailGivesFalseWithoutServer()
	{
		assertFalse(MailUtil.sendTextMail("127.0.0.1", "secret", "s", "c", "me@localhost", "a@localhost"));
	}
}
