/*
 * Checks Logo's timing from both sides: nothing has started at 2.5 seconds, then the menu starts
 * during up to ten seconds of polling, and Logo is finishing.
 */
package com.talnenia.android.game.guessnationalflowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogoTest {
	@Test
	public void splashOpensTheMenuAfterThreeSecondsAndFinishes() throws InterruptedException {
		Logo logo = Robolectric.buildActivity(Logo.class).setup().get();
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
		// A null here proves Logo did not move on early.
		assertNull(shadowOf(logo).getNextStartedActivity());
		Intent next = null;
		// Polls in 100 ms steps, idling the main looper each time, for at most 100 tries.
		for (int waited = 0; next == null && waited < 10000; waited += 100) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(logo).getNextStartedActivity();
		}
		assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(logo.isFinishing());
	}
}
