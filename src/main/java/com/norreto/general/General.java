/*
 * Static helpers shared by the activities: clock-based date and time strings, text padding, random
 * numbers, telephony and device lookups, Wi-Fi and GPS checks, and one-button alert dialogs.
 * Display logs only when Var.sDesarrollo is true, while DisplayErr always logs. The date helpers
 * catch exceptions, log them through DisplayErrTrace and return an empty string.
 */
package com.norreto.general;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Random;

@SuppressLint("SimpleDateFormat")
public class General {

	public static String getDateTimeFromTimeStamp(String timeStampMiliSeconds) {

		// Input is milliseconds since the epoch as text; Long.parseLong throws
		// NumberFormatException on anything non-numeric, and this method does not catch it.
		long date = Long.parseLong(timeStampMiliSeconds);

		return new SimpleDateFormat("dd/MM/yy HH:mm:ss").format(new Date(date));

	}

	public static String getNumber(Context con) { // dado un contexto recupera el numero de telefono
		TelephonyManager tMgr = (TelephonyManager) con.getSystemService(Context.TELEPHONY_SERVICE);
		return tMgr.getLine1Number();
	}

	public static String getImei(Context con) { // dado un contexto recupera el IMEI

		TelephonyManager telephonyManager = (TelephonyManager) con.getSystemService(Context.TELEPHONY_SERVICE);
		return telephonyManager.getDeviceId();
	}

	public static String getNumberPhone(Context con) {
		TelephonyManager tel_manager = (TelephonyManager) con.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
		String num = "";
		// Only CDMA phones get the line number; every other phone type, GSM included, returns the
		// text no number.
		int device_type = tel_manager.getPhoneType();

		switch (device_type) {
		case TelephonyManager.PHONE_TYPE_CDMA:
			num = tel_manager.getLine1Number();
			break;
		default:
			num = "no number";
		}
		return num;
	}

	public static boolean isMail(String email) {
		// indexOf must be above 0, so the @ cannot come first: a@b gives 1 and passes, @b gives 0
		// and fails, and text without @ gives -1.
		return (email.indexOf("@") > 0) && (email.length() > 0);
	}

	public static String RepChatacter(String character, int numRep) {
		String r = "";
		// Builds the result by repeated concatenation; a numRep of zero or less returns the empty
		// string.
		for (int ww = 0; ww < numRep; ww++) {
			r += character;
		}
		return r;
	}

	public static String Center(String cad, int width) {
		int x = cad.length();
		int lon = width - x;
		// Pads only on the left, with half the spare width rounded toward zero: abc at width 10
		// has 7 spare, so it gets 3 spaces. A cad wider than width gives a negative count and no
		// spaces.
		int espacios = lon / 2;
		String res = "";
		for (int w = 0; w < espacios; w++) {
			res += " ";
		}
		res = res + cad;
		return res;
	}

	// ------------------->>> Obtiene la Fecha del Sistema en formato DD-MM-AAAA
	public static String getDate() {
		try {
			Calendar cal = new GregorianCalendar();
			Date date = cal.getTime();
			SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");

			return df.format(date);
		} catch (Exception e) {
			DisplayErrTrace(e, "getDate");
			return "";
		}

	}

	public static String getDateUSA() {
		try {
			Display("ENTRO A getDateUSA      ***********");
			Calendar cal = new GregorianCalendar();
			Date date = cal.getTime();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

			return df.format(date);
		} catch (Exception e) {
			DisplayErrTrace(e, "getDateUSA");
			return "";
		}
	}

	public static String getDateDiffDay(int RestaDias) {
		try {

			Calendar cal = new GregorianCalendar();
			// Subtracts the given days, rolling across month and year bounds; a negative argument
			// moves the date forward.
			cal.add(Calendar.DAY_OF_MONTH, -RestaDias);
			return new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime());
		} catch (Exception e) {
			DisplayErrTrace(e, "getDateDiffDay");
			return "";
		}
	}

	public static String FillZero(int NumZero, String Cad) {
		String Zeros = "0000000000000000000000000000000000000000000000000000";
		// Left-pads with the fixed run of zeros, then keeps the rightmost NumZero characters:
		// FillZero(5, 42) gives 00042, and a Cad longer than NumZero is cut to its last NumZero
		// characters.
		Cad = Zeros + Cad;
		Cad = Right(Cad, NumZero);
		return Cad;
	}

	// *** Obtiene Caracteres a la derecha *** //
	public static String Right(String text, int length) {
		// Throws StringIndexOutOfBoundsException when length is negative or exceeds the text
		// length; a length of 0 returns the empty string.
		return text.substring(text.length() - length);
	}

	// ------------------->>> Obtiene la Hora del Sistema en formato HH:mm:ss
	public static String getHour() {
		try {

			Calendar cal = new GregorianCalendar();
			Date date = cal.getTime();
			SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");

			return df.format(date);
		} catch (Exception e) {
			DisplayErrTrace(e, "getHour");
			return "";
		}
	}

	public static void Display(String cadena) {
		// The tag carries the current date and time, so each call also runs getDate and getHour.
		if (Var.sDesarrollo) {
			Log.d("======================================------>>>>> [" + getDate() + " " + getHour() + "] : ", cadena);
		}

	}

	public static void DisplayErr(String cadena) {
		Log.d("=========*******************=========------>>>>> [" + getDate() + " " + getHour() + "] : ", cadena);

	}

	public static void DisplayErrTrace(Exception ex, String NomMethod) {

		// Turns the whole stack trace into text, which goes to DisplayErr and is written whether
		// or not development mode is on.
		String stackTrace = Log.getStackTraceString(ex);

		DisplayErr("ERROR: [" + NomMethod + " ] :  " + stackTrace);

	}

	// **** Espera una cantidad de milisegundos **** //
	public static void Delay(int timeMiliSeconds) {
		try {
			Thread.sleep(timeMiliSeconds);
		} catch (Exception e) {
			DisplayErrTrace(e, "Delay");
		}
	}

	public static String getMark() {
		return capitalize(Build.MANUFACTURER);
	}

	public static String getModel() {
		return Build.MODEL;
	}

	private static String capitalize(String s) {
		// Null or empty input gives an empty string; otherwise only the first character is
		// upper-cased.
		if (s == null || s.length() == 0) {
			return "";
		}
		char first = s.charAt(0);
		if (Character.isUpperCase(first)) {
			return s;
		} else {
			return Character.toUpperCase(first) + s.substring(1);
		}
	}

	public static String getStringR(Context con, int recurso) {
		return con.getResources().getString(recurso);
	}


	public static void MessageBox(Context con, String Titulo, String mensaje, int icono, String LabelBoton) {

		AlertDialog.Builder builder = new AlertDialog.Builder(con);

		// The positive listener does nothing, but clicking the button still closes the dialog, as
		// AlertDialog buttons dismiss by default.
		builder.setTitle(Titulo).setMessage(mensaje).setIcon(icono).setPositiveButton(LabelBoton, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).setNegativeButton("No", null);

		AlertDialog dialog = builder.create();

		dialog.show();
		// Dialog buttons exist only after show, so the No button is disabled and hidden here,
		// leaving the positive button as the only choice.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
	}

	public static void MessageBox(Context con, String Titulo, String mensaje, int icono, int LabelBoton) {

		AlertDialog.Builder builder = new AlertDialog.Builder(con);

		builder.setTitle(Titulo).setMessage(mensaje).setIcon(icono).setPositiveButton(LabelBoton, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).setNegativeButton("No", null);

		AlertDialog dialog = builder.create();

		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
	}

	public static void MessageBox(Context con, String Titulo, int mensaje, int icono, int LabelBoton) {

		AlertDialog.Builder builder = new AlertDialog.Builder(con);

		// In this version both the message and the button label are string resource ids.
		builder.setTitle(Titulo).setMessage(mensaje).setIcon(icono).setPositiveButton(LabelBoton, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).setNegativeButton("No", null);

		AlertDialog dialog = builder.create();

		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
	}

	
	
	// Genera un numero aleatorio de hasta 8 digitos
	public static String random8() {
		
		 Random rand = new Random();

		
		// Returns 0 to 99999998 with no leading zeros, so the text can be shorter than eight
		// digits, for example 42.
		int x = rand.nextInt(99999999);
		return x + "";
	}
	
	
	
	public static int randomGeneral(int digitos) {
		
		 Random rand = new Random();

		
		// Returns 0 up to digitos minus 1, so randomGeneral(35) gives 0 to 34; digitos must be
		// positive or nextInt throws IllegalArgumentException.
		return rand.nextInt(digitos);
	}
	
	
	
	
	
	
	
	public static void WiFiON(Integer sw, Context con) {

		WifiManager wifiManager = (WifiManager) con.getSystemService(Context.WIFI_SERVICE);
		// Switching on an Integer unboxes it, so null throws NullPointerException; 0 turns Wi-Fi
		// off, 1 turns it on, and any other value does nothing.
		switch (sw) {
		case 0:
			try {

				wifiManager.setWifiEnabled(false);
			} catch (Exception e) {
				General.DisplayErrTrace(e, "WiFiON");
			}

			break;
		case 1:
			try {
				wifiManager.setWifiEnabled(true);

			} catch (Exception e) {
				General.DisplayErrTrace(e, "WiFiON");
			}
			break;
		default:
			break;
		}
	}
	
	//Devuelve el Nombre de la REd Inalambrica
	public static String getStateWiFi(Context con) {

		WifiManager wifiManager = (WifiManager) con.getSystemService(Context.WIFI_SERVICE);

		WifiInfo info = wifiManager.getConnectionInfo();
		return info.getSSID();

	}

	
	// EVALUA ESTATUS Y PRESENCIA DEL GPS
		public static boolean VerifyGPS(Context con) {
			boolean gps = false;
			try {
				LocationManager locationManager = (LocationManager) con.getSystemService(Context.LOCATION_SERVICE);

				// getting GPS status
				boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

				if (isGPSEnabled) {
					gps = true;
				}else{
					gps = false;
				}
			}  catch (Exception e) { 
				General.DisplayErrTrace(e, "VerifygpS");

			}finally{

			}
			// False both when the GPS provider is off and when the lookup threw.
			return gps;
		}
		
}
