/*
 * Holds a fixed set of public string constants, each produced by one StringDecoder.decode call
 * with two arguments when the class is initialized. The values are computed once and shared by any
 * code that reads the fields. The file has no methods, so other classes can only read these final
 * fields.
 */
package com.dorlarex.libui.utils;

import decoding.StringDecoder;

/**
 * A final class with only static final fields, so it works purely as a constant holder; since it
 * declares no constructor, the implicit public one still exists.
 */
public final class AppStrings {
	/**
	 * The first read of any field initializes the class, which runs every decode call below in
	 * declaration order. An exception from any one of them fails class initialization, and later
	 * accesses then get NoClassDefFoundError.
	 */
	public static final String stringA = StringDecoder.decode("", "");
	public static final String stringB = StringDecoder.decode("", "");
	public static final String stringC = StringDecoder.decode("", "");
	public static final String stringD = StringDecoder.decode("", "");
	public static final String stringE = StringDecoder.decode("", "");
	public static final String stringF = StringDecoder.decode("", "");
	public static final String stringG = StringDecoder.decode("", "");
	public static final String stringH = StringDecoder.decode("", "");

	public static final String stringI = StringDecoder.decode("", "");
	public static final String stringJ = StringDecoder.decode("", "");
	public static final String stringK = StringDecoder.decode("", "");
	public static final String stringL = StringDecoder.decode("", "");
	public static final String stringM = StringDecoder.decode("", "");
	public static final String stringN = StringDecoder.decode("", "");
	public static final String stringO = StringDecoder.decode("", "");
	public static final String stringP = StringDecoder.decode("", "");

	public static final String stringQ = StringDecoder.decode("", "");
	public static final String stringR = StringDecoder.decode("", "");
	public static final String stringS = StringDecoder.decode("", "");
	public static final String stringT = StringDecoder.decode("", "");
	public static final String stringU = StringDecoder.decode("", "");
	public static final String stringV = StringDecoder.decode("", "");
	public static final String stringW = StringDecoder.decode("", "");
	public static final String stringX = StringDecoder.decode("", "");

	public static final String stringY = StringDecoder.decode("", "");
	public static final String stringZ = StringDecoder.decode("", "");
	public static final String stringUpperA = StringDecoder.decode("", "");
	public static final String stringUpperB = StringDecoder.decode("", "");
	public static final String stringUpperC = StringDecoder.decode("", "");
	public static final String stringUpperD = StringDecoder.decode("", "");
	public static final String stringUpperE = StringDecoder.decode("", "");
	public static final String stringUpperF = StringDecoder.decode("", "");

	public static final String stringUpperG = StringDecoder.decode("", "");
	public static final String stringUpperH = StringDecoder.decode("", "");

}
