/*
 * Stateless helpers: two identical clock comparisons each print one of three decoded messages, and
 * one method always throws an unchecked exception. A static method prints decoded text, and three
 * getters each return a new Date holding the current instant.
 */
package com.quanolin.pingle.diagnostics4;

import decoder.StringDecoder;

import java.util.Date;

public class ClockProbe
{
  public void throwWrapped()
  {
    try
    {
      throw new Exception(StringDecoder.decode("", ""));
    }
    catch (Exception e)
    {
      // Wrapping in RuntimeException lets the method skip a throws clause. Callers reach the
      // checked Exception through getCause().
      throw new RuntimeException(e);
    }
  }

  public void compareTimeMillis()
  {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t)
      System.out.println(StringDecoder.decode("", ""));
    else if (System.currentTimeMillis() == t)
      System.out.println(StringDecoder.decode("", ""));
    else
      System.out.println(StringDecoder.decode("", ""));
  }

  public void checkTimeOrder()
  {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t)
      System.out.println(StringDecoder.decode("", ""));
    else if (System.currentTimeMillis() == t)
      System.out.println(StringDecoder.decode("", ""));
    else
      System.out.println(StringDecoder.decode("", ""));
  }

  public static void printBanner(String[] args)
  {
    System.out.println(StringDecoder.decode("", ""));
  }

  public Date currentDate() {
    return new Date();
  }

  public Date nowDate() {
    return new Date();
  }

  public Date todayDate() {
    return new Date();
  }
}
