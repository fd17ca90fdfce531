/*
 * Static methods print decoded text, and one method always ends in a RuntimeException. Four
 * methods run for loops with an empty body, counting ten steps with no effect outside the method.
 */
package com.quanolin.pingle.diagnostics4;

import decoder.StringDecoder;

public class LoopTester
{
  public void throwWrapped()
  {
    try
    {
      throw new Exception(StringDecoder.decode("", ""));
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void printBanner(String[] args)
  {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printSummary(String[] args)
  {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void spinLoop()
  {
    for (int i = 0; i < 10; i++);
  }

  public void busyWait()
  {
    for (int i = 0; i < 10; i++);
  }

  public void idleWait()
  {
    for (int i = 0; i < 10; i++);
  }

  public void pauseLoop()
  {
    for (int i = 0; i < 10; i++);
  }
}
