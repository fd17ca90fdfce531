/*
 * Static checks on the device and OS build: reflective class and method lookups, matches against
 * Build fields, and reading the first line of a shell command's output. Every check turns any
 * failure into false or an empty result rather than throwing.
 */
package app.telemetry;

import android.os.Build;
import android.text.TextUtils;

import app.log.LoggerFactory;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class RomDetector {
   public static final CharSequence romKeywordA = Strings.StringDecoder.decode("", "");
   public static final CharSequence romKeywordB = Strings.StringDecoder.decode("", "");
   /**
    * Loads a class and zero-argument method by decoded names, invokes it statically and is true
    * only when the result equals a decoded expected string; any lookup or call failure gives
    * false.
    */
   public static final ValueProvider<Boolean> rootCheck = new ValueProvider() {
      @Override
      public Object compute(Object[] args) {
         String className = Strings.StringDecoder.decode("", "");

         Method method;
         Class<?> type;
         try {
            type = Class.forName(className);
            String methodName = Strings.StringDecoder.decode("", "");
            method = type.getMethod(methodName);
         } catch (Throwable e) {
            return Boolean.FALSE;
         }

         String expected = Strings.StringDecoder.decode("", "");

         try {
            return expected.equals(method.invoke(type));
         } catch (Throwable e) {
            return Boolean.FALSE;
         }
      }
   };

   public static String readShellOutput(String name) {
      // A non-empty cached result skips running a process; this method never stores its own result
      // in ShellCache.
      String cached = ShellCache.get(name);
      if (!TextUtils.isEmpty(cached)) {
         return cached;
      }

      String output = "";
      // An empty name skips the command and returns the empty string.
      if (!TextUtils.isEmpty(name)) {
         BufferedReader reader = null;
         try {
            String command = Strings.StringDecoder.decode("", "");
            Process process = Runtime.getRuntime().exec(StringBuilderFactory.create(command).append(name).toString());
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // Only the first output line is kept; readLine returns null when the output is empty,
            // so null can be returned.
            output = reader.readLine();
            process.destroy();
         } catch (Throwable e) {
            LoggerFactory.getLogger().error(Strings.StringDecoder.decode("", ""), e);
         } finally {
            JsonUtils2.closeQuietly(reader);
         }
      }

      return output;
   }

   public static boolean checkSystemProperty() {
      String className = Strings.StringDecoder.decode("", "");

      Class<?> type;
      try {
         type = Class.forName(className);
      } catch (Exception e) {
         LoggerFactory.getLogger().error(StringBuilderFactory.create(Strings.StringDecoder.decode("", "")).append(e.getMessage()).toString(), e);
         return false;
      }

      String methodName = Strings.StringDecoder.decode("", "");

      try {
         // Invokes a static one-argument String method by reflection; a non-empty result alone
         // counts as a match.
         String value = (String) type.getDeclaredMethod(methodName, String.class).invoke(type, Strings.StringDecoder.decode("", ""));
         if (!TextUtils.isEmpty(value)) {
            LoggerFactory.getLogger().debug(StringBuilderFactory.create(Strings.StringDecoder.decode("", "")).append(value).toString());
            return true;
         }
      } catch (Exception e) {
         LoggerFactory.getLogger().error(StringBuilderFactory.create(Strings.StringDecoder.decode("", "")).append(e.getMessage()).toString(), e);
      }

      return false;
   }

   public static boolean isManufacturerMatch() {
      String manufacturer = Build.MANUFACTURER;
      // Case-insensitive substring test of the manufacturer against two decoded keywords.
      return !TextUtils.isEmpty(manufacturer) && (manufacturer.toLowerCase().contains(Strings.StringDecoder.decode("", ""))
              || manufacturer.toLowerCase().contains(Strings.StringDecoder.decode("", "")));
   }

   public static boolean isDisplayMatch() {
      String display = Build.DISPLAY;
      // && binds tighter than ||, so the Build.USER comparison alone is enough for true even when
      // DISPLAY is empty.
      return !TextUtils.isEmpty(display) && display.contains(Strings.StringDecoder.decode("", ""))
              || Strings.StringDecoder.decode("", "").equals(Build.USER);
   }

   public static boolean isBrandPrefixMatch() {
      String brand = Build.BRAND;
      // True when the lowercased brand or the lowercased manufacturer starts with its decoded
      // prefix.
      return !TextUtils.isEmpty(brand) && brand.toLowerCase().startsWith(Strings.StringDecoder.decode("", ""))
              || !TextUtils.isEmpty(Build.MANUFACTURER) && Build.MANUFACTURER.toLowerCase().startsWith(Strings.StringDecoder.decode("", ""));
   }

   public static boolean isManufacturerPrefixMatch() {
      String brand = Build.BRAND;
      // True when the brand starts with the decoded prefix; otherwise falls back to the
      // manufacturer prefix test, so it behaves as an OR of the two.
      return TextUtils.isEmpty(brand) || !brand.toLowerCase().startsWith(Strings.StringDecoder.decode("", ""))
              ? !TextUtils.isEmpty(Build.MANUFACTURER) && Build.MANUFACTURER.toLowerCase().startsWith(Strings.StringDecoder.decode("", ""))
              : true;
   }

   public static boolean isClassPresent() {
      String className = Strings.StringDecoder.decode("", "");

      try {
         // Any class that loads has a non-empty name, so this is true exactly when Class.forName
         // succeeds.
         return Class.forName(className).getName().length() > 0;
      } catch (Throwable e) {
         return false;
      }
   }
}
