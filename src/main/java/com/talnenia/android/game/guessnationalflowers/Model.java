/*
 * Holds the quiz's two parallel tables, read together by one index so that a country name and a
 * flower picture stay paired.
 */
package com.talnenia.android.game.guessnationalflowers;

/**
 * The flowers that Game asks about: str[i] names the country whose national flower resId[i] shows.
 */
public class Model {
	public static String[] str = { "China", "Japan", "Korea", "India", "Thailand", "Malaysia",
			"Singapore", "Philippines", "Indonesia", "Vietnam", "Pakistan", "Iran", "Egypt", "Greece",
			"Italy", "Spain", "France", "England", "Ireland", "Scotland", "Netherlands", "Germany",
			"Russia", "Poland", "Finland", "Canada", "America", "Mexico", "Brazil", "Australia" };
	/**
	 * Holds 30 entries like str, in the same order; the tests read Model.str[game.strID] and
	 * Model.resId[game.strID] with one index, so adding or moving an entry in only one array
	 * breaks every later pairing.
	 */
	public static int[] resId = { R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4,
			R.drawable.a5, R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10,
			R.drawable.a11, R.drawable.a12, R.drawable.a13, R.drawable.a14, R.drawable.a15,
			R.drawable.a16, R.drawable.a17, R.drawable.a18, R.drawable.a19, R.drawable.a20,
			R.drawable.a21, R.drawable.a22, R.drawable.a23, R.drawable.a24, R.drawable.a25,
			R.drawable.a26, R.drawable.a27, R.drawable.a28, R.drawable.a29, R.drawable.a30 };
}
