/*
 * These tests run the static helpers of General on Robolectric. They cover date and text
 * formatting, device, Wi-Fi and GPS lookups, message boxes, random numbers and logging. Phone,
 * Wi-Fi and location state is set through shadows on the shared application's system services
 * before each helper reads it. The log test flips the global Var.sDesarrollo switch and sets it
 * back to true.
 */
package com.norreto.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.View;

import com.norreto.amigomagico.MainActivity;
import com.norreto.amigomagico.R;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class GeneralTest {

	/**
	 * A single Robolectric application supplies every system service, so shadow settings made in a
	 * test are what the helpers read.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void dateAndTimeFollowTheClock() {
		// The stamp is in local time and goes in as a decimal string. The output is
		// day/month/two-digit year and 24-hour time.
		long stamp = new GregorianCalendar(2026, Calendar.DECEMBER, 12, 5, 43, 6).getTimeInMillis();
		assertEquals("12/12/26 05:43:06", General.getDateTimeFromTimeStamp(stamp + ""));

		Calendar now = new GregorianCalendar();
		int day = now.get(Calendar.DAY_OF_MONTH);
		// monthYear is built once and reused: getDate gives dd-MM-yyyy, and getDateUSA gives
		// yyyy-MM-dd, taking its month from the first two characters.
		String monthYear = String.format("%02d-%04d", now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR));
		assertEquals(String.format("%02d-", day) + monthYear, General.getDate());
		assertEquals(String.format("%04d-%s-%02d", now.get(Calendar.YEAR), monthYear.substring(0, 2), day), General.getDateUSA());
		// Only the hour is fixed, because minutes and seconds may move between the two readings.
		assertTrue(General.getHour().matches(String.format("%02d:[0-5]\\d:[0-5]\\d", now.get(Calendar.HOUR_OF_DAY))));
		// Calendar.add crosses month and year ends, so getDateDiffDay(2) must also roll back
		// correctly in the first days of a month.
		now.add(Calendar.DAY_OF_MONTH, -2);
		assertEquals(String.format("%02d-%02d-%04d", now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR)), General.getDateDiffDay(2));
	}

	@Test
	public void textHelpers() {
		assertTrue(General.isMail("amigo@magico.com"));
		assertFalse(General.isMail("amigo.magico.com"));
		assertFalse(General.isMail("@magico.com"));
		// Center pads only on the left: width 6 minus length 2 is 4, halved gives 2 spaces.
		// FillZero pads "7" to 4 digits, and Right keeps the last 3 characters.
		assertEquals("ababab", General.RepChatacter("ab", 3));
		assertEquals("  ab", General.Center("ab", 6));
		assertEquals("0007", General.FillZero(4, "7"));
		assertEquals("llo", General.Right("hello", 3));
	}

	@Test
	public void deviceDetails() {
		// The permission is granted before the number and device id are read.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager tel = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tel).setLine1Number("5551234");
		shadowOf(tel).setDeviceId("356938035643809");
		assertEquals("5551234", General.getNumber(app));
		assertEquals("356938035643809", General.getImei(app));
		// getNumberPhone gives the line number on a CDMA phone, but "no number" on a GSM one.
		shadowOf(tel).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
		assertEquals("5551234", General.getNumberPhone(app));
		shadowOf(tel).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
		assertEquals("no number", General.getNumberPhone(app));

		ShadowBuild.setManufacturer("motorola");
		ShadowBuild.setModel("moto g");
		// A lowercase manufacturer comes back with its first letter capitalized, and a null one
		// comes back as an empty string.
		assertEquals("Motorola", General.getMark());
		assertEquals("moto g", General.getModel());
		ShadowBuild.setManufacturer(null);
		assertEquals("", General.getMark());
	}

	@Test
	public void wifiAndGps() {
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		// Mode 0 leaves Wi-Fi off, mode 1 turns it on, and mode 2 leaves it on.
		General.WiFiON(0, app);
		assertFalse(wifi.isWifiEnabled());
		General.WiFiON(1, app);
		assertTrue(wifi.isWifiEnabled());
		General.WiFiON(2, app);
		assertTrue(wifi.isWifiEnabled());

		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID("Casa");
		shadowOf(wifi).setConnectionInfo(info);
		// The SSID is returned in quotes, as WifiInfo reports it.
		assertEquals("\"Casa\"", General.getStateWiFi(app));

		LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		assertTrue(General.VerifyGPS(app));
		shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		assertFalse(General.VerifyGPS(app));
		// A context whose every system service is null shows that VerifyGPS returns false when no
		// location manager exists, rather than failing.
		Context noLocation = new ContextWrapper(app) {
			@Override
			public Object getSystemService(String name) {
				return null;
			}
		};
		assertFalse(General.VerifyGPS(noLocation));
	}

	/**
	 * Checks the newest alert dialog: it is showing, has the fixed title, the given message and
	 * positive label, and a hidden negative button.
	 */
	private static void assertMessageBox(String message, String label) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Amigo", shadowOf(dialog).getTitle().toString());
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		assertEquals(label, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
	}

	@Test
	public void messageBoxShowsOnlyItsLabelledButton() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		General.MessageBox(main, "Amigo", "Hola", R.drawable.ic_launcher, "Bien");
		assertMessageBox("Hola", "Bien");
		// The resource overloads resolve the label and message ids to their string values.
		General.MessageBox(main, "Amigo", "Hola", R.drawable.ic_launcher, R.string.tituloBoton);
		assertMessageBox("Hola", "Start");
		General.MessageBox(main, "Amigo", R.string.hello_world, R.drawable.ic_launcher, R.string.tituloBoton);
		assertMessageBox("Hello world!", "Start");
	}

	@Test
	public void randomsStayInRangeAndLogsFollowTheSwitch() {
		Set<Integer> picks = new HashSet<Integer>();
		// 2000 draws make it near certain that randomGeneral(35) reaches every value from 0 to 34.
		// A set size of 35 with both ends present shows no value falls outside that range.
		for (int n = 0; n < 2000; n++) {
			picks.add(General.randomGeneral(35));
			int big = Integer.parseInt(General.random8());
			assertTrue(big >= 0 && big < 99999999);
		}
		assertEquals(35, picks.size());
		assertTrue(picks.contains(0) && picks.contains(34));

		ShadowLog.clear();
		General.Display("visible");
		// With the switch off, Display logs nothing. It is set back to true so the trace below,
		// and any later test, is logged.
		Var.sDesarrollo = false;
		General.Display("oculto");
		Var.sDesarrollo = true;
		General.DisplayErrTrace(new IllegalStateException("falla"), "prueba");
		assertEquals(2, ShadowLog.getLogs().size());
		assertEquals("visible", ShadowLog.getLogs().get(0).msg);
		String trace = ShadowLog.getLogs().get(1).msg;
		// The trace starts with the tag and exception text, and includes the stack frames down to
		// this test method.
		assertTrue(trace, trace.startsWith("ERROR: [prueba ] :  java.lang.IllegalStateException: falla"));
		assertTrue(trace, trace.contains("at com.norreto.general.GeneralTest"));
	}
}
