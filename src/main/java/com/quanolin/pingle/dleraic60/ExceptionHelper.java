/*
 * A helper with no fields and three methods that always throw a RuntimeException wrapping a new
 * checked Exception. Three others return a new Date for the current time, and a static printer
 * ignores its arguments.
 */
package com.quanolin.pingle.dleraic60;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ExceptionHelper {

	public void wrapFailure(){
        try {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
	public Date dateNow() {
        return new Date();
    }
	public  void chainFailure(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    
    public Date dateStamp() {
        return new Date();
    }

	public  void raiseFailure(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date dateValue() {
        return new Date();
    }
    
    public static void printLine(String[] args) {
       System.out.println(StringDecoder.decode("", ""));
    }
}
