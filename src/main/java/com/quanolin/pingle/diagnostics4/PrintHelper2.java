/*
 * Stateless helpers that print text from StringDecoder.decode: four static printers that never
 * read their args, and a clock comparison that picks one of three messages. A method that always
 * throws and a getter that returns the current time as a new Date complete the class.
 */
package com.quanolin.pingle.diagnostics4;

import decoder.StringDecoder;

import java.util.Date;

public class PrintHelper2
{
  public void throwWrapped()
  {
    try
    {
      throw new Exception(StringDecoder.decode("", ""));
    }
    catch (Exception e)
    {
      // The original Exception becomes the cause, so its decoded message stays reachable through
      // getCause().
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

  public static void printBanner(String[] args)
  {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printSummary(String[] args)
  {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printDetails(String[] args)
  {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printFooter(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public Date currentDate() {
    return new Date();
  }
}
