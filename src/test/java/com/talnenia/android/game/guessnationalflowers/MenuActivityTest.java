/*
 * Checks the three menu buttons, each found by id on an activity built fresh for every test. Start
 * hands on to Game and finishes the menu. Help shows a dialog built from string resources, which
 * OK dismisses. Quit kills the app's own process, as Robolectric's ShadowProcess records it.
 */
package com.talnenia.android.game.guessnationalflowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
	private MenuActivity menu;

	@Before
	public void setUp() {
		menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
	}

	@Test
	public void startOpensTheGameAndFinishesTheMenu() {
		menu.findViewById(R.id.menu_start).performClick();
		assertEquals(Game.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void helpShowsTheRulesUntilOk() {
		menu.findViewById(R.id.menu_help).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The expected title and message are read from resources, so edits to the strings need no
		// test change.
		assertEquals(menu.getString(R.string.help), shadowOf(dialog).getTitle().toString());
		assertEquals(menu.getString(R.string.helpContent), shadowOf(dialog).getMessage().toString());
		Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		assertEquals("OK", ok.getText().toString());
		ok.performClick();
		// Idling the main looper lets the dismissal caused by the click take effect before
		// isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void quitKillsTheProcess() {
		menu.findViewById(R.id.menu_quit).performClick();
		// ShadowProcess records the kill instead of ending the test JVM, so wasKilled can be asked
		// about the current pid.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
