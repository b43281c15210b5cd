/*
 * Runs the app's start as a smoke test: it builds Logo, waits out its delay, then builds whichever
 * activity Logo's intent names and prints its class, asserting nothing.
 */
package com.talnenia.android.game.guessnationalflowers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: does the launcher's part, opening Logo and then the screen it hands on to. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Logo logo = Robolectric.buildActivity(Logo.class).setup().get();
		// Waits one second past sleepTime, and idle then runs whatever is queued on the main
		// looper.
		Thread.sleep(logo.sleepTime + 1000);
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(logo).getNextStartedActivity();
		// The class is taken from the intent by name, and the intent itself is passed on.
		Activity shown = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get();
		System.out.println("Showing: " + shown.getClass().getSimpleName());
	}
}
