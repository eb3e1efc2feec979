/*
 * Development switch: when true, General.Display writes its debug logs.
 */
package com.norreto.general;

public class Var {

	public static boolean sDesarrollo = true;

}
