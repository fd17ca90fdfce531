/*
 * Stateless helper whose four throw methods each raise a RuntimeException wrapping a checked
 * Exception with a decoded message; two static methods print decoded lines and one returns the
 * current Date.
 */
package com.quanolin.pingle.demo3;

import keyholder.StringDecoder;

import java.util.Date;

public class ExceptionHelper {

    public void throwNotice() {
		try {
			// The message comes from StringDecoder.decode at the moment of the throw, so each call
			// decodes again rather than reusing a stored string.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void throwError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void throwWarning() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void throwAlert() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentStamp() {
        return new Date();
    }
}
