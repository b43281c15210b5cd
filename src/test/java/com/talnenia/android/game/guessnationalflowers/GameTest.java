/*
 * Drives the Game activity through Robolectric by reading the fields it exposes (strID, the four
 * radio buttons, iv_animals, mp, right, rg_country) and by clicking its buttons. setUp builds a
 * fresh activity for each test, so the rounds, score and sound player start anew every time. pick
 * reads strID when it is called, so it acts on the round currently on screen. The tests cover ten
 * rounds of distinct flowers, scoring and its sounds, the end-of-game dialog, and leaving with
 * back.
 */
package com.talnenia.android.game.guessnationalflowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.RadioButton;
import java.util.HashSet;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Game waits for each sound in a loop on the main thread: LEGACY looper mode with zero-length
 * sounds lets each one end at once. Picks are clicked on the main thread, as a tap reaches them.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class GameTest {
	private Game game;

	@Before
	public void setUp() {
		// Installed before buildActivity, so every player Game creates after this point gets the
		// zero-length info.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(0, 0));
		game = Robolectric.buildActivity(Game.class).setup().get();
	}

	private RadioButton[] buttons() {
		return new RadioButton[] {game.rb_01, game.rb_02, game.rb_03, game.rb_04};
	}

	/** Clicks a button that names the pictured flower's country, or one that doesn't. */
	private RadioButton pick(boolean right) {
		for (RadioButton button : buttons()) {
			// Comparing the match with right picks the matching label when right is true and the
			// first non-matching one when it is false; four different names give one match and
			// three misses.
			if (button.getText().toString().equals(Model.str[game.strID]) == right) {
				button.performClick();
				return button;
			}
		}
		// Reached only if no label is of the kind asked for.
		throw new AssertionError("no such name");
	}

	private void assertMenuOpensAndGameFinishes() {
		assertEquals(MenuActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	public void eachRoundShowsANewFlowerAndFourDifferentNamesWithItsCountry() {
		Set<Integer> images = new HashSet<>();
		// Ten rounds, since the game ends after the tenth answer, as the dialog test shows.
		for (int round = 0; round < 10; round++) {
			assertEquals(Model.resId[game.strID], shadowOf(game.iv_animals.getBackground()).getCreatedFromResId());
			// add returns false on a repeat, so a flower shown twice in one game fails here.
			assertTrue(images.add(game.strID));
			Set<String> names = new HashSet<>();
			for (RadioButton button : buttons()) {
				names.add(button.getText().toString());
			}
			// The set drops duplicates, so a size of 4 proves the four labels differ.
			assertEquals(4, names.size());
			assertTrue(names.contains(Model.str[game.strID]));
			pick(true);
		}
	}

	@Test
	public void aRightPickScoresPlaysMediaRightAndLoadsTheNextRound() {
		pick(true);
		assertEquals("COOL! You are right!", ShadowToast.getTextOfLatestToast());
		assertEquals(1, game.right);
		assertEquals(R.raw.media_right, shadowOf(game.mp).getSourceResId());
		// -1 means no button is checked, so the next round starts with a cleared group.
		assertEquals(-1, game.rg_country.getCheckedRadioButtonId());
	}

	@Test
	public void aWrongPickNamesTheAnswerAndPlaysMediaWrong() {
		String answer = Model.str[game.strID];
		pick(false);
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" " + answer));
		assertEquals(0, game.right);
		assertEquals(R.raw.media_wrong, shadowOf(game.mp).getSourceResId());
	}

	@Test
	public void theTenthAnswerLocksTheOthersAndShowsTheScoreWhoseOkOpensTheMenu() {
		RadioButton last = null;
		for (int round = 0; round < 10; round++) {
			// round % 3 == 0 holds for rounds 0, 3, 6 and 9, which gives the 4 right answers the
			// dialog reports.
			last = pick(round % 3 == 0);
		}
		for (RadioButton button : buttons()) {
			// Only the button clicked last stays clickable.
			assertEquals(button == last, button.isClickable());
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("YOUR SCORE:", shadowOf(dialog).getTitle().toString());
		assertEquals("You have guessed 4 correct answers.", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertMenuOpensAndGameFinishes();
	}

	@Test
	public void backOpensTheMenuAndFinishesTheGame() {
		// A key-down event alone is sent; no key-up follows.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertMenuOpensAndGameFinishes();
	}
}
