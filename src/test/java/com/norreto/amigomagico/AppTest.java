/*
 * These tests check the app's screens on Robolectric by starting each one from the intent the
 * previous screen fired, beginning with the package's launcher intent. The promo screen loads a
 * web page behind a progress dialog. Its start button, or a failed page load, leads to the main
 * screen. The main screen shows a random answer image and a help image, and opens the help screen.
 * Every screen's options menu holds a Settings item.
 */
package com.norreto.amigomagico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// The app's screens, each started as the manifest joins them: from the launcher intent on.
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Resolves the activity class from the intent's component name, so the intent must be
	 * explicit. setup() then drives the new screen through create, start and resume, as a real
	 * launch would.
	 */
	private static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * The first screen comes from the manifest's launcher entry, so the test fails if that entry
	 * points anywhere but Inicio.
	 */
	private static Activity launch() throws Exception {
		return start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.norreto.amigomagico"));
	}

	/**
	 * getNextStartedActivity consumes the recorded intent, so each call takes the following one;
	 * without a pending start, start() fails on a null intent.
	 */
	private static Activity next(Activity from) throws Exception {
		return start(shadowOf(from).getNextStartedActivity());
	}

	private static Activity main() throws Exception {
		Activity inicio = launch();
		inicio.findViewById(R.id.btnStart).performClick();
		return next(inicio);
	}

	/**
	 * Gives the resource id the image was inflated from, so answers can be compared by id and
	 * named through getResourceEntryName.
	 */
	private static int shownImage(Activity screen, int id) {
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void launchShowsPromoWithProgressDialog() throws Exception {
		Activity inicio = launch();
		assertTrue(inicio instanceof Inicio);
		assertTrue(inicio.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		WebView web = inicio.findViewById(R.id.webView1);
		assertEquals("http://promo.example/promo.html", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());

		// Progress below 100 shows the dialog with the percentage added to its text. Reaching 100
		// hides it again.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Espere un Momento por favor...40 %", shadowOf(dialog).getMessage().toString());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void startButtonOpensMainScreen() throws Exception {
		assertTrue(main() instanceof MainActivity);
	}

	@Test
	public void failedPromoClosesDialogAndOpensMainScreen() throws Exception {
		Activity inicio = launch();
		WebView web = inicio.findViewById(R.id.webView1);
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 10);
		// The error arrives while the dialog is still up, so this checks that the dialog closes
		// and the main screen starts instead.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "host lookup", "http://promo.example/promo.html");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(next(inicio) instanceof MainActivity);
	}

	@Test
	public void mainScreenOpensWithAnswerAndHelpHidden() throws Exception {
		Activity main = main();
		assertEquals(View.GONE, main.findViewById(R.id.imgFondo).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.help).getVisibility());
	}

	@Test
	public void startShowsAnAnswerAndHidesHelp() throws Exception {
		Activity main = main();
		// Shows help first, so the start clicks below must be the ones that hide it.
		main.findViewById(R.id.imageView2).performClick();
		// a pick of 33 has no image of its own and leaves the one shown before
		for (int tries = 0; tries < 20 && shownImage(main, R.id.imgFondo) == R.drawable.background; tries++) {
			// Each click is a fresh pick. The 20-try cap ends the loop even if every pick keeps
			// the background.
			main.findViewById(R.id.btnStart).performClick();
		}
		assertEquals(View.GONE, main.findViewById(R.id.help).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.imgFondo).getVisibility());
		String answer = main.getResources().getResourceEntryName(shownImage(main, R.id.imgFondo));
		// Answer images are named by a single lowercase letter, or by z followed by a to f or h.
		assertTrue(answer, answer.matches("[a-z]|z[a-fh]"));
	}

	@Test
	public void helpEventShowsHelpImage() throws Exception {
		Activity main = main();
		main.findViewById(R.id.imageView2).performClick();
		assertEquals(View.VISIBLE, main.findViewById(R.id.help).getVisibility());
	}

	@Test
	public void ayudaButtonOpensHelpScreenWithHelpImage() throws Exception {
		Activity main = main();
		main.findViewById(R.id.Ayuda).performClick();
		Activity ayuda = next(main);
		assertTrue(ayuda instanceof Ayuda);
		assertNotNull(ayuda.findViewById(R.id.textView1));
		assertEquals(R.drawable.ayuda, shownImage(ayuda, R.id.help));
	}

	@Test
	public void eachScreenMenuHoldsSettings() throws Exception {
		Activity main = main();
		main.findViewById(R.id.Ayuda).performClick();
		// The array is built in order: a fresh launch screen, the main screen, then the help
		// screen started by the click just above.
		for (Activity screen : new Activity[] { launch(), main, next(main) }) {
			// PopupMenu is used only to get a real Menu for the screen to inflate into.
			Menu menu = new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
			assertTrue(screen.onCreateOptionsMenu(menu));
			assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
		}
	}
}
